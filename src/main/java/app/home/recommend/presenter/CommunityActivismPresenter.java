/*
 * Drives a community screen: it first requests banner data to set the screen background and then
 * requests the community list. Both requests are signed from method, route and timestamp plus
 * query values. They run on an IO thread and decode their responses on the main thread with the
 * AES key made for that request. loadBanner chains into loadCommunityActivism in both its success
 * and error callbacks, so the list is fetched once the banner call ends either way. Failures are
 * reported to the analytics agent.
 */
package app.home.recommend.presenter;

import cn.landanor.mobile.ui.BasePresenter;

import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.CommunityActivity;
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

public class CommunityActivismPresenter extends BasePresenter {
    private CommunityActivity activity;
    private AppComponent appComponent;

    public CommunityActivismPresenter(CommunityActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

//获取banner
    public void loadBanner(String bannerType){

        // Entry point for the two-step load; calling this one method yields both the background
        // and, afterwards, the community list.
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("bannerType", bannerType);
        // RSA加密AES密钥
        String aesKey = getAES();
        String encryptedAESKey = getEncrypt(aesKey);

        // 签名参数处理
        long timestamp = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/community/getBanner");
        signParams.put("t", timestamp);
        signParams.putAll(queryParams);

        // 生成签名
        String signature = getHMACSHA256(signParams);

        appComponent.getSystemApiService().getBanner(timestamp, encryptedAESKey, signature,queryParams).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(String response) {
                String result =   JsonUtils.getInstance(activity).getAnalysis(response,aesKey);
                if(!result.isEmpty()){
                    Type type = new TypeToken<List<DialogEntity>>() {}.getType();
                    List<DialogEntity> entity = new Gson().fromJson(result, type);
                    // A null or empty list is turned into null, so applyBackground receives either
                    // a non-empty list or null.
                    if(entity != null && entity.size() > 0){
                        activity.applyBackground(entity);
                    }else{
                        activity.applyBackground(null);
                    }
                }else{
                    activity.applyBackground(null);
                }

                //获取详情
                loadCommunityActivism();
            }

            @Override
            public void onError(Throwable e) {
                // The list load is still started after an error, so a banner failure does not stop
                // the community content from loading.
                MobclickAgent.reportError(activity, e);
                //获取详情
                loadCommunityActivism();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void loadCommunityActivism(){

        // The request carries no query values, so the signature covers only m, r and t, and the
        // same empty map is sent with the call.
        HashMap<String,Object> body = new HashMap<>();

        // RSA加密AES密钥
        String aesKey = getAES();
        String encryptedAESKey = getEncrypt(aesKey);

        // 签名参数处理
        long timestamp = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/community/getCommunityActivism");
        signParams.put("t", timestamp);
        signParams.putAll(body);

        // 生成签名
        String signature = getHMACSHA256(signParams);

        appComponent.getSystemApiService().getCommunityActivism(timestamp,encryptedAESKey, signature,body).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }


            @Override
            public void onNext(String response) {

                String result = JsonUtils.getInstance(activity).getAnalysis(response, aesKey);
                // The status code is read from the same response with the same key. The list is
                // used only when the status is 200 and the decoded string is non-empty.
                int code = JsonUtils.getInstance(activity).getStatu(response, aesKey);
                if (!result.isEmpty() && code ==200) {
                    Type type = new TypeToken<List<DialogEntity>>() {}.getType();
                    List<DialogEntity> bean = new Gson().fromJson(result, type);

                    // As with the background, an empty list is passed on as null. When the status
                    // check fails, setCommunityList is not called at all.
                    if(bean != null && bean.size() > 0){
                        activity.setCommunityList(bean);
                    }else{
                        activity.setCommunityList(null);
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // Errors here are only reported; the list on screen is left as it was.
                MobclickAgent.reportError(activity, e);
            }


            @Override
            public void onComplete() {

            }
        });
    }
}
