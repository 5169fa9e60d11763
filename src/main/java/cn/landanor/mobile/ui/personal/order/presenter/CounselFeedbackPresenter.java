/*
 * Fetches consultation feedback data for CounselFeedbackActivity in a single signed GET request.
 * The request runs on an IO thread, and the reply is decoded on the main thread with the aes value
 * made for it. The result is then handed to the activity as an untyped map.
 */
package cn.landanor.mobile.ui.personal.order.presenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.order.CounselFeedbackActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CounselFeedbackPresenter extends BasePresenter {
    private CounselFeedbackActivity activity;

    private AppComponent appComponent;

    private int nowPage = 0;

    public CounselFeedbackPresenter(CounselFeedbackActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    public void getConsultationFeedback() {
        // No query fields, so the signature covers only method, route and timestamp, and putAll
        // below adds nothing.
        HashMap<String, Object> map = new HashMap<>();

        final String aes = getAES();
        String x_api_key = getEncrypt(aes);
        long t = System.currentTimeMillis();
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        signMap.put("r", "/use/user/getConsultationFeedback");
        signMap.put("t", t);
        signMap.putAll(map);
        String x_api_signature = getHMACSHA256(signMap);

        appComponent.getSystemApiService().getConsultationFeedback(t, x_api_key, x_api_signature, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        // The decoded JSON object is parsed into a raw Map, so Gson fills it with
                        // its own defaults, such as numbers as Double and nested objects as maps;
                        // nothing is delivered when the body is empty.
                        String json = JsonUtils.getInstance(activity).getAnalysis(data, aes);
                        if (!json.isEmpty()) {
                            Map mapData = new Gson().fromJson(json, Map.class);
                            activity.setConsultationFeedback(mapData);
                        }
                    }

                    // Failures are dropped, leaving the activity unchanged.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
