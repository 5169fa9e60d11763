/*
 * Fetches the list of order categories for ProfitOrderActivity with one signed GET request. The
 * request asks for classifyType "orderType". It runs on an IO thread and decodes the reply on the
 * main thread with the same aes value used to derive the key header. The parsed Classify list is
 * handed to the activity.
 */
package cn.landanor.mobile.ui.personal.order.presenter;

import cn.landanor.mobile.model.home.Classify;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.order.ProfitOrderActivity;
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

public class ProfitOrderPresenter extends BasePresenter {

    private ProfitOrderActivity activity;
    private AppComponent appComponent;

    public ProfitOrderPresenter(ProfitOrderActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /*
    * 获取收益订单分类
    * */
    public void getClassify() {
        // The single query field selects which set of categories the server returns.
        Map<String, Object> map = new HashMap<>();
        map.put("classifyType", "orderType");

        final String aes = getAES();
        String x_api_key = getEncrypt(aes);
        long t = System.currentTimeMillis();
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/home/getClassify");
        signMap.put("t", t);
        // Copying the query map into the sign map keeps the signed and sent fields identical, so
        // any new query field is signed automatically.
        signMap.putAll(map);
        String x_api_signature = getHMACSHA256(signMap);

        appComponent.getSystemApiService().getClassify(t, x_api_key, x_api_signature, map)
                .subscribeOn(Schedulers.io())   //子线程中执行
                .observeOn(AndroidSchedulers.mainThread())//将结果转至主线程执行
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        String json = JsonUtils.getInstance(activity).getAnalysis(data, aes);
                        // Only a non-empty decoded body is parsed into a Classify list; otherwise
                        // the activity is not called and keeps whatever categories it already has.
                        if (!json.isEmpty()) {
                            Type type = new TypeToken<List<Classify>>() {
                            }.getType();
                            List<Classify> list = new Gson().fromJson(json, type);
                            activity.setClassify(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only reported to analytics; the activity gets no error
                        // callback.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
