/*
 * Lists welfare goods in one of two modes, chosen by the "bannerType" intent extra. "loophole"
 * selects the limited-time benefits feed. Any other value, including an empty or missing one,
 * selects the goods-free feed, along with its title and banner key. Loading runs in a fixed order:
 * setupList asks the presenter for banners, showDialogs passes them to the adapter and then
 * requests the first page, and onLoadMore asks for later pages. Pages arrive through showItems or
 * showItemsPage, and showNoMoreData ends paging. Pull-to-refresh is off, and a back-to-top button
 * appears once the list has scrolled far enough.
 */
package cn.landanor.mobile.ui.home.recommend;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityIncomeBinding;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.home.recommend.adapter.WelfareAdapter;
import cn.landanor.mobile.utils.StatusBarUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.home.recommend.di.WelfareActivityModule;
import app.home.recommend.presenter.WelfarePresenter;
import app.home.recommend.welfare.DaggerWelfareComponent;

import java.util.List;

import javax.inject.Inject;

public class WelfareActivity extends BaseActivity implements OnLoadMoreListener {

    private ActivityIncomeBinding binding;
    private WelfareAdapter adapter;
    private LinearLayoutManager layoutManager;
    @Inject
    public WelfarePresenter presenter;
    /**
     * Holds the last non-empty banner list from showDialogs.
     */
    private List<DialogEntity> dialogList;
    /**
     * Each check treats only "loophole" as the benefits mode. Null, empty and every other value
     * fall back to goods-free.
     */
    private String bannerType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 沉浸式状态栏文字修改
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_income);
        bannerType = getIntent().getStringExtra("bannerType");
        if (bannerType != null && !bannerType.isEmpty()){
            if (bannerType.equals("loophole")){
                //限时漏洞福利
                setBlackTitleBar("限时漏洞福利",true);
            } else {
                //包包零元购
                setBlackTitleBar("包包零元购",true);
            }
        } else {
            //包包零元购
            setBlackTitleBar("包包零元购",true);
        }
        setupList();
    }

    private void setupList() {

        //限时漏洞福利
        if (bannerType != null &&!bannerType.isEmpty()){
            // Loads banners first. The item list is only requested after they arrive, from
            // showDialogs.
            if(bannerType.equals("loophole")){
                presenter.loadBanner("loophole");
            } else {
                //包包零元购
                presenter.loadBanner("goodsFree");
            }
        } else {
            //包包零元购
            presenter.loadBanner("goodsFree");
        }
        // Refresh is disabled, and load-more does not fire while the content is shorter than the
        // screen, so onLoadMore runs only when the user reaches the bottom of a full list.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        layoutManager = new LinearLayoutManager(this);
        binding.cashLoadData.setLayoutManager(layoutManager);
        adapter = new WelfareAdapter(context);
        binding.cashLoadData.setAdapter(adapter);


        binding.cashLoadData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Estimates scroll distance by treating every row above as tall as the first
                // visible one. For example, position 3 with a 200 px row whose top is at -40 gives
                // 3 * 200 + 40 = 640, which is over 500, so the button shows.
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                View view = layoutManager.findViewByPosition(firstVisibleItem);
                int scrollY1 = (firstVisibleItem) * view.getHeight() - view.getTop();
                if (scrollY1 > 500) {
                    binding.imgTop.setVisibility(View.VISIBLE);
                } else {
                    binding.imgTop.setVisibility(View.GONE);
                }
            }
        });

        // Jumps to position 0 and closes any open footer, so a pending load-more indicator does
        // not stay on screen.
        binding.imgTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //RecyclerView返回顶部。
                binding.cashLoadData.scrollToPosition(0);
                binding.refreshLayout.closeHeaderOrFooter();

            }
        });
    }

    public void showDialogs(List<DialogEntity> list) {
        // The first page is requested below whether or not banners came back, so the list still
        // loads when the banner list is null or empty.
        if (list != null && list.size() > 0) {
            dialogList = list;
            if (adapter != null) {
                adapter.setBanners(list);
            }
        }
        //限时漏洞福利
        if (bannerType != null &&!bannerType.isEmpty()){
            if(bannerType.equals("loophole")){
                // isRefresh true with 0 marks the first page. onLoadMore passes false with 20 for
                // later pages.
                presenter.loadLimitedTimeBenefits(true, 0);
            } else {
                //包包零元购
                presenter.loadGoodsFree(true, 0);
            }
        } else {
            //包包零元购
            presenter.loadGoodsFree(true, 0);
        }

    }

    public void showItems(boolean isRefresh, List<ClassifyItemList> list) {
        // On refresh with an existing adapter, null is inserted at index 0 of the caller's list,
        // shifting every item down one, before it replaces the adapter's items. Without an
        // adapter, a new one gets the list without that shift. Load-more appends and then ends the
        // footer's loading state.
        if (isRefresh) {
            if (adapter != null) {
                list.add(0, null);
                adapter.setItems(list);
            } else {
                adapter = new WelfareAdapter(this.context);
                adapter.setItems(list);
                binding.cashLoadData.setAdapter(adapter);
            }

        } else {
            if (adapter != null) {
                adapter.addItems(list);
            }
            binding.refreshLayout.finishLoadMore();
        }
    }

    public void showItemsPage(boolean isRefresh, List<ClassifyItemList> list) {

        if (isRefresh) {
            // Unlike showItems, a null or empty first page falls to the else branch, which creates
            // a fresh adapter instead of inserting at index 0.
            if (adapter != null && list != null && list.size() > 0) {
                list.add(0, null);
                adapter.setItems(list);
            } else {
                adapter = new WelfareAdapter(this.context);
                adapter.setItems(list);
                binding.cashLoadData.setAdapter(adapter);
            }

        } else {
            if (adapter != null) {
                adapter.addItems(list);
            }
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Stops further load-more calls and shows the footer's no-more-data state.
     */
    public void showNoMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();

    }

    /**
     * Uses the same mode check as setupList and showDialogs, so the next page comes from the same
     * feed as the first.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //限时漏洞福利
        if (bannerType != null &&!bannerType.isEmpty()){
            if(bannerType.equals("loophole")){
                presenter.loadLimitedTimeBenefits(false, 20);
            } else {
                //包包零元购
                presenter.loadGoodsFree(false, 20);
            }
        } else {
            //包包零元购
            presenter.loadGoodsFree(false, 20);
        }

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects presenter through a component built with this activity in its module.
        DaggerWelfareComponent
                .builder()
                .appComponent(appComponent)
                .welfareActivityModule(new WelfareActivityModule(this))
                .build()
                .inject(this);
    }
}
