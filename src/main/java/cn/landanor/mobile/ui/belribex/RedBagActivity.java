/*
 * Lists the user's red envelopes in two lists inside a pull-to-refresh layout that loads page by
 * page: a valid list and an invalid list under a history heading. reloadFirstPage and loadNextPage
 * track pageIndex and ask the injected presenter for a page. The public show, hide and append
 * methods are never called from within this class; they switch between the loading, content and
 * error panels and fill the two adapters. Taps on valid rows route by envelope type to a share
 * dialog, an order dialog or the rules screen. The share flow ends in showShareMenu, which checks
 * that WeChat is installed and then hands the share data to MobShareUtils.
 */
package cn.landanor.mobile.ui.belribex;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityRedbagBinding;
import cn.landanor.mobile.model.personal.RedBagHelpDetailModel;
import cn.landanor.mobile.model.personal.RedBagHelpModel;
import cn.landanor.mobile.model.personal.RedBagItemModel;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.belribex.adapter.RedBagAdapter;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MobShareUtils;
import cn.landanor.mobile.utils.StatusBarUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.dialog.ActionDialog;
import app.dialog.RedBagHelpDialog;
import app.dialog.RedBagOrderDialog;
import app.mobile.main.ui.belribex.component.RedBagComponentImpl;
import ui.belribex.di.RedBagModule;
import app.belribex.activity11.RedBagPresenter;
import cn.landanor.mobile.popup.SharePopupWindow;

import java.util.List;

import javax.inject.Inject;

public class RedBagActivity extends BaseActivity {

    private ActivityRedbagBinding binding;
    /**
     * Page number last requested. reloadFirstPage resets it to 1 and loadNextPage increments it
     * before each load-more request, so after a reload two load-mores ask for pages 2 and 3.
     */
    private int pageIndex;
    private RedBagAdapter validAdapter;
    private RedBagAdapter invalidAdapter;
    /**
     * Filled by setupActivityComponent. onCreate calls reloadFirstPage, which uses it, so
     * injection must be done by then.
     */
    @Inject
    public RedBagPresenter presenter;
    /**
     * The share popup currently open, or null. It is cleared after any item click, so a later
     * showShareMenu builds a fresh one.
     */
    private SharePopupWindow sharePopup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightModewhite(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_FF321C);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redbag);
        setGradientTitleBar("我的红包", true);
        reloadFirstPage();
        initView();
        initListener();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Fetches the lists afresh from page 1 whenever the activity comes back after being
        // stopped.
        reloadFirstPage();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Auto-scroll of the valid list runs only between onStart and onStop, that is, while the
        // activity is visible.
        if (validAdapter != null) {
            validAdapter.startAutoScroll();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (validAdapter != null) {
            validAdapter.stopAutoScroll();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection component from the app component and a RedBagModule holding this
        // activity, then injects presenter.
        RedBagComponentImpl.builder()
                .appComponent(appComponent)
                .redBagModule(new RedBagModule(this))
                .build()
                .inject(this);
    }

    private void initView() {
        setupValidList();
        setupInvalidList();
        setupRefresh();
    }

    private void setupValidList() {
        // Turns off the list's own vertical scrolling so it does not scroll separately from its
        // parent; the invalid list does the same.
        binding.validRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        validAdapter = new RedBagAdapter();
        binding.validRecyclerView.setAdapter(validAdapter);
        validAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, so the tapped row's model is read directly
                // from it.
                RedBagItemModel model = validAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.clContent:

                        // For taps on the row body, the assist check wins over the order check,
                        // which wins over type 7; any other type opens the rules screen for the
                        // envelope's red id.
                        if (model.isTypeAssist()) {
                            showShareDialog();
                        } else if(model.isTypeOrder()){
                            showShoppingPop(0);
                        } else if (model.getType() == 7) {
                            showShoppingPop(7);
                        } else {
                            openUseRules(model.getRedId());
                        }

                        break;
                    case R.id.tvShare:
                        // The share button skips the confirmation dialog and requests share info
                        // at once.
                        presenter.requestShareInfo();
                        break;
                    case R.id.ll_assist_count:
                        presenter.requestHelpDetail(model);
                        break;
                    case R.id.llRule:
                        // On the rule link the order differs from the row body: type 7 is tested
                        // first, so a type-7 envelope always gets the type-7 shopping dialog here,
                        // even if it also counts as an assist envelope.
                        if(model.getType()==7){
                            showShoppingPop(7);
                        } else if (model.isTypeAssist()) {
                            showShareDialog();
                        } else if(model.isTypeOrder()){
                            showShoppingPop(0);
                        } else {
                            openUseRules(model.getRedId());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Shows the order dialog, whose order button opens TotalPageFrameActivity at index 0 with
     * CLEAR_TOP and closes this screen. Type 7 swaps in a different picture, while 0 keeps the
     * dialog's own.
     */
    private void showShoppingPop(int type) {
        RedBagOrderDialog dialog=new RedBagOrderDialog(context);
        dialog.show();
        dialog.setOrderClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context,TotalPageFrameActivity.class).putExtra("index", 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });
        if (type==7 ){
            dialog.picturesView.setImageResource(R.mipmap.packet_page_shopping_pop);
        }
    }

    private void showShareDialog() {
        // Asks for confirmation before requesting share info; the share menu itself opens later
        // through showShareMenu.
        new ActionDialog(context)
                .setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.requestShareInfo();
                    }
                })
                .show();
    }

    /**
     * The invalid list reacts only to the assist-count view, which requests help details; other
     * taps are ignored.
     */
    private void setupInvalidList() {
        binding.invalidRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        invalidAdapter = new RedBagAdapter();
        binding.invalidRecyclerView.setAdapter(invalidAdapter);
        invalidAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RedBagItemModel model = invalidAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_assist_count:
                        presenter.requestHelpDetail(model);
                        break;
                }
            }
        });
    }

    private void setupRefresh() {
        // Pulling down reloads page 1 behind a Material header tinted with color_ff4d3a; pulling
        // up at the end loads the next page behind a classic footer.
        MaterialHeader header = new MaterialHeader(this);
        header.setColorSchemeColors(getResources().getColor(R.color.color_ff4d3a));
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadFirstPage();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
    }

    private void initListener() {
        // Both exchange links open GoldConversionActivity with CLEAR_TOP.
        binding.validExchangeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, GoldConversionActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
        binding.allExchangeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, GoldConversionActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
        binding.redBagCodeText.setOnClickListener(this::openRedBagCode);
    }

    /**
     * The rules screen reads this id back from the redEnvelopesId extra.
     */
    private void openUseRules(String redId) {
        startActivity(new Intent(context, UseRulesActivity.class)
                .putExtra("redEnvelopesId", redId));
    }

    private void openRedBagCode(View view) {
        startActivity(new Intent(context,RedBagCodeActivity.class));
    }

    private void reloadFirstPage() {
        pageIndex = 1;
        // true marks a first-page load; loadNextPage passes false for each further page.
        presenter.loadMyRedEnvelopes(true, pageIndex);
    }

    private void loadNextPage() {
        pageIndex++;
        presenter.loadMyRedEnvelopes(false, pageIndex);
    }

    /**
     * Appends to the valid list instead of replacing it, unlike showValidContent.
     */
    public void showValidRedBags(List<RedBagItemModel> newData) {
        validAdapter.addData(newData);
    }

    public void showInvalidRedBags(List<RedBagItemModel> newData) {
        // The history heading is shown together with invalid data and hidden again by
        // hideInvalidRedBags.
        binding.historyText.setVisibility(View.VISIBLE);
        invalidAdapter.setNewData(newData);
    }

    public void hideInvalidRedBags() {
        binding.historyText.setVisibility(View.GONE);
        // Passing null empties the invalid list.
        invalidAdapter.setNewData(null);
    }

    public void appendInvalidRedBags(List<RedBagItemModel> moreData) {
        binding.historyText.setVisibility(View.VISIBLE);
        invalidAdapter.addData(moreData);
        // Ends the footer's load-more animation once the extra page is in.
        binding.refreshLayout.finishLoadMore();
    }

    public void showValidContent(List<RedBagItemModel> validBags) {
        binding.validEmptyLayout.setVisibility(View.GONE);
        binding.validRecyclerView.setVisibility(View.VISIBLE);
        // Resets the adapter's scroll position to 0 before replacing the data.
        validAdapter.setScrollPosition(0);
        validAdapter.setNewData(validBags);
    }

    public void hideValidContent() {
        // With no valid envelopes, the empty layout takes the list's place; the invalid list is
        // not touched.
        binding.validEmptyLayout.setVisibility(View.VISIBLE);
        binding.validRecyclerView.setVisibility(View.GONE);
    }

    public void showNoMoreData() {
        // Finishes the refresh and marks that no more data follows, so further load-more pulls
        // stop.
        binding.refreshLayout.finishRefreshWithNoMoreData();
    }

    public void showError(Throwable error, String response) {
        // allEmptyLayout is the panel showLoading shows. showLoading, showContent and showError
        // each leave exactly one of allEmptyLayout, refreshLayout and networkView visible.
        binding.allEmptyLayout.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.GONE);
        binding.networkView.setVisibility(View.VISIBLE);
        binding.networkView.setErrorShow(error, response);
        // Tapping the error view retries from page 1.
        binding.networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadFirstPage();
            }
        });
    }

    public void showLoading() {
        binding.refreshLayout.setVisibility(View.GONE);
        binding.networkView.setVisibility(View.GONE);
        binding.allEmptyLayout.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        // Stops the pull-down header before the content panel is shown again.
        binding.refreshLayout.finishRefresh();
        binding.allEmptyLayout.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.networkView.setVisibility(View.GONE);
    }

    public void showHelpDetail(List<RedBagHelpDetailModel> newData,RedBagItemModel data) {
        new RedBagHelpDialog(context,newData,data).show();
    }

    public void showShareMenu(final RedBagHelpModel helpModel) {
        View.OnClickListener itemsOnClick = new View.OnClickListener() {
            public void onClick(View v) {

                // Both WeChat chat items share one branch, while moments uses showShareCircle.
                // Each branch toasts instead of sharing when helpModel is null or UMShareAPI
                // reports WeChat as not installed.
                switch (v.getId()) {
                    //微信
                    case R.id.ll_wechat:
                    case R.id.ll_wechat_Friend:

                        if (helpModel != null) {
                            if (UMShareAPI.get(context).isInstall(RedBagActivity.this, SHARE_MEDIA.WEIXIN)) {
                                MobShareUtils.showShare(RedBagActivity.this, helpModel.getTitle(), helpModel.getContent(), helpModel.getRedEnvelopePicture(), helpModel.getRedirectUrl());
                            } else {
                                IToast.show(context, "请安装微信");
                            }
                        } else {
                            IToast.show(context, "分享内容问题");
                        }

                        break;
                    //朋友圈
                    case R.id.ll_wechat_Moments:

                        if (helpModel != null) {
                            if (UMShareAPI.get(context).isInstall(RedBagActivity.this, SHARE_MEDIA.WEIXIN)) {
                                MobShareUtils.showShareCircle(RedBagActivity.this, helpModel.getTitle(), helpModel.getContent(), helpModel.getRedEnvelopePicture(), helpModel.getRedirectUrl());
                            } else {
                                IToast.show(context, "请安装微信");
                            }
                        } else {
                            IToast.show(context, "分享链接有误");
                        }

                        break;
                    default:
                        break;
                }
                // Runs after every click, including unknown ids, so any item closes the popup.
                if (sharePopup != null) {
                    sharePopup.dismiss();
                    sharePopup = null;
                }
            }
        };
        sharePopup = new SharePopupWindow(RedBagActivity.this, itemsOnClick);
        // Anchored at the bottom of rootLayout with no offset.
        sharePopup.showAtLocation(binding.rootLayout, Gravity.BOTTOM, 0, 0);
    }
}
