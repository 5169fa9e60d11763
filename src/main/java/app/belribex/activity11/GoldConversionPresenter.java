/*
 * Backs the gold exchange screen. It loads the mall red-envelope balance, the first page of
 * exchangeable goods and a single goods detail, and it submits a red-envelope exchange, reporting
 * each result to GoldConversionActivity. Every request carries a per-call key from getAES, its
 * getEncrypt form, a timestamp and an HMAC over method, route, time and, for some calls, the
 * parameters, and the reply is decoded with the same key. loadMallRedEnvelopes starts
 * loadExchangeGoodsList once its stream completes and clears the shared Constants.IFREFRESH flag.
 * Two calls parse status codes in raw Observer callbacks, while the others use ObserverString
 * overrides for data, empty and error cases.
 */
package app.belribex.activity11;

import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.belribex.ExchangeGoodsDetailModel;
import cn.landanor.mobile.model.belribex.ExchangeGoodsModel;
import cn.landanor.mobile.model.belribex.RedEnvelopes;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.GoldConversionActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 金币兑换presenter
 *
 */

public class GoldConversionPresenter extends BasePresenter {
    private GoldConversionActivity activity;
    private AppComponent appComponent;
    private int pageNum = 0;

    public GoldConversionPresenter(GoldConversionActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * Sends the amount as money. The sign map here holds only m, r and t, so the money parameter
     * is not part of the signed values.
     */
    public void exchangeRedEnvelopes2(int moneytotal) {
        Map<String, Object> params = new HashMap<>();
        params.put("money", moneytotal);
        final String key = getAES();
        String rsaEncodingKey = getEncrypt(key);
        final long time = System.currentTimeMillis();

        Map<String, Object> signMap = new HashMap<String, Object>();
        signMap.put("m", "POST");
        signMap.put("r", "/mobile/community/exchangeRedEnvelopes");
        signMap.put("t", time);
        String signParams = getHMACSHA256(signMap);
        appComponent.getSystemApiService().exchangeRedEnvelopes(time, rsaEncodingKey, signParams, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                String json = JsonUtils.getInstance(getActivity(GoldConversionPresenter.this)).getAnalysis(s, key);

                int status = JsonUtils.getInstance(getActivity(GoldConversionPresenter.this)).getStatu(s, key);
                // For example, status 200 with a non-empty payload becomes a map for
                // onExchangeResult, and 199 calls onExchangeResult(null). Any other status, or 200
                // with an empty payload, toasts the result text.
                if (status == 200 && !json.isEmpty()) {
                    Map<String, String> map = new Gson().fromJson(json, Map.class);
                    getActivity(GoldConversionPresenter.this).onExchangeResult(map);
                } else if (status == 199) {

                    getActivity(GoldConversionPresenter.this).onExchangeResult(null);
                } else {
                    String result = JsonUtils.getInstance(getActivity(GoldConversionPresenter.this)).getResultEntity(s, key);
                    IToast.show(getActivity(GoldConversionPresenter.this), result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors show the exception text and go to analytics; onExchangeResult is not
                // called on this path.
                IToast.show(getActivity(GoldConversionPresenter.this), e.toString());

                MobclickAgent.reportError(getActivity(GoldConversionPresenter.this), e);

            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void loadExchangeGoodsDetail(String goodsId) {
        // The dialog opened here is closed in the onFinish override below.
        activity.showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        final String key = getAES();
        String rsaEncodingKey = getEncrypt(key);
        final long time = System.currentTimeMillis();
        Map<String, Object> signMap = new HashMap<String, Object>();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/community/redPaperExchangeGoodsDetail");
        signMap.put("t", time);
        signMap.putAll(params);
        String sign = getHMACSHA256(signMap);
        appComponent.getSystemApiService().redPaperExchangeGoodsDetail(time, rsaEncodingKey, sign, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity), key) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        getActivity(GoldConversionPresenter.this).dismissLoadingDialog();
                    }

                    @Override
                    public void onNextData(String data) {
                        ExchangeGoodsDetailModel list = JSON.parseObject(data, ExchangeGoodsDetailModel.class);
                        // Enabled goods open the detail page; a disabled one shows the exchange
                        // dialog instead.
                        if (list.isEnable()) {
                            getActivity(GoldConversionPresenter.this).openGoodsDetail(list);
                        } else {
                            getActivity(GoldConversionPresenter.this).showExchangeDialog();
                        }
                    }

                    // Left empty, so a net error or an empty payload gets no screen-specific
                    // handling beyond onFinish.
                    @Override
                    public void onErrorNet(Throwable t,String strMsg) {

                    }

                    @Override
                    public void onNextDataEmpty(BaseModel baseModel) {

                    }
                });
    }

    public void loadExchangeGoodsList() {
        // Always asks for page 1 with 20 items; this presenter does no paging of the goods list.
        final Map<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        params.put("pageSize", 20);
        final String key = getAES();
        String rsaEncodingKey = getEncrypt(key);
        final long time = System.currentTimeMillis();
        Map<String, Object> signMap = new HashMap<String, Object>();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/community/redPaperExchangeGoodsList");
        signMap.put("t", time);
        signMap.putAll(params);
        String sign = getHMACSHA256(signMap);
        appComponent.getSystemApiService().redPaperExchangeGoodsList(time, rsaEncodingKey, sign, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity), key) {
                    @Override
                    public void onNextData(String data) {
                        List<ExchangeGoodsModel> list = JSON.parseArray(data, ExchangeGoodsModel.class);
                        getActivity(GoldConversionPresenter.this).showGoods(list);
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel baseModel) {
                        // An empty goods list hides the goods section rather than showing an empty
                        // page.
                        getActivity(GoldConversionPresenter.this).hideGoods();
                    }

                    @Override
                    public void onErrorNet(Throwable t,String strMsg) {

                    }
                });
    }

    public void loadMallRedEnvelopes() {
        // No request parameters are sent, and the sign map holds only m, r and t.
        HashMap<String, Object> params = new HashMap<>();
        final String key = getAES();
        String rsaEncodingKey = getEncrypt(key);
        final long time = System.currentTimeMillis();

        Map<String, Object> signMap = new HashMap<String, Object>();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/community/mallRedEnvelopes");
        signMap.put("t", time);
        String sign = getHMACSHA256(signMap);

        appComponent.getSystemApiService().mallRedEnvelopes(time, rsaEncodingKey, sign, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {

                        String json = JsonUtils.getInstance(getActivity(GoldConversionPresenter.this)).getAnalysis(s, key);
                        int status = JsonUtils.getInstance(getActivity(GoldConversionPresenter.this)).getStatu(s, key);
                        // Only status 200 with a non-empty payload yields a RedEnvelopes object;
                        // every other case passes null, so showRedEnvelopes has to accept null.
                        if (status == 200 && !json.isEmpty()) {
                            Gson gson = new Gson();
                            RedEnvelopes redEnvelopes1 = gson.fromJson(json, RedEnvelopes.class);
                            getActivity(GoldConversionPresenter.this).showRedEnvelopes(redEnvelopes1);
                        } else {
                            getActivity(GoldConversionPresenter.this).showRedEnvelopes(null);
                        }
                        // Cleared whatever the status, after the balance is shown;
                        // ConversionDetailsPresenter sets it back to true after a successful goods
                        // exchange.
                        Constants.IFREFRESH = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The balance is cleared with null before the error is shown. In RxJava
                        // onComplete does not follow onError, so the goods list is not loaded on
                        // this path.
                        getActivity(GoldConversionPresenter.this).showRedEnvelopes(null);
                        getActivity(GoldConversionPresenter.this).showLoadError(e);
                        MobclickAgent.reportError(getActivity(GoldConversionPresenter.this), e);
                    }

                    @Override
                    public void onComplete() {
                        // Starting the goods list only here puts the two requests in sequence:
                        // first the balance, then the goods.
                        loadExchangeGoodsList();

                    }
                });

    }

    /**
     * Static accessor the anonymous observers use to reach the outer presenter's activity.
     */
    public static GoldConversionActivity getActivity(GoldConversionPresenter presenter) {
        return presenter.activity;
    }
}
