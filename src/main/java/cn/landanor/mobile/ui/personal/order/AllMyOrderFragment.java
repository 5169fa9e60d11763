/*
 * Shows one tab of the user's orders with pull-to-refresh and load-more, falling back to an empty
 * state or a network error view. tkStatus picks the status code sent to AllMyOrderPresenter, which
 * setupActivityComponent injects and which must be in place before onCreateView triggers the first
 * refresh. The presenter answers through setMeOrderDetail, setNotData, setNetwork and
 * getSimilarInfo2, and its start and complete notices go to an optional IAllMyOrderCallBack. When
 * the first page is empty and population is true, a recommended-goods list is loaded under the
 * empty state.
 */
package cn.landanor.mobile.ui.personal.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.FragmentAllmyOrderBinding;
import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.personal.MeOrderDetail;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseFragment;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.ui.commodity.CommodityDetailsOtherActivity;
import cn.landanor.mobile.ui.home.adapter.CommodityAdapter;
import cn.landanor.mobile.ui.personal.order.adapter.AllMyOrderAdapter;
import cn.landanor.mobile.utils.IToast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.order.presenter.AllMyOrderPresenter;
import app.personal.order.di.AllMyOrderFragmentComponentImpl;
import app.personal.order.module.AllMyOrderFragmentModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 全部订单
 */
@SuppressLint("ValidFragment")
public class AllMyOrderFragment
        extends BaseFragment
        implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    /**
     * Optional host hook. When it is null, start and complete notices are dropped.
     */
    private IAllMyOrderCallBack iAllMyOrderCallBack;
    private FragmentAllmyOrderBinding binding;
    @Inject public AllMyOrderPresenter presenter;
    private AllMyOrderAdapter allMyOrderAdapter;
    /**
     * Decides whether an empty first page also loads recommended goods. It defaults to true, both
     * here and in onCreate when the argument is missing.
     */
    private boolean population=true;
    private CommodityAdapter commodity;
    /**
     * Sent with every request. It is public, so outside code can change it before the next
     * refresh.
     */
    public String orderType="all";
    /**
     * Sent only for tkStatus 0; the other statuses pass an empty string.
     */
    public String itemId = "";
    /**
     * Selects the status code: 0 sends "0000", while 14, 3 and 13 send themselves as strings. Any
     * other value makes refresh and load more send no request.
     */
    private int tkStatus;

    public AllMyOrderFragment() {
    }

    /**
     * The values travel in the arguments Bundle, so a fragment the system recreates through the
     * no-arg constructor gets them back in onCreate.
     */
    @SuppressLint("ValidFragment")
    public AllMyOrderFragment(int tkStatus, boolean population) {
        Bundle args = new Bundle();
        args.putInt("tkStatus", tkStatus);
        args.putBoolean("population", population);
        setArguments(args);
    }

    /**
     * Registers the click and scroll listeners, then starts the first load. It runs after
     * initView, so the refresh listener already exists when autoRefresh fires.
     */
    private void initEnent() {
        binding.whateverLookText.setOnClickListener(this);
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Compares the previous scroll offset, so the back-to-top image changes one scroll
                // event after the view crosses 500 px.
                if (oldScrollY > 500) {
                    binding.topImage.setVisibility(View.VISIBLE);
                } else {
                    binding.topImage.setVisibility(View.GONE);
                }
            }
        });
        binding.topImage.setOnClickListener(this);
        onRefresh();
    }

    private void initView() {
        binding.refreshLayout.setOnRefreshListener(this);//下拉刷新之监听
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));//下拉刷新view
        binding.refreshLayout.setOnLoadMoreListener(this);//上拉加载更多监听
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // homeLoadDataRecycler holds the orders, and allmyLoadDataRecycler holds the recommended
        // goods in the empty state.
        binding.homeLoadDataRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.allmyLoadDataRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment handed to the module, then fills the
        // @Inject presenter field.
        AllMyOrderFragmentComponentImpl.builder().appComponent(appComponent)
                .allMyOrderFragmentModule(new AllMyOrderFragmentModule(this))
                .build().inject(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, tkStatus stays 0 (the "0000" request) and population keeps its true
        // default.
        if (getArguments() != null) {
            tkStatus = getArguments().getInt("tkStatus");
            population = getArguments().getBoolean("population", true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_allmy_order, container, false);
        initView();
        initEnent();
        return binding.getRoot();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load more passes false and 20 where refresh passes true and 0; the tkStatus mapping is
        // the same.
        if (tkStatus == 0) {
            presenter.loadMeOrderDetail(false, "0000", orderType, 20,itemId);
        } else if (tkStatus == 14) {
            presenter.loadMeOrderDetail(false, "14", orderType, 20,"");
        } else if (tkStatus == 3) {
            presenter.loadMeOrderDetail(false, "3", orderType, 20,"");
        } else if (tkStatus == 13) {
            presenter.loadMeOrderDetail(false, "13", orderType, 20,"");
        }
    }

    public void onRefresh() {
        // autoRefresh plays the header animation and then calls the registered listener, so the
        // request itself is made in onRefresh(RefreshLayout).
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Refreshes without the header animation. Calls made before onCreateView or before injection
     * are ignored.
     */
    public void onRefresh1() {
        if (binding != null) {
            if (binding.refreshLayout != null && presenter != null) {
                onRefresh(binding.refreshLayout);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // resetNoMoreData clears the ended state left by finishLoadMoreWithNoMoreData, so load
        // more works again after a refresh.
        refreshLayout.closeHeaderOrFooter();
        refreshLayout.resetNoMoreData();
        if (tkStatus == 0) {
            presenter.loadMeOrderDetail(true, "0000", orderType, 0,itemId);
        } else if (tkStatus == 14) {
            presenter.loadMeOrderDetail(true, "14", orderType, 0,"");
        } else if (tkStatus == 3) {
            presenter.loadMeOrderDetail(true, "3", orderType, 0,"");
        } else if (tkStatus == 13) {
            presenter.loadMeOrderDetail(true, "13", orderType, 0,"");
        }
    }

    /**
     * Presenter hooks around a request, passed on to the host callback when one is set.
     */
    public void getMeOrderDetailStart(){

        if (iAllMyOrderCallBack==null){
            return;
        }
        iAllMyOrderCallBack.onDetailStart();
    }

    public void getMeOrderDetailComplete(){
        if (iAllMyOrderCallBack==null){
            return;
        }
        iAllMyOrderCallBack.onDetailComplete();
    }

    public void setiAllMyOrderCallBack(IAllMyOrderCallBack iAllMyOrderCallBack) {
        this.iAllMyOrderCallBack = iAllMyOrderCallBack;
    }

    /**
     * On refresh, a non-null list replaces the adapter; a null list leaves the current view in
     * place. On load more, a page that comes before any refresh made an adapter is shown as a
     * first page would be. An empty or null page ends paging with a toast.
     */
    public void setMeOrderDetail(boolean isRefresh, List<MeOrderDetail> meOrderDetail) {
        if (isRefresh) {
            // The header is stopped before the null check, so it stops even when there is nothing
            // to show.
            binding.refreshLayout.finishRefresh();
            if (meOrderDetail != null) {
                // Data replaces both the empty state and the error view. The adapter is rebuilt
                // rather than appended to, so a refresh drops earlier pages.
                binding.scrollView.setVisibility(View.GONE);
                binding.homeLoadDataRecycler.setVisibility(View.VISIBLE);
                binding.includedNetworkView.setVisibility(View.GONE);
                allMyOrderAdapter = new AllMyOrderAdapter(getContext(), meOrderDetail);
                binding.homeLoadDataRecycler.setAdapter(allMyOrderAdapter);
            }
        } else {
            if (meOrderDetail != null) {
                if (meOrderDetail.size() > 0) {
                    binding.refreshLayout.finishLoadMore();
                    if (allMyOrderAdapter == null) {
                        // Runs the refresh branch with an empty list first. That creates the
                        // adapter, shows the list and also calls finishRefresh, so the append
                        // below has an adapter to grow.
                        setMeOrderDetail(true, new ArrayList<>());
                    }
                    allMyOrderAdapter.appendItems(meOrderDetail);
                } else {
                    // Empty and null pages end the same way, and load more stays off until the
                    // next refresh resets it.
                    IToast.show(getContext(), "数据全部加载完毕");
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                IToast.show(getContext(), "数据全部加载完毕");
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    public void setNotData(boolean isRefresh) {
        // On refresh, the empty state replaces the order list. When population is true,
        // recommendations are also requested, and they return through getSimilarInfo2.
        if (isRefresh) {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.homeLoadDataRecycler.setVisibility(View.GONE);
            if(population){
                binding.guessYouLikeLayout.setVisibility(View.VISIBLE);
                presenter.loadSimilarInfo();
            }
        }else {
            // On load more, paging ends and the refresh layout stays shown while the empty-state
            // scroll view is hidden.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            binding.scrollView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }
        // Both branches hide the error view, so a retry that ends empty clears it.
        binding.includedNetworkView.setVisibility(View.GONE);
    }

    public void setNetwork(Throwable e) {
        // Hides the order list and recommendations. Clicking the error view retries by calling the
        // refresh handler directly, without the header animation.
        binding.includedNetworkView.setVisibility(View.VISIBLE);
        binding.homeLoadDataRecycler.setVisibility(View.GONE);
        binding.guessYouLikeLayout.setVisibility(View.GONE);
        binding.includedNetworkView.setErrorShow(e, "");
        binding.includedNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh(binding.refreshLayout);
            }
        });
    }

    public void getSimilarInfo2(ListHdkSearchItemIdDetailData listHdkSearchItemIdDetailData) {
        // A null response or a null data list hides the recommendation block. Otherwise a new
        // CommodityAdapter replaces the previous one.
        if (listHdkSearchItemIdDetailData != null) {//猜你喜欢的数据
            if (listHdkSearchItemIdDetailData.getData() != null) {
                binding.guessYouLikeLayout.setVisibility(View.VISIBLE);
                commodity = new CommodityAdapter(getContext(), listHdkSearchItemIdDetailData.getData(), null);
                commodity.setOnItemClickListener(new CommodityAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ClassifyItemList classifyItem, int position) {

                        // Items with the cart switch go to the authorization helper's goods-detail
                        // call when that helper exists. Item type "DY" opens
                        // CommodityDetailsOtherActivity, and all other items open
                        // CommodityDetailsActivity with the item, its model type and the source
                        // "favorite".
                        if (classifyItem.isCartSwitch()) {//判断是否展示加入购物车
                            if (authorization!=null){
                                authorization.taobaoGoodsDetails(getActivity(), classifyItem.getItemId(),classifyItem.getFlRate());
                            }
                        } else {
                            if ("DY".equals(classifyItem.getItemType())) {

                                CommodityDetailsOtherActivity.start2(mContext, classifyItem.getItemId(), classifyItem.getModelType(), classifyItem.getBuyinId(),"DY");

                            } else {
                                Intent intent = new Intent(mContext, CommodityDetailsActivity.class);
                                intent.putExtra("classifyItem", classifyItem);
                                intent.putExtra("modelType", classifyItem.getModelType());
                                intent.putExtra("source", "favorite");
                                mContext.startActivity(intent);
                            }

                        }
                    }
                });
                binding.allmyLoadDataRecycler.setAdapter(commodity);
            } else {
                binding.guessYouLikeLayout.setVisibility(View.GONE);
            }
        } else {
            binding.guessYouLikeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_whatever_look:
                // With CLEAR_TOP, an existing TotalPageFrameActivity in the task is reused and the
                // activities above it are removed. Index 0 is passed, and this fragment's activity
                // is finished too.
                startActivity(new Intent(getContext(), TotalPageFrameActivity.class).putExtra("index", 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                getActivity().finish();
                break;
            case R.id.img_top:
                binding.scrollView.fling(0);
                binding.scrollView.smoothScrollTo(0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by the host and set through setiAllMyOrderCallBack. Its methods are called from
     * getMeOrderDetailStart and getMeOrderDetailComplete.
     */
    public interface IAllMyOrderCallBack{
        void onDetailStart();
        void onDetailComplete();
    }
}
