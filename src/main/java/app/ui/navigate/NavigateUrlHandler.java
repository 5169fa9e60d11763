/*
 * Routes URLs from the Alibc navigation callback to app screens. URLs containing http open in the
 * in-app web activity. Baichuan links have the item id cut out and open the share screen. Anything
 * else returns to the main frame at tab 0. openUrl always reports the URL as handled.
 */
package app.ui.navigate;

import android.content.Context;
import android.content.Intent;

import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.commodity.ShareActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.IToast;

import com.alibaba.alibctriver.AlibcNavigateCenter;

public class NavigateUrlHandler implements AlibcNavigateCenter.IUrlNavigate {
    @Override
    public boolean openUrl(Context mContext, String url) {
        // Checked first, so an http URL that also contains bbid=baichuan still opens the web page.
        if (url.contains("http")) {
            Intent intent = new Intent(mContext, UniversaWebActivity.class);
            intent.putExtra("Url", url);
            //FLAG_ACTIVITY_CLEAR_TOP
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        } else if (url.contains("bbid=baichuan")) {
            int endIndex = url.indexOf("&pageType");
            // Example: in a URL with &id=123&pageType=x, status points at 1 and endIndex at
            // &pageType, giving 123. A missing &id= makes status 3, which fails the check below.
            int status = url.indexOf("&id=") + 4;

            // Also empty when &pageType is absent or precedes the id.
            String id = (status < 4 || endIndex < status) ? "" : url.substring(status, endIndex);
            if (!id.isEmpty()) {
                Intent intent = new Intent(mContext, ShareActivity.class).putExtra("itemId", id);
                mContext.startActivity(intent);
            }else IToast.show(mContext,"字符串截取问题");

        } else {
            mContext.startActivity(new Intent(mContext, TotalPageFrameActivity.class)
                    .putExtra("index", 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        return true;
    }
}
