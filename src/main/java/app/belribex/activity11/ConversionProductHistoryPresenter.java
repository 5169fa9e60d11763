/*
 * Loads pages of the exchange record history for ConversionProductHistoryActivity, twenty entries
 * per page. Each call opens a loading dialog and builds a signed GET request from the page number.
 * It then hands the reply to an ObserverString, which gets the same per-call key for decoding.
 * Page 1 replaces the shown list while later pages append, and onFinish ends the activity's
 * loading state and closes the dialog.
 */
package app.belribex.activity11;

import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.belribex.ExchangeGoodsModel;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.ConversionProductHistoryActivity;

import com.alibaba.fastjson.JSON;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversionProductHistoryPresenter extends BasePresenter {

    private ConversionProductHistoryActivity activity;
    private AppComponent appComponent;
    public ConversionProductHistoryPresenter(ConversionProductHistoryActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * pageNum is final because the callback reads it to choose between replacing and appending;
     * the caller tracks the page, since this presenter keeps no counter.
     */
    public void loadHistory(final int pageNum) {
        activity.showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        final String key = getAES();
        String rsaEncodingKey = getEncrypt(key);
        final long time = System.currentTimeMillis();
        Map<String, Object> signMap = new HashMap<String, Object>();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/community/redPaperExchangeRecord");
        signMap.put("t", time);
        signMap.putAll(params);

        // The signature covers m, r, t plus pageNum and pageSize, matching the params map that is
        // sent.
        String sign = getHMACSHA256(signMap);
        appComponent.getSystemApiService().redPaperExchangeRecord(time, rsaEncodingKey, sign, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity),key) {
                    @Override
                    public void onErrorNet(Throwable t, String strMsg) {

                        getActivity(ConversionProductHistoryPresenter.this).showError(t,strMsg);
                    }

                    @Override
                    public void onFinish() {
                        // super.onFinish runs first so the base observer's own finish work is
                        // kept.
                        super.onFinish();
                        getActivity(ConversionProductHistoryPresenter.this).finishLoading();
                        getActivity(ConversionProductHistoryPresenter.this).dismissLoadingDialog();

                    }

                    @Override
                    public void onNextData(String data) {
                        // fastjson turns the payload into this page's entries. For example,
                        // loadHistory(1) ends in setFirstPageData, while loadHistory(3) ends in
                        // appendData.
                        List<ExchangeGoodsModel> list = JSON.parseArray(data, ExchangeGoodsModel.class);
                        if (pageNum == 1) {
                            getActivity(ConversionProductHistoryPresenter.this).setFirstPageData(list);
                        } else {
                            getActivity(ConversionProductHistoryPresenter.this).appendData(list);
                        }
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel baseModel) {
                        // An empty payload shows the empty state whatever the page number, so an
                        // empty later page also triggers showEmpty.
                        getActivity(ConversionProductHistoryPresenter.this).showEmpty();
                    }

                });


    }
    public  static ConversionProductHistoryActivity  getActivity(ConversionProductHistoryPresenter presenter){

        return presenter.activity;
    }
}
