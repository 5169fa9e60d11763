/*
 * Loads the data shown on the personal page and hands each result to the FragmentPersonal given at
 * construction. Each load method builds a query map, sends it through the AppComponent's system
 * API service on the io scheduler, and handles the reply on the Android main thread. Every method
 * except loadBannerList first takes a per-call key from getAES and sends it encrypted by
 * getEncrypt. It also signs a map of method, route, timestamp and query values with getHMACSHA256,
 * and later passes the same key to JsonUtils to read the reply.
 */
package app.personal.wallet;

import cn.landanor.mobile.ui.BasePresenter;

import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.model.personal.Fictitious;
import cn.landanor.mobile.model.personal.ModulColumn;
import cn.landanor.mobile.model.personal.Profit;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.FragmentPersonal;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的页面
 */
public class PersonalFragmentPresenter extends BasePresenter {
    /**
     * Receives every result and supplies the Context used by JsonUtils and MobclickAgent, so it
     * has to be set before any load method runs.
     */
    private FragmentPersonal fragment;
    private int pageIndex = 1;
    /**
     * Source of the system API service that every request goes through.
     */
    private AppComponent appComponent;

    public PersonalFragmentPresenter(FragmentPersonal activity, AppComponent appComponent) {
        this.fragment = activity;
        this.appComponent = appComponent;
    }

    /**
     * Sends scopes without a key, timestamp or signature, and reads the reply without a key. Only
     * status 200 with non-empty data is parsed into a DialogEntity. Any other status, empty data
     * or a network error passes null, so setBannerList must accept null.
     */
    public void loadBannerList(int scopes) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("scopes", scopes);

        appComponent.getSystemApiService().getBannerList(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // Data and status are both read from the same raw reply string s.
                        String resultData = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s);
                        int resultStatus = JsonUtils.getInstance(fragment.getContext()).getStatu(s);
                        // For example, status 200 with empty data, or status 500 with data, both
                        // end in setBannerList(null).
                        if (resultStatus == 200 && !resultData.isEmpty()) {
                            DialogEntity bannerLists = new Gson().fromJson(resultData, DialogEntity.class);
                            fragment.setBannerList(bannerLists);
                        } else
                            fragment.setBannerList(null);
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        fragment.setBannerList(null);
                        // 友盟getBannerdata上传
                        com.umeng.analytics.MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadFictitious() {
        HashMap<String, Object> map = new HashMap<>();
        // The key is spelled fctitiousType, and the same map is both signed and sent, so the
        // spelling has to stay in step in both places.
        map.put("fctitiousType", "withdrawal");
        // 1. 生成密钥并加密
        String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);
        // 2. 准备签名参数
        long timestamp = System.currentTimeMillis();
        // m and r go only into the signed map and never into the query map, so the signature
        // covers the method and route without sending them as parameters.
        Map<String, Object> params = new HashMap<>();
        params.put("m", "GET");
        params.put("r", "/mobile/home/getFictitious");
        params.put("t", timestamp);
        // Copying the query entries into params makes the signature cover the same values the
        // service receives.
        params.putAll(map);
        // 3. 计算签名
        String sign = getHMACSHA256(params);
        // The timestamp passed here is the same t that was signed, so both must come from the one
        // currentTimeMillis call.
        appComponent.getSystemApiService().getFictitious(timestamp, encryptedKey, sign, map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // 使用JsonUtils解析响应数据
                        String result = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, aesKey);
                        // An empty result, like a network error, clears the view with
                        // setFictitious(null).
                        if (!result.isEmpty()) {
                            // A TypeToken keeps the List element type so Gson builds Fictitious
                            // objects and not bare maps.
                            Type type = new TypeToken<List<Fictitious>>() {
                            }.getType();
                            List<Fictitious> fictitiousList = new Gson().fromJson(result, type);
                            fragment.setFictitious(fictitiousList);
                        } else fragment.setFictitious(null);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        fragment.setFictitious(null);
                        // 友盟	getFictitious	上传
                        com.umeng.analytics.MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * The query map stays empty, so the signed map holds only m, r and t.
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
                        String result = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, aesKey);
                        // On an empty result or an error the fragment is not called and keeps
                        // whatever user info it already shows.
                        if (!result.isEmpty()){
                            UserInformation userInformation = new Gson().fromJson(result, UserInformation.class);
                            fragment.setUserInfo(userInformation);
                        }
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        // 友盟getUserInfo上传
                        com.umeng.analytics.MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Unlike loadBannerList, this method reads the status and result entity with the key as well
     * as the data. On an error or an unhandled status the fragment is left unchanged.
     */
    public void loadBalance() {
        // 1. 生成密钥并加密
        String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);
        // 2. 准备签名参数
        long timestamp = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put("m", "GET");
        params.put("r", "/use/zfb/getbalance");
        params.put("t", timestamp);
        // 3. 计算签名
        String sign = getHMACSHA256(params);
        // Built after signing and left empty, which matches a signature over m, r and t alone.
        HashMap<String, Object> map = new HashMap<>();
        appComponent.getSystemApiService().getbalance(timestamp, encryptedKey, sign, map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // 使用JsonUtils解析响应数据
                        String resultData = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, aesKey);
                        int resultStatus = JsonUtils.getInstance(fragment.getContext()).getStatu(s, aesKey);
                        String resultEntity = JsonUtils.getInstance(fragment.getContext()).getResultEntity(s, aesKey);
                        
                        // Status 200 with non-empty data gives setbalance, and status 206 opens
                        // the popup built from resultEntity. For example, status 200 with empty
                        // data, or status 401, matches neither branch and nothing is shown.
                        if (!resultData.isEmpty() && resultStatus == 200) {
                            Profit profit = new Gson().fromJson(resultData, Profit.class);
                            fragment.setbalance(profit);
                        } else if (resultStatus == 206) {
                            //206: 特殊情況彈窗
                            JsonUtils.getInstance(fragment.getContext()).showStatus206(fragment.getContext(), resultEntity);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // 友盟getBalance上传
                        com.umeng.analytics.MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadModuleList() {
        //模块列表
        HashMap<String, Object> map = new HashMap<>();
        // parentId is sent in the query and, through putAll, also signed.
        map.put("parentId", 5);
        // 1. 生成密钥并加密
        String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);
        // 2. 准备签名参数
        long timestamp = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put("m", "GET");
        params.put("r", "/mobile/module/list");
        params.put("t", timestamp);
        params.putAll(map);
        // 3. 计算签名
        String sign = getHMACSHA256(params);
        // ObserverString gets the key and only a weak reference to the fragment, so this request
        // does not keep the fragment alive. Its network failures arrive in onErrorNet, and parsed
        // reply strings arrive in onNextData.
        appComponent.getSystemApiService().getlist(timestamp, encryptedKey, sign, map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(fragment), aesKey) {
                    @Override
                    public void onErrorNet(Throwable e, String msg) {
                        // Hands both the exception and ObserverString's message to the fragment to
                        // show the network state.
                        fragment.setNetwork(e, msg);
                    }

                    @Override
                    public void onNextData(String o) {
                        // The TypeToken keeps the ModulColumn element type for Gson.
                        Type type = new TypeToken<List<ModulColumn>>() {
                        }.getType();
                        List<ModulColumn> moduleList = new Gson().fromJson(o, type);
                        fragment.setlist(moduleList);
                    }
                });
    }

}
