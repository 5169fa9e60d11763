/*
 * Requests sign-in data, push settings, a page of similar goods and red envelope data, and hands
 * each parsed result back to DailySignActivity. All four calls follow one pattern: a value from
 * getAES is passed to getEncrypt, and a map with keys "m", "r" and "t" (plus paging fields for the
 * goods list) is given to getHMACSHA256. The timestamp, encrypt and hmac values then go to the
 * matching service method. The reply is read on the main thread by JsonUtils.getAnalysis with that
 * same AES value, so each request must keep its own. The only state kept between calls is nowPage,
 * which getSimilarInfo2 uses.
 */
package cn.landanor.mobile.ui.home.recommend.presenter;

import android.net.Uri;

import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.model.home.recommend.RedEnvelopes;
import cn.landanor.mobile.model.home.recommend.SignIn;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.recommend.DailySignActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.ta.utdid2.device.UTDevice;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class DailySignPresenter extends BasePresenter {
    /**
     * Receives every result callback, and is also the Context passed to JsonUtils, UTDevice and
     * IToast.
     */
    private DailySignActivity activity;
    private AppComponent appComponent;
    /**
     * Page index last requested by getSimilarInfo2, starting at 0. A refresh sets it back to 0,
     * and only a failed non-refresh request rolls it back.
     */
    private int nowPage = 0;

    public DailySignPresenter(DailySignActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * Sends an empty parameter map, so the signed map holds only the method, route and timestamp.
     */
    public void getSignIn() {
        HashMap<String, Object> params = new HashMap<>();
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        // The same timestamp is signed as "t" and passed as the first service argument, so both
        // must come from this one value.
        long s = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("m", "GET");
        maps.put("r", "/mobile/community/getSignIn");
        maps.put("t", s);
        String hmacAES = getHMACSHA256(maps);
        // The request runs on an IO thread and the callbacks run on the main thread, so they can
        // update the activity directly.
        appComponent.getSystemApiService().getSignIn(s, encrypt, hmacAES, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                // An empty decoded string leads to setSignIn(null), so the activity must accept
                // null.
                String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                if (!analysis.isEmpty()) {
                    SignIn signIn = new Gson().fromJson(analysis, SignIn.class);
                    activity.setSignIn(signIn);
                } else {
                    activity.setSignIn(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                getSimilarInfo2(true, 0);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getPush() {
        HashMap<String, Object> params = new HashMap<>();
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long s = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("m", "GET");
        maps.put("r", "/mobile/community/getPush");
        maps.put("t", s);
        String hmacAES = getHMACSHA256(maps);
        appComponent.getSystemApiService().getmcPush(s, encrypt, hmacAES, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                if (!analysis.isEmpty()) {
                    // The decoded data is forwarded as a raw String, without Gson parsing.
                    activity.setPush(analysis);
                }
                // The result message is toasted on every successful reply, whether or not data was
                // present.
                String resultEntity = JsonUtils.getInstance(activity).getResultEntity(value, AES);
                IToast.show(activity, resultEntity);
            }

            @Override
            public void onError(Throwable e) {
                // Any network or decoding failure shows the same fixed toast text.
                IToast.show(activity, "推送开启异常");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 相似商品
     */
    public void getSimilarInfo2(boolean isRefresh, int nums) {
        // A refresh resets to page 0; otherwise nums is added to the current page, so page 2 with
        // nums 1 requests page 3. The counter moves before the request is sent and is moved
        // back if the call fails.
        if (isRefresh) {
            nowPage = 0;
        } else {
            nowPage = nowPage + nums;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("deviceType", UTDevice.getUtdid(activity));
        // pageSize is the string "20" both here and in the signed map, so the two must change
        // together.
        params.put("pageSize", "20");
        params.put("pageNo", nowPage);
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long s = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("m", "GET");
        maps.put("r", "/mobile/home/getSimilarInfo2");
        maps.put("t", s);
        // Paging fields are copied into the signed map one by one rather than with putAll, so a
        // new query parameter must be added here as well.
        maps.put("pageSize", "20");
        maps.put("pageNo", nowPage);
        maps.put("deviceType", Uri.encode(UTDevice.getUtdid(activity), "UTF-8"));
        String hmacAES = getHMACSHA256(maps);
        appComponent.getSystemApiService().getSimilarInfo2(s, encrypt, hmacAES, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                if (!analysis.isEmpty()) {
                    ListHdkSearchItemIdDetailData listHdkSearchItemIdDetailData = new Gson().fromJson(analysis, ListHdkSearchItemIdDetailData.class);
                    // isRefresh is passed through so the activity knows whether this page started
                    // from 0.
                    activity.getSimilarInfo2(isRefresh, listHdkSearchItemIdDetailData);
                } else {
                    // An empty reply calls getNot, as a failure does, but does not roll back
                    // nowPage. From page 3, the next request with nums 1 asks for page 4.
                    activity.getNot();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isRefresh) {
                    // Example: on page 4 after a load-more with nums 1, a failure returns nowPage
                    // to 3, so a retry asks for page 4 again.
                    nowPage = nowPage - nums;
                }
                activity.getNot();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getRedEnvelopes() {
        HashMap<String, Object> params = new HashMap<>();
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long s = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("m", "GET");
        maps.put("r", "/mobile/community/getRedEnvelopes");
        maps.put("t", s);
        // params is empty here, so putAll adds nothing and only "m", "r" and "t" are signed.
        maps.putAll(params);
        String hmacAES = getHMACSHA256(maps);
        appComponent.getSystemApiService().getRedEnvelopes(s, encrypt, hmacAES, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                if (!analysis.isEmpty()) {
                    RedEnvelopes redEnvelopes = new Gson().fromJson(analysis, RedEnvelopes.class);
                    // Gson returns null for a JSON null body. In that case the server's result
                    // message is toasted instead.
                    if (redEnvelopes != null) {
                        activity.setRedEnvelopes(redEnvelopes);
                    } else {
                        String resultEntity = JsonUtils.getInstance(activity).getResultEntity(value, AES);
                        IToast.show(activity, resultEntity);
                    }
                } else {
                    String resultEntity = JsonUtils.getInstance(activity).getResultEntity(value, AES);
                    IToast.show(activity, resultEntity);
                }
            }

            // Failures are ignored, and the activity gets no callback.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
