/*
 * Looks up a single order by its identifier, either among personal orders or team orders, for
 * OrderSearchResultActivity. Both methods build the same signed GET request apart from the route
 * and API call. Each decodes the reply with its own per-request aes value. A non-empty result is
 * parsed as a list of MeOrderDetail and passed on as a fresh load.
 */
package cn.landanor.mobile.ui.personal.order.presenter;

import android.net.Uri;

import cn.landanor.mobile.model.personal.MeOrderDetail;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.order.OrderSearchResultActivity;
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

public class OrderSearchResultActivityPresenter extends BasePresenter {

    private OrderSearchResultActivity activity;
    private AppComponent appComponent;

    public OrderSearchResultActivityPresenter(OrderSearchResultActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /*
    * 获取个人订单详情
    * */
    public void findPersonalOrderByID(String code) {
        // The query carries the raw code, while the signature below uses its URI-encoded form.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", code);
        final String aes = getAES();
        String x_api_key = getEncrypt(aes);
        long t = System.currentTimeMillis();
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/home/findOrderIdDetail");
        signMap.put("t", t);
        // Uri.encode treats its second argument as characters to leave unencoded, so "UTF-8" keeps
        // those letters, digits and the hyphen as they are.
        signMap.put("orderId", Uri.encode(code, "UTF-8"));
        String x_api_signature = getHMACSHA256(signMap);

        appComponent.getSystemApiService()
                .getfindOrderIdDetail(t, x_api_key, x_api_signature, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//将结果转至主线程执行
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull String data) {

                        // A non-empty body becomes a list shown with refresh true, since a search
                        // result always replaces the display; an empty body shows the no-data
                        // state.
                        String json = JsonUtils.getInstance(activity).getAnalysis(data, aes);

                        if (!json.isEmpty()) {
                            Type type = new TypeToken<List<MeOrderDetail>>() {
                            }.getType();
                            List<MeOrderDetail> list = new Gson().fromJson(json, type);
                            activity.setMeOrderDetail(true, list);
                        } else {
                            activity.setNotData();
                        }

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Errors switch the activity to its network state and are reported to
                        // analytics; onComplete does nothing.
                        activity.setNetwork();
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 获取团队订单详情
     */
    public void findTeamOrderByID(String code) {
        // Same request shape as the personal lookup, but on the team-order route; the reply is
        // parsed into the same MeOrderDetail list type.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", code);
        final String aes = getAES();
        String x_api_key = getEncrypt(aes);
        long t = System.currentTimeMillis();
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/home/teamOrder");
        signMap.put("t", t);
        signMap.put("orderId", Uri.encode(code, "UTF-8"));
        String x_api_signature = getHMACSHA256(signMap);

        // Runs on an IO thread and delivers on the main thread like the other lookups.
        appComponent.getSystemApiService()
                .findTeamOrderByID(t, x_api_key, x_api_signature, map)
                .subscribeOn(Schedulers.io())   //子线程中执行
                .observeOn(AndroidSchedulers.mainThread())//将结果转至主线程执行
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull String data) {

                        String json = JsonUtils.getInstance(activity).getAnalysis(data, aes);

                        if (!json.isEmpty()) {
                            Type type = new TypeToken<List<MeOrderDetail>>() {
                            }.getType();
                            List<MeOrderDetail> list = new Gson().fromJson(json, type);
                            activity.setMeOrderDetail(true, list);
                        } else {
                            activity.setNotData();
                        }

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        activity.setNetwork();
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
