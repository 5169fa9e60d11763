/*
 * Shows a four-page onboarding pager and then opens TotalPageFrameActivity. onCreate inflates one
 * view per page image and hands both lists to GuideAdapter. A page listener swaps the forward
 * button's image on the last page and hides the skip button there. Skip, and forward on the last
 * page, both call enterMainActivity. That method stores a preference flag, forwards the query of
 * any launching URI, and finishes this activity.
 */
package cn.landanor.mobile.ui.guide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.common.ISharedPreferences;
import cn.landanor.mobile.databinding.ActivityGuideBinding;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.guide.adapter.GuideAdapter;

import app.guide.presenter.GuidePresenter;
import app.guide.di.DaggerGuideComponent;
import app.guide.module.GuideModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 引导页面
 */
public class GuideActivity extends BaseActivity implements View.OnClickListener {


    /**
     * These views are paired with pageImageIds by GuideAdapter; both lists are built here with
     * four entries.
     */
    private List<View> pageViews;
    private List<Integer> pageImageIds;
    private ActivityGuideBinding binding;

    /**
     * The data URI from the launching intent, or null when none was given; enterMainActivity
     * forwards only its query.
     */
    private android.net.Uri dataUri;

    @Inject
    public GuidePresenter presenter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the guide component with a module bound to this activity and injects the
        // presenter field.
        DaggerGuideComponent.builder().appComponent(appComponent).guideModule(new GuideModule(this)).build().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the layout inflates under it, and the
        // translucent status flag lets the pages draw behind the status bar.
        setTheme(R.style.SplashTheme1);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
        dataUri = getIntent().getData();
        pageViews = new ArrayList<>();
        // The loop count must match the four image ids added below, because each page view is
        // paired with one image.
        for (int i = 0; i < 4; i++) {
            View view = View.inflate(this, R.layout.item_guide, null);
            pageViews.add(view);
        }
        pageImageIds = new ArrayList<>();
        pageImageIds.add(R.mipmap.startup_page_1);
        pageImageIds.add(R.mipmap.startup_page_2);
        pageImageIds.add(R.mipmap.startup_page_3);
        pageImageIds.add(R.mipmap.startup_page_4);

        GuideAdapter adapter = new GuideAdapter(pageViews, pageImageIds);
        binding.vpGuide.setAdapter(adapter);

        binding.vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // On the last page the forward button shows the start image and skip is hidden.
                // Going back restores both, so every page change sets both states.
                if (position == pageViews.size() - 1) {
                    binding.btnGuideGo.setImageResource(R.mipmap.startuppage_btn);
                    binding.btnGuideSkip.setVisibility(View.GONE);
                } else {
                    binding.btnGuideGo.setImageResource(R.mipmap.startuppage_next);
                    binding.btnGuideSkip.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.btnGuideSkip.setOnClickListener(this);
        binding.btnGuideGo.setOnClickListener(this);
    }

    public void enterMainActivity() {
        ISharedPreferences share = ISharedPreferences.getInstance(context);
        // Writes true under the isFirstGuide key before leaving, so the flag is saved even if the
        // next screen fails to start.
        share.putBoolean("isFirstGuide", true);
        Intent intent = new Intent(context, TotalPageFrameActivity.class);
        // Only the query part of the URI is forwarded, under the extra data. With no URI, the
        // extra is left out.
        if (dataUri != null) {
            intent.putExtra("data", dataUri.getQuery());
        }
        // If TotalPageFrameActivity is already in the task, the activities above it are cleared,
        // and finish then removes this guide screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_guide_skip:
                enterMainActivity();
                break;
            case R.id.btn_guide_go:
                // The bound 3 is the last index of the four pages. From page 2 the button moves to
                // page 3, and from page 3 it calls enterMainActivity. A change in page count needs
                // this bound to change with it.
                if (binding.vpGuide.getCurrentItem() < 3) {
                    int item = binding.vpGuide.getCurrentItem() + 1;
                    binding.vpGuide.setCurrentItem(item);
                } else {
                    enterMainActivity();
                }
                break;
        }
    }
}
