/*
 * Shows one page of the friend list, chosen by type 12 or 21, in a RecyclerView inside a
 * pull-to-refresh layout. newInstance stores the type in the arguments, onCreate reads it back,
 * and onCreateView builds the view and requests the first page from the injected presenter.
 * Refresh and load-more ask the presenter again with the same type. Results come back through
 * setTeamUserInfo or setNotimedata, which switch between the list and the no-data layout depending
 * on whether an adapter exists.
 */
package cn.landanor.mobile.ui.personal.team;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.FragmentGoodFriendBinding;
import cn.landanor.mobile.model.personal.TeamUserInfo;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseFragment;
import cn.landanor.mobile.ui.personal.team.adapter.GoodFriendAdapter;
import cn.landanor.mobile.utils.IToast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.personal.team.component.GoodFriendFragmentComponentImpl;
import ui.team.di.GoodFriendModule;
import ui.team.presenter.GoodFriendPresenter;

import java.util.List;

import javax.inject.Inject;

/*
* 我的好友 fragment
* */
public class GoodFriendFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";
    /**
     * Holds 12 or 21 when the fragment is created through GoodFriendActivity's pager; every check
     * below treats any value other than 12 as 21.
     */
    private int orderType;
    private FragmentGoodFriendBinding binding;

    /**
     * Null until a refresh returns rows; once set, it marks that a list has been shown.
     */
    private GoodFriendAdapter adapter;

    /**
     * Filled by setupActivityComponent; initView calls it, so injection must happen before
     * onCreateView.
     */
    @Inject
    public GoodFriendPresenter presenter;

    private void initEnent() {

    }

    private void initView() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setEnableOverScrollBounce(true);

        binding.loadDataRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Type 12 gets the activated-friends empty text and all other types get the pending text;
        // both load the first page with 0 as the last argument.
        if (orderType == 12) {
            presenter.loadTeamUsers(true, 12, 0);
            binding.notActiveText.setText("目前没有激活好友，赶快去邀请好友下单吧～");
        } else {
            presenter.loadTeamUsers(true, 21, 0);
            binding.notActiveText.setText("目前没有待激活好友，点击下方继续邀请好友吧～");
        }
    }

    public static GoodFriendFragment newInstance(int orderType) {
        Bundle args = new Bundle();
        args.putInt(ARG_TIMELINE_TYPE, orderType);
        GoodFriendFragment fragment = new GoodFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the arguments exist, which holds when the fragment is built through newInstance;
        // a fragment made any other way would throw a NullPointerException here.
        this.orderType = getArguments().getInt(ARG_TIMELINE_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_good_friend, container, false);
        initView();
        initEnent();
        return binding.getRoot();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // Load-more always passes refresh false with 20 as the last argument, for the type this
        // page holds.
        if (orderType == 12) {
            presenter.loadTeamUsers(false, 12, 20);
        } else {
            presenter.loadTeamUsers(false, 21, 20);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (orderType == 12) {
            presenter.loadTeamUsers(true, 12, 0);
        } else {
            presenter.loadTeamUsers(true, 21, 0);
        }
    }

    /**
     * Stops both header and footer. With no adapter the no-data layout replaces the list;
     * otherwise the list stays visible.
     */
    public void setNotimedata() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMoreWithNoMoreData();

        if (adapter == null) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.noTimeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.noTimeLayout.setVisibility(View.GONE);
        }
    }

    /*
     * 显示团队好友列表
     * */
    public void setTeamUserInfo(boolean refresh, List<TeamUserInfo> teamUserInfo) {
        if (refresh) {
            binding.refreshLayout.finishRefresh();

            if (teamUserInfo != null) {
                //判断是否最后一页数据
                if (teamUserInfo.size() < 21) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (teamUserInfo.size() > 0) {
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    binding.noTimeLayout.setVisibility(View.GONE);

                    adapter = new GoodFriendAdapter(getContext(), teamUserInfo);
                    binding.loadDataRecycler.setAdapter(adapter);
                } else {
                    // An empty refresh keeps an existing list on screen and only stops load-more;
                    // with no existing list, the no-data layout appears instead.
                    if (adapter != null) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.setVisibility(View.GONE);
                        binding.noTimeLayout.setVisibility(View.VISIBLE);
                    }

                }
            } else {
                binding.refreshLayout.setVisibility(View.GONE);
                binding.noTimeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Expects a non-null list and an adapter already created by an earlier refresh that
            // returned rows.
            if (teamUserInfo.size() > 0) {
                binding.refreshLayout.finishLoadMore();

                adapter.addItems(teamUserInfo);
            } else {
                IToast.show(getContext(), "数据全部加载完毕");
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the fragment component from the app graph plus a module holding this fragment,
        // then injects the presenter.
        GoodFriendFragmentComponentImpl.builder()
                .appComponent(appComponent)
                .goodFriendModule(new GoodFriendModule(this))
                .build()
                .injectFragment(this);
    }


}
