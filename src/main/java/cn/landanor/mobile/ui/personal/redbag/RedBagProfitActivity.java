/*
 * Shows the user's red-bag profit list in a pull-to-refresh RecyclerView. onCreate sets up the
 * title bar and the refresh layout, then asks the injected presenter for the first page. The
 * presenter reports back through onRedBagsLoaded, showNoMoreData or showNetworkError. These
 * callbacks share the adapter field, whose null state tells them whether any rows have been shown,
 * and they switch among three views: the list, the no-data layout and the network-error layout.
 */
package cn.landanor.mobile.ui.personal.redbag;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityRedbaoProfitBinding;
import cn.landanor.mobile.model.personal.RedBagProfit;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.personal.redbag.adapter.RedBagProfitAdapter;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.StatusBarUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.personal.redbag.profit.component.RedBagProfitActivityComponentImpl;
import app.personal.redbag.profit.module.RedBagProfitActivityModule;
import app.personal.redbag.profit.presenter.RedBagProfitPresenter;

import java.util.List;

import javax.inject.Inject;

public class RedBagProfitActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener{
    private ActivityRedbaoProfitBinding binding;
    /**
     * Stays null until a non-empty page arrives; each refresh that returns rows replaces it with a
     * new adapter over that list.
     */
    private RedBagProfitAdapter adapter;

    /**
     * Set by the inject call in setupActivityComponent; initView calls it directly, so it must be
     * filled before onCreate reaches initView.
     */
    @Inject
    public RedBagProfitPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redbao_profit);
        setBlackTitleBar("红包收益", true);
        initView();
        initData();
    }
    private void initData() {}
    public void initView() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.redbagRecycler.setLayoutManager(new LinearLayoutManager(this));

        // The first load goes through the same path as a pull-down, with refresh true and 0 as the
        // second argument.
        presenter.loadRedBagProfits(true, 0);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadRedBagProfits(true, 0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more passes refresh false with 20 as the second argument, and the result comes back
        // through the else branch of onRedBagsLoaded.
        presenter.loadRedBagProfits(false, 20);
    }

    /**
     * With refresh true, a non-empty list gets a fresh adapter and the list is shown, an empty
     * list shows the no-data layout, and null only stops the header. With refresh false, rows are
     * appended, or the footer switches to no-more-data when none came.
     */
    public void onRedBagsLoaded(boolean refresh,List<RedBagProfit> redBagProfits) {
        binding.refreshLayout.finishRefresh();
        if (refresh) {
            if (redBagProfits != null){
                if (redBagProfits.size() >0){
                    adapter = new RedBagProfitAdapter(RedBagProfitActivity.this,redBagProfits);
                    binding.redbagRecycler.setAdapter(adapter);
                    binding.noTimeInclude.setVisibility(View.GONE);
                    binding.uncludeNot.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }else{
                    binding.noTimeInclude.setVisibility(View.VISIBLE);
                    binding.uncludeNot.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.GONE);
                }
            }
        }else {
            if (redBagProfits != null && redBagProfits.size() > 0) {//---有数据时
                binding.refreshLayout.finishLoadMore();
                // Load-more can land before any refresh has produced rows, so the first non-empty
                // page then creates the adapter instead of appending.
                if (adapter == null) {
                    adapter = new RedBagProfitAdapter(RedBagProfitActivity.this,redBagProfits);
                    binding.redbagRecycler.setAdapter(adapter);
                } else {
                    adapter.addItems(redBagProfits);
                }
            } else {//---请求为空
                IToast.show(RedBagProfitActivity.this, "数据全部加载完毕");
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app graph plus a module holding this activity, then
        // injects the presenter field.
        RedBagProfitActivityComponentImpl.builder()
                .appComponent(appComponent)
                .redBagProfitActivityModule(new RedBagProfitActivityModule(this))
                .build()
                .inject(this);
    }
    /**
     * An adapter means rows are already on screen, so only the footer is stopped, with a toast.
     * Without one nothing has been shown, so both header and footer stop and the no-data layout
     * replaces the list.
     */
    public void showNoMoreData() {
        if (adapter != null){
            IToast.show(this, "数据全部加载完毕");
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            binding.noTimeInclude.setVisibility(View.VISIBLE);
            binding.uncludeNot.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.GONE);
        }
    }
    // 显示网络错误的布局
    public void showNetworkError() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.noTimeInclude.setVisibility(View.GONE);
        binding.uncludeNot.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
        // Tapping the error layout reloads from the first page; each call sets a new listener over
        // the previous one.
        binding.uncludeNot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadRedBagProfits(true, 0);
            }
        });
    }
}
