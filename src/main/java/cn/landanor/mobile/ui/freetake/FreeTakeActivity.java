/*
 * Drives a free-item screen: each onStart loads goods scope data, which fills either a
 * remaining-free-items view or the free and activating goods lists, and the goods path then loads
 * valid invite users to fill the invite strip and wire activation taps. Shared fields carry
 * results between these steps: activationList and noActivations decide which exit dialog the back
 * key and return image show, countdownMillis is fed by the activation adapter's ticks, rule feeds
 * the rules page, and inviteDeta feeds the share buttons. The two page loads are tracked in
 * loadDisposables and cancelled in onStop, while the invite-share request is not tracked. Claiming
 * or activating an item first checks with isPkgInstalled that a package is present and that the
 * stored authorization value is 2 before calling Authorization; otherwise it starts the inherited
 * authorization flow.
 */
package cn.landanor.mobile.ui.freetake;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityFreeTakeBinding;
import cn.landanor.mobile.dialog.HintDialog;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.commodity.ActivationList;
import cn.landanor.mobile.model.commodity.GoodsScopeList;
import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.freetake.adapter.ActivateAdapter;
import cn.landanor.mobile.ui.freetake.adapter.FreeTakeAdapter;
import cn.landanor.mobile.ui.freetake.adapter.InviteAdapter;
import cn.landanor.mobile.utils.DateUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.MobShareUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.clipboard.InvitePopup;
import cn.landanor.mobile.dialog.CountdownDialog;
import app.dialog.DrawDialog;
import app.dialog.ExpireDialog;
import app.dialog.FreeSingleDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Registered as the click listener for four header views in initData, and also passed as a
 * listener argument when InvitePopup and InviteAdapter are built.
 */
public class FreeTakeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityFreeTakeBinding binding;
    private GridLayoutManager gridLayoutManager;
    /**
     * Replaced on each load that has a silence list; the span lookup set up in initData reads
     * whichever instance is current.
     */
    private FreeTakeAdapter freeTakeAdapter;
    private InviteAdapter inviteAdapter;
    /**
     * Created only when a goods load returns a non-empty activation list; setInviteUserData
     * attaches its listener only if it exists, so it relies on setGoodsScopeData having run first.
     */
    private ActivateAdapter activateAdapter;
    /**
     * A new popup is made each time invite data arrives; the share cases dismiss the current one
     * before sharing.
     */
    private InvitePopup sharePopup;
    /**
     * Shown on exit while noActivations is true; its abandon layout finishes the activity.
     */
    private ExpireDialog exitDialog;
    /**
     * Shown on exit once some goods are activating; its confirm button finishes the activity.
     */
    private CountdownDialog countdownDialog;
    /**
     * Rebuilt on every showFreeSingleDialog call.
     */
    private FreeSingleDialog freeSingleDialog;
    /**
     * 激活免单商品数据
     */
    private List<ActivationList> activationList;
    /**
     * 激活免单规则协议
     */
    private String rule;
    /**
     * 定时器刷新时间
     */
    private long countdownMillis;
    /**
     * 邀请分享数据
     */
    private InviteDeta inviteDeta;
    /**
     * 是否没有商品被激活
     */
    private boolean noActivations = true;
    /**
     * 激活免单弹框
     */
    private DrawDialog activateDialog;
    /**
     * 页面加载请求
     */
    private final CompositeDisposable loadDisposables = new CompositeDisposable();

    /**
     * The status bar setup runs before setContentView, and initData must follow because everything
     * in it goes through binding; data loading is left to onStart.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.transparencyBar(this, R.color.color_white_alpha100);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_take);
        initData();
    }

    /**
     * Consumes the back key on release by returning true, so back never finishes the activity
     * directly; it finishes only through the exit or countdown dialog button. The branches repeat
     * the img_return case in onClick, so a change to one needs the same change in the other.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (noActivations) {
                if (exitDialog != null) {
                    exitDialog.show();
                    // setOnClickListener replaces the listener from any earlier show, so repeated
                    // back presses do not stack finish calls.
                    exitDialog.abandonLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
            } else {
                if (countdownDialog != null) {
                    countdownDialog.show();
                    countdownDialog.confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            countdownDialog.dismiss();
                            finish();
                        }
                    });
                    // countdownMillis holds the latest tick reported by the activation adapter;
                    // while it is still 0, the first activation item's own countdown is used
                    // instead. activationList is non-empty here because noActivations only turns
                    // false in setGoodsScopeData when a non-empty list is stored.
                    if (countdownMillis > 0) {
                        countdownDialog.countdownView.start(countdownMillis, 1);
                    } else {
                        // The countdown string is parsed as a long only when it is non-null and
                        // non-empty; otherwise the dialog opens without starting its countdown.
                        if (activationList.get(0).getCountdown() != null && !activationList.get(0).getCountdown().isEmpty()) {
                            Long countDown = Long.valueOf(activationList.get(0).getCountdown());
                            countdownDialog.countdownView.start(countDown, 1);
                        }
                    }

                }
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Shows the free-single dialog at most once per calendar day in the device's default time
     * zone: the stored timestamp is compared with now and is replaced with now whenever the dialog
     * is shown. Tapping its invitation image closes it and starts the invite-share request. It is
     * called from setGoodsScopeData, so every non-null goods load reaches this check.
     */
    public void showFreeSingleDialog() {
        // A new dialog is built on each call, even when the day check ends up not showing it.
        freeSingleDialog = new FreeSingleDialog(context, R.style.dialog_style);
        long singleTime = MerchantSession.getInstance(this).getFullFreeSingle();
        // A stored value of 0 or less counts as never shown. For example, a value stored yesterday
        // evening and a check this morning fall on different days, so the dialog shows and the
        // stored value moves to this morning; a second check later today finds the same day and
        // shows nothing.
        if (singleTime > 0) {
            // 判断是不是同一天
            if (!DateUtils.isSameDay(singleTime, DateUtils.getCurrent(), TimeZone.getDefault())) {
                // 不是同一天展示邀请数据
                if (freeSingleDialog != null) {
                    freeSingleDialog.show();
                    // 存入当前时间
                    MerchantSession.getInstance(context).setFullFreeSingle(DateUtils.getCurrent());
                    freeSingleDialog.invitationImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            freeSingleDialog.dismiss();
                            getInviteData();
                        }
                    });
                }
            }
        } else {
            // 第一次展示
            if (freeSingleDialog != null) {
                freeSingleDialog.show();
                // 存入当前时间
                MerchantSession.getInstance(context).setFullFreeSingle(DateUtils.getCurrent());
                freeSingleDialog.invitationImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        freeSingleDialog.dismiss();
                        getInviteData();
                    }
                });
            }
        }
    }

    /**
     * Sets up layout managers, header listeners and the reusable dialogs; it must run after
     * binding is assigned and before any load result arrives, since the load callbacks use these
     * recyclers and activateDialog.
     */
    public void initData() {
        // Top padding of 95 dp; setInviteUserData later sets the same top value and changes only
        // the bottom.
        binding.freeSpacingLayout.setPadding(0, MiscellaneousUtils.dip2px(context, 95.0F), 0, 0);
        // Vertical scrolling is turned off here and for proceedRecycler below, leaving scrolling
        // to the enclosing NestedScrollView.
        gridLayoutManager = new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.freeRecycler.setLayoutManager(gridLayoutManager);
        // Items of view type 1 take one of the two columns and any other type spans the full
        // width. The lookup reads freeTakeAdapter at layout time; both setters assign that field
        // before calling setAdapter, so it is set by the time the grid lays out.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (freeTakeAdapter.getItemViewType(position) == 1) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        binding.proceedRecycler.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Horizontal list for the invite strip filled in setInviteUserData.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.inviteAdapterList.setLayoutManager(linearLayoutManager);
        binding.returnImage.setOnClickListener(this);
        binding.inviteText.setOnClickListener(this);
        binding.rulesText.setOnClickListener(this);
        binding.exchangeImage.setOnClickListener(this);
        // The dialogs are built once here and reused; their button listeners are set again on each
        // show.
        activateDialog = new DrawDialog(context, R.style.dialog_style);
        exitDialog = new ExpireDialog(context, R.style.dialog_style);
        countdownDialog = new CountdownDialog(context, R.style.dialog_style);
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 260 px of vertical scroll the header gets its gradient background and the
                // invitation image appears; at or below that, both are cleared again.
                if (scrollY > 260) {
                    binding.freeToTake.setBackgroundResource(R.drawable.bg_ff5a00_ff8500);
                    binding.invitationImage.setVisibility(View.VISIBLE);
                } else {
                    binding.freeToTake.setBackgroundResource(0);
                    binding.invitationImage.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Dispatches clicks by view id; each case acts on the shared state filled by the loads.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_invite:
            case R.id.ll_invitation:
                // 点击邀请，获取邀请数据并弹出分享框
                getInviteData();
                break;
            // Both share cases read inviteDeta, which showInvitePopup stores before it opens the
            // popup.
            case R.id.ll_wechat:
            case R.id.save_layout:
                // 点击微信分享
                if (sharePopup != null) {
                    sharePopup.dismiss();
                }
                // The SHARE_MEDIA.WEIXIN install check is the same for both share cases; only the
                // MobShareUtils method differs.
                if (UMShareAPI.get(context).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    MobShareUtils.showShare(this, inviteDeta.getTitle(), inviteDeta.getContent(), inviteDeta.getRedEnvelopePicture(), inviteDeta.getRedirectUrl());
                } else {
                    IToast.show(this, "请安装微信");
                }
                break;
            case R.id.ll_wechat_friend:
                // 点击朋友圈分享
                if (sharePopup != null) {
                    sharePopup.dismiss();
                }
                if (UMShareAPI.get(context).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    MobShareUtils.showShareCircle(this, inviteDeta.getTitle(), inviteDeta.getContent(), inviteDeta.getRedEnvelopePicture(), inviteDeta.getRedirectUrl());
                } else {
                    IToast.show(this, "请安装微信");
                }
                break;
            // Same exit logic as onKeyUp: the exit dialog when nothing is activating, otherwise
            // the countdown dialog.
            case R.id.img_return:
                // 点击退出
                if (noActivations) {
                    // 没有商品激活过
                    if (exitDialog != null) {
                        exitDialog.show();
                        exitDialog.abandonLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                    }
                } else {
                    // 有商品激活过
                    if (countdownDialog != null) {
                        countdownDialog.show();
                        countdownDialog.confirmButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                countdownDialog.dismiss();
                                finish();
                            }
                        });
                        // Same countdown source as in onKeyUp, falling back to the first
                        // activation item when no tick has arrived.
                        if (countdownMillis > 0) {
                            countdownDialog.countdownView.start(countdownMillis, 1);
                        } else {
                            if (activationList.get(0).getCountdown() != null && !activationList.get(0).getCountdown().isEmpty()) {
                                Long countDown = Long.valueOf(activationList.get(0).getCountdown());
                                countdownDialog.countdownView.start(countDown, 1);
                            }
                        }
                    }

                }
                break;
            case R.id.img_exchange:
                // 点击兑换
                startActivity(new Intent(context, ExchangeActivity.class));
                break;
            // rule is null until a load has set it in setInviteUserData or setFreeSurplusData.
            case R.id.tv_rules:
                // 点击查看规则
                startActivity(new Intent(context, RulesActivity.class).putExtra("rulesPicture", rule));
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * 获取邀请分享数据
     */
    private void getInviteData() {
        // Its disposable is not added to loadDisposables, so onStop does not cancel this request.
        // A popup is shown only when the status is 200 and the parsed data string is non-empty;
        // otherwise showInvitePopup(null) does nothing, and the loading dialog is closed either
        // way.
        BaseApplication.getInstance().getAppComponent().getSystemApiService()
                .invite()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        String json = JsonUtils.getInstance(context).getAnalysis(s);
                        int statu = JsonUtils.getInstance(context).getStatu(s);
                        if (statu == 200 && !json.isEmpty()) {
                            InviteDeta inviteDeta = new Gson().fromJson(json, InviteDeta.class);
                            showInvitePopup(inviteDeta);
                        } else {
                            showInvitePopup(null);
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        MobclickAgent.reportError(context, e);
                        showInvitePopup(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取免单商品数据
     */
    private void getFreeGoodsScopeList(int page) {
        // Every caller passes page 0; the page size of 100 is sent as a string.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", "100");
        BaseApplication.getInstance().getAppComponent().getSystemApiService()
                .getFreeGoodsScopeList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        loadDisposables.add(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // Uses getAnalysisDataString, unlike the other requests, which use
                        // getAnalysis. An empty string skips every update, leaving the previous
                        // screen state in place, and only closes the loading dialog.
                        String json = JsonUtils.getInstance(context).getAnalysisDataString(s);
                        int statu = JsonUtils.getInstance(context).getStatu(s);
                        if (!json.isEmpty()) {
                            GoodsScopeList scopeList = new Gson().fromJson(json, GoodsScopeList.class);
                            // A positive free-surplus count takes the surplus path whatever the
                            // status and never loads invite users; otherwise status 200 fills the
                            // goods lists and any other status shows the empty state. For example,
                            // freeSurplus 2 shows the remaining-items title and the claimable
                            // grid, while freeSurplus 0 with status 200 shows the free and
                            // activating goods.
                            if (scopeList.getFreeSurplus() > 0) {
                                setFreeSurplusData(scopeList);
                                binding.titleImage.setImageResource(R.mipmap.img_invite_txt2);
                            } else {
                                if (statu == 200) {    //请求成功
                                    setGoodsScopeData(scopeList);
                                } else {
                                    setGoodsScopeData(null);
                                }
                                binding.titleImage.setImageResource(R.mipmap.img_invite_txt);
                            }
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure shows the empty state, and setGoodsScopeData still goes on to
                        // request invite users.
                        setGoodsScopeData(null);
                        dismissLoadingDialog();
                        MobclickAgent.reportError(context, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 展示邀请分享弹框
     *
     * @param inviteDeta 数据
     */
    public void showInvitePopup(InviteDeta inviteDeta) {
        // A null argument, passed for failed or empty responses, leaves the previous inviteDeta
        // and popup untouched. A non-null one gets a new popup, anchored to the bottom of the
        // window that holds inviteText.
        if (inviteDeta != null) {
            this.inviteDeta = inviteDeta;
            sharePopup = new InvitePopup(this, this);
            sharePopup.showAtLocation(binding.inviteText, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 获取有效邀请用户数据
     */
    private void getValidInviteUserList() {
        // Requested at the end of setGoodsScopeData, after activateAdapter may have been created,
        // so setInviteUserData can attach its listener. Status 200 with non-empty data passes the
        // parsed list on; anything else, including an error, passes null, which shows five empty
        // invite slots.
        BaseApplication.getInstance().getAppComponent().getSystemApiService()
                .getValidInviteUserList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        loadDisposables.add(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        String json = JsonUtils.getInstance(context).getAnalysis(s);
                        int statu = JsonUtils.getInstance(context).getStatu(s);
                        if (statu == 200 && !json.isEmpty()) {
                            GoodsScopeList scopeList = new Gson().fromJson(json, GoodsScopeList.class);
                            setInviteUserData(scopeList);
                        } else {
                            setInviteUserData(null);
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        MobclickAgent.reportError(context, e);
                        setInviteUserData(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 设置邀请人数和邀请用户列表数据
     */
    private void setInviteUserData(GoodsScopeList scopeList) {
        // Sets rule and the floating invite layout, wires taps on activating items, shows the
        // invite counts and fills the invite strip.
        if (scopeList != null) {
            rule = scopeList.getRule();
            // With the floating invite layout shown, a 110 dp bottom padding is added; when hidden
            // the padding drops to 0, and INVISIBLE rather than GONE keeps the layout's space in
            // its parent.
            if (scopeList.isStatus()) {
                // 显示邀请浮框
                binding.freeInvitationLayout.setVisibility(View.VISIBLE);
                binding.freeSpacingLayout.setPadding(0, MiscellaneousUtils.dip2px(context, 95.0F), 0,
                        MiscellaneousUtils.dip2px(context, 110.0F));
            } else {
                // 隐藏邀请浮框
                binding.freeInvitationLayout.setVisibility(View.INVISIBLE);
                binding.freeSpacingLayout.setPadding(0, MiscellaneousUtils.dip2px(context, 95.0F), 0,
                        0);
            }
            // activateAdapter is null when the goods load had no activation items, and then no
            // listener is attached. The listener captures this scopeList, so the valid count it
            // compares comes from the load that attached it.
            if (activateAdapter != null) {
                activateAdapter.setInviteCount(scopeList.getValid());
                activateAdapter.setOnItemClickListener(new ActivateAdapter.OnItemClickListener() {
                    @Override
                    public void onInviteClick(ActivationList list) {
                        // 邀请人数足够时弹出激活确认框，否则跳转商品详情页
                        if (scopeList.getValid() >= list.getNeedInviteCount()) {
                            if (activateDialog != null) {
                                activateDialog.show();
                                activateDialog.inviteNumberText.setText("(将消耗" + list.getNeedInviteCount() + "名邀请人数）");
                                ImageLoaderUtils.getInstance(context).loaderImage(list.getGoodsImg(), activateDialog.drawPicture);
                                // Both dialog buttons get new listeners on each show, so confirm
                                // acts on the item tapped last.
                                activateDialog.thinkButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        activateDialog.dismiss();
                                    }
                                });
                                activateDialog.confirmButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        activateDialog.dismiss();
                                        // 激活免单商品
                                        if (MiscellaneousUtils.isPkgInstalled(context, "com.taobao.taobao")) {
                                            // Only value 2 goes straight to the exchange. Any
                                            // other value starts the inherited authorization, if it
                                            // is set.
                                            if (MerchantSession.getInstance(context).getInfo().getUserTaobaoAuthorization() == 2) {
                                                // 交易授权成功
                                                Authorization.setExchangeGoods(FreeTakeActivity.this, list.getGoodsScopeId());
                                            } else {
                                                if (null != authorization) {
                                                    authorization.setTaoBaoAuthorization();
                                                }
                                            }
                                        } else {
                                            IToast.show(context, "请安装淘宝");
                                        }
                                    }
                                });
                            }
                        } else {
                            // 邀请人数不足，跳转商品详情页
                            context.startActivity(new Intent(context, GoodsActivity.class).putExtra("activationList", list));
                        }
                    }

                    // Stores the latest remaining time so the exit countdown dialog can start from
                    // it.
                    @Override
                    public void onCountdownTick(long millisUntilFinished) {
                        // 记录倒计时的时间
                        countdownMillis = millisUntilFinished;
                    }

                    // Reloads page 0 of the goods data, which runs the whole load chain again and
                    // ends back in this method.
                    @Override
                    public void refresh() {
                        getFreeGoodsScopeList(0);
                    }
                });
            }
            // 邀请总数
            binding.inviteNumberText.setText(scopeList.getTotal());
            // 有效邀请人数
            binding.todayInviteText.setText(scopeList.getValid() + "");
            // Pads the user list so the strip has at least five slots: one to four users are
            // followed by nulls up to five, and five or more get a single null inserted at index
            // 0. For example, two users get three nulls appended, giving five; six users become
            // seven with a null first. Each add rereads the size, so every null goes at the
            // current end.
            if (scopeList.getUserList() != null && scopeList.getUserList().size() > 0) {
                if (scopeList.getUserList().size() == 1) {
                    scopeList.getUserList().add(scopeList.getUserList().size(), null);
                    scopeList.getUserList().add(scopeList.getUserList().size(), null);
                    scopeList.getUserList().add(scopeList.getUserList().size(), null);
                    scopeList.getUserList().add(scopeList.getUserList().size(), null);
                } else if (scopeList.getUserList().size() == 2) {
                    scopeList.getUserList().add(scopeList.getUserList().size(), null);
                    scopeList.getUserList().add(scopeList.getUserList().size(), null);
                    scopeList.getUserList().add(scopeList.getUserList().size(), null);
                } else if (scopeList.getUserList().size() == 3) {
                    scopeList.getUserList().add(scopeList.getUserList().size(), null);
                    scopeList.getUserList().add(scopeList.getUserList().size(), null);
                } else if (scopeList.getUserList().size() == 4) {
                    scopeList.getUserList().add(scopeList.getUserList().size(), null);
                } else {
                    scopeList.getUserList().add(0, null);
                }
                inviteAdapter = new InviteAdapter(context, scopeList.getUserList(), this);
            } else {
                List<ActivationList> list = new ArrayList<>();
                list.add(0, null);
                list.add(1, null);
                list.add(2, null);
                list.add(3, null);
                list.add(4, null);
                inviteAdapter = new InviteAdapter(context, list, this);
            }
            binding.inviteAdapterList.setAdapter(inviteAdapter);
        } else {
            // With no data at all the strip gets the same five empty slots as when the user list
            // is empty.
            List<ActivationList> list = new ArrayList<>();
            list.add(0, null);
            list.add(1, null);
            list.add(2, null);
            list.add(3, null);
            list.add(4, null);
            inviteAdapter = new InviteAdapter(context, list, this);
            binding.inviteAdapterList.setAdapter(inviteAdapter);
        }
    }

    /**
     * 展示剩余免单数据
     */
    private void setFreeSurplusData(GoodsScopeList scopeList) {
        // Shows the remaining-free-items state: the count title, the claimable grid when the
        // silence list has entries, and otherwise the empty silence layout. Tapping a grid item
        // asks for confirmation in a new HintDialog and, on confirm, goes through the same
        // installed-package and authorization check as activation but calls setExchangeFreeGoods.
        if (scopeList != null) {
            rule = scopeList.getRule();
            binding.titleCount.setVisibility(View.VISIBLE);
            // %s takes the surplus count, so a count of 2 gives 您还有2个免单未领取.
            binding.titleCount.setText(String.format("您还有%s个免单未领取", scopeList.getFreeSurplus()));
            binding.silenceListLayout.setVisibility(View.GONE);
            binding.proceedLayout.setVisibility(View.GONE);
            binding.silenceImage.setImageResource(R.mipmap.img_invite_top_bg);
            if (scopeList.getSilenceList() != null && scopeList.getSilenceList().size() > 0) {
                binding.freeTakehomeLayout.setVisibility(View.VISIBLE);
                binding.freeRecycler.setVisibility(View.VISIBLE);
                // One null is always appended, and a second when that makes the size even, so the
                // list ends with an odd length. For example, 3 items become 4 and then 5; 4 items
                // become 5 and stop. These nulls reach FreeTakeAdapter as extra positions.
                scopeList.getSilenceList().add(scopeList.getSilenceList().size(), null);
                if (scopeList.getSilenceList().size() % 2 == 0) {
                    scopeList.getSilenceList().add(scopeList.getSilenceList().size(), null);
                }
                freeTakeAdapter = new FreeTakeAdapter(this.context, scopeList.getSilenceList());
                binding.freeRecycler.setAdapter(freeTakeAdapter);
                freeTakeAdapter.setOnItemClickListener(new FreeTakeAdapter.OnItemClickListener() {
                    @Override
                    public void onFreeTakeClick(ActivationList list) {
                        // 确认消耗免单资格
                        HintDialog hintDialog = new HintDialog(context, R.style.dialog_style);
                        hintDialog.show();
                        hintDialog.messageText.setText(" 您确定要消耗一次免单资格吗");
                        hintDialog.cancelButton.setText("取消");
                        hintDialog.cancelButton.setTextColor(Color.parseColor("#333333"));
                        hintDialog.confirmButton.setText("确认");
                        hintDialog.confirmButton.setTextColor(Color.parseColor("#FB4B3A"));
                        //分别设置事件监听
                        hintDialog.setOnCloseListener(new HintDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();
                                if (confirm) {
                                    // 领取免单资格商品
                                    if (MiscellaneousUtils.isPkgInstalled(context, "com.taobao.taobao")) {
                                        if (MerchantSession.getInstance(context).getInfo().getUserTaobaoAuthorization() == 2) {
                                            // 交易授权成功
                                            Authorization.setExchangeFreeGoods(FreeTakeActivity.this, list.getGoodsScopeId());
                                        } else {
                                            if (null != authorization) {
                                                authorization.setTaoBaoAuthorization();
                                            }
                                        }
                                    } else {
                                        IToast.show(context, "请安装淘宝");
                                    }
                                }
                            }
                        });
                    }
                });
            } else {
                binding.silenceListLayout.setVisibility(View.VISIBLE);
                binding.freeRecycler.setVisibility(View.GONE);
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                // Vertical padding comes from the screen height: heightPixels / 4 uses integer
                // division, that is divided by 2.7 and cut to an int, then dip2px treats the
                // result as dp. For example, 1920 px gives 480, then 177.7, so 177 dp above and
                // below.
                binding.silenceList1Layout.setPadding(0, MiscellaneousUtils.dip2px(context, (int) (metrics.heightPixels / 4 / 2.7)), 0, MiscellaneousUtils.dip2px(context, (int) (metrics.heightPixels / 4 / 2.7)));
            }
        } else {
            binding.silenceListLayout.setVisibility(View.VISIBLE);
            binding.freeRecycler.setVisibility(View.GONE);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            binding.silenceList1Layout.setPadding(0, MiscellaneousUtils.dip2px(context, (int) (metrics.heightPixels / 4 / 2.7)), 0, MiscellaneousUtils.dip2px(context, (int) (metrics.heightPixels / 4 / 2.7)));
        }
    }

    /**
     * 展示免单商品和激活中商品数据
     */
    private void setGoodsScopeData(GoodsScopeList scopeList) {
        // Handles the path with no remaining free items: shows the daily dialog, the free goods
        // grid and the activating goods list, or the empty state when scopeList is null.
        if (scopeList != null) {
            showFreeSingleDialog();
            binding.titleCount.setVisibility(View.GONE);
            binding.silenceListLayout.setVisibility(View.GONE);
            if (scopeList.getSilenceList() != null && scopeList.getSilenceList().size() > 0) {
                binding.freeTakehomeLayout.setVisibility(View.VISIBLE);
                binding.freeRecycler.setVisibility(View.VISIBLE);
                // Same odd-length padding as in setFreeSurplusData.
                scopeList.getSilenceList().add(scopeList.getSilenceList().size(), null);
                if (scopeList.getSilenceList().size() % 2 == 0) {
                    scopeList.getSilenceList().add(scopeList.getSilenceList().size(), null);
                }
                freeTakeAdapter = new FreeTakeAdapter(this.context, scopeList.getSilenceList());
                binding.freeRecycler.setAdapter(freeTakeAdapter);
                freeTakeAdapter.setOnItemClickListener(new FreeTakeAdapter.OnItemClickListener() {
                    // Here a tap opens the item's detail page instead of claiming it.
                    @Override
                    public void onFreeTakeClick(ActivationList list) {
                        // 打开免单资格商品详情
                        startActivity(new Intent(FreeTakeActivity.this, GoodsActivity.class).putExtra("activationList", list));
                    }
                });
            } else {
                binding.freeTakehomeLayout.setVisibility(View.GONE);
            }
            // A non-empty activation list is stored, turns noActivations false and builds
            // activateAdapter, which setInviteUserData wires next.
            if (scopeList.getActivationList() != null && scopeList.getActivationList().size() > 0) {
                binding.proceedLayout.setVisibility(View.VISIBLE);
                activationList = scopeList.getActivationList();
                noActivations = false;
                binding.silenceImage.setImageResource(R.mipmap.img_invite_top_bg_3);
                activateAdapter = new ActivateAdapter(this.context, scopeList.getActivationList());
                binding.proceedRecycler.setAdapter(activateAdapter);
            } else {
                binding.proceedLayout.setVisibility(View.GONE);
                binding.silenceImage.setImageResource(R.mipmap.img_invite_top_bg);
            }
        } else {
            binding.silenceListLayout.setVisibility(View.VISIBLE);
            binding.freeRecycler.setVisibility(View.GONE);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            binding.silenceList1Layout.setPadding(0, MiscellaneousUtils.dip2px(context, (int) (metrics.heightPixels / 4 / 2.7)), 0, MiscellaneousUtils.dip2px(context, (int) (metrics.heightPixels / 4 / 2.7)));
        }
        // Runs for both branches, so a failed goods load still fills the invite strip.
        getValidInviteUserList();
    }

    /**
     * Reloads the goods data each time the activity becomes visible, including on return from
     * GoodsActivity, ExchangeActivity or RulesActivity.
     */
    @Override
    public void onStart() {
        super.onStart();
        getFreeGoodsScopeList(0);
    }

    /**
     * clear disposes the tracked loads but, unlike dispose, leaves the container usable, so the
     * next onStart can add new ones.
     */
    @Override
    public void onStop() {
        // Loads still running are dropped here; onStart starts them again.
        loadDisposables.clear();
        // Cancelled loads never reach their own dismissLoadingDialog calls, so the dialog is
        // closed here.
        dismissLoadingDialog();
        super.onStop();
    }
}
