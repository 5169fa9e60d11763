/*
 * Fetches share content for one goods item from the system API service. getShareCtx makes a fresh
 * AES key, derives a signature from it, and signs the HTTP method, route, timestamp and request
 * parameters. It then sends the request on the io scheduler and decodes the reply with the same
 * key. The result reaches ShareActivity through showShareData, which gets null when the reply is
 * empty or the request fails, while a progress dialog covers the request.
 */
package cn.landanor.mobile.ui.commodity.presenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.commodity.ShareActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SharePresenter extends BasePresenter {
    private ShareActivity activity;
    private AppComponent appComponent;
    private int nowPage = 0;

    public SharePresenter(ShareActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 获取商品分享内容
     *
     * @param itemId 商品ID
     */
    public void getShareCtx(String itemId) {
        Map<String, Object> params = new HashMap<>();
        params.put("itemId", itemId);

        // The key is created per request and kept final so the callback can decode this request's
        // reply with it.
        final String aesKey = getAES();
        String signature = getEncrypt(aesKey);
        long timestamps = System.currentTimeMillis();

        // The header map combines the method, route and timestamp with every request parameter, so
        // the HMAC covers all of them.
        Map<String, Object> headParams = new HashMap<>();
        headParams.put("m", "GET");
        headParams.put("r", "/mobile/goods/share/getShareCtx");
        // The same timestamp value is signed here and sent as its own argument in the call below.
        headParams.put("t", timestamps);
        headParams.putAll(params);

        String auth_signature = getHMACSHA256(headParams);

        // subscribeOn moves the network call to the io scheduler, and observeOn delivers the
        // callbacks on the Android main thread, so they can touch the activity's views.
        appComponent.getSystemApiService().getShareCtx(timestamps, signature, auth_signature, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // onSubscribe runs before the request starts, so the dialog shows while it is in
                // flight.
                activity.showProgressDialog();
            }

            @Override
            public void onNext(String value) {
                // Decodes with the same key made for this request; a key from another call would
                // not match.
                String json = JsonUtils.getInstance(activity).getAnalysis(value, aesKey);
                if (!json.isEmpty()){
                    // Gson parses into a raw Map, so JSON numbers arrive as Double and nested
                    // objects as maps.
                    Map<String, Object> shareCtx = new Gson().fromJson(json, Map.class);
                    activity.showShareData((Map) shareCtx);
                }else {
                    // An empty decode result reaches the activity as null, the same signal the
                    // error path sends.
                    activity.showShareData(null);
                }
                activity.cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                activity.showShareData(null);
                MobclickAgent.reportError(activity, e);
                // In RxJava onComplete does not follow onError, so the dialog has to be closed
                // here.
                activity.cancelProgressDialog();
            }

            @Override
            public void onComplete() {
                // Also cancels after a successful onNext, so the dialog is closed at the end of
                // both the success and error paths.
                activity.cancelProgressDialog();
            }

        });
    }

}
