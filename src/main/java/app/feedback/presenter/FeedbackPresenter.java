/*
 * Backs the feedback form fragment with two signed calls. uploadPictures sends the chosen files as
 * multipart parts, keeps a progress dialog up while it runs, and hands the parsed FeedbackPageBean
 * list to setPicture. submitFeedback sends the text, phone number and picture URL; depending on
 * whether the text is empty, it either passes page data to setData or reports a successful submit.
 * Both calls get an AES key and its encrypted form from BasePresenter and sign method, route and
 * timestamp with HMAC-SHA256. Both read the reply with that same key on the main thread.
 */
package app.feedback.presenter;

import android.net.Uri;

import cn.landanor.mobile.model.personal.FeedbackPageBean;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.feedback.FeedbackFragment;
import cn.landanor.mobile.utils.StringUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import cn.landanor.mobile.ui.BasePresenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackPresenter extends BasePresenter {

    private FeedbackFragment fragment;
    private AppComponent appComponent;

    public FeedbackPresenter(FeedbackFragment activity, AppComponent appComponent) {
        this.fragment = activity;
        this.appComponent = appComponent;
    }

    //上传图片
    public void uploadPictures(List<File> resultPhotos) {
        // One Part per file, in list order; an empty list sends no parts but still makes the
        // request.
        List<MultipartBody.Part> parts = new ArrayList<>();
        // One builder is reused, so after file i is added it holds i+1 parts and part(i) picks the
        // one just added; for example, with two files the second pass builds a body of two parts
        // and takes index 1.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (int i = 0; i < resultPhotos.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), resultPhotos.get(i));
            builder.addFormDataPart("files", resultPhotos.get(i).getName(), requestBody);
            parts.add(builder.build().part(i));
        }

        String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);

        long timestamp = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put("m", "POST");
        params.put("r", "/use/user/getPicture");
        // Only m, r and t are signed; the file parts are not part of the signature.
        params.put("t", timestamp);

        String sign = getHMACSHA256(params);

        appComponent.getSystemApiService().getPicture(timestamp, encryptedKey, sign, parts).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs on the thread that called uploadPictures, before the upload starts.
                        // onNext, onComplete and onError each cancel the dialog, so on success it
                        // is cancelled twice.
                        fragment.showProgressDialog();
                    }

                    @Override
                    public void onNext(String s) {
                        String result1 = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, aesKey);
                        int code = JsonUtils.getInstance(fragment.getContext()).getStatu(s, aesKey);
                        // Picture data is used only when the result is non-empty and the status is
                        // 200; otherwise the dialog just closes with no message.
                        if (!result1.isEmpty() && code == 200) {
                            Type type = new TypeToken<List<FeedbackPageBean>>() {
                            }.getType();
                            List<FeedbackPageBean> feedbackDetailsBean = new Gson().fromJson(result1, type);
                            fragment.setPicture(feedbackDetailsBean);
                        }
                        fragment.cancelProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        fragment.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        fragment.cancelProgressDialog();
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }
                });
    }

    //提交反馈
    public void submitFeedback(final String tag, String phoneNumber, String pictureUrl) {
        Map<String, Object> map = new HashMap<>();
        // Sent as given even when null or empty; only the signed map below drops such values.
        map.put("feedback", tag);
        map.put("phoneNumber", phoneNumber);
        map.put("pictureUrl", pictureUrl);

        String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);

        long timestamp = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put("m", "POST");
        params.put("r", "/use/user/getFeedback");
        params.put("t", timestamp);
        // Each non-empty argument is URL-encoded before signing; for example, tag "" with phone
        // "123" and no picture signs m, r, t and phoneNumber.
        if (tag != null && !tag.isEmpty()) {
            params.put("feedback", Uri.encode(tag, "UTF-8"));
        }
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            params.put("phoneNumber", Uri.encode(phoneNumber, "UTF-8"));
        }
        if (pictureUrl != null && !pictureUrl.isEmpty()) {
            params.put("pictureUrl", Uri.encode(pictureUrl, "UTF-8"));
        }

        String sign = getHMACSHA256(params);

        appComponent.getSystemApiService().feedback(timestamp, encryptedKey, sign, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        String result = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, aesKey);
                        if (!result.isEmpty()) {
                            FeedbackPageBean feedbackPageBean = new Gson().fromJson(result, FeedbackPageBean.class);
                            // The tag picks the outcome: when StringUtils.isEmpty(tag) holds, the
                            // parsed page data goes to setData; otherwise the same parse is done
                            // and submitSuc is called.
                            if (StringUtils.isEmpty(tag)) {
                                fragment.setData(feedbackPageBean);
                            } else {
                                fragment.submitSuc();
                            }
                        } else {
                            // On an empty result, the server's message text is shown to the user
                            // as a hint.
                            String msg = JsonUtils.getInstance(fragment.getContext()).getResultEntity(s, aesKey);
                            fragment.showHint(msg);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only reported to Umeng; no hint is shown.
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }
                });
    }
}
