/*
 * Drives the conversion-details screen by fetching a commodity's details and submitting an
 * exchange request, then pushing each result back into the ConversionDetailsActivity it was built
 * with. Both requests run on an IO thread and deliver on the Android main thread, so every
 * activity call in the callbacks happens on the UI thread. The exchange request is signed. A key
 * from getAES is kept for decoding the reply, and its getEncrypt form plus an HMAC over method,
 * route, time and parameters go with the call. A successful exchange sets the shared
 * Constants.IFREFRESH flag and stores the returned JSON through Authorization.
 */
package app.belribex.activity11;

import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.model.commodity.CommodityDetails;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.ConversionDetailsActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ConversionDetailsPresenter extends BasePresenter {
    /**
     * Held for the presenter's whole life; the anonymous observers reach it through getActivity.
     */
    private ConversionDetailsActivity activity;
    private AppComponent appComponent;

    public ConversionDetailsPresenter(ConversionDetailsActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }


    /**
     * Sends only itemId and is not signed; the reply is decoded with the one-argument getAnalysis,
     * so no per-call key is involved.
     */
    public void loadGoodsDetails(String itemId) {
        Map<String, Object> params = new HashMap<>();
        params.put("itemId", itemId);
        appComponent.getSystemApiService().getDaTaoKeGoodsDetails(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {


                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Errors are only reported to Umeng analytics, and the activity is not
                        // told, so bindCommodityDetails is not called on this path.
                        MobclickAgent.reportError(ConversionDetailsPresenter.this.activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull String s) {


                            String json = JsonUtils.getInstance(getActivity(ConversionDetailsPresenter.this)).getAnalysis(s);
                            // An empty decoded string still reaches the activity as a null details
                            // object, so the screen has to handle null.
                            if (!json.isEmpty()) {
                                Gson gson = new Gson();
                                CommodityDetails details = gson.fromJson(json, CommodityDetails.class);
                                getActivity(ConversionDetailsPresenter.this).bindCommodityDetails(details);
                            } else {
                                getActivity(ConversionDetailsPresenter.this).bindCommodityDetails(null);
                            }
                        }


                });
    }

    /**
     * Static accessor the anonymous observers use to reach the outer presenter's activity field.
     */
    public static ConversionDetailsActivity getActivity(ConversionDetailsPresenter presenter) {
        return presenter.activity;
    }


    public void exchangeGoods(String goodsId) {

        Map<String,Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        // Final so the callback can decode the reply with the same key whose getEncrypt form is
        // sent with the request.
        final String key = getAES();
        String rsaEncodingKey = getEncrypt(key);
        final long time = System.currentTimeMillis();

        // Holds method m, route r, time t and the request parameters. The same time value is also
        // passed to the call, so the signed t and the sent t match.
        Map<String, Object> signMap = new HashMap<String, Object>();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/community/redPaperExchangeGoods");
        signMap.put("t", time);
        signMap.putAll(params);
        String signParams = getHMACSHA256(signMap);
        appComponent.getSystemApiService().redPaperExchangeGoods(time, rsaEncodingKey, signParams,params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                String json = JsonUtils.getInstance(getActivity(ConversionDetailsPresenter.this)).getAnalysis(s, key);

                // Status and payload are both read from the raw reply with the same key. For
                // example, status 200 with a non-empty payload sets IFREFRESH and stores the
                // payload, while status 200 with an empty payload falls through to the last branch
                // and toasts the result text.
                int status = JsonUtils.getInstance(getActivity(ConversionDetailsPresenter.this)).getStatu(s, key );
                if (status == 200 && !json.isEmpty()) {
                    Constants.IFREFRESH = true;
                    Authorization.setPrivilegeItemId(getActivity(ConversionDetailsPresenter.this),json);
                } else if (status == 210) {
                    getActivity(ConversionDetailsPresenter.this).showExchangeDialog();
                } else if (status==211){
                    getActivity(ConversionDetailsPresenter.this).showStatusDialog(status);
                } else if (status==212){
                    getActivity(ConversionDetailsPresenter.this).showStatusDialog(status);
                }else {
                    // Any other status shows the result entity read from the reply as a toast.
                    String result = JsonUtils.getInstance(getActivity(ConversionDetailsPresenter.this)).getResultEntity(s, key);
                    IToast.show(getActivity(ConversionDetailsPresenter.this),result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stream errors are shown as a toast of the exception text and also reported to
                // analytics.
                IToast.show(getActivity(ConversionDetailsPresenter.this),e.toString());
                MobclickAgent.reportError(getActivity(ConversionDetailsPresenter.this),e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
