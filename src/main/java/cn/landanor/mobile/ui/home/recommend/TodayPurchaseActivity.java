/*
 * Shows one of two promotional product screens, chosen by the "differentiate" intent extra. The
 * value "今日爆款" or "大牌专区" decides which banner and category keys the injected presenter loads, and
 * which colors the header, toolbar and tab indicator use. The presenter answers through
 * showBanner, which fills an auto-playing image carousel whose clicks open each entry's URL, and
 * through showCategories, which builds a tab strip over a pager with one ClearanceGoodCDFragment
 * per category. The collapsing app bar switches the toolbar between transparent and a solid titled
 * bar, and pages can re-expand it through resetAppBarOffset.
 */
package cn.landanor.mobile.ui.home.recommend;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityTodayPurchaseBinding;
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

import com.youth.banner.Transformer;
import app.home.recommend.di.TodayPurchaseActivityModule;
import app.home.recommend.presenter.TodayPurchasePresenter;
import app.home.recommend.welfare.TodayPurchaseComponentImpl;
import app.ui.indicator.tab.BranchTabTransition;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * description ：今日爆款
 */
public class TodayPurchaseActivity extends BaseActivity implements View.OnClickListener,
        OnBannerListener, ClearanceGoodCDFragment.RollingIncident {

    private ActivityTodayPurchaseBinding binding;
    /**
     * Value of the "differentiate" extra. setupViews and the app-bar listener compare it with the
     * two screen titles, and every page fragment receives it as its "category" argument.
     */
    private String category;

    /**
     * Banner entries from the last non-empty showBanner call. OnBannerClick indexes it by carousel
     * position, so it must keep the same order as the image list built from it.
     */
    private List<DialogEntity> dialogList;
    /**
     * Categories behind the pager adapter. The page count, tab labels and each fragment's Cid
     * argument all read from this list by position.
     */
    private List<Classify> classifyList;

    /**
     * Filled by setupActivityComponent. setupViews calls it, so injection must have happened
     * before onCreate reaches that point.
     */
    @Inject
    public TodayPurchasePresenter presenter;
    private CategoryPagerAdapter categoryAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 沉浸式状态栏文字修改
        StatusBarUtil.StatusBarLightModewhite(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white_alpha100);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_today_purchase);

        // The extra is read before setupViews because every branch there depends on it.
        category = getIntent().getStringExtra("differentiate");

        setupViews();

    }

    private void setupViews() {
        //设置toolbar高
        binding.toolbar.setPadding(0, MiscellaneousUtils.setStateColumn(context), 0, 0);

        // 不同的边框颜色和主题颜色
        if (category.equals("今日爆款")) {
            // Each branch only requests data; results arrive later through showBanner and
            // showCategories. A category matching neither title loads nothing and keeps the
            // layout's default colors.
            presenter.loadBanner("popular");
            presenter.loadClassify("explosions");

            binding.todayPopular.setBackgroundColor(Color.parseColor("#7807CA"));
            // One color pair per screen is passed to the tab transition, matching that screen's
            // header color.
            binding.categoryIndicator.setOnTransitionListener(new BranchTabTransition(null)
                    .setColors(getResources().getColor(R.color.color_7807CA), getResources().getColor(R.color.color_E6CDFF)));
        } else if (category.equals("大牌专区")) {
            presenter.loadBanner("brand");
            presenter.loadClassify("brand");
            binding.todayPopular.setBackgroundColor(Color.parseColor("#FF0019"));
            binding.categoryIndicator.setOnTransitionListener(new BranchTabTransition(null)
                    .setColors(getResources().getColor(R.color.colorPrimaryDark), getResources().getColor(R.color.color_FFCDCD)));

        }

        // Expanded shows a transparent toolbar with only the back icon. Collapsed gives the
        // toolbar the screen's solid color and shows the title. Any in-between state hides the
        // title again, so the title only appears when the bar is fully collapsed.
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
                    binding.toolbar.setTitle("");
                    binding.toolbar.setBackgroundColor(Color.TRANSPARENT);
                    binding.titleText.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    if (category.equals("今日爆款")) {
                        // Uses the same color string as the header set in setupViews, so the
                        // collapsed bar blends with it.
                        binding.toolbar.setBackgroundColor(Color.parseColor("#7807CA"));
                        binding.titleText.setText("今日爆款");
                    } else if (category.equals("大牌专区")) {
                        binding.toolbar.setBackgroundColor(Color.parseColor("#FF0019"));
                        binding.titleText.setText("大牌专区");
                    }
                    binding.titleText.setVisibility(View.VISIBLE);

                } else {
                    //中间状态
                    binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
                    binding.toolbar.setBackgroundColor(Color.TRANSPARENT);
                    binding.titleText.setVisibility(View.GONE);
                }
            }
        });
        // Tapping the back icon closes the activity.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    @Override
    public void OnBannerClick(int position) {
        // Uses the clicked position to pick the entry's URL and isTaobao flag. This relies on
        // dialogList having been set by showBanner, which is the only place the carousel gets a
        // click listener.
        JumpUtils.setJump(context,dialogList.get(position).url,dialogList.get(position).isTaobao,"1");
    }

    @Override
    public void onClick(View v) {
        v.getId();

    }

    /**
     * Page fragments call this through the RollingIncident callback. An AppBarLayout behavior
     * offset of 0 is the fully expanded position. The offset is written only when the behavior is
     * AppBarLayout's own and it is not already 0.
     */
    @Override
    public void resetAppBarOffset() {
        // 重置AppBar的偏移
        CoordinatorLayout.LayoutParams updateParamsAppBar = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = updateParamsAppBar.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior behaviorBar = (AppBarLayout.Behavior) behavior;
            if (behaviorBar.getTopAndBottomOffset() != 0) {
                behaviorBar.setTopAndBottomOffset(0);
            }
        }
    }

    public void showBanner(List<DialogEntity> list) {
        // A null or empty list hides the carousel and leaves dialogList unchanged.
        if (list != null && list.size() > 0) {
            dialogList = list;
            // The pager background takes the first entry's color string, but only when one is
            // present. Otherwise the pager keeps its current color.
            if (dialogList.get(0).backgroundColor != null && !dialogList.get(0).backgroundColor.isEmpty()){
                binding.productsGroupViewPager.setBackgroundColor(Color.parseColor(dialogList.get(0).backgroundColor));
            }
            binding.soeciesBanner.setVisibility(View.VISIBLE);
            List<String> lb = new ArrayList<>();
            // Collects one thumbnail URL per entry, in list order, so carousel position i matches
            // dialogList entry i.
            for (int i = 0; i < list.size(); i++) {
                lb.add(list.get(i).thumbnailsUrl);
            }
            double wed2 = getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams layoutParams = binding.soeciesBanner.getLayoutParams();
            // The height keeps a 375:175 proportion to screen width. For example, 1080 px wide
            // gives 1080 * 175 / 375.0 = 504 px tall.
            layoutParams.height = (int) (wed2 * 175 / 375.0);
            binding.soeciesBanner.setLayoutParams(layoutParams);
            //设置banner样式
            binding.soeciesBanner.setBannerStyle(1);
            //设置图片加载器
            binding.soeciesBanner.setImageLoader(new GlideImageLoader());
            //设置图片网址或地址的集合
            binding.soeciesBanner.setImages(lb);
            //设置banner动画效果
            binding.soeciesBanner.setBannerAnimation(Transformer.Default);
            //设置标题集合（当banner样式有显示title时）
            binding.soeciesBanner.setBannerTitles(lb);
            //设置自动轮播
            binding.soeciesBanner.setDelayTime(3000);
            // With a 3000 ms delay, autoplay advances one image every three seconds.
            binding.soeciesBanner.isAutoPlay(true);
            //设置指示器位置（当banner模式中有指示器时）
            binding.soeciesBanner.setIndicatorGravity(6).setOnBannerListener(this).start();
        } else {
            binding.soeciesBanner.setVisibility(View.GONE);
        }
    }

    public void showCategories(List<Classify> list) {
        // A null list leaves the pager and tabs as they were. An empty list still builds an
        // adapter with zero pages.
        if (list != null) {
            classifyList = list;
            binding.productsGroupViewPager.setOffscreenPageLimit(0);
            IndicatorViewPager indicatorViewPager = new IndicatorViewPager(binding.categoryIndicator,
                    binding.productsGroupViewPager);
            // A new adapter replaces any previous one each time categories arrive.
            categoryAdapter = new CategoryPagerAdapter(getSupportFragmentManager());
            indicatorViewPager.setAdapter(categoryAdapter);
            // Selects the first tab, whose highlight getTabView already applied.
            indicatorViewPager.setCurrentItem(0,true);
            indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
                @Override
                public void onIndicatorPageChange(int preItem, int currentItem) {
                    // Moves the highlight background from the previous tab's label to the new one.
                    // The padding is set on both labels so their size stays the same with or
                    // without the background.
                    View tabView = binding.categoryIndicator.getItemView(currentItem);
                    TextView textView = tabView.findViewById(R.id.tv_special_branch);
                    textView.setPadding(MiscellaneousUtils.dip2px(context,10),MiscellaneousUtils.dip2px(context,2),MiscellaneousUtils.dip2px(context,10),MiscellaneousUtils.dip2px(context,2));
                    textView.setBackgroundResource(R.drawable.limit_time_commodity_details_yq);

                    View tabView1 = binding.categoryIndicator.getItemView(preItem);
                    TextView textView1 = tabView1.findViewById(R.id.tv_special_branch);
                    textView1.setPadding(MiscellaneousUtils.dip2px(context,10),MiscellaneousUtils.dip2px(context,2),MiscellaneousUtils.dip2px(context,10),MiscellaneousUtils.dip2px(context,2));
                    textView1.setBackgroundResource(0);
                }

            });

        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component with this activity in its module and injects presenter.
        TodayPurchaseComponentImpl
                .builder()
                .appComponent(appComponent)
                .todayPurchaseActivityModule(new TodayPurchaseActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Serves one fragment and one tab label per entry in classifyList, by position.
     */
    public class CategoryPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        public CategoryPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);

        }


        @Override
        public int getCount() {
            return classifyList.size();
        }

        @Override
        public Fragment getFragment(int position) {
            // Passes this activity as the RollingIncident callback, which is how the page reaches
            // resetAppBarOffset.
            Fragment fragment = new ClearanceGoodCDFragment(TodayPurchaseActivity.this);
            Bundle bundle = new Bundle();
            // The category id is converted to a String by concatenation, since the argument is
            // stored with putString.
            bundle.putString("Cid", "" + classifyList.get(position).getCid());
            bundle.putString("category", category);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public View getTabView(int position, View convertView, ViewGroup container) {
            // A recycled convertView is reused, so the highlight must be reset in both branches
            // below.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_text_tob, container, false);
            }
            TextView textView = convertView.findViewById(R.id.tv_special_branch);
            textView.setTextSize(15);
            textView.setText(classifyList.get(position).getCname());
            // Only tab 0 starts highlighted, matching setCurrentItem(0). Later changes come from
            // onIndicatorPageChange.
            if (position==0){
                textView.setPadding(MiscellaneousUtils.dip2px(context,10),MiscellaneousUtils.dip2px(context,2),MiscellaneousUtils.dip2px(context,10),MiscellaneousUtils.dip2px(context,2));
                textView.setBackgroundResource(R.drawable.limit_time_commodity_details_yq);
            }else {
                textView.setPadding(MiscellaneousUtils.dip2px(context,10),MiscellaneousUtils.dip2px(context,2),MiscellaneousUtils.dip2px(context,10),MiscellaneousUtils.dip2px(context,2));
                textView.setBackgroundResource(0);
            }
            return convertView;
        }


    }


}
