/*
 * Wraps Glide for loading images into ImageViews using the context given at construction. Each
 * method chains a different mix of error image, placeholder, memory-cache skip, priority, target
 * size or decode format. Every loader first drops a null or empty URL, or resource id 0, and
 * returns when the activity is destroyed. The context must be an Activity, because it is cast for
 * that check. getInstance builds a new object on each call and overwrites the static field.
 */
package cn.landanor.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import cn.landanor.mobile.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;

public class ImageLoaderUtils {

    /**
     * Holds the object from the latest getInstance call.
     */
    private static ImageLoaderUtils instance;

    /**
     * Context for every Glide request and for the isDestroy check; loaders cast it to Activity.
     */
    private Context mContext;

    public ImageLoaderUtils(Context context) {
        mContext = context;
    }

    /**
     * Not a cached singleton: each call constructs a new instance around the given context.
     */
    public static ImageLoaderUtils getInstance(Context mContext) {
        instance = new ImageLoaderUtils(mContext);
        return instance;
    }

    /****
     * 商品详情图片画质
     *
     * @param
     * @param imageView
     */
    public void loaderDetaImage(String url, ImageView imageView) {
        // Shows img_nopicture3 when the load fails, unlike the other URL loaders.
        if (url == null || url.equals("") || MiscellaneousUtils.isDestroy((Activity) mContext))
            return;

        Glide.with(mContext)
                .load(url)
                .error(R.mipmap.img_nopicture3)
                .into(imageView);

    }

    /****
     * 淘宝商品图片
     *
     * @param
     * @param imageView
     */
    public void loaderImage(String url, ImageView imageView) {

        if (url == null || url.equals("") || MiscellaneousUtils.isDestroy((Activity) mContext))
            return;

        Glide.with(mContext)
                .load(url)
                .error(R.mipmap.img_nopicture2)
                .into(imageView);
    }

    /**
     * Same as loaderImage but bypasses Glide's memory cache, so the image is decoded again each
     * time; the disk cache is still used.
     */
    public void loaderImage1(String url, ImageView imageView) {

        if (url == null || url.equals("") || MiscellaneousUtils.isDestroy((Activity) mContext))
            return;

        Glide.with(mContext)
                .load(url)
                .skipMemoryCache(true)//不使用缓存
                .error(R.mipmap.img_nopicture2)
                .into(imageView);
    }

    /****
     * 淘宝商品图片
     *
     * @param url
     * @param imageView
     */
    public void loaderImageNoError(String url, ImageView imageView) {
        // No error drawable is set for this load.
        if (url == null || url.equals("") || MiscellaneousUtils.isDestroy((Activity) mContext))
            return;
        Glide.with(mContext)
                .load(url)
                .into(imageView);


    }

    /****
     * 预加载占位图
     *
     * @param
     * @param imageView
     */
    public void loaderImagePlaceholder(String url, ImageView imageView) {
        if (url == null || url.equals("") || MiscellaneousUtils.isDestroy((Activity) mContext))
            return;
        Glide.with(mContext)
                .load(url)
                .placeholder(R.mipmap.img_nopicture)
                .into(imageView);
    }

    /****
     * 预加载占位图 加载失败占位图
     *
     * @param
     * @param imageView
     */
    public void loaderImagePlaceholderAndError(Context mContext, String url, ImageView imageView) {
        // Uses the passed context rather than the field, so it can target an Activity other than
        // the one given at construction; img_nopicture serves as both placeholder and error image.
        if (url == null || url.equals("") || MiscellaneousUtils.isDestroy((Activity) mContext))
            return;
        Glide.with(mContext)
                .load(url)
                .placeholder(R.mipmap.img_nopicture)
                .error(R.mipmap.img_nopicture)
                .into(imageView);
    }


    /****
     * 加载 图片 优先级
     *
     * @param
     * @param imageView
     */
    public void loaderImagePriority(String url, ImageView imageView) {

        // Priority.HIGH lets this request run ahead of normal-priority requests that Glide has
        // queued.
        if (url == null || url.equals("") || MiscellaneousUtils.isDestroy((Activity) mContext))
            return;

        Glide.with(mContext)
                .load(url)
                .priority(Priority.HIGH)
                .error(R.mipmap.img_nopicture)
                .into(imageView);
    }

    /****
     * 加载 图片 ，不使用缓存
     *
     * @param
     * @param imageView
     */
    public void loaderImageSkipMemoryCache(String url, ImageView imageView) {
        if (url == null || url.equals("") || MiscellaneousUtils.isDestroy((Activity) mContext))
            return;

        Glide.with(mContext)
                .load(url)
                .skipMemoryCache(true)//不使用缓存
                .error(R.mipmap.img_nopicture)
                .into(imageView);
    }

    /****
     * 加载 图片
     *
     * @param
     * @param imageView
     */
    public void loaderImageUri(Uri url, ImageView imageView) {

        // A Uri never equals the empty string, so only null is filtered by the first checks.
        if (url == null || url.equals("") || MiscellaneousUtils.isDestroy((Activity) mContext))
            return;

        Glide.with(mContext)
                .load(url)
                .error(R.mipmap.img_nopicture2)
                .into(imageView);
    }

    /****
     * 更改图片画质
     *
     * @param
     * @param imageView
     */
    public void loaderImageqx(String url, ImageView imageView) {
        if (url == null || url.equals("") || MiscellaneousUtils.isDestroy((Activity) mContext))
            return;

        Glide.with(mContext)
                .load(url)
                .error(R.mipmap.img_nopicture2)
                .format(DecodeFormat.DEFAULT)//更改格式
                .into(imageView);

    }

    /****
     * 暂停图片加载请求
     */
    public void setpauseRequests() {
        // Pauses pending requests for this context's Glide request manager, without the null or
        // destroyed check; nothing in this class resumes them.
        Glide.with(mContext)
                .pauseRequests();

    }

    /****
     * 按指定尺寸加载图片
     *
     * @param
     * @param imageView
     */
    public void loaderImage(String url, ImageView imageView, int width, int height) {

        if (url == null || url.equals("") || MiscellaneousUtils.isDestroy((Activity) mContext))
            return;

        // override decodes at the given width and height in pixels instead of the view's measured
        // size.
        Glide.with(mContext)
                .load(url)
                .override(width, height)
                .error(R.mipmap.img_nopicture2)
                .into(imageView);

    }

    /****
     * 加载资源文件图片
     *
     * @param
     * @param imageView
     */
    public void loaderImageSkipMemoryCache(int url, ImageView imageView) {
        // Resource-id overload; 0 is never a valid resource id, so it is skipped.
        if (url == 0 || MiscellaneousUtils.isDestroy((Activity) mContext))
            return;

        Glide.with(mContext)
                .load(url)
                .skipMemoryCache(true)//不使用缓存
                .error(R.mipmap.img_nopicture)
                .into(imageView);
    }

    /****
     * 加载资源文件图片
     *
     * @param
     * @param imageView
     */
    public void loaderImage(int url, ImageView imageView) {
        // Like the overload above but keeps the memory cache and falls back to img_nopicture2.
        if (url == 0 || MiscellaneousUtils.isDestroy((Activity) mContext))
            return;

        Glide.with(mContext)
                .load(url)
                .error(R.mipmap.img_nopicture2)
                .into(imageView);


    }

}
