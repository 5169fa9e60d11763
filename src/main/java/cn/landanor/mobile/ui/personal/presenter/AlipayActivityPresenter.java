/*
 * Binds and updates the user's Alipay account and requests SMS codes for AlipayActivity. Every
 * request follows the same scheme: a per-request key from getAES goes out through getEncrypt, a
 * sign from getHMACSHA256 covers method, path, timestamp and parameters, and the reply is decoded
 * with the raw key on the main thread. Replies are sorted by the status from getStatu: 200 with a
 * non-empty payload passes an AlipayInformation to the activity, 203 or 204 opens an
 * AppealAlipayDialog of that type, and any other status shows the server's message. The account
 * requests show the activity's progress dialog on subscribe and close it after onNext or onError.
 */
package cn.landanor.mobile.ui.personal.presenter;

import android.net.Uri;

import cn.landanor.mobile.dialog.AppealAlipayDialog;
import cn.landanor.mobile.model.personal.AlipayInformation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.AlipayActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝的activity的presenter
 */
public class AlipayActivityPresenter extends BasePresenter {

    /**
     * Receives results and controls the progress dialog; it also serves as the context for
     * decoding and toasts.
     */
    private AlipayActivity activity;
    private AppComponent appComponent;

    public AlipayActivityPresenter(AlipayActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }


    /**
     * Binds an account using the user id, account name, account number and phone number, all sent
     * as query parameters.
     */
    public void getaddZfbAccount(String userId, String zname, String znumber, String phoneNumber) {
        //请求参数
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("zname", zname);
        params.put("znumber", znumber);
        params.put("phoneNumber", phoneNumber);
        //接口参数
        final String AES = getAES();
        final String AESYi = getEncrypt(AES);
        // Signed under "t" and passed as the first API argument; both use the same value.
        final long slot = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("m", "GET");
        String path = "/use/zfb/addZfbAccount";
        map.put("r", path);
        map.put("t", slot);
        // userId enters the sign map as it is, while the other three strings are URI-encoded
        // first, so the server must check them the same way.
        map.put("userId", userId);
        map.put("zname", Uri.encode(zname, "UTF-8"));
        map.put("znumber", Uri.encode(znumber, "UTF-8"));
        map.put("phoneNumber", Uri.encode(phoneNumber, "UTF-8"));
        // The signature is computed over the encoded values, while params sends the raw ones; for
        // example, a name with a space is signed with "%20".
        final String sign = getHMACSHA256(map);

        Observable<String> addZfbAccount = appComponent.getSystemApiService().getaddZfbAccount(slot, AESYi, sign, params);
        addZfbAccount.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the thread that calls subscribe, not on the
                        // main-thread scheduler, so the dialog opens as the request starts.
                        activity.showProgressDialog();
                    }

                    @Override
                    public void onNext(String value) {
                        String data = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        // The status is read from the same response with the same key, apart from
                        // the payload.
                        int statu = JsonUtils.getInstance(activity).getStatu(value, AES);
                        String is = data;
                        // Success needs both a non-empty payload and status 200; either one
                        // failing goes to the else branch.
                        if (!is.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            AlipayInformation zfbAccount = gson.fromJson(data, AlipayInformation.class);
                            activity.AlipayAccount(zfbAccount);
                            IToast.show(activity, "绑定成功");
                        } else {
                            String star = JsonUtils.getInstance(activity).getResultEntity(value, AES);
                            // Statuses 203 and 204 open the appeal dialog, which takes the status
                            // as its type and the server message as its text.
                            if (statu == 203 || statu == 204) {
                                new AppealAlipayDialog(activity).setDialogType(statu).setContent(star).show();
                            } else {
                                IToast.show(activity, star);
                            }
                        }
                        // Runs on every onNext path, so the dialog closes whether the bind worked
                        // or not.
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        IToast.show(activity, "绑定错误" + e.toString());
                        MobclickAgent.reportError(activity, e);
                        // Also closes the dialog on error, since onNext is not called in that
                        // case.
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Updates an existing binding; unlike getaddZfbAccount, no phone number is sent or signed.
     */
    public void getupdateZfbAccount(String userId, String zname, String znumber) {
        //请求参数
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("zname", zname);
        params.put("znumber", znumber);
        //接口参数
        final String AES = getAES();
        final String AESYi = getEncrypt(AES);
        final long slot = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("m", "GET");
        String path = "/use/zfb/updateZfbAccount";
        map.put("r", path);
        map.put("t", slot);
        // As in getaddZfbAccount, userId is signed raw and the name and number are encoded.
        map.put("userId", userId);
        map.put("zname", android.net.Uri.encode(zname, "UTF-8"));
        map.put("znumber", android.net.Uri.encode(znumber, "UTF-8"));
        final String sign = getHMACSHA256(map);

        Observable<String> updateZfbAccount = appComponent.getSystemApiService().getupdateZfbAccount(slot, AESYi, sign, params);
        updateZfbAccount.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.showProgressDialog();
                    }

                    @Override
                    public void onNext(String value) {
                        String data = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        int statu = JsonUtils.getInstance(activity).getStatu(value, AES);
                        String is = data;
                        // Same success rule: a non-empty payload and status 200.
                        if (!is.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            AlipayInformation zfbAccount = gson.fromJson(data, AlipayInformation.class);
                            activity.AlipayAccount(zfbAccount);
                            IToast.show(activity, "修改成功");
                        } else {
                            String star = JsonUtils.getInstance(activity).getResultEntity(value, AES);
                            // 203 and 204 open the appeal dialog here too; any other status is
                            // toasted.
                            if (statu == 203 || statu == 204) {
                                new AppealAlipayDialog(activity).setDialogType(statu).setContent(star).show();
                            } else {
                                IToast.show(activity, star);

                            }
                        }
                        // Closes the dialog on every onNext path.
                        activity.cancelProgressDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error text is joined to a fixed prefix and toasted, then reported,
                        // and the dialog is closed.
                        IToast.show(activity, "修改失败" + e.toString());
                        MobclickAgent.reportError(activity, e);
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * 获取短信验证码类型：bind绑定手机号
     */
    public void getCode(String phone) {
        //请求参数
        Map<String, Object> params = new HashMap<>();
        // The type is fixed as "bind", so this method asks only for binding codes.
        params.put("phone", phone);
        params.put("type", "bind");
        //接口参数
        final String AES = getAES();
        final String AESYi = getEncrypt(AES);
        final long slot = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("m", "GET");
        String path = "/mobile/login/getCode";
        map.put("r", path);
        map.put("t", slot);
        // putAll copies the params unencoded, so the phone number is signed as it is sent.
        map.putAll(params);
        final String sign = getHMACSHA256(map);

        // This request shows no progress dialog; onSubscribe does nothing here.
        Observable<String> code = appComponent.getSystemApiService().getCode(slot, AESYi, sign, params);
        code.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        String data = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        int statu = JsonUtils.getInstance(activity).getStatu(value, AES);

                        String is = data;
                        // The timer starts when either the payload is non-empty or the status is
                        // 200, which is looser than the account methods' rule.
                        if (!is.isEmpty() || statu == 200) {
                            activity.startTimer();
                        }
                        // The server message is shown after every reply, whether or not the timer
                        // started.
                        String star = JsonUtils.getInstance(activity).getResultEntity(value, AES);
                        IToast.show(activity, star);


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are toasted raw and reported; the timer does not start.
                        IToast.show(activity, e.toString());
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Binds the account and the phone number together, with the SMS code from getCode.
     */
    public void setaddZfbAccountAndPhoneNumber(String zname, String znumber, String phoneNumber, String code) {
        //请求参数
        Map<String, Object> params = new HashMap<>();
        params.put("zname", zname);
        params.put("znumber", znumber);
        params.put("phoneNumber", phoneNumber);
        // All four values are sent raw here and signed URI-encoded below.
        params.put("code", code);
        //接口参数
        final String AES = getAES();
        final String AESYi = getEncrypt(AES);
        final long slot = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("m", "GET");
        String path = "/use/zfb/addZfbAccountAndPhoneNumber";
        map.put("r", path);
        map.put("t", slot);
        map.put("zname", android.net.Uri.encode(zname, "UTF-8"));
        map.put("znumber", android.net.Uri.encode(znumber, "UTF-8"));
        map.put("phoneNumber", android.net.Uri.encode(phoneNumber, "UTF-8"));
        // The code is encoded as well, so every signed value except "m", "r" and "t" is in encoded
        // form.
        map.put("code", android.net.Uri.encode(code, "UTF-8"));
        final String sign = getHMACSHA256(map);

        Observable<String> mobject = appComponent.getSystemApiService().addZfbAccountAndPhoneNumber(slot, AESYi, sign, params);
        mobject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The progress dialog opens when the request is subscribed.
                        activity.showProgressDialog();
                    }

                    @Override
                    public void onNext(String value) {
                        String data = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        int statu = JsonUtils.getInstance(activity).getStatu(value, AES);
                        String is = data;
                        // Same success rule as the other account requests.
                        if (!is.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            AlipayInformation zfbAccount = gson.fromJson(data, AlipayInformation.class);
                            // Unlike the plain bind, success shows no toast; the activity handles
                            // the result through its own callback.
                            activity.setaddZfbAccountAndPhoneNumber(zfbAccount);

                        } else {
                            String star = JsonUtils.getInstance(activity).getResultEntity(value, AES);
                            // The appeal dialog is used for statuses 203 and 204; other failures
                            // are toasted.
                            if (statu == 203 || statu == 204) {
                                new AppealAlipayDialog(activity).setDialogType(statu).setContent(star).show();
                            } else {
                                IToast.show(activity, star);
                            }
                        }
                        // Closes the dialog after any reply.
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the dialog is closed as well, after the toast and the analytics
                        // report.
                        IToast.show(activity, "绑定失败" + e.toString());
                        MobclickAgent.reportError(activity, e);
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
