/*
 * Loads banner entries and classification categories for TodayPurchaseActivity. Both methods
 * follow one path: build the query, take an AES key from the base presenter and send it encrypted,
 * and sign method, route, timestamp and query with getHMACSHA256. The API service is then called
 * on the io scheduler and the reply is handled on the main thread. Each reply is decoded through
 * JsonUtils with its own request's key and parsed with Gson. Errors are only reported through
 * MobclickAgent.reportError, and no view method is called for them.
 */
package app.home.recommend.presenter;

import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.model.home.Classify;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.ui.AppComponent;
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

public class TodayPurchasePresenter extends BasePresenter {
    private AppComponent appComponent;
    private TodayPurchaseActivity activity;

    public TodayPurchasePresenter(TodayPurchaseActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * The anonymous observers call this static accessor with TodayPurchasePresenter.this to reach
     * the activity set in the constructor.
     */
    public static TodayPurchaseActivity getActivity(TodayPurchasePresenter todayPurchasePresenter) {
        return todayPurchasePresenter.activity;
    }

    private int pageNum = 0;
    /**
     * The activity gets the decoded DialogEntity list only when it has at least one entry. Empty
     * decoded text, a JSON null or an empty list each lead to showBanner(null).
     */
    public void loadBanner(String bannerType) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("bannerType", bannerType);

        // The plain key stays with the observer, which uses it to decode the reply; only the
        // encrypted copy goes out with the request.
        String aesKey = getAES();
        String encryptedAesKey = getEncrypt(aesKey);

        long timestamp = System.currentTimeMillis();

        // 生成服务器所需的签名
        Map<String, Object> paramsForSign = new HashMap<>();
        paramsForSign.put("m", "GET");
        paramsForSign.put("r", "/mobile/community/getBanner");
        paramsForSign.put("t", timestamp);
        // Request keys are added after m, r and t, so a request key with one of those names would
        // overwrite it; bannerType does not.
        paramsForSign.putAll(requestParams);

        String sign = getHMACSHA256(paramsForSign);

        // The same timestamp is passed here and was signed above, so the two agree.
        appComponent.getSystemApiService().getBanner(timestamp, encryptedAesKey, sign, requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                String analysis = JsonUtils.getInstance(getActivity(TodayPurchasePresenter.this)).getAnalysis(s, aesKey);
                if (!analysis.isEmpty()) {
                    Type listType = new TypeToken<List<DialogEntity>>() {
                    }.getType();
                    List<DialogEntity> dialogEntities = new Gson().fromJson(analysis, listType);
                    if (dialogEntities != null && dialogEntities.size() > 0) {
                        getActivity(TodayPurchasePresenter.this).showBanner(dialogEntities);
                    } else {
                        getActivity(TodayPurchasePresenter.this).showBanner(null);
                    }
                } else {
                    getActivity(TodayPurchasePresenter.this).showBanner(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error is reported and showBanner is not called, so a failed load leaves the
                // banner as it was.
                MobclickAgent.reportError(getActivity(TodayPurchasePresenter.this), e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches categories for classifyType, using the same key, timestamp and signing steps as
     * loadBanner.
     */
    public void loadClassify(String classifyType) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("classifyType", classifyType);

        String aesKey = getAES();
        String encryptedAesKey = getEncrypt(aesKey);

        long timestamp = System.currentTimeMillis();

        // 生成服务器所需的签名
        Map<String, Object> paramsForSign = new HashMap<>();
        paramsForSign.put("m", "GET");
        // Apart from the query keys, this route is the only signed value that differs from the
        // banner request.
        paramsForSign.put("r", "/mobile/home/getClassify");
        paramsForSign.put("t", timestamp);
        paramsForSign.putAll(requestParams);

        String sign = getHMACSHA256(paramsForSign);

        appComponent.getSystemApiService().getClassify(timestamp, encryptedAesKey, sign, requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                String analysis = JsonUtils.getInstance(getActivity(TodayPurchasePresenter.this)).getAnalysis(s, aesKey);
                // An empty decoded reply calls nothing on the activity. Otherwise the parsed list
                // goes to showCategories with no null or size check, so a JSON null arrives as
                // null and an empty array arrives as an empty list.
                if (!analysis.isEmpty()) {
                    Type listType = new TypeToken<List<Classify>>() {
                    }.getType();
                    List<Classify> classifies = new Gson().fromJson(analysis, listType);
                    getActivity(TodayPurchasePresenter.this).showCategories(classifies);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The failure is only reported, so showCategories is not called and the categories
                // already shown stay on screen.
                MobclickAgent.reportError(getActivity(TodayPurchasePresenter.this), e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
