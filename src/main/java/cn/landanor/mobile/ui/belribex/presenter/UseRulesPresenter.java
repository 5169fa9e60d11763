/*
 * Fetches the usage rule of one red envelope by its id and hands it to the rules screen. A new key
 * from getAES goes through getEncrypt into the request, along with a getHMACSHA256 signature over
 * method, route and timestamp. The call runs on the IO scheduler and its reply is handled on the
 * main thread. A decoded payload becomes a RedEnvelopes object for setredEnvelopesRule, and
 * otherwise the server's message is shown as a toast.
 */
package cn.landanor.mobile.ui.belribex.presenter;

import cn.landanor.mobile.model.belribex.RedEnvelopes;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.belribex.UseRulesActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class UseRulesPresenter extends BasePresenter {

    private UseRulesActivity activity;
    private AppComponent appComponent;

    public UseRulesPresenter(UseRulesActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }
    /**
     * redId is sent as the id query value.
     */
    public void getredEnvelopesRule(String redId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", redId);
        final String AES_CODE = getAES();
        String params = getEncrypt(AES_CODE);
        long timeStamp = System.currentTimeMillis();
        Map<String, Object> sign = new HashMap<>();
        sign.put("m", "GET");
        sign.put("r", "/mobile/community/redEnvelopesRule");
        sign.put("t", timeStamp);
        String signC = getHMACSHA256(sign);
        appComponent.getSystemApiService().redEnvelopesRule(timeStamp, params,signC,paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        // When getAnalysis yields nothing, the text from getResultEntity with the
                        // same key is shown as a toast instead of the rule.
                        String result = JsonUtils.getInstance(activity).getAnalysis(value, AES_CODE);
                        if (!result.isEmpty()) {
                            RedEnvelopes redEnvelopes = new Gson().fromJson(result, RedEnvelopes.class);
                            activity.setredEnvelopesRule(redEnvelopes);
                        } else {
                            String resultEntity = JsonUtils.getInstance(activity).getResultEntity(value, AES_CODE);
                            IToast.show(activity, resultEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are passed to the activity for display and also reported to
                        // analytics.
                        activity.setNetwork(e);
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
