/*
 * Loads one page of a category's item list through a signed GET request and passes the parsed
 * beans to the fragment. getList builds the query parameters, gets a sign value from getAES,
 * encrypts it, and signs the method, route, timestamp and parameters with getHMACSHA256. The
 * request runs on the IO scheduler and its result arrives on the main thread. The response goes to
 * JsonUtils.getAnalysis with the same sign value, and Gson parses the returned string. nowPage is
 * shared across calls: it moves forward only after a successful response, so a failed load asks
 * for the same page again.
 */
package cn.landanor.mobile.ui.tiktok.fragment.presenter;

import android.text.TextUtils;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.tiktok.fragment.CateFragment;
import cn.landanor.mobile.ui.tiktok.module.TikTokBean;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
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

public class CateFragmentPresenter extends BasePresenter {
    private CateFragment fragment;
    private AppComponent appComponent;

    public CateFragmentPresenter(CateFragment f, AppComponent appComponent) {
        fragment = f;
        this.appComponent = appComponent;
    }

    /**
     * Next page to request: it starts at 1, returns to 1 on refresh, and is incremented only in
     * onNext. For example, after two successful loads from a refresh it holds 3.
     */
    public int nowPage = 1;

    /**
     * A null or empty key leaves out "search". isRefresh restarts paging and is handed on to
     * setData or noNetwork, so the fragment can replace or append.
     */
    public void getList(final boolean isRefresh, int size, String term, String key) {
        if (isRefresh) {
            nowPage = 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("catId", term);
        params.put("pageNum", nowPage);
        params.put("pageSize", size);
        if (!TextUtils.isEmpty(key)) {
            params.put("search", key);
        }
        // sign is captured by the observer and given to getAnalysis in onNext, so the response is
        // read with the value made for this request.
        String sign = getAES();
        String encrypt = getEncrypt(sign);
        long t = System.currentTimeMillis();
        // The signing map holds the method, route and timestamp plus every query parameter, so the
        // signature covers exactly what is sent; the same t goes to trillList.
        Map map = new HashMap();
        map.put("m", "GET");
        map.put("r", "/trill/list");
        map.put("t", t);
        map.putAll(params);
        String hmacsha256 = getHMACSHA256(map);
        appComponent.getSystemApiService()
                .trillList(t, encrypt, hmacsha256, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        // Returning here comes before nowPage++, so a response that arrives after
                        // the activity is destroyed does not advance the page.
                        if (MiscellaneousUtils.isDestroy(fragment.getActivity())) {
                            //判断activity是否已销毁
                            return;
                        }
                        nowPage++;
                        String data = JsonUtils.getInstance(fragment.appComponent.getApplication()).getAnalysis(response, sign);
                        Type type1 = new TypeToken<List<TikTokBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        // Gson yields null for null or empty input, and that value reaches setData
                        // unchanged.
                        List<TikTokBean> list = gson.fromJson(data, type1);
                        fragment.setData(list, isRefresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //进行错误异常上报
                        MobclickAgent.reportError(fragment.getActivity(), e);
                        // nowPage is not touched on error, so a retry requests the same page.
                        IToast.show(fragment.getContext(), "您的网络开小差了，请重试");
                        fragment.noNetwork(e, isRefresh);
                    }

                    @Override
                    public void onComplete() {
                        //任务完毕
                    }
                });
    }
}
