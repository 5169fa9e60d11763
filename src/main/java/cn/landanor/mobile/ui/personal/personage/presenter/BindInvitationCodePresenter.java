/*
 * Looks up an invitation code on the server and hands the decrypted result to the bind screen.
 * getInvitation builds the request body, a per-call AES key sent in encrypted form, and an
 * HMAC-SHA256 signature over method, route, timestamp and the non-empty parameters. The reply is
 * decrypted with the same key on the main thread and goes either to activity.setInvitation or to a
 * toast.
 */
package cn.landanor.mobile.ui.personal.personage.presenter;

import android.net.Uri;

import cn.landanor.mobile.model.personal.personage.Invitation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.personage.BindInvitationCodeActivity;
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

public class BindInvitationCodePresenter extends BasePresenter {
    private BindInvitationCodeActivity activity;
    private AppComponent appComponent;

    public BindInvitationCodePresenter(BindInvitationCodeActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    //查询邀请码
    public void getInvitation(String invitation, final String requestType) {
        Map<String, Object> data = new HashMap<>();
        data.put("invitation", invitation);
        data.put("requestType", requestType);

        // Final so the observer below can decrypt this call's reply with the same key that was
        // encrypted into the request.
        final String AES = getAES();
        String encode = getEncrypt(AES);

        // One timestamp feeds both the signed map and the request argument, so the two always
        // agree.
        long timeMillis = System.currentTimeMillis();

        Map<String, Object> mapHmacSHA256 = new HashMap<>();
        mapHmacSHA256.put("m", "GET");
        mapHmacSHA256.put("r", "/use/user/getInvitation");
        mapHmacSHA256.put("t", timeMillis);
        // Null or empty parameters are left out of the signature but still go into the body as
        // given.
        if (invitation != null && !invitation.isEmpty()) {
            mapHmacSHA256.put("invitation", Uri.encode(invitation, "UTF-8"));
        }
        if (requestType != null && !requestType.isEmpty()) {
            mapHmacSHA256.put("requestType", requestType);
        }

        String HmacSHA256 = getHMACSHA256(mapHmacSHA256);
        appComponent.getSystemApiService().getInvitation(timeMillis, encode, HmacSHA256, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(s, AES);
                        // A non-empty payload is parsed as an Invitation and passed on with the
                        // original requestType, so the activity can tell which lookup answered; an
                        // empty one falls back to the result message decoded with the same key.
                        if (!analysis.isEmpty()) {
                            Invitation invitation = new Gson().fromJson(analysis, Invitation.class);
                            activity.setInvitation(invitation, requestType);
                        } else {
                            String resultEntity = JsonUtils.getInstance(activity).getResultEntity(s, AES);
                            IToast.show(activity, resultEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures end here; the user sees the exception text
                        // and it is also reported to analytics.
                        IToast.show(activity, e.toString());
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
