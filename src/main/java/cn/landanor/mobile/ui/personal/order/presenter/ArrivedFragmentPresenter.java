/*
 * Loads team orders page by page and similar-item recommendations for ArrivedFragment. Both use
 * signed GET requests whose per-request aes value is kept to decode the reply. Calls run on an IO
 * thread and deliver on the main thread. Paging state lives in nowPage across calls, with refresh
 * returning it to the first page. The recommendation request is independent of paging and keyed
 * only by the device's UTDID.
 */
package cn.landanor.mobile.ui.personal.order.presenter;

import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.model.personal.TeamOrderDetail;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.order.ArrivedFragment;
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

public class ArrivedFragmentPresenter extends BasePresenter {

    private ArrivedFragment fragment;

    private AppComponent appComponent;

    /**
     * Offset sent as pageNum: 0 after a refresh, otherwise increased by pageStep on each call.
     */
    private int nowPage = 0;

    public ArrivedFragmentPresenter(ArrivedFragment fragment, AppComponent appComponent) {
        this.fragment = fragment;
        this.appComponent = appComponent;
    }

    /**
     * Fetches a page of team orders filtered by tkStatus; pageSize goes out as the string "20".
     * Unlike the personal order list, no start callback is made before the request.
     */
    public void getmyTeamOrders(boolean refresh, String tkStatus, int pageStep) {
        if (refresh) {
            nowPage = 0;
        } else {
            nowPage += pageStep;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("tkStatus", tkStatus);
        map.put("pageNum", nowPage);
        map.put("pageSize", "20");

        final String aes = getAES();
        String x_api_key = getEncrypt(aes);
        long t = System.currentTimeMillis();
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        signMap.put("r", "/use/user/myTeamOrders");
        signMap.put("t", t);
        // Copying map after the method, route and timestamp keeps the signed fields identical to
        // the sent query fields.
        signMap.putAll(map);
        String x_api_signature = getHMACSHA256(signMap);

        appComponent.getSystemApiService().getmyTeamOrders(t, x_api_key, x_api_signature, map)
                .subscribeOn(Schedulers.io())   //子线程中执行
                .observeOn(AndroidSchedulers.mainThread())//将结果转至主线程执行
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        // Parsed rows go to the fragment together with refresh; an empty decoded
                        // body calls setNotData, which takes no refresh flag here.
                        String json = JsonUtils.getInstance(fragment.getContext()).getAnalysis(data, aes);
                        if (!json.isEmpty()) {
                            Type type = new TypeToken<List<TeamOrderDetail>>() {
                            }.getType();
                            List<TeamOrderDetail> list = new Gson().fromJson(json, type);
                            fragment.setMeOrderDetail(refresh, list);
                        } else {
                            fragment.setNotData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors update the fragment's network state and are reported to
                        // analytics; no other callback reaches the fragment on failure or
                        // completion.
                        fragment.setNetwork(e);
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }


                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 获取相似商品的推荐信息
     */
    public void getSimilarInfo2() {
        // Query fields for the first page of 24 recommendations for this device; the sign map
        // below lists the same four values separately.
        Map<String, Object> map = new HashMap<>();
        map.put("deviceType", "UTDID");
        map.put("deviceValue", UTDevice.getUtdid(fragment.getContext()));
        map.put("pageSize", "24");
        map.put("pageNo", "1");


        // Kept final so onNext decodes with the same value the key header was derived from.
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
                .subscribeOn(Schedulers.io())   //子线程中执行
                .observeOn(AndroidSchedulers.mainThread())//将结果转至主线程执行
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {

                        // Only a non-empty decoded body is parsed and passed on; otherwise the
                        // fragment hears nothing.
                        String json = JsonUtils.getInstance(fragment.getContext()).getAnalysis(data, aes);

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
