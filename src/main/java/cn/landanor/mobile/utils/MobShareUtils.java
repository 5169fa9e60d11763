package cn.landanor.mobile.utils;

import android.app.Activity;

import cn.landanor.mobile.bean.WxShareModel;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享到微信：网页（好友/朋友圈）、图片、文字、小程序
 */
public class MobShareUtils {

    /**
     * 网页分享给微信好友
     */
    public static void showShare(Activity activity, String title, String text, String imageUrl, String url) {
        showShare(activity, title, text, imageUrl, url, null);
    }

    public static void showShare(Activity activity, String title, String text, String imageUrl, String url, UMShareListener listener) {
        shareWeb(activity, SHARE_MEDIA.WEIXIN, title, text, imageUrl, url, listener);
    }

    /**
     * 网页分享到微信朋友圈
     */
    public static void showShareCircle(Activity activity, String title, String text, String imageUrl, String url) {
        showShareCircle(activity, title, text, imageUrl, url, null);
    }

    public static void showShareCircle(Activity activity, String title, String text, String imageUrl, String url, UMShareListener listener) {
        shareWeb(activity, SHARE_MEDIA.WEIXIN_CIRCLE, title, text, imageUrl, url, listener);
    }

    private static void shareWeb(Activity activity, SHARE_MEDIA media, String title, String text, String imageUrl,
                                 String url, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(text);
        web.setThumb(new UMImage(activity, imageUrl));
        new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(listener).share();
    }

    /**
     * 图片分享给微信好友
     */
    public static void Pictures(Activity activity, String imageUrl) {
        Pictures(activity, imageUrl, SHARE_MEDIA.WEIXIN);
    }

    public static void Pictures(Activity activity, String imageUrl, SHARE_MEDIA media) {
        new ShareAction(activity).setPlatform(media).withMedia(new UMImage(activity, imageUrl)).share();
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
        setPlainText(activity, text, SHARE_MEDIA.WEIXIN);
    }

    public static void setPlainText(Activity activity, String text, SHARE_MEDIA media) {
        new ShareAction(activity).setPlatform(media).withText(text).share();
    }

    /**
     * 小程序分享给微信好友（entry 的 shareUrl 为低版本微信打开的网页）
     */
    public static void shareMini(Activity activity, WxShareModel model) {
        WxShareModel.ShareEntry entry = model.entry;
        UMMin min = new UMMin(entry.shareUrl);
        min.setTitle(entry.shareTitle);
        min.setDescription(entry.shareText);
        min.setThumb(new UMImage(activity, entry.imageUrl));
        min.setUserName(entry.userName);
        min.setPath(entry.path);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(min).share();
    }
}
