// Stand-in for Umeng share (com.umeng.socialize.UMShareAPI). isInstall really asks the package
// manager whether WeChat is installed. WeChat sign-in is a sign-in service that is not rebuilt:
// getPlatformInfo and deleteOauth answer through the listener's onError ("not available"), never
// with a profile.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    /**
     * The platform argument is ignored, and only WeChat's package is looked up; the real
     * UMShareAPI checks the app of whichever platform is given.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        Context c = activity != null ? activity : context;
        try {
            c.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, ACTION_GET_PROFILE, new Throwable("WeChat sign-in is not available"));
        }
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onError(platform, ACTION_DELETE, new Throwable("WeChat sign-in is not available"));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
