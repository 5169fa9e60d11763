/*
 * Shows a two-column product grid with a banner header, filled page by page from an injected
 * TaoBaoPresenter. setupActivityComponent injects the presenter, and onCreate binds the layout
 * before initView starts the first load and wires clicks, the load-more footer and the adapter.
 * showHomeData and showLoadError take page results and split on isRefresh: a first load replaces
 * the adapter's data and banners, while a load-more appends products and settles the footer.
 * Pull-to-refresh is switched off, so later pages come only from the footer.
 */
package cn.landanor.mobile.ui.home.taobao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityTaobaoBinding;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.WphActModel;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.ui.home.taobao.adpater.TaoBaoAdapter;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.DividerItemDecoration;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.banner.BannerUtils;
import cn.landanor.mobile.utils.StatusBarUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.taobao.component.DaggerTaoBaoComponent;
import app.taobao.module.TaoBaoActivityModule;
import app.taobao.presenter.TaoBaoPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 淘宝
 */
public class TaoBaoActivity extends BaseActivity implements OnLoadMoreListener {

    private ActivityTaobaoBinding binding;
    /**
     * Created in initView after the first load has been started, so it can still be null when
     * results arrive; showHomeData checks for that.
     */
    private TaoBaoAdapter adapter;
    private GridLayoutManager gridLayoutManager;

    /**
     * Set by setupActivityComponent; it must be injected before initView, whose first statement
     * uses it.
     */
    @Inject
    public TaoBaoPresenter presenter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the shared AppComponent and a module bound to this
        // activity, then fills the presenter field.
        DaggerTaoBaoComponent.builder()
                .appComponent(appComponent)
                .taoBaoActivityModule(new TaoBaoActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this,R.color.color_white);
        // The binding must exist before initView, which reads views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_taobao);
        setBlackTitleBar("", true);
        initView();
    }

    public void initView() {
        presenter.loadVenue(true, 0);
        binding.ruleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fixed rules page in the in-app web view, passed under the "Url" extra.
                Intent intent = new Intent(TaoBaoActivity.this, UniversaWebActivity.class);
                intent.putExtra("Url", "http://www.rebate-app.example/app-xsjc/xsjc_tb.html");
                startActivity(intent);
            }
        });
        binding.toWphText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.loadRule();
            }
        });
        //刷新
        binding.refreshLayout.setEnableRefresh(false);
        //加载
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Only the load-more footer is active; it calls onLoadMore on this activity.
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        gridLayoutManager = new GridLayoutManager(context, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context));

        // The header row spans both columns and product rows take one, e.g. position 0 is
        // TYPE_HEAD and gets span 2, position 3 gets span 1. The lookup reads adapter, which is
        // assigned below; a RecyclerView lays out no rows before setAdapter, so the lookup does
        // not run before then.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                if (type == adapter.TYPE_ITEM) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        adapter = new TaoBaoAdapter(context);
        adapter.setOnItemClickListener(new TaoBaoAdapter.OnItemClickListener() {
            @Override
            public void onGoodsClick(ClassifyItemList model) {
                // The detail screen gets the item itself, its model type and a source tag naming
                // this screen.
                Intent intent = new Intent(context, CommodityDetailsActivity.class);
                intent.putExtra("classifyItem", model);
                intent.putExtra("modelType", model.getModelType());
                intent.putExtra("source", "homeTaobao");
                context.startActivity(intent);
            }

            @Override
            public void onBannerClick(WphActModel wphActModel) {
                BannerUtils.getBannerUrl(context, wphActModel.getBannerId());
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Shows one page of results; isRefresh true replaces everything including banners, false
     * appends products and ends the footer's loading state.
     */
    public void showHomeData(boolean isRefresh, List<ClassifyItemList> classifyItemListList, WphActModel topBanner, List<WphActModel> secondaryBanners, String wphStr) {
        binding.toWphText.setText(wphStr);
        binding.network.setVisibility(View.GONE);
        if (isRefresh) {
            if (null != adapter) {
                // Puts a null at index 0 of the caller's list so list indexes match adapter
                // positions, because position 0 is always the header; the adapter skips null items
                // when binding.
                classifyItemListList.add(0, null);
                adapter.refreshData(classifyItemListList, topBanner, secondaryBanners);
            }
        } else {
            if (null != classifyItemListList && null != adapter) {
                // An empty page ends paging with the no-more-data footer, e.g. 0 items; a page of
                // 10 items stops the spinner and leaves load-more active.
                if (classifyItemListList.size() == 0) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                adapter.appendItems(classifyItemListList);
            } else {
                // A missing list or adapter is treated as the end of the data.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }


    /**
     * A failed first load shows the error view with tap-to-retry; a failed load-more shows a toast
     * instead.
     */
    public void showLoadError(Throwable throwable, boolean isRefresh) {
        if (isRefresh) {
            binding.network.setVisibility(View.VISIBLE);
            binding.network.setErrorShow(throwable);
            binding.network.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retry repeats the initial refresh load.
                    presenter.loadVenue(true, 0);
                }
            });
        } else {
            IToast.show(context, "您的网络开小差了，请重试");
            // Ending the load-more lets the user pull the footer again to retry.
            binding.refreshLayout.finishLoadMore();
        }
    }

    public void finishLoadMore() {
        binding.refreshLayout.finishLoadMore();
    }

    public void finishLoadMoreWithNoMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Footer-triggered load with isRefresh false, so its result is appended by showHomeData.
        presenter.loadVenue(false, 1);
    }


    public void jumpToUrl(String url) {
        // Hands the URL to JumpUtils with fixed extra arguments.
        JumpUtils.setJump(context, url, 1, "1");
    }
}
