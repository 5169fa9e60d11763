/*
 * Drives a product list screen. Each public method builds a request map plus a separate map that
 * it signs with getHMACSHA256, sends both through the system API service on an io thread, and
 * hands the decoded result to the activity on the main thread. Every call draws a fresh key from
 * getAES and sends getEncrypt of it with the request. The same key is then used to read the
 * response through JsonUtils. The three paging loaders share one pageNum counter, so the order of
 * calls decides which page is asked for next; screening loaders feed activity.setScreening.
 */
package app.home.classify;

import android.net.Uri;
import android.text.TextUtils;

import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.search.ListData;
import cn.landanor.mobile.model.home.search.Screening;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.ProductListPddActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import cn.landanor.mobile.ui.BasePresenter;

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

public class ProductListPddPresenter extends BasePresenter {


    /**
     * Screen that receives every result; callbacks reach it on the main thread, so it can be
     * updated directly.
     */
    private ProductListPddActivity activity;
    /**
     * Source of the system API service that every request in this class goes through.
     */
    private AppComponent appComponent;
    /**
     * Shared by every paging loader in this class. loadPddProducts resets it to 1, while
     * loadProducts and loadRecommendProducts reset it to 0. Mixing loaders on one instance
     * continues from whichever one last changed it.
     */
    private int pageNum = 1;

    public ProductListPddPresenter(ProductListPddActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }




    /**
     * Loads the filter options for a keyword. A non-200 status, an empty payload or a request
     * error all pass null to setScreening, so an earlier screening is cleared rather than kept.
     */
    public void loadPddScreening(String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyWord", keyword);

        // The key is made per call and captured by the observer below, because the response is
        // read with the same key whose getEncrypt form went out with the request.
        String aesKey = getAES();
        String rsaAesKey = getEncrypt(aesKey);

        // One timestamp value is used both in the signed map and as a request argument, so the two
        // cannot drift apart.
        long time = System.currentTimeMillis();
        //签名
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/homePage/screenPddClassification");
        signParams.put("t", time);

        // Only the signed copy of the keyword is URI-encoded; params keeps the raw text. For
        // example, a keyword with a space is signed with %20 while params holds the space itself.
        signParams.put("keyWord", Uri.encode(keyword,"UTF-8"));

        String sign = getHMACSHA256(signParams);

        // subscribeOn moves the network call to the io scheduler and observeOn brings every
        // callback back to the main thread before it touches the activity.
        appComponent
                .getSystemApiService()
                .getPDDScreenClassification(time, rsaAesKey, sign, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        // getAnalysis returns the payload text and getStatu the status code, each
                        // read from the same raw response with this call's aesKey.
                        String json = JsonUtils.getInstance(activity).getAnalysis(data, aesKey);
                        int statu = JsonUtils.getInstance(activity).getStatu(data, aesKey);

                        // A screening is decoded only when the payload is non-empty and the status
                        // is exactly 200; every other outcome falls to the else branch.
                        if (!json.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            Screening screening = gson.fromJson(json, Screening.class);
                            activity.setScreening(screening);
                        }else{
                            activity.setScreening(null);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        activity.setScreening(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Pages through search results 20 at a time. A refresh restarts at page 1; otherwise
     * needLoadPage is added to the shared counter, so from pageNum 3 with needLoadPage 1 the
     * request asks for page 4, and needLoadPage 0 asks for the same page again.
     */
    public void loadPddProducts(final boolean isRefresh, int needLoadPage, String keyword, String sort, boolean hasCoupon, int ceiling, int floor) {
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum += needLoadPage;
        }

        // The request map carries the filters as given, including the boolean and the two integer
        // bounds, without any check on their range.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", 20);
        params.put("pageNum", pageNum);
        params.put("keyWord", keyword);
        params.put("sortType", sort);
        params.put("withCoupon", hasCoupon);
        params.put("ceiling", ceiling);
        params.put("floor", floor);


        String aesKey = getAES();
        String rsaAesKey = getEncrypt(aesKey);

        long time = System.currentTimeMillis();
        //签名
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/homePage/getPddSuperSearch");
        signParams.put("t", time);

        // The signed map mirrors every request field with the same values, with only keyWord
        // URI-encoded.
        signParams.put("keyWord", Uri.encode(keyword,"UTF-8"));
        signParams.put("sortType", sort);
        signParams.put("pageSize", 20);
        signParams.put("pageNum", pageNum);
        signParams.put("withCoupon", hasCoupon);
        signParams.put("ceiling", ceiling);
        signParams.put("floor", floor);

        String sign = getHMACSHA256(signParams);

        appComponent
                .getSystemApiService()
                .getPddSuperSearch(time, rsaAesKey, sign, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        String json = JsonUtils.getInstance(activity).getAnalysis(data, aesKey);
                        int statu = JsonUtils.getInstance(activity).getStatu(data, aesKey);

                        if (!json.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            // The TypeToken keeps the List element type, which a plain Class
                            // literal would lose at runtime, so Gson can build ClassifyItemList
                            // objects.
                            Type type = new TypeToken<List<ClassifyItemList>>() {
                            }.getType();
                            List<ClassifyItemList> classifyItemLists = gson.fromJson(json, type);
                            // isRefresh is captured from the call, so the activity can tell a
                            // first page from a following one.
                            activity.showPddProducts(isRefresh, classifyItemLists);
                        }else{
                            // An empty payload or a non-200 status is shown as no data rather than
                            // as an error.
                            activity.showNotData(isRefresh);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Transport or decoding failures go to showError with the same refresh
                        // flag.
                        activity.showError(isRefresh, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Same request shape as loadPddScreening on a different route. Here a failure status or an error
     * leaves the current screening untouched instead of clearing it.
     */
    public void loadScreening(String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyWord", keyword);

        String aesKey = getAES();
        String rsaAesKey = getEncrypt(aesKey);

        long time = System.currentTimeMillis();
        //签名
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/screenClassification");
        signParams.put("t", time);

        signParams.put("keyWord", Uri.encode(keyword,"UTF-8"));

        String sign = getHMACSHA256(signParams);

        appComponent
                .getSystemApiService()
                .getScreenClassification(time, rsaAesKey, sign, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        String json = JsonUtils.getInstance(activity).getAnalysis(data, aesKey);
                        int statu = JsonUtils.getInstance(activity).getStatu(data, aesKey);

                        if (!json.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            Screening screening = gson.fromJson(json, Screening.class);
                            activity.setScreening(screening);
                        }
                    }



                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    /**
     * A refresh restarts at page 0 here, unlike loadPddProducts, which restarts at 1.
     */
    public void loadProducts(final boolean isRefresh, String keyword, int needLoadPage, String order, boolean hasCoupon, String goodsType, int ceiling, int floor, String minId) {
        // Refresh sets the shared counter to 0; next pages add needLoadPage, so after a refresh
        // and needLoadPage 1 the request asks for page 1.
        if (isRefresh) {
            pageNum = 0;
        } else {
            pageNum += needLoadPage;
        }
        // The request map always carries every field, even when sort, goodsType or minId are empty
        // or null.
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("sort", order);
        params.put("pageSize", 20);
        params.put("pageNum", pageNum);
        params.put("hasCoupon", hasCoupon);
        params.put("goodsType", goodsType);
        params.put("ceiling", ceiling);
        params.put("floor", floor);
        params.put("minId", minId);


        String aesKey = getAES();
        String rsaAesKey = getEncrypt(aesKey);

        long time = System.currentTimeMillis();
        //签名
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/SearchSuperTitle");
        signParams.put("t", time);

        // The keyword goes under the lowercase key keyword here, matching the request map of this
        // route.
        signParams.put("keyword", Uri.encode(keyword,"UTF-8"));
        // sort and goodsType enter the signed map only when they hold text, so an empty sort is
        // absent from the signature while the request map still carries it.
        if (!(TextUtils.isEmpty(order))) {
            signParams.put("sort", order);
        }
        signParams.put("pageSize", 20);
        signParams.put("pageNum", pageNum);
        signParams.put("hasCoupon", hasCoupon);
        if (!(TextUtils.isEmpty(goodsType))) {
            signParams.put("goodsType", goodsType);
        }

        signParams.put("ceiling", ceiling);
        signParams.put("floor", floor);
        // minId is added without a check, so a null minId is still a key of the signed map.
        signParams.put("minId", minId);

        String sign = getHMACSHA256(signParams);

        appComponent
                .getSystemApiService()
                .getSearchSuperTitle(time, rsaAesKey, sign, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        String json = JsonUtils.getInstance(activity).getAnalysis(data, aesKey);
                        int statu = JsonUtils.getInstance(activity).getStatu(data, aesKey);

                        if (!json.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            // Gson returns null for a literal null payload.
                            ListData listData = gson.fromJson(json, ListData.class);
                            // With a null ListData neither showCommodities nor showNotData is
                            // called, so the view gets no update for that page.
                            if (listData != null) {
                                activity.showCommodities(isRefresh, listData);
                            }
                        } else {
                            activity.showNotData(isRefresh);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        activity.showError(isRefresh, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    /**
     * Loads recommendations for this device, paging from 0 on refresh and adding needLoadPage
     * otherwise. The page goes under pageNo, and pageSize is the string "20" in both maps instead
     * of the integer used by the other loaders.
     */
    public void loadRecommendProducts(final boolean isRefresh, int needLoadPage) {
        if (isRefresh) {
            pageNum = 0;
        } else {
            pageNum += needLoadPage;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The device id is read here and again for the signed map, so both maps carry the value
        // UTDevice returns on each read.
        params.put("deviceType", UTDevice.getUtdid(activity));
        params.put("pageSize", "20");
        params.put("pageNo", pageNum);

        String aesKey = getAES();
        String rsaAesKey = getEncrypt(aesKey);

        long time = System.currentTimeMillis();
        //签名
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getSimilarInfo2");
        signParams.put("t", time);

        signParams.put("deviceType", UTDevice.getUtdid(activity));
        signParams.put("pageSize", "20");
        signParams.put("pageNo", pageNum);

        String sign = getHMACSHA256(signParams);

        appComponent
                .getSystemApiService()
                .getSimilarInfo2(time, rsaAesKey, sign, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        String json = JsonUtils.getInstance(activity).getAnalysis(data, aesKey);
                        int statu = JsonUtils.getInstance(activity).getStatu(data, aesKey);

                        if (!json.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            // The whole payload is decoded into one ListHdkSearchItemIdDetailData
                            // object and passed on with the refresh flag.
                            ListHdkSearchItemIdDetailData listHdkSearchItemIdDetailData = gson.fromJson(json, ListHdkSearchItemIdDetailData.class);
                            activity.showProductList(isRefresh,listHdkSearchItemIdDetailData);
                        } else {
                            // A failed status ends paging with showNoMoreData; the error path does
                            // the same, so this list never shows an error state.
                            activity.showNoMoreData();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        activity.showNoMoreData();
                        // The error is also sent to MobclickAgent analytics after the view is told
                        // there is no more data.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


}
