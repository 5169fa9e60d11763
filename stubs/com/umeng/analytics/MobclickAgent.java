// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent). The analytics service is not
// rebuilt: reported errors go to the device log only, and nothing is sent anywhere.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    /**
     * Only AUTO exists here; the real PageMode also has MANUAL and the legacy modes.
     */
    public enum PageMode { AUTO }

    private static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void reportError(Context context, Throwable error) {
        Log.e("MobclickAgent", "reportError", error);
    }

    public static void reportError(Context context, String error) {
        Log.e("MobclickAgent", "reportError: " + error);
    }
}
