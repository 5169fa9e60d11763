/*
 * Loads income figures for ProfitActivity with one signed GET to /use/user/totalrevenue. It signs
 * method, route and timestamp, sends an empty parameter map, and gives the Profit parsed from the
 * response to setincome on the main thread. The secret from getAES is reused to read the response,
 * and failures go both to noNetwork and to Umeng.
 */
package cn.landanor.mobile.ui.personal.presenter;

import cn.landanor.mobile.model.personal.Profit;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.ProfitActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ProfitActivityPresenter extends BasePresenter {
    private ProfitActivity activity;
    private AppComponent appComponent;
    public ProfitActivityPresenter(ProfitActivity activity, AppComponent appComponent) {
        this.activity=activity;
        this.appComponent=appComponent;
    }





    /*
     * 获取收益信息
     * */
    public void getbalance(){

        // Despite the method name, this calls gettotalrevenue; the timestamp signed in map is the
        // same value sent with the request.
        String appsecret = getAES();
        String encrypt = getEncrypt(appsecret);
        long timeMillis = System.currentTimeMillis();
        Map<String,Object> map = new HashMap<>();
        map.put("m","GET");
        map.put("r","/use/user/totalrevenue");
        map.put("t",timeMillis);
        String sign = getHMACSHA256(map);
        HashMap<String, Object> ma = new HashMap<>();
        appComponent.getSystemApiService().gettotalrevenue(timeMillis,encrypt,sign,ma)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>(){

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String str) {
                String analysis = JsonUtils.getInstance(activity).getAnalysis(str, appsecret);
                // No status is checked: any non-empty decoded body is parsed as Profit, while an
                // empty one leaves the screen unchanged.
                if (!analysis.isEmpty()) {
                    Gson gson = new Gson();
                    Profit moduleColumn = gson.fromJson(analysis, Profit.class);
                    activity. setincome(moduleColumn);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The activity is told about the failure through noNetwork before the error is
                // reported.
                activity.noNetwork(e);
                MobclickAgent.reportError(activity,e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
