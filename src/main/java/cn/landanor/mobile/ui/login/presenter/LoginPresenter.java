/*
 * Presenter for the login screen that sends five signed login requests: WeChat user info, one-tap
 * (flash) login, SMS code request, code login and WeChat phone binding, and passes the outcome to
 * LoginActivity. Each method builds two maps: one of request values, and a signing map that adds
 * "m" (the string "GET"), "r" (the route path) and "t" (the timestamp). It asks the inherited
 * helpers for a key, an encryption type and a signature, then calls the API service with RxJava on
 * the io scheduler and observes on the main thread. Replies are decoded with the same key through
 * JsonUtils and routed by status: 200 with data goes to the activity, 206 goes to showStatus206,
 * and anything else is shown as a toast. Every request shows the progress dialog on subscribe and
 * cancels it in onNext, onError and onComplete.
 */
package cn.landanor.mobile.ui.login.presenter;

import android.net.Uri;
import android.widget.TextView;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter {
    /**
     * Receives every result and owns the progress dialog; it is also the Context handed to JPush,
     * JsonUtils, IToast and MobclickAgent, so it must stay valid until the reply arrives.
     */
    private LoginActivity activity;
    /**
     * Source of the SystemApiService used by all five requests.
     */
    private AppComponent appComponent;

    public LoginPresenter(LoginActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }


    /**
     * 微信登录  获取用户信息
     */
    public void getUserInfo(Map<String, String> wxinfo) {
        // The sent map carries the raw picture URL and name, while signParam below carries them
        // Uri-encoded; a field added to one map must be added to the other or the signature will
        // not cover it.
        Map<String, String> map = new HashMap<>();
        map.put("unionId", wxinfo.get("unionid"));
        map.put("userPic", wxinfo.get("profile_image_url"));
        map.put("userName", wxinfo.get("screen_name"));
        // The registration ID is read here and again for signParam, so both maps get the value the
        // push SDK returns at each call.
        map.put("registrationId", JPushInterface.getRegistrationID(activity));
        //获取密钥
        final String AES = getAES();
        //获取签名加密类型
        String type = getEncrypt(AES);
        //获取当前时间
        long Times = System.currentTimeMillis();
        //签名参数
        Map<String, Object> signParam = new HashMap<>();
        // The key fetched above is held in a final local so the anonymous observer can decrypt the
        // reply with the same key whose type was sent; "t" must equal the Times value passed to
        // the service call.
        signParam.put("m", "GET");
        signParam.put("r", "/mobile/login/getUserInfo");
        signParam.put("t", Times);
        signParam.put("unionId", wxinfo.get("unionid"));
        // Uri.encode percent-encodes the value as UTF-8; its second argument is read as a set of
        // extra characters to leave unencoded, not as a charset name.
        signParam.put("userPic", Uri.encode(wxinfo.get("profile_image_url"), "UTF-8"));
        signParam.put("userName", Uri.encode(wxinfo.get("screen_name"), "UTF-8"));
        signParam.put("registrationId", JPushInterface.getRegistrationID(activity));
        //获取签名加密
        String signature = getHMACSHA256(signParam);
        // Times, the encryption type and the signature travel as separate arguments next to the
        // value map; all three were derived just above and must stay in sync with signParam.
        appComponent.getSystemApiService().getUserInfo(Times, type, signature, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shown before the request runs; the Disposable is not kept, so this
                        // presenter cannot cancel the request.
                        activity.showProgressDialog();
                    }

                    @Override
                    public void onNext(String value) {
                        //解析返回数据
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        //返回的状态值
                        int statu = JsonUtils.getInstance(activity).getStatu(value, AES);
                        //返回的提示语
                        String resultEntity = JsonUtils.getInstance(activity).getResultEntity(value, AES);
                        // Success needs both decrypted data and status 200. For example, status
                        // 200 with an empty analysis string falls through both branches and only
                        // shows the toast.
                        if (!analysis.isEmpty() && statu == 200) {
                            UserInformation userInformation = new Gson().fromJson(analysis, UserInformation.class);
                            activity.setUserInfo(userInformation);
                        } else if (statu == 206) {
                            JsonUtils.getInstance(activity).showStatus206(activity,resultEntity);
                        }
                        // Runs on every path, so the server's message is shown on success too, and
                        // after showStatus206 for status 206.
                        IToast.show(activity, resultEntity);
                        // onComplete cancels again after a normal reply, so cancelProgressDialog
                        // is called twice per success.
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {

                        IToast.show(activity, e.toString());
                        activity.cancelProgressDialog();
                        // Sends the throwable to Umeng analytics after the toast shows its text.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                        activity.cancelProgressDialog();

                    }
                });
    }

    /**
     * 快捷登录
     */
    public void getflashLogin(String token) {
        // Here the sent map is copied whole into signParam with putAll, so signed and sent values
        // are always identical and nothing is Uri-encoded.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("registrationId", JPushInterface.getRegistrationID(activity));
        //获取密钥
        final String AES = getAES();
        //获取签名加密类型
        String type = getEncrypt(AES);
        //获取当前时间
        long timestamp = System.currentTimeMillis();
        //签名参数
        Map<String, Object> signParam = new HashMap<>();
        signParam.put("m", "GET");
        signParam.put("r", "/mobile/login/flashLogin");
        signParam.put("t", timestamp);
        signParam.putAll(map);
        //获取签名加密
        String signature = getHMACSHA256(signParam);
        appComponent.getSystemApiService().getflashLogin(timestamp, type, signature, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.showProgressDialog();
                    }

                    @Override
                    public void onNext(String value) {
                        //解析返回数据
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        //返回的状态值
                        int statu = JsonUtils.getInstance(activity).getStatu(value, AES);
                        //返回的提示语
                        String resultEntity = JsonUtils.getInstance(activity).getResultEntity(value, AES);
                        if (!analysis.isEmpty() && statu == 200) {
                            UserInformation userInformation1 = new Gson().fromJson(analysis, UserInformation.class);
                            // A userWechatAuthorization of 2 lets the user straight in; any other
                            // value, including 0 or an unset field, goes to setcodeLogin instead.
                            if (userInformation1.getUserWechatAuthorization() == 2) {
                                activity.setUserInfo(userInformation1);
                                // Redundant with the cancel at the end of onNext, which runs on
                                // every branch anyway.
                                activity.cancelProgressDialog();
                            } else {
                                // Flash login has no typed phone number, so the number comes from
                                // the decoded response.
                                activity.setcodeLogin(userInformation1,userInformation1.getPhoneNumber());
                            }
                        } else if (statu == 206) {
                            JsonUtils.getInstance(activity).showStatus206(activity,resultEntity);
                        } else {
                            // Unlike getUserInfo, the toast appears only on failure, not on
                            // success or on 206.
                            IToast.show(activity, resultEntity);
                        }
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        IToast.show(activity, e.toString());
                        activity.cancelProgressDialog();
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                        activity.cancelProgressDialog();

                    }
                });
    }

    /**
     * 登录获取验证码
     */
    public void getCode(String phone, TextView tvRetrievePasswordVerification) {
        // "type" here is the request field with value "login"; it is distinct from the local
        // String type, which holds the encryption type sent as a separate argument.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", "login");
        //获取密钥
        final String AES = getAES();
        //获取签名加密类型
        String type = getEncrypt(AES);
        //获取当前时间
        long timestamp = System.currentTimeMillis();
        //签名参数
        Map<String, Object> signParam = new HashMap<>();
        signParam.put("m", "GET");
        signParam.put("r", "/mobile/login/getCode");
        signParam.put("t", timestamp);
        signParam.put("phone", phone);
        signParam.put("type", "login");
        //获取签名加密
        String signature = getHMACSHA256(signParam);
        appComponent.getSystemApiService().getCode(timestamp, type, signature, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.showProgressDialog();
                    }

                    @Override
                    public void onNext(String value) {
                        //解析返回数据
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        //返回的状态值
                        int statu = JsonUtils.getInstance(activity).getStatu(value, AES);
                        //返回的提示语
                        String resultEntity = JsonUtils.getInstance(activity).getResultEntity(value, AES);
                        // The failure branch needs both an empty analysis and a status other than
                        // 200. Trace: status 206 with empty data shows the 206 handling; status
                        // 200 with empty data, or status 500 with non-empty data, both reach the
                        // else branch and start the timer.
                        if (analysis.isEmpty() && statu != 200) {
                            if (statu == 206) {
                                JsonUtils.getInstance(activity).showStatus206(activity,resultEntity);
                            }
                        } else {
                            // Hands the verification TextView to the application-wide timer held
                            // by BaseApplication.
                            BaseApplication.getInstance().startTimer(tvRetrievePasswordVerification);
                        }
                        // Shown whether or not the code was sent.
                        IToast.show(activity, resultEntity);
                        activity.cancelProgressDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        IToast.show(activity, e.toString());
                        activity.cancelProgressDialog();
                        MobclickAgent.reportError(activity, e);

                    }

                    @Override
                    public void onComplete() {
                        activity.cancelProgressDialog();
                    }
                });
    }

    /**
     * 普通登录
     */
    public void doLogin(String phoneNumber, String code) {
        // The user's phone number and the SMS code from getCode are sent together; the route used
        // is codeLogin.
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNumber", phoneNumber);
        map.put("code", code);
        map.put("registrationId", JPushInterface.getRegistrationID(activity));
        //获取密钥
        final String AES = getAES();
        //获取签名加密类型
        String type = getEncrypt(AES);
        //获取当前时间
        long timestamp = System.currentTimeMillis();
        //签名参数
        Map<String, Object> signParam = new HashMap<>();
        signParam.put("m", "GET");
        signParam.put("r", "/mobile/login/codeLogin");
        signParam.put("t", timestamp);
        signParam.put("phoneNumber", phoneNumber);
        signParam.put("code", code);
        signParam.put("registrationId", JPushInterface.getRegistrationID(activity));
        //获取签名加密
        String signature = getHMACSHA256(signParam);
        // The service method is named getCodeLogin, while the signed route is
        // /mobile/login/codeLogin; both must point to the same endpoint for the signature to
        // match.
        appComponent.getSystemApiService().getCodeLogin(timestamp, type, signature, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.showProgressDialog();
                    }

                    @Override
                    public void onNext(String value) {
                        //解析返回数据
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        //返回的状态值
                        int statu = JsonUtils.getInstance(activity).getStatu(value, AES);
                        //返回的提示语
                        String resultEntity = JsonUtils.getInstance(activity).getResultEntity(value, AES);
                        if (!analysis.isEmpty() && statu == 200) {
                            UserInformation userInformation1 = new Gson().fromJson(analysis, UserInformation.class);
                            if (userInformation1.getUserWechatAuthorization() == 2) {
                                activity.setUserInfo(userInformation1);
                                activity.cancelProgressDialog();
                            } else {
                                // Passes the phone number the user typed rather than one read from
                                // the response, unlike getflashLogin.
                                activity.setcodeLogin(userInformation1,phoneNumber);
                            }
                        } else if (statu == 206) {
                            JsonUtils.getInstance(activity).showStatus206(activity,resultEntity);
                        } else {
                            IToast.show(activity, resultEntity);
                        }
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        IToast.show(activity, e.toString());
                        activity.cancelProgressDialog();
                        MobclickAgent.reportError(activity, e);

                    }

                    @Override
                    public void onComplete() {
                        activity.cancelProgressDialog();
                    }
                });
    }


    /**
     * 验证手机号 看绑定没
     */
    public void getphonecheckWX(Map<String, String> wxinfo, String phoneNumber) {
        // Combines the WeChat profile fields used by getUserInfo with the phone number, so the
        // server can check or bind that number to the unionId.
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", phoneNumber);
        map.put("unionId", wxinfo.get("unionid"));
        map.put("userPic", wxinfo.get("profile_image_url"));
        map.put("userName", wxinfo.get("screen_name"));
        map.put("registrationId", JPushInterface.getRegistrationID(activity));
        //获取密钥
        final String AES = getAES();
        //获取签名加密类型
        String type = getEncrypt(AES);
        //获取当前时间
        long Times = System.currentTimeMillis();
        //签名参数
        Map<String, Object> signParam = new HashMap<>();
        signParam.put("m", "GET");
        signParam.put("r", "/mobile/login/phonecheckWX");
        signParam.put("t", Times);
        signParam.put("phoneNumber", phoneNumber);
        signParam.put("unionId", wxinfo.get("unionid"));
        // Encoded the same way as in getUserInfo; keep the two signing maps alike if the encoding
        // changes.
        signParam.put("userPic", Uri.encode(wxinfo.get("profile_image_url"), "UTF-8"));
        signParam.put("userName", Uri.encode(wxinfo.get("screen_name"), "UTF-8"));
        signParam.put("registrationId", JPushInterface.getRegistrationID(activity));
        //获取签名加密
        String signature = getHMACSHA256(signParam);
        appComponent.getSystemApiService().getphonecheckWX(Times, type, signature, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.showProgressDialog();
                    }

                    @Override
                    public void onNext(String value) {
                        //解析返回数据
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        //返回的状态值
                        int statu = JsonUtils.getInstance(activity).getStatu(value, AES);
                        //返回的提示语
                        String resultEntity = JsonUtils.getInstance(activity).getResultEntity(value, AES);
                        if (!analysis.isEmpty() && statu == 200) {
                            UserInformation userInformation = new Gson().fromJson(analysis, UserInformation.class);
                            // On success the flow ends the same way as getUserInfo, with no
                            // userWechatAuthorization check.
                            activity.setUserInfo(userInformation);
                        } else if (statu == 206) {
                            JsonUtils.getInstance(activity).showStatus206(activity,resultEntity);
                        } else {
                            // As in the login methods, the toast appears only when neither success
                            // nor 206 applies.
                            IToast.show(activity, resultEntity);
                        }
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {

                        IToast.show(activity, e.toString());
                        // Unlike the other four requests, this error path does not report to
                        // MobclickAgent.
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Reached after a normal onNext, so the dialog is cancelled a second time
                        // here.
                        activity.cancelProgressDialog();

                    }
                });
    }
}
