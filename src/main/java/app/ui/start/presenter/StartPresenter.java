/*
 * Runs the start screen's three server requests: the launch image, a user information refresh, and
 * the version and settings check. Each method builds a fresh AES key, signs the method, route and
 * timestamp with getHMACSHA256, runs the call on the IO scheduler and handles the reply on the
 * Android main thread, decoding it with that same key. Results go back to the StartActivity, to
 * the MerchantSession, to static fields in Constants and BaseApplication, to shared preferences,
 * or to an EventBus message.
 */
package app.ui.start.presenter;

import android.text.TextUtils;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.common.ISharedPreferences;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.home.UpdateVersion;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.start.StartActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import cn.landanor.mobile.ui.BasePresenter;
import app.web.universa.message.ErrorInfo;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class StartPresenter extends BasePresenter {

    /**
     * Held for the presenter's lifetime; every callback reaches the activity through getActivity.
     */
    private StartActivity activity;
    private AppComponent appComponent;

    public StartPresenter(StartActivity activity, AppComponent appComponent){
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 加载启动页图片
     */
    public void loadStartImage() {
        // Left empty: this request sends no parameters beyond the timestamp, key and signature.
        HashMap<String, Object> paramMap = new HashMap<>();
        String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);

        // One timestamp feeds both the signed map and the call, so they carry the same t.
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("m", "GET");
        dataMap.put("r", "/mobile/img/findStartIndexImg");
        dataMap.put("t", currentTimeMillis);
        String signature = getHMACSHA256(dataMap);

        appComponent.getSystemApiService().findStartIndexImg(currentTimeMillis, encryptedKey, signature, paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        // Decoded with the aesKey sent with this request; the activity gets
                        // showAdCountdown in every outcome, with the parsed DialogEntity when the
                        // result is non-empty and null when it is empty.
                        String str = JsonUtils.getInstance(getActivity(StartPresenter.this)).getAnalysis(s, aesKey);
                        if (!str.isEmpty()) {
                            // Gson maps the decoded JSON onto DialogEntity by field name.
                            DialogEntity startImage = new Gson().fromJson(str, DialogEntity.class);
                            getActivity(StartPresenter.this).showAdCountdown(startImage);
                        } else {
                            getActivity(StartPresenter.this).showAdCountdown(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also starts the countdown, with no image, and the error
                        // is reported to analytics.
                        getActivity(StartPresenter.this).showAdCountdown(null);
                        MobclickAgent.reportError(getActivity(StartPresenter.this), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 更新用户信息
     */
    public void refreshUserInfo() {
        HashMap<String, Object> paramMap = new HashMap<>();
        // A new key per call; the observer captures it to decode this call's reply.
        String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);

        long currentTimeMillis = System.currentTimeMillis();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("m", "GET");
        dataMap.put("r", "/mobile/login/RefreshUserInfo");
        dataMap.put("t", currentTimeMillis);
        String signature = getHMACSHA256(dataMap);

        appComponent.getSystemApiService().getRefreshUserInfo(currentTimeMillis, encryptedKey, signature, paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        String result = JsonUtils.getInstance(getActivity(StartPresenter.this)).getAnalysis(s, aesKey);
                        // The status is read from the same raw response and key as the result;
                        // both a 200 status and a non-empty result are needed to take the update
                        // branch.
                        int status = JsonUtils.getInstance(getActivity(StartPresenter.this)).getStatu(s, aesKey);
                        if (status == 200 && !result.isEmpty()) {
                            UserInformation info = new Gson().fromJson(result, UserInformation.class);
                            // A JSON null parses to null, so nothing is stored in that case.
                            if (info != null) {
                                // The parsed user replaces the stored session user before the
                                // navigation flag is set.
                                MerchantSession.getInstance(getActivity(StartPresenter.this)).setUserInfo(info);
                                // Navigation is turned on only for a positive welfare maturity
                                // status, e.g. 2 gives true while 0 or -1 gives false.
                                if (info.getWelfareMaturityStatus() > 0) {
                                    MerchantSession.getInstance(getActivity(StartPresenter.this)).setNavigation(true);
                                } else {
                                    MerchantSession.getInstance(getActivity(StartPresenter.this)).setNavigation(false);
                                }
                            }
                        } else {
                            // On any other status or an empty result, the stored user is kept but
                            // marked as no longer new and saved back.
                            UserInformation userInfo = MerchantSession.getInstance(getActivity(StartPresenter.this)).getInfo();
                            userInfo.setNewUser(false);
                            MerchantSession.getInstance(getActivity(StartPresenter.this)).setUserInfo(userInfo);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only reported; the stored user and the activity are left as they are.
                        MobclickAgent.reportError(getActivity(StartPresenter.this), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 检测更新
     */
    public void checkVersion() {
        String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);

        long currentTimeMillis = System.currentTimeMillis();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("m", "GET");
        dataMap.put("r", "/mobile/v/crtVersion");
        dataMap.put("t", currentTimeMillis);
        // platform appears both in the signed map and in paramMap below, with the same value "1".
        dataMap.put("platform", "1");
        String signature = getHMACSHA256(dataMap);

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("platform", "1");

        appComponent.getSystemApiService().getcrtVersion(currentTimeMillis, encryptedKey, signature, paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                               }

                               @Override
                               public void onNext(String s) {
                                   String result = JsonUtils.getInstance(getActivity(StartPresenter.this)).getAnalysis(s, aesKey);
                                   // An empty result or a null status changes no setting; the
                                   // "receivePrivacy" call below is made all the same.
                                   if (!result.isEmpty()) {
                                       UpdateVersion update = new Gson().fromJson(result, UpdateVersion.class);
                                       // A response that parses but has no status skips every
                                       // setting below.
                                       if (update != null && update.getStatus() != null) {
                                           // Every field set below except invitationUrl is
                                           // overwritten with the response value even when that
                                           // value is null; they are shared through Constants and
                                           // the BaseApplication instance.
                                           BaseApplication.getInstance().processName = update.getNotice();
                                           Constants.STATUS = update.getStatus();
                                           Constants.onekeySignIn = update.getOnekeySignIn();
                                           Constants.privacyPolicy = update.getPrivacyPolicy();
                                           Constants.mustLogin = update.getMustLogin();
                                           Constants.phoneLogin = update.getPhoneLogin();
                                           // An empty or missing invitation URL keeps the value
                                           // already stored.
                                           if (!TextUtils.isEmpty(update.getInvitationUrl())) {
                                               Constants.invitationUrl = update.getInvitationUrl();
                                           }

                                           // Pangle ad SDK switch from the server: "0" takes the first branch
                                           if (update.getPangleAdSdkSwitch() != null && !update.getPangleAdSdkSwitch().isEmpty() && update.getPangleAdSdkSwitch().equals("0")) {
                                               BaseApplication.getInstance().clearSdkInitPending();
                                           } else {
                                               // Any other switch value, including null or empty,
                                               // clears sdkInitPending by setting the field
                                               // directly instead of through clearSdkInitPending.
                                               BaseApplication.getInstance().sdkInitPending = false;
                                           }

                                           Constants.COURSESTATUS = update.getCourseStatus();
                                           Constants.activityH5Url = update.getActivityH5Url();
                                           // Course icon and name are stored as given; the two
                                           // platform lists are turned into JSON text with
                                           // fastjson before saving.
                                           ISharedPreferences.getInstance(getActivity(StartPresenter.this)).putString("courseIcon", update.getCourseIcon());
                                           ISharedPreferences.getInstance(getActivity(StartPresenter.this)).putString("courseName", update.getCourseName());
                                           ISharedPreferences.getInstance(getActivity(StartPresenter.this)).putString("platformCopyTitle", JSON.toJSONString(update.getPlatformCopyTitle()));
                                           ISharedPreferences.getInstance(getActivity(StartPresenter.this)).putString("platformSearch", JSON.toJSONString(update.getPlatformSearch()));
                                       }
                                   }
                                   // Posted only after the settings above are written, so a
                                   // receiver reading Constants sees the values from this
                                   // response.
                                   EventBus.getDefault().post(ErrorInfo.of("receivePrivacy"));
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // A failed check still posts receivePrivacy, with every setting
                                   // left at its previous value.
                                   EventBus.getDefault().post(ErrorInfo.of("receivePrivacy"));
                               }

                               @Override
                               public void onComplete() {
                               }
                           }
                );
    }

    /**
     * Static accessor the observers use to reach the activity through the outer presenter.
     */
    public static StartActivity getActivity(StartPresenter startPresenter) {
        return startPresenter.activity;
    }
}
