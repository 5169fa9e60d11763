/*
 * Loads the current user record and the authorization URL for the personage screen. Each request
 * takes a key from getAES, signs method, path and timestamp with getHMACSHA256, runs on an IO
 * thread and delivers to the main thread, where the reply is decoded with that same key.
 * refreshUserInfo hands the parsed UserInformation and the caller's refresh flag back to the
 * activity; loadTaobaoAuthUrl passes the decoded URL to activity.logout, first initializing
 * AlibcTradeSDK when the shared Constants.TaobaoInitialization flag is false.
 */
package app.personal.personage.presenter;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.personage.PersonageActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import cn.landanor.mobile.ui.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PersonagePresenter extends BasePresenter {
    private PersonageActivity activity;
    private AppComponent appComponent;
    public PersonagePresenter(PersonageActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    //用户信息刷新
    public void refreshUserInfo(final boolean refresh){
        // Sent as an empty body; the GET signature below covers only m, r and t.
        HashMap<String, Object> map = new HashMap<>();
        String aesKey = getAES(); // 接口数据加解密使用的key
        String content = getEncrypt(aesKey); //加密后的key

        long lTime = System.currentTimeMillis();
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("m", "GET"); // 请求方法
        parameters.put("r", "/mobile/login/RefreshUserInfo"); // 请求路径
        parameters.put("t", lTime); // 请求时间戳
        String signature = getHMACSHA256(parameters);   // 计算签名

        // getRefreshUserInfo receives the same lTime that was signed as t, keeping the timestamp
        // and signature consistent.
        appComponent.getSystemApiService().getRefreshUserInfo(lTime, content, signature, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String jsonStr) {
                        //返还数据解析
                        String result = JsonUtils.getInstance(activity).getAnalysis(jsonStr,aesKey); //解密后
                        // An empty decoded result is dropped without any message, so the activity
                        // is not called at all.
                        if (!result.isEmpty()) {
                            UserInformation userInformation = new Gson().fromJson(result, UserInformation.class);
                            // refresh is passed through untouched; this presenter does not read
                            // it.
                            activity.refreshUserInfo(refresh, userInformation);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failures are only reported to MobclickAgent; unlike loadTaobaoAuthUrl,
                        // the user sees no toast.
                        MobclickAgent.reportError(activity, throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 获取淘宝授权地址
    public void loadTaobaoAuthUrl() {
        String aesKey = getAES(); // 接口数据加解密使用的key
        String content = getEncrypt(aesKey); //加密后的key

        long lTime = System.currentTimeMillis();
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("m", "GET"); // 请求方法
        parameters.put("r", "/app/taobao/auth/url"); // 请求路径
        parameters.put("t", lTime); // 请求时间戳
        String signature = getHMACSHA256(parameters);   // 计算签名

        // The signature covers no form fields, matching this empty parameter map.
        HashMap<String, Object> params = new HashMap<>();


        appComponent.getSystemApiService().geturl(lTime, content, signature, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String jsonStr) {
                        //返还数据解析
                        String authUrl = JsonUtils.getInstance(activity).getAnalysis(jsonStr, aesKey); //解密后
                        // The decoded string itself is the URL; an empty one ends the flow
                        // silently.
                        if (!authUrl.isEmpty()) {

                            // Constants.TaobaoInitialization is static state shared across the
                            // app: once any successful init sets it, later calls skip asyncInit
                            // and go straight to logout.
                            if (Constants.TaobaoInitialization) {
                                activity.logout(authUrl);
                            } else {
                                // Initialization is asynchronous, so logout runs only from
                                // onSuccess; on failure the flag is set to false, so the next call
                                // tries again, and this URL is discarded.
                                AlibcTradeSDK.asyncInit(BaseApplication.from(activity), null, new AlibcTradeInitCallback() {
                                    @Override
                                    public void onFailure(int code, String msg) {
                                        Constants.TaobaoInitialization = false;//初始化失败
                                        IToast.show(activity, "淘宝SDK初始化失败，请重新打开！");
                                    }

                                    @Override
                                    public void onSuccess() {
                                        Constants.TaobaoInitialization = true;//初始化成功
                                        activity.logout(authUrl);
                                    }
                                });
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A fixed server-error toast is shown instead of the throwable's text, and
                        // the error is still reported to MobclickAgent.
                        IToast.show(activity, "服务器异常");
                        MobclickAgent.reportError(activity, throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
