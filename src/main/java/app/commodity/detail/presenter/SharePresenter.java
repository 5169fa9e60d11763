/*
 * Fetches share content for ShareActivity from two backend routes and hands the decoded result to
 * the activity. Each load method builds a request body, gets a key from getAES, encrypts it with
 * getEncrypt, and signs the method, route, timestamp and body fields with getHMACSHA256. The
 * request runs on the io scheduler and its callbacks run on the Android main thread. The response
 * is decoded with the same key, parsed by Gson into a Map and passed to showShareData, or null is
 * passed on any empty result or error. Both methods use the activity's loading dialog around the
 * request.
 */
package app.commodity.detail.presenter;

import android.text.TextUtils;

import cn.landanor.mobile.ui.BasePresenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.commodity.ShareActivity;
import cn.landanor.mobile.utils.StringUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for ShareActivity. It fetches share content using the signing and encryption steps
 * inherited from BasePresenter.
 */
public class SharePresenter extends BasePresenter {

    /**
     * View that receives every callback (loading dialog and showShareData); all calls to it are
     * made on the main thread.
     */
    private ShareActivity activity;
    private AppComponent appComponent;

    private int index = 0;

    public SharePresenter(ShareActivity activity,AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    public static ShareActivity getActivity(SharePresenter sharePresenter) {
        return sharePresenter.activity;
    }


    /**
     * 加载分享内容
     */
    public void loadShareContext(String itemId, String bizSceneId, String adCode) {

        // The same map is sent as the request body and merged into signMap, so the signature
        // covers exactly the fields that are sent; adCode is added only when it is non-empty.
        Map<String, Object> postBody = new HashMap<>();
        postBody.put("itemId", itemId);
        postBody.put("bizSceneId", bizSceneId);
        if (!StringUtils.isEmpty(adCode)) {
            postBody.put("adCode", adCode);
        }
        // The plain key stays final because onNext needs it to decode the response, while only the
        // encrypted form goes out with the request.
        final String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);


// 当前请求的时间戳
        long timeInMillis = System.currentTimeMillis();

        // For itemId "42", bizSceneId "7" and no adCode, the signed map is m="GET",
        // r="/mobile/goods/share/getShareCtx", t=now, itemId="42", bizSceneId="7".
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/goods/share/getShareCtx");
        signMap.put("t", timeInMillis);
        signMap.putAll(postBody);

        String sign = getHMACSHA256(signMap);

        // The timeInMillis passed here is the same value that was signed, so the request and its
        // signature agree.
        appComponent.getSystemApiService().getShareCtx(timeInMillis, encryptedKey, sign, postBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs on subscription, before any response arrives.
                        activity.showLoadingDialog();
                    }

                    @Override
                    public void onNext(String data) {
                        // An empty decoded string makes the activity receive null, the same as
                        // onError.
                        final String s = JsonUtils.getInstance(activity).getAnalysis(data, aesKey);
                        if (!s.isEmpty()) {
                            // A raw Map from Gson holds JSON numbers as Double, so callers of
                            // showShareData must read numeric fields that way.
                            Map resultGson = new Gson().fromJson(s, Map.class);
                            activity.showShareData(resultGson);
                        } else {
                            activity.showShareData(null);
                        }
                        activity.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.showShareData(null);
                        // The error is reported to analytics after the activity has been given
                        // null.
                        MobclickAgent.reportError(activity, e);
                        activity.dismissLoadingDialog();

                    }

                    @Override
                    public void onComplete() {
                        // On success this runs after onNext, so the dialog is dismissed there as
                        // well.
                        activity.dismissLoadingDialog();
                    }
                });

    }


    /**
     * 加载商品详情分享内容
     */
    public void loadShareContextOther(final String type, final String itemId, String mertCode, final String modelType, String bizSceneId, String adCode) {

        // This route takes goodsId rather than itemId, and it also takes type, modelType and an
        // optional mertCode.
        Map<String, Object> postBody = new HashMap<>();
        postBody.put("type", type);
        postBody.put("goodsId", itemId);
        postBody.put("bizSceneId", bizSceneId);
        if (!TextUtils.isEmpty(mertCode)) {
            postBody.put("mertCode", mertCode);
        }
        if (!TextUtils.isEmpty(adCode)) {
            postBody.put("adCode", adCode);
        }
        // modelType is added even when it is null or empty, unlike mertCode and adCode.
        postBody.put("modelType", modelType);
        final String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);

// 当前请求的时间戳
        long timeInMillis = System.currentTimeMillis();

        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        // The route string must match the endpoint used by getShareCtxOther, since it is part of
        // the signed data.
        signMap.put("r", "/mobile/goods/detail/share");
        signMap.put("t", timeInMillis);
        signMap.putAll(postBody);

        String sign = getHMACSHA256(signMap);

        appComponent.getSystemApiService().getShareCtxOther(timeInMillis, encryptedKey, sign, postBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.showLoadingDialog();
                    }

                    @Override
                    public void onNext(String data) {
                        final String s = JsonUtils.getInstance(activity).getAnalysis(data, aesKey);
                        if (!s.isEmpty()) {
                            Map resultGson = new Gson().fromJson(s, Map.class);
                            activity.showShareData(resultGson);
                        } else {
                            activity.showShareData(null);
                        }
                        activity.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.showShareData(null);
                        MobclickAgent.reportError(activity, e);
                        activity.dismissLoadingDialog();

                    }

                    @Override
                    public void onComplete() {
                        activity.dismissLoadingDialog();
                    }
                });

    }

}
