/*
 * Sends the user to a product's promotion link. setPull chooses where the link opens: in the app
 * named by JD_PACKAGE when it is installed, otherwise in UniversaWebActivity. startJDNoDialog
 * first gets the link from the server: it builds a signed GET request, decodes the reply with the
 * same aes value, and passes its url field to setPull. CallBack tells the caller that the request
 * has finished, but only while the activity is still alive.
 */
package cn.landanor.mobile.utils.jd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.DeviceInfoUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 京东跳转：装了京东 App 时用 App 打开推广链接，否则在应用内网页打开
 */
public class JDPull {
    private static final String JD_PACKAGE = "com.jingdong.app.mall";

    public interface CallBack {
        void onComplete();
    }

    public static void setPull(Context context, String url) {
        // A null context or an empty url does nothing, so callers need not check for either.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (MiscellaneousUtils.isPkgInstalled(context, JD_PACKAGE)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage(JD_PACKAGE);
            // Added unconditionally in this branch, so the call also works from a non-Activity
            // context such as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, UniversaWebActivity.class);
            intent.putExtra("Url", url);
            // setFlags replaces any earlier flags. CLEAR_TOP is therefore set first, and NEW_TASK
            // is added afterwards only for a non-Activity context, which Android requires in order
            // to start an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * 取商品的京东推广链接后跳转，不显示加载框；结束时回调 callBack
     */
    public static void startJDNoDialog(final WeakReference<Activity> activityWeakReference, ClassifyItemList model,
                                       final CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // model must be non-null. itemId is always sent; modelType is sent only when it is
        // non-empty.
        params.put("itemId", model.getItemId());
        if (!TextUtils.isEmpty(model.getModelType())) {
            params.put("modelType", model.getModelType());
        }
        // aes is captured as final because onNext passes this same value to getAnalysis and
        // getResultEntity. The value getEncrypt derives from it travels with the request.
        final String aes = DeviceInfoUtils.getAES();
        String encrypt = DeviceInfoUtils.getEncrypt(aes);
        long time = System.currentTimeMillis();
        Map<String, Object> hmap = new HashMap<>();
        hmap.put("m", "GET");
        hmap.put("r", "/mobile/home/getJdPrivilegeItemId");
        hmap.put("t", time);
        // The signature input is the method, route and timestamp merged with exactly the params
        // that are sent. For example, m=GET, r=/mobile/home/getJdPrivilegeItemId, t=time and
        // itemId all go into the sign.
        hmap.putAll(params);
        String sign = DeviceInfoUtils.getHMACSHA256(hmap);
        // The network call runs on the io scheduler and every callback runs on the main thread, so
        // onNext can use the activity and show toasts.
        BaseApplication.getInstance().getAppComponent().getSystemApiService().getJdPrivilegeItemId(time, encrypt, sign, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String value) {
                        Activity activity = activityWeakReference.get();
                        // The activity is read through the weak reference, and a screen closed
                        // while the request was in flight is skipped.
                        if (MiscellaneousUtils.isDestroy(activity)) {
                            return;
                        }
                        String result = JsonUtils.getInstance(activity).getAnalysis(value, aes);
                        // When getAnalysis returns an empty result, the toast text comes from
                        // getResultEntity applied to the raw reply.
                        if (TextUtils.isEmpty(result)) {
                            IToast.show(activity, JsonUtils.getInstance(activity).getResultEntity(value, aes));
                        } else {
                            // A result without a url field gives null, which setPull ignores.
                            setPull(activity, JSON.parseObject(result).getString("url"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is reported with whatever get() returns, even null. onComplete
                        // is then called by hand, because RxJava never calls onComplete after
                        // onError; this way the caller still hears that the request ended.
                        MobclickAgent.reportError(activityWeakReference.get(), e);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // Skipped when the activity has been destroyed or no callback was given.
                        if (!MiscellaneousUtils.isDestroy(activityWeakReference.get()) && callBack != null) {
                            callBack.onComplete();
                        }
                    }
                });
    }
}
