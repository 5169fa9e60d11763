/*
 * Lets layouts write app:imageUrl on an ImageView. Data binding calls this static adapter whenever
 * the bound url changes, and it passes the url and the view to the shared ImageLoaderUtils for the
 * view's context.
 */
package cn.landanor.mobile.utils.img;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import cn.landanor.mobile.utils.ImageLoaderUtils;

/**
 * Binding adapters for images: app:imageUrl loads a picture address into an ImageView.
 */
public class ImageBindingAdapter {

    @BindingAdapter("imageUrl")
    public static void imageUrl(ImageView view, String url) {
        ImageLoaderUtils.getInstance(view.getContext()).loaderImage(url, view);
    }
}
