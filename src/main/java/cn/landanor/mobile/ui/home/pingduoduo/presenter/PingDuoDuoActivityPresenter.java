/*
 * Backs the PingDuoDuo venue screen: it loads paged goods with banner and tooltip data, resolves
 * server links for app URLs and banners, and opens the rules web page. Each request follows the
 * same steps. It builds the query map, creates a fresh AES key and its encrypted form, and takes
 * one timestamp. It then signs the method, route, timestamp and query together, calls the API
 * service on an io thread and delivers results on the main thread. The key made for a request is
 * also the one handed to the response decoder, so each reply is read with its own request's key,
 * and results flow back into PingDuoDuoActivity.
 */
package cn.landanor.mobile.ui.home.pingduoduo.presenter;

import android.content.Intent;
import android.text.TextUtils;

import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.home.WphActModel;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"All", "DefaultFileTemplate"})
public class PingDuoDuoActivityPresenter extends BasePresenter {
    // Supplies getSystemApiService, the source of every network call in this class.
    private AppComponent appComponent;
    // The screen that receives results; it is held directly here, while the ObserverString
    // callback gets it through a WeakReference.
    private PingDuoDuoActivity activity;

    public PingDuoDuoActivityPresenter(PingDuoDuoActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    // Page counter shared across calls to getvenueAndRecommendCommodity; it starts at 1 and only
    // that method changes it.
    private int nowPage = 1;
    // A refresh resets the counter to page 1; otherwise page is added as a step, so with nowPage
    // at 1 and page 1 the next request asks for page 2.
    public void getvenueAndRecommendCommodity(boolean isRefresh, int page) {
        if (isRefresh) {
            nowPage = 1;
        } else {
            nowPage += page;
        }

        // Query parameters sent with the request; pageSize is the fixed string "10" and type
        // selects the pdd venue.
        Map<String, Object> s = new HashMap<>();
        s.put("page", nowPage);
        s.put("pageSize", "10");
        s.put("type", "pdd");
        // A new key is made on every call; only its encrypted form travels with the request, while
        // the raw key stays here to decode the reply.
        String aesKey = getAES();
        String encrypt = getEncrypt(aesKey);
        // Taken once so the value sent as t matches the one inside the signature.
        long t = System.currentTimeMillis();

        // Signature input is the method and route plus the same timestamp and every query
        // parameter, so any parameter added to s is covered by putAll without further changes.
        Map<String, Object> s1 = new HashMap<>();
        s1.put("m", "GET");
        s1.put("r", "/mobile/activity/venue");
        s1.put("t", t);
        s1.putAll(s);
        String sign = getHMACSHA256(s1);

        // ObserverString receives the screen through a WeakReference along with the request key,
        // and decides which of the overridden callbacks runs.
        appComponent.getSystemApiService()
                .venue(t, encrypt, sign, s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity), aesKey) {
                    @Override
                    public void onNextData(String json) {
                        // goodsList is read without a presence check and outside the try, while
                        // the banner and tooltip fields below are optional and guarded.
                        JSONObject jsonObject = JSON.parseObject(json);
                        List<ClassifyItemList> list = new Gson().fromJson(jsonObject.getString("goodsList"),
                                new TypeToken<List<ClassifyItemList>>() {
                                }.getType());
                        WphActModel wphActModel = new WphActModel();
                        List<WphActModel> slideList = new ArrayList<>();
                        // Default for the last showData argument when the response has no tooltip
                        // key; a tooltip key that is present but empty gets a different fallback
                        // string below.
                        String url = "去京东最高补36%";

                        // Any parse failure in this block is caught and printed, so showData still
                        // runs with the defaults or with whatever values were set before the
                        // failure.
                        try {
                            if (jsonObject.containsKey("activityBannerIndex")) {
                                wphActModel = JSON.parseObject(jsonObject.getString("activityBannerIndex"), WphActModel.class);
                            }
                            if (jsonObject.containsKey("activityBannerList")) {
                                slideList.addAll(new Gson().fromJson(jsonObject.getString("activityBannerList"), new TypeToken<List<WphActModel>>() {
                                }.getType()));
                            }
                            if (jsonObject.containsKey("tooltip")) {
                                url = TextUtils.isEmpty(jsonObject.getString("tooltip")) ? "去拼多多最高补36%" : jsonObject.getString("tooltip");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // isRefresh is passed through so the screen can tell a refresh from a
                        // load-more.
                        activity.showData(isRefresh, list, wphActModel, slideList, url);
                    }

                    @Override
                    public void onOtherCode(BaseModel models) {
                        super.onOtherCode(models);
                        // The base handler runs first; a new empty Throwable is passed because
                        // this path has no exception of its own.
                        activity.showLoadError(new Throwable(), isRefresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.showLoadError(e, isRefresh);
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel models) {
                        super.onNextDataEmpty(models);
                        // This runs for both refresh and load-more, since isRefresh is not
                        // consulted here.
                        activity.finishLoadMoreNoData();
                    }
                });
    }


    // Asks the server to convert an app URL and hands the decoded map back together with the
    // original url.
    public void getGenerateUrl(String url) {
        Map<String, Object> s = new HashMap<>();
        s.put("appUrl", url);
        String aesKey = getAES();
        String encrypt = getEncrypt(aesKey);
        long t = System.currentTimeMillis();

        // The signature lists appUrl directly, which gives the same entries as putAll(s) because s
        // holds only that key.
        Map<String, Object> s1 = new HashMap<>();
        s1.put("m", "GET");
        s1.put("r","/mobile/home/getGenerateUrl");
        s1.put("t", t);
        s1.put("appUrl", url);
        String sign = getHMACSHA256(s1);

        appComponent.getSystemApiService()
                .getGenerateUrl(t, encrypt, sign, s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Payload decoded with this request's key; an empty result counts as
                        // failure, and the server's message is shown instead.
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(s, aesKey);
                        if (!analysis.isEmpty()) {
                            // Parsed into an untyped Map, so numbers arrive as Double, Gson's
                            // default.
                            Map map = new Gson().fromJson(analysis, Map.class);
                            activity.handleAppUrl(url, map);
                        } else {
                            String msg = JsonUtils.getInstance(activity).getResultEntity(s, aesKey);
                            IToast.show(activity, msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are shown to the user with the exception text and also reported
                        // through MobclickAgent.
                        IToast.show(activity, "请求异常" + e.toString());
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // Opens the rules page in UniversaWebActivity, passing the page address as the Url extra and
    // pdd as the Distinction extra.
    public void toRuleActivity() {
        Intent intent = new Intent(activity, UniversaWebActivity.class);
        intent.putExtra("Url", "http://www.shop.example/app-xsjc/pddbtjc.html");
        intent.putExtra("Distinction", "pdd");
        activity.startActivity(intent);
    }

    // Resolves a banner id to a jump target on the server and then navigates to it.
    public void getBannerUrl(int id) {
        Map<String, Object> s = new HashMap<>();
        s.put("bannerId", id);
        String aesKey = getAES();
        String encrypt = getEncrypt(aesKey);
        long t = System.currentTimeMillis();

        Map<String, Object> s1 = new HashMap<>();
        s1.put("m", "GET");
        s1.put("r", "/mobile/community/getBannerUrl");
        s1.put("t", t);
        s1.putAll(s);
        String sign = getHMACSHA256(s1);

        appComponent.getSystemApiService()
                .getBannerUrl(t, encrypt, sign, s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(s, aesKey);
                        if (!analysis.isEmpty()) {
                            // If the payload is a JSON null, Gson returns null and the jump is
                            // skipped without any message.
                            DialogEntity dialogEntity = new Gson().fromJson(analysis, DialogEntity.class);
                            if (dialogEntity != null) {
                                // Navigation is handed to JumpUtils with the entity's url, its
                                // isTaobao flag and a fixed third argument.
                                JumpUtils.setJump(activity, dialogEntity.url, dialogEntity.isTaobao,"0");
                            }
                        }else {
                            String msg = JsonUtils.getInstance(activity).getResultEntity(s, aesKey);
                            IToast.show(activity, msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike getGenerateUrl, errors here are only reported, and nothing is
                        // shown to the user.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
