/*
 * Shows mall modules as a vertical list under a collapsing app bar, with a tab strip whose
 * selection is kept in step with the list in both directions. onCreate wires navigation, status
 * bar styling, app bar state tracking and scroll-to-tab syncing, then asks the injected presenter
 * to load modules. populateTabs builds one tab per MallBean and installs the list adapter, whose
 * mall clicks either request that mall's URL from the presenter or start login. handleMallUrl
 * gates a returned URL on an installed package and an authorization value before openMallUrl picks
 * a deep link or a fallback jump. offsetState, written by the app bar listener and read by tab
 * clicks, is the main state these callbacks share.
 */
package cn.landanor.mobile.ui.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.bean.MallBean;
import cn.landanor.mobile.bean.MallUrl;
import cn.landanor.mobile.databinding.ActivityMallBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.home.adapter.MallAdapter;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.AppBarStateChangeListener;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import app.ui.home.di.MallComponentImpl;
import app.ui.home.di2.MallActivityModule;
import app.home.classify.MallPresenter;

import java.util.List;

import javax.inject.Inject;

public class MallActivity extends BaseActivity {

    /**
     * Filled by setupActivityComponent; it must be injected before onCreate reaches
     * loadMallModules.
     */
    @Inject
    public MallPresenter presenter;

    private ActivityMallBinding binding;
    /**
     * Null until the app bar first reports a state, and tab clicks treat null as not collapsed, so
     * they collapse the bar.
     */
    private AppBarStateChangeListener.State offsetState;
    /**
     * 11dp converted to pixels in onCreate, before any app bar callback can read it.
     */
    private int sideMargin;
    /**
     * List position last mirrored onto the tabs; starts at 0 to match the first tab, which
     * populateTabs marks by hand.
     */
    private int currentTabIndex = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sideMargin = MiscellaneousUtils.dip2px(MallActivity.this, 11);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall);
        binding.backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ruleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, UniversaWebActivity.class);
                intent.putExtra("Url", "http://mall-app.example/normalQuestion");
                // If the web activity is already in this task, the activities above it are closed
                // rather than stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });
        // The toolbar is padded below the status bar before ImmersionBar styles the status bar
        // view and navigation bar.
        ImmersionBar.setTitleBar(this, findViewById(R.id.toolbar));
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true, 0.2f)
                .init();

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanded and intermediate states inset the tab strip by sideMargin with light
                // status bar icons; only the fully collapsed state runs it edge to edge with dark
                // icons.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.mallTabLayout.getLayoutParams();
                offsetState = state;
                if (state == State.EXPANDED) {
                    linearParams.leftMargin = sideMargin;
                    linearParams.rightMargin = sideMargin;
                    binding.mallTabLayout.setLayoutParams(linearParams);
                    ImmersionBar.with(MallActivity.this).statusBarDarkFont(false, 0.2f).init();
                } else if (state == State.COLLAPSED) {
                    ImmersionBar.with(MallActivity.this).statusBarDarkFont(true, 0.2f).init();
                    linearParams.leftMargin = 0;
                    linearParams.rightMargin = 0;
                    binding.mallTabLayout.setLayoutParams(linearParams);
                } else {
                    ImmersionBar.with(MallActivity.this).statusBarDarkFont(false, 0.2f).init();
                    linearParams.leftMargin = sideMargin;
                    linearParams.rightMargin = sideMargin;
                    binding.mallTabLayout.setLayoutParams(linearParams);
                }
            }
        });
        binding.mallRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Fires on scroll state changes, not on every pixel moved, and treats the first visible
        // item position as the tab index. The equality check skips redundant selects; a null tab,
        // e.g. for position -1 on an empty list or a position past the last tab, selects nothing.
        binding.mallRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (currentTabIndex == layoutManager.findFirstVisibleItemPosition()) {
                    return;
                }
                currentTabIndex = layoutManager.findFirstVisibleItemPosition();
                if (binding.mallTabLayout.getTabAt(currentTabIndex) != null) {
                    binding.mallTabLayout.getTabAt(currentTabIndex).select();
                }
            }
        });
        // Loading starts only after every listener that the loaded data relies on is attached.
        presenter.loadMallModules();

    }

    public void populateTabs(List<MallBean> mallBeans) {
        // Each tab's custom view is tagged with its loop index so the shared click logic can map a
        // click back to tab i and list position i.
        for (int i = 0; i < mallBeans.size(); i++) {
            TabLayout.Tab tabLayout = binding.mallTabLayout.newTab().setCustomView(R.layout.layout_mall_tab);
            TextView tabTitle = tabLayout.getCustomView().findViewById(R.id.title_tab);
            View tab_parent = tabLayout.getCustomView().findViewById(R.id.tab_parent);
            tab_parent.setTag(i);
            tab_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    if (offsetState != AppBarStateChangeListener.State.COLLAPSED) {
                        // Collapsing first lets the scrolled-to item line up under the pinned tab
                        // strip.
                        binding.appBarLayout.setExpanded(false);
                    }
                    TabLayout.Tab tab = binding.mallTabLayout.getTabAt(index);
                    tab.select();
                    tab.getCustomView().findViewById(R.id.iv_title).setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.mallRecyclerView.getLayoutManager();
                    // Offset 0 puts item index flush with the top of the list; the scroll listener
                    // then sees the same index and leaves the selection alone.
                    layoutManager.scrollToPositionWithOffset(index, 0);

                }
            });
            // The first tab added is selected by TabLayout before this loop's selection listener
            // exists, so its indicator has to be shown here directly.
            if (i == 0) {
                tabLayout.getCustomView().findViewById(R.id.iv_title).setVisibility(View.VISIBLE);
            }
            tabTitle.setText(mallBeans.get(i).mallName);
            binding.mallTabLayout.addTab(tabLayout);
            binding.mallTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    tab.getCustomView().findViewById(R.id.iv_title).setVisibility(View.VISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    tab.getCustomView().findViewById(R.id.iv_title).setVisibility(View.GONE);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }

        MallAdapter adapter = new MallAdapter(mallBeans);
        adapter.setOnMallClickListener(new MallAdapter.OnMallClickListener() {
            @Override
            public void onMallClick(MallBean.DetailMall mall) {
                // Login alone is not enough; a missing session info object also routes to login.
                if (MerchantSession.getInstance(context).isLogin() && MerchantSession.getInstance(context).getInfo() != null) {
                    presenter.loadMallUrl(mall.mallId);
                } else {
                    // Request code 40 is what a result handler would have to match.
                    startActivityForResult(new Intent(context, LoginActivity.class), 40);
                }

            }
        });
        binding.mallRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupActivityComponent(cn.landanor.mobile.ui.AppComponent appComponent) {
        // The component receives a module holding this activity together with the app component,
        // and then injects the presenter.
        MallComponentImpl.builder().mallActivityModule(new MallActivityModule(this)).appComponent(appComponent).build().inject(this);
    }

    public void openMallUrl(MallUrl mollUrl) {
        try {
            // A non-numeric isTaobao throws NumberFormatException, which the empty catch swallows,
            // so nothing opens.
            int source = Integer.parseInt(mollUrl.isTaobao);
            if (TextUtils.isEmpty(mollUrl.deepLink)) {
                // With no deep link, the original link is handed to JumpUtils along with the
                // parsed source and the fixed "1" argument.
                JumpUtils.setJump(context, mollUrl.originalLink, source, "1");
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mollUrl.deepLink));
                // Only open the deep link when some installed app can handle it
                boolean isResolveActivity = false;
                // MATCH_DEFAULT_ONLY counts only activities that accept the default category, the
                // same set startActivity would pick from.
                List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (list.size() > 0) {
                    isResolveActivity = true;
                }
                // When no activity matches, the click ends silently, with no fallback to
                // originalLink.
                if (isResolveActivity) {
                    startActivity(intent);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void handleMallUrl(MallUrl mollUrl) {
        // Only flag "1" triggers the install and authorization gates; any other value goes
        // straight to openMallUrl.
        if ("1".equals(mollUrl.isTaobao)) {
            if (!MiscellaneousUtils.isPkgInstalled(context, "com.taobao.taobao")) {
                // The toast shows the layout's own prompt text, and the URL is dropped.
                IToast.show(context, "请安装淘宝");
                return;
            }
            // Any authorization value other than 2 starts the authorization step, if that object
            // is set, and returns without opening, so the user must click again afterwards.
            if (MerchantSession.getInstance(context).getInfo().getUserTaobaoAuthorization() != 2) {
                if (authorization != null) {
                    authorization.setTaoBaoAuthorization();
                }
                return;
            }
        }
        openMallUrl(mollUrl);
    }
}
