/*
 * Presenter for the web activity that sends signed, encrypted requests through the app's system
 * API service and routes results back to the activity. Each request gets a fresh AES key and its
 * encrypted form. A separate map holding method "m", route "r", timestamp "t" and the query
 * entries is signed with getHMACSHA256. The timestamp, encrypted key, signature and query map go
 * to the API. Network work runs on the io scheduler, and responses are decoded with the same AES
 * key on the main thread.
 */
package app.web.universa.presenter;

import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import cn.landanor.mobile.ui.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class UniversaWebPresenter extends BasePresenter {

    private UniversaWebActivity activity;

    private AppComponent appComponent;

    private int loadCount = 0;

    public UniversaWebPresenter(UniversaWebActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 获取邀请
     */
    public void fetchInvitation() {
        // Query parameters sent with the request; the same entries are also merged into the signed
        // map.
        Map<String, Object> map = new HashMap<>();

        map.put("jumpUrlType", "course");
        // A new key per request, captured as final so onNext decrypts with the very key whose
        // encrypted form was sent.
        final String aesKey = getAES();
        final String encryptKey = getEncrypt(aesKey);
        // One timestamp is both signed and sent, so the signature covers the value the request
        // carries.
        final long timestamp = System.currentTimeMillis();

        final Map<String, Object> paramMap = new HashMap<>();

        paramMap.put("m", "GET");

        paramMap.put("r", "/use/appuser/getInvitation");

        paramMap.put("t", timestamp);

        // Added after m, r and t, so a query key named m, r or t would overwrite those signed
        // entries.
        paramMap.putAll(map);
        final String sign = getHMACSHA256(paramMap);
        appComponent.getSystemApiService()
                .getappInvitation(timestamp, encryptKey, sign, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        String data = JsonUtils.getInstance(activity).getAnalysis(response, aesKey);
                        // An empty decoded result shows nothing to the user.
                        if (!data.isEmpty()) {
                            Gson gson = new Gson();
                            // Gson maps the decrypted JSON onto InviteDeta before the share popup
                            // opens.
                            InviteDeta inviteDeta = gson.fromJson(data, InviteDeta.class);
                            activity.showSharePopup(inviteDeta);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only reported to analytics; no message reaches the user.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Static accessor for the activity the given presenter was built with.
     */
    public static UniversaWebActivity getActivity(UniversaWebPresenter universaWebPresenter) {
        return universaWebPresenter.activity;
    }

    /**
     * 查询商品特权ID
     *
     * @param itemId 商品ID
     */
    public void fetchPrivilegeItemId(String itemId) {
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        // Both flags are sent as the string "1", not as numbers, and are covered by the signature.
        map.put("promotionType", "1");
        map.put("bizSceneId", "1");
        final String aesKey = getAES();
        final String encryptKey = getEncrypt(aesKey);
        final long timestamp = System.currentTimeMillis();

        final Map<String, Object> paramMap = new HashMap<>();

        paramMap.put("m", "GET");

        paramMap.put("r", "/mobile/home/getPrivilegeItemId");

        paramMap.put("t", timestamp);

        paramMap.putAll(map);
        final String sign = getHMACSHA256(paramMap);
        appComponent.getSystemApiService()
                .getPrivilegeItemId(timestamp, encryptKey, sign, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading dialog opens when the subscription starts, before any
                        // response; on success both onNext and onComplete dismiss it.
                        activity.showLoadingDialog();
                    }

                    @Override
                    public void onNext(String response) {
                        String data = JsonUtils.getInstance(activity)
                                .getAnalysis(response, aesKey);
                        if (!data.isEmpty()) {
                            // Non-empty decrypted data is stored as the privilege item id through
                            // Authorization.
                            Authorization.setPrivilegeItemId(activity, data);
                        } else {
                            // Empty data means no id, so the result message is decoded with the
                            // same key and shown as a toast.
                            String msg = JsonUtils.getInstance(activity).getResultEntity(response, aesKey);
                            IToast.show(activity, msg);
                        }
                        activity.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast shows the exception's toString; the dialog is closed before
                        // the error is reported.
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
