/*
 * Shows the income-message list: a RecyclerView fed by IncomeAdapter, inside a refresh layout that
 * asks the injected IncomePresenter for a first page on pull-down and for more rows on pull-up.
 * The presenter answers by calling showMessages, updateEmptyState or showNetworkError. The
 * refreshing field records which kind of request went out last, and updateEmptyState reads it to
 * decide what to end. setupActivityComponent fills presenter, which onCreate already uses for the
 * first load.
 */
package cn.landanor.mobile.ui.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityIncomeBinding;
import cn.landanor.mobile.model.news.NewSMessage;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.news.adapter.IncomeAdapter;
import cn.landanor.mobile.utils.StatusBarUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.news.di.component.IncomeComponentImpl;
import app.news.di.module.IncomeModule;
import app.news.presenter.IncomePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Income messages, paged with pull-to-refresh and load-more. The top button scrolls back to the
 * first row.
 */
public class IncomeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private ActivityIncomeBinding binding;
    @Inject
    public IncomePresenter presenter;
    private IncomeAdapter adapter;
    /**
     * Handed to IncomeAdapter at creation; whether it is empty decides if the no-data view is
     * shown.
     */
    private List<NewSMessage> messages = new ArrayList<>();
    /**
     * True for a pull-down or a retry and false for load-more; it starts true because onCreate
     * begins with a first-page load.
     */
    private boolean refreshing = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightModewhite(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white_alpha100);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_income);
        setGradientTitleBar("收益消息", true);
        binding.cashLoadData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IncomeAdapter(this, messages);
        binding.cashLoadData.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.imgTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cashLoadData.scrollToPosition(0);
            }
        });
        presenter.loadMessages(true, 0);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshing = true;
        presenter.loadMessages(true, 0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshing = false;
        // Sends a non-refresh load, so showMessages will append the rows rather than clear first.
        presenter.loadMessages(false, 1);
    }

    /**
     * A refresh replaces the rows; a page shorter than 20 ends load-more.
     */
    public void showMessages(boolean refresh, List<NewSMessage> list) {
        // Any reply hides the network-error view that showNetworkError may have shown.
        binding.unincludedView.setVisibility(View.GONE);
        if (refresh) {
            messages.clear();
            binding.refreshLayout.finishRefresh();
        } else if (list == null || list.size() < 20) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        if (list != null) {
            adapter.appendMessages(list);
        }
        binding.noTimeInclude.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * An empty page: on a refresh nothing is left to show, otherwise load-more ends.
     */
    public void updateEmptyState() {
        // This callback carries no refresh flag of its own, so it relies on the flag set by the
        // last request.
        if (refreshing) {
            messages.clear();
            adapter.notifyDataSetChanged();
            binding.refreshLayout.finishRefresh();
            binding.noTimeInclude.setVisibility(View.VISIBLE);
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void showNetworkError() {
        binding.refreshLayout.finishRefresh();
        // Both are ended because this callback does not say which request failed.
        binding.refreshLayout.finishLoadMore();
        binding.unincludedView.setVisibility(View.VISIBLE);
        binding.unincludedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry counts as a refresh, so an empty reply to it shows the no-data view.
                refreshing = true;
                presenter.loadMessages(true, 0);
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // presenter stays null until this injection runs, and onCreate needs it for its first
        // load; IncomeModule is given this activity.
        IncomeComponentImpl.builder()
                .appComponent(appComponent)
                .incomeModule(new IncomeModule(this))
                .build().inject(this);
    }
}
