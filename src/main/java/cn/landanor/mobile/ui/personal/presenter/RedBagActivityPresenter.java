/*
 * Fetches the user's red envelope data for RedBagActivity and reports the outcome back to it.
 * getRedEnvelope creates a key with getAES, encrypts it with getEncrypt, and signs the method,
 * route and timestamp with getHMACSHA256. It calls the API on an io thread and handles the reply
 * on the main thread. A non-empty decoded payload is parsed into RedBagTred and passed to
 * setRedEnvelope. An empty payload is ignored when its status is 205 and otherwise triggers
 * setNoTimeData. A failed request triggers setNoTimeNetwork.
 */
package cn.landanor.mobile.ui.personal.presenter;

import cn.landanor.mobile.model.personal.RedBagTred;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.RedBagActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RedBagActivityPresenter extends BasePresenter {
    private RedBagActivity activity;
    private AppComponent appComponent;

    private int nowPage = 0;

    public RedBagActivityPresenter(RedBagActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    public void getRedEnvelope() {
        // Passed empty; the request carries only the timestamp, encrypted key and signature.
        HashMap<String, Object> map = new HashMap<String, Object>();
        // Kept final so the observer can use the same key to decode the response.
        final String key = getAES();
        final String aes = getEncrypt(key);

        //时间戳
        long t = System.currentTimeMillis();
        // The same t is both signed here and sent as an argument, so the signature covers the
        // exact timestamp in the request.
        Map<String, Object> params = new HashMap<>();
        params.put("m", "GET");
        params.put("r", "/use/user/getRedEnvelope");
        params.put("t", t);
        String signature = getHMACSHA256(params);

        appComponent.getSystemApiService().getRedEnvelope(t, aes, signature, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {

                        String data = JsonUtils.getInstance(activity).getAnalysis(s, key);
                        if (!data.isEmpty()) {
                            Gson gson = new Gson();
                            RedBagTred redBagTred = gson.fromJson(data, RedBagTred.class);
                            activity.setRedEnvelope(redBagTred);
                        } else {
                            int sn = JsonUtils.getInstance(activity).getStatu(s, key);
                            // Status 205 leaves the screen untouched, with no callback to the
                            // activity.
                            if (sn == 205) {
                                return;
                            } else {
                                activity.setNoTimeData();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The screen switches to its no-network state first, then the error goes
                        // to Umeng analytics.
                        activity.setNoTimeNetwork();
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


}
