/*
 * Loads the usage rules of one red envelope and shows them on UseRulesActivity.
 * loadRedEnvelopesRule signs the request with a fresh key, runs it on an IO thread and handles the
 * reply on the main thread. Decoded data is parsed into RedEnvelopes for showRules, while a reply
 * without data shows the server's message as a toast.
 */
package app.belribex.activity11;

import cn.landanor.mobile.model.belribex.RedEnvelopes;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.UseRulesActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;

import cn.landanor.mobile.ui.BasePresenter;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class UseRulesPresenter extends BasePresenter {
    private UseRulesActivity useRulesActivity;
    private AppComponent appComponent;

    public UseRulesPresenter(final UseRulesActivity view, final AppComponent appComponent) {
        this.useRulesActivity = view;
        this.appComponent = appComponent;
    }

    /**
     * Static accessor used inside the observer to reach the view through UseRulesPresenter.this.
     */
    public static UseRulesActivity getActivity(UseRulesPresenter presenter) {
        return presenter.useRulesActivity;
    }

    /**
     * 红包使用规则
     */
    public void loadRedEnvelopesRule(String id) {
        Map<String, Object> p = new HashMap<>();
        p.put("id", id);

        // The plain key decodes the reply in onNext; only its encrypted form is sent.
        String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);
        long timeMillis = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        // The signature covers the verb, the route and the timestamp, and the same timeMillis
        // value is passed to the call.
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/community/redEnvelopesRule");
        signParams.put("t", timeMillis);
        String sign = getHMACSHA256(signParams);

        appComponent.getSystemApiService()
                .redEnvelopesRule(timeMillis, encryptedKey, sign, p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }


                    @Override
                    public void onNext(String  s) {
                        String strData = JsonUtils.getInstance(getActivity(UseRulesPresenter.this)).getAnalysis(s, aesKey);
                        // An empty decoded string means there is no rule data, so getResultEntity
                        // extracts the message that is toasted instead.
                        if (strData.isEmpty()) {
                            String msg = JsonUtils.getInstance(getActivity(UseRulesPresenter.this)).getResultEntity(s, aesKey);
                            IToast.show(getActivity(UseRulesPresenter.this), msg);
                        } else {
                            RedEnvelopes data = new Gson().fromJson(strData, RedEnvelopes.class);
                            getActivity(UseRulesPresenter.this).showRules(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view shows the error first, and then the throwable is reported to
                        // analytics.
                        getActivity(UseRulesPresenter.this).showError(e);
                        MobclickAgent.reportError(getActivity(UseRulesPresenter.this), e);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
}
