/*
 * Runs the time-purchase screen's server requests and feeds the results back to
 * TimePurchaseActivity. Each public method builds a query map, takes a key from getAES and its
 * encrypted form from getEncrypt, and signs the method, route, current millis and query fields
 * with getHMACSHA256. It then calls the matching SystemApiService endpoint on the IO scheduler.
 * Replies are observed on the main thread, decoded by JsonUtils with the same key, parsed by Gson
 * and passed to an activity callback. nowPage is the only state carried between calls, and only
 * getPanic touches it.
 */
package cn.landanor.mobile.ui.timepurchase.presenter;

import android.widget.TextView;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.model.timepurchase.HeadTime;
import cn.landanor.mobile.model.timepurchase.LimePanic;
import cn.landanor.mobile.model.timepurchase.Order;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.timepurchase.TimePurchaseActivity;
import cn.landanor.mobile.utils.IToast;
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
 * -------------------------------------------------
 * Describe：秒抢页面Presenter
 * -------------------------------------------------
 */
public class TimePurchasePresenter extends BasePresenter {

    /**
     * Target of every result callback, and also the Context for JsonUtils, toasts and error
     * reports.
     */
    private TimePurchaseActivity activity;
    /**
     * Source of the SystemApiService used by every request.
     */
    private AppComponent appComponent;

    /**
     * Page number that getPanic sends as pageNum. It resets to 0 on refresh and is otherwise
     * advanced by the page argument; for example, a refresh gives 0, then two getPanic(false, 1,
     * t) calls give 1 and 2.
     */
    private int nowPage = 0;

    public TimePurchasePresenter(TimePurchaseActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /*
     * 获取服务器时间戳
     * */
    public void getTimestamp() {
        // Stays empty: this request sends no query fields, so the signature covers only m, r and
        // t.
        HashMap<String, Object> maps = new HashMap<>();
        // Final so that onNext can decode the reply with the same key whose encrypted form goes
        // out with the request.
        final String AES = getAES();
        String encrypt = getEncrypt(AES);
        // The same value is signed as t and sent as the request timestamp, so the two must come
        // from this single read.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put("m", "GET");
        params.put("r", "/mobile/home/getTimestamp");
        params.put("t", timestamp);
        String sha256 = getHMACSHA256(params);
        appComponent.getSystemApiService().getTimestamp(timestamp, encrypt, sha256, maps)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(s, AES);
                        if (analysis.isEmpty()) {
                            return;
                        }
                        // The anonymous TypeToken subclass keeps the List<HeadTime> element type,
                        // so Gson builds HeadTime objects instead of generic maps.
                        Type type = new TypeToken<List<HeadTime>>() {
                        }.getType();
                        List<HeadTime> headTimeList = new Gson().fromJson(analysis, type);
                        activity.setTimestamp(headTimeList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures show the exception text as a toast and are reported through
                        // MobclickAgent.
                        IToast.show(activity, e.toString());
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
     * 获取秒抢商品
     * */
    public void getPanic(final boolean isRefresh, int page, long time) {
        // Refresh ignores the page argument and restarts at 0. nowPage changes before the request
        // is sent.
        if (isRefresh) {
            nowPage = 0;
        } else nowPage += page;
        Map<String, Object> map = new HashMap<>();
        // Page size is fixed at 20. Because map is also merged into params, every query field is
        // covered by the signature.
        map.put("pageSize", 20);
        map.put("pageNum", nowPage);
        map.put("timestamp", time);

        final String AES = getAES();
        String encrypt = getEncrypt(AES);
        long timestamp = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put("m", "GET");
        params.put("r", "/mobile/home/getPanic");
        params.put("t", timestamp);
        params.putAll(map);
        String sha256 = getHMACSHA256(params);

        appComponent.getSystemApiService().getPanic(timestamp, encrypt, sha256, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog opened here is closed in onNext, onError and onComplete, so
                        // every ending path closes it.
                        activity.showProgressDialog();
                    }

                    @Override
                    public void onNext(String s) {
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(s, AES);
                        // An empty decoded payload shows the no-data state. A null Gson result
                        // skips setPanic without showing that state.
                        if (analysis.isEmpty()) {
                            activity.setNotData();
                        } else {
                            Type type = new TypeToken<List<LimePanic>>() {
                            }.getType();
                            List<LimePanic> limePanics = new Gson().fromJson(analysis, type);
                            if (limePanics != null) {
                                // isRefresh is passed through so setPanic knows whether this page
                                // came from a refresh.
                                activity.setPanic(isRefresh, limePanics);
                            }
                        }
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors show the no-data state and are reported, but no toast is shown.
                        activity.setNotData();
                        activity.cancelProgressDialog();
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                        activity.cancelProgressDialog();
                    }
                });
    }

    /*
     * 预约商品
     * */
    public void getReserve(String phoneNumb, String lid, String code) {
        Map<String, Object> maps = new HashMap<>();
        // Key spellings are sent as written, including the capitalised PhoneNumber; goodsId comes
        // from lid.
        maps.put("PhoneNumber", phoneNumb);
        maps.put("goodsId", lid);
        maps.put("code", code);

        final String AES = getAES();
        String encrypt = getEncrypt(AES);
        long timestamp = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put("m", "GET");
        params.put("r", "/mobile/home/getReserve");
        params.put("t", timestamp);
        params.putAll(maps);
        String sha256 = getHMACSHA256(params);

        appComponent.getSystemApiService().getReserve(timestamp, encrypt, sha256, maps)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(s, AES);
                        if (analysis.isEmpty()) {
                            // With no payload, the message text from getResultEntity is shown as a
                            // toast instead of calling setReserve.
                            String resultEntity = JsonUtils.getInstance(activity).getResultEntity(s, AES);
                            IToast.show(activity, resultEntity);
                        } else {
                            Order order = new Gson().fromJson(analysis, Order.class);
                            // A missing order and an order without a phone number both reach
                            // setReserve as null. Only an order with a non-empty phone number is
                            // passed on.
                            if (order == null || order.getPhoneNumber() == null || order.getPhoneNumber().isEmpty()) {
                                activity.setReserve(null);
                            } else {
                                activity.setReserve(order);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only reported; the user sees no toast for a failed reservation.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests a verification code of type bind for phoneNumber. The TextView is handed to
     * BaseApplication's countdown when the reply qualifies.
     */
    public void getCode(String phoneNumber, final TextView tvRetrievePasswordVerification) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phoneNumber);
        map.put("type", "bind");

        final String AES = getAES();
        String encrypt = getEncrypt(AES);
        long timestamp = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put("m", "GET");
        params.put("r", "/mobile/login/getCode");
        params.put("t", timestamp);
        params.putAll(map);
        String sha256 = getHMACSHA256(params);

        appComponent.getSystemApiService().getCode(timestamp, encrypt, sha256, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(s, AES);
                        int statu = JsonUtils.getInstance(activity).getStatu(s, AES);
                        // Either condition starts the countdown, so status 200 with an empty
                        // payload still starts it. The server message is shown as a toast on every
                        // reply either way.
                        if (!analysis.isEmpty() || statu == 200) {
                            BaseApplication.getInstance().startCountDown(tvRetrievePasswordVerification);
                        }
                        String resultEntity = JsonUtils.getInstance(activity).getResultEntity(s, AES);
                        IToast.show(activity, resultEntity);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
