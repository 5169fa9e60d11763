/*
 * A presenter that loads the user's exchange-record list one page at a time. It signs and encrypts
 * each request in the same way as the other community calls. It delivers the reply through an
 * ObserverString that holds the activity weakly, split into a data callback, an empty callback, a
 * network-error callback and a finish callback.
 */
package cn.landanor.mobile.ui.belribex.presenter;

import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.belribex.ExchangeGoodsModel;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.belribex.ConversionProductHistoryActivity;

import com.alibaba.fastjson.JSON;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 兑换详情列表
 */

public class ConversionProductHistoryPresenter extends BasePresenter {

    private ConversionProductHistoryActivity activity;

    public ConversionProductHistoryPresenter(ConversionProductHistoryActivity activity, AppComponent appComponent) {
        this.activity = activity;
        // appComponent is not declared in this class, so it must be the field inherited from
        // BasePresenter.
        this.appComponent = appComponent;
    }

    /**
     * When pageNum is 1, the list on screen is replaced; any other page number is appended to it.
     * The caller tracks the page number, since this presenter keeps no page state.
     */
    public void redPaperExchangeRecord(final int pageNum) {
        // The progress dialog opened here is closed in onFinish, which also ends the
        // pull-to-refresh.
        activity.showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // The page size is fixed at 20. It is also part of the signature because map is copied
        // into mactionMap.
        map.put("pageSize", 20);

        final String aes = getAES();
        final String algorithm = getEncrypt(aes);

        long first_time = System.currentTimeMillis();

        Map<String, Object> mactionMap = new HashMap<String, Object>();
        mactionMap.put("m", "GET");
        mactionMap.put("r", "/mobile/community/redPaperExchangeRecord");
        mactionMap.put("t", first_time);
        mactionMap.putAll(map);

        final String mAction = getHMACSHA256(mactionMap);

        appComponent.getSystemApiService().redPaperExchangeRecord(first_time, algorithm, mAction, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity), aes) {
                    @Override
                    public void onNextData(String date) {
                        // fastjson parses the decoded data as a JSON array. For example, a request
                        // for page 2 returning 20 records goes to showHistoryMore.
                        List<ExchangeGoodsModel> exchangeGoodsModels = JSON.parseArray(date, ExchangeGoodsModel.class);
                        if (pageNum == 1) {
                            activity.showHistory(exchangeGoodsModels);
                        } else {
                            activity.showHistoryMore(exchangeGoodsModels);
                        }
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel data) {
                        activity.showEmpty();
                    }

                    @Override
                    public void onErrorNet(Throwable e, String error) {
                        activity.onErrorNet(e, error);
                    }

                    @Override
                    public void onFinish() {
                        // The super call runs first so that ObserverString's own completion
                        // handling runs before the screen is updated.
                        super.onFinish();
                        activity.refreshFinish();
                        activity.cancelProgressDialog();
                    }
                });
    }

}
