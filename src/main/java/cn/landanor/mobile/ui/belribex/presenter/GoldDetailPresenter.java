/*
 * A presenter for the gold-detail list with paged loading. It keeps the current page in nowPage,
 * resets it to 1 on refresh and moves it forward by the given step otherwise. It then sends a
 * signed, AES-keyed GET and passes the decoded GoldDetail, an empty-data notice or the error back
 * to the activity, together with the isRefresh flag.
 */
package cn.landanor.mobile.ui.belribex.presenter;

import cn.landanor.mobile.model.belribex.GoldDetail;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.belribex.GoldDetailActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 金币明细P
 */

public class GoldDetailPresenter extends BasePresenter {

    private GoldDetailActivity activity;
    private AppComponent appComponent;

    /**
     * This holds the page of the last request. It starts at 1 and changes only inside
     * getgoldDetail.
     */
    private int nowPage = 1;

    public GoldDetailPresenter(GoldDetailActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 获取用户金币明细
     */
    public void getgoldDetail(final boolean isRefresh, int num) {
        // The page is changed before the request goes out and is not rolled back on failure. For
        // example, with nowPage at 3 and num 1 the request is for page 4, and a refresh requests
        // page 1.
        if(isRefresh){
            nowPage = 1;
        } else {
            nowPage += num;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", nowPage);
        // pageSize is sent here as the string "20", not a number, and that string form is the
        // value that gets signed.
        map.put("pageSize", "20");

        final String aes = getAES();
        final String algorithm = getEncrypt(aes);

        long first_time = System.currentTimeMillis();

        Map<String, Object> mactionMap = new HashMap<String, Object>();
        mactionMap.put("m", "GET");
        mactionMap.put("r", "/use/user/goldDetail");
        mactionMap.put("t", first_time);
        mactionMap.putAll(map);

        final String mAction = getHMACSHA256(mactionMap);

        appComponent.getSystemApiService().getgoldDetail(first_time, algorithm, mAction, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        String analysiss = JsonUtils.getInstance(activity).getAnalysis(s, aes);
                        // An empty decoded body is treated as having no data. isRefresh is passed
                        // along so the activity knows whether to clear the list or just stop
                        // loading more.
                        if (!analysiss.isEmpty()) {
                            GoldDetail goldDetail = new Gson().fromJson(analysiss, GoldDetail.class);
                            activity.setgoldDetail(isRefresh, goldDetail);
                        } else {
                            activity.setNotimedata(isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The activity gets both the error and isRefresh so it can end the right
                        // loading state. The error is also reported to analytics.
                        activity.setNetwork(e, isRefresh);
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
