/*
 * Shows a screen with two swipeable order tabs under a black title bar, backed by an injected
 * presenter. onCreate styles the status bar, inflates the data-binding layout and reads the
 * starting tab from the "index" extra. It then builds the pager and tab strip and attaches click
 * handlers; both steps need binding to be set first. The nested adapter creates one fragment per
 * tab and takes both the page count and the labels from the titles array. Clicks either open a
 * customer-service session through UnicornUtils or launch OrderSearchActivity for personal orders.
 */
package cn.landanor.mobile.ui.personal;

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
import cn.landanor.mobile.databinding.ActivityAccountingInBinding;
import cn.landanor.mobile.model.ORDER_TYPE;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.personal.order.AllMyOrderFragment;
import cn.landanor.mobile.ui.personal.order.ArrivedFragment;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.UnicornUtils;

import app.personal.wallet.AccountingInPresenter;
import app.ui.personal.component.DaggerAccountingInComponent;
import app.ui.personal.di.AccountingInModule;

import javax.inject.Inject;

public class AccountingInActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab labels. Their length sets the page count, the offscreen limit and the tab strip, so
     * adding a title also needs a matching branch in getItem.
     */
    private final String[] titles = {"我的订单", "团队订单"};
    /**
     * Starting tab, read from the "index" extra in onCreate; defaults to 0.
     */
    private int currentIndex = 0;
    private ActivityAccountingInBinding binding;

    @Inject
    public AccountingInPresenter presenter;

    @Override
    public void onClick(View v) {
        Intent intent  = new Intent();
        switch (v.getId()) {
            case R.id.Tips_layout:
                UnicornUtils.getInstance().startUnicorn(context);
                break;
            case R.id.search_layout:
                // Tags the search with the personal-order type under the "ORDER_TYPE" key before
                // the search screen is launched.
                intent.putExtra("ORDER_TYPE", ORDER_TYPE.TYPE_PERSONALORDER);
                intent.setClass(this, OrderSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity's module, and injecting fills the presenter
        // field.
        DaggerAccountingInComponent.builder()
                .appComponent(appComponent)
                .accountingInModule(new AccountingInModule(this))
                .build()
                .injectAccountingInActivity(this);
    }

    private void initView() {
        binding.myGrouponPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        // The limit equals the tab count, so every page stays alive and switching tabs does not
        // rebuild the fragments.
        binding.myGrouponPager.setOffscreenPageLimit(titles.length);
        binding.slidingTabLayout.setViewPager(binding.myGrouponPager, titles);
        // Set after the tab strip is attached to the pager, so the strip follows the pager to the
        // requested tab.
        binding.myGrouponPager.setCurrentItem(currentIndex);
    }

    @SuppressLint("NewApi")
    private void bindClicks() {
        binding.searchLayout.setOnClickListener(this);
        binding.tipsLayout.setOnClickListener(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_accounting_in);
        setBlackTitleBar("入账中", true);
        // Must be read before initView, which selects this tab.
        currentIndex = getIntent().getIntExtra("index", 0);
        initView();
        bindClicks();
    }

    public class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Stays null for any position past 1; getCount returns titles.length (2), so the pager
            // never asks for one.
            Fragment fragment = null;
            if (position == 0) {
                fragment = new AllMyOrderFragment(14, true);
            } else if (position == 1) {
                fragment = ArrivedFragment.newInstance(14, true);
            }
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
