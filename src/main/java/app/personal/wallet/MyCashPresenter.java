/*
 * Loads the user's withdrawal records page by page for the records screen. loadCashRecords moves
 * the shared pageNum counter and sends pageNum with a fixed page size. It signs them with method,
 * route and timestamp through the inherited key and HMAC helpers and decodes the reply on the main
 * thread with the same key. A good reply becomes a list of CashRecord objects passed to
 * showCashRecords along with the refresh flag.
 */
package app.personal.wallet;

import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.model.personal.CashRecord;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.MyCashActivity;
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
 * 我的提现页面Presenter
 */
public class MyCashPresenter extends BasePresenter {

    private MyCashActivity activity;
    private AppComponent appComponent;
    /**
     * Each load-more call advances this counter as soon as it is called, so two calls made before
     * any reply ask for two different pages.
     */
    private int pageNum = 0;

    public MyCashPresenter(MyCashActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    public static MyCashActivity getActivity(MyCashPresenter presenter) {
        return presenter.activity;
    }

    /**
     * 加载提现记录
     */
    public void loadCashRecords(final boolean isRefresh, final int value) {
        // A refresh restarts at page 0; otherwise the page moves on by value. For example, with
        // value 1 the pages go 0, then 1, then 2. The counter changes before the request is sent,
        // and a failed load-more moves it back.
        if (isRefresh) {
            pageNum = 0;
        } else {
            pageNum += value;
        }
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("pageNum", pageNum);
        // pageNum goes in as an int and pageSize as the string 20; both are copied into the
        // signature map as they are.
        parameterMap.put("pageSize", "20");
        //AES随机密钥
        String aes = getAES();
        //HK
        String hk = getEncrypt(aes);
        long t = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/use/zfb/findwithdrawalsRecord");
        signParams.put("t", t);
        signParams.putAll(parameterMap);
        String sign = getHMACSHA256(signParams);

        appComponent.getSystemApiService().getfindwithdrawalsRecord(t, hk, sign, parameterMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        String data = JsonUtils.getInstance(getActivity(MyCashPresenter.this)).getAnalysis(s, aes);
                        int status = JsonUtils.getInstance(getActivity(MyCashPresenter.this)).getStatu(s, aes);
                        // A list is built only when the payload is non-empty and the status is
                        // 200; a TypeToken carries the generic List<CashRecord> type to Gson.
                        if (!data.isEmpty() && status == 200) {
                            //获取提现记录Gson
                            Type stringType = new TypeToken<List<CashRecord>>() {
                            }.getType();
                            List<CashRecord> cashRecords = new Gson().fromJson(data, stringType);
                            getActivity(MyCashPresenter.this).showCashRecords(isRefresh, cashRecords);
                        } else {
                            //失败时显示请求结果
                            getActivity(MyCashPresenter.this).showCashRecords(isRefresh, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a thrown error undoes the load-more step; a reply with any other
                        // status keeps the advanced page and passes null records to
                        // showCashRecords.
                        if (!isRefresh) {
                            pageNum -= value;
                        }
                        // The refresh flag tells the activity which kind of load failed; the error
                        // is then reported to the analytics agent.
                        getActivity(MyCashPresenter.this).showLoadError(e, isRefresh);
                        MobclickAgent.reportError(getActivity(MyCashPresenter.this), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
