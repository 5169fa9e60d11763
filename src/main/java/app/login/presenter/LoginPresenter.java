/*
 * Runs the login screen's network calls: code login, sending a login code, login from WeChat
 * authorization data, one-tap token login, binding a phone after authorization, and an activation
 * or registration report. Every method builds a params map, takes a fresh key from getAES and
 * sends getEncrypt of it, then signs a second map of method, route, timestamp and the request
 * fields with getHMACSHA256. The system API call runs on the io scheduler with callbacks on the
 * main thread. The login methods read entity, status and message from the response through
 * JsonUtils with that key. Status 200 with an entity counts as success, 206 goes to showStatus206,
 * and other outcomes toast the message. Results are handed to LoginActivity, which finishes the
 * login, starts WeChat login or closes with a result.
 */
package app.login.presenter;

import android.net.Uri;
import android.widget.TextView;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.utils.DeviceComUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.StringUtils;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import sdk.monitor.analytics.core.AnalyticsHelper;
import cn.landanor.mobile.ui.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter {
    private LoginActivity activity;

    private AppComponent appComponent;

    public LoginPresenter(LoginActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 验证码登录
     */
    public void loginWithCode(final String account, String verificationCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNumber", account);
        params.put("code", verificationCode);
        // The registration ID is read here and read again for the signed map, rather than stored
        // once.
        params.put("registrationId", JPushInterface.getRegistrationID(activity));

        // 生成AES密钥
        final String aesKey = getAES();
        // A new key is made for each call; it is final so the observer can read this call's
        // response with it.
        String verificationKey = getEncrypt(aesKey);

        // 构建签名参数
        long millis = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/login/codeLogin");
        signParams.put("t", millis);
        signParams.put("phoneNumber", account);
        // The fields are copied into the signed map by hand and unencoded here, while
        // loginWithToken and reportVivoAction copy them with putAll.
        signParams.put("code", verificationCode);
        signParams.put("registrationId", JPushInterface.getRegistrationID(activity));
        String sign = getHMACSHA256(signParams);
        appComponent.getSystemApiService().getCodeLogin(millis, verificationKey, sign, params).subscribeOn(Schedulers.io())
                .observeOn((AndroidSchedulers.mainThread()))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.showLoadingDialog();
                    }

                    @Override
                    public void onNext(String result) {
                        String entity = JsonUtils.getInstance(activity).getAnalysis(result, aesKey);
                        int statu = JsonUtils.getInstance(activity).getStatu(result, aesKey);
                        String message = JsonUtils.getInstance(activity).getResultEntity(result, aesKey);
                        // Success needs both a non-empty entity and status 200. For example,
                        // status 200 with an empty entity falls through to the toast branch.
                        if (!entity.isEmpty() && statu == 200) {
                            UserInformation userInformation = new Gson().fromJson(entity, UserInformation.class);
                            // A value of 2 completes the login at once. Any other value passes the
                            // user to startWechatLogin, together with the account typed for this
                            // request.
                            if (userInformation.getUserWechatAuthorization() == 2) {
                                // 处理登录成功
                                activity.handleLoginSuccess(userInformation);
                                activity.dismissLoadingDialog();
                            } else {
                                // 开始微信登录
                                activity.startWechatLogin(userInformation, account);
                            }
                        } else if (statu == 206) {
                            JsonUtils.getInstance(activity).showStatus206(activity, message);
                        } else {
                            IToast.show(activity, message);
                        }
                        // Runs on every branch, so after the success branch the dialog is
                        // dismissed a second time.
                        activity.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        IToast.show(activity, e.toString());
                        activity.dismissLoadingDialog();
                        // Failures are also sent to the analytics error reporter after the toast.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                        activity.dismissLoadingDialog();
                    }
                });
    }

    /**
     * 发送验证码
     */
    public void sendLoginCode(String account, final TextView btnSendCodeLogin) {
        // btnSendCodeLogin is final so the observer can hand it to startCountDown once the code is
        // sent.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", account);
        params.put("type", "login");

        // 生成AES密钥
        final String aesKey = getAES();
        String verificationKey = getEncrypt(aesKey);

        // 构建签名参数
        long millis = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/login/getCode");
        signParams.put("t", millis);
        signParams.put("phone", account);
        // type is fixed to login and appears in both maps, so the signed value always matches the
        // sent one.
        signParams.put("type", "login");
        String sign = getHMACSHA256(signParams);

        appComponent.getSystemApiService().getCode(millis, verificationKey, sign, params).subscribeOn(Schedulers.io())
                .observeOn((AndroidSchedulers.mainThread()))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.showLoadingDialog();
                    }

                    @Override
                    public void onNext(String result) {
                        String entity = JsonUtils.getInstance(activity).getAnalysis(result, aesKey);
                        int statu = JsonUtils.getInstance(activity).getStatu(result, aesKey);
                        String message = JsonUtils.getInstance(activity).getResultEntity(result, aesKey);
                        // This check uses OR, unlike the login calls: a non-empty entity alone or
                        // status 200 alone starts the countdown. For example, status 500 with a
                        // non-empty entity still counts down.
                        if (!entity.isEmpty() || statu == 200) {
                            // 开始倒计时
                            BaseApplication.getInstance().startCountDown(btnSendCodeLogin);
                        } else if (statu == 206) {
                            JsonUtils.getInstance(activity).showStatus206(activity, message);
                        }
                        // The message is toasted on every branch, including after a countdown
                        // starts and after showStatus206.
                        IToast.show(activity, message);
                        activity.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        IToast.show(activity, e.toString());
                        activity.dismissLoadingDialog();
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                        activity.dismissLoadingDialog();
                    }
                });
    }

    /**
     * 微信授权登陆获取登陆用户信息
     */
    public void loginWithUserInfo(Map<String, String> data) {
        Map<String, Object> params = new HashMap<>();
        // The data map is keyed unionid, profile_image_url and screen_name; a missing key puts
        // null into params under the renamed field.
        params.put("unionId", data.get("unionid"));
        params.put("userPic", data.get("profile_image_url"));
        params.put("userName", data.get("screen_name"));
        params.put("registrationId", JPushInterface.getRegistrationID(activity));

        // 生成AES密钥
        final String aesKey = getAES();
        String verificationKey = getEncrypt(aesKey);

        // 构建签名参数
        long millis = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/login/getUserInfo");
        signParams.put("t", millis);
        signParams.put("unionId", data.get("unionid"));
        // Picture URL and user name are passed through Uri.encode only in the signed map, while
        // params keeps the raw values.
        signParams.put("userPic", Uri.encode(data.get("profile_image_url"), "UTF-8"));
        signParams.put("userName", Uri.encode(data.get("screen_name"), "UTF-8"));
        signParams.put("registrationId", JPushInterface.getRegistrationID(activity));
        String sign = getHMACSHA256(signParams);
        appComponent.getSystemApiService().getUserInfo(millis, verificationKey, sign, params).subscribeOn(Schedulers.io())
                .observeOn((AndroidSchedulers.mainThread()))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.showLoadingDialog();
                    }

                    @Override
                    public void onNext(String result) {
                        String entity = JsonUtils.getInstance(activity).getAnalysis(result, aesKey);
                        int statu = JsonUtils.getInstance(activity).getStatu(result, aesKey);
                        String message = JsonUtils.getInstance(activity).getResultEntity(result, aesKey);
                        if (!entity.isEmpty() && statu == 200) {
                            // The login is tracked before parsing, and only on this success path.
                            AnalyticsHelper.trackLogin();
                            UserInformation userInformation = new Gson().fromJson(entity, UserInformation.class);
                            // 处理登录成功
                            activity.handleLoginSuccess(userInformation);
                        } else if (statu == 206) {
                            JsonUtils.getInstance(activity).showStatus206(activity, message);
                        }
                        // The message is toasted on every branch, success included.
                        IToast.show(activity, message);
                        activity.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        IToast.show(activity, e.toString());
                        activity.dismissLoadingDialog();
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                        activity.dismissLoadingDialog();
                    }
                });
    }

    /**
     * 一键登录
     */
    public void loginWithToken(String token) {
        Map<String, Object> params = new HashMap<>();
        // Only the token and the push registration ID are sent; the phone number comes back in the
        // response.
        params.put("token", token);
        params.put("registrationId", JPushInterface.getRegistrationID(activity));

        // 生成AES密钥
        final String aesKey = getAES();
        String verificationKey = getEncrypt(aesKey);

        // 构建签名参数
        long millis = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/login/flashLogin");
        signParams.put("t", millis);
        // putAll copies token and registrationId, so the signed fields match params exactly and
        // the registration ID is read only once.
        signParams.putAll(params);
        String sign = getHMACSHA256(signParams);
        appComponent.getSystemApiService().getflashLogin(millis, verificationKey, sign, params).subscribeOn(Schedulers.io())
                .observeOn((AndroidSchedulers.mainThread()))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.showLoadingDialog();
                    }

                    @Override
                    public void onNext(String result) {
                        String entity = JsonUtils.getInstance(activity).getAnalysis(result, aesKey);
                        int statu = JsonUtils.getInstance(activity).getStatu(result, aesKey);
                        String message = JsonUtils.getInstance(activity).getResultEntity(result, aesKey);
                        if (!entity.isEmpty() && statu == 200) {
                            UserInformation userInformation = new Gson().fromJson(entity, UserInformation.class);
                            if (userInformation.getUserWechatAuthorization() == 2) {
                                // 处理登录成功
                                activity.handleLoginSuccess(userInformation);
                                activity.dismissLoadingDialog();
                            } else {
                                // 开始微信登录
                                activity.startWechatLogin(userInformation, userInformation.getPhoneNumber());
                            }
                        } else if (statu == 206) {
                            JsonUtils.getInstance(activity).showStatus206(activity, message);
                        } else {
                            IToast.show(activity, message);
                        }
                        activity.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        IToast.show(activity, e.toString());
                        activity.dismissLoadingDialog();
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                        activity.dismissLoadingDialog();
                    }
                });
    }

    /**
     * 微信授权后验证手机号
     */
    public void checkWeChatPhone(Map<String, String> data, String account) {
        // Combines the typed phone number with the WeChat authorization fields so the server can
        // link them.
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNumber", account);
        params.put("unionId", data.get("unionid"));
        params.put("userPic", data.get("profile_image_url"));
        params.put("userName", data.get("screen_name"));
        params.put("registrationId", JPushInterface.getRegistrationID(activity));

        // 生成AES密钥
        final String aesKey = getAES();
        String verificationKey = getEncrypt(aesKey);

        // 构建签名参数
        long millis = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/login/phonecheckWX");
        signParams.put("t", millis);
        signParams.put("phoneNumber", account);
        signParams.put("unionId", data.get("unionid"));
        // As in loginWithUserInfo, picture and name are encoded only for signing; params keeps the
        // raw values.
        signParams.put("userPic", Uri.encode(data.get("profile_image_url"), "UTF-8"));
        signParams.put("userName", Uri.encode(data.get("screen_name"), "UTF-8"));
        signParams.put("registrationId", JPushInterface.getRegistrationID(activity));
        String sign = getHMACSHA256(signParams);
        appComponent.getSystemApiService().getphonecheckWX(millis, verificationKey, sign, params).subscribeOn(Schedulers.io())
                .observeOn((AndroidSchedulers.mainThread()))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.showLoadingDialog();
                    }

                    @Override
                    public void onNext(String result) {
                        String entity = JsonUtils.getInstance(activity).getAnalysis(result, aesKey);
                        int statu = JsonUtils.getInstance(activity).getStatu(result, aesKey);
                        String message = JsonUtils.getInstance(activity).getResultEntity(result, aesKey);
                        if (!entity.isEmpty() && statu == 200) {
                            UserInformation userInformation = new Gson().fromJson(entity, UserInformation.class);
                            // 处理登录成功
                            activity.handleLoginSuccess(userInformation);
                        } else if (statu == 206) {
                            JsonUtils.getInstance(activity).showStatus206(activity, message);
                        } else {
                            // On failure the stored WeChat authorization is deleted through
                            // UMShareAPI. An exception from that call is printed and ignored so
                            // the toast still shows.
                            try {
                                UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            IToast.show(activity, message);
                        }
                        activity.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same authorization delete runs on a transport error, before the
                        // error toast.
                        try {
                            UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, null);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        IToast.show(activity, e.toString());
                        activity.dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        activity.dismissLoadingDialog();
                    }
                });
    }

    /**
     * 上报vivo激活/注册事件
     */
    public void reportVivoAction(String action, String oaid, UserInformation userInformation) {
        Map<String, Object> params = new HashMap<>();
        // userType is 0 for ACTIVATION, 1 for REGISTER, and left out for any other action string.
        if ("ACTIVATION".equals(action)) {
            params.put("userType", 0);
        }
        if ("REGISTER".equals(action)) {
            params.put("userType", 1);
        }
        // muid holds the device IMEI, or an empty string when StringUtils reports it empty.
        if (!StringUtils.isEmpty(DeviceComUtils.getPhoneIMEI(activity))) {
            params.put("muid", DeviceComUtils.getPhoneIMEI(activity));
        } else {
            params.put("muid", "");
        }
        if (!StringUtils.isEmpty(oaid)) {
            // The oaid goes under the key anroidid as spelled; an empty or missing oaid sends an
            // empty string.
            params.put("anroidid", oaid);
        } else {
            params.put("anroidid", "");
        }
        // IMEI与oaid都为空时，补充userAction和cvCustom
        if (StringUtils.isEmpty(DeviceComUtils.getPhoneIMEI(activity)) && StringUtils.isEmpty(oaid)) {
            params.put("userAction", "OTHER");
            params.put("cvCustom", action);
        }
        params.put("cvType", action);
        // These four fields are constant for every report and are signed along with the rest
        // through putAll.
        params.put("appType", "android");
        params.put("pkgName", "cn.landanor.mobile");
        params.put("sourceType", "VIVO");
        // 生成AES密钥
        final String aesKey = getAES();
        String verificationKey = getEncrypt(aesKey);

        // 构建签名参数
        long millis = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/vivo/iosVivoPathResponse");
        signParams.put("t", millis);
        // putAll makes the signed map hold every field sent, including the empty-string IDs.
        signParams.putAll(params);
        String sign = getHMACSHA256(signParams);
        appComponent.getSystemApiService().submitVivo(millis, verificationKey, sign, params).subscribeOn(Schedulers.io())
                .observeOn((AndroidSchedulers.mainThread()))
                .subscribe(new Observer<String>() {
                    // No loading dialog is shown; the report runs without blocking the screen.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String result) {
                        // The parsed result is discarded. finishWithResult follows on success and
                        // on error alike, so the screen closes with the user whatever the report
                        // returns.
                        JsonUtils.getInstance(activity).getAnalysis(result, aesKey);
                        activity.finishWithResult(userInformation);
                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(activity, e);
                        activity.finishWithResult(userInformation);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
