/*
 * Loads paged classification items and the sign-in entrance for a ClassificationFragment from the
 * system API service, and hands each result back to that fragment. Each request builds a parameter
 * map and takes a fresh key from getAES. It sends getEncrypt's result for that key, a timestamp
 * and a getHMACSHA256 signature over method, route, timestamp and parameters. The plain key stays
 * local so the reply can be read. Calls run on the io scheduler and results arrive on the Android
 * main thread.
 */
package app.home.classify;

import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.home.SignEntrance;
import cn.landanor.mobile.model.home.search.ListData;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.ClassificationFragment;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.ta.utdid2.device.UTDevice;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ClassifyDataLoader extends BasePresenter {
    private ClassificationFragment fragment;
    /**
     * Sent as pageNum. It is kept between calls so that load-more requests continue from the last
     * page.
     */
    private int page = 0;

    private AppComponent appComponent;

    /**
     * Static accessor that the anonymous observers below use to reach the fragment.
     */
    public static ClassificationFragment getFragment(ClassifyDataLoader classifyDataLoader) {
        return classifyDataLoader.fragment;
    }

    public ClassifyDataLoader(ClassificationFragment fragment, AppComponent appComponent) {
        this.fragment = fragment;
        this.appComponent = appComponent;
    }


    /**
     * The page moves before the request is built: page 3 with plus 1 sends pageNum 4, a refresh
     * sends 0, and plus 0 repeats the current page.
     */
    public void loadClassifyItems(boolean isRefresh, String classify, int plus, String minId) {
        if (isRefresh) {
            page = 0;
        } else {
            page += plus;
        }
        // 第一步：构造业务参数
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", "1");
        paramsMap.put("pageNum", page);
        paramsMap.put("pageSize", "20");
        paramsMap.put("cid", classify);
        paramsMap.put("minId", minId);
        paramsMap.put("deviceType","UTDID");
        // The same device entries are added to signParams below, so both maps carry identical
        // values.
        paramsMap.put("deviceValue",UTDevice.getUtdid(fragment.getContext()));
        // 第二步：生成密钥并加密
        String aesKey = getAES();
        String encryptedAesKey = getEncrypt(aesKey);
        long timestamp = System.currentTimeMillis();

        // 第三步：生成签名
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getClassifyItemList");
        signParams.put("t", timestamp);
        signParams.put("deviceType","UTDID");
        signParams.put("deviceValue",UTDevice.getUtdid(fragment.getContext()));
        // Every business parameter is merged into the signed map, so the signature covers m, r, t
        // and all query values. The route string has to name the endpoint that is actually called.
        signParams.putAll(paramsMap);
        String sign = getHMACSHA256(signParams);

        Observable<String> items =appComponent.getSystemApiService()
                .getClassifyItemList(timestamp, encryptedAesKey, sign, paramsMap);
        items.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(fragment), aesKey) {
                    @Override
                    public void onErrorNet(Throwable e, String msg) {
                        getFragment(ClassifyDataLoader.this).setNoNetwork(isRefresh, e, msg);
                    }

                    @Override
                    public void onNextData(String t) {
                        // The payload handed over by ObserverString is parsed with Gson into
                        // ListData.
                        ListData listData = new Gson().fromJson(t, ListData.class);
                        getFragment(ClassifyDataLoader.this).setClassifyItemList(isRefresh, listData);
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel m) {
                        getFragment(ClassifyDataLoader.this).loadDone(isRefresh);
                    }
                });
    }




    // 签到入口加载方法
    public void loadSignEntrance() {
        // 参数构造
        HashMap<String, Object> paramsMap = new HashMap<>();
        // 密钥生成与加密
        final String aesKey = getAES();
        // The key is final because the anonymous observer captures it to read the reply.
        String encryptedAesKey = getEncrypt(aesKey);

        // 时间戳与签名
        long timestamp = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getSignIn");
        signParams.put("t", timestamp);
        signParams.putAll(paramsMap);
        // paramsMap is empty, so this signature covers only m, r and t, with no device entries.
        String sign = getHMACSHA256(signParams);

        // 发起请求
        Observable<String> entranceData =appComponent.getSystemApiService()
                .getEntranceSignIn(timestamp, encryptedAesKey, sign, paramsMap);
        entranceData.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                .subscribe(new Observer<String>() {
                    // The Disposable is not kept, so this request cannot be cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String data = JsonUtils.getInstance(getFragment(ClassifyDataLoader.this).getContext()).getAnalysis(s, aesKey);
                        int statu = JsonUtils.getInstance(getFragment(ClassifyDataLoader.this).getContext()).getStatu(s, aesKey);
                        // Only a status of 200 with non-empty data builds a SignEntrance. Any
                        // other reply passes null so the fragment can treat the entrance as
                        // absent.
                        if (statu == 200 && !data.isEmpty()) {
                            SignEntrance sign = new Gson().fromJson(data, SignEntrance.class);
                            getFragment(ClassifyDataLoader.this).setEntranceSignIn(sign);
                        } else {
                            getFragment(ClassifyDataLoader.this).setEntranceSignIn(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Failed requests also pass null, then the error is reported through
                        // MobclickAgent.
                        getFragment(ClassifyDataLoader.this).setEntranceSignIn(null);
                        MobclickAgent.reportError(getFragment(ClassifyDataLoader.this).getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
