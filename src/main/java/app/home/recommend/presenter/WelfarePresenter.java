/*
 * Loads dialog entries and two paged item lists, free goods and limited-time benefits, for
 * WelfareActivity. Each request builds its query, takes a fresh AES key and sends it encrypted,
 * and signs method, route, timestamp and query with getHMACSHA256. The API service is called on
 * the io scheduler and the reply is handled on the main thread, decoded through JsonUtils with the
 * same key. The two paged loaders share the pageNum field: they move it before each request and
 * move it back on a failed load-more. Every error is reported through MobclickAgent.reportError.
 */
package app.home.recommend.presenter;

import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.ui.AppComponent;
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

public class WelfarePresenter extends BasePresenter {
    private AppComponent appComponent;
    private WelfareActivity activity;

    public WelfarePresenter(WelfareActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * The anonymous observers call this static accessor with WelfarePresenter.this to reach the
     * activity given to the constructor.
     */
    public static WelfareActivity getActivity(WelfarePresenter welfarePresenter) {
        return welfarePresenter.activity;
    }

    /**
     * Row offset shared by loadGoodsFree and loadLimitedTimeBenefits, starting at 0. For example,
     * loadGoodsFree(false, 20) moves it to 20, and a following loadLimitedTimeBenefits(false, 20)
     * sends 40.
     */
    private int pageNum = 0;
    /**
     * Every outcome here calls showDialogs. It gets the list when that list is non-empty, and null
     * for empty decoded text, a JSON null, an empty list or a request error.
     */
    public void loadBanner(String bannerType) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("bannerType", bannerType);

        String aesKey = getAES();
        String encryptedAesKey = getEncrypt(aesKey);

        long timestamp = System.currentTimeMillis();

        // 生成服务器所需的签名
        Map<String, Object> paramsForSign = new HashMap<>();
        paramsForSign.put("m", "GET");
        paramsForSign.put("r", "/mobile/community/getBanner");
        paramsForSign.put("t", timestamp);
        // Request keys are added last, so a key named m, r or t would replace the signed value;
        // bannerType does not.
        paramsForSign.putAll(requestParams);

        String sign = getHMACSHA256(paramsForSign);

        appComponent.getSystemApiService().getBanner(timestamp, encryptedAesKey, sign, requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                String analysis = JsonUtils.getInstance(getActivity(WelfarePresenter.this)).getAnalysis(s, aesKey);
                if (!analysis.isEmpty()) {
                    Type listType = new TypeToken<List<DialogEntity>>() {
                    }.getType();
                    List<DialogEntity> dialogEntities = new Gson().fromJson(analysis, listType);
                    if (dialogEntities != null && dialogEntities.size() > 0) {
                        getActivity(WelfarePresenter.this).showDialogs(dialogEntities);
                    } else {
                        getActivity(WelfarePresenter.this).showDialogs(null);
                    }
                } else {
                    getActivity(WelfarePresenter.this).showDialogs(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                MobclickAgent.reportError(getActivity(WelfarePresenter.this), e);
                // Passing null on error as well means the activity hears back from every banner
                // request, whatever the result.
                getActivity(WelfarePresenter.this).showDialogs(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads one page of free goods. isRefresh chooses between starting over and moving on by rows.
     */
    public void loadGoodsFree(final boolean isRefresh, final int rows) {
        // A refresh restarts at offset 0; otherwise the offset grows by rows. With rows 20, a
        // refresh gives 0, the next loads give 20, then 40. The counter changes before the request
        // is sent, and onError restores it.
        if (isRefresh) {
            pageNum = 0;
        } else {
            pageNum += rows;
        }
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("pageNum", pageNum);
        // pageSize is always the string "20", whatever rows is, and it is signed together with
        // pageNum.
        requestParams.put("pageSize", "20");

        String aesKey = getAES();
        String encryptedAesKey = getEncrypt(aesKey);

        // The timestamp is both signed and sent, so the t in the signature matches the call.
        long timestamp = System.currentTimeMillis();

        // 生成服务器所需的签名
        Map<String, Object> paramsForSign = new HashMap<>();
        paramsForSign.put("m", "GET");
        paramsForSign.put("r", "/mobile/home/getGoodsFree");
        paramsForSign.put("t", timestamp);
        paramsForSign.putAll(requestParams);

        String sign = getHMACSHA256(paramsForSign);

        appComponent.getSystemApiService().getGoodsFree(timestamp, encryptedAesKey, sign, requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(((AndroidSchedulers) null).mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                String analysis = JsonUtils.getInstance(getActivity(WelfarePresenter.this)).getAnalysis(s, aesKey);
                // Items are shown only when the reply status is 200 and the decoded data is
                // non-empty. Any other reply calls showNoMoreData and leaves pageNum where it
                // moved, so the next non-refresh load adds rows on top of it.
                if (JsonUtils.getInstance(getActivity(WelfarePresenter.this)).getStatu(s, aesKey) == 200 && !analysis.isEmpty()) {
                    Type listType = new TypeToken<List<ClassifyItemList>>() {
                    }.getType();
                    List<ClassifyItemList> classifyItemLists = new Gson().fromJson(analysis, listType);
                    // isRefresh is passed on unchanged along with the decoded list.
                    getActivity(WelfarePresenter.this).showItems(isRefresh, classifyItemLists);
                } else {
                    getActivity(WelfarePresenter.this).showNoMoreData();
                }
            }

            // Errors restore pageNum and call showNoMoreData.
            @Override
            public void onError(Throwable e) {
                MobclickAgent.reportError(getActivity(WelfarePresenter.this), e);
                if (!isRefresh) {
                    pageNum -= rows;
                }
                getActivity(WelfarePresenter.this).showNoMoreData();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Uses the same paging as loadGoodsFree on the shared pageNum, but for the
     * getLimitedTimeBenefits route. A successful page goes to showItemsPage. With rows 20 and
     * pageNum at 20, a non-refresh call sends 40.
     */
    public void loadLimitedTimeBenefits(final boolean isRefresh, final int rows) {
        if (isRefresh) {
            pageNum = 0;
        } else {
            pageNum += rows;
        }
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("pageNum", pageNum);
        requestParams.put("pageSize", "20");

        String aesKey = getAES();
        String encryptedAesKey = getEncrypt(aesKey);

        long timestamp = System.currentTimeMillis();

        // 生成服务器所需的签名
        Map<String, Object> paramsForSign = new HashMap<>();
        paramsForSign.put("m", "GET");
        paramsForSign.put("r", "/mobile/home/getLimitedTimeBenefits");
        paramsForSign.put("t", timestamp);
        paramsForSign.putAll(requestParams);

        String sign = getHMACSHA256(paramsForSign);

        appComponent.getSystemApiService().getLimitedTimeBenefits(timestamp, encryptedAesKey, sign, requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(((AndroidSchedulers) null).mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                String analysis = JsonUtils.getInstance(getActivity(WelfarePresenter.this)).getAnalysis(s, aesKey);
                // A non-200 status or empty data ends in showNoMoreData without moving pageNum
                // back.
                if (JsonUtils.getInstance(getActivity(WelfarePresenter.this)).getStatu(s, aesKey) == 200 && !analysis.isEmpty()) {
                    Type listType = new TypeToken<List<ClassifyItemList>>() {
                    }.getType();
                    List<ClassifyItemList> classifyItemLists = new Gson().fromJson(analysis, listType);
                    getActivity(WelfarePresenter.this).showItemsPage(isRefresh, classifyItemLists);
                } else {
                    getActivity(WelfarePresenter.this).showNoMoreData();
                }
            }

            @Override
            public void onError(Throwable e) {
                MobclickAgent.reportError(getActivity(WelfarePresenter.this), e);
                // A failed non-refresh call made at 40 with rows 20 returns pageNum to 20, so a
                // retry requests the same offset. A failed refresh leaves pageNum at 0.
                if (!isRefresh) {
                    pageNum -= rows;
                }
                getActivity(WelfarePresenter.this).showNoMoreData();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
