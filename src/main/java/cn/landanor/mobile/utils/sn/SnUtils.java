/*
 * Resolves product links for an external shopping app and opens them, either in that app by deep
 * link when its package is installed or in UniversaWebActivity. The three genByGoodsId variants
 * send a signed request carrying a goods code and a merchant code. They differ in whether a
 * loading dialog is shown and in whether the returned deep link is opened directly or passed to
 * genBySuningUrl. genBySuningUrl turns a raw link into an extendUrl and can put a confirmation
 * dialog in front of it. The link-resolving methods first check the activity and the login
 * session; when logged out they call CallBack.onComplete and start LoginActivity for result with
 * request code 40.
 */
package cn.landanor.mobile.utils.sn;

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
import cn.landanor.mobile.utils.DeviceInfoUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;

import app.dialog.LoadDialog;
import app.dialog.SuningDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 苏宁的工具类
 */
public class SnUtils {

    /**
     * 加载并跳转dialog
     */
    public static void genByGoodsId(final WeakReference<Activity> activityWeakReference, ClassifyItemList model, @NonNull final CallBack callBack) {
        // The activity arrives as a weak reference, so a pending request does not keep a closed
        // screen alive. A null reference, a collected activity or a finishing or destroyed one
        // ends the call silently, without calling the callback.
        if (activityWeakReference == null) return;
        final Activity activity = activityWeakReference.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        // Counts as logged in only when the session flag is set and session info is present;
        // otherwise the else branch sends the user to login.
        if (MerchantSession.getInstance(activity).isLogin() && MerchantSession.getInstance(activity).getInfo() != null) {
            // 加载dialog
            final LoadDialog loadDialog = new LoadDialog(activity, R.style.dialog_style);
            // Shown before the request starts and cancelled in onComplete, which onError also
            // reaches.
            loadDialog.show();
            //判断条件
            Map<String, Object> map = new HashMap<>();
            map.put("goodsCode", model.getItemId());//商品id
            // modelType is sent only when non-empty, while goodsCode and mertCode are always put,
            // even if null.
            if (!TextUtils.isEmpty(model.getModelType()))  //类型
                map.put("modelType", model.getModelType());
            map.put("mertCode", model.getShopId());//商家id
            // A new AES value is made for each request. Its encrypted form is sent as a parameter,
            // and the raw value is kept because getAnalysis and getResultEntity need it to decode
            // this response.
            String aes = DeviceInfoUtils.getAES();
            String encrypt = DeviceInfoUtils.getEncrypt(aes);
            long t = System.currentTimeMillis();
            // The signature covers method, route, timestamp and all request params in one map. For
            // example, with only goodsCode and mertCode it holds five entries. The same t is also
            // passed to the request, so it is read once.
            Map<String, Object> maps = new HashMap<>();
            maps.put("m", "GET");
            maps.put("r", "/suning/queryHoistinglink");
            maps.put("t", t);
            maps.putAll(map);
            String hmacSHA256 = DeviceInfoUtils.getHMACSHA256(maps);

            // The timestamp, encrypted key and signature go alongside the plain param map.
            BaseApplication.getInstance().getAppComponent().getSystemApiService().queryHoistinglink(t, encrypt, hmacSHA256, map)
                    // 在IO线程执行请求
                    .subscribeOn(Schedulers.io())
                    // 后处理在主线程
                    .observeOn(AndroidSchedulers.mainThread())
                    //观察
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull String s) {
                            //获取后台返回的数据里面
                            if (activityWeakReference.get() == null) return;
                            Activity current = activityWeakReference.get();
                            // An empty decoded payload means failure: the server's message is
                            // shown instead and nothing is opened.
                            String analysis = JsonUtils.getInstance(current).getAnalysis(s, aes);
                            if (TextUtils.isEmpty(analysis)) {
                                String result = JsonUtils.getInstance(current).getResultEntity(s, aes);
                                IToast.show(current, result);
                                return;
                            }
                            // fastjson returns null for a missing key, so either link can be null
                            // here.
                            JSONObject jsonObject = JSON.parseObject(analysis);
                            String deeplinkUrl = jsonObject.getString("deeplinkUrl");//手机端唤醒链接
                            String shortUrl = jsonObject.getString("shorturl");//推广短链接
                            //判断是否有安装苏宁
                            if (isInstallSn() && !TextUtils.isEmpty(deeplinkUrl)) {
                                //有安装跳转app
                                current.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl)));
                            } else {
                                //没有安装，跳转h5
                                Intent intent = new Intent(current, UniversaWebActivity.class);
                                // Reached when the package is not installed or deeplinkUrl is
                                // empty. For example, an installed app with no deep link still
                                // opens shortUrl in the web activity through the "Url" extra.
                                intent.putExtra("Url", shortUrl);
                                current.startActivity(intent);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // RxJava calls onError instead of onComplete, so completion is called
                            // explicitly to close the loading dialog and fire the callback after
                            // the error is reported.
                            MobclickAgent.reportError(activity, e);
                            onComplete();
                        }

                        @Override
                        public void onComplete() {
                            Activity current = activityWeakReference.get();
                            // If the activity is gone, neither the dialog cancel nor the callback
                            // happens.
                            if (current == null || current.isFinishing() || current.isDestroyed())
                                return;
                            if (loadDialog != null && loadDialog.isShowing()) {
                                loadDialog.cancel();
                            }
                            // The callback fires after the loading dialog has been cancelled.
                            if (callBack != null)
                                callBack.onComplete();
                        }
                    });
        } else {
            // The callback fires before login opens; request code 40 is what the calling activity
            // receives in onActivityResult.
            callBack.onComplete();
            Intent login = new Intent(activity, LoginActivity.class);
            activity.startActivityForResult(login, 40);
        }
    }

    /**
     * 获取唤醒链接后转链跳转
     */
    public static void genByGoodsId1(final WeakReference<Activity> activityWeakReference, ClassifyItemList model, @NonNull final CallBack callBack) {
        // Same activity and session guards as genByGoodsId.
        if (activityWeakReference == null) return;
        final Activity activity = activityWeakReference.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        if (MerchantSession.getInstance(activity).isLogin() && MerchantSession.getInstance(activity).getInfo() != null) {
            // 加载dialog
            final LoadDialog loadDialog = new LoadDialog(activity, R.style.dialog_style);
            loadDialog.show();
            //判断条件
            Map<String, Object> map = new HashMap<>();
            map.put("goodsCode", model.getItemId());//商品id
            if (!TextUtils.isEmpty(model.getModelType()))  //类型
                map.put("modelType", model.getModelType());
            map.put("mertCode", model.getShopId());//商家id
            // Key, encryption and signing are built exactly as in genByGoodsId, for the same
            // route.
            String aes = DeviceInfoUtils.getAES();
            String encrypt = DeviceInfoUtils.getEncrypt(aes);
            long t = System.currentTimeMillis();
            Map<String, Object> maps = new HashMap<>();
            maps.put("m", "GET");
            maps.put("r", "/suning/queryHoistinglink");
            maps.put("t", t);
            maps.putAll(map);
            String hmacSHA256 = DeviceInfoUtils.getHMACSHA256(maps);

            BaseApplication.getInstance().getAppComponent().getSystemApiService().queryHoistinglink(t, encrypt, hmacSHA256, map)
                    // 在IO线程执行请求
                    .subscribeOn(Schedulers.io())
                    // 后处理在主线程
                    .observeOn(AndroidSchedulers.mainThread())
                    //观察
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull String s) {
                            //获取后台返回的数据里面
                            if (activityWeakReference.get() == null) return;
                            Activity current = activityWeakReference.get();
                            // Decoding uses this request's own AES value; an empty result shows
                            // the server message and stops.
                            String analysis = JsonUtils.getInstance(current).getAnalysis(s, aes);
                            if (TextUtils.isEmpty(analysis)) {
                                String result = JsonUtils.getInstance(current).getResultEntity(s, aes);
                                IToast.show(current, result);
                                return;
                            }
                            JSONObject jsonObject = JSON.parseObject(analysis);
                            String deeplinkUrl = jsonObject.getString("deeplinkUrl");//手机端唤醒链接
                            String shortUrl = jsonObject.getString("shorturl");//推广短链接
                            //用唤醒链接转链跳转
                            genBySuningUrl(activityWeakReference, true, deeplinkUrl, new CallBack() {
                                @Override
                                public void onComplete() {
                                }
                            });

                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            MobclickAgent.reportError(activity, e);
                            // After reporting the error, completion runs so the loading dialog
                            // closes and the callback fires.
                            onComplete();
                        }

                        @Override
                        public void onComplete() {
                            // Skipped entirely when the activity has gone away.
                            Activity current = activityWeakReference.get();
                            if (current == null || current.isFinishing() || current.isDestroyed())
                                return;
                            if (loadDialog != null && loadDialog.isShowing()) {
                                loadDialog.cancel();
                            }
                            if (callBack != null)
                                callBack.onComplete();
                        }
                    });
        } else {
            // Logged-out path: callback first, then login for result with request code 40.
            callBack.onComplete();
            Intent login = new Intent(activity, LoginActivity.class);
            activity.startActivityForResult(login, 40);
        }
    }

    /**
     * 不加载并跳转dialog
     */
    public static void genByGoodsIdNoDialog(final WeakReference<Activity> activityWeakReference, ClassifyItemList model, @NonNull final CallBack callBack) {
        // Same flow as genByGoodsId but without a loading dialog, so completion only forwards to
        // the callback.
        if (activityWeakReference == null) return;
        final Activity activity = activityWeakReference.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        if (MerchantSession.getInstance(activity).isLogin() && MerchantSession.getInstance(activity).getInfo() != null) {
            //判断条件
            Map<String, Object> map = new HashMap<>();
            map.put("goodsCode", model.getItemId());//商品id
            if (!TextUtils.isEmpty(model.getModelType()))  //类型
                map.put("modelType", model.getModelType());
            map.put("mertCode", model.getShopId());//商家id
            // Signing follows genByGoodsId: a fresh AES value, its encrypted form and an HMAC over
            // method, route, timestamp and params.
            String aes = DeviceInfoUtils.getAES();
            String encrypt = DeviceInfoUtils.getEncrypt(aes);
            long t = System.currentTimeMillis();
            Map<String, Object> maps = new HashMap<>();
            maps.put("m", "GET");
            maps.put("r", "/suning/queryHoistinglink");
            maps.put("t", t);
            maps.putAll(map);
            String hmacSHA256 = DeviceInfoUtils.getHMACSHA256(maps);

            BaseApplication.getInstance().getAppComponent().getSystemApiService().queryHoistinglink(t, encrypt, hmacSHA256, map)
                    // 在IO线程执行请求
                    .subscribeOn(Schedulers.io())
                    // 后处理在主线程
                    .observeOn(AndroidSchedulers.mainThread())
                    //观察
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull String s) {
                            //获取后台返回的数据里面
                            if (activityWeakReference.get() == null) return;
                            Activity current = activityWeakReference.get();
                            // Decoded with this call's AES value; an empty result shows the server
                            // message instead of navigating.
                            String analysis = JsonUtils.getInstance(current).getAnalysis(s, aes);
                            if (TextUtils.isEmpty(analysis)) {
                                String result = JsonUtils.getInstance(current).getResultEntity(s, aes);
                                IToast.show(current, result);
                                return;
                            }
                            JSONObject jsonObject = JSON.parseObject(analysis);
                            String deeplinkUrl = jsonObject.getString("deeplinkUrl");//手机端唤醒链接
                            String shortUrl = jsonObject.getString("shorturl");//推广短链接
                            //判断是否有安装苏宁
                            if (isInstallSn() && !TextUtils.isEmpty(deeplinkUrl)) {
                                //有安装跳转app
                                current.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl)));
                            } else {
                                //没有安装，跳转h5
                                Intent intent = new Intent(current, UniversaWebActivity.class);
                                // Used when the package is missing or no deep link came back;
                                // shortUrl opens in the web activity.
                                intent.putExtra("Url", shortUrl);
                                current.startActivity(intent);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // The error is reported, then completion is called by hand because
                            // RxJava does not call onComplete after onError.
                            MobclickAgent.reportError(activity, e);
                            onComplete();
                        }

                        @Override
                        public void onComplete() {
                            // With no loading dialog, completion only checks that the activity is
                            // alive before calling back.
                            Activity current = activityWeakReference.get();
                            if (current == null || current.isFinishing() || current.isDestroyed())
                                return;
                            if (callBack != null)
                                callBack.onComplete();
                        }
                    });
        } else {
            // Logged-out path: callback first, then login with request code 40.
            callBack.onComplete();
            Intent login = new Intent(activity, LoginActivity.class);
            activity.startActivityForResult(login, 40);
        }
    }

    /**
     * 苏宁链接获取跳转
     */
    public static void genBySuningUrl(final WeakReference<Activity> activityWeakReference, final boolean ifbouncing, String url, @NonNull final CallBack callBack) {
        // Same weak-reference and lifecycle guards as the goods-code methods.
        if (activityWeakReference == null) return;
        final Activity activity = activityWeakReference.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        if (MerchantSession.getInstance(activity).isLogin() && MerchantSession.getInstance(activity).getInfo() != null) {
            // 加载dialog
            final LoadDialog loadDialog = new LoadDialog(activity, R.style.dialog_style);
            // Cancelled in onComplete once the conversion request ends or fails.
            loadDialog.show();
            //判断条件
            Map<String, Object> map = new HashMap<>();
            // The raw url is the only field. Unlike the goods-code requests, no AES value is made
            // and nothing is signed, so the response below is decoded with "" as its key.
            map.put("url", url);//苏宁原始链接
            //请求苏宁链接获取跳转接口
            BaseApplication.getInstance().getAppComponent().getSystemApiService().genBySuningUrl(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull String s) {
                    //获取后台返回的数据里面
                    if (activityWeakReference.get() == null || activity.isFinishing() || activity.isDestroyed()) return;
                    String analysis = JsonUtils.getInstance(activity).getAnalysis(s, "");
                    if (TextUtils.isEmpty(analysis)) {
                        String result = JsonUtils.getInstance(activity).getResultEntity(s, "");
                        IToast.show(activity, result);
                        return;
                    }
                    JSONObject jsonObject = JSON.parseObject(analysis);
                    // sources is passed to the confirmation dialog's loadRuleImage; extendUrl is
                    // the link that gets opened.
                    String sources = jsonObject.getString("sources");
                    String extendUrl = jsonObject.getString("extendUrl");//跳转链接
                    String shortUrl = jsonObject.getString("shortUrl");//短链接
                    //判断是否要弹出对话框
                    if (ifbouncing && MerchantSession.getInstance(activity).isSuningDialogIsShow()) {
                        final SuningDialog dialog = new SuningDialog(activity, R.style.dialog_style);
                        dialog.show();
                        //加载图片
                        dialog.loadRuleImage(sources);
                        //并跳转
                        dialog.setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is closed before opening the link; a null or empty
                                // extendUrl shows the failure toast instead.
                                dialog.dismiss();
                                //跳转
                                if (extendUrl != null && !extendUrl.isEmpty()) {
                                    startVip(activity, extendUrl);
                                } else {
                                    IToast.show(activity, "跳转失败");
                                }
                            }
                        });
                    } else {
                        //直接跳转
                        if (extendUrl != null && !extendUrl.isEmpty()) {
                            //跳转
                            startVip(activity, extendUrl);
                        } else {
                            // Direct path with the same rule: no extendUrl means a failure toast
                            // and no navigation.
                            IToast.show(activity, "跳转失败");
                        }
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // The error is reported, then completion runs so the loading dialog closes and
                    // the callback fires.
                    MobclickAgent.reportError(activity, e);
                    onComplete();
                }

                @Override
                public void onComplete() {
                    // Checks the activity through the weak reference before touching the dialog or
                    // the callback.
                    Activity current = activityWeakReference.get();
                    if (current == null || current.isFinishing() || current.isDestroyed())
                        return;
                    if (loadDialog != null && loadDialog.isShowing()) {
                        loadDialog.cancel();
                    }
                    if (callBack != null)
                        callBack.onComplete();
                }
            });
        } else {
            // Logged-out path: callback first, then login with request code 40.
            callBack.onComplete();
            Intent login = new Intent(activity, LoginActivity.class);
            activity.startActivityForResult(login, 40);
        }
    }

    /**
     * 判断是否安装苏宁
     */
    public static boolean isInstallSn() {
        // Checks the package against the application context, so it needs no activity.
        return MiscellaneousUtils.isPkgInstalled(BaseApplication.getInstance(), "com.suning.mobile.ebuy");
    }

    /**
     * 登录后按商品跳转苏宁
     */
    public static void startSnByGoodsId(final WeakReference<Activity> activityWeakReference, ClassifyItemList model, @NonNull final CallBack callBack) {
        // Returns silently when there is no model or the activity is unavailable.
        final Activity activity = activityWeakReference.get();
        if (model == null || activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        // When logged in, delegates to genByGoodsId, which shows the loading dialog and checks the
        // session again.
        if (MerchantSession.getInstance(activity).isLogin() && MerchantSession.getInstance(activity).getInfo() != null) {
            genByGoodsId(activityWeakReference, model, callBack);
        } else {
            callBack.onComplete();
            Intent login = new Intent(activity, LoginActivity.class);
            activity.startActivityForResult(login, 40);
        }
    }

    /**
     * Opens the given link inside UniversaWebActivity through the "Url" extra rather than through
     * an ACTION_VIEW intent.
     */
    public static void startVip(Activity activity, String deeplinkUrl) {
        Intent intent = new Intent(activity, UniversaWebActivity.class);
        intent.putExtra("Url", deeplinkUrl);
        activity.startActivity(intent);
    }

    /**
     * Completion hook, called after a request ends or fails while the activity is still alive, or
     * right away on the logged-out path.
     */
    public interface CallBack {
        void onComplete();
    }
}
