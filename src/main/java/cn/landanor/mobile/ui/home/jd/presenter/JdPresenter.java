/*
 * Serves JdActivity's requests: it pages the venue goods list with banners and a tooltip, fetches
 * the rule page link, and resolves where a banner click leads. All three requests follow the same
 * steps. Each builds its query params, gets a key from getAES and its getEncrypt form, and takes
 * one timestamp. It then signs a map of method, route, timestamp and params with getHMACSHA256,
 * calls the API service on an io thread and handles the reply on the Android main thread.
 */
package cn.landanor.mobile.ui.home.jd.presenter;

import android.text.TextUtils;

import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.home.WphActModel;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.jd.JdActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.jd.JDPull;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JdPresenter extends BasePresenter {

    /**
     * Held strongly here, while the venue observer is given only a weak reference to the same
     * activity.
     */
    private JdActivity activity;
    private AppComponent appComponent;
    public JdPresenter(JdActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * Current venue page, starting at 1; only getvenueAndRecommendCommodity reads or changes it.
     */
    private int nowPage = 1;

    /**
     * 拉取会场以及推荐的商品 true：刷新 false：加载
     */
    public void getvenueAndRecommendCommodity(boolean refresh, int i) {
        // The page changes before the request is sent, and no callback moves it back. With nowPage
        // at 3, a refresh gives 1, a load with i = 1 asks for 4, and a load with i = 0 asks for
        // page 3 again.
        if(refresh){
            nowPage = 1;
        }else{
            nowPage+=i;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", nowPage);
        params.put("pageSize", "10");
        params.put("type","jd");

        String ad = getAES();
        String encrypt = getEncrypt(ad);
        // The one timeStamp value is both signed under t and passed to venue, so the two agree.
        long timeStamp = System.currentTimeMillis();
        Map<String, Object> signingMap = new HashMap<>();
        signingMap.put("m", "GET");
        signingMap.put("r", "/mobile/activity/venue");
        signingMap.put("t", timeStamp);
        // putAll runs after m, r and t are set. None of the param keys page, pageSize or type
        // collide with them, so all six entries are signed.
        signingMap.putAll(params);
        String signing = getHMACSHA256(signingMap);

        // ObserverString receives the same ad key made for this request, and the callbacks below
        // pass the refresh flag on to the activity.
        appComponent.getSystemApiService().venue(timeStamp, encrypt, signing, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity), ad){
                    @Override
                    public void onNextData(String s) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        // goodsList is parsed before the try block, so a failure there is not
                        // caught by it.
                        List<ClassifyItemList> listCommodityItemList = new Gson().fromJson(jsonObject.getString("goodsList"), new TypeToken<List<ClassifyItemList>>() {
                        }.getType());
                        // These are the defaults used when a key is missing or its parsing throws:
                        // an empty WphActModel, an empty banner list and the fixed tooltip text.
                        WphActModel wphActModel = new WphActModel();
                        List<WphActModel> listBanner = new ArrayList<>();
                        String tooltip = "去京东最高补36%";
                        // Values parsed before an exception are kept. For example, if
                        // activityBannerList fails to parse, the banner index already read is
                        // still passed on, together with an empty list and the default tooltip.
                        try {
                            if (jsonObject.containsKey("activityBannerIndex")) {
                                wphActModel = JSON.parseObject(jsonObject.getString("activityBannerIndex"), WphActModel.class);
                            }

                            if (jsonObject.containsKey("activityBannerList")) {
                                listBanner.addAll(new Gson().fromJson(jsonObject.getString("activityBannerList"), new TypeToken<List<WphActModel>>() {
                                }.getType()));
                            }

                            if(jsonObject.containsKey("tooltip")){
                                if(!TextUtils.isEmpty(jsonObject.getString("tooltip"))){
                                    tooltip = jsonObject.getString("tooltip");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                            // Runs even after a caught banner or tooltip failure, using whatever
                            // was parsed.
                            activity.setData(refresh,listCommodityItemList,wphActModel,listBanner,tooltip);
                    }

                    @Override
                    public void onOtherCode(BaseModel model) {
                        super.onOtherCode(model);
                        // This path carries no Throwable, so an empty one is made; refresh tells
                        // the activity which action failed.
                        activity.showLoadError(new Throwable(),refresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.showLoadError(e,refresh);
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel baseModel) {
                        super.onNextDataEmpty(baseModel);
                        // Reported as no more data whether the call was a refresh or a load.
                        activity.finishLoadMoreWithNoMoreData();
                    }
                });
    }

    /**
     * 获取规则页短链接并跳转
     */
    public void getRule() {
        // Signed like the venue call, but on the getRule route and with only type = jd.
        Map<String, Object> params = new HashMap<>();
        params.put("type", "jd");
        String ad = getAES();
        String encrypt = getEncrypt(ad);
        long timeStamp = System.currentTimeMillis();
        Map<String, Object> signingMap = new HashMap<>();
        signingMap.put("m", "GET");
        signingMap.put("r", "/mobile/activity/getRule");
        signingMap.put("t", timeStamp);
        signingMap.putAll(params);
        String signing = getHMACSHA256(signingMap);
        appComponent.getSystemApiService().getRule(timeStamp, encrypt, signing, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        // This reply is read as plain JSON; a reply without data opens nothing.
                        // No ad key is applied here, unlike the other two calls.
                        JSONObject resultJSONObj = JSONObject.parseObject(result);
                        JSONObject object = resultJSONObj.getJSONObject("data");
                        if (object == null) {
                            return;
                        }
                        String path = object.getString("shortUrl");
                        activity.openJdUrl(path);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Failures show a toast with the error text and are also reported through
                        // MobclickAgent.
                        IToast.show(activity,"请求异常"+t.toString());
                        MobclickAgent.reportError(activity,t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 查询广告图点击后跳转链接
     *
     * @param bannerId 广告id
     */
    public void getBannerUrl(int bannerId) {
        // bannerId is both sent and signed, so the signature covers which banner is asked for.
        Map<String, Object> params = new HashMap<>();
        params.put("bannerId", bannerId);
        String ad = getAES();
        String encrypt = getEncrypt(ad);
        long timeStamp = System.currentTimeMillis();
        Map<String, Object> signingMap = new HashMap<>();
        signingMap.put("m", "GET");
        signingMap.put("r", "/mobile/community/getBannerUrl");
        signingMap.put("t", timeStamp);
        signingMap.putAll(params);
        String signing = getHMACSHA256(signingMap);
        appComponent.getSystemApiService().getBannerUrl(timeStamp, encrypt, signing, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String result) {
                        // The reply is read through JsonUtils with this request's ad key, and an
                        // empty result leads to the error branch below.
                        String backInfo = JsonUtils.getInstance(activity).getAnalysis(result, ad);
                        if (!backInfo.isEmpty()) {
                            DialogEntity dialogEntity = new Gson().fromJson(backInfo, DialogEntity.class);
                            if (dialogEntity != null) {
                                JDPull.setPull(activity, dialogEntity.url);
                            }
                        } else {
                            // The same reply and key are read again to get an error message to
                            // show.
                            String errorMsg = JsonUtils.getInstance(activity).getResultEntity(result, ad);
                            IToast.show(activity, errorMsg);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures here are only reported through MobclickAgent, and the user sees
                        // no toast, unlike in getRule.
                        MobclickAgent.reportError(activity,e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
