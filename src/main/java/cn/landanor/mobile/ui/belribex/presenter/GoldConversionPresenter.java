/*
 * A presenter for the red-envelope mall screen. setmallRedEnvelopes loads the mall summary and,
 * only if that stream completes, goes on to load the first page of exchangeable goods.
 * getexchangeRedEnvelopes trades points for money and redPaperExchangeGoodsDetail opens one item.
 * Every request uses a fresh AES key, a timestamp and an HMAC-SHA256 signature built from the
 * method, route, time and, for some calls, the parameters. Results return to the activity on the
 * main thread.
 */
package cn.landanor.mobile.ui.belribex.presenter;

import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.belribex.ExchangeGoodsDetailModel;
import cn.landanor.mobile.model.belribex.ExchangeGoodsModel;
import cn.landanor.mobile.model.belribex.RedEnvelopes;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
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
 * 金币兑换商城P
 */

public class GoldConversionPresenter extends BasePresenter {

    private GoldConversionActivity activity;
    private AppComponent appComponent;

    private int nowPage = 0;

    public GoldConversionPresenter(GoldConversionActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 红包商城
     */
    public void setmallRedEnvelopes() {
        // No query parameters are sent, so the signature below covers only the method, route and
        // time.
        HashMap<String, Object> map = new HashMap<>();

        final String aes = getAES();
        final String algorithm =getEncrypt(aes);

        long first_time = System.currentTimeMillis();

        Map<String, Object> mactionMap = new HashMap<String, Object>();
        mactionMap.put("m", "GET");
        mactionMap.put("r", "/mobile/community/mallRedEnvelopes");
        mactionMap.put("t", first_time);

        final String mAction = getHMACSHA256(mactionMap);

        appComponent.getSystemApiService().mallRedEnvelopes(first_time, algorithm, mAction, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String string) {
                        String analysiss = JsonUtils.getInstance(activity).getAnalysis(string, aes);
                        int statu = JsonUtils.getInstance(activity).getStatu(string, aes);
                        // As elsewhere, success needs both status 200 and a non-empty decoded
                        // body. Any other reply gives the activity null rather than a toast.
                        if (200 == statu && !analysiss.isEmpty()) {
                            RedEnvelopes redEnvelopes = new Gson().fromJson(analysiss, RedEnvelopes.class);
                            activity.setmallRedEnvelopes(redEnvelopes);
                        } else {
                            activity.setmallRedEnvelopes(null);
                        }
                        // The flag is cleared after any reply, whether it succeeded or not, so a
                        // set IFREFRESH from an exchange causes only one reload.
                        Constants.IFREFRESH = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The activity gets null first to clear stale mall data, then noNetwork
                        // shows the offline state.
                        activity.setmallRedEnvelopes(null);
                        activity.noNetwork(e);
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                        // In RxJava, onComplete does not run after onError, so the goods list
                        // loads only when the mall request succeeds.
                        redPaperExchangeGoodsList();
                    }
                });
    }


    /**
     * 通过红包积分兑换金额
     */
    public void getexchangeRedEnvelopes(int money) {
        // money is sent as a request parameter. The signed fields built below are only the method,
        // route and time.
        Map<String, Object> map = new HashMap<>();
        map.put("money", money);

        final String aes = getAES();
        final String algorithm = getEncrypt(aes);

        long first_time = System.currentTimeMillis();

        Map<String, Object> mactionMap = new HashMap<String, Object>();
        mactionMap.put("m", "POST");
        mactionMap.put("r", "/mobile/community/exchangeRedEnvelopes");
        mactionMap.put("t", first_time);

        final String mAction = getHMACSHA256(mactionMap);

        appComponent.getSystemApiService().exchangeRedEnvelopes(first_time, algorithm, mAction, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String string) {
                        String analysiss = JsonUtils.getInstance(activity).getAnalysis(string, aes);
                        int statu = JsonUtils.getInstance(activity).getStatu(string, aes);
                        // A status of 200 with data makes Gson parse the body as a plain Map for
                        // the result dialog. Status 199 passes null so the activity can handle
                        // that case separately, and every other status shows the server message.
                        if (200 == statu && !analysiss.isEmpty()) {
                            //兑换成功！
                            Map dialog = new Gson().fromJson(analysiss, Map.class);
                            activity.setexchangeRedEnvelopes(dialog);
                        } else if (199 == statu) {
                            activity.setexchangeRedEnvelopes(null);
                        } else {
                            String toast = JsonUtils.getInstance(activity).getResultEntity(string, aes);
                            IToast.show(activity, toast);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw exception text is shown as a toast and also reported to
                        // analytics.
                        IToast.show(activity, e.toString());
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * This always requests page 1 with 20 items. It is called after the mall summary loads and
     * refreshes the whole goods list rather than adding more items to it.
     */
    public void redPaperExchangeGoodsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        map.put("pageSize", 20);

        final String aes = getAES();
        final String algorithm = getEncrypt(aes);

        long first_time = System.currentTimeMillis();

        Map<String, Object> mactionMap = new HashMap<String, Object>();
        mactionMap.put("m", "GET");
        mactionMap.put("r", "/mobile/community/redPaperExchangeGoodsList");
        mactionMap.put("t", first_time);
        mactionMap.putAll(map);

        final String mAction = getHMACSHA256(mactionMap);

        appComponent.getSystemApiService().redPaperExchangeGoodsList(first_time, algorithm, mAction, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity), aes) {
                    @Override
                    public void onNextData(String date) {
                        // The decoded data is parsed as an array of ExchangeGoodsModel and shown
                        // as the full list.
                        List<ExchangeGoodsModel> exchangeGoodsModels = JSON.parseArray(date, ExchangeGoodsModel.class);
                        activity.showExchangeGoodsList(exchangeGoodsModels);
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel data) {
                        activity.showExchangeGoodsEmpty();
                    }

                    // This handler is empty, so a failed goods-list load leaves whatever list is
                    // already on screen.
                    @Override
                    public void onErrorNet(Throwable e, String error) {

                    }
                });
    }

    public void redPaperExchangeGoodsDetail(String id) {
        // The progress dialog is closed in onFinish. The empty-data and error callbacks change
        // nothing else on screen.
        activity.showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", id);

        final String aes = getAES();
        final String algorithm = getEncrypt(aes);

        long first_time = System.currentTimeMillis();

        Map<String, Object> mactionMap = new HashMap<String, Object>();
        mactionMap.put("m", "GET");
        mactionMap.put("r", "/mobile/community/redPaperExchangeGoodsDetail");
        mactionMap.put("t", first_time);
        mactionMap.putAll(map);

        final String mAction = getHMACSHA256(mactionMap);

        appComponent.getSystemApiService().redPaperExchangeGoodsDetail(first_time, algorithm, mAction, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity), aes) {
                    @Override
                    public void onNextData(String date) {
                        ExchangeGoodsDetailModel exchangeGoodsDetailModel = JSON.parseObject(date, ExchangeGoodsDetailModel.class);
                        // An item the server marks as not enabled shows the off-shelf dialog
                        // instead of opening the detail screen.
                        if (exchangeGoodsDetailModel.isEnable()) {
                            activity.toGoodsDetails(exchangeGoodsDetailModel);
                        } else {
                            activity.offDialogShow();
                        }
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel data) {

                    }

                    @Override
                    public void onErrorNet(Throwable e, String error) {

                    }

                    @Override
                    public void onFinish() {
                        // The dialog is closed after ObserverString's own finish handling. It
                        // closes for both a success and a failure.
                        super.onFinish();
                        activity.cancelProgressDialog();
                    }
                });
    }
}
