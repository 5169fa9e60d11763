/*
 * Shows one category's products in a two-column grid with pull-to-refresh and load-more. Refresh,
 * load-more and search all ask the injected presenter for pages of pageSize items. The presenter
 * answers through setData or one of the noNetwork overloads, which close the refresh or load-more
 * indicator and may show an empty or error view. One totalList backs the adapter and is edited in
 * place, and an EventBus subscription swaps in updated beans by item id. Tapping an item opens
 * TikTokActivity with the loaded list and the current query state.
 */
package cn.landanor.mobile.ui.tiktok.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.FragmentCateBinding;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseFragment;
import cn.landanor.mobile.ui.tiktok.TikTokActivity;
import cn.landanor.mobile.ui.tiktok.adapter.TikTokAdapter;
import cn.landanor.mobile.ui.tiktok.module.TikTokBean;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.views.fill.NetworkView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.tiktok.presenter.CateFragmentPresenter;
import app.tiktok.component.CateFragmentComponentImpl;
import app.tiktok.module.CateFragmentModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CateFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    @Inject
    public CateFragmentPresenter cateFragmentPresenter;
    private FragmentCateBinding dataBind;
    private NetworkView networkView;

    private int pageSize = 20;
    /**
     * The category id sent with every request. onCreateView overwrites it from the "cate"
     * argument, and a null argument becomes the empty string.
     */
    private String selectCatId = "0";
    /**
     * The keyword reused by refresh, load-more and retries. search and setSearch replace it.
     */
    private String keyWord = "";
    private TikTokAdapter tikTokAdapter;
    private ArrayList<TikTokBean> totalList;
    private View emptyView;
    private int nowPage = 1;

    private void initView() {
        // Inflated without a parent because the adapter attaches it later as its empty view.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_not_data, null, false);
        totalList = new ArrayList<>();
        networkView = new NetworkView(getContext());
        // The adapter wraps totalList itself, so setData and beanChange edit that list, and a
        // notify is all that is then needed to redraw.
        tikTokAdapter = new TikTokAdapter(R.layout.item_tiktok_list, totalList);
        dataBind.rvTiktokList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        dataBind.rvTiktokList.setAdapter(tikTokAdapter);
        tikTokAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), TikTokActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("page", nowPage);
                // The loaded list goes in as an ArrayList extra, next to the tapped position, the
                // category id and the keyword.
                intent.putExtra("data", totalList);
                intent.putExtra("catId", selectCatId);
                intent.putExtra("key", keyWord);
                startActivity(intent);
            }
        });
        dataBind.refreshLayout.setEnableLoadMore(true);
        dataBind.refreshLayout.setOnLoadMoreListener(this);
        dataBind.refreshLayout.setOnRefreshListener(this);

    }

    /**
     * Runs on the main thread. It replaces the first bean whose item id matches and stops there.
     * If none matches, nothing happens. The adapter is not notified here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void beanChange(TikTokBean bean) {
        for (int i = 0; i < totalList.size(); i++) {
            if (TextUtils.equals(totalList.get(i).getItemid(), bean.getItemid())) {
                totalList.set(i, bean);
                break;
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Guarded because the view can be created again while this fragment is still registered,
        // and EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dataBind = (FragmentCateBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_cate, container, false);
        // getArguments must be non-null; TikTokFragment.setFragments supplies it.
        selectCatId = getArguments().getString("cate") == null ? "" : getArguments().getString("cate");
        initView();
        // autoRefresh fires onRefresh, which makes the first request.
        dataBind.refreshLayout.autoRefresh();
        return dataBind.getRoot();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView, so the fragment stops getting bean updates
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        cateFragmentPresenter.loadCateList(false, pageSize, selectCatId, keyWord);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        cateFragmentPresenter.loadCateList(true, pageSize, selectCatId, keyWord);
    }

    /**
     * The search is sent as a refresh, so setData clears the old items before adding the results.
     */
    public void search(String key) {
        keyWord = key;
        cateFragmentPresenter.loadCateList(true, pageSize, selectCatId, key);
    }

    /**
     * list must be non-null. On refresh the list is cleared first, and the empty view is set when
     * nothing came back. On load-more, a short batch ends paging: with pageSize 20, a batch of 12
     * calls finishLoadMoreWithNoMoreData, while a batch of 20 keeps loading enabled. In both cases
     * the batch is appended and the grid is redrawn.
     */
    public void setData(List<TikTokBean> list, boolean isRefresh) {
        if (isRefresh) {
            totalList.clear();
            dataBind.refreshLayout.finishRefresh();
            if (list.size() == 0) {
                tikTokAdapter.setEmptyView(emptyView);
            }
        } else {
            if (list.size() < pageSize) {
                dataBind.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                dataBind.refreshLayout.finishLoadMore();
            }
        }
        totalList.addAll(list);
        tikTokAdapter.notifyDataSetChanged();
    }

    /**
     * Only stores the keyword. Nothing reloads until the next refresh, load-more or search.
     */
    public void setSearch(String key) {
        keyWord = key;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills cateFragmentPresenter. This must happen before onCreateView, because autoRefresh
        // leads straight to a presenter call.
        CateFragmentComponentImpl.builder().setAppComponent(appComponent).setModule(new CateFragmentModule(this)).build().inject(this);
    }

    /**
     * Closes both indicators and puts the network view in the list's empty slot. A tap on it
     * retries as a load-more, with refresh set to false.
     */
    public void noNetwork(Throwable e) {
        dataBind.refreshLayout.finishLoadMore();
        dataBind.refreshLayout.finishRefresh();
        tikTokAdapter.setEmptyView(networkView);
        networkView.setErrorShow(e, "");
        networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cateFragmentPresenter.loadCateList(false, pageSize, selectCatId, keyWord);
            }
        });
    }

    /**
     * After a failed refresh, the list is emptied, the error view is shown, and a tap retries the
     * refresh. After a failed load-more, the loaded items stay, a toast is shown and the load-more
     * indicator closes.
     */
    public void noNetwork(Throwable e, boolean ref) {
        if (ref) {
            dataBind.refreshLayout.finishRefresh();
            totalList.clear();
            tikTokAdapter.notifyDataSetChanged();
            tikTokAdapter.setEmptyView(networkView);
            networkView.setErrorShow(e);
            networkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cateFragmentPresenter.loadCateList(true, pageSize, selectCatId, keyWord);
                }
            });
        } else {
            IToast.show(mContext, "您的网络开小差了，请重试");
            dataBind.refreshLayout.finishLoadMore();
        }
    }
}
