/*
 * Loads pages of messages for the IncomeActivity using the same keyed and signed getMessageType
 * call as FragmentNewsPresenter. The request runs on the io scheduler, and its reply reaches a
 * plain Observer on the Android main thread, which decodes it with the per-request AES key. The
 * observer then shows the parsed messages, marks the list empty, or reports a network error.
 * pageIndex is the only state kept between calls.
 */
package app.news.presenter;

import cn.landanor.mobile.model.news.NewSMessage;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.news.IncomeActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import cn.landanor.mobile.ui.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomePresenter extends BasePresenter {
    private IncomeActivity activity;
    /**
     * Page last requested; loadMessages sets or advances it before sending, and onError undoes an
     * advance.
     */
    private int pageIndex = 0;
    private AppComponent appComponent;

    public IncomePresenter(IncomeActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    // Lets the anonymous observer reach the view.
    public static IncomeActivity getActivity(IncomePresenter incomePresenter) {
        return incomePresenter.activity;
    }

    /**
     * refresh restarts at page 0. Otherwise i is added, e.g. pageIndex 1 with i = 1 asks for page
     * 2. The index moves before the request, and a failed call moves it back.
     */
    public void loadMessages(final boolean refresh, final int i) {
        if (refresh) {
            this.pageIndex = 0;
        } else {
            this.pageIndex += i;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", this.pageIndex);
        map.put("pageSize", "20");
        map.put("messageStatus", "");
        // The key stays final for onNext, which needs it to decode the reply; only the getEncrypt
        // result is sent.
        final String generateAesKey = getAES();
        String encryptWithRsa = getEncrypt(generateAesKey);
        long currentTimeMillis = System.currentTimeMillis();
        // Description of the request that gets signed
        Map<String, Object> map2 = new HashMap<>();
        map2.put("m", "GET");
        map2.put("r", "/mobile/msg/getMessageType");
        map2.put("t", currentTimeMillis);
        map2.put("pageNum", this.pageIndex);
        map2.put("pageSize", "20");
        // Signed fields are method, route, timestamp, pageNum and pageSize, and the timestamp is
        // also sent as an argument; messageStatus travels in map but is not signed.
        String signParams = getHMACSHA256(map2);
        this.appComponent.getSystemApiService().getMessageType(currentTimeMillis, encryptWithRsa, signParams, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                // Undoes only an advance: a failed refresh stays at 0, while a failed advance
                // subtracts i from the index as it stands when the error arrives.
                if (!refresh) {
                    IncomePresenter.this.pageIndex -= i;
                }
                getActivity(IncomePresenter.this).showNetworkError();
                // The error goes to the view first, then to MobclickAgent with the activity as the
                // context.
                MobclickAgent.reportError(IncomePresenter.getActivity(IncomePresenter.this), th);
            }

            @Override
            public void onNext(String str) {
                String analysis = JsonUtils.getInstance(getActivity(IncomePresenter.this)).getAnalysis(str, generateAesKey);
                // A non-empty decoded string is parsed as a NewSMessage list and shown with the
                // refresh flag; an empty one calls updateEmptyState instead, and pageIndex keeps
                // any advance in that case.
                if (!analysis.isEmpty()) {
                    getActivity(IncomePresenter.this).showMessages(refresh, (List) new Gson().fromJson(analysis, new TypeToken<List<NewSMessage>>() {
                    }.getType()));
                } else {
                    getActivity(IncomePresenter.this).updateEmptyState();
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }
}
