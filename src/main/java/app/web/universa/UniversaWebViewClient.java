/*
 * Intercepts URL loads in a bridge web view. A matching download link reopens the web activity,
 * and the clipboard URL stores text in the merchant session. Other "baoxs:" links go to JumpUtils,
 * and anything else falls through to the bridge client.
 */
package app.web.universa;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebView;

import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

public class UniversaWebViewClient extends BridgeWebViewClient {

    private Activity activity;

    public UniversaWebViewClient(BridgeWebView webView, Activity activity) {
        super(webView);
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Prefix match; the URL is passed on as the "Url" extra, and FLAG_ACTIVITY_CLEAR_TOP
        // clears activities above an existing instance in the task.
        if (url.startsWith("https://mobile-app.example/downApp")) {
            Intent intent = new Intent(activity, UniversaWebActivity.class);
            intent.putExtra("Url", url);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("Distinction", "");
            activity.startActivity(intent);
            // Returning true tells the WebView the URL was handled here and must not be loaded.
            return true;
        } else if (url.equals("baoxs://clipboard")) {
            // Above API 28 a fixed string is stored; up to 28 the current clipboard content is
            // read and stored.
            if (Build.VERSION.SDK_INT > 28) {
                MerchantSession.getInstance(activity).setReplication("内部复制");
            } else {
                MerchantSession.getInstance(activity).setReplication(MiscellaneousUtils.getClipContent());
            }
            return true;
        } else if (url.startsWith("baoxs:")) {
            JumpUtils.setJump(activity, url, 0, "1");
            return true;
        }
        // All other URLs keep the bridge client's handling.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
