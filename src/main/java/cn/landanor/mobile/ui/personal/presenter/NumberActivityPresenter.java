/*
 * Binds a phone number for NumberActivity in two steps: getCode asks the server to send a
 * verification code of type bind, and getupdateUserInfo submits the number together with that
 * code. Each request makes a fresh key with getAES and sends its encrypted form with a timestamp
 * and a sign over method, route, timestamp and the query map. Either step succeeds when the reply
 * decodes to a non-empty result or its status is 200. The activity then hears of it through
 * startTimer or setBinding.
 */
package cn.landanor.mobile.ui.personal.presenter;

import android.annotation.SuppressLint;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.NumberActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class NumberActivityPresenter extends BasePresenter {
    private AppComponent appComponent;
    private NumberActivity activity;

    public NumberActivityPresenter(NumberActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 发送验证码
     *
     * @param phoneNumber 手机号
     */
    @SuppressLint("CheckResult")
    public void getCode(String phoneNumber) {
        final Map<String, Object> params2 = new HashMap<>();
        // The code request names this field phone, while the binding request below sends
        // phoneNumber.
        params2.put("phone", phoneNumber);//验证手机号
        params2.put("type", "bind");//验证码类型

        //AES秘钥
        final String aesKey = getAES();
        //加密AES秘钥
        String encryptKey = getEncrypt(aesKey);
        //请求时间戳
        long time = System.currentTimeMillis();
        //sign值
        Map<String, Object> params3 = new HashMap<>();
        params3.put("m", "GET");
        params3.put("r", "/mobile/login/getCode");
        params3.put("t", time);
        // Query parameters are merged in so the sign covers exactly what params2 sends.
        params3.putAll(params2);
        String sign = getHMACSHA256(params3);
        appComponent.getSystemApiService().getCode(time, encryptKey, sign, params2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求数据时使用
                //观察者
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        String Success = "";
                        Success = JsonUtils.getInstance(activity).getAnalysis(s, aesKey);
                        int status = JsonUtils.getInstance(activity).getStatu(s, aesKey);
                        // Either condition is enough. A 200 status with an empty decoded body
                        // still starts the countdown, and so does a non-empty body with another
                        // status.
                        if (!Success.isEmpty() || status == 200) {
                            activity.startTimer();
                        }
                        // The server message is shown whether or not the send succeeded, so the
                        // user sees confirmations and error texts alike.
                        String ResultEntity = JsonUtils.getInstance(activity).getResultEntity(s, aesKey);
                        IToast.show(activity, ResultEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The user sees the raw exception text, and the same error is also
                        // reported to analytics.
                        IToast.show(activity, e.toString());
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 绑定手机号码
     */
    @SuppressLint("CheckResult")
    public void getupdateUserInfo(String phoneNumber, String code) {
        // The code entered by the user goes in the same signed query as the number.
        final Map<String, Object> params2 = new HashMap<>();
        params2.put("phoneNumber", phoneNumber);//验证手机号
        params2.put("code", code);//验证码

        //AES秘钥
        final String aesKey = getAES();
        //加密AES秘钥
        String encryptKey = getEncrypt(aesKey);
        //请求时间戳
        long time = System.currentTimeMillis();
        //sign值
        Map<String, Object> params3 = new HashMap<>();
        params3.put("m", "GET");
        params3.put("r", "/mobile/login/updateUserInfo");
        params3.put("t", time);
        params3.putAll(params2);
        String sign = getHMACSHA256(params3);
        appComponent.getSystemApiService().getupdateUserInfo(time, encryptKey, sign, params2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求数据时使用
                //观察者
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        String Success = "";
                        //调用方法传递返回的json和Key值
                        Success = JsonUtils.getInstance(activity).getAnalysis(s, aesKey);
                        int status = JsonUtils.getInstance(activity).getStatu(s, aesKey);
                        // Same success rule as getCode. On success the activity gets the number
                        // that was submitted, not a value read from the reply.
                        if (!Success.isEmpty() || status == 200) {
                            activity.setBinding(phoneNumber);
                        } else {
                            //调用方法传递返回的json和Key值
                            String ResultEntity = JsonUtils.getInstance(activity).getResultEntity(s, aesKey);
                            // The server message is shown only when binding fails.
                            IToast.show(activity, ResultEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures here only go to analytics, so the user gets no message and
                        // setBinding is not called.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

}
