/*
 * Loads one page of the category list for CateFragment and keeps track of which page comes next.
 * loadCateList builds the query map and signs it together with method, path and timestamp. It
 * sends the request through the app's system API on an IO thread and handles the reply on the main
 * thread. A reply goes with the AES key through JsonUtils.getAnalysis, is parsed by Gson into
 * TikTokBean items and is passed to fragment.setData. Failures are reported, shown as a toast and
 * passed to fragment.noNetwork.
 */
package app.tiktok.presenter;

import android.text.TextUtils;

import cn.landanor.mobile.ui.BasePresenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.tiktok.fragment.CateFragment;
import cn.landanor.mobile.ui.tiktok.module.TikTokBean;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CateFragmentPresenter extends BasePresenter {

    /**
     * The next page to request, starting at 1; it is public, so outside code can read or reset it.
     */
    public int pageNum = 1;
    private CateFragment fragment;

    private AppComponent appComponent;
    public CateFragmentPresenter(CateFragment fragment, AppComponent appComponent) {
        this.fragment = fragment;
        this.appComponent=appComponent;
    }

    public void loadCateList(final boolean refresh, int pageSize, String cateId, String search) {
        if (refresh) {
            // A refresh always restarts at page 1: after two successful loads pageNum is 3, and
            // the next refresh sends 1 again.
            pageNum = 1;
        }
        Map<String, Object> upLadData = new HashMap<>();
        upLadData.put("catId", cateId);
        upLadData.put("pageNum", pageNum);
        upLadData.put("pageSize", pageSize);
        // search is sent only when it is non-empty; TextUtils.isEmpty treats null the same way.
        if (!TextUtils.isEmpty(search)) {
            upLadData.put("search", search);
        }
        // aesKey is captured by the observer and used again to read the reply, so each response is
        // paired with its own request's key; rsaKey is the value sent with the request.
        String aesKey = getAES();
        String rsaKey = getEncrypt(aesKey);
        long t = System.currentTimeMillis();
        // 签名数据：请求方法、路径、时间戳及请求参数
        Map<String, Object> signData = new HashMap<>();
        signData.put("m", "GET");
        signData.put("r", "/trill/list");
        signData.put("t", t);
        // The query parameters are merged after m, r and t, so the sign covers the route and the
        // parameters; none of the current query keys collide with m, r or t.
        signData.putAll(upLadData);

        String sign = getHMACSHA256(signData);

        // subscribeOn(io) keeps the call off the main thread, and observeOn(mainThread) lets the
        // callbacks update the fragment.
        appComponent.getSystemApiService().trillList(t, rsaKey, sign, upLadData).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        // When the activity is gone the reply is dropped, and pageNum is left
                        // unchanged as well.
                        if (MiscellaneousUtils.isDestroy(fragment.getActivity())) {
                            return;
                        }
                        // Only a delivered reply advances the page; onError leaves pageNum as it
                        // is, so a retry asks for the same page.
                        pageNum++;
                        JsonUtils jsonUtils = JsonUtils.getInstance( fragment.appComponent.getApplication());
                        String analysis = jsonUtils.getAnalysis(s, aesKey);
                        List<TikTokBean> goods =  new Gson().fromJson(analysis, new TypeToken<List<TikTokBean>>() {}.getType());
                        fragment.setData(goods, refresh);

                    }
                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(fragment.getActivity(), e);
                        IToast.show(fragment.getContext(), "您的网络开小差了，请重试");
                        // Passes refresh on unchanged, so noNetwork gets the same mode the load
                        // was started with.
                        fragment.noNetwork(e, refresh);
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
