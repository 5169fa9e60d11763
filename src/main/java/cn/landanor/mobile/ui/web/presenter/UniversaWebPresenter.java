/*
 * Sends two signed, encrypted API requests for the web activity and hands the decrypted replies
 * back to that activity. Each request method builds a parameter map, gets a fresh AES key from
 * getAES, encrypts it with getEncrypt, and signs a map of method, route, timestamp and parameters
 * with getHMACSHA256. The call runs on the io scheduler and its callbacks run on the Android main
 * thread. onNext decrypts the reply with the same AES key. One reply is stored through
 * Authorization; the other is parsed into InviteDeta and passed to showSharePopup.
 */
package cn.landanor.mobile.ui.web.presenter;

import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class UniversaWebPresenter extends BasePresenter {
    private UniversaWebActivity activity;
    private int nowPage = 0;

    private AppComponent appComponent;

    /**
     * The activity receives every UI callback, and appComponent supplies the API service used by
     * both requests.
     */
    public UniversaWebPresenter(UniversaWebActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 获取特权id
     */
    public void getPrivilegeItemId(String itemId) {
        //公共参数
        Map<String, Object> params = new HashMap<>();
        params.put("itemId", itemId);
        //AES字段参数

        String AES = getAES();
        // Only the encrypted key is sent. The plain AES string stays in this local because onNext
        // needs it to decrypt the reply.
        String encrypt = getEncrypt(AES);
        long t = System.currentTimeMillis();
        // The signature covers the method "m", the route "r", the timestamp "t" and every request
        // parameter, and the same t value is passed to the request.
        Map<String, Object> mapHmac = new HashMap<>();
        mapHmac.put("m", "GET");
        mapHmac.put("r", "/mobile/home/getPrivilegeItemId");
        mapHmac.put("t", t);
        // putAll runs after m, r and t are set, so a parameter named m, r or t would overwrite
        // that entry in the signed map.
        mapHmac.putAll(params);
        String sign = getHMACSHA256(mapHmac);
        // The network call runs on an io thread. Callbacks are observed on the main thread because
        // they touch the activity's dialogs and toasts.
        appComponent.getSystemApiService()
                .getPrivilegeItemId(t, encrypt, sign, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The progress dialog opens on subscribe, and onNext, onError and
                        // onComplete each cancel it, so it closes on both success and failure.
                        activity.showProgressDialog();
                    }

                    @Override
                    public void onNext(String response) {
                        String result = JsonUtils.getInstance(activity).getAnalysis(response, AES);
                        // An empty decrypted result leaves the stored privilege item id unchanged.
                        if (!result.isEmpty()) {
                            Authorization.setPrivilegeItemId(activity, result);
                        }
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the exception text is shown to the user as a toast and also
                        // reported to analytics.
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
     * 邀请返利
     */
    public void getInvitation() {
        //公共参数
        Map<String, Object> params = new HashMap<>();
        // jumpUrlType "course" is the only parameter, and it is both sent and included in the
        // signature.
        params.put("jumpUrlType", "course");
        //AES字段参数

        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long t = System.currentTimeMillis();
        // This uses the same signing scheme as getPrivilegeItemId, with the route
        // /use/appuser/getInvitation.
        Map<String, Object> mapHmac = new HashMap<>();
        mapHmac.put("m", "GET");
        mapHmac.put("r", "/use/appuser/getInvitation");
        mapHmac.put("t", t);
        mapHmac.putAll(params);
        String sign = getHMACSHA256(mapHmac);
        appComponent.getSystemApiService()
                .getappInvitation(t, encrypt, sign, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // This request shows no progress dialog. Failures are only reported to
                    // analytics, and no toast is shown.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {
                        String result = JsonUtils.getInstance(activity).getAnalysis(response, AES);
                        // showSharePopup is only called when the reply decrypts to a non-empty result.
                        if (!result.isEmpty()) {
                            // The decrypted string is expected to be JSON matching InviteDeta.
                            InviteDeta inviteDeta = new Gson().fromJson(result, InviteDeta.class);
                            activity.showSharePopup(inviteDeta);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
