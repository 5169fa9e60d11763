/*
 * Feeds TodayPurchaseActivity with a banner list and a list of categories, each fetched by its own
 * signed request. Both methods build the request the same way: a local sign from getAES, encrypted
 * data, a timestamp, and a value c computed over m, r, t and the parameter. Both then request on
 * the IO scheduler and handle the answer on the main thread. Neither shows a progress dialog, and
 * both report errors to Umeng analytics instead of updating the view.
 */
package cn.landanor.mobile.ui.home.recommend.presenter;

import cn.landanor.mobile.model.home.Classify;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.recommend.TodayPurchaseActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 今日特价
 */
public class TodayPurchasePresenter extends BasePresenter {

    private int nowPage = 0;
    private TodayPurchaseActivity activity;
    private AppComponent appComponent;

    public TodayPurchasePresenter(TodayPurchaseActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * Uses the same community banner route as the ranking screen and differs only in bannerType.
     * Each decoded response ends in one showBanner call with a non-empty list or null.
     */
    public void getBanner(String bannerType) {

        Map<String, Object> param = new HashMap<>();
        param.put("bannerType", bannerType);
        // sign is kept so onNext can decode the response with the same value that produced data.
        String sign = getAES();
        String data = getEncrypt(sign);
        long time = System.currentTimeMillis();
        Map<String, Object> queryParam = new HashMap<>();
        queryParam.put("m", "GET");
        queryParam.put("r", "/mobile/community/getBanner");
        queryParam.put("t", time);
        queryParam.putAll(param);
        String c = getHMACSHA256(queryParam);

        appComponent.getSystemApiService().getBanner(time, data, c, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String responseBody) {

                        String result = JsonUtils.getInstance(activity).getAnalysis(responseBody, sign);
                        if (!result.isEmpty()) {
                            //定义一个List类型  集合
                            Type listType = new TypeToken<List<DialogEntity>>() {
                            }.getType();
                            List<DialogEntity> list = new Gson().fromJson(result, listType);

                            // A null or size-0 list, such as one parsed from a payload of [], is
                            // shown as null. This matches the empty-payload branch, so the view
                            // has one signal for having no banner.
                            if (list != null && list.size() > 0) {
                                activity.showBanner(list);
                            } else {

                                activity.showBanner(null);
                            }
                        } else {
                            activity.showBanner(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //上传友盟,进行错误日志提交，以便分析
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 首页分类
     */
    public void getClassify(String classifyType) {

        Map<String, Object> param = new HashMap<>();
        param.put("classifyType", classifyType);
        String sign = getAES();
        String data = getEncrypt(sign);
        // The timestamp appears both in queryParam under t and as the first request argument, so c
        // matches the time that is sent.
        long time = System.currentTimeMillis();
        Map<String, Object> queryParam = new HashMap<>();
        queryParam.put("m", "GET");
        queryParam.put("r", "/mobile/home/getClassify");
        queryParam.put("t", time);
        queryParam.putAll(param);
        String c = getHMACSHA256(queryParam);

        appComponent.getSystemApiService().getClassify(time, data, c, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String responseBody) {

                        String result = JsonUtils.getInstance(activity).getAnalysis(responseBody, sign);
                        // The parsed list goes straight to showCategories, so an empty JSON array
                        // reaches the view as an empty list. An empty payload skips the call
                        // entirely, and the view keeps its current categories.
                        if (!result.isEmpty()) {
                            // 定义一个List类型  集合
                            Type listType = new TypeToken<List<Classify>>() {
                            }.getType();
                            // The anonymous TypeToken above keeps List<Classify> at runtime, so
                            // Gson builds Classify elements.
                            List<Classify> list = new Gson().fromJson(result, listType);
                            activity.showCategories(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //上传友盟,进行错误日志提交，以便分析
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
