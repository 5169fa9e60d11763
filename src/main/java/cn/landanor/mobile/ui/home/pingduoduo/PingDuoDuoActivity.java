/*
 * Shows a two-column grid of discount products, with full-width header and banner rows, fed by an
 * injected presenter that calls back into showData, showLoadError, finishLoadMoreNoData and
 * handleAppUrl. setupActivityComponent fills the presenter field, and initView uses it right away
 * to start the first load. Pulling down to refresh is turned off, so more data arrives only
 * through the load-more footer, which appends pages until an empty or null page ends paging.
 * Tapping the rebate entry asks the presenter for a generated link. handleAppUrl then opens that
 * link as a mini program, in the installed shopping app, or as a web page.
 */
package cn.landanor.mobile.ui.home.pingduoduo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.home.pingduoduo.component.DaggerPingDuoDuoActivityComponent;
import app.ui.home.pingduoduo.module.PingDuoDuoActivityModule;
import app.ui.home.pingduoduo.presenter.PingDuoDuoPresenter;

import cn.landanor.mobile.R;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.databinding.ActivityPingDuoduoBinding;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.WphActModel;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.commodity.CommodityDetailsOtherActivity;
import cn.landanor.mobile.ui.home.pingduoduo.adapter.NewPddAdapter;
import cn.landanor.mobile.utils.DividerItemDecoration;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.StringUtils;
import cn.landanor.mobile.utils.WxHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PingDuoDuoActivity extends BaseActivity implements View.OnClickListener, OnLoadMoreListener {

    @Inject
    public PingDuoDuoPresenter presenter;
    private ActivityPingDuoduoBinding binding;
    private NewPddAdapter adapter;
    private GridLayoutManager layoutManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ping_duoduo);
        setBlackTitleBar("", true);
        // Runs after the binding is set, because initView and initListeners reach every view
        // through it.
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPingDuoDuoActivityComponent.builder()
                .appComponent(appComponent)
                .pingDuoDuoActivityModule(new PingDuoDuoActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Requests a generated link under the key "pdd". The result comes back through
            // handleAppUrl, which acts only on that same key.
            case R.id.pdd_Rebate:
                presenter.loadGenerateUrl("pdd");
                break;
            case R.id.img_top:
                binding.pingDuoduoRecycler.scrollToPosition(0);
                break;
        }
    }

    public void initView() {
        // Starts the first load as a refresh. The adapter is only created later in initListeners,
        // and showData fills it only when it is non-null.
        presenter.loadVenue(true, 0);
        // Refresh is off, so the footer's load more is the only gesture that fetches data.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.ruleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openTutorial();
            }
        });
        // Two columns. The span lookup set in initListeners widens rows of any view type other
        // than 1 to both columns.
        layoutManager = new GridLayoutManager(context, 2);
        binding.pingDuoduoRecycler.setLayoutManager(layoutManager);
        binding.pingDuoduoRecycler.addItemDecoration(new DividerItemDecoration(context));
        initListeners();
    }

    private void initListeners() {
        // Items of view type 1 take one column, everything else spans the full row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter is assigned further down this method. The lookup runs only during
                // layout, which the RecyclerView does once the adapter is set.
                int viewType = adapter.getItemViewType(position);
                if (viewType == 1) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        binding.pingDuoduoRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                View firstVisibleItemView = layoutManager.findViewByPosition(firstPosition);
                int itemHeight = firstVisibleItemView.getHeight();
                int top = firstVisibleItemView.getTop();
                // Estimates the scroll offset by treating every row above as the height of the
                // first visible one. For example, position 3 with height 150 and top -20 gives
                // 3*150 + 20 = 470.
                int currentItemTop = firstPosition * itemHeight - top;
                // Past 400 pixels of estimated offset the back-to-top button appears. At 400 or
                // less it is removed from layout.
                if (currentItemTop > 400) {
                    binding.imgTop.setVisibility(View.VISIBLE);
                } else {
                    binding.imgTop.setVisibility(View.GONE);
                }
            }
        });
        adapter = new NewPddAdapter(context);
        adapter.setOnItemClickListener(new NewPddAdapter.OnItemClickListener() {

            @Override
            public void onActivityClicked(WphActModel model) {
                presenter.loadBanner(model.getBannerId());
            }

            @Override
            public void onItemClicked(ClassifyItemList info) {
                // The literal "pdd" tells the detail screen which source the item came from.
                CommodityDetailsOtherActivity.start2(context, info.getItemId(), info.getModelType(), info.getShopId(), "pdd");
            }
        });
        binding.pingDuoduoRecycler.setAdapter(adapter);
        binding.pddRebateText.setOnClickListener(this);
        binding.imgTop.setOnClickListener(this);
    }

    public void handleAppUrl(String url, Map<String, String> resultMap) {
        // A null or empty result map does nothing, with no message to the user.
        if (resultMap != null && resultMap.size() > 0) {
            String moblieUrl = resultMap.get("mobileShortUrl");
            String weburl = resultMap.get("shortUrl");
            // The "0" default is replaced by the map lookup. A missing "authorization" key
            // therefore leaves null, which fails the "0" check below and skips the mini program.
            String authorization = "0";
            String appId = null;
            String mPage = null;
            try {
                authorization = resultMap.get("authorization");
                mPage = resultMap.get("pagePath");
                appId = resultMap.get("userName");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Every fallback below needs the web short link, so without it the method stops after
            // a toast.
            if (weburl == null || weburl.isEmpty()) {
                IToast.show(context, "网页链接异常");
                return;
            }
            // A missing forceStatus counts as "0", which allows opening the installed app.
            String forceStatus = resultMap.get("forceStatus");
            if (forceStatus == null) {
                forceStatus = "0";
            }

            switch (url) {
                case "pdd":
                    // The mini program is used only when both appId and page path are present and
                    // authorization is exactly "0".
                    if (!StringUtils.isEmpty(appId) && !StringUtils.isEmpty(mPage) && "0".equals(authorization)) {
                        WxHelper.getInstance().openWxMinPro(this, appId, mPage, Constants.wxAppId);

                    } else {
                        // Only forceStatus "0" allows opening the native app. Any other value goes
                        // straight to the web link.
                        if (forceStatus != null && !forceStatus.isEmpty() && forceStatus.equals("0")) {
                            // The app is opened only when a mobile short link exists and the app
                            // package is installed. Otherwise the web link is used.
                            if (!StringUtils.isEmpty(moblieUrl) && MiscellaneousUtils.isPkgInstalled(context, "com.xunmeng.pinduoduo")) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                // A view intent for the app's own URL, so the link opens in that
                                // app rather than in this task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Uri content_url = Uri.parse(moblieUrl);
                                intent.setData(content_url);
                                startActivity(intent);
                            } else {
                                JumpUtils.setJump(context, weburl, 0, "0");
                            }

                        } else {
                            JumpUtils.setJump(context, weburl, 0, "0");
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The isRefresh flag picks between replacing all adapter data and appending one page. The
     * rebate text and the hidden error overlay apply in both cases.
     */
    public void showData(boolean isRefresh, List<ClassifyItemList> itemList, WphActModel model, List<WphActModel> actModelList,String rebateText) {
        binding.pddRebateText.setText(rebateText);
        binding.includeNetwork.setVisibility(View.GONE);
        if (isRefresh) {

            if (adapter != null) {
                // A null is inserted at index 0 of the caller's list, shifting every product down
                // by one. On refresh the list must be non-null, or add throws.
                itemList.add(0, null);
                adapter.setData(itemList, model, actModelList);
            }
        } else {
            if (itemList != null && adapter != null) {
                // An empty page finishes the footer with no more data. Any other page finishes it
                // normally, and its items are still appended.
                if (itemList.size() == 0) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                adapter.appendItems(itemList);
            } else {
                // A null page, or no adapter yet, also ends paging.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A non-refresh load. Its result reaches the append branch of showData or showLoadError
        // with isRefresh false.
        presenter.loadVenue(false, 1);
    }

    public void showLoadError(Throwable throwable, boolean isRefresh) {
        // Refresh failures cover the screen with the network error view. Tapping it retries as a
        // refresh.
        if (isRefresh) {
            binding.includeNetwork.setVisibility(View.VISIBLE);
            binding.includeNetwork.setErrorShow(throwable);
            binding.includeNetwork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadVenue(true, 1);
                }
            });
        } else {
            // Load-more failures only toast and finish the footer, so the footer can be pulled
            // again.
            IToast.show(context, "加载错误" + throwable.toString());
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Lets the presenter end paging without passing a page through showData.
     */
    public void finishLoadMoreNoData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
