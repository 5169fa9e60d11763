/*
 * Product search screen that reads the search term from the "searchContent" intent extra, puts it
 * in the search box and sets up a two-column grid. A new intent delivered to a running instance
 * replaces the stored term and updates the box only when the new term is non-empty. The presenter
 * is injected through setupActivityComponent. Refresh and load-more callbacks and the click
 * handler have empty bodies.
 */
package cn.landanor.mobile.ui.home.pingduoduo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.home.pingduoduo.component.DaggerPingDuoDuoProductListComponent;
import app.ui.home.pingduoduo.module.PingDuoDuoProductListModule;
import app.ui.home.pingduoduo.presenter.PingDuoDuoProductListPresenter;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityProductListBinding;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.home.adapter.NotDataAdapter;
import cn.landanor.mobile.utils.StatusBarUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

public class PingDuoDuoProductListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    @Inject
    public PingDuoDuoProductListPresenter presenter;
    private ActivityProductListBinding binding;
    private GridLayoutManager layoutManager;
    private NotDataAdapter adapter;
    /**
     * Starts empty but is overwritten from the intent, and becomes null when the extra is absent.
     */
    private String keyword = "";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list);
        // getStringExtra returns null when the extra is missing, so keyword can be null from here
        // on.
        keyword = getIntent().getStringExtra("searchContent");
        initView();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // The field is replaced even when the new intent has no term. Because the box changes
            // only for a non-empty value, it can keep the old text while keyword is null.
            keyword=intent.getStringExtra("searchContent");
            if (keyword!=null&&!keyword.isEmpty()){
                binding.searchEdit.setText(keyword);
            }


        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPingDuoDuoProductListComponent.builder()
                .appComponent(appComponent)
                .pingDuoDuoProductListModule(new PingDuoDuoProductListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onClick(View v) {

    }

    private void initView() {
        // Fills the search box before the grid is configured.
        binding.searchEdit.setText(keyword);
        layoutManager = new GridLayoutManager(context, 2);
        // Two columns, with no adapter or span lookup set here.
        binding.productLoadData.setLayoutManager(layoutManager);

    }

    /**
     * The lookup reads the adapter field, so the adapter must be assigned before layout runs it.
     * View type 1 takes one column, and all other types take both.
     */
    private void initSpanSize() {
        // Items of view type 1 take one column, everything else spans the full row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                if (viewType == 1) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
