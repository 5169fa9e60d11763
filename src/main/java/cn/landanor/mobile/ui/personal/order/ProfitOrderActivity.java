/*
 * Shows a paged list of earnings orders split into four status tabs, each an AllMyOrderFragment
 * built with the status code at the same index of orderStatuses. The launching intent picks the
 * mode. When its myOrderName extra equals a fixed earnings title, the search box is hidden and the
 * tabs get full titles. Otherwise a horizontal row of mall filters is built, and the selected
 * mall's type code is written into the visible fragment's orderType before that fragment reloads.
 * OrderPagerAdapter records the visible fragment in setPrimaryItem so mall clicks know which page
 * to refresh, and page changes reapply the selected mall to the page just shown.
 */
package cn.landanor.mobile.ui.personal.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityProfitOrderBinding;
import cn.landanor.mobile.model.ORDER_TYPE;
import cn.landanor.mobile.model.home.Classify;
import cn.landanor.mobile.model.personal.RvMallsModel;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.personal.OrderSearchActivity;
import cn.landanor.mobile.ui.personal.order.adapter.ProfitOrderMallsAdapter;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.UnicornUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.dialog.LoadDialog;
import app.order.presenter.ProfitOrderPresenter;
import app.personal.order.di.ProfitOrderComponentImpl;
import app.personal.order.module.ProfitOrderActivityModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProfitOrderActivity extends BaseActivity implements View.OnClickListener {

    private ActivityProfitOrderBinding binding;

    private OrderPagerAdapter pagerAdapter;
    private List<AllMyOrderFragment> fragments;
    /**
     * Parallel to orderStatuses: title i labels the page whose fragment filters by
     * orderStatuses[i]. The first title is blank in mall mode, where the separate whole view
     * labels page 0; onCreate swaps in a full set of titles for the earnings mode.
     */
    private String[] tabTitles = new String[]{"", "即将到账", "已到账", "无效订单"};
    private int[] orderStatuses = new int[]{0, 14, 3, 13};
    /**
     * Page to open first, read from the index extra; it also decides the starting colour of the
     * whole label.
     */
    private int currentIndex = 0;

    @Inject
    public ProfitOrderPresenter presenter;
    private ORDER_TYPE orderType;
    /**
     * Only created in mall mode and stays null in the earnings mode, which is why onPageSelected
     * returns before it reads this adapter.
     */
    private ProfitOrderMallsAdapter mallsAdapter;
    /**
     * Created lazily by showDialog and then reused; dismissDialog closes it only while the
     * activity is alive and the dialog is showing.
     */
    private LoadDialog loadingDialog2 = null;

    private void dismissDialog() {
        if (!isFinishing() && !isDestroyed() && loadingDialog2 != null && loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
        }
    }

    /**
     * Passed to every fragment; a missing extra becomes an empty string, so fragments never
     * receive null.
     */
    private String itemId = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //状态栏图标黑色
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);

        binding = (ActivityProfitOrderBinding) DataBindingUtil.setContentView(this, R.layout.activity_profit_order);
        binding.imageAdView.setImageData("MEORDER", binding.imageAdView);
        currentIndex = getIntent().getIntExtra("index", 0);
        itemId = getIntent().getStringExtra("itemId") == null ? "" : getIntent().getStringExtra("itemId");
        setBlackTitleBar(getIntent().getStringExtra("myOrderName"), true);

        orderType = (ORDER_TYPE) getIntent().getSerializableExtra("ORDER_TYPE");
        if (isMyIncomeOrder()) {
            binding.searchLayout.setVisibility(View.GONE);
            tabTitles = new String[]{"全部", "即将到账", "已到账", "无效订单"};
        } else {
            initMallTabs();
        }


        // Must be filled before initView, because the pager adapter reads this list for its page
        // count and its pages. Every fragment starts with orderType all, which matches the mall
        // entry preselected in initMallTabs.
        fragments = new ArrayList<>();

        for (int i = 0; i < orderStatuses.length; i++) {
            AllMyOrderFragment allMyOrderFragment = new AllMyOrderFragment(orderStatuses[i], false);
            allMyOrderFragment.orderType = "all";
            allMyOrderFragment.itemId = itemId;
            // The fragment takes detail callbacks, but this screen needs no action on either
            // event.
            allMyOrderFragment.setiAllMyOrderCallBack(new AllMyOrderFragment.IAllMyOrderCallBack() {
                @Override
                public void onDetailStart() {

                }

                @Override
                public void onDetailComplete() {

                }

            });
            fragments.add(allMyOrderFragment);
        }

        initView();
        bindClickListeners();


    }


    @SuppressLint("NewApi")
    private void bindClickListeners() {
        binding.helpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProfitOrderActivity.this, UniversaWebActivity.class);
                intent.putExtra("Url", "http://www.mobile-shop.example/app-h5/btxz.html");
                startActivity(intent);
            }
        });

        binding.searchLayout.setOnClickListener(ProfitOrderActivity.this);
        binding.tipsLayout.setOnClickListener(ProfitOrderActivity.this);
    }

    /**
     * Each RvMallsModel holds a label, an icon and the type code a fragment filters by; entry 0
     * starts selected. A click moves the single selection flag to the clicked entry, redraws the
     * row and reloads only the visible page with that type. Other pages pick up the selection when
     * they are shown, through onPageSelected.
     */
    private void initMallTabs() {
        binding.mallsLayout.setVisibility(View.VISIBLE);

        List<RvMallsModel> rvMallsModels = new ArrayList<>();
        rvMallsModels.add(new RvMallsModel("全部", R.mipmap.icon_main_all, "all"));
        rvMallsModels.add(new RvMallsModel("淘宝", R.mipmap.icon_main_taobao, "tb"));
        rvMallsModels.get(0).isSelected = true;
        rvMallsModels.add(new RvMallsModel("唯品会", R.mipmap.icon_main_wph, "vip"));
        rvMallsModels.add(new RvMallsModel("京东", R.mipmap.icon_main_jd, "jd"));
        rvMallsModels.add(new RvMallsModel("抖音", R.mipmap.icon_main_dy, "dy"));
        rvMallsModels.add(new RvMallsModel("其他商城", R.mipmap.icon_main_platform, "else"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.mallsRecyclerView.setLayoutManager(layoutManager);
        //初始化数据
        mallsAdapter = new ProfitOrderMallsAdapter();
        mallsAdapter.setNewData(rvMallsModels);
        binding.mallsRecyclerView.setAdapter(mallsAdapter);

        mallsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (RvMallsModel mall : mallsAdapter.getData()) {
                    mall.isSelected = false;
                }
                mallsAdapter.getData().get(position).isSelected = true;
                mallsAdapter.notifyDataSetChanged();

                pagerAdapter.currentFragment.orderType = mallsAdapter.getData().get(position).type;
                pagerAdapter.currentFragment.onRefresh1();

            }
        });


    }

    /**
     * Compares the myOrderName extra with a fixed title. A missing extra gives false, so mall mode
     * is the default.
     */
    private boolean isMyIncomeOrder() {
        return "我的收益".equals(getIntent().getStringExtra("myOrderName"));
    }

    //加载动画
    private void showDialog() {
        // Skips the dialog once the activity is finishing or destroyed, because a dialog cannot be
        // shown for a dead window.
        if (!isFinishing() && !isDestroyed()) {
            if (loadingDialog2 == null) {
                loadingDialog2 = new LoadDialog(this);
            }
            if (!loadingDialog2.isShowing()) {
                loadingDialog2.show();
            }

        }
    }

    private void initView() {
        binding.wholeLayout.setOnClickListener(this);

        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());

        binding.viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the tab count (4), so every page stays created and keeps its
        // loaded list while swiping.
        binding.viewPager.setOffscreenPageLimit(tabTitles.length);

        binding.tabLayout.setViewPager(binding.viewPager, tabTitles);
        binding.viewPager.setCurrentItem(currentIndex);

        // The whole text is red while page 0 is shown and grey otherwise; onPageSelected repeats
        // this check on every page change.
        if (currentIndex == 0) {
            binding.wholeText.setTextColor(Color.parseColor("#FF4D3A"));
        } else {
            binding.wholeText.setTextColor(Color.parseColor("#333333"));
        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.wholeText.setTextColor(Color.parseColor("#FF4D3A"));
                } else {
                    binding.wholeText.setTextColor(Color.parseColor("#333333"));
                }

                // The earnings mode has no mall row and mallsAdapter is null, so nothing more is
                // done.
                if (isMyIncomeOrder()) {
                    return;
                }
                // Applies the mall selected now to the page just shown and reloads it. For
                // example, with the fourth mall selected, moving to tab 2 sets that fragment's
                // orderType to the fourth mall's type code and refreshes it.
                for (RvMallsModel model :
                        mallsAdapter.getData()) {
                    if (model.isSelected) {
                        if (pagerAdapter.getItem(position) != null) {
                            pagerAdapter.getItem(position).orderType = model.type;
                            pagerAdapter.getItem(position).onRefresh1();
                        }
                        break;
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void extractClassifyNames(List<Classify> classifies) {
        if (classifies != null && classifies.size() > 0) {
            String[] names = new String[classifies.size()];
            for (int i = 0; i < classifies.size(); i++) {
                Classify classify = classifies.get(i);
                names[i] = classify.getCname();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // One handler serves the whole, tips and search views. The intent is filled only for
        // search, which passes the current ORDER_TYPE on to the search screen.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.whole_layout:
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.Tips_layout:
                UnicornUtils.getInstance().startUnicorn(context);
                break;

            case R.id.search_layout:
                intent.putExtra("ORDER_TYPE", orderType);
                intent.setClass(this, OrderSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module that holds this activity, then
        // injects the presenter field.
        ProfitOrderComponentImpl.builder().appComponent(appComponent)
                .profitOrderActivityModule(new ProfitOrderActivityModule(this))
                .build().inject(this);
    }

    /**
     * Serves the prebuilt fragments in list order and takes titles from tabTitles, so tabTitles
     * must be at least as long as fragments.
     */
    public class OrderPagerAdapter extends FragmentPagerAdapter {
        public AllMyOrderFragment currentFragment;

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public AllMyOrderFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The pager calls this each time it sets the primary page; the cached fragment is the
            // one a mall click refreshes.
            currentFragment = (AllMyOrderFragment) object;
            super.setPrimaryItem(container, position, object);
        }
    }
}
