/*
 * Sends an account appeal for a user and shows the outcome on the appeal screen.
 * setappealAccountNumber builds the plain request parameters, obtains a key and its encrypted form
 * from getAES and getEncrypt, and fills a separate map that is signed with getHMACSHA256. It calls
 * the system API on an IO thread and handles the reply on the main thread, decoding it with the
 * same key to either show the parsed Appeal or toast the server's message.
 */
package cn.landanor.mobile.ui.login.presenter;

import android.net.Uri;

import cn.landanor.mobile.model.login.Appeal;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.login.AppealActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AppealPresenter extends BasePresenter {
    private AppealActivity activity;
    private AppComponent appComponent;

    public AppealPresenter(AppealActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }
    /**
     * reason and phone must not be null, because isEmpty is called on them. Empty values still go
     * into the request body but are left out of the signed map.
     */
    public void setappealAccountNumber(String id, String reason, String phone) {
        final Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userId", id);
        stringObjectMap.put("reason", reason);
        stringObjectMap.put("phone", phone);
        // The same key is kept below for decoding the reply, so the request and its response use
        // one key.
        final String AES = getAES();
        final String Encrypt = getEncrypt(AES);
        // A single timestamp goes both into the signed map and into the API call, so the two
        // always agree.
        final long setappealAccountNumberTimes = System.currentTimeMillis();
        // parameters covered by the request signature
        Map<String, Object> setappealAccountNumbers = new HashMap<>();
        setappealAccountNumbers.put("m", "GET");
        setappealAccountNumbers.put("r", "/use/user/appealAccountNumber");
        setappealAccountNumbers.put("t", setappealAccountNumberTimes);
        setappealAccountNumbers.put("userId", id);
        // Example: reason "" and phone "123" give a signed map holding m, r, t, userId and the
        // encoded phone only.
        if (!reason.isEmpty())
            setappealAccountNumbers.put("reason", Uri.encode(reason, "UTF-8"));
        if(!phone.isEmpty())
            setappealAccountNumbers.put("phone", Uri.encode(phone, "UTF-8"));
        final String setappealAccountNumberhmacsha256 = getHMACSHA256(setappealAccountNumbers);
        final String setappealAccountNumberAES = AES;
        appComponent.getSystemApiService().getappealAccountNumber(setappealAccountNumberTimes, Encrypt, setappealAccountNumberhmacsha256, stringObjectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog opens on subscription and is cancelled in onNext, onError and
                        // onComplete, so after a successful reply it is cancelled twice.
                        activity.showProgressDialog();
                    }

                    @Override
                    public void onNext(String value) {
                        String result = JsonUtils.getInstance(activity).getAnalysis(value, setappealAccountNumberAES);
                        // A non-empty decoded result is parsed as an Appeal. An empty one makes
                        // the reply get read again with getResultEntity, and that text is shown as
                        // a toast.
                        if (!result.isEmpty()) {
                            Gson gson = new Gson();
                            Appeal baseRsp = gson.fromJson(result, Appeal.class);
                            activity.showAppealStatus(baseRsp);
                        } else {
                            String resultEntity = JsonUtils.getInstance(activity).getResultEntity(value, setappealAccountNumberAES);
                            IToast.show(activity, resultEntity);
                        }
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast shows the raw exception text, and the dialog is closed here
                        // because onComplete does not follow an error.
                        IToast.show(activity, e.toString());
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        activity.cancelProgressDialog();
                    }
                });
    }
}
