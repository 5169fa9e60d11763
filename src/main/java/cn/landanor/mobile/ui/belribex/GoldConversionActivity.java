/*
 * Runs the gold-coin exchange screen: a rule text, a two-column grid of red envelopes, a list of
 * exchange goods and a link to exchange history. Setup injects the presenter, which refreshData,
 * the item taps and the dialogs use to load envelopes, goods, goods detail or to exchange an
 * envelope, while public methods such as showRedEnvelopes, showGoods, onExchangeResult,
 * openGoodsDetail and showLoadError update the views with the results. Tapping an envelope stores
 * it in mallRed before any popup opens, because the exchange branch of onClick reads it. The
 * popups are handed this activity, and onClick closes goldDialog or redDialog after the earn-gold
 * or exchange buttons.
 */
package cn.landanor.mobile.ui.belribex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.clipboard.ExchangeFailurePopup;
import app.clipboard.RedDetailPopup;
import app.mobile.main.ui.belribex.component.GoldConversionComponentImpl;
import ui.belribex.di.GoldConversionModule;
import app.belribex.activity11.GoldConversionPresenter;
import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.databinding.ActivityGoldConversionBinding;
import cn.landanor.mobile.dialog.OffDialog;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.belribex.ExchangeGoodsDetailModel;
import cn.landanor.mobile.model.belribex.ExchangeGoodsModel;
import cn.landanor.mobile.model.belribex.MallRed;
import cn.landanor.mobile.model.belribex.RedEnvelopes;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.belribex.adapter.ConversionProductAdapter;
import cn.landanor.mobile.ui.belribex.adapter.ConversionRedAdapter;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * All grid and list scrolling is handed to the outer scroll view, which onNewIntent resets to the
 * top.
 */
public class GoldConversionActivity extends BaseActivity implements View.OnClickListener {

    private ActivityGoldConversionBinding binding;
    private ConversionRedAdapter redAdapter;
    private ConversionProductAdapter productAdapter;
    @Inject
    public GoldConversionPresenter presenter;
    /**
     * Failure popup from the last failed exchange, kept so the earn-gold branch of onClick can
     * dismiss it; null until an exchange fails.
     */
    private ExchangeFailurePopup goldDialog;
    /**
     * Detail popup for an unclaimed envelope, dismissed after the exchange button in onClick; null
     * until such an envelope is tapped.
     */
    private RedDetailPopup redDialog;
    /**
     * Last tapped envelope; the exchange button sends its amount, and while it is null the button
     * only shows a toast.
     */
    private MallRed mallRed;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component from the app component and injects presenter; the module
        // receives this activity. Until this has run, presenter is null and refreshData does
        // nothing.
        GoldConversionComponentImpl
                .builder()
                .appComponent(appComponent)
                .goldConversionModule(new GoldConversionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gold_conversion);
        setBlackTitleBar("\u91d1\u5e01\u5151\u6362", true);
        refreshData();
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        //跳转至我的红包页
        binding.myRedText.setOnClickListener(this);
        // 兑换红包
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2) {
            // Returning false stops the grid scrolling by itself, so it lays out as part of the
            // page and the outer scroll view scrolls it.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.conversionRedRecycler.setLayoutManager(gridLayoutManager);
        redAdapter = new ConversionRedAdapter();
        binding.conversionRedRecycler.setAdapter(redAdapter);
        redAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so it always matches the last
                // list given to setNewData.
                MallRed mallRed = redAdapter.getData().get(position);
                onRedEnvelopeClicked(mallRed);
            }
        });
        // 兑换商品
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.conversionProductRecycler.setLayoutManager(linearLayoutManager);
        productAdapter = new ConversionProductAdapter();
        binding.conversionProductRecycler.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExchangeGoodsModel exchangeGoodsModel = productAdapter.getData().get(position);
                // Only the goods id is sent; the tapped model itself is not kept.
                presenter.loadExchangeGoodsDetail(exchangeGoodsModel.getGoodsId());
            }
        });
        //跳转至兑换记录
        binding.conversionHistoryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With CLEAR_TOP, an existing history screen in the task is brought forward and
                // the activities above it are closed, not stacked again.
                context.startActivity(new Intent(context, ConversionProductHistoryActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
    }

    /**
     * 失败
     */
    public void showLoadError(Throwable t) {
        // The error view turns into a retry button that calls refreshData again; each failure
        // replaces the previous listener.
        binding.networkView.setVisibility(View.VISIBLE);
        binding.networkView.setErrorShow(t);
        binding.networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });

    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Guard for the case where injection has not yet set presenter; then no request is made.
        if (presenter != null) {
            presenter.loadMallRedEnvelopes();
        }
    }

    /**
     * 兑换商品列表
     */
    public void showGoods(List<ExchangeGoodsModel> list) {
        // The list must be non-null. An empty list hides both the goods list and the history link,
        // and leaves the error view as it is.
        if (list.size() <= 0) {
            hideGoods();
        } else {
            binding.networkView.setVisibility(View.GONE);
            binding.conversionHistoryLayout.setVisibility(View.VISIBLE);
            binding.conversionProductRecycler.setVisibility(View.VISIBLE);
            productAdapter.setNewData(list);
        }
    }

    /**
     * 隐藏兑换商品列表
     */
    public void hideGoods() {
        binding.conversionHistoryLayout.setVisibility(View.GONE);
        binding.conversionProductRecycler.setVisibility(View.GONE);
    }

    /**
     * 兑换结果
     */
    public void onExchangeResult(Map<String, String> data) {
        // A non-empty map counts as success and reloads the envelopes so the grid shows their new
        // state; a null or empty map counts as failure.
        if (data != null && data.size() > 0) {
            IToast.publicCustomToast(context, "\u5151\u6362\u6210\u529f\uff0c\u53ef\u5728\u3010\u6211\u7684\u7ea2\u5305\u3011\u4e2d\u67e5\u770b");
            BaseApplication.sDefaultTag = "\u8d5a\u91d1\u5e01\u5237\u65b0";
            presenter.loadMallRedEnvelopes();
        } else {
            goldDialog = new ExchangeFailurePopup((Activity) context, GoldConversionActivity.this, "\u91d1\u5e01");
            // The popup is shown only while the activity is not destroyed, because a window cannot
            // be attached to a finished activity.
            if (!MiscellaneousUtils.isDestroy((Activity) context))
                goldDialog.showAtLocation(binding.mallRedLayout, Gravity.BOTTOM, 0, 0);
        }

    }

    /**
     * 展示红包
     */
    public void showRedEnvelopes(RedEnvelopes data) {
        // Null data hides the whole envelope section; non-null data with a null or empty list
        // keeps the rule text and hides only the grid.
        if (data != null) {
            binding.ruleText.setText(data.getRule());
            binding.mallRedLayout.setVisibility(View.VISIBLE);
            binding.networkView.setVisibility(View.GONE);
            if (data.getList() != null && data.getList().size() > 0) {
                binding.conversionRedRecycler.setVisibility(View.VISIBLE);
                redAdapter.setNewData(data.getList());
            } else {
                binding.conversionRedRecycler.setVisibility(View.GONE);
            }
        } else {
            binding.mallRedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new dialog on each call; closing it dismisses it and reloads the goods list.
     */
    public void showExchangeDialog() {
        OffDialog dialog = new OffDialog(GoldConversionActivity.this, R.style.dialog_style, "\u5151\u6362");
        if (!MiscellaneousUtils.isDestroy((Activity) context) && !dialog.isShowing()) {
            dialog.show();
            dialog.setOnCloseListener(new OffDialog.OnCloseListener() {
                @Override
                public void onClose(Dialog dialog) {
                    dialog.dismiss();
                    presenter.loadExchangeGoodsList();
                }
            });
        }
    }

    /**
     * Status 0 opens the detail popup, status 1 opens the rules screen with the envelope id, and
     * any other status changes nothing on screen; null input is ignored.
     */
    public void onRedEnvelopeClicked(MallRed mallRed) {
        if (mallRed != null) {
            this.mallRed = mallRed;
            if (mallRed.getStatus() == 0) {
                //status 0抢红包；1使用规则
                redDialog = new RedDetailPopup((Activity) context, this, mallRed);
                if (!MiscellaneousUtils.isDestroy((Activity) context))
                    redDialog.showAtLocation(binding.conversionRedRecycler, Gravity.CENTER, 0, 0);
            } else if (mallRed.getStatus() == 1) {
                startActivity(new Intent(context, UseRulesActivity.class).putExtra("redEnvelopesId", mallRed.getRedEnvelopesId()));
            } else {
                mallRed.getStatus();
            }
        }
    }

    /**
     * Runs when the activity is started again while already open, for example through a CLEAR_TOP
     * start. It applies a zero-velocity fling, then scrolls smoothly to the top.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (binding != null && binding.scrollView != null) {
            //滚动到顶部
            binding.scrollView.fling(0);
            binding.scrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * 查看商品详情
     */
    public void openGoodsDetail(ExchangeGoodsDetailModel data) {
        // The detail screen opens only for non-null data that reports itself enabled; null or
        // disabled data shows the exchange dialog, which reloads the goods when closed.
        if (data != null && data.isEnable()) {
            startActivity(new Intent(context, ConversionDetailsActivity.class)
                    .putExtra("exchangeGoodsDetailModel", data));
        } else {
            showExchangeDialog();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_my_red:
                startActivity(new Intent(context, RedBagActivity.class));
                break;
            case R.id.img_gain_gold:
            case R.id.tv_make_money://赚取金币
                // A missing login or missing session info sends the user to login with request
                // code 40; otherwise the main frame opens at index 1 with CLEAR_TOP. goldDialog is
                // dismissed in both cases.
                if (!MerchantSession.getInstance(context).isLogin() || MerchantSession.getInstance(this).getInfo() == null) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 40);
                } else {
                    //跳转至首页获取金币
                    startActivity(new Intent(context, TotalPageFrameActivity.class).putExtra("index", 1).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                if (goldDialog != null) {
                    goldDialog.dismiss();
                }
                break;
            case R.id.tv_immediately_exchange://立即兑换
                if (mallRed != null) {
                    // The exchange sends only the stored envelope's amount; redDialog is dismissed
                    // whether or not the request was sent.
                    presenter.exchangeRedEnvelopes2(mallRed.getAmount());
                } else {
                    IToast.show(context, "\u6570\u636e\u5f02\u5e38\u8bf7\u5237\u65b0\u5728\u8bd5\uff01");
                }
                if (redDialog != null) {
                    redDialog.dismiss();
                }
                break;
        }

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Envelopes reload on return only while the shared Constants.IFREFRESH flag is set.
        if (Constants.IFREFRESH) {
            presenter.loadMallRedEnvelopes();
        }
    }
}
