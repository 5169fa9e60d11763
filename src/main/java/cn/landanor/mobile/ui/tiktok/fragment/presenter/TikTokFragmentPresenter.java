/*
 * Fetches the category list through a signed GET request that has no query parameters, and passes
 * the parsed TrillCategoryBean list to the fragment. It signs the request in the same way as the
 * list request: a sign value from getAES, its encrypted form, and an HMAC over the method, route
 * and timestamp. The network call runs on the IO scheduler and the callbacks run on the main
 * thread. On error the fragment is told first and the error is then reported.
 */
package cn.landanor.mobile.ui.tiktok.fragment.presenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.tiktok.fragment.TikTokFragment;
import cn.landanor.mobile.ui.tiktok.module.TrillCategoryBean;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TikTokFragmentPresenter extends BasePresenter {
    private TikTokFragment fragment;

    private AppComponent appComponent;

    public TikTokFragmentPresenter(TikTokFragment tikTokFragment, AppComponent appComponent) {
        fragment = tikTokFragment;
        this.appComponent = appComponent;
    }

    public int nowPage = 1;

    public void getCategory() {
        // This map is empty: it is sent as the query and merged into map2, so the signature covers
        // only m, r and t.
        HashMap map = new HashMap();
        String sign = getAES();
        String encrypt = getEncrypt(sign);
        long t = System.currentTimeMillis();
        Map map2 = new HashMap();
        map2.put("m", "GET");
        map2.put("r", "/trill/category");
        map2.put("t", t);
        map2.putAll(map);
        String hmacsha256 = getHMACSHA256(map2);
        appComponent.getSystemApiService()
                .trillCategory(t, encrypt, hmacsha256, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        // Returns only when the fragment and its activity both exist and the
                        // activity is finishing; a fragment with no activity still proceeds to
                        // parse.
                        if (fragment != null && fragment.getActivity() != null && fragment.getActivity().isFinishing()) {
                            //判断activity是否正在关闭
                            return;
                        }
                        // The same sign captured for this request is needed to read the response.
                        String data = JsonUtils.getInstance(fragment.appComponent.getApplication()).getAnalysis(response, sign);
                        Type agreetype = new TypeToken<List<TrillCategoryBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        List<TrillCategoryBean> list = gson.fromJson(data, agreetype);
                        // A null list, as Gson gives for empty data, leaves the fragment's
                        // categories unchanged.
                        if (list != null) {
                            fragment.setCategory(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //进行错误异常上报
                        fragment.setNetError(e);
                        // Reports with the application from appComponent rather than the activity.
                        MobclickAgent.reportError(fragment.appComponent.getApplication(), e);
                    }

                    @Override
                    public void onComplete() {
                        //任务完毕
                    }
                });

    }
}
