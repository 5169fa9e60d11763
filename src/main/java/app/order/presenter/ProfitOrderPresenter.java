/*
 * Fetches the order-type category list for ProfitOrderActivity. loadClassify signs a request
 * carrying classifyType=orderType, sends it on an I/O thread, decodes the reply on the main thread
 * with the token it generated, and passes the Gson-parsed Classify list to the activity's
 * extractClassifyNames. An empty decoded reply is ignored and a failure is only reported to Umeng
 * analytics, so in both cases the screen is left as it was.
 */
package app.order.presenter;

import cn.landanor.mobile.ui.BasePresenter;

import cn.landanor.mobile.model.home.Classify;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.ProfitOrderActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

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

    /**
     * Static accessor the observer uses to reach the activity given to the constructor.
     */
    public static ProfitOrderActivity getActivity(ProfitOrderPresenter profitOrderPresenter) {
        return profitOrderPresenter.activity;
    }

    public void loadClassify() {
        Map<String, Object> requestBody = new HashMap<>();
        // classifyType is the only body entry; putAll below copies it into the signed map as well.
        requestBody.put("classifyType","orderType");
        final String token = getAES();
        String encryptToken = getEncrypt(token);
        long timeMillis = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getClassify");
        signParams.put("t", timeMillis);
        // Body entries are copied raw rather than Uri-encoded, so the signed map ends up holding
        // m, r, t and classifyType=orderType.
        signParams.putAll(requestBody);
        String sign = getHMACSHA256(signParams);
        appComponent.getSystemApiService()
                .getClassify(timeMillis, encryptToken, sign, requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String result = JsonUtils.getInstance(getActivity(ProfitOrderPresenter.this)).getAnalysis(s, token);
                        // With empty decoded text nothing is called on the activity; there is no
                        // empty-state branch here.
                        if (!result.isEmpty()) {
                            Type listType = new TypeToken<List<Classify>>() {
                            }.getType();
                            //使用 Gson 解析 JSON 字符串为对象列表
                            List<Classify> lstClass = new Gson().fromJson(result, listType);
                            //解析或处理数据
                            getActivity(ProfitOrderPresenter.this).extractClassifyNames(lstClass);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures show no error view on this screen; they are only reported.
                        MobclickAgent.reportError(getActivity(ProfitOrderPresenter.this), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
