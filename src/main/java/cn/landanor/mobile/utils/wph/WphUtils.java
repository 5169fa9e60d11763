/*
 * Starts a shopping jump from an activity. It checks the merchant session, requests a signed link
 * from the backend, and opens it either in the installed app through a deep link or in
 * UniversaWebActivity. startWph and startWphByGoodsId redirect to LoginActivity when there is no
 * session, then hand off to genByVIPUrl or genByGoodsId. genByGoodsIdNoDialog skips the login
 * check and the load dialog, and genByVIPUrl1 skips the rule dialog. Each request signs its
 * parameters together with method, route and timestamp, and decodes the reply with the same AES
 * string. The activity is held only through a WeakReference, and callers learn that a flow has
 * ended through CallBack.onComplete.
 */
package cn.landanor.mobile.utils.wph;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StringUtils;
import cn.landanor.mobile.utils.DeviceInfoUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;

import app.dialog.RuleDialog;
import app.dialog.LoadDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Static-only helper with no fields, so all per-request state (the load dialog, the AES string,
 * the timestamp) lives in locals captured by the anonymous observers.
 */
public class WphUtils {

    /**
     * 已登录则获取唯品会链接，未登录则跳转登录页
     */
    public static void startWph(final WeakReference<Activity> activityWeakReference, @NonNull final CallBack callBack) {
        // get() returns null once the activity has been collected. Finishing or destroyed
        // activities are skipped too, and in those cases the callback is not invoked.
        Activity activity = activityWeakReference.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // A missing login flag or missing session info both count as logged out. The callback
        // fires first so the caller can clear its pending state, then LoginActivity starts with
        // request code 40, which the calling activity receives in onActivityResult.
        if (!MerchantSession.getInstance(activity).isLogin() || MerchantSession.getInstance(activity).getInfo() == null) {
            callBack.onComplete();
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), 40);
            return;
        }
        // genByVIPUrl repeats the same reference, activity and session checks, so reaching it
        // directly gives the same behaviour.
        genByVIPUrl(activityWeakReference, callBack);
    }

    /**
     * 已登录则按商品ID跳转唯品会，未登录则跳转登录页
     */
    public static void startWphByGoodsId(final WeakReference<Activity> activityWeakReference, ClassifyItemList model, @NonNull final CallBack callBack) {
        Activity activity = activityWeakReference.get();
        // A null model ends the call silently, before the session check, so neither the callback
        // nor the login screen runs.
        if (model == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!MerchantSession.getInstance(activity).isLogin() || MerchantSession.getInstance(activity).getInfo() == null) {
            callBack.onComplete();
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), 40);
            return;
        }
        genByGoodsId(activityWeakReference, model, callBack);
    }

    /**
     * 按商品ID获取唯品会链接并跳转（显示加载框）
     */
    public static void genByGoodsId(final WeakReference<Activity> activityWeakReference, ClassifyItemList model, @NonNull final CallBack callBack) {
        // This is public, so it re-checks the reference, the activity state and the session itself
        // rather than relying on startWphByGoodsId having done so.
        if (activityWeakReference == null) {
            return;
        }
        Activity activity = activityWeakReference.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!MerchantSession.getInstance(activity).isLogin() || MerchantSession.getInstance(activity).getInfo() == null) {
            callBack.onComplete();
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), 40);
            return;
        }
        // The load dialog is created and shown on the calling thread, captured by the observer,
        // and cancelled in onComplete.
        final LoadDialog loadDialog = new LoadDialog(activity, R.style.dialog_style);
        loadDialog.show();
        // Business parameters are both sent and signed. For itemId 123 with an empty modelType,
        // params is {goodsId=123}; a modelType of "2" makes it {goodsId=123, modelType=2}.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", model.getItemId());// 商品ID
        if (!TextUtils.isEmpty(model.getModelType())) {
            params.put("modelType", model.getModelType());
        }
        // A new AES string is produced per request. Its encrypted form is sent with the call, and
        // the raw value stays in this scope to decode the same request's reply in onNext.
        String AES = DeviceInfoUtils.getAES();
        String encrypt = DeviceInfoUtils.getEncrypt(AES);
        long time = System.currentTimeMillis();
        // 签名参数：请求方式、路径、时间戳及业务参数
        Map<String, Object> hmap = new HashMap<>();
        hmap.put("m", "GET");//GET or POST
        hmap.put("r", "/vip/genByGoodsId");
        hmap.put("t", time);
        hmap.putAll(params);
        String Hmacsha256 = DeviceInfoUtils.getHMACSHA256(hmap);
        // The request runs on the io scheduler and its results arrive on the main thread, where
        // the dialogs and startActivity calls below run.
        BaseApplication.getInstance().getAppComponent().getSystemApiService().genByGoodsId(time, encrypt, Hmacsha256, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String value) {
                        // The activity may have been collected while the request was in flight; in
                        // that case the reply is dropped without opening anything.
                        if (activityWeakReference.get() == null) {
                            return;
                        }
                        Activity activity = activityWeakReference.get();
                        // getAnalysis decodes the reply with this request's AES string. An empty
                        // result takes the error branch, where getResultEntity supplies the toast
                        // message.
                        String result = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        if (TextUtils.isEmpty(result)) {
                            IToast.show(activity, JsonUtils.getInstance(activity).getResultEntity(value, AES));
                        } else {
                            JSONObject jsonObject = JSON.parseObject(result);
                            String deeplinkUrl = jsonObject.getString("deeplinkUrl");
                            String Url = jsonObject.getString("url");
                            // With the package installed, deeplinkUrl opens through ACTION_VIEW.
                            // Otherwise the plain url opens in UniversaWebActivity with
                            // FLAG_ACTIVITY_CLEAR_TOP, which startVip does not set.
                            if (isInstallWph()) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl));
                                activity.startActivity(intent);
                            } else {
                                Intent i = new Intent(activity, UniversaWebActivity.class);
                                i.putExtra("Url", Url);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(i);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava delivers either onError or onComplete, never both. Calling
                        // onComplete here makes the dialog cleanup and the caller callback run
                        // after a failure as well.
                        MobclickAgent.reportError(activity, e);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // The reference is read again because the activity may be gone by now. If
                        // it is, the dialog is left alone and the callback is skipped.
                        Activity activity = activityWeakReference.get();
                        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        if (loadDialog != null && loadDialog.isShowing()) {
                            loadDialog.cancel();
                        }
                        if (callBack != null) {
                            callBack.onComplete();
                        }
                    }
                });
    }

    /**
     * 按商品ID获取唯品会链接并跳转（不显示加载框）
     */
    public static void genByGoodsIdNoDialog(final WeakReference<Activity> activityWeakReference, ClassifyItemList model, String adCode,
                                            @NonNull final CallBack callBack) {
        // No reference, activity, session or model checks happen in this variant, so the caller
        // must pass a non-null model. adCode is added only when non-empty: itemId 123, adCode "A1"
        // and an empty modelType give {goodsId=123, adCode=A1}.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", model.getItemId());// 商品ID
        if (!StringUtils.isEmpty(adCode)) {
            params.put("adCode", adCode);
        }
        if (!TextUtils.isEmpty(model.getModelType())) {
            params.put("modelType", model.getModelType());
        }
        String AES = DeviceInfoUtils.getAES();
        String encrypt = DeviceInfoUtils.getEncrypt(AES);
        long time = System.currentTimeMillis();
        // 签名参数：请求方式、路径、时间戳及业务参数
        Map<String, Object> hmap = new HashMap<>();
        hmap.put("m", "GET");//GET or POST
        hmap.put("r", "/vip/genByGoodsId");
        hmap.put("t", time);
        // putAll copies adCode and modelType into the signed map as well, so the signature covers
        // every parameter that is sent.
        hmap.putAll(params);
        String Hmacsha256 = DeviceInfoUtils.getHMACSHA256(hmap);
        BaseApplication.getInstance().getAppComponent().getSystemApiService().genByGoodsId(time, encrypt, Hmacsha256, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String value) {
                        if (activityWeakReference.get() == null) {
                            return;
                        }
                        // The decode and jump steps below mirror genByGoodsId, including the
                        // CLEAR_TOP flag on the web fallback.
                        Activity activity = activityWeakReference.get();
                        String result = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        if (TextUtils.isEmpty(result)) {
                            IToast.show(activity, JsonUtils.getInstance(activity).getResultEntity(value, AES));
                        } else {
                            JSONObject jsonObject = JSON.parseObject(result);
                            String deeplinkUrl = jsonObject.getString("deeplinkUrl");
                            String Url = jsonObject.getString("url");
                            if (isInstallWph()) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl));
                                activity.startActivity(intent);
                            } else {
                                Intent i = new Intent(activity, UniversaWebActivity.class);
                                i.putExtra("Url", Url);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(i);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reports through whatever the reference holds at this moment, then runs
                        // the same cleanup as a normal completion.
                        MobclickAgent.reportError(activityWeakReference.get(), e);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // Only the caller callback runs here, because this variant never shows a
                        // load dialog.
                        Activity activity = activityWeakReference.get();
                        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.onComplete();
                        }
                    }
                });
    }


    /**
     * 获取唯品会链接，需要时先显示规则弹窗再跳转
     */
    private static void genByVIPUrl(final WeakReference<Activity> activityWeakReference, @NonNull final CallBack callBack) {
        // Private target of startWph. It still checks the reference, the activity and the session
        // itself before showing the load dialog.
        if (activityWeakReference == null) {
            return;
        }
        Activity activity = activityWeakReference.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!MerchantSession.getInstance(activity).isLogin() || MerchantSession.getInstance(activity).getInfo() == null) {
            callBack.onComplete();
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), 40);
            return;
        }
        final LoadDialog loadDialog = new LoadDialog(activity, R.style.dialog_style);
        loadDialog.show();
        // This endpoint takes no business parameters, so params stays empty and the signed map
        // holds only m, r and t.
        HashMap<String, Object> params = new HashMap<>();
        String AES = DeviceInfoUtils.getAES();
        String encrypt = DeviceInfoUtils.getEncrypt(AES);
        long time = System.currentTimeMillis();
        // 签名参数：请求方式、路径、时间戳及业务参数
        Map<String, Object> hmap = new HashMap<>();
        hmap.put("m", "GET");//GET or POST
        hmap.put("r", "/vip/genByVIPUrl");
        hmap.put("t", time);
        hmap.putAll(params);
        String Hmacsha256 = DeviceInfoUtils.getHMACSHA256(hmap);
        // This uses the genByVIPUrl endpoint, matching the route string placed in the signed map
        // above.
        BaseApplication.getInstance().getAppComponent().getSystemApiService().genByVIPUrl(time, encrypt, Hmacsha256, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String value) {
                        if (activityWeakReference.get() == null) {
                            return;
                        }
                        Activity activity = activityWeakReference.get();
                        String result = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        if (TextUtils.isEmpty(result)) {
                            IToast.show(activity, JsonUtils.getInstance(activity).getResultEntity(value, AES));
                        } else {
                            JSONObject jsonObject = JSON.parseObject(result);
                            String deeplinkUrl = jsonObject.getString("deeplinkUrl");
                            String Url = jsonObject.getString("url");
                            String vipTipImgUrl = jsonObject.getString("vipTipImgUrl");
                            // The rule dialog appears only when the session flag isWphDialogIsShow
                            // is set and the reply carries a vipTipImgUrl; the jump then waits for
                            // the dialog's confirm button. onNext runs before onComplete, so the
                            // rule dialog is already up when the load dialog is cancelled.
                            if (MerchantSession.getInstance(activity).isWphDialogIsShow() && !TextUtils.isEmpty(vipTipImgUrl)) {
                                WphUtils.showRuleDialog(jsonObject, activityWeakReference);
                            } else {
                                startVip(activity, deeplinkUrl, Url);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure cleanup goes through onComplete, so the load dialog is cancelled
                        // and the caller is notified on this path too.
                        MobclickAgent.reportError(activity, e);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        Activity activity = activityWeakReference.get();
                        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        if (loadDialog != null && loadDialog.isShowing()) {
                            loadDialog.cancel();
                        }
                        if (callBack != null) {
                            callBack.onComplete();
                        }
                    }
                });
    }


    /**
     * 获取唯品会链接并直接跳转
     */
    public static void genByVIPUrl1(final WeakReference<Activity> activityWeakReference, @NonNull final CallBack callBack) {
        // Same request as genByVIPUrl, but the reply always leads straight to startVip without the
        // rule dialog.
        if (activityWeakReference == null) {
            return;
        }
        Activity activity = activityWeakReference.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!MerchantSession.getInstance(activity).isLogin() || MerchantSession.getInstance(activity).getInfo() == null) {
            callBack.onComplete();
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), 40);
            return;
        }
        final LoadDialog loadDialog = new LoadDialog(activity, R.style.dialog_style);
        // The load dialog is shown only when MiscellaneousUtils.isDestroy returns false. It is
        // created either way, so the isShowing check in onComplete decides whether to cancel it.
        if (!MiscellaneousUtils.isDestroy(activity)) {
            loadDialog.show();
        }
        HashMap<String, Object> params = new HashMap<>();
        String AES = DeviceInfoUtils.getAES();
        String encrypt = DeviceInfoUtils.getEncrypt(AES);
        long time = System.currentTimeMillis();
        // 签名参数：请求方式、路径、时间戳及业务参数
        Map<String, Object> hmap = new HashMap<>();
        hmap.put("m", "GET");//GET or POST
        hmap.put("r", "/vip/genByVIPUrl");
        hmap.put("t", time);
        hmap.putAll(params);
        String Hmacsha256 = DeviceInfoUtils.getHMACSHA256(hmap);
        BaseApplication.getInstance().getAppComponent().getSystemApiService().genByVIPUrl(time, encrypt, Hmacsha256, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String value) {
                        if (activityWeakReference.get() == null) {
                            return;
                        }
                        Activity activity = activityWeakReference.get();
                        String result = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        if (TextUtils.isEmpty(result)) {
                            IToast.show(activity, JsonUtils.getInstance(activity).getResultEntity(value, AES));
                        } else {
                            JSONObject jsonObject = JSON.parseObject(result);
                            String deeplinkUrl = jsonObject.getString("deeplinkUrl");
                            String Url = jsonObject.getString("url");
                            String vipTipImgUrl = jsonObject.getString("vipTipImgUrl");
                            // Jumps directly whatever the session flag says. vipTipImgUrl is read
                            // from the reply but does not affect the outcome.
                            startVip(activity, deeplinkUrl, Url);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(activity, e);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        Activity activity = activityWeakReference.get();
                        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        if (loadDialog != null && loadDialog.isShowing()) {
                            loadDialog.cancel();
                        }
                        if (callBack != null) {
                            callBack.onComplete();
                        }
                    }
                });
    }

    /**
     * Looks the package up through MiscellaneousUtils.isPkgInstalled with the application context.
     * It needs no activity and is checked at the moment of each jump.
     */
    public static boolean isInstallWph() {
        return MiscellaneousUtils.isPkgInstalled(BaseApplication.getInstance(), "com.achievo.vipshop");
    }


    /**
     * The image URL is read again from the reply, and an empty or null value shows nothing. The
     * dialog opens only when isDestroy returns false for the activity taken from the reference.
     */
    private static void showRuleDialog(final JSONObject jsonObject, final WeakReference<Activity> activityWeakReference) {
        String vipTipImgUrl = jsonObject.getString("vipTipImgUrl");
        if (vipTipImgUrl == null || vipTipImgUrl.isEmpty()) {
            return;
        }
        final Activity activity = activityWeakReference.get();
        RuleDialog ruleDialog = new RuleDialog(activity, R.style.dialog_style);
        if (!MiscellaneousUtils.isDestroy(activity)) {
            ruleDialog.show();
            ruleDialog.loadRuleImage(vipTipImgUrl);
            // The confirm listener reads both links from the captured reply object, so the jump
            // uses the links from the request that opened this dialog.
            ruleDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String deeplinkUrl = jsonObject.getString("deeplinkUrl");
                    String Url = jsonObject.getString("url");
                    startVip(activity, deeplinkUrl, Url);
                }
            });
        }
    }

    /**
     * Shared jump step. deepUrl goes to ACTION_VIEW when the package is installed; otherwise
     * webUrl is passed as the "Url" extra to UniversaWebActivity with no extra flags.
     */
    public static void startVip(Activity activity, String deepUrl, String webUrl) {
        if (isInstallWph()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepUrl));
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, UniversaWebActivity.class);
            intent.putExtra("Url", webUrl);
            activity.startActivity(intent);
        }
    }

    /**
     * Notifies the caller that a flow has ended. It is invoked just before the redirect to login,
     * and after a request completes or fails if the activity is still alive. It is not invoked
     * when an entry point returns early because the activity or model is missing.
     */
    public interface CallBack {
        void onComplete();
    }
}
