/*
 * Runs the three network actions of SettinActivity: cancelling the account, refreshing user info
 * and checking for a new version. Each method takes a per-call key from getAES, sends it encrypted
 * by getEncrypt, and signs the method, route, timestamp and any query values with getHMACSHA256.
 * It then reads the reply with the same key through JsonUtils. The reply string decides which
 * activity method runs or which message is toasted. Network errors are reported to MobclickAgent,
 * and only the cancel path tells the user about them.
 */
package app.personal.wallet;

import cn.landanor.mobile.ui.BasePresenter;

import cn.landanor.mobile.model.home.UpdateVersion;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.SettinActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SettingPresenter extends BasePresenter {
    private SettinActivity activity;
    private AppComponent appComponent;

    public SettingPresenter(SettinActivity activity, AppComponent appComponent){
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * A non-empty result logs the user out through logout2. An empty result toasts the result
     * entity, and a network error toasts a fixed message.
     */
    public void cancelAppUser2() {
        // 1. 生成密钥并加密
        String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);
        // 2. 准备签名参数
        long timestamp = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        // POST is the method value signed here, unlike the GET used by the other requests.
        params.put("m", "POST");
        params.put("r", "/use/cancelAppUser");
        params.put("t", timestamp);
        // 3. 计算签名
        String sign = getHMACSHA256(params);
        // The query map is empty, so nothing beyond m, r and t is signed.
        HashMap<String, Object> map = new HashMap<>();
        appComponent.getSystemApiService().cancelAppUser(timestamp, encryptedKey, sign, map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // 使用JsonUtils解析响应数据
                        String result = JsonUtils.getInstance(activity).getAnalysis(s, aesKey);
                        if (!result.isEmpty()){
                            activity.logout2();
                        }else {
                            // The result entity is read only on this branch and with the same key,
                            // and its text is shown to the user as is.
                            String resultEntity = JsonUtils.getInstance(activity).getResultEntity(s, aesKey);
                            IToast.show(activity, resultEntity);
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // 友盟cancelAppUser上传
                        com.umeng.analytics.MobclickAgent.reportError(activity, e);
                        // The fixed text tells the user the network failed and to try again later.
                        IToast.show(activity, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }




    /**
     * Same signed request as the personal page's refresh, but a non-empty result is saved through
     * saveUserInfo instead of being shown. Empty results and errors change nothing.
     */
    public void refreshUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // 1. 生成密钥并加密
        String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);
        // 2. 准备签名参数
        long timestamp = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put("m", "GET");
        params.put("r", "/mobile/login/RefreshUserInfo");
        params.put("t", timestamp);
        // 3. 计算签名
        String sign = getHMACSHA256(params);

        appComponent.getSystemApiService().getRefreshUserInfo(timestamp, encryptedKey, sign, map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // 使用JsonUtils解析响应数据
                        String result = JsonUtils.getInstance(activity).getAnalysis(s, aesKey);
                        if (!result.isEmpty()){
                            UserInformation userInformation = new Gson().fromJson(result, UserInformation.class);
                            activity.saveUserInfo(userInformation);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // 友盟getUserInfo上传
                        com.umeng.analytics.MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void checkVersion() {
        // 1. 生成密钥并加密
        String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);
        // 2. 准备签名参数
        long timestamp = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put("m", "GET");
        params.put("r", "/mobile/v/version");
        params.put("t", timestamp);
        // platform is signed here and sent in the query map below with the same value "1", so the
        // two entries must stay equal.
        params.put("platform", "1");
        // 3. 计算签名
        String sign = getHMACSHA256(params);
        // Built after the signature, but it must hold exactly the query values added to params.
        Map<String, Object> map = new HashMap<>();
        map.put("platform", "1");
        appComponent.getSystemApiService().getversion(timestamp, encryptedKey, sign, map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // 使用JsonUtils解析响应数据
                        String result = JsonUtils.getInstance(activity).getAnalysis(s, aesKey);
                        if (!result.isEmpty()) {
                            UpdateVersion version = new Gson().fromJson(result, UpdateVersion.class);
                            // Gson returns null when the result text is the JSON literal null, so
                            // the dialog is shown only for a parsed version.
                            if (version != null) activity.showUpdateDialog(version);
                        }else {
                            // With no result data, the result entity text is toasted.
                            String resultEntity = JsonUtils.getInstance(activity).getResultEntity(s, aesKey);
                            IToast.show(activity, resultEntity);
                        }
                    }

                    // Errors are only reported here, so the user sees no message when the version
                    // check fails.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // 友盟	getUpVersion	上传
                        com.umeng.analytics.MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
