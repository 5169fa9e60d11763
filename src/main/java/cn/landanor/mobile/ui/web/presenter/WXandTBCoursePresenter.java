/*
 * Fetches the invitation share data for the course page and hands the parsed InviteDeta to the
 * activity through setInvite. Each request carries a timestamp, a value from getEncrypt built on
 * the getAES result, and a signature from getHMACSHA256 over method, path, timestamp and
 * parameters. The work runs on the io scheduler and results arrive on the main thread.
 */
package cn.landanor.mobile.ui.web.presenter;

import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.web.WXandTBCourseActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the course page: fetches the invitation share data when the page asks to share.
 */
public class WXandTBCoursePresenter extends BasePresenter {
    private WXandTBCourseActivity activity;
    private AppComponent appComponent;

    public WXandTBCoursePresenter(WXandTBCourseActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 邀请分享
     */
    public void getInvite() {
        Map<String, Object> params = new HashMap<>();
        params.put("jumpUrlType", "course");
        // Kept in a local so the reply handler decodes with the same value that went out in
        // encrypt.
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long t = System.currentTimeMillis();
        Map<String, Object> mapHmac = new HashMap<>();
        mapHmac.put("m", "GET");
        mapHmac.put("r", "/use/appuser/getInvitation");
        mapHmac.put("t", t);
        // Request parameters join the signed map, so any parameter added to params is covered by
        // sign.
        mapHmac.putAll(params);
        String sign = getHMACSHA256(mapHmac);
        appComponent.getSystemApiService()
                .getappInvitation(t, encrypt, sign, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {
                        String result = JsonUtils.getInstance(activity).getAnalysis(response, AES);
                        // An empty result skips setInvite, which leaves the page without share
                        // data.
                        if (!result.isEmpty()) {
                            activity.setInvite(new Gson().fromJson(result, InviteDeta.class));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only reported to the analytics SDK; the activity gets no
                        // callback.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
