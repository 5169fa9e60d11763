/*
 * Routes a MallUrl: with a deep link it builds an ACTION_VIEW intent and starts it only when the
 * package manager reports at least one matching default activity, and with no deep link it starts
 * nothing.
 */
package app.home.injection;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import cn.landanor.mobile.bean.MallUrl;

import java.util.List;

public class MallUrlRouter {
    /**
     * Opens the mall url's deep link when some installed activity can handle it.
     */
    public static void openMallUrl(Context context, MallUrl mallUrl) {
        // TextUtils.isEmpty treats null and an empty string alike, so either one counts as having
        // no deep link.
        if (TextUtils.isEmpty(mallUrl.deepLink)) {
            if (mallUrl.isTaobao != null) {
                switch (mallUrl.isTaobao) {
                    case "0":
                        break;
                    case "1":
                        break;
                    case "2":
                        break;
                    case "7":
                        break;
                }
            }
        } else {
            Intent deepIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mallUrl.deepLink));
            // MATCH_DEFAULT_ONLY limits the query to activities that accept CATEGORY_DEFAULT, the
            // same set startActivity resolves against, so an empty list means starting the intent
            // would fail.
            List<ResolveInfo> resolves = context.getPackageManager().queryIntentActivities(deepIntent, PackageManager.MATCH_DEFAULT_ONLY);
            boolean valid = resolves.size() > 0;
            if (valid) {
                context.startActivity(deepIntent);
            }
        }
    }
}
