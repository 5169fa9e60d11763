/*
 * Serves the settings screen with two signed GET requests, a user-info refresh and a version
 * check. Both follow the same steps: take a secret from getAES, pass it through getEncrypt, and
 * sign method, route, timestamp and query parameters with getHMACSHA256. The request is then sent
 * on an IO thread, and the response is read on the main thread with that same secret. Results go
 * to SettinActivity, while network errors are only reported to Umeng.
 */
package cn.landanor.mobile.ui.personal.presenter;

import cn.landanor.mobile.model.home.UpdateVersion;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.SettinActivity;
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

public class SettinActivityPresenter extends BasePresenter {
    private SettinActivity activity;
    private AppComponent appComponent;

    public SettinActivityPresenter(SettinActivity settinActivity, AppComponent appComponent) {
        this.activity=settinActivity;
        this.appComponent=appComponent;
    }




    /*
     * 刷新用户信息
     * */
    public void getRefreshUserInfo(){

        // An empty map is sent, so only m, r and t go into the signature.
        HashMap<String,Object> map = new HashMap<>();
        String appsecret = getAES();
        String encrypt = getEncrypt(appsecret);
        long timeMillis = System.currentTimeMillis();
        Map<String,Object> ma = new HashMap<>();
        ma.put("m","GET");
        ma.put("r","/mobile/login/RefreshUserInfo");
        ma.put("t",timeMillis);
        String sign = getHMACSHA256(ma);
        appComponent.getSystemApiService().getRefreshUserInfo(timeMillis,encrypt,sign,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>(){


            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String str) {
                String analysis = JsonUtils.getInstance(activity).getAnalysis(str, appsecret);
                // Any non-empty decoded body is parsed as UserInformation without a status check;
                // an empty one is dropped silently.
                if (!analysis.isEmpty()) {
                    Gson gson = new Gson();
                    UserInformation moduleColumn = gson.fromJson(analysis, UserInformation.class);
                    activity.setUserInfo(moduleColumn);
                }
            }

            @Override
            public void onError(Throwable e) {
                MobclickAgent.reportError(activity,e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Queries /mobile/v/version and passes the parsed UpdateVersion to the activity, or shows the
     * server's message when the decoded body is empty.
     */
    public void getversion(){
        String appsecret = getAES();
        String encrypt = getEncrypt(appsecret);
        long timeMillis = System.currentTimeMillis();
        Map<String,Object> map = new HashMap<>();
        map.put("m","GET");
        map.put("r","/mobile/v/version");
        map.put("t",timeMillis);
        // platform "1" is put both in this signed map and in map1, which is what is sent, so
        // changing one without the other makes the signed and sent parameters differ.
        map.put("platform","1");
        String sign = getHMACSHA256(map);
        Map<String,Object> map1 = new HashMap<>();
        map1.put("platform","1");
        appComponent.getSystemApiService().getversion(timeMillis,encrypt,sign,map1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>(){

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                String analysis = JsonUtils.getInstance(activity).getAnalysis(s, appsecret);
                // A non-empty body becomes an UpdateVersion, passed on only when Gson returns
                // non-null (a JSON null literal, for example, gives null); an empty body shows the
                // response's result entity as a toast instead.
                if (!analysis.isEmpty()) {
                    Gson gson = new Gson();
                    UpdateVersion list = gson.fromJson(analysis, UpdateVersion.class);
                    if (list!=null){
                        activity. setUpdateVersion(list);
                    }
                }else {
                    String resultEntity = JsonUtils.getInstance(activity).getResultEntity(s, appsecret);
                    IToast.show(activity,resultEntity);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the report happens here; unlike an empty response, a failed request shows
                // the user no toast.
                MobclickAgent.reportError(activity,e);
            }

            @Override
            public void onComplete() {

            }
        });

    }

}
