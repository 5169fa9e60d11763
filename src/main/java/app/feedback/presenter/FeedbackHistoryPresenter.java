/*
 * Loads the feedback history list page by page for the history fragment. loadHistoryFeedback moves
 * currentPage, signs the page values together with method, route and timestamp, and calls the API
 * on the IO scheduler. On the main thread, a non-empty reply becomes a list of HistoryFeedbackBean
 * passed to fragment.setData with the isPull flag. Otherwise the status code is mapped to a
 * network state, an empty list or the setAgainSign call.
 */
package app.feedback.presenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.feedback.FeedbackHistoryFragment;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import cn.landanor.mobile.ui.BasePresenter;
import app.feedback.bean.HistoryFeedbackBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackHistoryPresenter extends BasePresenter {

    private FeedbackHistoryFragment fragment;
    private AppComponent appComponent;
    /**
     * Kept between calls: a pull resets it to 0, and any other call adds nowPage to it, so callers
     * pass a step rather than a page number.
     */
    private int currentPage = 0;//当前页

    public FeedbackHistoryPresenter(FeedbackHistoryFragment fragment, AppComponent appComponent) {
        this.fragment = fragment;
        this.appComponent = appComponent;
    }

    //加载反馈历史列表
    public void loadHistoryFeedback(final boolean isPull, int nowPage) {
        // Example: after a pull sets page 0, two calls of loadHistoryFeedback(false, 1) request
        // pages 1 and then 2, each with 20 rows.
        if (isPull) currentPage = 0;
        else currentPage += nowPage;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", currentPage);     //当前页
        map.put("pageSize", 20);         //当前页条数

        String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);

        long timestamp = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put("m", "GET");
        params.put("r", "/use/user/HistoryFeedback");
        params.put("t", timestamp);
        // Here the page values are signed as raw numbers with no URL encoding, so the signed map
        // is the sent map plus m, r and t.
        params.putAll(map);

        String sign = getHMACSHA256(params);

        appComponent.getSystemApiService().getHistoryFeedback(timestamp, encryptedKey, sign, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        String result = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, aesKey);
                        if (!result.isEmpty()) {
                            Type type = new TypeToken<List<HistoryFeedbackBean>>() {
                            }.getType();
                            List<HistoryFeedbackBean> systemMessageBeans = new Gson().fromJson(result, type);
                            // isPull is final so this anonymous observer can pass the same flag
                            // the load started with.
                            fragment.setData(isPull, systemMessageBeans);
                        } else {
                            // With no usable result, the status code and message are read from the
                            // same raw reply with the same key.
                            int code = JsonUtils.getInstance(fragment.getContext()).getStatu(s, aesKey);
                            String msg = JsonUtils.getInstance(fragment.getContext()).getResultEntity(s, aesKey);
                            // The checks are independent: 500 shows the network state, 201
                            // delivers a null list, and 205 passes the server message to
                            // setAgainSign; any other code does nothing.
                            if (500 == code) fragment.setNetWork();
                            if (201 == code) fragment.setData(isPull, null);
                            if (205 == code) MiscellaneousUtils.setAgainSign(fragment.getActivity(), msg, true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors show the fragment's network state and are reported to
                        // Umeng.
                        fragment.setNetWork();
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }
                });
    }


}
