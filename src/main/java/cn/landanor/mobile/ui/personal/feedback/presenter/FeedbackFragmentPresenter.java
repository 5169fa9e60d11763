/*
 * Submits user feedback and uploads feedback pictures for FeedbackFragment. Both methods generate
 * an aes value and its encrypted form, and sign a map of method, route and timestamp with
 * getHMACSHA256. They then call the system API service on an IO thread and handle the reply on the
 * main thread. feedback also signs its non-empty, URI-encoded form fields, while getPicture sends
 * files as multipart parts that are not signed. Replies are parsed with the same aes value and
 * routed back to fragment callbacks.
 */
package cn.landanor.mobile.ui.personal.feedback.presenter;

import android.net.Uri;

import cn.landanor.mobile.model.personal.FeedbackPageBean;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.feedback.FeedbackFragment;
import cn.landanor.mobile.utils.StringUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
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

public class FeedbackFragmentPresenter extends BasePresenter {

    private FeedbackFragment activity;
    private AppComponent appComponent;
    public FeedbackFragmentPresenter(FeedbackFragment activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }


    /**
     * Doubles as a query: when content is null or empty, a parsed reply is shown through setData;
     * otherwise a parsed reply triggers submitSuc.
     */
    public void feedback(final String content, String phoneNumber, String pictureurls) {

        // Raw values, possibly null, are sent under these keys; the signing map below holds only
        // the encoded, non-empty copies under the same keys.
        Map<String, Object> parms = new HashMap<>();
        parms.put("feedback",content);
        parms.put("phoneNumber",phoneNumber);
        parms.put("pictureUrl",pictureurls);

        final String aes = getAES();
        final String encrypt = getEncrypt(aes);

        final long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("m", "POST");
        map.put("r", "/use/user/getFeedback");
        map.put("t", timestamp);

        // For example, an empty phoneNumber leaves that key out of the signature while parms still
        // carries it with the empty value.
        if (content != null && !content.isEmpty()) {
            map.put("feedback", Uri.encode(content, "UTF-8"));
        }
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            map.put("phoneNumber",Uri.encode(phoneNumber, "UTF-8"));
        }
        if (pictureurls != null && !pictureurls.isEmpty()) {
            map.put("pictureUrl",Uri.encode(pictureurls, "UTF-8"));
        }

        String sign = getHMACSHA256(map);

        appComponent.getSystemApiService()
                .feedback(timestamp, encrypt, sign, parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {

                        String result = JsonUtils.getInstance(activity.getContext()).getAnalysis(s, aes);
                        if (!result.isEmpty()) {
                            Gson gson = new Gson();
                            FeedbackPageBean feedbackBean = gson.fromJson(result, FeedbackPageBean.class);
                            // content is the captured method argument, so the branch depends on
                            // what the caller passed, not on anything in the reply.
                            if (StringUtils.isEmpty(content)) {
                                activity.setData(feedbackBean);
                            } else {
                                activity.submitSuc();
                            }
                        } else {
                            // When parsing yields an empty result, getResultEntity pulls a message
                            // from the same reply with the same aes value, and it is shown as a
                            // hint.
                            result = JsonUtils.getInstance(activity.getContext()).getResultEntity(s, aes);
                            activity.showHint(result);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(activity.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Uploads all given picture files in one request, each as a form part named files with the
     * file's own name; an empty list still makes the call with no parts.
     */
    public  void getPicture(List<File> files){
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody requestBody = null;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The builder keeps every part added so far, so build().part(i) picks the one just added.
        // For two files, the second build holds both parts, and part(1) is the second file.
        for (int i = 0;i < files.size();i++){
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),files.get(i));
            builder.addFormDataPart("files",files.get(i).getName(),requestBody);
            parts.add( builder.build().part(i));
        }

        final String aes= getAES();
        final String encrypt=getEncrypt(aes);

        final long timestamp = System.currentTimeMillis();
        Map<String,Object> map=new HashMap<>();
        map.put("m","POST");
        map.put("r","/use/user/getPicture");
        map.put("t",timestamp);
        // Only method, route and timestamp are signed here; the file parts play no role in the
        // signature.
        String sign = getHMACSHA256(map);

        appComponent.getSystemApiService()
                .getPicture(timestamp,encrypt,sign,parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog opens on subscribe and is closed in onNext, onError and
                        // onComplete, so on success cancelProgressDialog runs twice.
                        activity.showProgressDialog();
                    }

                    @Override
                    public void onNext(String s) {
                        String result=JsonUtils.getInstance(activity.getContext()).getAnalysis(s,aes);
                        int  statu = JsonUtils.getInstance(activity.getContext()).getStatu(s,aes);
                        // Pictures reach the fragment only when the status is 200 and the result
                        // is non-empty; otherwise the dialog simply closes without a message.
                        if (!result.isEmpty()&&statu==200){
                            Type type=new TypeToken<List<FeedbackPageBean>>(){}.getType();
                            List<FeedbackPageBean> feedbackPageBeanList=new Gson().fromJson(result,type);
                            activity.setPicture(feedbackPageBeanList);
                        }
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.cancelProgressDialog();
                         MobclickAgent.reportError(activity.getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                        activity.cancelProgressDialog();
                    }
                });

    }

}
