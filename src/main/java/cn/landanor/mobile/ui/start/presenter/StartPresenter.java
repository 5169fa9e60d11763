/*
 * Runs the network calls StartActivity needs: app settings and version data, the start image, and
 * a user info refresh. Each method builds a signed request from a fresh AES value and timestamp.
 * It runs the request on an IO thread through the AppComponent API service and handles the reply
 * on the main thread, passing that same AES value to getAnalysis. Results go into static Constants
 * fields, BaseApplication, shared preferences, MerchantSession or back to the activity. The
 * settings call posts receivePrivacy on EventBus from both its onNext and its onError.
 */
package cn.landanor.mobile.ui.start.presenter;

import android.text.TextUtils;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.common.ISharedPreferences;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.home.UpdateVersion;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.start.StartActivity;
import cn.landanor.mobile.ui.web.model.MessageWrap;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class StartPresenter extends BasePresenter {

    private StartActivity activity;
    private AppComponent appComponent;

    public StartPresenter(StartActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * Loads the settings reply; unlike the other two calls, it signs a platform entry and also
     * sends one in the body.
     */
    public void getcrtVersion() {

        // AES is final so the callback can give getAnalysis the same value that built Encrypt.
        final String AES = getAES();
        String Encrypt = getEncrypt(AES);

        final long time = System.currentTimeMillis();

        //加载数据的header声明
        Map<String, Object> map = new HashMap<>();
        map.put("m", "GET");
        map.put("r", "/mobile/v/crtVersion");
        map.put("t", time);
        map.put("platform", "1");
        // The signature covers verb, path, time and platform; time is also passed to the call, so
        // the header and the signature share one value.
        String sign = getHMACSHA256(map);

        //加载数据的body申请
        Map<String, Object> mapSign = new HashMap<>();
        // The body holds only platform, matching the signed entry.
        mapSign.put("platform", "1");

        // subscribeOn runs the request on the IO scheduler and observeOn moves the callbacks to
        // the main thread, where the static fields are set and events are posted.
        appComponent.getSystemApiService()
                .getcrtVersion(time, Encrypt, sign, mapSign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // getAnalysis turns the raw reply into JSON text with the AES value; an
                        // empty string means there is nothing to apply.
                        String appVersionString = JsonUtils.getInstance(activity).getAnalysis(s, AES);
                        if (!appVersionString.isEmpty()) {
                            UpdateVersion appVersion = new Gson().fromJson(appVersionString, UpdateVersion.class);
                            // Nothing is applied unless the reply parses and carries a status; an
                            // empty reply or a null status changes no setting.
                            if (appVersion != null) {
                                if (appVersion.getStatus() != null) {
                                    // These values are overwritten with whatever the reply holds,
                                    // unlike invitationUrl below.
                                    BaseApplication.getInstance().notice = appVersion.getNotice();
                                    Constants.STATUS = appVersion.getStatus();
                                    Constants.onekeySignIn = appVersion.getOnekeySignIn();
                                    Constants.privacyPolicy = appVersion.getPrivacyPolicy();
                                    Constants.mustLogin = appVersion.getMustLogin();
                                    Constants.phoneLogin = appVersion.getPhoneLogin();
                                    // invitationUrl keeps its old value when the reply's value is
                                    // null or empty; TextUtils.isEmpty treats both alike.
                                    if(!TextUtils.isEmpty(appVersion.getInvitationUrl())){
                                        Constants.invitationUrl = appVersion.getInvitationUrl();
                                    }
                                    // Only the exact string "1" makes BaseApplication query and
                                    // load a patch; null, empty or any other value skips it.
                                    if(appVersion.getAndroidHotFix() != null && !appVersion.getAndroidHotFix().isEmpty() && appVersion.getAndroidHotFix().equals("1")){
                                        BaseApplication.getInstance().queryAndLoadNewPatch();
                                    }
                                    // The flag is true only for "0", and initAd runs first in that
                                    // case. Null, empty or any other value, such as "1", skips
                                    // initAd and sets the flag false.
                                    if(appVersion.getPangleAdSdkSwitch() != null && !appVersion.getPangleAdSdkSwitch().isEmpty() && appVersion.getPangleAdSdkSwitch().equals("0")){
                                        BaseApplication.getInstance().initAd();
                                        BaseApplication.getInstance().pangleAdSdkSwitch = true;
                                    }else{
                                        BaseApplication.getInstance().pangleAdSdkSwitch = false;
                                    }
                                    Constants.COURSESTATUS = appVersion.getCourseStatus();
                                    Constants.activityH5Url = appVersion.getActivityH5Url();
                                    // Course icon and name are stored as given; the two platform
                                    // values are turned into JSON text with fastjson so they fit
                                    // putString.
                                    ISharedPreferences.getInstance(activity).putString("courseIcon",appVersion.getCourseIcon());
                                    ISharedPreferences.getInstance(activity).putString("courseName",appVersion.getCourseName());
                                    ISharedPreferences.getInstance(activity).putString("platformCopyTitle", JSON.toJSONString(appVersion.getPlatformCopyTitle()));
                                    ISharedPreferences.getInstance(activity).putString("platformSearch", JSON.toJSONString(appVersion.getPlatformSearch()));
                                }
                            }
                        }
                        // receivePrivacy goes out after every setting above is applied, and after a
                        // reply without usable data too, as onError posts it.
                        EventBus.getDefault().post(MessageWrap.getInstance("receivePrivacy"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure applies no settings; only the error report and the event
                        // happen.
                        MobclickAgent.reportError(activity, e);
                        EventBus.getDefault().post(MessageWrap.getInstance("receivePrivacy"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 开屏广告
     */
    public void findStartIndexImg() {

        // In the start image request the body is this empty map, and unlike getcrtVersion the
        // signed map has no platform entry.
        HashMap<String, Object> map = new HashMap<>();
        final String AES = getAES();
        String Encrypt = getEncrypt(AES);

        final long time = System.currentTimeMillis();

        Map<String, Object> mapSign = new HashMap<>();
        mapSign.put("m", "GET");
        mapSign.put("r", "/mobile/img/findStartIndexImg");
        mapSign.put("t", time);
        String sign = getHMACSHA256(mapSign);

        appComponent.getSystemApiService().findStartIndexImg(time, Encrypt, sign, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String entityString = JsonUtils.getInstance(activity).getAnalysis(s, AES);
                        // Text from getAnalysis becomes a DialogEntity for the activity; empty
                        // text sends null instead, just as onError does.
                        if (!entityString.isEmpty()) {
                            DialogEntity entity = new Gson().fromJson(entityString, DialogEntity.class);
                            activity.setfindStartIndexImg(entity);
                        }else{
                            activity.setfindStartIndexImg(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null is passed before the error is reported, matching the empty-reply
                        // case.
                        activity.setfindStartIndexImg(null);
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //刷新个人信息
    public void getRefreshUserInfo() {

        // The signing matches findStartIndexImg, with the RefreshUserInfo path and an empty body.
        HashMap<String, Object> map = new HashMap<>();
        final String AES = getAES();
        String Encrypt = getEncrypt(AES);

        final long time = System.currentTimeMillis();

        Map<String, Object> mapSign = new HashMap<>();
        mapSign.put("m", "GET");
        mapSign.put("r", "/mobile/login/RefreshUserInfo");
        mapSign.put("t", time);
        String sign = getHMACSHA256(mapSign);

        appComponent.getSystemApiService().getRefreshUserInfo(time, Encrypt, sign, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // The local String named UserInformation holds the text from getAnalysis;
                        // the status is read separately from the same reply with getStatu.
                        String UserInformation = JsonUtils.getInstance(activity).getAnalysis(s, AES);
                        // Only status 200 with non-empty text updates navigation. A reply with
                        // status 401 and data still takes the else path.
                        if(JsonUtils.getInstance(activity).getStatu(s, AES) == 200 && !UserInformation.isEmpty()) {
                            UserInformation information = new Gson().fromJson(UserInformation, UserInformation.class);
                            if (information != null) {
                                // Any positive value turns navigation on: 2 sets true, while 0 or
                                // a negative value sets false.
                                if (information.getWelfareMaturityStatus() > 0) {
                                    MerchantSession.getInstance(activity).setNavigation(true);
                                } else {
                                    MerchantSession.getInstance(activity).setNavigation(false);
                                }
                            }
                        }else{
                            // On a non-200 status or empty text, the stored user is read back from
                            // MerchantSession, marked not new and saved again; navigation is left
                            // as it was.
                            UserInformation information = MerchantSession.getInstance(activity).getInfo();
                            information.setNewUser(false);
                            MerchantSession.getInstance(activity).setUserInfo(information);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only reported; neither navigation nor the stored user
                        // changes.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
