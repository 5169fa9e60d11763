/*
 * Shows the user's exchange records in a pull-to-refresh list that loads 20 records per page from
 * the convertRecord API. Both the refresh and load-more callbacks of the refresh layout go through
 * loadConvertRecords. That method updates the shared page counter, runs the request on the IO
 * scheduler and hands the parsed list to showConvertRecords on the main thread. showConvertRecords
 * replaces the adapter on refresh or appends to it on load more, and ends the layout's matching
 * refresh or load-more state. Tapping a record's action opens it through Authorization when the
 * Taobao app is installed.
 */
package cn.landanor.mobile.ui.freetake;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityExchangeBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.personal.invitation.ConvertRecord;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.freetake.adapter.ExchangeAdapter;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;


import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 兑换记录
 */
public class ExchangeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private ActivityExchangeBinding binding;
    /**
     * Page last requested; it stays 0 until the first refresh sets it to 1.
     */
    private int page = 0;
    private ExchangeAdapter adapter;

    /**
     * Left empty because this activity takes no injected members.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this,3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange);
        setBlackTitleBar("兑换记录",true);

        initView();
    }

    /**
     * A refresh resets page to 1; otherwise nowPage is added. For example, a refresh followed by
     * two load-mores requests pages 1, 2 and 3.
     */
    private void loadConvertRecords(final boolean isRefresh , int nowPage){
        if (isRefresh){
            this.page = 1;
        }else {
            this.page+=nowPage;
        }
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("page",page);
        requestMap.put("pageSize", 20);
        BaseApplication.getInstance().getAppComponent().getSystemApiService().convertRecord(requestMap).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // The dialog opened here is closed in onNext or onError; onComplete leaves it
                // alone.
                showLoadingDialog();
            }

            @Override
            public void onNext(@NonNull String s) {
                String data= JsonUtils.getInstance(context).getAnalysis(s);
                int status = JsonUtils.getInstance(context).getStatu(s);
                // A list is parsed only for status 200 with a non-empty data part. Any other reply
                // is handled like an empty page: on refresh it shows the no-data view, and on load
                // more it marks the end of the data.
                if (status == 200 && !data.isEmpty()) {
                    Type type = new TypeToken<List<ConvertRecord>>() {}.getType();
                    List<ConvertRecord> list = new Gson().fromJson(data,type);
                    showConvertRecords(isRefresh,list);
                }else {
                    showConvertRecords(isRefresh,null);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                dismissLoadingDialog();
                MobclickAgent.reportError(context,e);
                // Errors are reported to the analytics agent and then handled like an empty reply,
                // so the refresh or load-more animation still finishes.
                showConvertRecords(isRefresh,null);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void initView(){
        // Starts a refresh immediately so the first page loads when the screen opens; header and
        // footer use the SmartRefresh classic styles.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.exchangeList.setLayoutManager(new LinearLayoutManager(context));
    }

    public void showConvertRecords(final boolean isRefresh , List<ConvertRecord> list){
        // A refresh builds a new adapter from this list, dropping records from earlier pages.
        if (isRefresh){
            binding.refreshLayout.finishRefresh();
            if (list != null && list.size() > 0){
                binding.noDataLayout.setVisibility(View.GONE);
                adapter = new ExchangeAdapter(context,list);
                adapter.setOnItemClickListener(new ExchangeAdapter.OnItemClickListener() {
                    @Override
                    public void onActionClick(ConvertRecord convertRecord) {
                        // Opening a record needs the Taobao app. With authorization state 2 the
                        // record's long URL is opened; otherwise the authorization flow starts if
                        // authorization is set.
                        if (MiscellaneousUtils.isPkgInstalled(context,"com.taobao.taobao")){
                            if (MerchantSession.getInstance(context).getInfo().getUserTaobaoAuthorization() == 2){
                                String url = convertRecord.getLongUrl();
                                // context must be an Activity here for the cast to succeed.
                                Authorization.setPrivilegeItemId((Activity) context,url);
                            }else {
                                if (authorization != null){
                                    authorization.setTaoBaoAuthorization();
                                }
                            }
                        }else {
                            IToast.show(context , "请安装淘宝");
                        }
                    }
                });
                binding.exchangeList.setAdapter(adapter);
            }else {
                // An empty or failed refresh shows the no-data view.
                binding.noDataLayout.setVisibility(View.VISIBLE);
            }
        }else {
            if (list != null && list.size() > 0){
                binding.refreshLayout.finishLoadMore();
                // A load-more result that arrives before any adapter exists, such as after an
                // empty first page, is handled as a refresh so the list gets created.
                if (adapter == null){
                    showConvertRecords(true,list);
                }else {
                    adapter.appendRecords(list);
                }
            }else {
                // An empty or failed load more marks the footer as having no more data.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        // Each load more advances the page by one.
        loadConvertRecords(false,1);
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        loadConvertRecords(true,1);
    }
}
