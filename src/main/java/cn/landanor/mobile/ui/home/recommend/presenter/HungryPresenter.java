/*
 * Drives HungryActivity for a takeout red-packet feature. getShareTakeaway fetches a Takeout for a
 * given type and shows it; takeoutReward claims a reward and, on success, refetches the same type
 * and opens a RedBagReceiveDialog. Both build a signed GET request the same way: a local sign from
 * getAES, encrypted data, a millisecond timestamp, and a value c computed over m, r, t and the
 * parameters. Both then run the call on the IO scheduler and handle results on the main thread.
 * Only getShareTakeaway shows and cancels the progress dialog; takeoutReward runs without one.
 */
package cn.landanor.mobile.ui.home.recommend.presenter;

import android.content.Intent;
import android.view.View;

import app.dialog.RedBagReceiveDialog;
import cn.landanor.mobile.model.home.recommend.Takeout;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.belribex.RedBagActivity;
import cn.landanor.mobile.ui.home.recommend.HungryActivity;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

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
 * 饿了么
 */

public class HungryPresenter extends BasePresenter {

    private HungryActivity activity;
    private AppComponent appComponent;


    public HungryPresenter(HungryActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 饿了么红包
     */
    public void getShareTakeaway(String type) {
        Map<String, Object> param = new HashMap<>();
        param.put("type", type);
        // sign stays in a local so the observer can decode the response with the same value that
        // produced data.
        String sign = getAES();
        String data = getEncrypt(sign);
        long time = System.currentTimeMillis();
        Map<String, Object> queryParam = new HashMap<>();
        queryParam.put("m", "GET");
        queryParam.put("r", "/mobile/goods/share/getShareTakeaway");
        queryParam.put("t", time);
        queryParam.putAll(param);
        String c = getHMACSHA256(queryParam);

        appComponent.getSystemApiService().getShareTakeaway(time, data, c, param)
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
                        int statu = JsonUtils.getInstance(activity).getStatu(responseBody, sign);

                        // A Takeout is shown only when the decoded payload is non-empty and the
                        // status is 200. Any other response leaves the view unchanged, though the
                        // dialog is still cancelled below.
                        if (!result.isEmpty() && statu == 200) {
                            Takeout takeout = new Gson().fromJson(result, Takeout.class);
                            activity.showTakeout(takeout);
                        }

                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {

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
     * 饿了么红包，领取
     */
    public void takeoutReward(final String type) {
        // The map is left empty, so c is computed over just m, r and t, and the type argument is
        // never sent with this request. type is kept only to refresh the share data after a
        // successful claim.
        HashMap<String, Object> hashMap = new HashMap<>();
        String sign = getAES();
        String data = getEncrypt(sign);
        long time = System.currentTimeMillis();
        Map<String, Object> queryParam = new HashMap<>();
        queryParam.put("m", "GET");
        queryParam.put("r", "/mobile/red/takeoutReward");
        queryParam.put("t", time);
        queryParam.putAll(hashMap);
        String c = getHMACSHA256(queryParam);

        appComponent.getSystemApiService().takeoutReward(time, data, c, hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // No progress dialog is shown for the claim, so none of the later callbacks
                    // cancels one.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(String responseBody) {

                        String result = JsonUtils.getInstance(activity).getAnalysis(responseBody, sign);
                        int statu = JsonUtils.getInstance(activity).getStatu(responseBody, sign);

                        if (!result.isEmpty() && statu == 200) {

                            // Refetching with the same type starts a second request, which shows
                            // its own progress dialog and reloads the Takeout in the activity. It
                            // does not wait for the reward dialog built below.
                            getShareTakeaway(type);
                            new RedBagReceiveDialog(activity).setOpenClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // FLAG_ACTIVITY_CLEAR_TOP makes Android finish any activities
                                    // above an existing RedBagActivity in the task and bring that
                                    // instance forward, instead of stacking a second copy.
                                    activity.startActivity(new Intent(activity, RedBagActivity.class)
                                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                                }
                            }).setJson(result).show();

                        } else {

                            // On failure, the server's result entity, read with the same sign, is
                            // passed to MiscellaneousUtils.setTakeout in place of the success
                            // dialog.
                            String resultEntity = JsonUtils.getInstance(activity).getResultEntity(responseBody, sign);
                            MiscellaneousUtils.setTakeout(activity, resultEntity);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        //上传友盟,进行错误日志提交，以便分析
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {


                    }
                });

    }

}
