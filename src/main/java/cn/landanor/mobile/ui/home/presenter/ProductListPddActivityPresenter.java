/*
 * Builds signed search requests for the product list screen, sends them through the app
 * component's API service, and hands the decoded results back to ProductListPddActivity. Each
 * method takes the same path: it puts the query fields in params, takes a fresh key from getAES
 * and passes it to getEncrypt for the random-key argument, then builds a separate signParams map
 * of method, route, timestamp and query fields for getHMACSHA256. The reply string is read by
 * JsonUtils with that same key, checked for status 200 and non-empty content, parsed with Gson and
 * passed to an activity setter. getSearchSuperTitle, getPddSuperSearch and getSimilarInfo2 all
 * move the one nowPage counter, so their paging positions are not independent.
 */
package cn.landanor.mobile.ui.home.presenter;

import android.net.Uri;

import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.search.ListData;
import cn.landanor.mobile.model.home.search.Screening;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.ProductListPddActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ta.utdid2.device.UTDevice;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductListPddActivityPresenter extends BasePresenter {
    private ProductListPddActivity activity;
    private AppComponent appComponent;
    /**
     * Page counter shared by the three paged requests. A refresh resets it and a load-more adds
     * the caller's page step, so it holds the page last requested, whichever of the three methods
     * sent that request.
     */
    private int nowPage = 1;

    public ProductListPddActivityPresenter(ProductListPddActivity activity,
                                           AppComponent appComponent
    ) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * Requests a page of keyword search results. isRefresh restarts the counter at 0; otherwise
     * nowPage grows by page. For example, a refresh followed by two load-mores with page 1
     * requests pages 0, 1 and 2. ceiling, floor and minId are sent as given, and pageSize is fixed
     * at 20.
     */
    public void getSearchSuperTitle(final boolean isRefresh, String keyword, int page, String sort, boolean hasCoupon, String goodsType, int ceiling, int floor, String minId) {
        if (isRefresh)
            nowPage = 0;
        else
            nowPage += page;

        // params is the query sent to the service and always carries every field, including a null
        // or empty sort or goodsType.
        Map<String, Object> params = new HashMap<>();
        params.put("keyword",keyword);
        params.put("sort",sort);
        params.put("pageSize",20);
        params.put("pageNum",nowPage);
        params.put("hasCoupon",hasCoupon);
        params.put("goodsType",goodsType);
        params.put("ceiling",ceiling);
        params.put("floor",floor);
        params.put("minId",minId);

        // aes_key is final so that the observer below can reuse this exact value when it reads the
        // reply through JsonUtils.
        final String aes_key = getAES();
        String x_aes_random_key = getEncrypt(aes_key);
        // One timestamp serves both as the t entry of the signature and as the first argument of
        // the service call.
        long current_time = System.currentTimeMillis();

        // signParams differs from params in three ways: it adds m, r and t, it holds the keyword
        // URI-escaped rather than raw, and it leaves out sort and goodsType when they are null or
        // empty.
        final Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/SearchSuperTitle");
        signParams.put("t", current_time);
        signParams.put("keyword", Uri.encode(keyword,"UTF-8"));
        if (sort != null && !sort.isEmpty()) {
            signParams.put("sort", sort);
        }
        signParams.put("pageSize", 20);
        signParams.put("pageNum", nowPage);
        signParams.put("hasCoupon", hasCoupon);
        if (goodsType != null && !goodsType.isEmpty()) {
            signParams.put("goodsType", goodsType);
        }
        signParams.put("ceiling", ceiling);
        signParams.put("floor", floor);
        signParams.put("minId", minId);

        // The sign is computed after nowPage has been updated, so it covers the page number
        // actually sent.
        String x_aes_sign = getHMACSHA256(signParams);
        // Work is subscribed on the io scheduler and observed on the main thread, so every
        // callback below reaches the activity on the main thread.
        appComponent.getSystemApiService().getSearchSuperTitle(current_time,x_aes_random_key,x_aes_sign,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String json = JsonUtils.getInstance(activity).getAnalysis(s,aes_key);
                        int statu= JsonUtils.getInstance(activity).getStatu(s,aes_key);
                        // Empty content or any status other than 200 goes to setNotimedata
                        // together with the refresh flag.
                        if(json.isEmpty()||statu!=200) {
                            activity.setNotimedata(isRefresh);
                        }else{
                            Gson gson=new Gson();
                            ListData data=gson.fromJson(json,ListData.class);
                            // A null ListData is dropped without calling either activity method.
                            if (data!=null){
                                activity.setSearchKey(isRefresh,data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors go to setNetwork with the same refresh flag.
                        activity.setNetwork(isRefresh,e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches filter categories for the text in itemPicUrl, sent under the name keyWord. Only a
     * 200 reply with content reaches setScreenClassification; a failed status and an error leave
     * the activity untouched.
     */
    public void getScreenClassification(String itemPicUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyWord",itemPicUrl);
        final String aes_key = getAES();
        String x_aes_random_key = getEncrypt(aes_key);
        long current_time = System.currentTimeMillis();

        final Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/screenClassification");
        signParams.put("t", current_time);
        signParams.put("keyWord",Uri.encode(itemPicUrl,"UTF-8"));

        String x_aes_sign = getHMACSHA256(signParams);

        appComponent.getSystemApiService().getScreenClassification(current_time,x_aes_random_key,x_aes_sign,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String json = JsonUtils.getInstance(activity).getAnalysis(s,aes_key);
                        int statu= JsonUtils.getInstance(activity).getStatu(s,aes_key);
                        if(!json.isEmpty()&&statu==200) {

                            Gson gson=new Gson();
                            Screening data=gson.fromJson(json,Screening.class);
                            activity.setScreenClassification(data);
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
     * Uses the same paging scheme as getSearchSuperTitle, but a refresh restarts at page 1, so a
     * refresh and one load-more with page 1 ask for pages 1 and 2. sortType is always put in the
     * signature, even when it is null.
     */
    public void getPddSuperSearch(final boolean isRefresh, int page,String keyWord, String sortType, boolean withCoupon, int ceiling, int floor) {
        if (isRefresh)
            nowPage = 1;
        else
            nowPage += page;
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize",20);
        params.put("pageNum",nowPage);
        params.put("keyWord",keyWord);
        params.put("sortType",sortType);
        params.put("withCoupon",withCoupon);
        params.put("ceiling",ceiling);
        params.put("floor",floor);

        final String aes_key = getAES();
        String x_aes_random_key = getEncrypt(aes_key);
        long current_time = System.currentTimeMillis();

        final Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/homePage/getPddSuperSearch");
        signParams.put("t", current_time);
        signParams.put("keyWord", Uri.encode(keyWord,"UTF-8"));
        signParams.put("sortType", sortType);
        signParams.put("pageSize", 20);
        signParams.put("pageNum", nowPage);
        signParams.put("withCoupon", withCoupon);
        signParams.put("ceiling", ceiling);
        signParams.put("floor", floor);

        String x_aes_sign = getHMACSHA256(signParams);


        appComponent.getSystemApiService().getPddSuperSearch(current_time,x_aes_random_key,x_aes_sign,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String json = JsonUtils.getInstance(activity).getAnalysis(s,aes_key);
                        int statu= JsonUtils.getInstance(activity).getStatu(s,aes_key);
                        if(json.isEmpty()||statu!=200) {
                            activity.setNotimedata(isRefresh);
                        }else{
                            // 数据是 list，使用 TypeToken
                            Type type = new TypeToken<List<ClassifyItemList>>() {}.getType();
                            List<ClassifyItemList> lists = new Gson().fromJson(json, type);
                            // The list is handed over even when it is empty; only empty content or
                            // a non-200 status goes to setNotimedata.
                            activity.setPddSuperSearch(isRefresh,lists);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.setNetwork(isRefresh,e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Has the same request shape as getScreenClassification on the Pdd route, but every outcome
     * reaches the activity. A failed status and an error both call setScreenClassification with
     * null, so the activity receives a null Screening in those cases.
     */
    public void getPDDScreenClassification(String itemPicUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyWord",itemPicUrl);
        final String aes_key = getAES();
        String x_aes_random_key = getEncrypt(aes_key);
        long current_time = System.currentTimeMillis();

        final Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/homePage/screenPddClassification");
        signParams.put("t", current_time);
        signParams.put("keyWord",Uri.encode(itemPicUrl,"UTF-8"));

        String x_aes_sign = getHMACSHA256(signParams);

        appComponent.getSystemApiService().getPDDScreenClassification(current_time,x_aes_random_key,x_aes_sign,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String json = JsonUtils.getInstance(activity).getAnalysis(s,aes_key);
                        int statu= JsonUtils.getInstance(activity).getStatu(s,aes_key);
                        if(!json.isEmpty()&&statu==200) {

                            Gson gson=new Gson();
                            Screening data=gson.fromJson(json,Screening.class);
                            activity.setScreenClassification(data);
                        }else {
                            activity.setScreenClassification(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.setScreenClassification(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pages a list keyed by the device id. A refresh restarts at 0, and the counter is sent as
     * pageNo rather than pageNum. pageSize is the string "20" in both maps.
     */
    public void getSimilarInfo2(final boolean isRefresh, int page) {
        if (isRefresh)
            nowPage = 0;
        else
            nowPage += page;
        Map<String, Object> params = new HashMap<>();
        // The id from UTDevice.getUtdid is read separately for each map, once for the request and
        // once for the signature.
        params.put("deviceType", UTDevice.getUtdid(activity));
        params.put("pageSize","20");
        params.put("pageNo",nowPage);

        final String aes_key = getAES();
        String x_aes_random_key = getEncrypt(aes_key);
        long current_time = System.currentTimeMillis();

        final Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getSimilarInfo2");
        signParams.put("t", current_time);
        signParams.put("deviceType", UTDevice.getUtdid(activity));
        signParams.put("pageSize", "20");
        signParams.put("pageNo", nowPage);

        String x_aes_sign = getHMACSHA256(signParams);


        appComponent.getSystemApiService().getSimilarInfo2(current_time,x_aes_random_key,x_aes_sign,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String json = JsonUtils.getInstance(activity).getAnalysis(s,aes_key);
                        int statu= JsonUtils.getInstance(activity).getStatu(s,aes_key);
                        if(json.isEmpty()||statu!=200) {
                            // Failures call getNot without the refresh flag, unlike the search
                            // methods.
                            activity.getNot();
                        }else{
                            Gson gson=new Gson();
                            ListHdkSearchItemIdDetailData data=gson.fromJson(json,ListHdkSearchItemIdDetailData.class);
                            activity.getSimilarInfo2(isRefresh,data);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.getNot();

                        // Errors are also reported to Umeng analytics after the activity has been
                        // notified.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
