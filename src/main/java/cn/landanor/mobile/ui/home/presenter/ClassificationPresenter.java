/*
 * Loads data for ClassificationFragment: the sign-in entrance and paged category item lists. Both
 * requests create a per-call AES key and send its encrypted form. They sign the method, route,
 * timestamp and parameters with getHMACSHA256, run on an io thread and report on the main thread.
 * Item-list requests carry a zero-based page counter kept in the presenter and the device's UTDID.
 * Sign-in results always end in setEntranceSignIn, with null for any failure.
 */
package cn.landanor.mobile.ui.home.presenter;

import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.home.SignEntrance;
import cn.landanor.mobile.model.home.search.ListData;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.ClassificationFragment;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.ta.utdid2.device.UTDevice;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ClassificationPresenter extends BasePresenter {
    private AppComponent appComponent;
    private ClassificationFragment fragment;


    public ClassificationPresenter(ClassificationFragment fragment, AppComponent appComponent) {
        this.fragment = fragment;
        this.appComponent = appComponent;
    }

    /**
     * Sends no parameters, so the signature covers only the method, route and timestamp.
     */
    public void getEntranceSignIn() {
        HashMap<String, Object> params = new HashMap<>();
        String aesKey = getAES();
        String encrypt = getEncrypt(aesKey);
        long t = System.currentTimeMillis();

        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/home/getSignIn");
        signMap.put("t", t);
        signMap.putAll(params);

        String sign = getHMACSHA256(signMap);

        appComponent.getSystemApiService()
                .getEntranceSignIn(t, encrypt, sign, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Status and payload are both decoded with this request's key; success
                        // needs status 200 and a non-empty payload.
                        String analysis = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, aesKey);
                        int statu = JsonUtils.getInstance(fragment.getContext()).getStatu(s, aesKey);
                        if (statu == 200 && !analysis.isEmpty()) {
                            SignEntrance signEntrance = new Gson().fromJson(analysis, SignEntrance.class);
                            fragment.setEntranceSignIn(signEntrance);
                        } else {
                            // The fragment receives null for any failed or empty reply, and for
                            // network errors below, so it must handle a missing entrance.
                            fragment.setEntranceSignIn(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        fragment.setEntranceSignIn(null);
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Zero-based page counter for getClassifyItemList, unlike the counter in
     * PingDuoDuoActivityPresenter, which starts at 1.
     */
    private int nowPage = 0;

    /**
     * A refresh resets the counter to page 0; otherwise page is added, so two load-mores with page
     * 1 after a refresh request pages 1 and then 2. minId is passed on unchanged as a query
     * parameter.
     */
    public void getClassifyItemList(boolean isRefresh, String cid, int page, String minId) {
        if (isRefresh) {
            nowPage = 0;
        } else {
            nowPage += page;
        }

        Map<String, Object> s = new HashMap<>();
        s.put("type", "1");
        s.put("pageNum", nowPage);
        s.put("pageSize", "20");
        s.put("cid", cid);
        s.put("minId", minId);
        // The device is identified by its UTDID, read through fragment.getContext().
        s.put("deviceType", "UTDID");
        s.put("deviceValue", UTDevice.getUtdid(fragment.getContext()));
        String aesKey = getAES();
        String encrypt = getEncrypt(aesKey);
        long t = System.currentTimeMillis();

        Map<String, Object> s1 = new HashMap<>();
        s1.put("m", "GET");
        s1.put("r", "/mobile/home/getClassifyItemList");
        s1.put("t", t);
        // putAll(s) sets these two entries again with the same values, so the signature matches
        // the query either way.
        s1.put("deviceType", "UTDID");
        s1.put("deviceValue", UTDevice.getUtdid(fragment.getContext()));
        s1.putAll(s);
        String sign = getHMACSHA256(s1);

        appComponent.getSystemApiService()
                .getClassifyItemList(t, encrypt, sign, s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(fragment), aesKey) {
                    @Override
                    public void onNextData(String json) {
                        ListData listData = new Gson().fromJson(json, ListData.class);
                        fragment.setClassifyItemList(isRefresh, listData);
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel models) {
                        // isRefresh is passed so the fragment can tell an empty refresh from an
                        // empty load-more.
                        fragment.loadDone(isRefresh);
                    }

                    @Override
                    public void onErrorNet(Throwable e, String json) {
                        // The raw response json is passed to the fragment along with the error.
                        fragment.setNoNetwork(isRefresh, e,json);
                    }
                });
    }
}
