/*
 * Fetches a promotion link for an item and opens it through WxHelper's mini program launcher, an
 * installed app, or JumpUtils. getHighCommissionUrl checks that the activity is alive and the user
 * is logged in, shows a loading dialog, signs and encrypts the request, then passes the parsed
 * data map to setHighCommissionUrl on the main thread. The per-call AES key is captured by the
 * observer so the same key decrypts the reply. The loading dialog and the optional CallBack are
 * closed out in onComplete, which onError also calls.
 */
package cn.landanor.mobile.utils.pdd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StringUtils;
import cn.landanor.mobile.utils.WxHelper;
import cn.landanor.mobile.utils.DeviceInfoUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import app.dialog.LoadDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class PddUtils {
    // 获取推广链接
    public static void getHighCommissionUrl(WeakReference<Activity> activityWeakReference, PddModel model, CallBack callBack) {
        // Returns without doing anything for a null model or an activity that is gone, finishing
        // or destroyed.
        Activity activity = activityWeakReference.get();
        if (model == null || activity == null
                || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // With no login or no session info, the login screen is started with request code 40 and
        // no request is sent.
        if (!MerchantSession.getInstance(activity).isLogin()
                || MerchantSession.getInstance(activity).getInfo() == null) {
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), 40);
            return;
        }
        LoadDialog loadDialog = new LoadDialog(activity, R.style.dialog_style);
        loadDialog.show();

        String itemId = model.itemId;
        String modelType = model.modelType;
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        if (!TextUtils.isEmpty(modelType)) {
            map.put("modelType", modelType);
        }
        // A fresh key for each call: its encrypted form travels with the request, and the same
        // variable is later given to getAnalysis to decrypt the reply.
        final String aes = DeviceInfoUtils.getAES();
        String encryptData = DeviceInfoUtils.getEncrypt(aes);
        long t = System.currentTimeMillis();
        // The signature covers method, route and timestamp plus every query parameter, and the
        // same t is sent with the request so the signed and sent timestamps match.
        Map<String, Object> sign = new HashMap<>();
        sign.put("m", "GET");
        sign.put("r", "/mobile/homePage/getHighCommissionUrl");
        sign.put("t", t);
        sign.putAll(map);
        String hmacSha256Sign = DeviceInfoUtils.getHMACSHA256(sign);
        BaseApplication
                .getInstance()
                .getAppComponent()
                .getSystemApiService()
                .getHighCommissionUrl(t, encryptData, hmacSha256Sign, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // An empty result covers every non-200 reply and any failure, in which
                        // case nothing opens; getAnalysis may already have run the 205 or 302
                        // handling by then.
                        String string = JsonUtils.getInstance(activity).getAnalysis(s, aes);
                        if (!string.isEmpty()) {
                            Map<String, String> data = new Gson().fromJson(string, Map.class);
                            setHighCommissionUrl(activity, data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(activity, e);
                        // RxJava does not call onComplete after onError, so it is called here to
                        // make sure the dialog is dismissed and the callback fires.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // Re-reads the weak reference so that a dialog belonging to a destroyed
                        // activity is left alone; in that case the CallBack is skipped too.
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

    public static void setHighCommissionUrl(Activity activity, Map<String, String> data) {
        // An empty map opens nothing.
        if (data.size() > 0) {
            String mobileShortUrl = data.get("mobileShortUrl");
            String shortUrl = data.get("shortUrl");
            String authorization = "0";
            String userName = null;
            String pagePath = null;
            // The values are read from a Gson raw Map, so a value that is not a string makes the
            // cast throw. If authorization fails, all three keep their defaults ("0", null, null);
            // if userName fails, pagePath stays null.
            try {
                authorization = data.get("authorization");
                userName = data.get("userName");
                pagePath = data.get("pagePath");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String forceStatus = null;
            try {
                forceStatus = data.get("forceStatus");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The mini program route needs both userName and pagePath together with an
            // authorization of exactly "0"; for example, userName "a", pagePath "p" and
            // authorization "0" open it, while a missing authorization does not.
            if (!StringUtils.isEmpty(userName) && !StringUtils.isEmpty(pagePath) && "0".equals(authorization)) {
                WxHelper
                        .getInstance()
                        .openWxMinPro(
                                activity,
                                userName,
                                pagePath,
                                Constants.wxAppId
                        );
            } else if (forceStatus != null && !forceStatus.isEmpty() &&
                    "0".equals(forceStatus)) {
                // A forceStatus of "0" with the app installed opens mobileShortUrl as a VIEW
                // intent in a new task. Without the app, or with any other forceStatus, shortUrl
                // goes to JumpUtils.setJump with 0 and "0".
                if (isPkgInstalledPdd(activity)) {
                    Intent action = new Intent();
                    action.setAction(Intent.ACTION_VIEW);
                    action.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    action.setData(Uri.parse(mobileShortUrl));
                    activity.startActivity(action);
                } else {
                    JumpUtils.setJump(activity, shortUrl, 0, "0");
                }
            } else {
                JumpUtils.setJump(activity, shortUrl, 0, "0");
            }
        }

    }

    /**
     * Both overloads check the same package through MiscellaneousUtils.isPkgInstalled; an Activity
     * argument resolves to this overload.
     */
    public static boolean isPkgInstalledPdd(Activity activity) {
        String packageName = "com.xunmeng.pinduoduo";
        return MiscellaneousUtils.isPkgInstalled(activity, packageName);
    }

    // 是否安装了拼多多
    public static boolean isPkgInstalledPdd(Context context) {
        String packageName = "com.xunmeng.pinduoduo";
        return MiscellaneousUtils.isPkgInstalled(context, packageName);
    }

    /**
     * Called from onComplete after the dialog closes, on success or on error, unless the activity
     * is gone by then.
     */
    public interface CallBack {
        void onComplete();
    }

    /**
     * itemId is always sent, and modelType only when it is non-empty.
     */
    public static class PddModel {
        public String itemId;
        public String modelType;
    }
}
