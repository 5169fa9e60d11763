/*
 * Opens a MallUrl's deep link through an implicit VIEW intent. mallUrl must be non-null, because
 * deepLink is read with no check. A null or empty link takes the isTaobao branch instead of being
 * parsed.
 */
package cn.landanor.mobile.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import cn.landanor.mobile.bean.MallUrl;

public class MallJumpUtil {

    public static void jumpMall(Context context, MallUrl mallUrl) {
        String deepLink = mallUrl.deepLink;
        // TextUtils.isEmpty is true for both null and "", so a null link never reaches Uri.parse.
        if(TextUtils.isEmpty(deepLink)){
            if("0".equals(mallUrl.isTaobao)){

            }else if("1".equals(mallUrl.isTaobao)){

            }else if("2".equals(mallUrl.isTaobao)){

            }else if("7".equals(mallUrl.isTaobao)){

            }
        }else{
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mallUrl.deepLink));
            // only launch when some activity can handle the link
            List<ResolveInfo> resolves = context.getPackageManager().queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY);
            // With an empty list the method returns without error or fallback.
            if (resolves.size() > 0) {
                context.startActivity(intent);
            }

        }

    }
}
