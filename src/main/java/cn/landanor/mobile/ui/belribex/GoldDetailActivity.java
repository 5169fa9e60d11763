/*
 * Shows the gold-coin balance and a paged history with pull-to-refresh and load-more. initView
 * starts an automatic refresh; onRefresh and onLoadMore ask the presenter for data with a flag
 * that tells a refresh from a load-more. showGoldDetail, showEmptyState and showLoadError use the
 * same flag to decide between replacing the list, appending to it, or just ending the footer. The
 * adapter field is the state they share. The button at the bottom sends logged-out users to login
 * and others to the main frame.
 */
package cn.landanor.mobile.ui.belribex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.mobile.main.ui.belribex.component.GoldDetailComponentImpl;
import ui.belribex.di.GoldDetailModule;
import app.belribex.activity11.GoldDetailPresenter;
import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityGoldDetailBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.belribex.GoldDetail;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.belribex.adapter.GoldDetailAdapter;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

/**
 * The history list does not scroll by itself; it is laid out at full height and moves with the
 * page.
 */
public class GoldDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    private ActivityGoldDetailBinding binding;
    @Inject
    public GoldDetailPresenter presenter;
    /**
     * Null until a refresh, or a load-more with no earlier adapter, returns a non-empty list;
     * load-more appends to it.
     */
    private GoldDetailAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects presenter through a component whose module receives this activity; the refresh
        // and load-more callbacks call presenter without a null check.
        GoldDetailComponentImpl
                .builder()
                .appComponent(appComponent)
                .goldDetailModule(new GoldDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightModewhite(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white_alpha100);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gold_detail);
        setGradientTitleBar("\u91d1\u5e01\u660e\u7ec6", true);
        initView();
        bindClicks();
    }


    /**
     * 绑定点击事件
     */
    private void bindClicks() {
        //跳转到做任务完成挣钱
        binding.goFinishedText.setOnClickListener(this);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Starts the first load through the refresh layout, so the header animation shows during
        // it.
        binding.refreshLayout.autoRefresh();
        binding.cumulativeLayout.setPadding(0, MiscellaneousUtils.setStateColumn(this), 0, 0);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // The cast requires the layout's header to be a MaterialHeader; any other header type
        // throws here.
        MaterialHeader header = (MaterialHeader) binding.refreshLayout.getRefreshHeader();
        // Opaque ARGB colour for the header spinner.
        header.setColorSchemeColors(0xFFFF5504);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.exchangeRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * 加载接口失败
     *
     * @param t         失败结果
     * @param isRefresh 是否是刷新数据
     */
    public void showLoadError(Throwable t, boolean isRefresh) {
        // Both states are ended whatever was running, so neither spinner keeps turning after an
        // error.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // A refresh failure covers the screen with the error view, and tapping it starts a new
        // refresh; a load-more failure shows a toast and hides the error view, so the list already
        // loaded stays visible.
        if (isRefresh) {
            //显示出加载失败样式，点击后重新刷新
            binding.networkView.setVisibility(View.VISIBLE);
            binding.networkView.setErrorShow(t);
            binding.networkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.refreshLayout.autoRefresh();

                }
            });
        } else {
            IToast.show(context, "\u7f51\u7edc\u9519\u8bef\uff01");
            binding.networkView.setVisibility(View.GONE);
        }
    }

    /**
     * 展示金币明细
     *
     * @param isRefresh 是否是刷新数据
     * @param data      数据对象
     */
    public void showGoldDetail(boolean isRefresh, GoldDetail data) {
        if (data != null) {
            binding.networkView.setVisibility(View.GONE);
            // The balance text is updated on both refresh and load-more results.
            binding.goldNumberText.setText(data.getGoldNumber());
            if (isRefresh) {
                binding.refreshLayout.finishRefresh();
                if (data.getList() != null && data.getList().size() > 0) {
                    binding.ntGoldLayout.setVisibility(View.GONE);
                    binding.exchangeListLayout.setVisibility(View.VISIBLE);
                    // A refresh builds a new adapter. Load-more appends to it, or builds it if
                    // no earlier refresh returned a non-empty list.
                    adapter = new GoldDetailAdapter(this, data.getList());
                    binding.exchangeRecycler.setAdapter(adapter);
                } else {
                    //未查询到数据
                    binding.ntGoldLayout.setVisibility(View.VISIBLE);
                    binding.exchangeListLayout.setVisibility(View.GONE);
                }
            } else {
                if (data.getList() != null && data.getList().size() > 0) {
                    binding.refreshLayout.finishLoadMore();
                    // No adapter yet means no earlier page was shown, so this page is handled as a
                    // refresh; for example, a first non-empty load-more page builds the adapter
                    // and sets it on the list.
                    if (adapter == null) {
                        showGoldDetail(true, data);
                    } else {
                        adapter.appendData(data.getList());
                    }
                } else {
                    // An empty page ends load-more with the no-more-data state, so the footer
                    // stops asking for more.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    /**
     * 展示空状态
     *
     * @param isRefresh 是否是刷新数据
     */
    public void showEmptyState(boolean isRefresh) {
        // Both states end first. A refresh shows the empty placeholder; a load-more keeps the list
        // and only marks that there is no more data.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        if (isRefresh) {//刷新
            binding.exchangeListLayout.setVisibility(View.GONE);
            binding.ntGoldLayout.setVisibility(View.VISIBLE);
        } else {
            binding.exchangeListLayout.setVisibility(View.VISIBLE);
            binding.ntGoldLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 下啦刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The flag true makes the callbacks replace the adapter and show the first page.
        presenter.loadGoldDetail(true, 1);
    }

    /**
     * 上啦加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Same request as refresh but with the flag false, so a non-empty result is appended to
        // the adapter instead of replacing it.
        presenter.loadGoldDetail(false, 1);
    }

    @Override
    public void onClick(View v) {
        // Only the earn-gold button is handled. Without login or session info it opens login with
        // request code 40; otherwise it opens the main frame at index 1 with CLEAR_TOP.
        if (v.getId() == R.id.tv_go_Finished) {
            if (!MerchantSession.getInstance(context).isLogin() || MerchantSession.getInstance(this).getInfo() == null) {
                startActivityForResult(new Intent(context, LoginActivity.class), 40);
            } else {
                //跳转至做任务完成赚钱
                startActivity(new Intent(context, TotalPageFrameActivity.class).putExtra("index", 1).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        }
    }

}
