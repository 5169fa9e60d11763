/*
 * Drives the withdrawal screen: it submits a withdrawal request for a user and amount, and loads
 * the balance shown on the page. Both requests take a key from the inherited getAES and derive hk
 * from it. They sign the method, route, timestamp and parameters with getHMACSHA256, run on the IO
 * scheduler and deliver results on the Android main thread. Replies are decoded with the same key
 * through JsonUtils and turned into CashSuccess or Profit objects for the activity, while failures
 * become toasts, dialogs or an error view.
 */
package app.personal.wallet;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.Profit;
import cn.landanor.mobile.model.personal.cash.CashSuccess;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.CashActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;

import app.dialog.AppealAlipayDialog;
import cn.landanor.mobile.ui.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CashPresenter extends BasePresenter {

    private CashActivity activity;
    private AppComponent appComponent;
    private int pageIndex = 0;

    public CashPresenter(CashActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * Static accessor the anonymous observers use to reach the activity through
     * CashPresenter.this.
     */
    public static CashActivity getActivity(CashPresenter presenter) {
        return presenter.activity;
    }

    /**
     * 申请提现
     */
    public void applyWithdrawal(String userId, String money) {
        // The amount travels as the string the caller passes, with no formatting here; the same
        // two entries are signed through putAll.
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("userId", userId);
        parameterMap.put("money", money);

        // The key is captured by the observer so the reply is decoded with the value that produced
        // hk for this request.
        String aes = getAES();
        String hk = getEncrypt(aes);
        long t = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/use/zfb/addwithdrawalsRecord");
        signParams.put("t", t);
        signParams.putAll(parameterMap);
        String sign = getHMACSHA256(signParams);

        appComponent.getSystemApiService().getaddwithdrawalsRecord(t, hk, sign, parameterMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        // A reply that arrives after the activity is destroyed is dropped before
                        // decoding, so no toast or dialog is shown on a finished screen.
                        if (MiscellaneousUtils.isDestroy(getActivity(CashPresenter.this))) {
                            return;
                        }
                        String data = JsonUtils.getInstance(getActivity(CashPresenter.this)).getAnalysis(s, aes);
                        // The status is always read. An empty payload with status 200 produces
                        // the generic error toast.
                        int status = JsonUtils.getInstance(getActivity(CashPresenter.this)).getStatu(s, aes);
                        if (status != 200 || !data.isEmpty()) {
                            // Status 200 with a payload parses it as CashSuccess and passes it to
                            // showCashSuccess.
                            if (status == 200) {
                                CashSuccess cashSuccess = new Gson().fromJson(data, CashSuccess.class);
                                getActivity(CashPresenter.this).showCashSuccess(cashSuccess);
                            } else {
                                //失败时显示请求结果
                                String entity = JsonUtils.getInstance(getActivity(CashPresenter.this)).getResultEntity(s, aes);
                                // Status 400 shows a modal MaterialDialog with the server message,
                                // a fixed title and a confirm button, both coloured from
                                // R.color.color_ff4d3a.
                                if (status == 400) {
                                    new MaterialDialog.Builder(getActivity(CashPresenter.this)).title("提示")
                                            .titleColor(getActivity(CashPresenter.this).getResources().getColor(R.color.color_ff4d3a))
                                            .content(entity).positiveText("确定")
                                            .positiveColor(getActivity(CashPresenter.this).getResources().getColor(R.color.color_ff4d3a))
                                            .show();
                                } else if (status == 203 || status == 204) {
                                    // Statuses 203 and 204 open the AppealAlipayDialog with that
                                    // status and message, the same handling the Alipay binding
                                    // calls use.
                                    new AppealAlipayDialog(getActivity(CashPresenter.this)).setType(status)
                                            .setContent(entity).show();
                                } else {
                                    // Any other failure status only toasts the server message.
                                    IToast.show(getActivity(CashPresenter.this), entity);
                                }
                            }
                        } else {
                            IToast.show(getActivity(CashPresenter.this), "申请提现异常");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors here are only toasted; they are not sent to the analytics agent.
                        IToast.show(getActivity(CashPresenter.this), "申请提现错误" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 加载页面余额
     */
    public void loadBalance() {
        //AES随机密钥
        String aes = getAES();
        //HK
        String hk = getEncrypt(aes);
        long t = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/use/zfb/getbalance");
        signParams.put("t", t);
        // The signature covers only method, route and timestamp, because the balance request sends
        // an empty parameter map.
        String sign = getHMACSHA256(signParams);
        HashMap<String, Object> p = new HashMap<>();

        appComponent.getSystemApiService().getbalance(t, hk, sign, p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        String data = JsonUtils.getInstance(getActivity(CashPresenter.this)).getAnalysis(s, aes);
                        // The status is not checked here: any non-empty payload is parsed as
                        // Profit, and an empty one leaves the view unchanged.
                        if (!data.isEmpty()) {
                            //解析钱包信息Gson
                            Profit profit = new Gson().fromJson(data, Profit.class);
                            getActivity(CashPresenter.this).showProfit(profit);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to showError on the activity rather than a toast.
                        getActivity(CashPresenter.this).showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
