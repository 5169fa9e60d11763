/*
 * Presenter behind the activity: each load method builds request params, draws a fresh key from
 * getAES, sends it encrypted as sK, and signs a map of the method, route, current timestamp and
 * the same params with getHMACSHA256. The call runs on the RxJava io scheduler and its result
 * arrives on the Android main thread, where the reply is decoded with that same key and pushed
 * back into the activity. Only loadVenue keeps state across calls, the page counter, so refresh
 * and load-more requests go through it in order.
 */
package app.ui.home.pingduoduo.presenter;

import android.content.Intent;
import android.text.TextUtils;

import cn.landanor.mobile.ui.BasePresenter;

import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.home.WphActModel;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PingDuoDuoPresenter extends BasePresenter {

    private PingDuoDuoActivity activity;
    /**
     * Current page of the venue list: 1 after construction or a refresh, then advanced by each
     * load-more call's increment.
     */
    private int page = 1;
    private AppComponent appComponent;

    public PingDuoDuoPresenter(PingDuoDuoActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 请求轮播图数据
     */
    public void loadBanner(int bannerId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("bannerId", bannerId);
        // Captured as final so the callback can decode the reply with the same key whose encrypted
        // form goes out as sK.
        final String aesKey = getAES();
        String sK = getEncrypt(aesKey);
        long currentTime = System.currentTimeMillis();

        Map<String, Object> pM = new HashMap<String, Object>();
        pM.put("m", "GET");
        pM.put("r", "/mobile/community/getBannerUrl");
        pM.put("t", currentTime);
        pM.putAll(params);
        // The signed map repeats the query params next to m, r and t, so a param added to params
        // after putAll would be sent but not signed.
        String sign = getHMACSHA256(pM);
        final Map<String, Object> map = params;
        // The same currentTime value goes into both the signature and the request.
        appComponent.getSystemApiService().getBannerUrl(currentTime, sK, sign, map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String value) {
                        // getAnalysis decodes the reply with aesKey; a non-empty result is taken
                        // as the banner payload, while an empty one falls to the else branch,
                        // which toasts the message getResultEntity extracts from the raw reply.
                        String data = JsonUtils.getInstance(activity).getAnalysis(value, aesKey);
                        if (!data.isEmpty()) {
                            Gson gson = new Gson();
                            DialogEntity dialogEntity = gson.fromJson(data, DialogEntity.class);
                            if (dialogEntity != null) {
                                // Only a payload that Gson maps to a non-null DialogEntity leads
                                // to navigation; JumpUtils gets the entity's url and flag plus the
                                // fixed argument "0".
                                JumpUtils.setJump(activity, dialogEntity.url, dialogEntity.isTaobao, "0");
                            }

                        } else {
                            String value2 = JsonUtils.getInstance(activity).getResultEntity(value, aesKey);
                            IToast.show(activity, value2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only reported to the analytics agent; nothing is shown to
                        // the user, unlike loadGenerateUrl, which also toasts.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 生成链接
     */
    public void loadGenerateUrl(final String appUrl) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("appUrl", appUrl);
        final String aesKey = getAES();
        String sK = getEncrypt(aesKey);
        long currentTime = System.currentTimeMillis();
        Map<String, Object> pM = new HashMap<String, Object>();
        pM.put("m", "GET");
        pM.put("r", "/mobile/home/getGenerateUrl");
        pM.put("t", currentTime);
        // appUrl is added by hand rather than via putAll, giving the signed map the same content
        // as params.
        pM.put("appUrl", appUrl);
        String sign = getHMACSHA256(pM);
        appComponent.getSystemApiService().getGenerateUrl(currentTime, sK, sign, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String value) {
                        String data = JsonUtils.getInstance(activity).getAnalysis(value, aesKey);
                        if (!data.isEmpty()) {
                            Gson gson = new Gson();
                            // The decoded JSON is read as an untyped Map and handed to the
                            // activity's handleAppUrl together with the appUrl that was requested.
                            Map map2 = gson.fromJson(data, Map.class);
                            activity.handleAppUrl(appUrl, map2);
                        } else {
                            String value2 = JsonUtils.getInstance(activity).getResultEntity(value, aesKey);
                            IToast.show(activity, value2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike loadBanner, a failure is both toasted with the exception text and
                        // reported.
                        IToast.show(activity, "请求异常" + e.toString());
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 活动场次数据
     *
     * @param page  页码增量
     */
    public void loadVenue(final boolean isRefresh, int page) {
        // Refresh resets to page 1 and ignores the page argument; otherwise the argument is an
        // increment, e.g. this.page 2 with page 1 requests page 3, and page 0 requests page 2
        // again.
        if (isRefresh) {
            this.page = 1;
        } else this.page = this.page + page;

        Map<String, Object> params = new HashMap<>();
        params.put("page", this.page);
        // pageSize is the string "10" while page is an int; both enter the signed map as they are.
        params.put("pageSize", "10");
        params.put("type", "pdd");
        final String aesKey = getAES();
        String sK = getEncrypt(aesKey);
        long currentTime = System.currentTimeMillis();
        Map<String, Object> pM = new HashMap<>();
        pM.put("m", "GET");
        pM.put("r", "/mobile/activity/venue");
        pM.put("t", currentTime);
        pM.putAll(params);
        String sign = getHMACSHA256(pM);
        Map<String, Object> map = params;
        appComponent.getSystemApiService().venue(currentTime, sK, sign, map).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity), aesKey) {
                    @Override
                    public void onNextData(String data) {

                        JSONObject obj = JSON.parseObject(data);
                        // goodsList becomes a typed list via a Gson TypeToken; it is read outside
                        // the try block, unlike the optional keys below.
                        List<ClassifyItemList> list = new Gson().fromJson(obj.getString("goodsList"), new TypeToken<List<ClassifyItemList>>() {
                        }.getType());
                        WphActModel model = new WphActModel();
                        List<WphActModel> titlelist = new ArrayList<>();
                        String tiptop = "去京东最高补36%";
                        // Each optional key overwrites its default only when present; a parse
                        // failure is printed and the defaults or values parsed so far are kept, so
                        // showData still runs.
                        try {
                            if (obj.containsKey("activityBannerIndex")) {
                                model = JSON.parseObject(obj.getString("activityBannerIndex"), WphActModel.class);
                            }
                            if (obj.containsKey("activityBannerList")) {
                                titlelist.addAll(new Gson().fromJson(obj.getString("activityBannerList"), new TypeToken<List<WphActModel>>() {
                                }.getType()));
                            }
                            if (obj.containsKey("tooltip")) {
                                // A present but empty tooltip selects a second fallback text
                                // instead of keeping the initial one.
                                tiptop = TextUtils.isEmpty(obj.getString("tooltip")) ? "去拼多多最高补36%" : obj.getString("tooltip");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The list, index banner, banner list and tip text are handed over
                        // together with the isRefresh flag captured from the call.
                        activity.showData(isRefresh, list, model, titlelist, tiptop);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        activity.showLoadError(throwable, isRefresh);
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel model) {
                        super.onNextDataEmpty(model);
                        // After the base handling, an empty data reply ends load-more in the
                        // activity.
                        activity.finishLoadMoreNoData();
                    }

                    @Override
                    public void onOtherCode(BaseModel model) {
                        super.onOtherCode(model);
                        // Other result codes are shown as a load error with an empty Throwable,
                        // since no exception exists to pass.
                        activity.showLoadError(new Throwable(), isRefresh);
                    }
                });
    }

    /**
     * 操作教程
     */
    public void openTutorial() {
        Intent intentWebView = new Intent(activity, UniversaWebActivity.class);
        // The web page opens in UniversaWebActivity with a fixed address and the "Distinction"
        // extra set to a fixed tag.
        intentWebView.putExtra("Url", "http://www.shop-app.example/app-xsjc/pddbtjc.html");
        intentWebView.putExtra("Distinction", "pdd");
        activity.startActivity(intentWebView);
    }

}
