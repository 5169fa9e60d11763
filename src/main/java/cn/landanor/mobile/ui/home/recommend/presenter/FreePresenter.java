/*
 * Loads data for a free-claim screen and hands it to FreeActivity, the only view it drives.
 * findAllGoodsFreeNew fetches an unsigned response and binds either a parsed InvitationMakeMoney
 * or null. getPrivilegeItemId builds a signed request for an item id and stores the server's
 * answer through Authorization. Both run the network call on an RxJava IO thread and handle
 * results on the Android main thread. Each shows the activity's progress dialog on subscribe and
 * cancels it in onNext, onError and onComplete.
 */
package cn.landanor.mobile.ui.home.recommend.presenter;

import cn.landanor.mobile.model.personal.InvitationMakeMoney;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.recommend.FreeActivity;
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
 * 0元领
 */

public class FreePresenter extends BasePresenter {

    private int nowPage = 0;
    private FreeActivity activity;
    private AppComponent appComponent;

    public FreePresenter(FreeActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 首页专用，0元领热部分
     */
    public void findAllGoodsFreeNew() {
        // Unlike getPrivilegeItemId, this call takes no parameters and no signing values.
        // subscribeOn moves the request to the IO scheduler, and observeOn returns the callbacks
        // to the main thread so activity methods can touch views.
        appComponent.getSystemApiService()
                .findAllGoodsFreeNew()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        activity.showProgressDialog();
                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        activity.cancelProgressDialog();
                        String data = JsonUtils.getInstance(activity).getAnalysis(result);
                        int state = JsonUtils.getInstance(activity).getStatu(result);
                        // Null is bound only when the payload is empty and the status is also not
                        // 200. Every other combination goes to Gson, for example a non-empty
                        // payload with any status, or an empty payload with status 200.
                        if (data.isEmpty() && state != 200) {
                            activity.bindData(null);
                        } else {
                            InvitationMakeMoney moneyForm = new Gson().fromJson(data, InvitationMakeMoney.class);
                            activity.bindData(moneyForm);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Binding null here gives the view the same input it gets for an empty
                        // server result.
                        activity.bindData(null);
                        //上传友盟,进行错误日志提交，以便分析
                        MobclickAgent.reportError(activity, e);
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        activity.cancelProgressDialog();
                    }
                });
    }

    /**
     * 获取从后台获取普通淘宝id，然后存起来
     */
    public void getPrivilegeItemId(String itemId) {
        Map<String, Object> param = new HashMap<>();
        param.put("itemId", itemId);
        // The getAES value is kept in a local because it is used twice: it is turned into the
        // encrypted data argument here, and onNext later reads the response with it.
        String sign = getAES();
        String data = getEncrypt(sign);
        // The same timestamp goes into queryParam under t and into the request call, so c is
        // computed over the value actually sent.
        long time = System.currentTimeMillis();
        Map<String, Object> queryParam = new HashMap<>();
        queryParam.put("m", "GET");
        queryParam.put("r", "/mobile/home/getPrivilegeItemId");
        queryParam.put("t", time);
        // Because the request parameters are merged in before getHMACSHA256 runs, c covers itemId
        // as well as m, r and t.
        queryParam.putAll(param);
        String c = getHMACSHA256(queryParam);

        appComponent.getSystemApiService().getPrivilegeItemId(time, data, c, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.showProgressDialog();
                    }

                    @Override
                    public void onNext(String responseBody) {

                        String result = JsonUtils.getInstance(activity).getAnalysis(responseBody, sign);
                        // A non-empty decoded result is saved as the privilege item id. Otherwise
                        // the server's result entity text is shown as a toast and nothing is
                        // stored.
                        if (!result.isEmpty()) {
                            Authorization.setPrivilegeItemId(activity, result);
                        } else {
                            String resultEntity = JsonUtils.getInstance(activity).getResultEntity(responseBody, sign);
                            IToast.show(activity, resultEntity);
                        }
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        IToast.show(activity,e.toString());
                        activity.cancelProgressDialog();
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                        activity.cancelProgressDialog();
                    }
                });
    }

}
