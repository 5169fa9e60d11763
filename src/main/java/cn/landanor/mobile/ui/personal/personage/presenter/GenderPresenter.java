/*
 * Sends the user's profile changes to the "/use/user/updateUserMation" endpoint, either a new user
 * name or a new gender code, and passes the returned user record back to GenderActivity. Both
 * methods follow the same steps: make a per-request key with getAES, sign a map of method, path,
 * timestamp and parameters with getHMACSHA256, and call the API service on the IO scheduler. The
 * response is handled on the main thread: a non-empty decoded payload becomes a UserInformation
 * for the activity, and anything else is shown as a toast.
 */
package cn.landanor.mobile.ui.personal.personage.presenter;

import android.net.Uri;

import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.personage.GenderActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class GenderPresenter extends BasePresenter {

    /**
     * Screen that receives results through setUserInfo; it is also the context for toasts,
     * JsonUtils and error reporting.
     */
    private GenderActivity activity;
    /**
     * Supplies the API service used by both request methods.
     */
    private AppComponent appComponent;

    public GenderPresenter(GenderActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * Updates the user name; the only server field sent is "userName", so other profile fields are
     * not part of this request.
     */
    public void getupdateUserMation(String userName) {
        //请求参数
        Map<String, Object> params = new HashMap<>();
        // The body carries the raw name, while the sign map below gets the URI-encoded form.
        params.put("userName",userName);
        //接口参数
        final String AES = getAES();
        final String AESYi = getEncrypt(AES);
        // The same timestamp is signed under "t" and passed as the first API argument, so the
        // signature and the request always carry one value.
        final long slot = System.currentTimeMillis();
        // The sign map repeats each body parameter next to "m", "r" and "t"; a parameter sent but
        // left out of this map would not be covered by sign.
        Map<String, Object> map = new HashMap<>();
        map.put("m", "POST");
        String path = "/use/user/updateUserMation";
        map.put("r", path);
        map.put("t", slot);
        // Example: the name "a b" is sent as "a b" in params but signed as "a%20b".
        map.put("userName", Uri.encode(userName, "UTF-8"));
        final String sign = getHMACSHA256(map);

        // No request goes out until the Observable is subscribed below.
        Observable<String> mation = appComponent.getSystemApiService().getupdateUserMation(slot, AESYi, sign, params);
        // The network call runs on the IO scheduler and the callbacks run on the main thread, so
        // onNext and onError may touch the activity directly.
        mation.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        // getAnalysis decodes the response with the request's own key; a key from
                        // any other call would not match.
                        String data = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        String is = data;
                        // An empty payload is treated as failure, and the server's message is
                        // fetched instead.
                        if (!is.isEmpty()) {
                            Gson gson = new Gson();
                            UserInformation userInformation = gson.fromJson(data, UserInformation.class);
                            activity.setUserInfo(userInformation);
                        } else {
                            // getResultEntity takes the message text out of the same response,
                            // which is then shown to the user.
                            String star = JsonUtils.getInstance(activity).getResultEntity(value, AES);
                            IToast.show(activity, star);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parse errors are shown raw through toString and also sent
                        // to the analytics agent.
                        IToast.show(activity, e.toString());
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Updates the gender with an int code; the request, signing and response handling match
     * getupdateUserMation except for the parameter.
     */
    public void getGenderupdateUserMation(int sex) {
        //请求参数
        Map<String, Object> params = new HashMap<>();
        // An int needs no URI encoding, so the same value goes into both params and the sign map.
        params.put("sex",sex);
        //接口参数
        final String AES = getAES();
        final String AESYi = getEncrypt(AES);
        final long slot = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("m", "POST");
        // Same endpoint and API method as the name update; only the parameter set tells the two
        // apart.
        String path = "/use/user/updateUserMation";
        map.put("r", path);
        map.put("t", slot);
        map.put("sex", sex);
        final String sign = getHMACSHA256(map);

        Observable<String> mation = appComponent.getSystemApiService().getupdateUserMation(slot, AESYi, sign, params);
        mation.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        // Decoded with this request's own key, AES, captured above.
                        String data = JsonUtils.getInstance(activity).getAnalysis(value, AES);
                        String is = data;
                        if (!is.isEmpty()) {
                            Gson gson = new Gson();
                            UserInformation userInformation = gson.fromJson(data, UserInformation.class);
                            // The returned record replaces the screen's user info, so the shown
                            // gender comes from the server reply, not from the argument.
                            activity.setUserInfo(userInformation);
                        } else {
                            String star = JsonUtils.getInstance(activity).getResultEntity(value, AES);
                            // With an empty payload the server's message is shown, and the
                            // activity's user info stays as it was.
                            IToast.show(activity, star);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are toasted and reported just as in the name update.
                        IToast.show(activity, e.toString());
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
