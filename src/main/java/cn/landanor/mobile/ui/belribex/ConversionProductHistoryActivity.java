/*
 * Shows a paged list of past exchanges with pull-to-refresh and load-more. The page field holds
 * the last requested page: reloadData resets it to 1, and load-more increments it before
 * requesting. The public methods let the list, empty view and error view be switched between, and
 * they end the refresh animations. A page with fewer than 20 items is treated as the last one.
 * onCreate sets up the adapter in initView before the first reloadData, so results always have an
 * adapter to land in.
 */
package cn.landanor.mobile.ui.belribex;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityConversionProductHistoryBinding;
import cn.landanor.mobile.model.belribex.ExchangeGoodsModel;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.belribex.adapter.ConversionProductHistoryAdapter;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.mobile.main.ui.belribex.component.ConversionProductHistoryComponentImpl;
import ui.belribex.di.ConversionProductHistoryModule;
import app.belribex.activity11.ConversionProductHistoryPresenter;

import java.util.List;

import javax.inject.Inject;

public class ConversionProductHistoryActivity extends BaseActivity {

    private ActivityConversionProductHistoryBinding binding;
    private ConversionProductHistoryAdapter adapter;
    /**
     * Starts at 1 and always holds the page number of the most recent request.
     */
    private int page = 1;
    @Inject
    public ConversionProductHistoryPresenter presenter;

    /**
     * Used by onCreate, pull-to-refresh and the error view's click, so each of them restarts from
     * page 1.
     */
    private void reloadData() {
        page = 1;
        presenter.loadHistory(page);
    }

    private void initView() {
        MaterialHeader header = new MaterialHeader(this);
        // ARGB with full alpha, so the spinner color is opaque.
        header.setColorSchemeColors(0xFFFF5504);
        binding.smartRefreshLayout.setRefreshHeader(header);
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadData();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter advances before the request, so the next load asks for the page
                // after the last one shown.
                page++;
                presenter.loadHistory(page);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConversionProductHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                // Only the copy button's id is handled. Its click copies that row's order number,
                // read from the adapter's current data by position.
                if (i == R.id.item_tv_orderIdCopy) {
                    MiscellaneousUtils.copyText(context, ConversionProductHistoryActivity.this.adapter.getData().get(position).getOrderNumber());
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose status is not usable ignore taps. A usable row opens its jump link
                // through Authorization if the package check passes, and shows a toast otherwise.
                if (ConversionProductHistoryActivity.this.adapter.getData().get(position).isStatusUsable()) {
                    if (MiscellaneousUtils.isPkgInstalledTb(context)) {
                        Authorization.setPrivilegeItemId(ConversionProductHistoryActivity.this, ConversionProductHistoryActivity.this.adapter.getData().get(position).getJumpLinkUrl());
                    } else {
                        IToast.show(context, "请安装淘宝");
                    }
                }
            }
        });
    }

    /**
     * Shows the error view and hides both the list and the empty view. Its click listener is set
     * again on each error and retries from page 1.
     */
    public void showError(Throwable throwable, String error) {
        binding.networkView.setErrorShow(throwable, error);
        binding.networkView.setVisibility(View.VISIBLE);
        binding.smartRefreshLayout.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.GONE);
        binding.networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadData();
            }
        });
    }

    /**
     * Both finish calls are made so whichever animation, refresh or load-more, is running gets
     * stopped.
     */
    public void finishLoading() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    public void showEmpty() {
        binding.llEmpty.setVisibility(View.VISIBLE);
        binding.networkView.setVisibility(View.GONE);
        binding.smartRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * An empty first page switches to the empty view. Otherwise the list is shown and its contents
     * are replaced; a page of 12 items, being under 20, also marks no more data.
     */
    public void setFirstPageData(List<ExchangeGoodsModel> list) {
        if (list.size() == 0) {
            showEmpty();
        } else {
            binding.smartRefreshLayout.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
            binding.networkView.setVisibility(View.GONE);
            if (list.size() < 20) {
                binding.smartRefreshLayout.finishRefreshWithNoMoreData();
            }
            this.adapter.setNewData(list);

        }
    }

    /**
     * A full page of 20 keeps load-more enabled. Any shorter page, including an empty one, marks
     * no more data; for example 7 rows are appended and loading stops.
     */
    public void appendData(List<ExchangeGoodsModel> list) {
        if (list.size() < 20) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        this.adapter.addData(list);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightModewhite(this, 3);
        StatusBarUtil.setStatusBarColor(this,R.color.color_white_alpha100);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversion_product_history);
        // Padding the title bar by the value from setStateColumn keeps it below the status bar.
        setGradientTitleBar("兑换记录", true);
        binding.includeCumulative.setPadding(0, MiscellaneousUtils.setStateColumn(this),0, 0);
        initView();
        // Runs after initView so the adapter and refresh layout exist before any results come
        // back.
        reloadData();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects the presenter, built with a module that holds this activity.
        ConversionProductHistoryComponentImpl.builder()
                .appComponent(appComponent)
                .conversionProductHistoryModule(new ConversionProductHistoryModule(this))
                .build()
                .inject(this);
    }
}
