/*
 * Backs the personal page: each public method builds a request, sends it through the system API
 * service from the shared AppComponent on an IO thread, and hands the parsed result to the
 * FragmentPersonal on the main thread. Every call except the banner call is signed. A secret from
 * getAES goes through getEncrypt, and getHMACSHA256 runs over a map of method "m", route "r",
 * timestamp "t" and any query parameters. The same timestamp is then sent with the request. That
 * secret is later given to JsonUtils or ObserverString to read the response. On failure, some
 * methods give the fragment null or the error, and others only report to Umeng.
 */
package cn.landanor.mobile.ui.personal.presenter;

import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.model.personal.Fictitious;
import cn.landanor.mobile.model.personal.ModulColumn;
import cn.landanor.mobile.model.personal.Profit;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.FragmentPersonal;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalFragmentPresenter extends BasePresenter {
    /**
     * View that receives every result; all response callbacks call its setters and its getContext
     * directly.
     */
    private FragmentPersonal fragmentPersonal;
    /**
     * Only used to reach getSystemApiService for each request.
     */
    private AppComponent appComponent;
    private int nowPage=1;
    public PersonalFragmentPresenter(FragmentPersonal fragmentPersonal, AppComponent appComponent) {
        this.fragmentPersonal=fragmentPersonal;
        this.appComponent=appComponent;
    }



    /*
    * 主页轮播
    * */
    public void getBannerList(int name){
        // Only the scopes value is sent, with no timestamp, signature or secret, which is why the
        // response is read with the one-argument JsonUtils methods.
        Map<String,Object> map = new HashMap<>();
        map.put("scopes",name);
        appComponent.getSystemApiService().getBannerList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>(){


            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull String str) {
                String analysis = JsonUtils.getInstance(fragmentPersonal.getContext()).getAnalysis(str);
                int statu = JsonUtils.getInstance(fragmentPersonal.getContext()).getStatu(str);
                // A DialogEntity is parsed only when the status is 200 and the decoded body is
                // non-empty; every other response, like onError below, passes null to
                // setBannerList.
                if (statu==200&&!analysis.isEmpty()) {
                    Gson gson = new Gson();
                    DialogEntity dialogEntity = gson.fromJson(analysis, DialogEntity.class);
                    fragmentPersonal.setBannerList(dialogEntity);
                }else {
                    fragmentPersonal.setBannerList(null);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                fragmentPersonal.setBannerList(null);
                MobclickAgent.reportError(fragmentPersonal.getContext(),e);
            }

            @Override
            public void onComplete() {

            }
        });

    }
    /*
     * 获取模块列表
     * */
    public void getlist(){
        Map<String,Object> map = new HashMap<>();
        // parentId 5 goes into the query map and, through putAll below, into the signed map as
        // well, so the signature covers the parameter actually sent.
        map.put("parentId",5);
        String appsecret = getAES();
        String encrypt = getEncrypt(appsecret);
        // One timestamp is taken and used both inside the signature ("t") and as the request
        // argument, so the two always agree.
        long timeMillis = System.currentTimeMillis();
        Map<String,Object> ma = new HashMap<>();
        ma.put("m","GET");
        ma.put("r","/mobile/module/list");
        ma.put("t",timeMillis);
        ma.putAll(map);
        String sign = getHMACSHA256(ma);
        // ObserverString holds the fragment only through a WeakReference and receives the secret
        // for reading the response; the two hooks overridden here are its success and
        // network-error callbacks.
        IView iView = fragmentPersonal;
        appComponent.getSystemApiService().getlist(timeMillis,encrypt,sign,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverString(new WeakReference<IView>(iView),appsecret){
            @Override
            public void onNextData(String str) {
                // The TypeToken keeps the generic List<ModulColumn> type at runtime, so Gson
                // builds ModulColumn elements instead of plain maps.
                Type type = new TypeToken<List<ModulColumn>>(){}.getType();
                Gson gson = new Gson();
                List<ModulColumn> historyList = gson.fromJson(str, type);
                fragmentPersonal.setlist(historyList);
            }

            @Override
            public void onErrorNet(Throwable t,String appSecret) {
                // The failure and the secret go to setNetwork, letting the fragment handle the
                // error itself.
                fragmentPersonal.setNetwork(t,appSecret);
            }
        });


    }

    /*
     * 获取我的余额
     * */
    public void getbalance(){

        String appsecret = getAES();
        String encrypt = getEncrypt(appsecret);
        long timeMillis = System.currentTimeMillis();
        Map<String,Object> map = new HashMap<>();
        map.put("m","GET");
        map.put("r","/use/zfb/getbalance");
        map.put("t",timeMillis);
        // The signature covers only m, r and t because this request sends an empty parameter map.
        String sign = getHMACSHA256(map);
        HashMap<String, Object> ma = new HashMap<>();
        appComponent.getSystemApiService().getbalance(timeMillis,encrypt,sign,ma)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>(){

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String str) {
                    String analysis = JsonUtils.getInstance(fragmentPersonal.getContext()).getAnalysis(str, appsecret);
                    int statu = JsonUtils.getInstance(fragmentPersonal.getContext()).getStatu(str, appsecret);
                    String resultEntity = JsonUtils.getInstance(fragmentPersonal.getContext()).getResultEntity(str, appsecret);
                // 200 with a non-empty body gives a Profit; 206 shows the server's result entity
                // through showStatus206; any other status, or 200 with an empty body, leaves the
                // screen unchanged.
                if (!analysis.isEmpty()&&statu==200) {
                    Gson gson = new Gson();
                    Profit moduleColumn = gson.fromJson(analysis, Profit.class);
                    fragmentPersonal. setbalance(moduleColumn);
                }else if (statu==206){
                    JsonUtils.getInstance(fragmentPersonal.getContext()).showStatus206(fragmentPersonal.getContext(),resultEntity);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only reported to Umeng, unlike getBannerList and getFictitious, which
                // also pass null to the fragment.
                MobclickAgent.reportError(fragmentPersonal.getContext(),e);
            }

            @Override
            public void onComplete() {

            }
        });

    }



    /*
    * 刷新用户信息
    * */
    public void getRefreshUserInfo(){

        HashMap<String,Object> map = new HashMap<>();
        String appsecret = getAES();
        String encrypt = getEncrypt(appsecret);
        long timeMillis = System.currentTimeMillis();
        Map<String,Object> ma = new HashMap<>();
        ma.put("m","GET");
        ma.put("r","/mobile/login/RefreshUserInfo");
        ma.put("t",timeMillis);
        // No query parameters are sent, so as in getbalance only m, r and t are signed.
        String sign = getHMACSHA256(ma);
        appComponent.getSystemApiService().getRefreshUserInfo(timeMillis,encrypt,sign,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>(){


            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull String str) {
                String analysis = JsonUtils.getInstance(fragmentPersonal.getContext()).getAnalysis(str, appsecret);
                // No status is checked here: any non-empty decoded body is parsed as
                // UserInformation, and an empty one is ignored.
                if (!analysis.isEmpty()) {
                    Gson gson = new Gson();
                    UserInformation moduleColumn = gson.fromJson(analysis, UserInformation.class);
                    fragmentPersonal. setUserInfo(moduleColumn);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                MobclickAgent.reportError(fragmentPersonal.getContext(),e);
            }

            @Override
            public void onComplete() {

            }

        });
    }





    /***
     * 轮播
     */
    public void getFictitious(){
        Map<String,Object> map = new HashMap<>();
        map.put("fctitiousType","withdrawal");
        String appsecret = getAES();
        String encrypt = getEncrypt(appsecret);
        long timeMillis = System.currentTimeMillis();
        Map<String,Object> ma = new HashMap<>();
        ma.put("m","GET");
        ma.put("r","/mobile/home/getFictitious");
        ma.put("t",timeMillis);
        // fctitiousType is merged into the signed map so the signature matches the query that is
        // sent.
        ma.putAll(map);
        String sign = getHMACSHA256(ma);
        appComponent.getSystemApiService().getFictitious(timeMillis,encrypt,sign,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>(){

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull String s) {
                String analysis = JsonUtils.getInstance(fragmentPersonal.getContext()).getAnalysis(s, appsecret);
                // A non-empty body is a JSON array turned into a List<Fictitious> through a
                // TypeToken; an empty body, like an error, passes null to setFictitious.
                if (!analysis.isEmpty()) {
                    Type type = new TypeToken<List<Fictitious>>() {
                    }.getType();
                    Gson gson = new Gson();
                    List<Fictitious> list = gson.fromJson(analysis, type);
                    fragmentPersonal. setFictitious(list);
                }else {
                    fragmentPersonal. setFictitious(null);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                fragmentPersonal.setFictitious(null);
                MobclickAgent.reportError(fragmentPersonal.getContext(),e);
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
