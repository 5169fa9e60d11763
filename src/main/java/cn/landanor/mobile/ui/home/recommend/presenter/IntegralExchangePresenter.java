/*
 * Loads pages of exchangeable goods, starts a goods exchange, confirms an exchange by order id and
 * fetches privilege data for an item, passing each result to IntegralExchangeActivity. Each
 * request is signed the same way: a getAES value feeds getEncrypt, and a map of "m", "r", "t" and
 * the query parameters goes to getHMACSHA256. The same AES value later decodes the reply through
 * JsonUtils. The goods list and both exchange calls use the data only when getStatu returns 200
 * and the decoded string is non-empty. Both exchange calls end in setIntegrationExchange, and each
 * tags the ExchangeOrder with a different fixed label, so the activity can tell which path
 * produced it.
 */
package cn.landanor.mobile.ui.home.recommend.presenter;

import cn.landanor.mobile.model.home.recommend.ExchangeOrder;
import cn.landanor.mobile.model.home.recommend.Integration;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.recommend.IntegralExchangeActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class IntegralExchangePresenter extends BasePresenter {
    private IntegralExchangeActivity activity;
    private AppComponent appComponent;
    /**
     * Page counter used only by getExchangeCommodity, where it is sent as "pageNum".
     */
    private int nowPage = 0;

    public IntegralExchangePresenter(IntegralExchangeActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 积分兑换商品列表
     */
    public void getExchangeCommodity(boolean isRefresh, int nums) {
        // A refresh restarts at page 0; otherwise nums is added, so page 0 with nums 1 requests
        // page 1. A failed non-refresh request moves the counter back by nums and ends paging.
        if (isRefresh) {
            nowPage = 0;
        } else {
            nowPage = nowPage + nums;
        }
        Map<String, Object> params = new HashMap<>();
        // pageNum is an Integer and pageSize the string "20". putAll copies both into the signed
        // map, so the signed and sent values always match.
        params.put("pageNum", nowPage);
        params.put("pageSize", "20");
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long s = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("m", "GET");
        maps.put("r", "/mobile/home/getExchangeCommodity");
        maps.put("t", s);
        maps.putAll(params);
        String hmacAES = getHMACSHA256(maps);
        appComponent.getSystemApiService().getExchangeCommodity(s, encrypt, hmacAES, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                int statu = JsonUtils.getInstance(activity).getStatu(value, AES);
                // A status other than 200, or empty data, drops the reply with no callback and
                // leaves nowPage advanced.
                if (statu == 200 && !analysis.isEmpty()) {
                    Integration integration = new Gson().fromJson(analysis, Integration.class);
                    activity.settExchangeCommodity(isRefresh, integration);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isRefresh) {
                    nowPage = nowPage - nums;
                    // A failed load-more passes null to settExchangeCommodity, so the activity
                    // must accept null. A failed refresh only shows the toast.
                    activity.settExchangeCommodity(false, null);
                }
                // The toast shows the exception's toString, which includes its class name and
                // message.
                IToast.show(activity, e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 商品兑换
     */
    public void getExchangeGoods(String goodsId, String exchangeGoods) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        // exchangeGoods is always sent, even when null or empty.
        params.put("exchangeGoods", exchangeGoods);
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long s = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("m", "GET");
        maps.put("r", "/mobile/home/exchangeGoods");
        maps.put("t", s);
        // goodsId is signed unconditionally, unlike exchangeGoods.
        maps.put("goodsId", goodsId);
        //maps里真对params.put参数有值时进行验证
        if (exchangeGoods!=null&&!exchangeGoods.isEmpty()){
            maps.put("exchangeGoods", exchangeGoods);
        }
        String hmacAES = getHMACSHA256(maps);
        appComponent.getSystemApiService().getExchangeGoods(s, encrypt, hmacAES, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                int statu = JsonUtils.getInstance(activity).getStatu(value, AES);
                if (statu == 200 && !analysis.isEmpty()) {
                    ExchangeOrder exchangeOrder = new Gson().fromJson(analysis, ExchangeOrder.class);
                    // Marks this order as coming from the goods-exchange path, as opposed to the
                    // label set in getIntegrationExchange.
                    exchangeOrder.setMerchandiseOrder("商品");
                    // goodsId and exchangeGoods are handed back with the order, so the activity
                    // can match it to the request.
                    activity.setIntegrationExchange(goodsId, exchangeGoods, exchangeOrder);
                }
            }

            // Failures produce no callback and no message.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 积分兑换
     */
    public void getIntegrationExchange(String orderId) {
        // The single orderId parameter is copied into the signed map by putAll.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long s = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("m", "GET");
        maps.put("r", "/mobile/home/getExchange");
        maps.put("t", s);
        maps.putAll(params);
        String hmacAES = getHMACSHA256(maps);
        appComponent.getSystemApiService().getIntegrationExchange(s, encrypt, hmacAES, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                int statu = JsonUtils.getInstance(activity).getStatu(value, AES);
                if (statu == 200 && !analysis.isEmpty()) {
                    ExchangeOrder exchangeOrder = new Gson().fromJson(analysis, ExchangeOrder.class);
                    exchangeOrder.setMerchandiseOrder("订单");
                    // The fixed string "exchange" fills the slot where getExchangeGoods passes its
                    // exchangeGoods value.
                    activity.setIntegrationExchange(orderId, "exchange", exchangeOrder);
                } else {
                    // Unlike getExchangeGoods, a non-200 status or empty data shows the server's
                    // result message.
                    String resultEntity = JsonUtils.getInstance(activity).getResultEntity(value, AES);
                    IToast.show(activity, resultEntity);
                }
            }

            @Override
            public void onError(Throwable e) {
                IToast.show(activity, e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Unlike the other calls here, this one skips the getStatu check. Any non-empty decoded string
     * is stored through Authorization.setPrivilegeItemId.
     */
    public void getPrivilegeItemId(String itemId) {
        Map<String, Object> params = new HashMap<>();
        params.put("itemId", itemId);
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long s = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("m", "GET");
        maps.put("r", "/mobile/home/getPrivilegeItemId");
        maps.put("t", s);
        maps.putAll(params);
        String hmacAES = getHMACSHA256(maps);
        appComponent.getSystemApiService().getPrivilegeItemId(s, encrypt, hmacAES, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Runs when subscribe is called, on the thread that called getPrivilegeItemId,
                // before the request starts.
                activity.showProgressDialog();
            }

            @Override
            public void onNext(String value) {
                String analysis = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                if (!analysis.isEmpty()) {
                     Authorization.setPrivilegeItemId(activity, analysis);
                } else {
                    String resultEntity = JsonUtils.getInstance(activity).getResultEntity(value, AES);
                    IToast.show(activity, resultEntity);
                }
                // On success, cancelProgressDialog runs here and again in onComplete, so it must
                // tolerate being called twice.
                activity.cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                IToast.show(activity, e.toString());
                // Dismisses the dialog on failure, since onComplete is not called after onError.
                activity.cancelProgressDialog();
            }

            @Override
            public void onComplete() {
                activity.cancelProgressDialog();
            }
        });
    }
}
