/*
 * The view is bound in onCreateView and the presenter is injected through setupActivityComponent;
 * loading starts only when both exist and a user is logged in. setBannerList, setMessageType and
 * setNetwork take results in and update a local message list and banner entity. showMessages then
 * rebuilds the adapter from both while keeping the scroll position. A refresh replaces the list,
 * load-more appends to it, and a page size of 20 decides when there is no more data.
 */
package cn.landanor.mobile.ui.news;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.FragmentNewsBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.BannerItemList;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.news.NewSMessage;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseFragment;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.news.adapter.AllNewAdapter;
import cn.landanor.mobile.utils.JumpOnlyUtils;
import cn.landanor.mobile.utils.UnicornUtils;
import cn.landanor.mobile.utils.banner.BannerUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.news.di.component.FragmentNewsComponentImpl;
import app.news.di.module.FragmentNewsModule;
import app.news.presenter.FragmentNewsPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The message tab: a banner header and the paged message list, with pull-to-refresh and
 * load-more. A tap marks an unread message read and jumps by its newsType.
 */
public class FragmentNews extends BaseFragment implements View.OnClickListener, OnRefreshListener,
        OnLoadMoreListener, AllNewAdapter.onItemAllNew {
    /**
     * Banner scope of the message tab.
     */
    public static final int BANNER_SCOPE = 3;

    private FragmentNewsBinding binding;
    @Inject
    public FragmentNewsPresenter presenter;
    /**
     * Null until a banner arrives; when set, showMessages adds the header row.
     */
    private DialogEntity dialogEntity;
    /**
     * Built up across pages; only a refresh result clears it.
     */
    private List<NewSMessage> messages = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);
        binding.incomeMessageRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.newsReCustomerLayout.setOnClickListener(this);
        binding.lvNew.setOnClickListener(this);
        // Runs the first load here; if injection has not happened yet, presenter is null and
        // nothing loads.
        initLoginmanage();
        return binding.getRoot();
    }

    /**
     * Loads the banner and the first page when a user is logged in.
     */
    public void initLoginmanage() {
        // Both binding and presenter are checked because this method is public and can be reached
        // before the view exists or before injection.
        if (binding != null && presenter != null && MerchantSession.getInstance(mContext).isLogin()
                && MerchantSession.getInstance(mContext).getInfo() != null) {
            presenter.loadBanner(BANNER_SCOPE);
            presenter.loadMessages(true, 0);
        }
    }

    /**
     * Called when the tab is chosen: the message tag decides whether the list reloads.
     */
    public void initTestData() {
        if (binding != null && presenter != null) {
            presenter.loadMessageTag();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.news_re_customer_layout:
                if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(mContext).getInfo() != null) {
                    UnicornUtils.getInstance().startUnicorn(getContext());
                } else {
                    // Not logged in, so the login screen opens for a result with request code 40.
                    startActivityForResult(new Intent(mContext, LoginActivity.class), 40);
                }
                break;
            case R.id.lv_new:
                startActivity(new Intent(mContext, IncomeActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadMessages(true, 0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadMessages(false, 1);
    }

    /**
     * The banner may arrive before or after the messages; either way showMessages rebuilds from
     * whatever is held.
     */
    public void setBannerList(DialogEntity entity) {
        dialogEntity = entity;
        showMessages();
    }

    /**
     * A refresh replaces the list; a page shorter than 20 ends load-more. An empty list after a
     * refresh shows the empty layout.
     */
    public void setMessageType(boolean refresh, List<NewSMessage> list) {
        // Any data result first hides the network error layout.
        binding.includeNetwork.setVisibility(View.GONE);
        if (refresh) {
            // Cleared before adding, so a refresh that returns null leaves the list empty and
            // shows the empty layout.
            messages.clear();
            binding.refreshLayout.finishRefresh();
        } else if (list == null || list.size() < 20) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        if (list != null) {
            messages.addAll(list);
        }
        binding.abnormalLayout.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        showMessages();
    }

    public void setNetwork(Throwable e, String error) {
        // Both finish calls are made so whichever spinner is running stops, whether the failed
        // load was a refresh or a load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        binding.includeNetwork.setVisibility(View.VISIBLE);
        binding.includeNetwork.setErrorShow(e, error);
        // Tapping the error layout retries from the first page, not the page that failed.
        binding.includeNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadMessages(true, 0);
            }
        });
    }

    /**
     * With a banner the adapter's header takes row 0, so an empty row goes first.
     */
    private void showMessages() {
        if (binding == null) {
            return;
        }
        List<NewSMessage> rows = new ArrayList<>();
        // The null placeholder moves the messages down one row so index 0 is free for the banner
        // header; with a banner and 3 messages, the adapter gets 4 rows.
        if (dialogEntity != null) {
            rows.add(null);
        }
        rows.addAll(messages);
        // Setting a new adapter resets scrolling, so the layout manager's state is saved before
        // setAdapter and restored after it to keep the user's place.
        Parcelable listState = binding.incomeMessageRecycler.getLayoutManager().onSaveInstanceState();
        AllNewAdapter adapter = new AllNewAdapter(mContext, rows, dialogEntity);
        adapter.setListener(this);
        binding.incomeMessageRecycler.setAdapter(adapter);
        binding.incomeMessageRecycler.getLayoutManager().onRestoreInstanceState(listState);
    }

    @Override
    public void onNewsClick(NewSMessage message) {
        // Only status "1" calls markRead; the local message object is not changed here, so it
        // keeps that status until the list reloads.
        if ("1".equals(message.getMessageStatus())) {
            presenter.markRead(message.getTableId());
        }
        JumpOnlyUtils.Jumponly(mContext, message.getNewsType());
    }

    @Override
    public void onBannerClick(BannerItemList bannerItemList) {
        BannerUtils.setBannerItemList(getActivity(), bannerItemList, authorization);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this fragment passed to the module and injects presenter;
        // until this runs, presenter is null.
        FragmentNewsComponentImpl.builder()
                .appComponent(appComponent)
                .fragmentNewsModule(new FragmentNewsModule(this))
                .build().inject(this);
    }
}
