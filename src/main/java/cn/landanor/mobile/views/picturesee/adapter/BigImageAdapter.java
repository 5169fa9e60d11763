/*
 * PagerAdapter that builds one SmoothImageView per URL, loads the image into it through
 * ImageLoaderUtils, and gives every page the tapped image's original size and position. Only the
 * page at the stored start position calls transformIn; the others call noAnimSet. Tapping a page
 * restores that original info and calls transformOut. A later onTransform with mode 2 calls
 * OnFinishCallBack.onFinish. setOriginalInfo and setOnFinishCallBack must be called before the
 * pager first asks for pages.
 */
package cn.landanor.mobile.views.picturesee.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.views.picturesee.SmoothImageView;

import java.util.List;

public class BigImageAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    private List<String> photoUrls;
    private OnFinishCallBack callback;

    //原始的图片URL宽高，以及所处在Window中的X、Y坐标
    public int imageWidth, imageHeight;
    public int locX, locY;
    /**
     * Index of the page that gets transformIn; it is compared with each page index as the page is
     * created.
     */
    public int position;
    private Context context;

    public BigImageAdapter(Context context, List<String> photoUrls) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.photoUrls = photoUrls;
    }

    /**
     * Arguments arrive in the order position, x, y, width, height, while
     * SmoothImageView.setOriginalInfo takes width, height, x, y.
     */
    public void setOriginalInfo(int position, int locX, int locY, int itemWidth, int itemheight) {
        this.locX = locX;
        this.locY = locY;
        this.imageWidth = itemWidth;
        this.imageHeight = itemheight;
        this.position = position;
    }

    public void setOnFinishCallBack(OnFinishCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Views are only removed, not reused; a destroyed page is rebuilt and its image reloaded
        // the next time it is instantiated.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return photoUrls.size();
    }

    @SuppressWarnings("deprecation")
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final SmoothImageView imageView = new SmoothImageView(context);
        // The argument order here is width, height, x, y, which differs from this adapter's own
        // setOriginalInfo.
        imageView.setOriginalInfo(imageWidth, imageHeight, locX, locY);
        imageView.enable();

        // The position field never changes, so if the start page is destroyed and re-created, it
        // calls transformIn again.
        if (this.position == position) {
            imageView.transformIn();
        } else {
            imageView.noAnimSet();
        }

        // FILL_PARENT is the deprecated name for MATCH_PARENT, which is why the deprecation
        // warning is suppressed.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView);
        String url = photoUrls.get(position);
        ImageLoaderUtils.getInstance(context).loaderImage(url, imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback, tapping a page does nothing, so the viewer can then only be
                // closed with Back.
                if (callback != null) {
                    //图片要后退到原先的位置，所以这里同样要设置原始的坐标、长宽数据
                    imageView.setOriginalInfo(imageWidth, imageHeight, locX, locY);
                    imageView.transformOut();
                }
            }
        });

        imageView.setOnTransformListener(new SmoothImageView.TransformListener() {
            @Override
            public void onTransform(int mode) {
                // Only mode 2 triggers onFinish; the callback is called directly at that point.
                if(mode == 2){
                    callback.onFinish();
                }
            }
        });
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the SmoothImageView itself as the key, so an identity check is
        // enough.
        return view == object;
    }

    /**
     * Implemented by PictureSeeActivity, which finishes itself without a transition.
     */
    public interface OnFinishCallBack {
        public void onFinish();
    }
}
