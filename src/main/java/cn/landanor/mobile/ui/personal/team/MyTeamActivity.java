/*
 * Shows the user's team: totals at the top and a ranked member list in a pull-to-refresh
 * RecyclerView. onCreate sets the layout, then initView wires the refresh layout and calls
 * presenter.loadMyTeam. showPartyData stores the totals and requests the first list page with
 * presenter.searchTeam(true, "", 0). showNicknameList and updateListVisibility switch between the
 * list and the empty layout, and showError offers tap-to-retry. The adapter field is shared state:
 * once a non-empty first page creates it, later load-more pages append to it.
 */
package cn.landanor.mobile.ui.personal.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.databinding.ActivityMyTeamBinding;
import cn.landanor.mobile.model.personal.NicknameSearch;
import cn.landanor.mobile.model.personal.PartyData;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.personal.team.adapter.MyTeamAdapter;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.personal.team.component.MyTeamActivityComponentImpl;
import ui.team.di.MyTeamModule;
import ui.team.presenter.MyTeamPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的团队
 */
public class MyTeamActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Set in onCreate before initView, so every other method assumes it is non-null.
     */
    private ActivityMyTeamBinding binding;
    @Inject
    public MyTeamPresenter presenter;
    /**
     * Read only by onRefresh and onLoadMore; while it is null, both send an empty keyword.
     */
    private String keyword;
    private MyTeamAdapter adapter;
    /**
     * Kept from showPartyData so the member-count click can check that the count is above zero.
     */
    private PartyData partyData;

    private void initView() {
        // Called before the listeners are attached; since the presenter is injected in
        // setupActivityComponent, that injection has to run before onCreate reaches this point.
        presenter.loadMyTeam();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setEnableOverScrollBounce(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Lets load-more fire even when the first page does not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.tvContinueInvitation.setOnClickListener(this);
        binding.seeNumberLayout.setOnClickListener(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module that receives this activity, and inject(this) fills
        // the presenter field.
        MyTeamActivityComponentImpl.builder().appComponent(appComponent).myTeamModule(new MyTeamModule(this)).build().inject(this);
    }

    public void showError(Throwable throwable) {
        // The error view stays visible, and each tap on it calls loadMyTeam again, which restarts
        // the whole load from the totals.
        binding.errorView.setVisibility(View.VISIBLE);
        binding.errorView.setErrorShow(throwable, "");
        binding.errorView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadMyTeam();
            }
        });
    }

    public void updateListVisibility() {
        // Stops both refresh and load-more and marks that there is no more data. It then picks the
        // list or the empty layout by whether an adapter has ever been created, not by how many
        // rows it holds.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        if (adapter == null) {
            binding.refreshLayout.setVisibility(android.view.View.GONE);
            binding.emptyLayout.setVisibility(android.view.View.VISIBLE);
        } else {
            binding.refreshLayout.setVisibility(android.view.View.VISIBLE);
            binding.emptyLayout.setVisibility(android.view.View.GONE);
        }
    }

    public void showPartyData(PartyData partyData) {
        // A null argument is ignored entirely, so no list request is made either.
        if (partyData != null) {
            this.partyData = partyData;
            MiscellaneousUtils.addTextViewAddAnim(binding.tvNumber, partyData.getZsfszrs(), "#0");
            // For example, 12345.6 is shown as "12345.60" at size 17 after the animation. Values
            // up to 10000 keep the layout's text size, and nothing here sets it back later.
            if (partyData.getZgx() > 10000.00) {
                binding.tvContribution.setTextSize(17);
            }
            MiscellaneousUtils.addTextViewAddAnim(binding.tvContribution, partyData.getZgx(), "#0.00");
            // Requests the first page only after the totals have arrived, as a refresh with an
            // empty keyword.
            presenter.searchTeam(true, "", 0);
        }
    }

    /**
     * When isRefresh is true, a new adapter replaces the list. When it is false, rows are appended
     * to the existing adapter, if there is one yet, so that branch needs a non-null list.
     */
    public void showNicknameList(boolean isRefresh, List<NicknameSearch> nicknameSearches) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
            if (nicknameSearches != null) {
                // A first page shorter than 20 rows is treated as the last one: 15 rows shows the
                // no-more-data footer, while 20 rows leaves load-more enabled.
                if (nicknameSearches.size() < 20) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (nicknameSearches.size() > 0) {
                    binding.refreshLayout.setVisibility(android.view.View.VISIBLE);
                    binding.emptyLayout.setVisibility(android.view.View.GONE);
                    adapter = new MyTeamAdapter(this, nicknameSearches);
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    // An empty refresh hides the list only if no list was ever shown; otherwise
                    // the previous rows stay on screen and only the footer changes.
                    if (adapter == null) {
                        binding.refreshLayout.setVisibility(android.view.View.GONE);
                        binding.emptyLayout.setVisibility(android.view.View.VISIBLE);
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                binding.refreshLayout.setVisibility(android.view.View.GONE);
                binding.emptyLayout.setVisibility(android.view.View.VISIBLE);
            }
        } else if (nicknameSearches.size() > 0) {
            binding.refreshLayout.finishLoadMore();
            // Appended rows are dropped when no earlier page has created an adapter.
            if (adapter != null) {
                adapter.addItems(nicknameSearches);
            }
        } else {
            IToast.show(this, "数据全部加载完毕");
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_Continue_Invitation:
                JumpUtils.setJump(context, Constants.invitationUrl, 0, "1");
                break;
            case R.id.See_Number_layout:
                // Opens the friend list only once the totals are loaded and report at least one
                // member.
                if (partyData != null && partyData.getZsfszrs() > 0) {
                    Intent intent = new Intent(MyTeamActivity.this, GoodFriendActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_team);
        setBlackTitleBar("我的团队", true);
        initView();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With a null keyword, load-more sends an empty keyword and 20, the same number
        // showNicknameList treats as a full page; with a keyword it sends 0.
        if (keyword != null) {
            presenter.searchTeam(false, keyword, 0);
        } else {
            presenter.searchTeam(false, "", 20);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always passes true, so showNicknameList builds a new adapter instead of
        // appending.
        if (keyword != null) {
            presenter.searchTeam(true, keyword, 0);
        } else {
            presenter.searchTeam(true, "", 0);
        }
    }
}
