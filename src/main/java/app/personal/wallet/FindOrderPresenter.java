/*
 * Looks up an order by its number for the order-search screen. The order number is sent as orderId
 * and signed together with method, route and timestamp using the inherited key and HMAC helpers.
 * The reply is decoded on the main thread with the same key. A non-empty payload switches the
 * activity to its result view; otherwise the server message is toasted.
 */
package app.personal.wallet;

import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.FindOrderActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FindOrderPresenter extends BasePresenter {

    private FindOrderActivity activity;
    private AppComponent appComponent;

    public FindOrderPresenter(FindOrderActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    public static FindOrderActivity getActivity(FindOrderPresenter presenter) {
        return presenter.activity;
    }

    public void findOrder(String orderNumber) {
        HashMap<String, Object> p = new HashMap<>();
        // The number goes out under the key orderId, and putAll below puts the identical entry
        // into the signature.
        p.put("orderId", orderNumber);

        String aes = getAES();
        String hk = getEncrypt(aes);
        long t = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getLookup");
        signParams.put("t", t);
        signParams.putAll(p);
        String sign = getHMACSHA256(signParams);

        appComponent.getSystemApiService().getLookup(t, hk, sign, p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        String data = JsonUtils.getInstance(getActivity(FindOrderPresenter.this)).getAnalysis(s, aes);
                        // Only the presence of a payload decides success; the status code is never
                        // read, and the payload itself is not parsed or passed on.
                        if (!data.isEmpty()) {
                            getActivity(FindOrderPresenter.this).showResultView();
                        } else {
                            String entity = JsonUtils.getInstance(getActivity(FindOrderPresenter.this)).getResultEntity(s, aes);
                            IToast.show(getActivity(FindOrderPresenter.this), entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only reported to the analytics agent, so the user sees no
                        // message for a failed request.
                        MobclickAgent.reportError(getActivity(FindOrderPresenter.this), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
