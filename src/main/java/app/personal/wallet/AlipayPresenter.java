/*
 * Sends Alipay-account requests for the Alipay screen: a verification code, binding an account,
 * updating it, and binding it together with a phone number. Every method follows one pattern:
 * build the request parameters, take a key from the inherited getAES, derive the hk value from it,
 * and sign a map of method, route, timestamp and parameters with the inherited getHMACSHA256. The
 * call runs on the IO scheduler and its callbacks run on the Android main thread. There the reply
 * is decoded with the same key through JsonUtils. Results, loading dialogs and errors go back to
 * the activity held since construction.
 */
package app.personal.wallet;

import android.net.Uri;

import app.dialog.AppealAlipayDialog;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.model.personal.AlipayInformation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.AlipayActivity;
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

public class AlipayPresenter extends BasePresenter {

    /**
     * The screen that every callback reports to; it is set once in the constructor and read
     * through getActivity.
     */
    private AlipayActivity activity;
    private AppComponent appComponent;

    public AlipayPresenter(AlipayActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * Lets the anonymous observers below reach the activity through AlipayPresenter.this; it
     * returns the field as is, so whatever activity the constructor received is what every
     * callback talks to.
     */
    public static AlipayActivity getActivity(AlipayPresenter presenter) {
        return presenter.activity;
    }


    //发送验证码
    public void sendCode(String phone) {
        // These two entries are sent as the query and are also copied into the signature map by
        // putAll, so the signed values match the values that go out.
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("phone", phone);
        parameterMap.put("type", "bind");

        // The key is captured by the observer so the reply is decoded with the same value that
        // produced hk for this request.
        String aes = getAES();
        String hk = getEncrypt(aes);
        // One timestamp feeds both the signature and the call, so the signed t and the sent t are
        // always equal.
        long t = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        // The method and route are signed alongside the parameters; they are plain literals here
        // and are not read from the call below.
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
                        // data and status are both read from the same reply with this request's
                        // key; isEmpty is called on data directly, so getAnalysis must not return
                        // null here.
                        String data = JsonUtils.getInstance(getActivity(AlipayPresenter.this)).getAnalysis(s, aes);
                        int status = JsonUtils.getInstance(getActivity(AlipayPresenter.this)).getStatu(s, aes);
                        // The countdown starts if either the payload is non-empty or the status is
                        // 200, so an empty payload with status 200 still starts it; the result
                        // entity is toasted whatever the outcome.
                        if (!data.isEmpty() || status == 200) {
                            //倒计时
                            getActivity(AlipayPresenter.this).startCountdown();
                        }
                        //显示请求结果
                        String entity = JsonUtils.getInstance(getActivity(AlipayPresenter.this)).getResultEntity(s, aes);
                        IToast.show(getActivity(AlipayPresenter.this), entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parsing failure shows the throwable text and is reported
                        // to the analytics agent; no countdown starts.
                        IToast.show(getActivity(AlipayPresenter.this), e.toString());
                        MobclickAgent.reportError(getActivity(AlipayPresenter.this), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 绑定支付宝账号
     */
    public void bindAlipay(String id, final String zname, String znumber, String phoneNumber) {
        // Raw values go into the sent query map, while the signature map below holds the
        // Uri.encode form of the name, number and phone; userId is signed unencoded.
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("userId", id);
        parameterMap.put("zname", zname);
        parameterMap.put("znumber", znumber);
        parameterMap.put("phoneNumber", phoneNumber);

        String aes = getAES();
        String hk = getEncrypt(aes);
        long t = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/use/zfb/addZfbAccount");
        signParams.put("t", t);
        signParams.put("userId", id);
        // Encoding here changes only the signed text, never the value sent in the query map.
        signParams.put("zname", Uri.encode(zname, "UTF-8"));
        signParams.put("znumber", Uri.encode(znumber, "UTF-8"));
        signParams.put("phoneNumber", Uri.encode(phoneNumber, "UTF-8"));
        String sign = getHMACSHA256(signParams);

        appComponent.getSystemApiService().getaddZfbAccount(t, hk, sign, parameterMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading dialog opens when the request is subscribed and is closed at
                        // the end of onNext or in onError, because onComplete does nothing.
                        getActivity(AlipayPresenter.this).showLoadingDialog();
                    }

                    @Override
                    public void onNext(String s) {
                        String data = JsonUtils.getInstance(getActivity(AlipayPresenter.this)).getAnalysis(s, aes);
                        int status = JsonUtils.getInstance(getActivity(AlipayPresenter.this)).getStatu(s, aes);
                        // Success needs both a non-empty payload and status 200, unlike sendCode,
                        // which accepts either one.
                        if (!data.isEmpty() && status == 200) {
                            // The payload is parsed into AlipayInformation and handed to
                            // onInfoUpdated before the success toast.
                            AlipayInformation information = new Gson().fromJson(data, AlipayInformation.class);
                            getActivity(AlipayPresenter.this).onInfoUpdated(information);
                            IToast.show(getActivity(AlipayPresenter.this), "绑定成功");
                        } else {
                            //失败时显示请求结果
                            String entity = JsonUtils.getInstance(getActivity(AlipayPresenter.this)).getResultEntity(s, aes);
                            // Statuses 203 and 204 open an AppealAlipayDialog typed with that
                            // status and carrying the server message; any other failure status
                            // only toasts the message.
                            if (status == 203 || status == 204) {
                                new AppealAlipayDialog(getActivity(AlipayPresenter.this)).setType(status)
                                        .setContent(entity).show();
                            } else {
                                IToast.show(getActivity(AlipayPresenter.this), entity);
                            }
                        }
                        // Runs after either branch, so the dialog closes on success and on failure
                        // replies alike.
                        getActivity(AlipayPresenter.this).dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error prefixes the throwable text with a fixed message, reports it,
                        // and closes the loading dialog opened in onSubscribe.
                        IToast.show(getActivity(AlipayPresenter.this), "绑定错误" + e.toString());
                        MobclickAgent.reportError(getActivity(AlipayPresenter.this), e);
                        getActivity(AlipayPresenter.this).dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 更新支付宝账号
     */
    public void updateAlipay(String id, final String zname, String znumber) {
        // Same flow as bindAlipay, without a phone number and against the update route; the
        // signature again uses the encoded name and number while the query carries the raw ones.
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("userId", id);
        parameterMap.put("zname", zname);
        parameterMap.put("znumber", znumber);

        String aes = getAES();
        String hk = getEncrypt(aes);
        long t = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/use/zfb/updateZfbAccount");
        signParams.put("t", t);
        signParams.put("userId", id);
        signParams.put("zname", Uri.encode(zname, "UTF-8"));
        signParams.put("znumber", Uri.encode(znumber, "UTF-8"));
        String sign = getHMACSHA256(signParams);

        appComponent.getSystemApiService().getupdateZfbAccount(t, hk, sign, parameterMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getActivity(AlipayPresenter.this).showLoadingDialog();
                    }

                    @Override
                    public void onNext(String s) {
                        String data = JsonUtils.getInstance(getActivity(AlipayPresenter.this)).getAnalysis(s, aes);
                        int status = JsonUtils.getInstance(getActivity(AlipayPresenter.this)).getStatu(s, aes);
                        // Success refreshes the activity through onInfoUpdated, the same callback
                        // bindAlipay uses, and then shows its own success toast.
                        if (!data.isEmpty() && status == 200) {
                            AlipayInformation information = new Gson().fromJson(data, AlipayInformation.class);
                            getActivity(AlipayPresenter.this).onInfoUpdated(information);
                            IToast.show(getActivity(AlipayPresenter.this), "修改成功");
                        } else {
                            //失败时显示请求结果
                            String entity = JsonUtils.getInstance(getActivity(AlipayPresenter.this)).getResultEntity(s, aes);
                            if (status == 203 || status == 204) {
                                new AppealAlipayDialog(getActivity(AlipayPresenter.this)).setType(status)
                                        .setContent(entity).show();
                            } else {
                                IToast.show(getActivity(AlipayPresenter.this), entity);
                            }
                        }
                        getActivity(AlipayPresenter.this).dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        IToast.show(getActivity(AlipayPresenter.this), "修改失败" + e.toString());
                        MobclickAgent.reportError(getActivity(AlipayPresenter.this), e);
                        getActivity(AlipayPresenter.this).dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 支付宝账号和手机号同步绑定
     */
    public void bindAlipayWithPhone(String zname, String znumber, String phone, String code) {
        // No userId is sent here; the request carries only name, number, phone and verification
        // code, and all four are encoded in the signature map.
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("zname", zname);
        parameterMap.put("znumber", znumber);
        parameterMap.put("phoneNumber", phone);
        parameterMap.put("code", code);

        String aes = getAES();
        String hk = getEncrypt(aes);
        long t = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/use/zfb/addZfbAccountAndPhoneNumber");
        signParams.put("t", t);
        signParams.put("zname", Uri.encode(zname, "UTF-8"));
        signParams.put("znumber", Uri.encode(znumber, "UTF-8"));
        signParams.put("phoneNumber", Uri.encode(phone, "UTF-8"));
        signParams.put("code", Uri.encode(code, "UTF-8"));
        String sign = getHMACSHA256(signParams);

        appComponent.getSystemApiService().addZfbAccountAndPhoneNumber(t, hk, sign, parameterMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getActivity(AlipayPresenter.this).showLoadingDialog();
                    }

                    @Override
                    public void onNext(String s) {
                        String data = JsonUtils.getInstance(getActivity(AlipayPresenter.this)).getAnalysis(s, aes);
                        int status = JsonUtils.getInstance(getActivity(AlipayPresenter.this)).getStatu(s, aes);
                        // Success hands the parsed information to onBindSuccess instead of
                        // onInfoUpdated and shows no toast from here.
                        if (!data.isEmpty() && status == 200) {
                            //解析Gson
                            AlipayInformation information = new Gson().fromJson(data, AlipayInformation.class);
                            getActivity(AlipayPresenter.this).onBindSuccess(information);
                        } else {
                            //失败时显示请求结果
                            String entity = JsonUtils.getInstance(getActivity(AlipayPresenter.this)).getResultEntity(s, aes);
                            // Failure handling matches bindAlipay: 203 or 204 opens the appeal
                            // dialog, and any other status toasts the message.
                            if (status == 203 || status == 204) {
                                new AppealAlipayDialog(getActivity(AlipayPresenter.this)).setType(status)
                                        .setContent(entity).show();
                            } else {
                                IToast.show(getActivity(AlipayPresenter.this), entity);
                            }
                        }
                        getActivity(AlipayPresenter.this).dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error path as the other two account calls, with its own message
                        // prefix.
                        IToast.show(getActivity(AlipayPresenter.this), "绑定失败" + e.toString());
                        MobclickAgent.reportError(getActivity(AlipayPresenter.this), e);
                        getActivity(AlipayPresenter.this).dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
