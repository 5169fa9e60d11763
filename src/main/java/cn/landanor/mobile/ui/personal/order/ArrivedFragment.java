/*
 * Shows one category of team orders in a pull-to-refresh list and, when that category turns out to
 * be empty, a recommendation section in its place. newInstance stores the order category and a
 * flag in the arguments, onCreate reads them back, and onCreateView inflates the layout and starts
 * an automatic refresh. The refresh and load-more callbacks map the category to a code string and
 * ask the injected ArrivedPresenter for orders. Results come back through setMeOrderDetail,
 * setNotData or setNetwork, which switch between the order list, the empty scroll view and the
 * network error view. The order adapter created on refresh is the shared state that decides which
 * empty view appears.
 */
package cn.landanor.mobile.ui.personal.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.FragmentAllmyOrderBinding;
import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.personal.TeamOrderDetail;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseFragment;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.ui.home.adapter.CommodityAdapter;
import cn.landanor.mobile.ui.personal.order.adapter.AccountingInOrderAdapter;
import cn.landanor.mobile.utils.IToast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.order.presenter.ArrivedPresenter;
import app.personal.order.di.ArrivedFragmentComponentImpl;
import app.personal.order.module.ArrivedFragmentModule;

import java.util.List;

import javax.inject.Inject;

public class ArrivedFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Argument keys that newInstance writes and onCreate reads back; the first carries orderType
     * and the second the population flag.
     */
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";
    private static final String POPULATION = "POPULATION";
    private FragmentAllmyOrderBinding binding;
    @Inject
    public ArrivedPresenter presenter;
    /**
     * Created only when a refresh delivers a non-null list and null until then, which setNotData
     * reads as the category having shown no orders yet.
     */
    private AccountingInOrderAdapter allMyOrderAdapter;
    /**
     * Category code from the arguments; onRefresh and onLoadMore only send a request for 0, 14, 3
     * and 13.
     */
    private int orderType;
    /**
     * When true, an empty category also asks the presenter for recommended items; when false, the
     * recommendation section is shown but nothing is requested.
     */
    private boolean population = false;

    private void initEnent() {
        /*跳转到首页*/
        binding.whateverLookText.setOnClickListener(this);
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The back-to-top image depends on the previous offset, so it switches one scroll
                // event after the 500 pixel mark is crossed in either direction.
                if (oldScrollY > 500) {
                    binding.topImage.setVisibility(View.VISIBLE);
                } else {
                    binding.topImage.setVisibility(View.GONE);
                }
            }
        });
        binding.topImage.setOnClickListener(this);
    }

    private void initView() {
        // autoRefresh starts the refresh that issues the first request through the refresh
        // listener. homeLoadDataRecycler holds the orders and allmyLoadDataRecycler holds the
        // recommendations.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.homeLoadDataRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.allmyLoadDataRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Packs orderType and population into the argument Bundle so they are kept when the fragment
     * is recreated; onCreate depends on these arguments being present.
     */
    public static ArrivedFragment newInstance(int orderType, boolean population) {
        Bundle args = new Bundle();
        args.putInt(ARG_TIMELINE_TYPE, orderType);
        args.putBoolean(POPULATION, population);
        ArrivedFragment settledInFragment = new ArrivedFragment();
        settledInFragment.setArguments(args);
        return settledInFragment;
    }

    /*商品推荐*/
    public void getSimilarInfo2(ListHdkSearchItemIdDetailData similarInfoSimilar) {
        // A null wrapper or a null item list hides the recommendation section, while a non-null
        // but empty list still shows it, with an empty adapter.
        if (similarInfoSimilar != null) {
            if (similarInfoSimilar.getData() != null) {
                binding.guessYouLikeLayout.setVisibility(View.VISIBLE);
                // A new adapter is built on every call and replaces whatever allmyLoadDataRecycler
                // showed before.
                CommodityAdapter commodityAdapter = new CommodityAdapter(getContext(), similarInfoSimilar.getData(), null);
                commodityAdapter.setOnItemClickListener(new CommodityAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(ClassifyItemList classifyItem, int position) {

                        // Items with the cart switch set open through the authorization helper
                        // from BaseFragment, and the click does nothing if that helper is null.
                        // Other items open CommodityDetailsActivity with the item, its model type
                        // and the source "favorite".
                        if (classifyItem.isCartSwitch()) {
                            if (authorization != null) {
                                authorization.taobaoGoodsDetails(getActivity(), classifyItem.getItemId(), classifyItem.getFlRate());
                            }
                        } else {
                            Intent commIntent = new Intent(mContext, CommodityDetailsActivity.class);
                            commIntent.putExtra("classifyItem", classifyItem);
                            commIntent.putExtra("modelType", classifyItem.getModelType());
                            commIntent.putExtra("source", "favorite");
                            mContext.startActivity(commIntent);
                        }
                    }
                });
                binding.allmyLoadDataRecycler.setAdapter(commodityAdapter);
            } else {
                binding.guessYouLikeLayout.setVisibility(View.GONE);
            }
        } else {
            binding.guessYouLikeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /*返回到首页*/
            case R.id.tv_whatever_look:
                // FLAG_ACTIVITY_CLEAR_TOP removes activities stacked above an existing
                // TotalPageFrameActivity, which receives index 0. Finishing the host then closes
                // the current screen as well.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments from newInstance; a fragment created any other way has null
        // arguments and throws here.
        orderType = getArguments().getInt(ARG_TIMELINE_TYPE);
        boolean population = getArguments().getBoolean(POPULATION);
        this.population = population;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView and initEnent both use the inflated binding, so they run only after the inflate
        // call.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_allmy_order, container, false);
        initView();
        initEnent();
        return binding.getRoot();
    }

    /*加载*/
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more passes false and 20. Category 0 is sent as "0000" and the others as their own
        // digits, and any other orderType sends nothing.
        if (orderType == 0) {
            presenter.loadTeamOrders(false, "0000", 20);
        } else if (orderType == 14) {
            presenter.loadTeamOrders(false, "14", 20);
        } else if (orderType == 3) {
            presenter.loadTeamOrders(false, "3", 20);
        } else if (orderType == 13) {
            presenter.loadTeamOrders(false, "13", 20);
        }
    }

    /*刷新*/
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh passes true and 0 and uses the same category-to-code mapping as onLoadMore; the
        // retry click in setNetwork also comes through here.
        if (orderType == 0) {
            presenter.loadTeamOrders(true, "0000", 0);
        } else if (orderType == 14) {
            presenter.loadTeamOrders(true, "14", 0);
        } else if (orderType == 3) {
            presenter.loadTeamOrders(true, "3", 0);
        } else if (orderType == 13) {
            presenter.loadTeamOrders(true, "13", 0);
        }
    }

    public void setMeOrderDetail(boolean isRefresh, List<TeamOrderDetail> meOrderDetail) {
        // On refresh the header always stops. A non-null list replaces the adapter and brings the
        // list into view, while a null list leaves every view as it was.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
            if (meOrderDetail != null) {
                binding.scrollView.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.includedNetworkView.setVisibility(View.GONE);
                allMyOrderAdapter = new AccountingInOrderAdapter(getContext(), meOrderDetail);
                binding.homeLoadDataRecycler.setAdapter(allMyOrderAdapter);
            }
        } else {
            // On load-more a non-empty page is appended; a null or empty one shows the all-loaded
            // toast and closes the footer. For example, a page of 20 adds 20 rows and a page of 0
            // ends paging.
            if (meOrderDetail != null) {
                if (meOrderDetail.size() > 0) {
                    binding.refreshLayout.finishLoadMore();
                    allMyOrderAdapter.addItems(meOrderDetail);
                } else {
                    IToast.show(getContext(), "数据全部加载完毕");
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                }
            } else {
                IToast.show(getContext(), "数据全部加载完毕");
                binding.refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            }
        }
    }

    /**
     * Hides the list and the recommendations behind the error view. Its click listener is replaced
     * on each call and runs onRefresh again for the current category.
     */
    public void setNetwork(Throwable throwable) {
        binding.includedNetworkView.setVisibility(View.VISIBLE);
        binding.includedNetworkView.setErrorShow(throwable, "");
        binding.refreshLayout.setVisibility(View.GONE);
        binding.guessYouLikeLayout.setVisibility(View.GONE);
        binding.includedNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh(binding.refreshLayout);
            }
        });
    }

    public void setNotData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        // A null adapter means no refresh has delivered a list, so the empty scroll view with its
        // recommendation section takes the list's place; otherwise the existing list stays
        // visible.
        if (allMyOrderAdapter == null) {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            binding.guessYouLikeLayout.setVisibility(View.VISIBLE);
            if (population) {
                // getSimilarInfo2 is the method here that fills the recommendation list.
                presenter.loadSimilarInfo();
            }
        } else {
            binding.scrollView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }
        binding.includedNetworkView.setVisibility(View.GONE);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection component with a module wrapping this fragment and fills presenter;
        // the refresh callbacks use presenter, so this must run before the first refresh.
        ArrivedFragmentComponentImpl.builder()
                .appComponent(appComponent)
                .arrivedFragmentModule(new ArrivedFragmentModule(this))
                .build()
                .inject(this);
    }
}
