/*
 * Loads shared takeaway data for a takeaway screen and lets the user claim a takeaway red packet.
 * loadShareTakeaway signs a type query, shows the loading dialog and, when the status is 200 and
 * the payload is non-empty, parses a Takeout object for the activity. receiveTakeoutReward sends a
 * signed request with no query values. On success it reloads the takeaway data with the same type
 * and opens a dialog built from the reward JSON. On failure it hands the response's result entity
 * to MiscellaneousUtils. Each request decodes with its own AES key, with network work on an IO
 * thread and callbacks on the main thread.
 */
package app.home.recommend.presenter;

import android.content.Intent;
import android.view.View;

import app.dialog.RedBagReceiveDialog;

import cn.landanor.mobile.model.home.recommend.Takeout;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.RedBagActivity;
import cn.landanor.mobile.ui.home.recommend.HungryActivity;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import cn.landanor.mobile.ui.BasePresenter;

public class HungryActivityPresenter extends BasePresenter {
    private HungryActivity activity;
    private AppComponent appComponent;


    public HungryActivityPresenter(HungryActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * type is the only query value and enters both the request and the signature. The loading
     * dialog opens in onSubscribe, and each of the three callbacks below closes it.
     */
    public void loadShareTakeaway(String type){

        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("type",type);

        // RSA加密AES密钥
        String aesKey = getAES();
        String encryptedAESKey = getEncrypt(aesKey);

        // 签名参数处理
        long timestamp = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/goods/share/getShareTakeaway");
        signParams.put("t", timestamp);
        signParams.putAll(queryParams);

        // 生成签名
        String signature = getHMACSHA256(signParams);

        appComponent.getSystemApiService().getShareTakeaway(timestamp, encryptedAESKey, signature,queryParams).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                activity.showLoadingDialog();
            }

            @Override
            public void onNext(String response) {
                String result = JsonUtils.getInstance(activity).getAnalysis(response, aesKey);
                int code = JsonUtils.getInstance(activity).getStatu(response, aesKey);
                // Both conditions must hold before parsing; otherwise showTakeout is skipped and
                // the screen keeps its earlier data.
                if(!result.isEmpty() && code ==200){
                    Takeout bean = new Gson().fromJson(result,Takeout.class);
                    activity.showTakeout(bean);
                }
                activity.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                MobclickAgent.reportError(activity, e);
                activity.dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                activity.dismissLoadingDialog();
            }
        });
    }

    //领取外卖红包
    public void receiveTakeoutReward(String type){
        // With an empty body, the signed map holds only m, r and t, and the same empty map is sent
        // with the call.
        HashMap<String,Object> body = new HashMap<>();

        // RSA加密AES密钥
        String aesKey = getAES();
        String encryptedAESKey = getEncrypt(aesKey);

        // 签名参数处理
        long timestamp = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/red/takeoutReward");
        signParams.put("t", timestamp);
        signParams.putAll(body);

        // 生成签名
        String signature = getHMACSHA256(signParams);

        appComponent.getSystemApiService().takeoutReward(timestamp, encryptedAESKey, signature,body).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
            }

            @Override
            public void onNext(String response) {
                String result =   JsonUtils.getInstance(activity).getAnalysis(response,aesKey);
                int code = JsonUtils.getInstance(activity).getStatu(response,aesKey);
                // A claim counts as successful only with a non-empty decoded string and status
                // 200.
                if(!result.isEmpty() && code ==200){
                    // Reloading with the same type refreshes the takeaway data after a claim. It
                    // runs as a separate request while the dialog is shown.
                    loadShareTakeaway(type);
                    // The dialog is filled from the decoded reward JSON through setJson before
                    // show.
                    new RedBagReceiveDialog(activity).setOpenClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // FLAG_ACTIVITY_CLEAR_TOP makes Android bring an existing
                            // RedBagActivity in the task forward and finish the activities above
                            // it, instead of stacking a new copy.
                            Intent intent = new Intent(activity, RedBagActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                        }
                    }).setJson(result).show();
                }else{
                    String resultEntity = JsonUtils.getInstance(activity).getResultEntity(response, aesKey);
                    // On failure the response's result entity is passed to
                    // MiscellaneousUtils.setTakeout together with the activity.
                    MiscellaneousUtils.setTakeout(activity, resultEntity);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only reported; no dialog opens and the takeaway data is not reloaded.
                MobclickAgent.reportError(activity, e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
