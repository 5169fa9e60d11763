/*
 * Adapter that lets the banner library show each slide through Glide, stretching the image to fill
 * its view and loading against the application context.
 */
package cn.landanor.mobile.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context mContext, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(mContext.getApplicationContext()).load(path).into(imageView);
    }
}
