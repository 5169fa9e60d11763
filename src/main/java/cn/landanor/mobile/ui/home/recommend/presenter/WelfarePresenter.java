/*
 * Loads data for the welfare screen: a banner list shown as dialogs and two paged goods lists,
 * each through the same steps. Each method builds its query map and gets a fresh key from getAES.
 * It sends getEncrypt's result, a millisecond timestamp and an HMAC-SHA256 signature over method,
 * route, timestamp and query to the system API service. The call runs on the IO scheduler and the
 * reply is handled on the main thread, where JsonUtils decodes it with the same key, Gson parses
 * it and the WelfareActivity shows it. Both paged methods move the one nowPage counter, so they
 * share page state.
 */
package cn.landanor.mobile.ui.home.recommend.presenter;

import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.recommend.WelfareActivity;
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

/**
 ** 福利页面
 **/

public class WelfarePresenter extends BasePresenter {
    private WelfareActivity activity;
    private AppComponent appComponent;
    /**
     * Page index shared by getGoodsFree and getLimitedTimeBenefits; a refresh resets it to 0 and a
     * load-more adds addNumber before the request is sent.
     */
    private int nowPage = 0;

    public WelfarePresenter(WelfareActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    //banner列表
    public void getBanner(String bannerType) {
        Map<String, Object> map = new HashMap<>();
        map.put("bannerType", bannerType);
        // Final so the observer can decode the reply with the same key that was passed to
        // getEncrypt for this request.
        final String aesKey = getAES();
        String encrypt = getEncrypt(aesKey);
        // The same t is both signed and sent, so the signature matches the timestamp of this
        // request.
        long t = System.currentTimeMillis();
        Map<String, Object> keys = new HashMap<>();
        keys.put("m", "GET");
        keys.put("r", "/mobile/community/getBanner");
        keys.put("t", t);
        // putAll comes after map is complete, so the signature covers exactly the query passed to
        // getBanner.
        keys.putAll(map);
        String hmacsha256 = getHMACSHA256(keys);
        appComponent.getSystemApiService().getBanner(t, encrypt, hmacsha256, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String string) {
                String analysis = JsonUtils.getInstance(activity).getAnalysis(string, aesKey);
                // Empty decoded text, a null or empty list and onError all end in
                // showDialogs(null), so the activity learns of a missing banner the same way in
                // each case.
                if (!analysis.isEmpty()) {
                    Type type = new TypeToken<List<DialogEntity>>() {
                    }.getType();
                    List<DialogEntity> banner = new Gson().fromJson(analysis, type);
                    if (banner != null && banner.size() > 0) {
                        activity.showDialogs(banner);
                    } else {
                        activity.showDialogs(null);
                    }
                } else {
                    activity.showDialogs(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                MobclickAgent.reportError(activity, e);
                activity.showDialogs(null);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    //今日免单
    public void getGoodsFree(final boolean isRefresh, final int addNumber) {
        // Example: with nowPage 2 and addNumber 1 a load-more asks for page 3, while a refresh
        // asks for page 0.
        if (isRefresh) {
            nowPage = 0;
        } else {
            nowPage += addNumber;
        }
        Map<String, Object> map = new HashMap<>();
        // Keeps the page this request asked for, since a later call may move nowPage before this
        // reply arrives.
        final int finalPageNo = nowPage;
        map.put("pageNum", finalPageNo);
        map.put("pageSize", "20");
        final String aesKey = getAES();
        String encrypt = getEncrypt(aesKey);
        long t = System.currentTimeMillis();
        Map<String, Object> keys = new HashMap<>();
        keys.put("m", "GET");
        keys.put("r", "/mobile/home/getGoodsFree");
        keys.put("t", t);
        keys.putAll(map);
        String hmacsha256 = getHMACSHA256(keys);
        appComponent.getSystemApiService().getGoodsFree(t, encrypt, hmacsha256, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String string) {
                String analysis = JsonUtils.getInstance(activity).getAnalysis(string, aesKey);
                int statu = JsonUtils.getInstance(activity).getStatu(string, aesKey);
                // A status other than 200 or an empty payload is shown as no more data, and the
                // list is not passed on.
                if (statu != 200 || analysis.isEmpty()) {
                    activity.showNoMoreData();
                    return;
                }
                Type type = new TypeToken<List<ClassifyItemList>>() {
                }.getType();
                List<ClassifyItemList> goodsFreeList = new Gson().fromJson(analysis, type);
                activity.showItems(isRefresh, goodsFreeList);
            }

            @Override
            public void onError(Throwable e) {
                MobclickAgent.reportError(activity, e);
                // Roll back only for a load-more, and only if no other call moved nowPage since;
                // e.g. page 3 failing with addNumber 1 returns nowPage to 2, so the next load-more
                // asks for page 3 again.
                if (!isRefresh && nowPage == finalPageNo) {
                    nowPage -= addNumber;
                }
                activity.showNoMoreData();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    //限时优惠
    public void getLimitedTimeBenefits(final boolean isRefresh, final int addNumber) {
        // Same paging as getGoodsFree on the same counter, so a load-more here after loading page
        // 2 of the free list asks for page 3 unless a refresh came first.
        if (isRefresh) {
            nowPage = 0;
        } else {
            nowPage += addNumber;
        }
        Map<String, Object> map = new HashMap<>();
        final int finalPageNo = nowPage;
        map.put("pageNum", finalPageNo);
        map.put("pageSize", "20");
        final String aesKey = getAES();
        String encrypt = getEncrypt(aesKey);
        long t = System.currentTimeMillis();
        Map<String, Object> keys = new HashMap<>();
        keys.put("m", "GET");
        keys.put("r", "/mobile/home/getLimitedTimeBenefits");
        keys.put("t", t);
        keys.putAll(map);
        String hmacsha256 = getHMACSHA256(keys);
        appComponent.getSystemApiService().getLimitedTimeBenefits(t, encrypt, hmacsha256, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String string) {
                String analysis = JsonUtils.getInstance(activity).getAnalysis(string, aesKey);
                int statu = JsonUtils.getInstance(activity).getStatu(string, aesKey);
                if (statu != 200 || analysis.isEmpty()) {
                    activity.showNoMoreData();
                    return;
                }
                Type type = new TypeToken<List<ClassifyItemList>>() {
                }.getType();
                List<ClassifyItemList> list = new Gson().fromJson(analysis, type);
                // Results go to showItemsPage instead of showItems, with isRefresh passed through
                // so the activity can tell a first page from a later one.
                activity.showItemsPage(isRefresh, list);
            }

            @Override
            public void onError(Throwable e) {
                MobclickAgent.reportError(activity, e);
                // Same rollback rule as getGoodsFree.
                if (!isRefresh && nowPage == finalPageNo) {
                    nowPage -= addNumber;
                }
                activity.showNoMoreData();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
