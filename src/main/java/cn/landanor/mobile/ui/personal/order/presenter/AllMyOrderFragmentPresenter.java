/*
 * Builds signed GET requests for the user's own order list and for similar-item recommendations,
 * and hands the decoded results to AllMyOrderFragment. Each request takes a fresh value from
 * getAES() and derives the x_api_key header from it with getEncrypt. It then signs a map of
 * method, route, timestamp and query fields with getHMACSHA256. The same aes value is kept for
 * decoding the response through JsonUtils. Calls run on an IO thread and results arrive on the
 * main thread. The order list is paged through nowPage, which persists across calls: a refresh
 * resets it and every other call advances it.
 */
package cn.landanor.mobile.ui.personal.order.presenter;

import android.text.TextUtils;

import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.model.personal.MeOrderDetail;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.order.AllMyOrderFragment;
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

public class AllMyOrderFragmentPresenter extends BasePresenter {

    private AllMyOrderFragment fragment;

    private AppComponent appComponent;

    /**
     * Offset sent as pageNum; starts at 0, goes back to 0 on refresh and otherwise grows by the
     * caller's pageStep, so it lasts as long as the presenter.
     */
    private int nowPage = 0;

    public AllMyOrderFragmentPresenter(AllMyOrderFragment fragment, AppComponent appComponent) {
        this.fragment = fragment;
        this.appComponent = appComponent;
    }


    /**
     * Fetches one page of orders filtered by tkStatus and orderType, always telling the fragment
     * the load has started first. Example: a refresh followed by two calls with pageStep 1 sends
     * pageNum 0, 1, 2; pageStep 20 would send 0, 20, 40, so the unit of pageNum depends on what
     * the caller passes.
     */
    public void getMeOrderDetail(boolean refresh, String tkStatus, String orderType, int pageStep, String topAppUserOrder) {
        fragment.getMeOrderDetailStart();
        if (refresh) {
            nowPage = 0;
        } else {
            nowPage += pageStep;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("tkStatus", tkStatus);
        map.put("pageNum", nowPage);
        map.put("pageSize", 20);
        map.put("orderType", orderType);

        // topAppUserOrder is sent, and signed, only when non-null and non-empty; otherwise the key
        // is absent from both maps.
        if (!TextUtils.isEmpty(topAppUserOrder)) {
            map.put("topAppUserOrder", topAppUserOrder);
        }


        // Final because the observer below needs this same value to decode the response; a new one
        // is made for every request.
        final String aes = getAES();
        String x_api_key = getEncrypt(aes);
        long t = System.currentTimeMillis();
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/home/getMeOrderDetail");
        signMap.put("t", t);
        // The signature covers method, route and timestamp plus every query field, so a key put
        // into map after this line would go out unsigned; t is also passed to the call so the
        // signed timestamp matches the sent one.
        signMap.putAll(map);
        String x_api_signature = getHMACSHA256(signMap);

        appComponent.getSystemApiService().getMeOrderDetail(t, x_api_key, x_api_signature, map)
                .subscribeOn(Schedulers.io())   //子线程中执行
                .observeOn(AndroidSchedulers.mainThread())//将结果转至主线程执行
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {

                        // The body is decoded with this request's aes; an empty result means no
                        // data for this page, and refresh is passed along so the fragment can tell
                        // a first page from a later one.
                        String json = JsonUtils.getInstance(fragment.getContext()).getAnalysis(data, aes);
                        if (!json.isEmpty()) {
                            Type type = new TypeToken<List<MeOrderDetail>>() {
                            }.getType();
                            List<MeOrderDetail> list = new Gson().fromJson(json, type);
                            fragment.setMeOrderDetail(refresh, list);
                        } else {
                            fragment.setNotData(refresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading state is closed here as well as in onComplete, because
                        // RxJava does not call onComplete after onError.
                        fragment.setNetwork(e);
                        MobclickAgent.reportError(fragment.getContext(), e);
                        fragment.getMeOrderDetailComplete();
                    }


                    @Override
                    public void onComplete() {
                        fragment.getMeOrderDetailComplete();
                    }
                });

    }

    /**
     * Asks for page 1 of 24 similar-item recommendations for this device, identified by its UTDID.
     * All values are strings, and the sign map repeats the four query fields by hand instead of
     * copying map, so both must be edited together.
     */
    public void getSimilarInfo2() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", "24");
        map.put("pageNo", "1");
        map.put("deviceType", "UTDID");
        map.put("deviceValue", UTDevice.getUtdid(fragment.getContext()));

        final String aes = getAES();
        String x_api_key = getEncrypt(aes);
        long t = System.currentTimeMillis();
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/home/getSimilarInfo2");
        signMap.put("t", t);
        signMap.put("deviceType", "UTDID");
        signMap.put("deviceValue", UTDevice.getUtdid(fragment.getContext()));
        signMap.put("pageSize", "24");
        signMap.put("pageNo", "1");
        String x_api_signature = getHMACSHA256(signMap);

        appComponent.getSystemApiService().getSimilarInfo2(t, x_api_key, x_api_signature, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {

                        String json = JsonUtils.getInstance(fragment.getContext()).getAnalysis(data, aes);
                        // An empty decoded body is ignored, so the fragment is called only with a
                        // parsed result; failures are only reported to analytics.
                        if (!json.isEmpty()) {
                            ListHdkSearchItemIdDetailData listHdkSearchItemIdDetailData = new Gson().fromJson(json, ListHdkSearchItemIdDetailData.class);
                            fragment.getSimilarInfo2(listHdkSearchItemIdDetailData);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
