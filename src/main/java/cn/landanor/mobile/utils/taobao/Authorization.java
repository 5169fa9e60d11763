/*
 * Connects the app to the shopping platform through the AlibcTrade and MemberSDK libraries.
 * Authorization runs in order: setTaoBaoAuthorization fetches an auth url from the server;
 * authorize logs out any existing AlibcLogin session; submitAliAuth runs MemberSDK auth, then
 * opens the url in an AliAuthWebView whose delegate reports the outcome to TBAccredit. Each
 * instance owns one LoadDialog, shown before auth and dismissed on every outcome. The static
 * helpers open item, cart or coupon links through openTaobao, which falls back to
 * UniversaWebActivity when opening fails; exchange first asks the server for such a link.
 */
package cn.landanor.mobile.utils.taobao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.ui.web.view.AliAuthWebView;
import cn.landanor.mobile.utils.DeviceInfoUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.core.callback.LoginCallback;
import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.LoginService;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.umeng.analytics.MobclickAgent;

import app.dialog.LoadDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 淘宝授权与淘宝页面跳转（阿里百川）：授权结果经 TBAccredit 回调给页面
 */
public class Authorization {

    public interface TBAccredit {
        void onAliAuthSuc();

        void onAliAuthFaith();
    }

    /**
     * Must be an Activity for the dialog and the auth web view to appear. With any other Context,
     * the flow stops right after MemberSDK auth succeeds.
     */
    private final Context context;
    private final AppComponent appComponent;
    /**
     * Optional and set before authorization starts. While it is null, auth outcomes are dropped.
     */
    private TBAccredit tbAccredit;
    /**
     * Created on the first showProgressDialog call and reused for every later show.
     */
    private LoadDialog loadDialog;

    public Authorization(Context context, AppComponent appComponent) {
        this.context = context;
        this.appComponent = appComponent;
    }

    public void setTBAccredit(TBAccredit tbAccredit) {
        this.tbAccredit = tbAccredit;
    }

    /**
     * 取授权地址后进行淘宝授权
     */
    public void setTaoBaoAuthorization() {
        final String aes = DeviceInfoUtils.getAES();
        String encrypt = DeviceInfoUtils.getEncrypt(aes);
        long t = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("m", "GET");
        map.put("r", "/app/taobao/auth/url");
        map.put("t", t);
        // Only the method, route and time are signed, matching the empty params map sent with this
        // request. aes is kept as final for decoding the reply in onNext.
        String sign = DeviceInfoUtils.getHMACSHA256(map);
        appComponent.getSystemApiService().geturl(t, encrypt, sign, new HashMap<String, Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        String url = JsonUtils.getInstance(context).getAnalysis(s, aes);
                        // An empty result ends the flow silently: no toast and no dialog, and
                        // tbAccredit is not called.
                        if (!url.isEmpty()) {
                            authorize(url);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only reported to MobclickAgent. The page is not told, so
                        // TBAccredit gets neither callback.
                        MobclickAgent.reportError(context, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 先退出已有的百川登录，再授权并在授权页中打开地址
     */
    private void authorize(final String url) {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // Auth starts only after an existing session has been logged out. If logout fails, only a
        // toast is shown and auth never starts.
        if (alibcLogin.isLogin()) {
            alibcLogin.logout(new AlibcLoginCallback() {
                @Override
                public void onSuccess(int loginResult, String openId, String userNick) {
                    // The dialog is shown before submitAliAuth because every exit from that call
                    // dismisses it.
                    showProgressDialog();
                    submitAliAuth(url);
                }

                @Override
                public void onFailure(int code, String msg) {
                    IToast.show(context, "服务器开小差啦, 请再试一次哦~");
                }
            });
        } else {
            showProgressDialog();
            submitAliAuth(url);
        }
    }

    private void submitAliAuth(final String url) {
        MemberSDK.getService(LoginService.class).auth(new LoginCallback() {
            @Override
            public void onSuccess(Session session) {
                // Without an Activity there is no host for the auth page. The dialog is dismissed
                // and the flow stops without any TBAccredit call.
                if (!(context instanceof Activity)) {
                    cancelProgressDialog();
                    return;
                }
                final Activity activity = (Activity) context;
                AliAuthWebView aliAuthWebView = new AliAuthWebView(activity);
                aliAuthWebView.setDelegate(new AliAuthWebView.AliAuthDelegate() {
                    @Override
                    public void onAliAuthSuc() {
                        // Dismissal is posted with runOnUiThread so it works from any thread. The
                        // TBAccredit call below runs directly on the delegate's thread and may
                        // happen before the dialog closes.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                cancelProgressDialog();
                            }
                        });
                        if (tbAccredit != null) {
                            tbAccredit.onAliAuthSuc();
                        }
                    }

                    @Override
                    public void onAliAuthFaith() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                cancelProgressDialog();
                            }
                        });
                        if (tbAccredit != null) {
                            tbAccredit.onAliAuthFaith();
                        }
                    }
                });
                // The auth url opens inside aliAuthWebView with that view's own clients, so the
                // delegate set above sees the page's result. The trade callback is left empty
                // because the outcome arrives through the delegate.
                AlibcTrade.openByUrl(activity, "", url, aliAuthWebView, aliAuthWebView.webViewClient,
                        aliAuthWebView.webChromeClient, showParams(), taokeParams(), new HashMap<String, String>(),
                        new AlibcTradeCallback() {
                            @Override
                            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                            }
                        });
            }

            @Override
            public void onFailure(int code, String msg) {
                cancelProgressDialog();
                // The toast joins the SDK's code and message with '!'. For example, code 10003 and
                // message cancel show as 10003!cancel.
                IToast.show(context, code + "!" + msg);
            }
        });
    }

    public void showProgressDialog() {
        // Shows the dialog only for a live Activity. No LoadDialog is ever created for a destroyed
        // or non-Activity context.
        if (context instanceof Activity && !MiscellaneousUtils.isDestroy((Activity) context)) {
            if (loadDialog == null) {
                loadDialog = new LoadDialog(context, R.style.dialog_style);
            }
            // The isShowing check means that calling this twice still shows a single dialog.
            if (!loadDialog.isShowing()) {
                loadDialog.show();
            }
        }
    }

    public void cancelProgressDialog() {
        // Does nothing when no dialog exists or it is already hidden, so every failure path can
        // call it.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /**
     * 打开淘宝商品详情
     */
    public void taobaoGoodsDetails(Activity activity, String itemId, String flRate) {
        Map<String, String> trackParams = new HashMap<>();
        trackParams.put("flRate", flRate);
        // flRate travels as a track parameter. itemId is appended to the item page url as is.
        openTaobao(activity, "https://item.taobao.com/item.htm?id=" + itemId, trackParams);
    }

    /**
     * 在列表中打开淘宝商品详情（context 须为页面）
     */
    public static void taobaoGoodsDetails1(Context context, String itemId, String flRate) {
        // A non-Activity context does nothing, because openTaobao needs an Activity.
        if (context instanceof Activity) {
            Map<String, String> trackParams = new HashMap<>();
            trackParams.put("flRate", flRate);
            openTaobao((Activity) context, "https://item.taobao.com/item.htm?id=" + itemId, trackParams);
        }
    }

    /**
     * 用淘宝打开领券/推广链接
     */
    public static void setPrivilegeItemId(Activity activity, String url) {
        openTaobao(activity, url, new HashMap<String, String>());
    }

    /**
     * 打开淘宝购物车
     */
    public static void taobaoShoppingDetails(Context context) {
        if (context instanceof Activity) {
            openTaobao((Activity) context, "https://h5.m.taobao.com/mlapp/cart.html", new HashMap<String, String>());
        }
    }

    /**
     * 免费拿：兑换商品后打开其链接
     */
    public static void setExchangeGoods(Activity activity, String goodsScopeId) {
        exchange(activity, goodsScopeId, false);
    }

    /**
     * 免费拿：领取免单资格商品后打开其链接
     */
    public static void setExchangeFreeGoods(Activity activity, String goodsScopeId) {
        exchange(activity, goodsScopeId, true);
    }

    /**
     * free selects exchangeFreeGoods, otherwise exchangeGoods. Both send the same goodsScopeId
     * map, and the reply goes through the keyless getAnalysis to get a link.
     */
    private static void exchange(final Activity activity, String goodsScopeId, boolean free) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsScopeId", goodsScopeId);
        (free ? BaseApplication.getInstance().getAppComponent().getSystemApiService().exchangeFreeGoods(map)
                : BaseApplication.getInstance().getAppComponent().getSystemApiService().exchangeGoods(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        // The observer holds the Activity strongly; a destroyed one is skipped.
                        if (MiscellaneousUtils.isDestroy(activity)) {
                            return;
                        }
                        String url = JsonUtils.getInstance(activity).getAnalysis(s);
                        // A non-empty result is opened as a link. An empty one shows the text
                        // getResultEntity takes from the raw reply.
                        if (!url.isEmpty()) {
                            setPrivilegeItemId(activity, url);
                        } else {
                            IToast.show(activity, JsonUtils.getInstance(activity).getResultEntity(s));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only reported, and the user sees nothing.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 百川唤起淘宝；唤起失败时在应用内网页打开
     */
    private static void openTaobao(final Activity activity, final String url, Map<String, String> trackParams) {
        // A destroyed activity or an empty url makes the call a no-op.
        if (MiscellaneousUtils.isDestroy(activity) || TextUtils.isEmpty(url)) {
            return;
        }
        AlibcTrade.openByUrl(activity, "", url, null, null, null, showParams(), taokeParams(), trackParams,
                new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult tradeResult) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure, the same url opens in UniversaWebActivity. The activity is
                        // checked again because the callback can arrive after the page has closed.
                        if (!MiscellaneousUtils.isDestroy(activity)) {
                            Intent intent = new Intent(activity, UniversaWebActivity.class);
                            intent.putExtra("Url", url);
                            activity.startActivity(intent);
                        }
                    }
                });
    }

    private static AlibcShowParams showParams() {
        AlibcShowParams params = new AlibcShowParams();
        params.setOpenType(OpenType.Native);
        params.setBackUrl("");
        params.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
        return params;
    }

    private static AlibcTaokeParams taokeParams() {
        return new AlibcTaokeParams("", "", "");
    }
}
