/*
 * Fetches one feedback entry's details for the detail activity. requestFeedbackDetails builds the
 * values to send, gets an AES key from getAES and its encrypted form from getEncrypt, and signs a
 * separate map of method, route, timestamp and URL-encoded non-empty arguments with getHMACSHA256.
 * It then calls the API on the IO scheduler. On the main thread, JsonUtils reads the reply with
 * the same AES key, Gson turns it into a FeedbackDetailBean, and the activity shows it.
 */
package app.feedback.presenter;

import android.net.Uri;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.feedback.FeedbackDetailActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import cn.landanor.mobile.ui.BasePresenter;
import app.feedback.bean.FeedbackDetailBean;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FeedbackDetailPresenter extends BasePresenter {

    private FeedbackDetailActivity activity;
    private AppComponent appComponent;

    public FeedbackDetailPresenter(FeedbackDetailActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    //反馈详情
    public void requestFeedbackDetails(String feedbackId, String recoveryState) {
        // Sent to the API as given, nulls included; the signed map below holds these values
        // URL-encoded and only when they are non-empty.
        Map<String, Object> map = new HashMap<>();
        map.put("feedbackId", feedbackId);
        map.put("recoveryState", recoveryState);

        // onNext later uses this same key to read the reply, so request and response share one key
        // per call.
        String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);

        // One timestamp goes both into the signature and into the call, so the two always agree.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put("m", "GET");
        params.put("r", "/use/user/FeedbackDetails");
        params.put("t", timestamp);
        // Null or empty arguments are left out of the signature; for example, feedbackId "7" with
        // recoveryState "" signs only m, r, t and feedbackId.
        if (feedbackId != null && !feedbackId.isEmpty()) {
            params.put("feedbackId", Uri.encode(feedbackId, "UTF-8"));
        }
        if (recoveryState != null && !recoveryState.isEmpty()) {
            params.put("recoveryState", Uri.encode(recoveryState, "UTF-8"));
        }

        String sign = getHMACSHA256(params);

        appComponent.getSystemApiService().getFeedbackDetails(timestamp, encryptedKey, sign, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // An empty result leaves the activity unchanged and shows no message.
                        String result1 = JsonUtils.getInstance(activity).getAnalysis(s, aesKey);
                        if (!result1.isEmpty()) {
                            FeedbackDetailBean feedbackDetailsBean = new Gson().fromJson(result1, FeedbackDetailBean.class);
                            activity.showFeedbackDetail(feedbackDetailsBean);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only reported to Umeng analytics; the activity gets no
                        // callback.
                        MobclickAgent.reportError(activity, e);
                    }
                });
    }
}
