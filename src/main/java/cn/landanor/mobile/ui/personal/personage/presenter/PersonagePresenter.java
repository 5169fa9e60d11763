/*
 * Loads the current user's information and a trade authorization URL for PersonageActivity. Each
 * request signs method, path and timestamp with getHMACSHA256, sends them along with the encrypted
 * per-request key, and decodes the reply with the raw key on the main thread. The authorization
 * flow also reads and writes the app-wide Constants.TaobaoInitialization flag: when the flag is
 * already set the URL goes straight to the activity, and otherwise the trade SDK is initialised
 * first. Errors are always reported to analytics, but only the authorization request shows a toast
 * for them.
 */
package cn.landanor.mobile.ui.personal.personage.presenter;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.personage.PersonageActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PersonagePresenter extends BasePresenter {

    /**
     * Receives results through setUserInfo and setreplace, and serves as the context for decoding,
     * toasts and SDK initialisation.
     */
    private PersonageActivity activity;
    private AppComponent appComponent;

    public PersonagePresenter(PersonageActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * The hide flag is not read here; it is passed as given to setUserInfo together with the
     * fetched record.
     */
    public void getRefreshUserInfo(boolean hide) {
        //请求参数
        final HashMap<String, Object> params = new HashMap<>();
        //接口参数
        final String AES = getAES();
        final String AESYi = getEncrypt(AES);
        // One timestamp feeds both the signature and the request, so the two cannot differ.
        final long slot = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("m", "GET");
        String path = "/mobile/login/RefreshUserInfo";
        map.put("r", path);
        map.put("t", slot);
        final String sign = getHMACSHA256(map);

        Observable<String> request = appComponent.getSystemApiService().getRefreshUserInfo(slot, AESYi, sign, params);
        // Network work runs on the IO scheduler and callbacks on the main thread.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        String data = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        String is = data;
                        // With an empty payload nothing happens: there is no toast and the
                        // activity is not called.
                        if (!is.isEmpty()) {
                            Gson gson = new Gson();
                            UserInformation userInformation = gson.fromJson(data, UserInformation.class);
                            activity.setUserInfo(hide,userInformation);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only reported to analytics, so the screen keeps whatever
                        // user info it already had.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the authorization URL and hands it to the activity once the trade SDK is known to be
     * initialised.
     */
    public void setTaoBaoAuthorization() {
        //接口参数
        final String AES = getAES();
        final String AESYi = getEncrypt(AES);
        final long slot = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("m", "GET");
        String path = "/app/taobao/auth/url";
        map.put("r", path);
        map.put("t", slot);
        final String sign = getHMACSHA256(map);
        // Empty parameter map; as above, the signature covers only "m", "r" and "t".
        HashMap<String,Object> HashMap = new HashMap<>();
        Observable<String> geturl = appComponent.getSystemApiService().geturl(slot,AESYi,sign,HashMap);
        geturl.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        // Final so the SDK init callback, which runs later, can still pass it to
                        // the activity.
                        final String data = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        String is = data;
                        if (!is.isEmpty()) {
                            // This static flag is shared app-wide; once set, later calls skip
                            // initialisation and go straight to setreplace.
                            if (Constants.TaobaoInitialization){
                                activity.setreplace(data);
                            }else {
                                // Initialisation runs asynchronously with the application context;
                                // the URL is delivered only in onSuccess, so a failed init never
                                // reaches setreplace.
                                AlibcTradeSDK.asyncInit(BaseApplication.get(activity), null, new AlibcTradeInitCallback() {
                                    @Override
                                    public void onSuccess() {
                                        // Set before setreplace so any later call takes the fast
                                        // path.
                                        Constants.TaobaoInitialization = true;
                                        activity.setreplace(data);
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        // Reset to false so the next attempt tries initialisation
                                        // again instead of assuming it succeeded.
                                        Constants.TaobaoInitialization = false;
                                        IToast.show(activity,"淘宝SDK初始化失败，请重新打开！");
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request error shows a fixed server-error message and is also
                        // reported to analytics.
                        IToast.show(activity,"服务器异常");
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
