/*
 * Loads the user's amount records page by page for the exchange detail screen. A request sends
 * pageNum and pageSize, takes an API value from getEncrypt over a fresh getAES key and a
 * getHMACSHA256 value over method, route, timestamp and those parameters, then runs on an IO
 * thread with callbacks on the main thread. The reply is decoded with the same key and parsed by
 * Gson into a list of Amount for ExchangeDetailActivity, with separate screen states for an empty
 * reply and a failed request.
 */
package cn.landanor.mobile.ui.task.presenter;

import cn.landanor.mobile.model.task.Amount;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.task.ExchangeDetailActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeDetailActivityPresenter extends BasePresenter {
    /**
     * Current page sent as pageNum and shared across calls; a refresh resets it to 0.
     */
    private int nowPage=0;
    private ExchangeDetailActivity activity;
    private AppComponent appComponent;

    public ExchangeDetailActivityPresenter(ExchangeDetailActivity  activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * With isRefresh false the page grows by i, so after a refresh calls with i = 1 request pages
     * 1, 2 and so on; isRefresh reaches the observer unchanged.
     */
    public void getAmount(boolean isRefresh, int i) {
        if(isRefresh){
            nowPage=0;
        }else{
            nowPage+=i;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", nowPage);
        params.put("pageSize", "20");
        final String AES = getAES();
        String API = getEncrypt(AES);

        long currentTimeMillis = System.currentTimeMillis();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("m","GET");
        stringObjectMap.put("r","/use/user/getAmount");
        stringObjectMap.put("t",currentTimeMillis);
        stringObjectMap.putAll(params);
        String HMACSHA256 = getHMACSHA256(stringObjectMap);

        appComponent.getSystemApiService().getAmount(currentTimeMillis,API,HMACSHA256,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String sd) {
                        String Analysis = JsonUtils.getInstance(activity).getAnalysis(sd,AES);
                        // A non-empty reply becomes a List<Amount> through a TypeToken, since Gson
                        // needs the generic element type; an empty one calls setNotimedata
                        // instead.
                        if(!Analysis.isEmpty()){
                            Type type = new TypeToken<List<Amount>>() {}.getType();
                            List<Amount> amounts = new Gson().fromJson(Analysis, type);
                            activity.setAmount(isRefresh,amounts);
                        }else{
                            activity.setNotimedata();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed request shows the network-abnormal state and reports the error
                        // to Umeng.
                        activity.setNetworkAbnormal();
                        MobclickAgent.reportError(activity, e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
