/*
 * Runs product searches and listings against several backend routes and hands the parsed results
 * to a ProductListActivity. Each request method follows the same steps: it updates the shared page
 * counter where it pages, builds a query map, builds a second map with "m", "r" (the route) and
 * "t" (the timestamp) plus the parameters, and passes that map to getHMACSHA256 to produce the
 * sign. The timestamp, the key from getEncrypt(getAES()), the sign and the query map then go to
 * the system API service. The response is observed on the Android main thread and decoded by
 * JsonUtils with the same AES key. Only status 200 with non-empty data is parsed with Gson into
 * model types for the activity's callbacks.
 */
package app.home.classify;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.search.ListData;
import cn.landanor.mobile.model.home.search.Screening;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.ProductListActivity;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.jd.JDPull;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ta.utdid2.device.UTDevice;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductSearchPresenter extends BasePresenter {

    /**
     * Receives every result, empty-state and error callback, and is the context used for device id
     * lookup, JSON decoding, error reporting and navigation.
     */
    private ProductListActivity activity;
    private AppComponent appComponent;
    /**
     * One page counter shared by all paged methods, starting at 1. A refresh in any method resets
     * it to 1, and a load-more continues from whatever value the last paged call left, even if
     * that call was for a different source.
     */
    private int pageNum = 1;


    public ProductSearchPresenter(ProductListActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * Static accessor used inside the anonymous Observer classes to reach the activity held by a
     * given presenter; it returns the field as it is, with no null check.
     */
    public static ProductListActivity getActivity(ProductSearchPresenter presenter) {
        return presenter.activity;
    }

    /**
     * Loads the next page of similar items. A load-more adds nowPage to pageNum rather than 1:
     * with pageNum 3 and nowPage 2 the request asks for page 5, and nowPage 0 asks for page 3
     * again.
     */
    public void loadSimilarInfo(final boolean isRefresh, int nowPage) {
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum += nowPage;
        }

        // This map is what is sent; tmap below repeats the same device and paging entries so the
        // sign is computed over the same values.
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("deviceType", "UTDID");
        // The device value is the UTDID read from the activity, and the same call is repeated for
        // tmap.
        queryParams.put("deviceValue", UTDevice.getUtdid(activity));
        queryParams.put("pageSize", "20");
        queryParams.put("pageNo", pageNum);

        // The plain key stays in this local and is captured by the observer, because the response
        // is decoded with it. The encrypted form travels with the request, so each call uses its
        // own key pair.
        String aesKey = getAES();
        String encryptedAesKey = getEncrypt(aesKey);
        // One timestamp is both sent as a call argument and stored under "t" in the signed map, so
        // it is read once and reused.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> tmap = new HashMap<>();
        tmap.put("m", "GET");
        tmap.put("r", "/mobile/home/getSimilarInfo2");
        tmap.put("t", timestamp);
        tmap.put("deviceType", "UTDID");
        tmap.put("deviceValue", UTDevice.getUtdid(activity));
        tmap.put("pageSize", "20");
        tmap.put("pageNo", pageNum);

        // The sign is computed from tmap only after every entry is in place; an entry added
        // afterwards would not be covered.
        String sign = getHMACSHA256(tmap);
        // The request subscribes on the IO scheduler and observes on the main thread, so the
        // network call stays off the UI thread while the callbacks, which touch the activity, run
        // on it.
        appComponent.getSystemApiService().getSimilarInfo2(timestamp, encryptedAesKey, sign, queryParams).subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String resoult) {
                // Data and status both come from the raw response decoded with this request's
                // aesKey; they are read separately and both must pass the check below.
                String data = JsonUtils.getInstance(getActivity(ProductSearchPresenter.this)).getAnalysis(resoult, aesKey);
                int statu = JsonUtils.getInstance(getActivity(ProductSearchPresenter.this)).getStatu(resoult, aesKey);
                if (!data.isEmpty() && statu == 200) {
                    //更多相似【商品列表数据】
                    Gson gson = new Gson();
                    // The parsed object is passed on without a null check.
                    ListHdkSearchItemIdDetailData classList = gson.fromJson(data, ListHdkSearchItemIdDetailData.class);
                    activity.showHdkResults(isRefresh, classList);
                } else {
                    // An empty body or any status other than 200 is treated as the end of the
                    // list.
                    activity.showNoMoreData();
                }

            }

            @Override
            public void onError(Throwable e) {
                // Errors are shown as "no more data" and reported to the analytics service. Unlike
                // the other paged searches, this path neither calls showLoadError nor dismisses a
                // loading dialog.
                activity.showNoMoreData();
                MobclickAgent.reportError(getActivity(ProductSearchPresenter.this), e);
            }

            @Override
            public void onComplete() {

            }

        });
    }

    /*
     * 苏宁搜索
     * Suning search
     * */
    public void searchCommodity(final boolean isRefresh, String keyWord, String sortType, boolean coupon) {
        // This search always advances by exactly one page on load-more, independent of any
        // caller-supplied step.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }

        // The page key here is "page" and pageSize is the string "20", unlike the int 20 and
        // "pageNum" used by several other endpoints.
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("keyword", keyWord);
        queryParams.put("pageSize", "20");
        queryParams.put("page", pageNum);
        queryParams.put("coupon", coupon);
        queryParams.put("sortType", sortType);

        String aesKey = getAES();
        String encryptedAesKey = getEncrypt(aesKey);

        long timestamp = System.currentTimeMillis();
        Map<String, Object> tmap = new HashMap<>();
        tmap.put("m", "GET");
        tmap.put("r", "/suning/searchCommodityQuery");
        tmap.put("t", timestamp);
        // putAll makes the signed map exactly the query parameters plus m, r and t, with the
        // keyword unencoded, unlike the methods below that sign a Uri.encode form of it.
        tmap.putAll(queryParams);

        String sign = getHMACSHA256(tmap);
        // The service comes from the application-wide component rather than the appComponent
        // passed to the constructor.
        BaseApplication.getInstance().getAppComponent().getSystemApiService().searchCommodityQuery(timestamp, encryptedAesKey, sign, queryParams).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String result) {
                        String data = JsonUtils.getInstance(getActivity(ProductSearchPresenter.this)).getAnalysis(result, aesKey);
                        int statu = JsonUtils.getInstance(getActivity(ProductSearchPresenter.this)).getStatu(result, aesKey);
                        if (!data.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<ClassifyItemList>>() {
                            }.getType();
                            List<ClassifyItemList> classList = gson.fromJson(data, listType);
                            // A null or empty list becomes an empty-result state, so showJdResults
                            // only ever receives a non-empty list.
                            if (classList == null || classList.isEmpty()) {
                                activity.showEmptyResult(isRefresh);
                            } else {
                                activity.showJdResults(isRefresh, classList);
                            }
                        } else {
                            activity.showEmptyResult(isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.showLoadError(isRefresh, e);
                        // RxJava ends a stream with either onError or onComplete, never both, so
                        // onComplete is called by hand here; otherwise the loading dialog would
                        // stay up after a failure.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        activity.dismissLoadingDialog();
                    }
                });
    }

    /**
     * 拼多多筛选
     * pinduoduo screening
     */
    public void loadPddScreening(String keyWord) {
        // Unpaged, so it leaves pageNum untouched. The query carries the raw keyword while the
        // signed map carries its Uri.encode form, so the two maps differ in that entry.
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("keyWord", keyWord);
        String aesKey = getAES();
        String encryptedAesKey = getEncrypt(aesKey);
        long timestamp = System.currentTimeMillis();
        Map<String, Object> tmap = new HashMap<>();
        tmap.put("m", "GET");
        tmap.put("r", "/mobile/homePage/screenPddClassification");
        tmap.put("t", timestamp);
        tmap.put("keyWord", Uri.encode(keyWord, "UTF-8"));
        String sign = getHMACSHA256(tmap);
        appComponent.getSystemApiService().getPDDScreenClassification(timestamp, encryptedAesKey, sign, queryParams).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {
                        String data = JsonUtils.getInstance(getActivity(ProductSearchPresenter.this)).getAnalysis(response, aesKey);
                        int statu = JsonUtils.getInstance(getActivity(ProductSearchPresenter.this)).getStatu(response, aesKey);
                        if (!data.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            Screening screening = gson.fromJson(data, Screening.class);
                            // A parse that yields null is passed through as null, the same value
                            // used for the failure paths.
                            activity.setPddScreening(screening);
                        } else {
                            // Null tells the activity that no screening options are available;
                            // both a bad status and an error end here.
                            activity.setPddScreening(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.setPddScreening(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 拼多多搜索
     * pinduoduo search
     */
    public void loadPddSuperSearch(final boolean isRefresh, int nowPage, String keyWord, String sortType, boolean withCoupon, int ceiling, int floor) {
        // Load-more adds nowPage to the shared counter, as in loadSimilarInfo; a refresh resets it
        // to 1.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum += nowPage;
        }
        Map<String, Object> queryParams = new HashMap<>();
        // pageSize is an int here, matching the int value stored in tmap below.
        queryParams.put("pageSize", 20);
        queryParams.put("pageNum", pageNum);
        queryParams.put("keyWord", keyWord);
        queryParams.put("sortType", sortType);
        queryParams.put("withCoupon", withCoupon);
        queryParams.put("ceiling", ceiling);
        queryParams.put("floor", floor);
        String aesKey = getAES();
        String encryptedAesKey = getEncrypt(aesKey);
        long timestamp = System.currentTimeMillis();
        Map<String, Object> tmap = new HashMap<>();
        tmap.put("m", "GET");
        tmap.put("r", "/mobile/homePage/getPddSuperSearch");
        tmap.put("t", timestamp);
        // Only the keyword differs between the maps: it is encoded in the signed map and raw in
        // the query map, while every other entry is the same value.
        tmap.put("keyWord", Uri.encode(keyWord, "UTF-8"));
        tmap.put("sortType", sortType);
        tmap.put("pageSize", 20);
        tmap.put("pageNum", pageNum);
        tmap.put("withCoupon", withCoupon);
        tmap.put("ceiling", ceiling);
        tmap.put("floor", floor);

        String sign = getHMACSHA256(tmap);

        appComponent.getSystemApiService().getPddSuperSearch(timestamp, encryptedAesKey, sign, queryParams).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {
                        String data = JsonUtils.getInstance(getActivity(ProductSearchPresenter.this)).getAnalysis(response, aesKey);
                        int statu = JsonUtils.getInstance(getActivity(ProductSearchPresenter.this)).getStatu(response, aesKey);
                        if (!data.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<ClassifyItemList>>() {
                            }.getType();
                            // The list is passed as parsed, without the null or empty check that
                            // searchCommodity, loadDyGoodsList and loadUnionGoods make before
                            // showing results.
                            List<ClassifyItemList> classList = gson.fromJson(data, listType);
                            activity.showPddResults(isRefresh, classList);
                        } else {
                            activity.showEmptyResult(isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.showLoadError(isRefresh, e);
                        // Calls onComplete directly so the loading dialog is dismissed on failure,
                        // as in searchCommodity.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        activity.dismissLoadingDialog();
                    }
                });

    }

    /**
     * 筛选分类
     * Loads the screening classification for a keyword
     */
    public void loadScreenClassification(String keyWord) {
        // Same flow as loadPddScreening, with a different route and service call, and the result
        // delivered through setTaobaoScreening.
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("keyWord", keyWord);
        String aesKey = getAES();
        String encryptedAesKey = getEncrypt(aesKey);
        long timestamp = System.currentTimeMillis();
        Map<String, Object> tmap = new HashMap<>();
        tmap.put("m", "GET");
        tmap.put("r", "/mobile/home/screenClassification");
        tmap.put("t", timestamp);
        tmap.put("keyWord", Uri.encode(keyWord, "UTF-8"));
        String sign = getHMACSHA256(tmap);
        appComponent.getSystemApiService().getScreenClassification(timestamp, encryptedAesKey, sign, queryParams).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        String data = JsonUtils.getInstance(getActivity(ProductSearchPresenter.this)).getAnalysis(response, aesKey);
                        int statu = JsonUtils.getInstance(getActivity(ProductSearchPresenter.this)).getStatu(response, aesKey);
                        if (!data.isEmpty() && statu == 200) {

                            Gson gson = new Gson();
                            Screening screening = gson.fromJson(data, Screening.class);
                            activity.setTaobaoScreening(screening);
                        } else {
                            // A bad status and an error both deliver null, so the activity has one
                            // case for no screening data.
                            activity.setTaobaoScreening(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.setTaobaoScreening(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 超级搜索
     * Super title search
     */
    public void loadSearchSuperTitle(final boolean isRefresh, String keyword, int nowPage, String sort, boolean hasCoupon, String goodsType, int ceiling, int floor, String minId) {
        // The paged search with the most filters. The counter is reset on refresh and advanced by
        // nowPage otherwise, and minId is sent as given, null included.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum += nowPage;
        }

        // All nine parameters go into the sent map unconditionally, so sort and goodsType may be
        // sent as null or empty.
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("sort", sort);
        map.put("pageSize", 20);
        map.put("pageNum", pageNum);
        map.put("hasCoupon", hasCoupon);
        map.put("goodsType", goodsType);
        map.put("ceiling", ceiling);
        map.put("floor", floor);
        map.put("minId", minId);

        String aesKey = getAES();
        String encryptedAesKey = getEncrypt(aesKey);
        long timestamp = System.currentTimeMillis();
        Map<String, Object> tmap = new HashMap<>();
        tmap.put("m", "GET");
        tmap.put("r", "/mobile/home/SearchSuperTitle");
        tmap.put("t", timestamp);
        // The signed keyword is the Uri.encode form, while the sent map holds the raw keyword.
        tmap.put("keyword", Uri.encode(keyword, "UTF-8"));
        // Sort is added to the signed map only when it is non-null and non-empty. A null or empty
        // sort therefore appears in the sent map but not in the signed one.
        if (sort != null && !sort.isEmpty()) {
            tmap.put("sort", sort);
        }
        tmap.put("pageSize", 20);
        tmap.put("pageNum", pageNum);
        tmap.put("hasCoupon", hasCoupon);
        // Same rule as for sort: goodsType joins the signed map only when it has text.
        if (goodsType != null && !goodsType.isEmpty()) {
            tmap.put("goodsType", goodsType);
        }
        tmap.put("ceiling", ceiling);
        tmap.put("floor", floor);
        tmap.put("minId", minId);

        String sign = getHMACSHA256(tmap);
        appComponent.getSystemApiService().getSearchSuperTitle(timestamp, encryptedAesKey, sign, map).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {
                        String data = JsonUtils.getInstance(getActivity(ProductSearchPresenter.this)).getAnalysis(response, aesKey);
                        int statu = JsonUtils.getInstance(getActivity(ProductSearchPresenter.this)).getStatu(response, aesKey);
                        if (!data.isEmpty() && statu == 200) {
                            // Parsing is guarded because the body may not match ListData. On
                            // failure the message and the raw data are reported, and the activity
                            // gets no result callback for that page.
                            try {
                                Gson gson = new Gson();
                                ListData classList = gson.fromJson(data, ListData.class);
                                // A null parse result is dropped silently: no empty state is shown
                                // and no results are shown.
                                if (classList != null) {
                                    activity.showTaobaoResults(isRefresh, classList);
                                }
                            } catch (Exception e) {
                                MobclickAgent.reportError(getActivity(ProductSearchPresenter.this), "后台返回错误导致解析失败:" + e.getMessage() + "json" + data);
                            }
                        } else {
                            activity.showEmptyResult(isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.showLoadError(isRefresh, e);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // Dismisses the loading dialog on normal completion and, through the call
                        // in onError, on failure.
                        activity.dismissLoadingDialog();
                    }

                });
    }


    /**
     * 京东搜索
     * Jing Dong search
     */
    public void loadSearchSuperTitleJd(final boolean isRefresh, String keyword, int nowPage, String sort, boolean hasCoupon, String minId) {
        // The counter is reset or advanced by nowPage as in the other paged searches.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum += nowPage;
        }
        // The parameter is overwritten with the accumulated page, and that value is what is sent.
        // With pageNum 2 and nowPage 1, both maps carry pageNum 3.
        nowPage = pageNum;

        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("keyword", keyword);
        // An empty or null sort is left out of both maps, so here the sent and signed maps stay in
        // step on this key.
        if (!TextUtils.isEmpty(sort)) {
            queryParams.put("sort", sort);
        }
        queryParams.put("pageSize", 20);
        queryParams.put("pageNum", nowPage);
        queryParams.put("hasCoupon", hasCoupon);
        queryParams.put("minId", minId);

        String aesKey = getAES();
        String encryptedAesKey = getEncrypt(aesKey);
        long timestamp = System.currentTimeMillis();
        Map<String, Object> tmap = new HashMap<>();
        tmap.put("m", "GET");
        tmap.put("r", "/mobile/home/SearchSuperTitleJd");
        tmap.put("t", timestamp);
        // As in the other keyword routes, only the signed copy of the keyword is Uri.encode'd.
        tmap.put("keyword", Uri.encode(keyword, "UTF-8"));

        if (!TextUtils.isEmpty(sort)) {
            tmap.put("sort", sort);
        }
        tmap.put("pageSize", 20);
        tmap.put("pageNum", nowPage);
        tmap.put("hasCoupon", hasCoupon);
        tmap.put("minId", minId);

        String sign = getHMACSHA256(tmap);

        appComponent.getSystemApiService().SearchSuperTitleJd(timestamp, encryptedAesKey, sign, queryParams).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {
                        String data = JsonUtils.getInstance(getActivity(ProductSearchPresenter.this)).getAnalysis(response, aesKey);
                        int statu = JsonUtils.getInstance(getActivity(ProductSearchPresenter.this)).getStatu(response, aesKey);
                        if (!data.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            ListData classList = gson.fromJson(data, ListData.class);

                            // Only the inner data list is handed to showWphResults; a null parse
                            // result is ignored.
                            if (classList != null) {
                                activity.showWphResults(isRefresh, classList.getData());
                            }
                        } else if (!data.isEmpty() && statu == 281) {
                            JDPull.setPull(getActivity(ProductSearchPresenter.this), data);
                            getActivity(ProductSearchPresenter.this).finish();
                        } else if (!data.isEmpty() && statu == 199) {
                            getActivity(ProductSearchPresenter.this).startActivity(new Intent(getActivity(ProductSearchPresenter.this), LoginActivity.class));
                            getActivity(ProductSearchPresenter.this).finish();
                        } else if (!data.isEmpty() && statu == 601) {
                            IToast.show(getActivity(ProductSearchPresenter.this), data);
                            getActivity(ProductSearchPresenter.this).finish();
                        } else {
                            // Empty data, or any status not handled above, falls back to the
                            // empty-result state.
                            activity.showEmptyResult(isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.showLoadError(isRefresh, e);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        activity.dismissLoadingDialog();
                    }


                });
    }

    /*
     * Dy 商品搜索
     * Dy goods search
     * */
    public void loadDyGoodsList(final boolean isRefresh, String keyWord, boolean isOrderAsc, String fieldName) {
        // Load-more advances by exactly one page, like searchCommodity.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }


        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("keyword", keyWord);
        queryParams.put("pageSize", "20");
        queryParams.put("page", pageNum);

        // Sort mapping: SALES sets searchType "1" and PRICE sets "2", while sortType is "0" for
        // ascending and "1" for descending. For example, PRICE descending sends searchType "2" and
        // sortType "1". Any other fieldName, null included, sends neither key.
        if ("SALES".equals(fieldName)) {
            // 销量
            if (isOrderAsc) {
                // 从小到大
                queryParams.put("searchType", "1");
                queryParams.put("sortType", "0");
            } else {
                // 从大到小
                queryParams.put("searchType", "1");
                queryParams.put("sortType", "1");
            }
        }

        if ("PRICE".equals(fieldName)) {
            // 价格
            if (isOrderAsc) {
                // 从小到大
                queryParams.put("searchType", "2");
                queryParams.put("sortType", "0");
            } else {
                // 从大到小
                queryParams.put("searchType", "2");
                queryParams.put("sortType", "1");
            }
        }

        String aesKey = getAES();
        String encryptedAesKey = getEncrypt(aesKey);

        long timestamp = System.currentTimeMillis();
        Map<String, Object> tmap = new HashMap<>();
        tmap.put("m", "GET");
        tmap.put("r", "/mobile/dy/selectDyGoodsList");
        tmap.put("t", timestamp);
        // The sort keys are added before this putAll, so the signed map covers them too.
        tmap.putAll(queryParams);

        String sign = getHMACSHA256(tmap);


        BaseApplication.getInstance().getAppComponent().getSystemApiService().getGoodsDyList(timestamp, encryptedAesKey, sign, queryParams).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String result) {
                        String data = JsonUtils.getInstance(getActivity(ProductSearchPresenter.this)).getAnalysis(result, aesKey);
                        int statu = JsonUtils.getInstance(getActivity(ProductSearchPresenter.this)).getStatu(result, aesKey);
                        if (!data.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<ClassifyItemList>>() {
                            }.getType();
                            List<ClassifyItemList> classList = gson.fromJson(data, listType);
                            if (classList == null || classList.isEmpty()) {
                                activity.showEmptyResult(isRefresh);
                            } else {
                                // Results are delivered through showSnResults, the same callback
                                // used by loadUnionGoods.
                                activity.showSnResults(isRefresh, classList);
                            }
                        } else {
                            activity.showEmptyResult(isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.showLoadError(isRefresh, e);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        activity.dismissLoadingDialog();
                    }
                });
    }

    /*
     * 唯品会搜索
     * The search for a product
     * */
    public void loadUnionGoods(final boolean isRefresh, String keyWord, boolean isOrderAsc, String fieldName) {
        // Load-more advances by one page; a refresh resets to 1.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }


        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("keyword", keyWord);
        queryParams.put("pageSize", "20");
        queryParams.put("page", pageNum);

        // Order is always sent, "0" for ascending and "1" for descending, while fieldName is added
        // only when it has text. The putAll below copies both into the signed map.
        queryParams.put("order", isOrderAsc ? "0" : "1");
        if (!TextUtils.isEmpty(fieldName)) {
            queryParams.put("fieldName", fieldName);
        }

        String aesKey = getAES();
        String encryptedAesKey = getEncrypt(aesKey);

        long timestamp = System.currentTimeMillis();
        Map<String, Object> tmap = new HashMap<>();
        tmap.put("m", "GET");
        tmap.put("r", "/vip/unionGoodsQuery");
        tmap.put("t", timestamp);
        tmap.putAll(queryParams);

        String sign = getHMACSHA256(tmap);


        BaseApplication.getInstance().getAppComponent().getSystemApiService().unionGoodsQuery(timestamp, encryptedAesKey, sign, queryParams).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String result) {
                        String data = JsonUtils.getInstance(getActivity(ProductSearchPresenter.this)).getAnalysis(result, aesKey);
                        int statu = JsonUtils.getInstance(getActivity(ProductSearchPresenter.this)).getStatu(result, aesKey);
                        if (!data.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<ClassifyItemList>>() {
                            }.getType();
                            List<ClassifyItemList> classList = gson.fromJson(data, listType);
                            // Null or empty lists become an empty state, so showSnResults receives
                            // only non-empty lists from this endpoint too.
                            if (classList == null || classList.isEmpty()) {
                                activity.showEmptyResult(isRefresh);
                            } else {
                                activity.showSnResults(isRefresh, classList);
                            }
                        } else {
                            activity.showEmptyResult(isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.showLoadError(isRefresh, e);
                        // Dismisses the loading dialog after the error is shown, since RxJava will
                        // not call onComplete after onError.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        activity.dismissLoadingDialog();
                    }
                });
    }
}
