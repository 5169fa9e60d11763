/*
 * Drives the cash-out screen with two requests: one loads the account balance and the other
 * submits a withdrawal. Each request makes a fresh key with getAES and sends its encrypted form
 * from getEncrypt, a timestamp, and a sign from getHMACSHA256 built over method, route, timestamp
 * and query parameters. The observer keeps the plain key because decoding the reply needs it after
 * the request returns. Replies are decoded and parsed with Gson on the main thread, then passed to
 * the CashActivity callbacks.
 */
package cn.landanor.mobile.ui.personal.presenter;

import android.annotation.SuppressLint;

import cn.landanor.mobile.R;
import cn.landanor.mobile.dialog.AppealAlipayDialog;
import cn.landanor.mobile.model.personal.Profit;
import cn.landanor.mobile.model.personal.cash.CashSuccess;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.CashActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CashActivityPresenter extends BasePresenter {
    private CashActivity activity;
    private AppComponent appComponent;
    private int nowPage = 0;

    public CashActivityPresenter(CashActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 账户余额
     */
    @SuppressLint("CheckResult")
    public void getbalance() {
        //AES秘钥
        final String aesKey = getAES();
        //加密AES秘钥
        String encryptKey = getEncrypt(aesKey);
        //请求时间戳
        long time = System.currentTimeMillis();
        //sign值
        Map<String, Object> params3 = new HashMap<>();
        // The sign map holds only method, route and timestamp because this request sends an empty
        // parameter map; the other requests in this package merge their query map into the sign
        // map before signing.
        params3.put("m", "GET");
        params3.put("r", "/use/zfb/getbalance");
        params3.put("t", time);
        String sign = getHMACSHA256(params3);
        Map<String, Object> params2 = new HashMap<>();
        // params2 stays empty because the balance call carries no query parameters.
        appComponent.getSystemApiService().getbalance(time, encryptKey, sign, params2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求数据时使用
                //观察者
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        // An empty decoded string counts as no usable payload, and then nothing
                        // reaches the activity, so the balance view keeps whatever it showed
                        // before.
                        String Result = "";
                        //调用方法传递返回的json和Key值
                        Result = JsonUtils.getInstance(activity).getAnalysis(response, aesKey);
                        //判断Result是否为空
                        if (!Result.isEmpty()) {
                            //json解析数据
                            Gson gson = new Gson();
                            Profit profit = gson.fromJson(Result, Profit.class);
                            activity.setbalance(profit);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and stream errors go to the activity's shared error handler,
                        // but a reply that decodes to nothing does not reach it.
                        activity.onNetError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 添加提现记录
     */
    public void getaddwithdrawalsRecord(String userId, String withdrawalsMoney) {
        //请求参数
        final Map<String, Object> params2 = new HashMap<>();
        //使用者id
        params2.put("userId", userId);
        //提现金额
        params2.put("money", withdrawalsMoney);

        //AES秘钥
        final String aesKey = getAES();
        //加密AES秘钥
        String encryptKey = getEncrypt(aesKey);
        //请求时间戳
        long time = System.currentTimeMillis();
        //sign值
        Map<String, Object> params3 = new HashMap<>();
        params3.put("m", "GET");
        params3.put("r", "/use/zfb/addwithdrawalsRecord");
        params3.put("t", time);
        // Merging the query parameters makes the sign cover userId and money as well as method,
        // route and time. params2 is then sent as the query itself, so both maps carry the same
        // values.
        params3.putAll(params2);
        String sign = getHMACSHA256(params3);
        appComponent.getSystemApiService().getaddwithdrawalsRecord(time, encryptKey, sign, params2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        // The reply can arrive after the screen has been destroyed; returning here
                        // stops dialogs and toasts from being built on a dead activity.
                        if (MiscellaneousUtils.isDestroy(activity)){
                            return;
                        }
                        String Result = "";
                        //调用方法传递返回的json和Key值
                        Result = JsonUtils.getInstance(activity).getAnalysis(s, aesKey);
                        if (!Result.isEmpty()) {
                            //json解析数据
                            Gson gson = new Gson();
                            CashSuccess cashSuccess = gson.fromJson(Result, CashSuccess.class);
                            activity.setaddwithdrawalsRecord(cashSuccess);
                        } else {
                            //调用方法传递返回的json和Key值
                            int statu = JsonUtils.getInstance(activity).getStatu(s, aesKey);
                            String ResultEntity = JsonUtils.getInstance(activity).getResultEntity(s, aesKey);

                            // When decoding gives nothing, the status code chooses the feedback:
                            // 400 shows a plain alert with the server message, 203 and 204 open
                            // the appeal dialog, and any other code, for example 500, only shows
                            // the message as a toast.
                            if (statu == 400) {
                                new MaterialDialog.Builder(activity)
                                        .title("提示")
                                        .titleColor(activity.getResources().getColor(R.color.color_ff4d3a))
                                        .content(ResultEntity)
                                        .positiveText("确定")
                                        .positiveColor(activity.getResources().getColor(R.color.color_ff4d3a))
                                        .show();
                            } else if (statu == 203 || statu == 204) {
                                // setDialogType receives the raw status, so the dialog can tell
                                // 203 from 204.
                                new AppealAlipayDialog(activity)
                                        .setDialogType(statu)
                                        .setContent(ResultEntity)
                                        .show();
                            } else {
                                IToast.show(activity, ResultEntity);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the balance request, failures here skip onNetError and show a
                        // toast with the exception text appended.
                        IToast.show(activity, "申请提现错误" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
