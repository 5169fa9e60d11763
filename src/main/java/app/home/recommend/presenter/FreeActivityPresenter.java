/*
 * Loads free-goods data for a free activity screen and fetches a privilege item id for a chosen
 * item. loadFreeGoods calls an endpoint with no arguments and decodes the response without a
 * per-request key. loadPrivilegeItem signs its query and decodes with its own AES key. Both open
 * the loading dialog on subscribe and dismiss it in their next, error and completion callbacks.
 * The privilege item id result goes to Authorization.setPrivilegeItemId; errors are shown in a
 * toast and reported to analytics.
 */
package app.home.recommend.presenter;

import cn.landanor.mobile.ui.BasePresenter;

import cn.landanor.mobile.model.personal.InvitationMakeMoney;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.FreeActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class FreeActivityPresenter extends BasePresenter {
    private FreeActivity activity;
    private AppComponent appComponent;
    private int pageNum = 0;

    public FreeActivityPresenter(FreeActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * No query, key or signature is built here; getAnalysis and getStatu are called without a key.
     */
    public void loadFreeGoods(){
        appComponent.getSystemApiService().findAllGoodsFreeNew().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                activity.showLoadingDialog();
            }

            @Override
            public void onNext(@NonNull String response) {
                // The dialog is closed on the first response, and onComplete calls dismiss again
                // afterwards.
                activity.dismissLoadingDialog();
                String result = JsonUtils.getInstance(activity).getAnalysis(response);
                int code = JsonUtils.getInstance(activity).getStatu(response);
                if(!result.isEmpty() || code == 200){
                    InvitationMakeMoney bean = new Gson().fromJson(result,InvitationMakeMoney.class);
                    activity.bindData(bean);
                }else{
                    activity.bindData(null);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // bindData receives null before the error is reported, so the screen is updated
                // even when no data arrives.
                activity.bindData(null);
                MobclickAgent.reportError(activity, e);
                activity.dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                activity.dismissLoadingDialog();

            }
        });
    }

    /**
     * promotionType and bizSceneId are fixed at "1" and itemId is the only value the caller
     * supplies; all three are signed along with the route and time.
     */
    public void loadPrivilegeItem(String itemId){
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("itemId",itemId);
        queryParams.put("promotionType","1");
        queryParams.put("bizSceneId","1");

        // RSA加密AES密钥
        String aesKey = getAES();
        String encryptedAESKey = getEncrypt(aesKey);

        // 签名参数处理
        long timestamp = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getPrivilegeItemId");
        signParams.put("t", timestamp);
        signParams.putAll(queryParams);

        // 生成签名
        String signature = getHMACSHA256(signParams);

        appComponent.getSystemApiService().getPrivilegeItemId(timestamp, encryptedAESKey, signature,queryParams).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                activity.showLoadingDialog();
            }

            @Override
            public void onNext(String response) {
                String result = JsonUtils.getInstance(activity).getAnalysis(response, aesKey);
                if(!result.isEmpty()){
                    // A non-empty decoded string is passed to Authorization with the activity as
                    // context.
                    Authorization.setPrivilegeItemId(activity,result);
                }else{
                    // When nothing is decoded, the result entity text read from the response is
                    // shown to the user instead.
                    String resultEntity = JsonUtils.getInstance(activity).getResultEntity(response, aesKey);
                    IToast.show(activity,resultEntity);
                }
                activity.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // The exception text itself is shown in the toast, then the dialog is closed and
                // the error reported.
                IToast.show(activity, e.toString());
                activity.dismissLoadingDialog();
                MobclickAgent.reportError(activity, e);
            }

            @Override
            public void onComplete() {
                activity.dismissLoadingDialog();

            }
        });
    }


}
