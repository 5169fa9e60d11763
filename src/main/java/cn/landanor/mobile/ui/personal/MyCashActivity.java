/*
 * Shows a paged list of cash records with load-more but no pull-to-refresh. initView requests the
 * first page through the injected presenter, and each load-more gesture requests another. Results
 * come back through showCashRecords and errors through showLoadError, each told whether it answers
 * the first load or a load-more. The adapter field holds the list across pages, so load-more
 * results are appended to it.
 */
package cn.landanor.mobile.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityMyCashBinding;
import cn.landanor.mobile.model.personal.CashRecord;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.personal.adapter.MyCashAdapter;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.StatusBarUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.ui.personal.di.MyCashModule;
import app.personal.wallet.MyCashPresenter;
import app.ui.personal.component.DaggerMyCashActivityComponent;

import java.util.List;

import javax.inject.Inject;

public class MyCashActivity extends BaseActivity implements OnLoadMoreListener, View.OnClickListener {

    private ActivityMyCashBinding binding;

    /**
     * Set by the first non-empty load or the first non-empty load-more; later pages are appended
     * to it.
     */
    private MyCashAdapter adapter;

    @Inject
    public MyCashPresenter presenter;

    private void initView() {
        //不需要刷新
        binding.refreshLayout.setEnableRefresh(false);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.cashLoadData.setLayoutManager(new LinearLayoutManager(this));
        // The first request passes true and 0, so the presenter must be injected before onCreate
        // reaches initView.
        presenter.loadCashRecords(true, 0);
        binding.myGrouponExplainLayout.setOnClickListener(this);
    }

    public void showLoadError(Throwable e, boolean isRefresh) {
        // Ends the load-more spinner in both cases. A failed first load shows the full error page,
        // and a tap on it repeats the first request; a failed load-more only shows a toast and
        // hides the error page.
        binding.refreshLayout.finishLoadMore();
        if (isRefresh){
            binding.mistakePage.setVisibility(View.VISIBLE);
            binding.mistakePage.setErrorShow(e);
            binding.mistakePage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadCashRecords(true,0);
                }
            });
        }else {
            IToast.show(context, "网络错误！");
            binding.mistakePage.setVisibility(View.GONE);
        }
    }

    /**
     * On the first load the adapter is replaced. On load-more the records are appended to the
     * adapter built by a non-empty first load, or fill a new one when there is none.
     */
    public void showCashRecords(boolean isRefresh, List<CashRecord> cashRecords) {
        if (isRefresh) {
            binding.mistakePage.setVisibility(View.GONE);
            // An empty first page shows the empty-state layout and leaves the adapter field as it
            // was.
            if (cashRecords != null && cashRecords.size() > 0) {
                binding.noneLayout.setVisibility(View.GONE);
                adapter = new MyCashAdapter(this, cashRecords);
                binding.cashLoadData.setAdapter(adapter);
            } else {
                binding.noneLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (cashRecords != null) {
                if (cashRecords.size() > 0) {
                    // Ends the footer spinner so another load-more can start.
                    binding.refreshLayout.finishLoadMore();
                    if (adapter == null) {
                        adapter = new MyCashAdapter(this, cashRecords);
                        binding.cashLoadData.setAdapter(adapter);
                    } else {
                        adapter.addCashRecords(cashRecords);
                    }
                } else {
                    IToast.show( this, "数据全部加载完毕");
                    // A null page and an empty page are both treated as the end: a toast shows,
                    // and the footer stops offering load-more.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                IToast.show( this, "数据全部加载完毕");
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Opens the explanation page in UniversaWebActivity, passing its address under the "Url"
        // extra.
        if (v.getId() == R.id.iv_my_groupon_explain) {
            Intent intent = new Intent(this, UniversaWebActivity.class);
            intent.putExtra("Url", "http://www.cashapp.example/app-h5/gytx.html");
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_cash);
        setBlackTitleBar("提现记录", true);
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects presenter through a Dagger component built from the app component and a module
        // holding this activity.
        DaggerMyCashActivityComponent.builder()
                .appComponent(appComponent)
                .module(new MyCashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more requests pass false with 20, so showCashRecords treats the result as a page to
        // append.
        presenter.loadCashRecords(false, 20);
    }
}
