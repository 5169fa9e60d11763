/*
 * Loads one feedback entry's details and hands them to FeedbackDetailActivity. getFeedbackDetails
 * builds the request parameters and a separate signing map. That map holds the method, the route,
 * the timestamp and the non-empty, URI-encoded values. The system API service is then called on an
 * IO thread, and the reply is delivered on the main thread. The aes value produced before the call
 * is captured by the observer and reused to parse that same reply.
 */
package cn.landanor.mobile.ui.personal.feedback.presenter;

import android.net.Uri;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.feedback.FeedbackDetailActivity;
import cn.landanor.mobile.ui.personal.feedback.model.FeedbackDetailsBean;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FeedbackDetailActivityPresenter extends BasePresenter {

    private FeedbackDetailActivity mActivity;
    private AppComponent mAppComponent;

    public FeedbackDetailActivityPresenter(FeedbackDetailActivity activity, AppComponent appComponent) {
        mActivity = activity;
        mAppComponent = appComponent;
    }

    /*
     *获取详情
     */
    public void getFeedbackDetails(final String feedbackid, final String recoveryState) {

        // These raw values are sent even when null or empty; only the signing map below filters
        // them and encodes them.
        Map<String, Object> parms = new HashMap<>();
        parms.put("feedbackId", feedbackid);
        parms.put("recoveryState", recoveryState);

        // aes is final so the observer can hand this same value to getAnalysis when the reply for
        // this request arrives.
        final String aes = getAES();
        final String encrypt = getEncrypt(aes);

        // One timestamp goes into both the signature map and the request, so the two must not be
        // taken separately.
        final long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("m", "GET");
        map.put("r", "/use/user/FeedbackDetails");
        map.put("t", timestamp);
        if (feedbackid != null && !feedbackid.isEmpty()) {
            map.put("feedbackId", Uri.encode(feedbackid, "UTF-8"));
        }
        if (recoveryState != null && !recoveryState.isEmpty()) {
            map.put("recoveryState", Uri.encode(recoveryState, "UTF-8"));
        }

        String sign = getHMACSHA256(map);

        mAppComponent.getSystemApiService()
                .getFeedbackDetails(timestamp, encrypt, sign, parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // An empty result leaves the activity untouched; no message is shown to
                        // the user in that case.
                        String result = JsonUtils.getInstance(mActivity).getAnalysis(s, aes);
                        if (!result.isEmpty()) {
                            Gson gson = new Gson();
                            FeedbackDetailsBean feedbackDetailsBean = gson.fromJson(result, FeedbackDetailsBean.class);
                            mActivity.setFeedbackDetail(feedbackDetailsBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures are only reported to Umeng analytics; the activity gets
                        // no callback and keeps its current state.
                        MobclickAgent.reportError(mActivity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



}
