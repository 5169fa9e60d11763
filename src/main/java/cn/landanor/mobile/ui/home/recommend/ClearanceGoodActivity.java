/*
 * Shows a clearance-goods screen made of a top banner and category tabs, with one
 * ClearanceGoodCDFragment per tab. onCreate styles the status bar, binds the layout and calls
 * initView, which asks the injected presenter for the "clearance" banner and the categories and
 * wires up the toolbar. initBanner and initCategories take the loaded lists and store them in
 * fields. The banner click handler and the pager adapter later read those fields by position.
 * resetAppBarOffset, from the RollingIncident interface, returns the app bar to its expanded
 * offset.
 */
package cn.landanor.mobile.ui.home.recommend;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityClearanceGoodBinding;
import cn.landanor.mobile.model.home.Classify;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.utils.AppBarStateChangeListener;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.GlideImageLoader;
import cn.landanor.mobile.views.indicatorView.IndicatorViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.listener.OnBannerListener;

import app.home.recommend.welfare.ClearanceGoodComponentImpl;
import app.home.recommend.di.ClearanceGoodActivityModule;
import app.home.recommend.presenter.ClearanceActivityPresenter;
import app.ui.indicator.tab.PlainTabTransition;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClearanceGoodActivity extends BaseActivity
        implements ClearanceGoodCDFragment.RollingIncident, OnBannerListener {
    private ActivityClearanceGoodBinding binding;
    /**
     * Set by initCategories and read by CategoryPagerAdapter for each page's count, label and Cid.
     * It must be assigned before the adapter is created.
     */
    private List<Classify> categories;
    /**
     * Holds the last non-empty banner list, which OnBannerClick reads by banner position.
     */
    private List<DialogEntity> dialogEntities;
    private CategoryPagerAdapter pagerAdapter;

    @Inject
    public ClearanceActivityPresenter presenter;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity wrapped in ClearanceGoodActivityModule, then
        // injects presenter. initView uses presenter, so this injection must already have run when
        // onCreate reaches initView.
        ClearanceGoodComponentImpl.builder()
                .appComponent(appComponent)
                .clearanceGoodActivityModule(new ClearanceGoodActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightModewhite(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white_alpha100);
        // The binding must exist before initView runs, because initView reads every view through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clearance_good);
        initView();
    }

    private void initView() {
        presenter.loadBanner("clearance");
        presenter.loadClassify();
        // Offsets the toolbar's content from the top by the value setStateColumn returns for this
        // context.
        binding.toolbarView.setPadding(0, MiscellaneousUtils.setStateColumn(context), 0, 0);
        binding.categoryIndicator
                .setOnTransitionListener(new PlainTabTransition(null)
                        .setColors(getResources().getColor(R.color.color_ff4d3a),
                                getResources().getColor(R.color.color_66))
                        );
        // Restyles the toolbar and status bar for each app bar state. Only the fully collapsed
        // state gets an opaque white toolbar, the dark back icon and a visible title. The expanded
        // and in-between states stay transparent with the light icon, and only the expanded state
        // also clears the toolbar title.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    StatusBarUtil.StatusBarLightModewhite(ClearanceGoodActivity.this, 3);
                    binding.toolbarView.setNavigationIcon(R.mipmap.ic_back);
                    binding.toolbarView.setTitle("");
                    binding.toolbarView.setBackgroundColor(Color.TRANSPARENT);
                    binding.titleText.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    StatusBarUtil.StatusBarLightMode(ClearanceGoodActivity.this, 3);
                    binding.toolbarView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    binding.toolbarView.setNavigationIcon(R.mipmap.detail_page_back);
                    binding.titleText.setVisibility(View.VISIBLE);
                } else {
                    //中间状态
                    StatusBarUtil.StatusBarLightModewhite(ClearanceGoodActivity.this, 3);
                    binding.toolbarView.setNavigationIcon(R.mipmap.ic_back);
                    binding.toolbarView.setBackgroundColor(Color.TRANSPARENT);
                    binding.titleText.setVisibility(View.GONE);
                }
            }
        });

        //点击
        binding.toolbarView.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * Writing offset 0 to the app bar's behavior puts it back at its fully expanded position.
     * Nothing happens when the layout uses another behavior or the offset is already 0.
     */
    @Override
    public void resetAppBarOffset() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes dialogEntities, which initBanner sets only for a non-empty list; that
        // is the same case in which the banner is shown and can be clicked.
        JumpUtils.setJump(context, dialogEntities.get(position).url, dialogEntities.get(position).isTaobao, "1");
    }


    public void initBanner(List<DialogEntity> dialogEntityList) {
        // A null or empty list hides the banner and leaves dialogEntities unchanged.
        if (dialogEntityList != null && dialogEntityList.size() > 0) {
            dialogEntities = dialogEntityList;
            binding.bannerView.setVisibility(View.VISIBLE);
            ArrayList<String> images = new ArrayList<>();
            for (int i = 0; i < dialogEntityList.size(); i++) {
                images.add(dialogEntityList.get(i).thumbnailsUrl);
            }
            // The height keeps a 375:175 ratio to the screen width. For example, a 1080px-wide
            // screen gives 1080 * 175 / 375 = 504px.
            double width = getResources().getDisplayMetrics().widthPixels;
            double height = (width * 175) / 375;
            ViewGroup.LayoutParams params = binding.bannerView.getLayoutParams();
            params.height = (int) height;
            binding.bannerView.setLayoutParams(params);
            binding.bannerView.setBannerStyle(1);
            binding.bannerView.setImageLoader(new GlideImageLoader());
            binding.bannerView.setImages(images);
            binding.bannerView.setBannerAnimation(Transformer.Default);
            // The image URL list is also passed as the titles, one title per image.
            binding.bannerView.setBannerTitles(images);
            // Auto-play moves to the next image every 3000 ms.
            binding.bannerView.setDelayTime(3000);
            binding.bannerView.isAutoPlay(true);
            //设置指示器的位置
            binding.bannerView.setIndicatorGravity(6)
                    .setOnBannerListener(this)
                    .start();
        } else {
            binding.bannerView.setVisibility(View.GONE);
        }

    }

    public void initCategories(List<Classify> lists) {
        // A null list leaves the tabs and pager untouched. categories is assigned first because
        // the adapter built next reads it.
        if (lists != null) {
            categories = lists;
            binding.productsViewPager.setOffscreenPageLimit(0);
            pagerAdapter = new CategoryPagerAdapter();
            IndicatorViewPager indicatorViewPager = new IndicatorViewPager(binding.categoryIndicator, binding.productsViewPager);
            indicatorViewPager.setAdapter(pagerAdapter);
            // Tab 0 gets its underline from getTabView, since this listener runs only on later
            // page changes.
            indicatorViewPager.setCurrentItem(0, true);
            indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
                @Override
                public void onIndicatorPageChange(int preItem, int currentItem) {
                    // Moves the underline from the previous tab to the current one. A new drawable
                    // is loaded on each change and sized to its minimum bounds so it draws under
                    // the text.
                    Drawable drawablecurrent = getResources().getDrawable(R.drawable.home_indicator_line_shape);
                    drawablecurrent.setBounds(0, 0, drawablecurrent.getMinimumWidth(), drawablecurrent.getMinimumHeight());
                    TextView currentTv = (TextView) binding.categoryIndicator.getItemView(currentItem);
                    currentTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawablecurrent);

                    TextView preTv = (TextView) binding.categoryIndicator.getItemView(preItem);
                    preTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            });

        }
    }

    public class CategoryPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public CategoryPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public View getTabView(int position, View convertView, ViewGroup container) {
            TextView tv;
            // Reuses the tab view when one is passed in, and otherwise inflates item_home_tob,
            // whose root must be a TextView for the cast to succeed.
            if (convertView == null) {
                tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_home_tob, container, false);
            }
            else {
                tv = (TextView) convertView;
            }
            tv.setText(categories.get(position).getCname());
            if(position == 0){
                Drawable drawable;
                // Context.getDrawable exists only from API 21, so older devices load the underline
                // through Resources.
                if (Build.VERSION.SDK_INT >= 21) {
                    drawable = tv.getContext().getDrawable(R.drawable.home_indicator_line_shape);
                } else {
                    drawable = tv.getContext().getResources().getDrawable(R.drawable.home_indicator_line_shape);
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
            }
            return tv;
        }

        @Override
        public Fragment getFragment(int position) {
            // Each call makes a new fragment that receives this activity. Its arguments carry the
            // category id as a string (cid 12 becomes "12") and the fixed label 清仓好物.
            ClearanceGoodCDFragment fragment = new ClearanceGoodCDFragment(ClearanceGoodActivity.this);
            Bundle bundle = new Bundle();
            bundle.putString("Cid", "" + categories.get(position).getCid());
            bundle.putString("category","清仓好物");
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
