/*
 * Handles the phone-number screen: it requests a verification code for binding and changes the
 * user's phone number with a code. Both calls take a key from the inherited getAES, derive hk from
 * it, and sign method, route, timestamp and parameters with getHMACSHA256. They decode the
 * main-thread reply with the same key through JsonUtils. sendCode starts the activity's countdown
 * and toasts the server message; updatePhone hands the new number to the activity on success.
 */
package app.personal.wallet;

import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.AppComponent;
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

public class NumberPresenter extends BasePresenter {

    private NumberActivity activity;
    private AppComponent appComponent;

    public NumberPresenter(NumberActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * Static accessor through which the observers reach the activity held since construction.
     */
    public static NumberActivity getActivity(NumberPresenter presenter) {
        return presenter.activity;
    }

    //发送验证码
    public void sendCode(String phone) {
        // The type value bind is sent and signed together with the phone, the same pair the Alipay
        // screen sends for its code request.
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("phone", phone);
        parameterMap.put("type", "bind");

        String aes = getAES();
        String hk = getEncrypt(aes);
        long t = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/login/getCode");
        signParams.put("t", t);
        signParams.putAll(parameterMap);
        String sign = getHMACSHA256(signParams);

        appComponent.getSystemApiService().getCode(t, hk, sign, parameterMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        String data = JsonUtils.getInstance(getActivity(NumberPresenter.this)).getAnalysis(s, aes);
                        int status = JsonUtils.getInstance(getActivity(NumberPresenter.this)).getStatu(s, aes);
                        // Either a non-empty payload or status 200 starts startCountDown; for
                        // example, status 200 with an empty payload still starts it.
                        if (!data.isEmpty() || status == 200) {
                            //倒计时
                            getActivity(NumberPresenter.this).startCountDown();
                        }
                        //显示请求结果
                        String entity = JsonUtils.getInstance(getActivity(NumberPresenter.this)).getResultEntity(s, aes);
                        // The server message is toasted in every reply, after the countdown
                        // decision.
                        IToast.show(getActivity(NumberPresenter.this), entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request toasts the throwable text, reports it, and does not
                        // start the countdown.
                        IToast.show(getActivity(NumberPresenter.this), e.toString());
                        MobclickAgent.reportError(getActivity(NumberPresenter.this), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 修改手机号
     */
    public void updatePhone(final String phone, String code) {
        // Only phoneNumber and code are sent; no user id appears in the query or the signature.
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("phoneNumber", phone);
        parameterMap.put("code", code);

        String aes = getAES();
        String hk = getEncrypt(aes);
        long t = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/login/updateUserInfo");
        signParams.put("t", t);
        // Unlike the Alipay calls, these values are signed raw through putAll, with no Uri.encode
        // step.
        signParams.putAll(parameterMap);
        String sign = getHMACSHA256(signParams);

        appComponent.getSystemApiService().getupdateUserInfo(t, hk, sign, parameterMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        String data = JsonUtils.getInstance(getActivity(NumberPresenter.this)).getAnalysis(s, aes);
                        int status = JsonUtils.getInstance(getActivity(NumberPresenter.this)).getStatu(s, aes);
                        // Success uses the same either-or test as sendCode.
                        if (!data.isEmpty() || status == 200) {
                            // The activity receives the phone argument captured by the observer,
                            // not a value taken from the reply.
                            getActivity(NumberPresenter.this).bindPhoneNumber(phone);
                        } else {
                            //失败时显示请求结果
                            String entity = JsonUtils.getInstance(getActivity(NumberPresenter.this)).getResultEntity(s, aes);
                            IToast.show(getActivity(NumberPresenter.this), entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are reported to the analytics agent only; no toast appears.
                        MobclickAgent.reportError(getActivity(NumberPresenter.this), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
