/*
 * Shows a paged list of exchange amounts on a screen that allows load-more but not
 * pull-to-refresh. onCreate requests the first page and sets up the refresh layout, relying on
 * mPresenter having been injected. The public methods setAmount, setNotimedata and
 * setNetworkAbnormal each switch between the list, an empty-state view and a network-error view.
 * The error view retries the first request when tapped. mAdapter stays null until a first page
 * with items arrives, and setNotimedata uses that to choose between the empty view and the list.
 */
package cn.landanor.mobile.ui.task;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityExchangedetailBinding;
import cn.landanor.mobile.model.task.Amount;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.task.adapter.TaskExDetailAdapter;
import cn.landanor.mobile.ui.task.component.DaggerExchangeDetailActivityComponent;
import cn.landanor.mobile.ui.task.module.ExchangeDetailActivityModule;
import cn.landanor.mobile.ui.task.presenter.ExchangeDetailActivityPresenter;
import cn.landanor.mobile.utils.StatusBarUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

//兑换明细
public class ExchangeDetailActivity extends BaseActivity implements OnLoadMoreListener {
    /**
     * Filled by the component built in setupActivityComponent; it must be set before onCreate
     * reaches initTestData, which calls it at once.
     */
    @Inject
    public ExchangeDetailActivityPresenter mPresenter;

    private ActivityExchangedetailBinding binding;
    /**
     * Null until a refresh page with at least one item arrives; setNotimedata reads it to decide
     * whether any rows were ever shown.
     */
    private TaskExDetailAdapter mAdapter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component plus a module bound to this activity, then
        // injects this instance, which fills mPresenter.
        DaggerExchangeDetailActivityComponent.builder()
                .appComponent(appComponent)
                .exchangeDetailActivityModule(new ExchangeDetailActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exchangedetail);
        setWhiteActionBarStyle("兑换明细", true);
        initTestData();
        initView();
        initEvent();
    }

    private void initTestData() {
        // First-page request with isRefresh true; the error view's click listener reruns this same
        // call.
        mPresenter.getAmount(true, 0);
    }

    private void initView() {
        // With pull-to-refresh off, new pages come only through onLoadMore.
        binding.refreshLayout.setEnableRefresh(false);//设置是否启用下拉刷新功能
        binding.refreshLayout.setOnLoadMoreListener(this);//上拉加载监听
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvEx.setLayoutManager(layoutManager);
    }

    private void initEvent() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // isRefresh false here matches the append branch of setAmount, which reuses the existing
        // mAdapter.
        mPresenter.getAmount(false, 20);
    }

    //加载明细数据
    public void setAmount(boolean isRefresh, List<Amount> amountList) {
        // A non-null refresh result hides the error and empty views and shows the list. An adapter
        // is made only when the list has items, so an empty first page leaves mAdapter null.
        if (isRefresh) {
            if (amountList != null) {
                binding.uncludeNot.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.noTimeInclude.setVisibility(View.GONE);
                if (amountList.size() > 0) {
                    mAdapter = new TaskExDetailAdapter(this, amountList);
                    binding.rvEx.setAdapter(mAdapter);
                }
            }
        } else {
            // Items are appended to the existing adapter through setDataList and the footer's
            // loading state ends; an empty page changes nothing here.
            if (amountList.size() > 0) {
                binding.refreshLayout.finishLoadMore();
                mAdapter.setDataList(amountList);
            }
        }

        // A page shorter than 20 marks the end: 7 items stop further load-more, while exactly 20
        // leave it on.
        if (amountList != null && amountList.size() < 20) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        }
    }

    //2.暂无数据
    public void setNotimedata() {
        // Load-more always stops first. If no adapter was ever made, the empty view replaces the
        // list; otherwise the rows already loaded stay visible.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        if (mAdapter == null) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.noTimeInclude.setVisibility(View.VISIBLE);
        } else {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.noTimeInclude.setVisibility(View.GONE);
        }
        binding.uncludeNot.setVisibility(View.GONE);

    }

    //3.网络异常
    public void setNetworkAbnormal() {
        // Only the error view is shown; tapping it reruns the first-page request. Each call sets a
        // new listener, replacing the previous one.
        binding.uncludeNot.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
        binding.noTimeInclude.setVisibility(View.GONE);
        binding.uncludeNot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTestData();
            }
        });
    }
}
