/*
 * A presenter for the goods-exchange detail screen. It sends two requests to the system API
 * service on the io scheduler and handles their replies on the Android main thread. getPictures
 * fetches the item details without signing or encryption and passes them to the activity, or
 * passes null when the decoded body is empty. setredPaperExchangeGoods sends a signed and
 * encrypted exchange request. It then maps the server status to a screen action, and on success it
 * sets Constants.IFREFRESH, a flag that GoldConversionPresenter clears.
 */
package cn.landanor.mobile.ui.belribex.presenter;

import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.model.commodity.CommodityDetails;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.belribex.ConversionDetailsActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 兑换金币详情P
 */

public class ConversionDetailPresenter extends BasePresenter {
    private ConversionDetailsActivity activity;
    private AppComponent appComponent;

    public ConversionDetailPresenter(ConversionDetailsActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * Only itemId is sent. The reply is decoded with the single-argument getAnalysis, without an
     * AES key, unlike the signed calls below.
     */
    public void getPictures(String itemId) {
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);

        appComponent.getSystemApiService().getDaTaoKeGoodsDetails(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        String analysiss = JsonUtils.getInstance(activity).getAnalysis(s);
                        // An empty decoded body is still reported to the activity as null, so the
                        // screen can leave its loading state either way.
                        if (!analysiss.isEmpty()) {
                            CommodityDetails commodityDetails = new Gson().fromJson(analysiss, CommodityDetails.class);
                            activity.setCommodityDetails(commodityDetails);
                        } else {
                            activity.setCommodityDetails(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failures are only reported to analytics. The activity is not notified,
                        // so setCommodityDetails is not called at all on error.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 兑换商品
     */
    public void setredPaperExchangeGoods(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);

        // A new key from getAES is made for each call. The result of getEncrypt is sent as the
        // algorithm header, and the same key is needed below to decode this reply.
        final String aes = getAES();
        final String algorithm = getEncrypt(aes);

        // A single timestamp is used both in the signature and in the request, so the two must
        // come from this same value.
        long first_time = System.currentTimeMillis();

        // The signed map holds the HTTP method, the route, the time and every request parameter.
        // It must match what redPaperExchangeGoods actually sends, or the signature will not line
        // up with the request.
        Map<String, Object> mactionMap = new HashMap<String, Object>();
        mactionMap.put("m", "GET");
        mactionMap.put("r", "/mobile/community/redPaperExchangeGoods");
        mactionMap.put("t", first_time);
        mactionMap.putAll(map);

        final String mAction = getHMACSHA256(mactionMap);

        appComponent.getSystemApiService().redPaperExchangeGoods(first_time, algorithm, mAction, map)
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
                        // Status 200 counts as success only when the decoded data is non-empty; a
                        // 200 with an empty body falls through to the toast branch.
                        if (200 == statu && !analysiss.isEmpty()) {
                            //兑换成功！
                            Constants.IFREFRESH = true;
                            //写入授权
                            Authorization.setPrivilegeItemId(activity, analysiss);
                        } else if (210 == statu) {
                            //下架了
                            activity.offDialogShow();
                        } else if (211 == statu) {
                            // Statuses 211 and 212 both go to bouncing with the raw code, so the
                            // activity decides what each one means.
                            activity.bouncing(statu);
                        } else if (212 == statu) {
                            activity.bouncing(statu);
                        } else {
                            // Any other status shows the server's result message, decoded with the
                            // same per-request key.
                            String toast = JsonUtils.getInstance(activity).getResultEntity(string, aes);
                            IToast.show(activity, toast);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw exception text is shown to the user and also sent to analytics.
                        IToast.show(activity, e.toString());
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
