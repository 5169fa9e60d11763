/*
 * Drives a product search list screen. Each public method builds a request for one platform's
 * search, filter-category or similar-items endpoint, sends it through the API service on an IO
 * thread, and hands the parsed result to ProductListActivity on the main thread. Requests are
 * built the same way: a query map that is sent, plus a second map holding method, route, timestamp
 * and the query values that getHMACSHA256 turns into the signature. A key from getAES is sent in
 * its getEncrypt form, and the raw key is kept for the callback to read the reply through
 * JsonUtils. The paged searches share one page counter, which a refresh resets and a load-more
 * call advances before the request is built.
 */
package cn.landanor.mobile.ui.home.presenter;

import android.net.Uri;
import android.text.TextUtils;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.search.ListData;
import cn.landanor.mobile.model.home.search.Screening;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.ProductListActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ta.utdid2.device.UTDevice;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the screen it reports to and the component that supplies the API service, and delegates
 * key creation, key wrapping and signing to BasePresenter.
 */
public class ProductListActivityPresenter extends BasePresenter {

    /**
     * Target of every callback; all results, empty states, errors and dialog dismissal go back
     * through this activity.
     */
    private ProductListActivity activity;
    /**
     * Page cursor shared by all paged searches (Taobao, JD, PDD, similar items, VIP, Suning), so
     * switching platform without a refresh continues from the previous platform's page.
     */
    private int nowPage = 1;
    /**
     * Source of the API service for most requests; the VIP and Suning searches fetch the service
     * from BaseApplication instead.
     */
    private AppComponent appComponent;

    /**
     * Both references are stored as given and used later from RxJava callbacks, so the activity
     * must outlive pending requests for the UI calls to land.
     */
    public ProductListActivityPresenter(ProductListActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }


    /**
     * 淘宝搜索
     */

    public void getSearchSuperTitle(final boolean isRefresh, String keywordTh, int pageWidgh, String pageNumHigh,
                                    boolean hasCoupon, String goodsType, int ceiling, int floor, String minId) {
        // A refresh restarts at page 1; otherwise the page advances by pageWidgh, e.g. nowPage 3
        // with pageWidgh 1 requests page 4.
        if (isRefresh) {
            nowPage = 1;
        } else {
            nowPage += pageWidgh;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keywordTh);
        map.put("sort", pageNumHigh);
        map.put("pageSize", 20);
        map.put("pageNum", nowPage);
        map.put("hasCoupon", hasCoupon);
        map.put("goodsType", goodsType);
        map.put("ceiling", ceiling);
        map.put("floor", floor);
        map.put("minId", minId);
        // The raw key is final so the Observer below can decode the reply with it; only its
        // getEncrypt form is sent with the request.
        final String AES = getAES();
        String aes = getEncrypt(AES);
        long time = System.currentTimeMillis();
        // This map only feeds the signature: route, method and timestamp bind the signature to
        // this endpoint and moment, and the same time value is sent alongside it.
        Map<String, Object> parameter = new HashMap<>();//参数
        parameter.put("m", "GET");
        parameter.put("r", "/mobile/home/SearchSuperTitle");
        parameter.put("t", time);
        // The keyword is signed in URI-encoded form, while the query map carries it unencoded.
        parameter.put("keyword", Uri.encode(keywordTh, "UTF-8"));
        if (pageNumHigh != null && !pageNumHigh.isEmpty()) {
            parameter.put("sort", pageNumHigh);
        }
        parameter.put("pageSize", 20);
        parameter.put("pageNum", nowPage);
        parameter.put("hasCoupon", hasCoupon);
        if (goodsType != null && !goodsType.isEmpty()) {
            parameter.put("goodsType", goodsType);
        }
        parameter.put("ceiling", ceiling);
        parameter.put("floor", floor);
        parameter.put("minId", minId);
        // Built from the parameter map after every entry has been added; any later change to that
        // map would not be reflected in the signature.
        String sign = getHMACSHA256(parameter);
        Observable<String> observable = appComponent.getSystemApiService().getSearchSuperTitle(time, aes, sign, map);
        // The request runs on the IO scheduler and results are delivered on the Android main
        // thread, so the activity callbacks below can touch views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        // Both calls use the same raw key created for this request, so a reply can
                        // only be read by the callback of the request that produced it.
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        int statu = JsonUtils.getInstance(activity).getStatu(value, AES);
                        // Data is accepted only when the decoded body is non-empty and the status
                        // is 200; any other combination is treated as no data.
                        if (!analysis.isEmpty() && statu == 200) {
                            try {
                                Gson gson = new Gson();
                                ListData listData = gson.fromJson(analysis, ListData.class);
                                if (listData != null) {
                                    // The whole ListData object goes to the activity together with
                                    // isRefresh, which tells it whether to replace or append the
                                    // list.
                                    activity.setSearchKey(isRefresh, listData);
                                }
                            } catch (Exception e) {
                                // A malformed body is reported to analytics with the message and
                                // the body text instead of reaching the activity.
                                MobclickAgent.reportError(activity, "后台返回错误导致解析失败:" + e.getMessage() + "json" + analysis);
                            }
                        } else {
                            // No-data path; isRefresh lets the activity tell an empty first page
                            // apart from the end of a paged list.
                            activity.setNotimedata(isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.setNetwork(isRefresh, e);
                        // RxJava does not call onComplete after onError, so it is called here by
                        // hand to dismiss the progress dialog on failure as well.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        activity.cancelProgressDialog();
                    }
                });
    }

    /**
     * 京东搜索
     */
    public void searchSuperTitleJd(final boolean isRefresh, final String keyWord, final int pageWidgh,
                                   final String pageNumHigh, boolean hasCoupon, String minId) {

        // Same paging rule as the Taobao search and the same shared counter, so the two advance
        // one another when used in turn.
        if (isRefresh) {
            this.nowPage = 1;
        } else {
            nowPage += pageWidgh;
        }
        // Local copy of the freshly updated counter, used for both the sent map and the signed map
        // below.
        int nowPage = this.nowPage;
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyWord);
        // Sort is added only when non-empty, and the same check is applied to the signed map so
        // both carry the same keys.
        if (!TextUtils.isEmpty(pageNumHigh)) {
            map.put("sort", pageNumHigh);
        }
        map.put("pageSize", 20);
        map.put("pageNum", nowPage);
        map.put("hasCoupon", hasCoupon);
        map.put("minId", minId);
        final String AES = getAES();
        String aes = getEncrypt(AES);
        long time = System.currentTimeMillis();
        Map<String, Object> parameter = new HashMap<>();//参数
        parameter.put("m", "GET");
        parameter.put("r", "/mobile/home/SearchSuperTitleJd");
        parameter.put("t", time);
        parameter.put("keyword", Uri.encode(keyWord, "UTF-8"));
        if (!TextUtils.isEmpty(pageNumHigh)) {
            parameter.put("sort", pageNumHigh);
        }
        parameter.put("pageSize", 20);
        parameter.put("pageNum", nowPage);
        parameter.put("hasCoupon", hasCoupon);
        parameter.put("minId", minId);
        String sign = getHMACSHA256(parameter);
        Observable<String> observable = appComponent.getSystemApiService().SearchSuperTitleJd(time, aes, sign, map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        int statu = JsonUtils.getInstance(activity).getStatu(value, AES);
                        if (!analysis.isEmpty() && statu == 200) {
                            // A malformed body is reported to analytics and a null result is
                            // dropped, so neither throws inside the callback.
                            try {
                                Gson gson = new Gson();
                                ListData listData = gson.fromJson(analysis, ListData.class);
                                if (listData != null) {
                                    // Unlike the Taobao search, only the inner data of ListData is
                                    // handed to the activity.
                                    activity.setSuperSearchJd(isRefresh, listData.getData());
                                }
                            } catch (Exception e) {
                                MobclickAgent.reportError(activity, "后台返回错误导致解析失败:" + e.getMessage() + "json" + analysis);
                            }

                        } else {
                            activity.setNotimedata(isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.setNetwork(isRefresh, e);
                        // Manual call needed because onComplete is skipped once an error is
                        // signalled.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {

                        activity.cancelProgressDialog();
                    }
                });
    }

    /**
     * 筛选分类 宝贝
     */
    public void getScreenClassification(String keyWord) {


        // Filter categories are not paged, so this request leaves the shared page counter
        // untouched.
        Map<String, Object> map = new HashMap<>();
        map.put("keyWord", keyWord);
        final String AES = getAES();
        String aes = getEncrypt(AES);
        long time = System.currentTimeMillis();
        Map<String, Object> parameter = new HashMap<>();//参数
        parameter.put("m", "GET");
        parameter.put("r", "/mobile/home/screenClassification");
        parameter.put("t", time);
        parameter.put("keyWord", Uri.encode(keyWord, "UTF-8"));
        String sign = getHMACSHA256(parameter);
        Observable<String> observable = appComponent.getSystemApiService().getScreenClassification(time, aes, sign, map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {

                        String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        int statu = JsonUtils.getInstance(activity).getStatu(value, AES);
                        // Unlike the paged searches, the parse here has no try/catch and the
                        // result goes to the activity even if Gson returns null.
                        if (!analysis.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            Screening screening = gson.fromJson(analysis, Screening.class);
                            activity.setScreenClassificationTb(screening);

                        } else {
                            // A null result is the single failure signal for filter categories,
                            // used for both bad status and network error.
                            activity.setScreenClassificationTb(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only clear the filter categories; no progress dialog is dismissed
                        // here because this request does not use one.
                        activity.setScreenClassificationTb(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * pdd搜索
     */

    public void getPddSuperSearch(final boolean isRefresh, int pageWidgh, String key, String sortNum,
                                  boolean withCoupon, int ceiling, int floor) {

        // Same paging rule on the shared counter, e.g. a load-more with pageWidgh 1 after page 2
        // requests page 3.
        if (isRefresh) {
            this.nowPage = 1;
        } else {
            nowPage += pageWidgh;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 20);
        map.put("pageNum", nowPage);
        map.put("keyWord", key);
        map.put("sortType", sortNum);
        map.put("withCoupon", withCoupon);
        map.put("ceiling", ceiling);
        map.put("floor", floor);
        final String AES = getAES();
        String aes = getEncrypt(AES);
        long time = System.currentTimeMillis();
        Map<String, Object> parameter = new HashMap<>();//参数
        parameter.put("m", "GET");
        parameter.put("r", "/mobile/homePage/getPddSuperSearch");
        parameter.put("t", time);
        parameter.put("keyWord", Uri.encode(key, "UTF-8"));
        // sortType is signed and sent unconditionally, so a null sortNum is passed through as is.
        parameter.put("sortType", sortNum);
        parameter.put("pageSize", 20);
        parameter.put("pageNum", nowPage);
        parameter.put("withCoupon", withCoupon);
        parameter.put("ceiling", ceiling);
        parameter.put("floor", floor);
        String sign = getHMACSHA256(parameter);
        Observable<String> observable = appComponent.getSystemApiService().getPddSuperSearch(time, aes, sign, map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        int statu = JsonUtils.getInstance(activity).getStatu(value, AES);
                        if (!analysis.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            // A TypeToken is needed because the reply is a bare JSON array, and a
                            // plain List class would lose the element type.
                            Type type = new TypeToken<List<ClassifyItemList>>() {
                            }.getType();
                            List<ClassifyItemList> classifyItemList = gson.fromJson(analysis, type);
                            // The list is passed on without an emptiness check, so the activity
                            // handles a null or empty page itself.
                            activity.setPddSuperSearch(isRefresh, classifyItemList);

                        } else {
                            activity.setNotimedata(isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.setNetwork(isRefresh, e);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        activity.cancelProgressDialog();
                    }
                });
    }

    /**
     * 筛选分类 pdd
     */
    public void getPDDScreenClassification(String keyWord) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyWord", keyWord);
        final String AES = getAES();
        String aes = getEncrypt(AES);
        long time = System.currentTimeMillis();
        Map<String, Object> parameter = new HashMap<>();//参数
        parameter.put("m", "GET");
        parameter.put("r", "/mobile/homePage/screenPddClassification");
        parameter.put("t", time);
        parameter.put("keyWord", Uri.encode(keyWord, "UTF-8"));
        String sign = getHMACSHA256(parameter);
        Observable<String> observable = appComponent.getSystemApiService()
                .getPDDScreenClassification(time, aes, sign, map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {

                        String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        int statu = JsonUtils.getInstance(activity).getStatu(value, AES);
                        if (!analysis.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            Screening screening = gson.fromJson(analysis, Screening.class);
                            activity.setScreenClassificationPdd(screening);

                        } else {
                            activity.setScreenClassificationPdd(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.setScreenClassificationPdd(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 淘宝相似
     */
    public void getSimilarInfo2(final boolean isRefresh, int pageWidgh) {

        // The similar-items feed shares the same counter as the searches and uses the page width
        // passed by the caller.
        if (isRefresh) {
            nowPage = 1;
        } else {
            nowPage += pageWidgh;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("deviceType", "UTDID");
        // The device identifier from UTDevice identifies this device to the endpoint; it is read
        // twice, once for the query and once for the signature.
        map.put("deviceValue", UTDevice.getUtdid(activity));
        // Page size is a string here, while the keyword searches send the integer 20.
        map.put("pageSize", "20");
        map.put("pageNo", nowPage);

        final String AES = getAES();
        final String aes = getEncrypt(AES);
        long time = System.currentTimeMillis();
        Map<String, Object> parameter = new HashMap<>();//参数
        parameter.put("m", "GET");
        parameter.put("r", "/mobile/home/getSimilarInfo2");
        parameter.put("t", time);
        parameter.put("deviceType", "UTDID");
        parameter.put("deviceValue", UTDevice.getUtdid(activity));
        parameter.put("pageSize", "20");
        parameter.put("pageNo", nowPage);
        String sign = getHMACSHA256(parameter);
        Observable<String> observable = appComponent.getSystemApiService()
                .getSimilarInfo2(time, aes, sign, map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        int statu = JsonUtils.getInstance(activity).getStatu(value, AES);
                        if (!analysis.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            ListHdkSearchItemIdDetailData listCaina = gson.fromJson(analysis, ListHdkSearchItemIdDetailData.class);
                            // Parsed detail data is delivered through an activity method that
                            // happens to share this presenter method's name.
                            activity.getSimilarInfo2(isRefresh, listCaina);
                        } else {
                            // Any non-200 status or empty body ends the feed through getNot,
                            // without regard to isRefresh.
                            activity.getNot();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.getNot();
                        // Network failures are also reported to analytics, and no progress dialog
                        // is touched on this path.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 唯品会
     */
    public void unionGoodsQuery(final boolean isRefresh, String key, boolean sort, String sortName) {
        // The VIP search ignores any page width and always advances by exactly one page.
        if (isRefresh) {
            nowPage = 1;
        } else {
            ++nowPage;
        }


        Map<String, Object> map = new HashMap<>();
        map.put("keyword", key);
        map.put("pageSize", "20");
        map.put("page", nowPage);
        // A true sort flag is sent as order "0", false as "1".
        map.put("order", sort ? "0" : "1");
        // fieldName is sent only when a sort field was chosen; it is added before putAll below, so
        // the signed map picks it up too.
        if (!TextUtils.isEmpty(sortName)) {
            map.put("fieldName", sortName);
        }
        final String AES = getAES();
        final String aes = getEncrypt(AES);
        long time = System.currentTimeMillis();

        Map<String, Object> parameter = new HashMap<>();//参数
        parameter.put("m", "GET");
        parameter.put("r", "/vip/unionGoodsQuery");
        parameter.put("t", time);
        // Copying the query map into the signed map keeps both in step, so unlike the Taobao, JD
        // and PDD requests the keyword here is signed unencoded.
        parameter.putAll(map);
        String sign = getHMACSHA256(parameter);

        // The service is taken from the application-wide component rather than the one passed to
        // the constructor.
        Observable<String> observable = BaseApplication.getInstance().getAppComponent().getSystemApiService().unionGoodsQuery(time, aes, sign, map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        int statu = JsonUtils.getInstance(activity).getStatu(value, AES);
                        if (!analysis.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<ClassifyItemList>>() {
                            }.getType();
                            List<ClassifyItemList> classifyItemList = gson.fromJson(analysis, type);
                            // An empty or null page is treated as no data, which lets the activity
                            // stop loading more when the results run out.
                            if (classifyItemList == null || classifyItemList.isEmpty()) {
                                activity.setNotimedata(isRefresh);
                            } else {
                                activity.setWphSuperSearch(isRefresh, classifyItemList);
                            }

                        } else {
                            activity.setNotimedata(isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.setNetwork(isRefresh, e);
                        // Manual onComplete so the progress dialog is dismissed on network failure
                        // too.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        activity.cancelProgressDialog();
                    }
                });
    }

    /**
     * 苏宁
     */
    public void sNQuery(final boolean isRefresh, String key, String sort, boolean couponCheck) {
        // Advances by one page like the VIP search; a refresh resets the shared counter to 1.
        if (isRefresh) {
            nowPage = 1;
        } else {
            ++nowPage;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("keyword", key);
        map.put("pageSize", "20");
        map.put("page", nowPage);
        // The coupon filter is sent as a boolean while page size is a string, and both reach the
        // signature through putAll below.
        map.put("coupon", couponCheck);
        map.put("sortType", sort);
        final String AES = getAES();
        final String aes = getEncrypt(AES);
        long time = System.currentTimeMillis();

        Map<String, Object> parameter = new HashMap<>();//参数
        parameter.put("m", "GET");
        parameter.put("r", "/suning/searchCommodityQuery");
        parameter.put("t", time);
        // Signed values are the exact objects sent, so any entry added to the query map after this
        // line would be sent but not signed.
        parameter.putAll(map);
        String sign = getHMACSHA256(parameter);
        Observable<String> observable = BaseApplication.getInstance().getAppComponent().getSystemApiService().searchCommodityQuery(time, aes, sign, map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        int statu = JsonUtils.getInstance(activity).getStatu(value, AES);
                        if (!analysis.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<ClassifyItemList>>() {
                            }.getType();
                            List<ClassifyItemList> classifyItemList = gson.fromJson(analysis, type);
                            // An empty or null result shows the no-data state rather than
                            // appending an empty page.
                            if (classifyItemList == null || classifyItemList.isEmpty()) {
                                activity.setNotimedata(isRefresh);
                            } else {
                                activity.setSuperSearchSn(isRefresh, classifyItemList);
                            }
                        } else {
                            activity.setNotimedata(isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        activity.setNetwork(isRefresh, e);
                        // Keeps the dialog from staying open after a failed Suning search, since
                        // RxJava skips onComplete after onError.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        activity.cancelProgressDialog();
                    }
                });
    }
}
