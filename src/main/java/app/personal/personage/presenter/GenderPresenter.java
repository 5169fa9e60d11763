/*
 * Sends the user's new sex or name to the profile update endpoint and stores the returned user
 * record on the gender screen. Both methods follow the same sequence: take a key from getAES,
 * derive the request content from it, sign the method, path, timestamp and form field with
 * getHMACSHA256, then call getupdateUserMation on an IO thread and handle the reply on the main
 * thread. The same local key must decode the reply, so each request keeps its own key in the
 * observer's closure.
 */
package app.personal.personage.presenter;

import android.net.Uri;

import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.personage.GenderActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import cn.landanor.mobile.ui.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class GenderPresenter extends BasePresenter {
    private GenderActivity activity;
    private AppComponent appComponent;
    public GenderPresenter(GenderActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    //更新性别
    public void updateSex(int sex) {
        Map<String, Object> map = new HashMap<>();
        // The body holds only the changed field, and parameters repeats it under the same key so
        // the signature covers it.
        map.put("sex", sex);

        String aesKey = getAES(); // 接口数据加解密使用的key
        String content = getEncrypt(aesKey); //加密后的key

        // One timestamp is both signed as t and passed as the first argument, so the two values
        // always match.
        long lTime = System.currentTimeMillis();
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("m", "POST"); // 请求方法
        parameters.put("r", "/use/user/updateUserMation"); // 请求路径
        parameters.put("t", lTime); // 请求时间戳
        parameters.put("sex", sex); // 表单字段
        String signature = getHMACSHA256(parameters);   // 计算签名

        // Work runs on an IO thread and callbacks on the main thread, so onNext and onError may
        // touch the activity and show toasts directly.
        appComponent.getSystemApiService().getupdateUserMation(lTime, content, signature, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String jsonStr) {
                        //返还数据解析
                        String result = JsonUtils.getInstance(activity).getAnalysis(jsonStr, aesKey); //解密后
                        // An empty decoded result means no user record came back; the error text
                        // is then read from the same reply with the same key and shown as a toast.
                        if (!result.isEmpty()) {
                            UserInformation userInformation = new Gson().fromJson(result, UserInformation.class);
                            activity.saveUserInfo(userInformation);
                        } else {
                            String errorEntity= JsonUtils.getInstance(activity).getResultEntity(jsonStr, aesKey);
                            IToast.show(activity, errorEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Network or parsing failures show the throwable's text to the user and
                        // are also sent to MobclickAgent.
                        IToast.show(activity, throwable.toString());
                        MobclickAgent.reportError(activity, throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //更新名字
    public void updateUserName(String userName) {
        Map<String, Object> map = new HashMap<>();
        map.put("userName", userName);

        String aesKey = getAES(); // 接口数据加解密使用的key
        String content = getEncrypt(aesKey); //加密后的key

        long lTime = System.currentTimeMillis();
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("m", "POST"); // 请求方法
        parameters.put("r", "/use/user/updateUserMation"); // 请求路径
        parameters.put("t", lTime); // 请求时间戳
        // The signed value is URI-encoded while the body map holds the raw name, so for example a
        // name a b is signed as a%20b but sent as a b.
        parameters.put("userName", Uri.encode(userName, "UTF-8")); // 表单字段
        String signature = getHMACSHA256(parameters);   // 计算签名

        appComponent.getSystemApiService().getupdateUserMation(lTime, content, signature, map)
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
                        // Same handling as in updateSex: a non-empty result is parsed as
                        // UserInformation and saved, otherwise the server's error text is toasted.
                        if (!result.isEmpty()) {
                            UserInformation userInformation = new Gson().fromJson(result, UserInformation.class);
                            activity.saveUserInfo(userInformation);
                        } else {
                            String errorEntity= JsonUtils.getInstance(activity).getResultEntity(jsonStr, aesKey);
                            IToast.show(activity, errorEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        IToast.show(activity, throwable.toString());
                        MobclickAgent.reportError(activity, throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
