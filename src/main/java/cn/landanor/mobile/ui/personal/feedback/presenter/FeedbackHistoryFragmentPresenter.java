/*
 * Loads the user's feedback history page by page for FeedbackHistoryFragment. nowPage is state
 * shared between calls: a refresh resets it, and a load advances it before the request is built.
 * The page parameters are both sent and merged into the signed map. The reply is parsed with the
 * same aes value and then routed by status to list data, an empty list, a network-failure view or
 * a re-login prompt.
 */
package cn.landanor.mobile.ui.personal.feedback.presenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.feedback.FeedbackHistoryFragment;
import app.feedback.bean.HistoryFeedbackBean;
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

public class FeedbackHistoryFragmentPresenter extends BasePresenter {

    private FeedbackHistoryFragment mFragment;
    private AppComponent appComponent;
    /**
     * Page index kept across calls, starting at 0; only a refresh sets it back to 0.
     */
    private int nowPage = 0;

    public FeedbackHistoryFragmentPresenter(FeedbackHistoryFragment fragment, AppComponent appComponent) {
        mFragment = fragment;
        this.appComponent = appComponent;
    }

    /**
     * 获取历史反馈列表
     * @param isRefresh true 刷新（页码归 0），false 加载
     * @param loadNum   加载时页码的增量
     */
    public void getHistoryFeedback(final boolean isRefresh, int loadNum) {

        if (isRefresh) {
            nowPage = 0;
        } else {
            // nowPage is advanced before the request, whatever its outcome. For example, from page
            // 0 with loadNum 1 the request asks for page 1.
            nowPage += loadNum;
        }

        Map<String, Object> parms = new HashMap<>();
        parms.put("pageNum", nowPage);
        // Fixed page size of 20 entries per request.
        parms.put("pageSize", 20);

        final String aes = getAES();
        final String encrypt = getEncrypt(aes);

        final long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("m", "GET");
        map.put("r", "/use/user/HistoryFeedback");
        map.put("t", timestamp);
        // Unlike the other feedback calls, the page values are signed as plain numbers without URI
        // encoding.
        map.putAll(parms);

        String sign = getHMACSHA256(map);

        appComponent.getSystemApiService()
                .getHistoryFeedback(timestamp, encrypt, sign, parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {

                        String result = JsonUtils.getInstance(mFragment.getContext()).getAnalysis(s, aes);
                        if (!result.isEmpty()) {
                            Type type = new TypeToken<List<HistoryFeedbackBean>>() {
                            }.getType();
                            List<HistoryFeedbackBean> beanList = new Gson().fromJson(result, type);
                            // isRefresh is passed through so the fragment can tell a refreshed
                            // first page from a further loaded page.
                            mFragment.setData(isRefresh, beanList);
                        } else {
                            // Status codes are consulted only when no result was parsed; any
                            // status other than 500, 201 or 205 leaves the fragment unchanged.
                            int statu = JsonUtils.getInstance(mFragment.getContext()).getStatu(s, aes);
                            String message = JsonUtils.getInstance(mFragment.getContext()).getResultEntity(s, aes);
                            if (500 == statu) {
                                mFragment.setNetWork();  //前后台通信失败
                            }
                            //201 无历史反馈记录
                            if (201 == statu) {
                                // A null list is how the fragment learns there are no history
                                // records.
                                mFragment.setData(isRefresh, null);
                            }
                            if (statu == 205) {//需要重新登录
                                MiscellaneousUtils.setAgainSign(mFragment.getActivity(), message, true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request errors show the same network-failure state as a 500 status, then
                        // are reported to Umeng analytics.
                        mFragment.setNetWork();
                        MobclickAgent.reportError(mFragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
