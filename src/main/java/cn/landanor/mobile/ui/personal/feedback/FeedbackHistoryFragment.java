/*
 * Shows the user's past feedback entries in a list with pull-to-refresh and load-more, and keeps
 * each row's reply state in step with the detail screen. onCreateView inflates the binding and
 * wires up the refresh layout, the adapter and row clicks. Refresh and load-more gestures call the
 * injected presenter. Results come back through setData, and a failed request comes back through
 * setNetWork. mList is handed to the adapter by reference, so every change to it must be followed
 * by an adapter notification. Tapping a row opens the detail activity for a result, and
 * onActivityResult writes the returned state into the matching rows.
 */
package cn.landanor.mobile.ui.personal.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.FragmentFeedbackHistoryBinding;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseFragment;
import cn.landanor.mobile.ui.personal.feedback.adapter.FeedbackHistoryAdapter;
import cn.landanor.mobile.utils.IToast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.feedback.bean.HistoryFeedbackBean;
import app.ui.feedback.component.FeedbackHistoryFragmentComponentImpl;
import app.feedback.di.FeedbackHistoryModule;
import app.feedback.presenter.FeedbackHistoryPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedbackHistoryFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    /**
     * This is the list the adapter displays; setData, onActivityResult and the click listener all
     * read or change this same instance.
     */
    private List<HistoryFeedbackBean> mList = new ArrayList<>();
    private FeedbackHistoryAdapter mHistoryAdapter;
    private FragmentFeedbackHistoryBinding mBinding;
/**
 * Filled in by setupActivityComponent; the refresh and load-more callbacks dereference it, so
 * injection must happen before the first refresh fires.
 */
@Inject
public FeedbackHistoryPresenter mPresenter;
    private void initData() {
        // Starts a refresh from code, which ends in onRefresh and the request for the first page.
        mBinding.refreshLayout.autoRefresh();
    }
    private void initEvent()
    {
        mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent();
                // The id is sent as a string so that onActivityResult can compare it with
                // String.valueOf of each bean's id; position indexes mList directly, which works
                // because the adapter shares the same list.
                intent.putExtra("feedbackId",String.valueOf(mList.get(position).getFeedbackId()));
                intent.setClass(getActivity(),FeedbackDetailActivity.class);
            // Request code 168 is the value onActivityResult filters on, so the two must be
            // changed together.
            startActivityForResult(intent,168);
            }
        });
    }
    private void initView() {
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        mBinding.refreshLayout.setOnLoadMoreListener(this);
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mHistoryAdapter = new FeedbackHistoryAdapter(R.layout.item_feedback_history, mList);
        mBinding.rvHistoryLoaddata.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvHistoryLoaddata.setAdapter(mHistoryAdapter);
    }

    public static FeedbackHistoryFragment newInstance() {
        FeedbackHistoryFragment fragment = new FeedbackHistoryFragment();
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail activity started above is handled; a cancel or any
        // other request code leaves the list unchanged.
        if (requestCode==168&&resultCode== Activity.RESULT_OK)
        {
           Bundle bundle = data.getExtras();
            String feedbackId=bundle.getString("feedbackId");
            String recoveryState=bundle.getString("recoveryState");
            // Every row is scanned rather than stopping at the first match, so rows with a
            // duplicate id all get the new state, and each one is refreshed on its own.
            for (int i=0;i<mList.size();i++)
            {
               HistoryFeedbackBean bean =  mList.get(i);
                if (String.valueOf(bean.getFeedbackId()).equals(feedbackId))
                {
                    bean.setRecoveryState(recoveryState);
                    mHistoryAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment returns the root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_history, container, false);
        initData();
        initView();
        initEvent();
        return mBinding.getRoot();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // Load-more asks for the next batch with the refresh flag false, so the result is appended
        // through setData(false, ...).
        mPresenter.loadHistoryFeedback(false, 20);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh asks from the start with the refresh flag true, so the result replaces the list
        // through setData(true, ...).
        mPresenter.loadHistoryFeedback(true, 0);
    }

    /**
     * With refreshType true, a non-empty result replaces mList and hides the empty layout, while
     * null or empty shows the empty layout and turns load-more off. With false, a non-empty result
     * is appended, and null or empty puts the footer into its no-more-data state and shows a
     * toast. Example: a refresh returns 3 items and a later load-more returns 0, leaving 3 rows
     * and a finished footer.
     */
    public void setData(boolean refreshType, List<HistoryFeedbackBean> historyFeedbackBeans) {

        if (refreshType) {
            mBinding.refreshLayout.finishRefresh();
            if (historyFeedbackBeans!=null&&historyFeedbackBeans.size()>0)
            {
                mBinding.notLayout.setVisibility(View.GONE);
                mList.clear();
                mList.addAll(historyFeedbackBeans);
                mHistoryAdapter.setNewData(mList);
            }
            else {
                mBinding.notLayout.setVisibility(View.VISIBLE);
                mBinding.refreshLayout.setEnableLoadMore(false);
            }
        }
        else {
            if (historyFeedbackBeans!=null&&historyFeedbackBeans.size()>0)
            {
                mBinding.refreshLayout.finishLoadMore();
                mList.addAll(historyFeedbackBeans);
                mHistoryAdapter.notifyDataSetChanged();
            }
            else
            {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                IToast.show(getContext(),"数据全部加载完毕");
            }
        }
    }

    /**
     * Stops both indicators whichever one was running, turns load-more off and shows the empty
     * layout; rows already in mList stay in the list.
     */
    public void setNetWork() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.notLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
     // Builds the injector, passing this fragment to the module, and fills mPresenter.
     FeedbackHistoryFragmentComponentImpl.builder().appComponent(appComponent).feedbackHistoryModule(new FeedbackHistoryModule(this)).build().inject(this);
    }
}
