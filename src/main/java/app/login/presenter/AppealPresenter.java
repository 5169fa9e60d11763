/*
 * Sends an account appeal to the system API and shows the outcome on AppealActivity. submitAppeal
 * puts the appeal fields in a params map and takes a fresh key from getAES, sending only
 * getEncrypt of it. It signs a separate map of method, route, timestamp and fields with
 * getHMACSHA256. The call runs on the io scheduler and its callbacks on the main thread, where the
 * response is read through JsonUtils with the same key.
 */
package app.login.presenter;

import android.net.Uri;

import cn.landanor.mobile.model.login.Appeal;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.login.AppealActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;

import cn.landanor.mobile.ui.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AppealPresenter extends BasePresenter {
    private AppealActivity activity;

    private AppComponent appComponent;

    public AppealPresenter(AppealActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 提交账号申诉
     */
    public void submitAppeal(String userId, String reason, String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("reason", reason);
        params.put("phone", phone);

        // 生成AES密钥
        final String aesKey = getAES();
        // aesKey is final so the anonymous observer below can read the response with it; the
        // server receives only verificationKey.
        String verificationKey = getEncrypt(aesKey);

        // 构建签名参数
        long millis = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/use/user/appealAccountNumber");
        // The same millis is signed here and passed as the request's first argument, so both carry
        // one timestamp.
        signParams.put("t", millis);
        signParams.put("userId", userId);
        // An empty reason or phone is left out of the signed map, while params always carries
        // both. A null reason or phone throws here, so callers must pass non-null strings.
        if (!reason.isEmpty()) {
            signParams.put("reason", Uri.encode(reason, "UTF-8"));
        }
        if (!phone.isEmpty()) {
            signParams.put("phone", Uri.encode(phone, "UTF-8"));
        }
        String sign = getHMACSHA256(signParams);
        appComponent.getSystemApiService().getappealAccountNumber(millis, verificationKey, sign, params).subscribeOn(Schedulers.io())
                .observeOn((AndroidSchedulers.mainThread()))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.showLoadingDialog();
                    }

                    @Override
                    public void onNext(String result) {
                        String entity = JsonUtils.getInstance(activity).getAnalysis(result, aesKey);
                        // An empty entity counts as failure; the message read from the same result
                        // is toasted instead of showing a status.
                        if (!entity.isEmpty()) {
                            Appeal appeal = new Gson().fromJson(entity, Appeal.class);
                            activity.showAppealStatus(appeal);
                        }else {
                            String message = JsonUtils.getInstance(activity).getResultEntity(result, aesKey);
                            IToast.show(activity, message);
                        }
                        // The dialog is dismissed on both branches, and again when the stream
                        // completes.
                        activity. dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        IToast.show(activity, e.toString());
                        activity.dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        activity.dismissLoadingDialog();
                    }
                });
    }
}
