/*
 * Loads data for a SuningActivity through the AppComponent's system API service. Both requests
 * follow the same steps: take a key from getAES(), send getEncrypt of it, send a millisecond
 * timestamp, and send a getHMACSHA256 value over the method, route, timestamp and query params.
 * Work runs on the io scheduler and results arrive on the Android main thread. The same key is
 * later given to JsonUtils or ObserverString to read the reply. loadGoods keeps a page counter
 * across calls and reports data, errors and completion back to the activity.
 */
package app.suning.presenter;

import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.home.WphActModel;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.suning.SuningActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import cn.landanor.mobile.ui.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuningPresenter extends BasePresenter {
    private SuningActivity activity;
    /**
     * The value sent as "page". A refresh resets it to 0; otherwise loadGoods advances it.
     */
    private int currentPage = 0;
    private AppComponent appComponent;

    public SuningPresenter(SuningActivity suningActivity, AppComponent appComponent) {
        this.activity = suningActivity;
        this.appComponent = appComponent;
    }

    /**
     * Used by the anonymous observer in loadGoods to reach the activity through
     * SuningPresenter.this.
     */
    public static SuningActivity getActivity(SuningPresenter presenter) {
        return presenter.activity;
    }

    public void loadBanner(int bannerId) {
        Map params = new HashMap();
        params.put("bannerId", Integer.valueOf(bannerId));
        String generateAesKey = getAES();
        String encryptWithRsa = getEncrypt(generateAesKey);
        long currentTimeMillis = System.currentTimeMillis();
        // The signed map carries the same params plus m, r and t. The t value and the first
        // request argument come from one currentTimeMillis reading.
        Map signMap = new HashMap();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/community/getBannerUrl");
        signMap.put("t", Long.valueOf(currentTimeMillis));
        signMap.putAll(params);
        appComponent.getSystemApiService().getBannerUrl(currentTimeMillis, encryptWithRsa, getHMACSHA256(signMap), params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(String str) {
                // The reply is read with the key that went encrypted into the request. A non-empty
                // result is parsed as a DialogEntity and its url opened through JumpUtils. An
                // empty result instead shows the reply's result entity as a toast.
                String analysis = JsonUtils.getInstance(activity).getAnalysis(str, generateAesKey);
                if (!analysis.isEmpty()) {
                    DialogEntity dialogEntity = new Gson().fromJson(analysis, DialogEntity.class);
                    if (dialogEntity != null) {
                        JumpUtils.setJump(activity, dialogEntity.url, 0, "1");
                        return;
                    }
                    return;
                }
                IToast.show(activity, JsonUtils.getInstance(activity).getResultEntity(str, generateAesKey));
            }

            @Override
            public void onError(Throwable throwable) {
                // Failures are only reported to MobclickAgent; no message is shown to the user.
                MobclickAgent.reportError(activity, throwable);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void loadGoods(final boolean refresh, int nowPage) {
        // Example: starting at 0, loadGoods(false, 1) sends page 1, a second such call sends page
        // 2, and loadGoods(true, n) sends page 0 for any n. The counter moves before the request,
        // so it stays advanced even if that load fails.
        if (refresh) {
            currentPage = 0;
        } else {
            currentPage += nowPage;
        }
        Map params = new HashMap();
        params.put("page", Integer.valueOf(currentPage));
        // pageSize is sent as the string "10", and goes into the signed map in that same string
        // form.
        params.put("pageSize", "10");
        String generateAesKey = getAES();
        String encryptWithRsa = getEncrypt(generateAesKey);
        long currentTimeMillis = System.currentTimeMillis();
        Map signMap = new HashMap();
        signMap.put("m", "GET");
        signMap.put("r", "/suning/venueAndRecommendCommodity");
        signMap.put("t", Long.valueOf(currentTimeMillis));
        signMap.putAll(params);
        appComponent.getSystemApiService().venueAndRecommendCommodity(currentTimeMillis, encryptWithRsa, getHMACSHA256(signMap), params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ObserverString(new WeakReference<IView>(this.activity), generateAesKey) {
            @Override
            public void onNextData(String str) {
                // goodsList is parsed outside the try, so an exception there leaves onNextData and
                // skips showData. The optional keys below are parsed inside the try.
                JSONObject jsonObject = JSON.parseObject(str);
                List<ClassifyItemList> list = (List) new Gson().fromJson(jsonObject.getString("goodsList"), new TypeToken<List<ClassifyItemList>>() {
                }.getType());
                WphActModel wphActModel = new WphActModel();
                List<WphActModel> bannerList = new ArrayList<>();
                // These are the defaults used when a key is absent. If parsing throws partway,
                // showData still receives whatever was filled in before the exception.
                String tooltip = "去苏宁易购最高补10%";
                try {
                    if (jsonObject.containsKey("activityBannerIndex")) {
                        wphActModel = JSON.parseObject(jsonObject.getString("activityBannerIndex"), WphActModel.class);
                    }
                    if (jsonObject.containsKey("activityBannerList")) {
                        bannerList.addAll((List) new Gson().fromJson(jsonObject.getString("activityBannerList"), new TypeToken<List<WphActModel>>() {
                        }.getType()));
                    }
                    if (jsonObject.containsKey("tooltip")) {
                        tooltip = jsonObject.getString("tooltip");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getActivity(SuningPresenter.this).showData(refresh, list, wphActModel, bannerList, tooltip);
            }

            @Override
            public void onOtherCode(BaseModel baseModel) {
                super.onOtherCode(baseModel);
                // A non-success code is passed on as a blank Throwable, so the activity handles it
                // through the same showError path as a network failure. The refresh flag tells it
                // which kind of load failed.
                getActivity(SuningPresenter.this).showError(new Throwable(), refresh);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getActivity(SuningPresenter.this).showError(throwable, refresh);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Tells the activity the request has ended. Unlike showData and showError, this
                // call gets no refresh flag.
                getActivity(SuningPresenter.this).onLoadMoreFinished();
            }
        });
    }
}
