/*
 * Shows order search results for the keyword and order kind passed in the launching Intent.
 * initView reads both extras and asks OrderDetailPresenter for personal or team orders. The
 * outcome arrives through showOrderDetails, showErrorView or updateEmptyState, which make one of
 * four views visible: the result list, the network error view, or one of two empty-state layouts.
 * The adapter created for the first list delivered is the shared state that picks between the two
 * empty states.
 */
package cn.landanor.mobile.ui.personal.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityOrderSearchResuBinding;
import cn.landanor.mobile.model.ORDER_TYPE;
import cn.landanor.mobile.model.personal.MeOrderDetail;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.personal.order.adapter.AllMyOrderAdapter;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.StatusBarUtil;

import app.order.presenter.OrderDetailPresenter;
import app.personal.order.di.OrderSearchResultActivityComponentImpl;
import app.personal.order.module.OrderSearchResultActivityModule;

import java.util.List;

import javax.inject.Inject;

//搜索页面
public class OrderSearchResultActivity extends BaseActivity implements View.OnClickListener {
    private ActivityOrderSearchResuBinding binding;
    /**
     * Read from the ORDER_TYPE extra; only TYPE_PERSONALORDER and TYPE_TEAMORDER lead to a
     * request.
     */
    private ORDER_TYPE orderType;

    @Inject
    public OrderDetailPresenter presenter;
    /**
     * Null until showOrderDetails receives a non-null list on refresh.
     */
    private AllMyOrderAdapter adapter;
    private String searchContent;

    private void initView() {

        // Without this extra, orderType is null and matches neither branch, so no request is sent
        // and the screen stays as it was inflated.
        orderType = (ORDER_TYPE) getIntent().getSerializableExtra("ORDER_TYPE");
        searchContent = getIntent().getStringExtra("searchContent");
        if (orderType == ORDER_TYPE.TYPE_PERSONALORDER) {
            //获取网络数据
            presenter.loadOrderDetail(searchContent);
        } else if (orderType == ORDER_TYPE.TYPE_TEAMORDER) {
            presenter.loadTeamOrder(searchContent);
        }

        binding.orderSearchResuRecycler.setLayoutManager(new LinearLayoutManager(this));

    }

    /*展示订单*/
    public void showOrderDetails(boolean isRefresh, List<MeOrderDetail> meOrderDetails) {
        // A refresh resets the views to show the list. A null list keeps the recycler visible but
        // sets no adapter.
        if (isRefresh) {
            binding.nothingNetworkLayout.setVisibility(View.GONE);
            binding.orderSearchResuRecycler.setVisibility(View.VISIBLE);
            binding.nothingCommodityLayout.setVisibility(View.GONE);
            binding.nothingDataLayout.setVisibility(View.GONE);

            if (meOrderDetails != null) {
                adapter = new AllMyOrderAdapter(this, meOrderDetails);
                binding.orderSearchResuRecycler.setAdapter(adapter);
            }
        } else {
            // Appending reuses the adapter from an earlier refresh, and a null or empty page only
            // shows the all-loaded toast.
            if (meOrderDetails != null) {
                if (meOrderDetails.size() > 0) {
                    adapter.appendItems(meOrderDetails);
                } else {
                    IToast.show(this, "数据全部加载完毕");
                }
            } else {
                IToast.show(this, "数据全部加载完毕");
            }
        }
    }

    /*网络错误*/
    public void showErrorView() {
        binding.nothingNetworkLayout.setVisibility(View.VISIBLE);
        binding.orderSearchResuRecycler.setVisibility(View.GONE);
        binding.nothingCommodityLayout.setVisibility(View.GONE);
        binding.nothingDataLayout.setVisibility(View.GONE);
        // The retry listener is replaced on each error and repeats the initView request with the
        // stored type and keyword through the static accessors.
        binding.nothingNetworkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOrderType(OrderSearchResultActivity.this) == ORDER_TYPE.TYPE_PERSONALORDER) {
                    //获取网络数据
                    presenter.loadOrderDetail(getSearchContent(OrderSearchResultActivity.this));
                } else if (getOrderType(OrderSearchResultActivity.this) == ORDER_TYPE.TYPE_TEAMORDER) {
                    presenter.loadTeamOrder(getSearchContent(OrderSearchResultActivity.this));
                }

            }
        });

    }

    /**
     * These static accessors read the fields of the given instance; the retry listener passes the
     * outer activity to them.
     */
    public static ORDER_TYPE getOrderType(OrderSearchResultActivity activity) {
        return activity.orderType;
    }

    public static String getSearchContent(OrderSearchResultActivity activity) {
        return activity.searchContent;
    }

    /*空数据*/
    public void updateEmptyState() {
        // An existing adapter means a list was shown before, so nothingDataLayout is used; without
        // one, nothingCommodityLayout is shown. The list and the error view are hidden in both
        // cases.
        if (adapter != null) {
            binding.nothingCommodityLayout.setVisibility(View.GONE);
            binding.nothingDataLayout.setVisibility(View.VISIBLE);
        } else {
            binding.nothingCommodityLayout.setVisibility(View.VISIBLE);
            binding.nothingDataLayout.setVisibility(View.GONE);
        }
        binding.nothingNetworkLayout.setVisibility(View.GONE);
        binding.orderSearchResuRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        // The content view is set before initView because initView uses binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_search_resu);
        setBlackTitleBar("搜索结果", true);
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills presenter, which initView uses as soon as onCreate calls it.
        OrderSearchResultActivityComponentImpl.builder()
                .appComponent(appComponent)
                .orderSearchResultActivityModule(new OrderSearchResultActivityModule(this))
                .build()
                .inject(this);
    }

}
