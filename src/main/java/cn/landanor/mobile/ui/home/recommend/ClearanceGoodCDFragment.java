/*
 * Shows one of three paged product lists in a fragment, chosen by the "category" argument.
 * onCreate reads the id and category arguments. onCreateView inflates the binding, asks the
 * injected presenter for the first page, shows a 10-row skeleton placeholder and wires events. The
 * presenter answers through setClearancce, setRecommend or setBrandDiscount, where state true
 * means a first page that replaces the adapter and false means a page to append. setNoNetwork and
 * setNonetwork switch between the list, the empty view and the network-error view, and a
 * back-to-top button appears once the list has scrolled past 400 pixels.
 */
package cn.landanor.mobile.ui.home.recommend;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.FragmentGroupProductsBinding;
import cn.landanor.mobile.model.home.recommend.BrandDiscount;
import cn.landanor.mobile.model.home.recommend.Clearancce;
import cn.landanor.mobile.model.home.recommend.TodayForcedList;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseFragment;
import cn.landanor.mobile.ui.home.recommend.adapter.BigBrandSpecialAdapter;
import cn.landanor.mobile.ui.home.recommend.adapter.ClearanceGoodCDAdapter;
import cn.landanor.mobile.ui.home.recommend.adapter.TodayPurchaseAdapter;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.home.recommend.welfare.ClearanceGoodCDComponentImpl;
import app.home.recommend.di.ClearanceGoodCDFragmentModule;
import app.home.recommend.presenter.ClearanceFragmentPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The lint suppression covers the constructor that takes a callback; a fragment rebuilt by the
 * system goes through the no-argument constructor, so rollingIncident stays null there, which
 * onClick tolerates.
 */
@SuppressLint("ValidFragment")
public class ClearanceGoodCDFragment extends BaseFragment implements View.OnClickListener, OnLoadMoreListener {

    /**
     * Filled in by setupActivityComponent; onCreateView uses it through setObtainData, so
     * injection must already have happened by then.
     */
    @Inject
    public ClearanceFragmentPresenter presenter;
    private FragmentGroupProductsBinding binding;
    private ClearanceGoodCDAdapter cdAdapter;
    /**
     * Read from the arguments in onCreate and passed as the id to every presenter load; it is null
     * when the argument is absent.
     */
    private String Cid;
    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerViewSkeletonScreen mSkeleton;
    private RollingIncident rollingIncident;
    private TodayPurchaseAdapter todayPurchaseAdapter;
    private BigBrandSpecialAdapter bigBrandSpecialAdapter;
    /**
     * Selects the list type and must be present, since it is dereferenced with equals; a value
     * that matches none of the three strings gets no skeleton, and load-more then requests
     * nothing.
     */
    private String category;

    public ClearanceGoodCDFragment() {
    }

    /**
     * The callback lets the host reset its app bar offset when the user taps back-to-top.
     */
    public ClearanceGoodCDFragment(RollingIncident rollingIncident) {
        this.rollingIncident = rollingIncident;
    }

    private void initEvent() {
        binding.topImage.setOnClickListener(this);
        binding.loadDataRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Estimates the scroll distance as index × row height − top of the first visible
                // row, which assumes equal row heights; e.g. firstPosition 3, height 150, top −20
                // gives 450 + 20 = 470, so the button shows.
                int firstPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                View firstVisiableChildView = mLinearLayoutManager.findViewByPosition(firstPosition);
                // During layout the first visible position can have no attached view, so the
                // visibility is left as it is.
                if (firstVisiableChildView == null) {
                    return;
                }
                int itemHeight = firstVisiableChildView.getHeight();
                int position = firstPosition * itemHeight - firstVisiableChildView.getTop();
                if (position > 400)
                    binding.topImage.setVisibility(View.VISIBLE);
                else
                    binding.topImage.setVisibility(View.GONE);
            }
        });
    }

    @SuppressLint("ResourceAsColor")
    public void initView() {
        // Pull-to-refresh is off; only load-more at the bottom fetches data.
        binding.refreshLayout.setEnableRefresh(false);
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(this);
        //不应该加载更多
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setNestedScrollingEnabled(false);
        if (category.equals("清仓好物")) {
            // The skeleton puts 10 placeholder rows on the list until a presenter callback calls
            // setAdapter with real data.
            mSkeleton = Skeleton.bind(binding.loadDataRecycler)
                    .adapter(cdAdapter)
                    .shimmer(false)
                    .count(10)
                    .load(R.layout.fragment_clearance_good_cd_item_sk)
                    .show();
            binding.refreshLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        } else if (category.equals("今日爆款")) {
            mSkeleton = Skeleton.bind(binding.loadDataRecycler)
                    .adapter(todayPurchaseAdapter)
                    .shimmer(false)
                    .count(10)
                    .load(R.layout.fragment_today_popular_item_sk)
                    .show();
            // Zero is a fully transparent colour, so whatever lies behind the list shows through
            // for this category.
            binding.loadDataRecycler.setBackgroundColor(0);
            binding.refreshLayout.setPrimaryColorsId(R.color.color_white_alpha100, R.color.color_white);
            binding.refreshLayout.setEnableFooterTranslationContent(true);
        } else if (category.equals("大牌专区")) {
            mSkeleton = Skeleton.bind(binding.loadDataRecycler)
                    .adapter(todayPurchaseAdapter)
                    .shimmer(false)
                    .count(10)
                    .load(R.layout.fragment_big_brand_item_sk)
                    .show();
            binding.refreshLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        }
        // The layout manager is set after the skeleton is bound, and the scroll listener from
        // initEvent reads this same instance.
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        binding.loadDataRecycler.setLayoutManager(mLinearLayoutManager);
        // Integer.MAX_VALUE asks both views to scroll down as far as their content allows.
        binding.loadDataRecycler.smoothScrollBy(0, Integer.MAX_VALUE);
        binding.mainScrollView.smoothScrollBy(0, Integer.MAX_VALUE);
    }

    @Override
    public void onClick(View view) {
        // Jumps to the first row without animation, then asks the host to reset its app bar if a
        // callback was supplied.
        if (view.getId() == R.id.img_top) {
            binding.loadDataRecycler.scrollToPosition(0);
            if (rollingIncident != null) {
                rollingIncident.resetAppBarOffset();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; both keys are read once and kept for the
        // fragment's lifetime.
        Cid = getArguments().getString("Cid");
        category = getArguments().getString("category");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // initView must run before the list is scrolled, because it creates the layout manager
        // that the scroll listener in initEvent reads.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_products, container, false);
        setObtainData();
        initView();
        initEvent();
        return binding.getRoot();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (category.equals("清仓好物")) {
            presenter.loadClearance(Cid, false, 10);
        } else if (category.equals("今日爆款")) {
            presenter.loadPopular(Cid, false, 10);
        } else if (category.equals("大牌专区")) {
            presenter.loadBrandDiscount(Cid, false, 10);
        }
    }

    /**
     * Used for the brand category. A first page replaces the adapter and shows the list; a later
     * non-empty page is appended, which needs bigBrandSpecialAdapter to exist from an earlier
     * first page.
     */
    public void setBrandDiscount(List<BrandDiscount> list, boolean state) {
        binding.refreshLayout.finishLoadMore();
        if (state) {
            binding.goodNothingNetworkView.setVisibility(View.GONE);
            binding.noTimeView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            bigBrandSpecialAdapter = new BigBrandSpecialAdapter(mContext, list);
            binding.loadDataRecycler.setAdapter(bigBrandSpecialAdapter);
        } else {
            if (list != null && list.size() > 0) {
                bigBrandSpecialAdapter.appendBrands(list);
            }
        }
        // More than 9 items means a full page of 10; load-more is finished a second time, while
        // shorter pages rely on the call at the top.
        if (list != null && list.size() > 9) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Unlike the other two callbacks, an empty first page creates no adapter and leaves the
     * skeleton in place. Appends are skipped while cdAdapter is null, and notifyDataSetChanged
     * redraws after each append.
     */
    public void setClearancce(List<Clearancce> list, boolean state) {
        binding.refreshLayout.finishLoadMore();
        if (state) {
            if (list != null && list.size() > 0) {
                cdAdapter = new ClearanceGoodCDAdapter(getContext(), list);
                binding.loadDataRecycler.setAdapter(cdAdapter);
            }
        } else {
            if (cdAdapter != null && list != null && list.size() > 0) {
                cdAdapter.appendClearances(list);
                cdAdapter.notifyDataSetChanged();
            }
        }
        if (list != null && list.size() > 9) {
            //本次加载成功
            binding.refreshLayout.finishLoadMore();
        }

    }

    /**
     * Stops further load-more for this category. If its adapter was never created, the empty view
     * replaces the list; otherwise the list stays visible with the data already loaded.
     */
    public void setNoNetwork() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        if (category.equals("清仓好物")) {
            if (cdAdapter == null) {
                binding.goodNothingNetworkView.setVisibility(View.GONE);
                binding.noTimeView.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            } else {
                binding.goodNothingNetworkView.setVisibility(View.GONE);
                binding.noTimeView.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
            }
        } else if (category.equals("今日爆款")) {
            if (todayPurchaseAdapter == null) {
                binding.goodNothingNetworkView.setVisibility(View.GONE);
                binding.noTimeView.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            } else {
                binding.goodNothingNetworkView.setVisibility(View.GONE);
                binding.noTimeView.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
            }
        } else if (category.equals("大牌专区")) {
            if (bigBrandSpecialAdapter == null) {
                binding.goodNothingNetworkView.setVisibility(View.GONE);
                binding.noTimeView.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            } else {
                binding.goodNothingNetworkView.setVisibility(View.GONE);
                binding.noTimeView.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the network-error view in place of the list. Tapping it requests a fresh first
     * clearance page when an id is known.
     */
    public void setNonetwork() {
        binding.goodNothingNetworkView.setVisibility(View.VISIBLE);
        binding.noTimeView.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.GONE);
        binding.goodNothingNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Cid != null)
                    presenter.loadClearance(Cid, true, 0);
            }
        });
    }

    /**
     * Requests the first page for the current category; true marks it as a replace and 0 is passed
     * as the size argument.
     */
    public void setObtainData() {
        if (category.equals("清仓好物")) {
            presenter.loadClearance(Cid, true, 0);
        } else if (category.equals("今日爆款")) {
            presenter.loadPopular(Cid, true, 0);
        } else if (category.equals("大牌专区")) {
            presenter.loadBrandDiscount(Cid, true, 0);
        }
    }

    /**
     * Used for the recommended category. It mirrors setBrandDiscount, but it hides
     * nothingNetworkView rather than goodNothingNetworkView and appends with addItems.
     */
    public void setRecommend(List<TodayForcedList> list, boolean state) {
        binding.refreshLayout.finishLoadMore();
        if (state) {
            binding.nothingNetworkView.setVisibility(View.GONE);
            binding.noTimeView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            todayPurchaseAdapter = new TodayPurchaseAdapter(mContext, list);
            binding.loadDataRecycler.setAdapter(todayPurchaseAdapter);
        } else {
            if (list != null && list.size() > 0) {
                todayPurchaseAdapter.addItems(list);
            }
        }
        if (list != null && list.size() > 9) {
            binding.refreshLayout.finishLoadMore();
        }

    }

    /**
     * Builds a component whose module wraps this fragment and injects presenter into it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ClearanceGoodCDComponentImpl.builder()
                .appComponent(appComponent)
                .module(new ClearanceGoodCDFragmentModule(this))
                .build().
                inject(this);
    }

    /**
     * Implemented by the host so the back-to-top tap can also reset the host's app bar.
     */
    public interface RollingIncident {
        void resetAppBarOffset();
    }
}
