/*
 * Shows a user's orders in four tabs, each an ArrivedFragment built for one status code. onCreate
 * reads the starting tab from "index", the title from "myOrderName" and the order type from
 * "ORDER_TYPE". It then calls initView to build the pager and initHeaderActions to wire the
 * header. The order type is used only when onClick forwards it to the search screen.
 */
package cn.landanor.mobile.ui.personal.team;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityProfitOrderBinding;
import cn.landanor.mobile.model.ORDER_TYPE;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.personal.OrderSearchActivity;
import cn.landanor.mobile.ui.personal.order.ArrivedFragment;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.UnicornUtils;

/**
 * 订单界面
 */

public class TeamOrderActivity extends BaseActivity implements View.OnClickListener {
    private ActivityProfitOrderBinding binding;
    private ORDER_TYPE orderType;
    private String orderName;
    private final String[] titles = {"全部", "即将到账", "已到账", "无效订单"};
    private Fragment[] fragments;

    /**
     * The first tab is the default; the "index" extra overrides it.
     */
    private int tabIndex = 0;

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profit_order);
        tabIndex = getIntent().getIntExtra("index", 0);
        orderName = getIntent().getStringExtra("myOrderName");
        // orderName must be non-null, because initView calls equals on it.
        setBlackTitleBar(orderName, true);
        orderType = (ORDER_TYPE) getIntent().getSerializableExtra("ORDER_TYPE");
        initView();
        initHeaderActions();
    }

    @SuppressLint("NewApi")
    private void initHeaderActions() {
        // Opens the in-app web page with a fixed "Url" extra and an empty "Distinction" extra.
        binding.subsidyNoticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TeamOrderActivity.this, UniversaWebActivity.class);
                intent.putExtra("Url", "http://www.app.example/app-h5/btxz.html");
                intent.putExtra("Distinction", "");
                startActivity(intent);
            }
        });
        binding.hintLayout.setVisibility(View.GONE);
    }

    private void initView() {
        binding.tipsLayout.setOnClickListener(this);
        binding.viewPager.setAdapter(new TeamOrderPagerAdapter(getSupportFragmentManager()));
        // Keeps all four tab fragments alive instead of rebuilding them while the user swipes.
        binding.viewPager.setOffscreenPageLimit(titles.length);
        binding.tabLayout.setViewPager(binding.viewPager, titles);
        // Set after the adapter and the tab strip exist, so both show the requested tab.
        binding.viewPager.setCurrentItem(tabIndex);
        // The search bar is hidden only for these two exact titles; any other title keeps it.
        if (orderName.equals("团队订单") || orderName.equals("团队收益")) {
            binding.searchContainer.setVisibility(View.GONE);
        }
    }

    public class TeamOrderPagerAdapter extends FragmentPagerAdapter {

        public TeamOrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Maps the tab position to the status code passed to the fragment; for example,
            // position 1 gives 14. Any position outside 0..3 would fall back to 0, but getCount
            // never allows one, and every tab passes the same false second argument.
            int orderStatus = 0;
            switch (position) {
                case 0:
                    orderStatus = 0;
                    break;
                case 1:
                    orderStatus = 14;
                    break;
                case 2:
                    orderStatus = 3;
                    break;
                case 3:
                    orderStatus = 13;
                    break;
            }
            return ArrivedFragment.newInstance(orderStatus, false);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // getCount and the titles here both read from titles, so adding a title also needs a
            // new case in getItem.
            return titles[position];
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.search_layout:
                // Forwards the order type read from the intent so the search screen receives it.
                intent.putExtra("ORDER_TYPE", orderType);
                intent.setClass(this, OrderSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.Tips_layout:
                UnicornUtils.getInstance().startUnicorn(context);
                break;

        }
    }
}
