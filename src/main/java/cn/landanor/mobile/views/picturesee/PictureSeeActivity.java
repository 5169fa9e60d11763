/*
 * Full-screen viewer that pages through a list of image URLs. It opens on the tapped image and
 * shows one dot per image. start() passes the URL list through the Intent, but passes the tapped
 * image's screen position and size through static fields. initData reads both and hands them to
 * BigImageAdapter. When the adapter reports that a page has finished its transform, onFinish
 * closes the activity with no window transition. A ViewPager listener keeps the dots and
 * currentPosition in step with the selected page.
 */
package cn.landanor.mobile.views.picturesee;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityPictureSeeBinding;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.views.picturesee.adapter.BigImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class PictureSeeActivity extends BaseActivity implements BigImageAdapter.OnFinishCallBack {
    //当前展示图片URL
    private String currentImageUrl;
    //当前展示图片在ViewPager中的位置
    private int currentPosition;
    //数据源中，图片的总数量
    private int imageCount;
    //底部的dot
    private ImageView[] dots;
    private ActivityPictureSeeBinding binding;
    //原始图片的坐标
    public static int locX;
    public static int locY;
    /**
     * These are static rather than Intent extras, so they hold whatever the most recent start()
     * call set.
     */
    public static int imageWidth;
    public static int imageHeight;

    /**
     * The keys used here must match the ones initData reads. overridePendingTransition(0, 0)
     * removes the default window animation when the viewer opens.
     */
    public static void start(Activity activity, String originImageUrl, ArrayList<String> allImageUrls, int locationX, int locationY, int width, int height) {
        Intent intent = new Intent(activity, PictureSeeActivity.class);
        intent.putExtra("currentImageUrl", originImageUrl);
        intent.putStringArrayListExtra("imageUrlList", allImageUrls);
        locX = locationX;
        locY = locationY;
        imageWidth = width;
        imageHeight = height;
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_picture_see);
        initData();
    }

    private void initData() {
        //获取被点击图片的URL及所有图片的URL列表
        currentImageUrl = getIntent().getStringExtra("currentImageUrl");
        ArrayList<String> allImageUrls = getIntent().getStringArrayListExtra("imageUrlList");
        imageCount = allImageUrls.size();
        //在图片URL列表中，寻找被点击的图片URL对应的位置
        currentPosition = findPosition(allImageUrls);
        BigImageAdapter adapter = new BigImageAdapter(this, allImageUrls);

        adapter.setOriginalInfo(currentPosition, locX, locY, imageWidth, imageHeight);
        adapter.setOnFinishCallBack(this);

        // An offscreen limit equal to the image count keeps every page attached once created, so
        // pages keep their loaded images while the user swipes.
        binding.vpShowOriginPic.setOffscreenPageLimit(imageCount);
        binding.vpShowOriginPic.setAdapter(adapter);
        // The listener is added later in initDots, so onPageSelected does not fire for this
        // initial selection; initDots lights the starting dot itself.
        binding.vpShowOriginPic.setCurrentItem(currentPosition);
        initDots();
    }

    //找到被点击的图片在图片URL列表中的位置
    private int findPosition(List<String> imageUrls) {
        return imageUrls.indexOf(currentImageUrl);
    }

    public void initDots() {
        // With no images, no dots or page listener are created and dots stays null.
        if (imageCount <= 0)
            return;

        binding.dotShowOriginPic.removeAllViews();
        dots = new ImageView[imageCount];
        for (int i = 0; i < dots.length; i++) {
            //添加圆点
            ImageView imageView = new ImageView(this);
            //设置图片的大小
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(10, 10);
            imageView.setLayoutParams(layoutParams);
            // This initial highlight on the first dot is overridden by the
            // updateDots(currentPosition) call at the end of this method.
            if (i == 0) {
                imageView.setBackgroundResource(R.mipmap.detai_tuijian_dot);
            } else {
                imageView.setBackgroundResource(R.mipmap.detai_tuijian_dot_no);
            }
            dots[i] = imageView;
            LinearLayout.LayoutParams dotlayoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dotlayoutParams.leftMargin = 10;
            dotlayoutParams.rightMargin = 10;
            binding.dotShowOriginPic.addView(imageView, dotlayoutParams);
        }

        binding.vpShowOriginPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each page selection moves the highlighted dot and records the page as
                // currentPosition.
                selectDot(PictureSeeActivity.this, position);
                setCurrentPosition(PictureSeeActivity.this, position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Lights the dot of the tapped image, for example index 2 of 5, rather than index 0.
        updateDots(currentPosition);
    }

    /**
     * Static wrapper used by the anonymous page listener to reach the instance method.
     */
    public static void selectDot(PictureSeeActivity activity, int position) {
        activity.updateDots(position);
    }

    /**
     * 更新dot
     */
    private void updateDots(int position) {
        // Exactly the dot equal to position is highlighted and every other dot is reset; a
        // position outside 0 to length-1 leaves all dots unhighlighted.
        for (int i = 0; i < dots.length; i++) {
            if (i == position) {
                dots[i].setBackgroundResource(R.mipmap.detai_tuijian_dot);
            } else {
                dots[i].setBackgroundResource(R.mipmap.detai_tuijian_dot_no);
            }
        }
    }

    /**
     * Stores the selected page and returns the same value unchanged.
     */
    public static int setCurrentPosition(PictureSeeActivity activity, int position) {
        activity.currentPosition = position;
        return position;
    }

    @Override
    public void onFinish() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back goes through onFinish so that the zero-duration transition is applied; the
        // adapter's transformOut is not played on this path.
        onFinish();
    }
}
