/*
 * Shows a paged list of goods that can be bought with points, asks the injected presenter for
 * pages and exchanges, and takes the results back in settExchangeCommodity and
 * setIntegrationExchange. An item click takes one of two paths by its rush-to-buy flag. The value
 * "3" goes to the Taobao path, which needs the Taobao app and a stored authorization state of 2.
 * Any other value asks the presenter for an exchange. An exchange result opens an ExchangeDialog
 * whose confirm and copy buttons come back to onClick, which reads the exchangeGoods and
 * exchangeOrder fields saved by the earlier steps.
 */
package cn.landanor.mobile.ui.home.recommend;

import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityIntegralEchangeBinding;
import cn.landanor.mobile.dialog.ExchangeDialog;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.recommend.ExchangeGoods;
import cn.landanor.mobile.model.home.recommend.ExchangeOrder;
import cn.landanor.mobile.model.home.recommend.Integration;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.home.recommend.adapter.IntegralExchangeAdapter;
import cn.landanor.mobile.ui.home.recommend.component.DaggerIntegralExchangeComponent;
import cn.landanor.mobile.ui.home.recommend.module.IntegralExchangeModule;
import cn.landanor.mobile.ui.home.recommend.presenter.IntegralExchangePresenter;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import javax.inject.Inject;

/**
 * One instance acts as the click, load-more and adapter item listener, so list, dialog and footer
 * events all arrive here.
 */
public class IntegralExchangeActivity extends BaseActivity implements View.OnClickListener, OnLoadMoreListener, IntegralExchangeAdapter.OnItemClicked {
    private ActivityIntegralEchangeBinding binding;
    private IntegralExchangeAdapter integralExchangeAdapter;
    private ExchangeDialog exchangeDialog;
    private Authorization authorization;
    /**
     * Only read when non-empty, after a successful Taobao authorization, to retry the privilege
     * request.
     */
    private String ItemId;
    /**
     * The last order passed to setIntegrationExchange, which the confirm and copy buttons in
     * onClick rely on.
     */
    private ExchangeOrder exchangeOrder;
    /**
     * The goods from the latest item click; on confirm its item id is used to ask for the exchange
     * again.
     */
    private ExchangeGoods exchangeGoods;

    @Inject
    public IntegralExchangePresenter presenter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module gets this activity, and injection must fill presenter before initView calls
        // it.
        DaggerIntegralExchangeComponent.builder().appComponent(appComponent).integralExchangeModule(new IntegralExchangeModule(this)).build().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        // binding must exist before initView and initEvent, which both reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_echange);
        setWhiteActionBarStyle("积分兑换", true);
        initView();
        initEvent();
    }

    public void initView() {
        // The first load passes true and 0, and onLoadMore passes false and 20;
        // settExchangeCommodity builds a new adapter when its flag is true and appends when it is
        // false.
        presenter.getExchangeCommodity(true, 0);
        // Pull-to-refresh is off, so the list only grows through the load-more footer.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setNestedScrollingEnabled(false);
        binding.rvIntegralEchange.setFocusable(false);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColor(Color.parseColor("#ffffff")));
        // Without context or appComponent no Authorization exists, and every later use checks
        // authorization for null.
        if (context != null && appComponent != null) {
            authorization = new Authorization(context, appComponent);
            authorization.setTBAccredit(new Authorization.TBAccredit() {
                @Override
                public void onAliAuthSuc() {
                    // When a user object is cached, it is changed and saved; otherwise the session
                    // copy is changed and reloaded. Either way userInformation ends up matching
                    // the session with state 2.
                    if (userInformation != null) {
                        userInformation.setUserTaobaoAuthorization(2);
                        MerchantSession.getInstance(context).setUserInfo(userInformation);
                        userInformation = MerchantSession.getInstance(context).getInfo();
                    } else {
                        MerchantSession.getInstance(context).getInfo().setUserTaobaoAuthorization(2);
                        userInformation = MerchantSession.getInstance(context).getInfo();
                        MerchantSession.getInstance(context).setUserInfo(userInformation);
                    }
                    // This resumes a privilege request that was waiting on authorization.
                    if (ItemId != null && !ItemId.isEmpty()){
                        presenter.getPrivilegeItemId(ItemId);
                    }
                }

                @Override
                public void onAliAuthFaith() {
                    // Failure stores state 0 in the same way and does not retry anything.
                    if (userInformation != null) {
                        userInformation.setUserTaobaoAuthorization(0);
                        MerchantSession.getInstance(context).setUserInfo(userInformation);
                        userInformation = MerchantSession.getInstance(context).getInfo();
                    } else {
                        MerchantSession.getInstance(context).getInfo().setUserTaobaoAuthorization(0);
                        userInformation = MerchantSession.getInstance(context).getInfo();
                        MerchantSession.getInstance(context).setUserInfo(userInformation);
                    }
                }
            });
        }
    }

    private void initEvent() {
        binding.rvIntegralEchange.setLayoutManager(new LinearLayoutManager(context));
        binding.rvIntegralEchange.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int scrollY = binding.rvIntegralEchange.computeVerticalScrollOffset();
                // For example, an offset of 401 shows the back-to-top button and 400 hides it.
                if (scrollY > 400) {
                    binding.imgTop.setVisibility(View.VISIBLE);
                } else {
                    binding.imgTop.setVisibility(View.GONE);
                }
            }
        });
        binding.imgTop.setOnClickListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.getExchangeCommodity(false, 20);
    }

    /**
     * With isSet true the adapter is replaced by one built over the whole integration, even a null
     * one. With false the goods are appended and the footer finishes, or the footer reports no
     * more data when the page is null or empty. The false branch needs an adapter made by an
     * earlier true call.
     */
    public void settExchangeCommodity(boolean isSet, Integration integration) {
        if (isSet) {
            integralExchangeAdapter = new IntegralExchangeAdapter(context, integration);
            integralExchangeAdapter.setOnItemClicked(this);
            binding.rvIntegralEchange.setAdapter(integralExchangeAdapter);
        } else {
            if (integration != null && integration.getExchangeGoods() != null && integration.getExchangeGoods().size() > 0) {
                integralExchangeAdapter.setAdd(integration.getExchangeGoods());
                binding.refreshLayout.finishLoadMore();
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onItemClicked(ExchangeGoods exchangeGoods) {
        // Saved so that onClick can send the exchange request again for this item.
        this.exchangeGoods = exchangeGoods;
        // Only the exact string "3" takes the Taobao path; null, empty or any other value falls to
        // the exchange request.
        if (exchangeGoods.getRushToBuy() != null && ! exchangeGoods.getRushToBuy().isEmpty() && exchangeGoods.getRushToBuy().equals("3")){
            if (MiscellaneousUtils.isPkgInstalled(context,"com.taobao.taobao")){
                // 2 is the value the success callback writes, so only a user who has already
                // authorized goes straight to the privilege request.
                if (MerchantSession.getInstance(this).getInfo().getUserTaobaoAuthorization() == 2 ) {
                    if (exchangeGoods.getItemId() != null && !exchangeGoods.getItemId().isEmpty()) {
                        presenter.getPrivilegeItemId(exchangeGoods.getItemId());
                    }
                }else {
                    if (authorization != null) {
                        // On success the callback retries with ItemId rather than with this item's
                        // id.
                        authorization.setTaoBaoAuthorization();
                    }
                }
            }else {
                IToast.show(context,"请安装淘宝");
            }
        }else {
            // The "exchange" tag makes setIntegrationExchange open the dialog for goods orders
            // whatever their status.
            presenter.getExchangeGoods(exchangeGoods.getItemId(), "exchange");
            MiscellaneousUtils.setEventObject(context, "integral_s", "立即兑换商品");
        }
    }

    @Override
    public void onExchangeClicked(String exchangeCode) {
        // Exchange by code; the result is handled by the same setIntegrationExchange logic.
        presenter.getIntegrationExchange(exchangeCode);
        MiscellaneousUtils.setEventObject(context, "integral_m", "立即兑换码");

    }

    public void setIntegrationExchange(String itemId, String exchangeGoods, ExchangeOrder exchangeOrder) {
        // An open dialog is closed first, so two dialogs are never stacked.
        if (exchangeDialog != null) {
            exchangeDialog.dismiss();
        }
        if (exchangeOrder != null) {
            this.exchangeOrder = exchangeOrder;
            if (exchangeOrder.getMerchandiseOrder().equals("商品")) {
                // A dialog opens for the "exchange" tag or for status "2". The confirm button
                // sends an empty tag, so in that case only status "2" opens the dialog again.
                if (exchangeGoods.equals("exchange") || (exchangeOrder.getExchangeStatus() != null && !exchangeOrder.getExchangeStatus().isEmpty() && exchangeOrder.getExchangeStatus().equals("2"))) {
                    exchangeDialog = new ExchangeDialog(context, R.style.dialog_style, exchangeOrder, exchangeGoods, this);
                    // Showing a dialog for a destroyed activity is skipped.
                    if (!MiscellaneousUtils.isDestroy(this) && exchangeDialog != null && !exchangeDialog.isShowing()) {
                        exchangeDialog.show();
                    }
                }else {
                    // Any other goods result goes down the same Taobao path as an item click and
                    // then reloads the first page.
                    if (MiscellaneousUtils.isPkgInstalled(context,"com.taobao.taobao")){
                        if (MerchantSession.getInstance(this).getInfo().getUserTaobaoAuthorization() == 2 ) {
                            if (itemId != null && !itemId.isEmpty()) {
                                presenter.getPrivilegeItemId(itemId);
                            }
                        }else {
                            if (authorization != null) {
                                authorization.setTaoBaoAuthorization();
                            }
                        }
                    }else {
                        IToast.show(context,"请安装淘宝");
                    }
                    // Reloads from the first page, which replaces the adapter and drops the pages
                    // appended so far.
                    presenter.getExchangeCommodity(true, 0);
                }
            } else {
                // Status "1" on a non-goods order passes the order's integral to the adapter
                // before the dialog opens.
                if (exchangeOrder.getExchangeStatus() != null && ! exchangeOrder.getExchangeStatus().isEmpty() && exchangeOrder.getExchangeStatus().equals("1")){
                    if (integralExchangeAdapter != null){
                        integralExchangeAdapter.setUpdatin(exchangeOrder.getIntegral(),true);
                    }
                }
                // Non-goods orders always get a dialog, whatever their status.
                exchangeDialog = new ExchangeDialog(context, R.style.dialog_style, exchangeOrder, exchangeGoods, this);
                if (!MiscellaneousUtils.isDestroy(this) && exchangeDialog != null && !exchangeDialog.isShowing()) {
                    exchangeDialog.show();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_top:
                binding.rvIntegralEchange.scrollToPosition(0);
                // Closes the footer too, so a load-more that is in progress does not stay open at
                // the top.
                binding.refreshLayout.closeHeaderOrFooter();
                break;
            case R.id.img_confirm:
                if (exchangeGoods != null){
                    // For goods orders, status "2" means the exchange is done and the dialog just
                    // closes. Otherwise the exchange is requested again with an empty tag.
                    if (exchangeOrder.getMerchandiseOrder().equals("商品")){
                        if (exchangeOrder != null && exchangeOrder.getExchangeStatus() != null && ! exchangeOrder.getExchangeStatus().isEmpty() && exchangeOrder.getExchangeStatus().equals("2")){
                            if (exchangeDialog != null) {
                                exchangeDialog.dismiss();
                            }
                        }else {
                            presenter.getExchangeGoods(exchangeGoods.getItemId(), "");
                        }
                    }else {
                        if (exchangeDialog != null) {
                            exchangeDialog.dismiss();
                        }
                    }
                }else {
                    if (exchangeDialog != null) {
                        exchangeDialog.dismiss();
                    }
                }
                break;
            case R.id.tv_Replication:
                // Copies the order's content text when there is one; otherwise a toast asks the
                // user to copy again.
                if (exchangeOrder != null && exchangeOrder.getDiscolorationContent() != null){
                    MiscellaneousUtils.copyText(context,exchangeOrder.getDiscolorationContent());
                }else {
                    IToast.show(context,"复制错误!请重新复制");
                }
                break;
            default:
                break;
        }
    }


}
