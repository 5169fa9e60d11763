/*
 * Loads one page of red-bag profit records and hands the list back to RedBagProfitActivity.
 * loadRedBagProfits moves a shared page counter and signs the request with inherited helpers; the
 * key it sends is an encrypted per-request key. It runs the API call on an IO thread and handles
 * the reply on the Android main thread. The reply is passed to JsonUtils.getAnalysis with the same
 * key, then parsed by Gson. Failures undo the page step, show a network error and report to
 * MobclickAgent.
 */
package app.personal.redbag.profit.presenter;

import cn.landanor.mobile.model.personal.RedBagProfit;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.redbag.RedBagProfitActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import cn.landanor.mobile.ui.BasePresenter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedBagProfitPresenter extends BasePresenter {
    private RedBagProfitActivity activity;
    private AppComponent appComponent;
    /**
     * Shared by every call, so each paging load starts from where the previous one left the
     * counter.
     */
    private int pageNum = 0;

    public RedBagProfitPresenter(RedBagProfitActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    public void loadRedBagProfits(final boolean refresh, final int nowPage) {
        if (refresh){
            pageNum = 0;
        }else {
            // nowPage is a step added to the counter, not a page index: after a refresh sets 0,
            // two calls with nowPage 20 send pageNum 20 and then 40.
            pageNum = pageNum + nowPage;
        }

        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("pageNum", pageNum);
        mapParams.put("pageSize", 20);

        // The key is generated per request and kept final so the reply handler below can use the
        // same key; only its encrypted form goes into the request.
        final String aesKey = getAES();
        String encryptedAesKey = getEncrypt(aesKey);

        // 生成时间戳（毫秒）
        long timestamp = System.currentTimeMillis();

        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/use/zfb/getred");
        signParams.put("t", timestamp);
        // The signed map holds method, path, timestamp and the page parameters, so the same
        // timestamp and mapParams must be sent in the call below.
        signParams.putAll(mapParams);

        String signature = getHMACSHA256(signParams);

        appComponent.getSystemApiService().gettred(timestamp, encryptedAesKey, signature,mapParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String responseJson) {
                        String resJson = JsonUtils.getInstance(activity).getAnalysis(responseJson, aesKey);
                        // An empty result is shown as the end of the list rather than as an error,
                        // and the page counter keeps its advanced value.
                        if (!resJson.isEmpty()) {
                            Type typeToken = new TypeToken<List<RedBagProfit>>() {
                            }.getType();
                            List<RedBagProfit> redBagProfitList;
                            try {
                                redBagProfitList = new Gson().fromJson(resJson, typeToken);
                            } catch (JsonSyntaxException e) {
                                // Sends parse failures through onError, so the page step is undone
                                // and the failure is shown and reported just like a network error.
                                onError(e);
                                return;
                            }
                            activity.onRedBagsLoaded(refresh, redBagProfitList);
                        } else {
                            activity.showNoMoreData();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A refresh already set the counter to 0, so there is nothing to undo; a
                        // paging call subtracts the same nowPage it added, for example 40 back to
                        // 20.
                        if (!refresh) {
                            pageNum = pageNum - nowPage;
                        }
                        activity.showNetworkError();
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
