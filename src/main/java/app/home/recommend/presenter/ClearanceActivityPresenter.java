/*
 * Fetches banner and category data for the clearance goods screen and hands the decoded lists to
 * the activity. Each loader builds its query map, gets an AES key and its encrypted form from the
 * base presenter, and signs a map of method, route, timestamp and query values. It then calls the
 * system API service on an IO thread and handles the response on the Android main thread. The
 * response is decoded with the same AES key made for that request, so the key has to stay in scope
 * for the callback. Errors are only sent to the analytics error report; the activity is not told.
 */
package app.home.recommend.presenter;

import cn.landanor.mobile.ui.BasePresenter;

import cn.landanor.mobile.model.home.Classify;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.ClearanceGoodActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClearanceActivityPresenter extends BasePresenter {
    /**
     * Screen that receives results, and the component that supplies the API service; both are set
     * once in the constructor and used by every callback below.
     */
    private ClearanceGoodActivity activity;
    private AppComponent appComponent;

    public ClearanceActivityPresenter(ClearanceGoodActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }
    //获取banner
    public void loadBanner(String bannerType){

        // Requests the banners for the given type. When the decoded string or the parsed list is
        // empty, initBanner receives null, so the activity gets either a non-empty list or null.
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("bannerType", bannerType);
        // RSA加密AES密钥
        String aesKey = getAES();
        // The plain aesKey is kept because onNext passes it to getAnalysis to decode this
        // request's response.
        String encryptedAESKey = getEncrypt(aesKey);

        // 签名参数处理
        long timestamp = System.currentTimeMillis();
        // The signed map joins the HTTP method, route path and timestamp with every query value.
        // Query keys are added last, so a key named m, r or t would replace those entries.
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/community/getBanner");
        signParams.put("t", timestamp);
        signParams.putAll(queryParams);

        // 生成签名
        String signature = getHMACSHA256(signParams);

        // The timestamp argument is the same value signed under "t". Network work runs on the
        // RxJava IO scheduler and the observer runs on the main thread, so onNext can touch the
        // activity directly.
        appComponent.getSystemApiService().getBanner(timestamp, encryptedAESKey, signature,queryParams).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(String response) {
                String result =   JsonUtils.getInstance(activity).getAnalysis(response,aesKey);
                // The string from getAnalysis is parsed as a JSON array only when it is non-empty;
                // an empty string is handled the same way as an empty list.
                if(!result.isEmpty()){
                    // An anonymous TypeToken subclass keeps the generic List<DialogEntity> type at
                    // runtime, so Gson builds typed elements.
                    Type type = new TypeToken<List<DialogEntity>>() {}.getType();
                    List<DialogEntity> entity = new Gson().fromJson(result, type);
                    if(entity != null && entity.size() > 0){
                        activity.initBanner(entity);
                    }else{
                        activity.initBanner(null);
                    }
                }else{
                    activity.initBanner(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures reach only the analytics report; initBanner is not called, so the
                // activity keeps whatever banner it already shows.
                MobclickAgent.reportError(activity, e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Requests categories with classifyType fixed to "clearance". Unlike loadBanner there is no
     * null fallback: an empty decoded string leaves the activity untouched, and the parsed list is
     * passed straight to initCategories. Gson returns null for a JSON null payload.
     */
    public void loadClassify(){

        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("classifyType", "clearance");

        // RSA加密AES密钥
        String aesKey = getAES();
        String encryptedAESKey = getEncrypt(aesKey);

        // 签名参数处理
        long timestamp = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getClassify");
        signParams.put("t", timestamp);
        signParams.putAll(queryParams);

        // 生成签名
        String signature = getHMACSHA256(signParams);

        appComponent.getSystemApiService().getClassify(timestamp,encryptedAESKey, signature,queryParams).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(String response) {
                String result =   JsonUtils.getInstance(activity).getAnalysis(response,aesKey);
                if(!result.isEmpty()){
                    Type type = new TypeToken<List<Classify>>() {}.getType();
                    List<Classify> entity = new Gson().fromJson(result, type);
                    activity.initCategories(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                MobclickAgent.reportError(activity, e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
