/*
 * Entry points for sharing web pages, images, text and mini-programs to WeChat friends or Moments.
 * None of them sends anything. The web-page methods with a listener report an error to that
 * listener through notAvailable. The shorter overloads pass null for the listener or pick the
 * WeChat target, then call the full form.
 */
package cn.landanor.mobile.utils;

import android.app.Activity;

import cn.landanor.mobile.bean.WxShareModel;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 友盟分享到微信：网页（好友/朋友圈）、图片、文字、小程序。
 * The share service is not part of this build (see README): nothing reaches WeChat, and a caller
 * that passes a listener hears onError ("not available").
 */
public class MobShareUtils {

    /**
     * 网页分享给微信好友
     */
    public static void showShare(Activity activity, String title, String text, String imageUrl, String url) {
        // Passing null means the caller hears nothing back.
        showShare(activity, title, text, imageUrl, url, null);
    }

    public static void showShare(Activity activity, String title, String text, String imageUrl, String url, UMShareListener listener) {
        // The arguments are ignored; only the target and the listener reach notAvailable.
        notAvailable(SHARE_MEDIA.WEIXIN, listener);
    }

    /**
     * 网页分享到微信朋友圈
     */
    public static void showShareCircle(Activity activity, String title, String text, String imageUrl, String url) {
        showShareCircle(activity, title, text, imageUrl, url, null);
    }

    public static void showShareCircle(Activity activity, String title, String text, String imageUrl, String url, UMShareListener listener) {
        notAvailable(SHARE_MEDIA.WEIXIN_CIRCLE, listener);
    }

    /**
     * onError is called at once on the caller's thread with an UnsupportedOperationException; a
     * null listener is skipped.
     */
    private static void notAvailable(SHARE_MEDIA media, UMShareListener listener) {
        if (listener != null) {
            listener.onError(media, new UnsupportedOperationException("share not available"));
        }
    }

    /**
     * 图片分享给微信好友
     */
    public static void Pictures(Activity activity, String imageUrl) {
        // The friend target is WEIXIN; PicturesMoments sends WEIXIN_CIRCLE to the same
        // three-argument form.
        Pictures(activity, imageUrl, SHARE_MEDIA.WEIXIN);
    }

    public static void Pictures(Activity activity, String imageUrl, SHARE_MEDIA media) {
    }

    /**
     * 图片分享到微信朋友圈
     */
    public static void PicturesMoments(Activity activity, String imageUrl) {
        Pictures(activity, imageUrl, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**
     * 文字分享给微信好友
     */
    public static void setPlainText(Activity activity, String text) {
        // Fixes the target to WeChat friends and calls the three-argument form.
        setPlainText(activity, text, SHARE_MEDIA.WEIXIN);
    }

    public static void setPlainText(Activity activity, String text, SHARE_MEDIA media) {
    }

    /**
     * 小程序分享给微信好友（entry 的 shareUrl 为低版本微信打开的网页）
     */
    public static void shareMini(Activity activity, WxShareModel model) {
    }
}
