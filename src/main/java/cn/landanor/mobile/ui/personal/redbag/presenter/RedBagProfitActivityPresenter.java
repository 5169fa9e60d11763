/*
 * Loads red bag profit records one page at a time and pushes them to the activity. getred() moves
 * a page cursor, signs the request with a per-call key, and calls the API on the IO scheduler. It
 * then decodes and parses the reply on the main thread. nowPage is the only state shared between
 * calls, and it is rolled back when a paging load fails, so a retry asks for the same page.
 */
package cn.landanor.mobile.ui.personal.redbag.presenter;

import cn.landanor.mobile.model.personal.RedBagProfit;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.redbag.RedBagProfitActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedBagProfitActivityPresenter extends BasePresenter {
    private AppComponent appComponent;
    private RedBagProfitActivity activity;
    /**
     * Page index last requested; it starts at 0 and changes only inside getred() and its observer.
     */
    private int nowPage = 0;
    public RedBagProfitActivityPresenter(RedBagProfitActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }
    /**
     * isRefresh restarts at page 0; otherwise i is the step to move. For example, nowPage 2 with i
     * = 1 requests page 3, and a failure puts it back to 2.
     */
    public void getred(final boolean isRefresh,final int i) {
        if (isRefresh) {
            nowPage = 0;
        } else {
            nowPage += i;
        }
        Map<String,Object> map=new HashMap<>();
        map.put("pageNum",nowPage);
        map.put("pageSize",20);

        // The same key is later passed with the reply to getAnalysis, so it is kept as a final
        // local for the observer to use.
        final String AES = getAES();
        final String encrypt = getEncrypt(AES);
        long currentTimeMillis = System.currentTimeMillis();

        // The signature covers method, route, timestamp and the query parameters
        Map<String,Object> map2=new HashMap<>();
        map2.put("m","GET");
        map2.put("r","/use/zfb/getred");
        map2.put("t",currentTimeMillis);
        // The same map object is sent as the query below, so the signed and sent page values
        // always match.
        map2.putAll(map);
        String HMACSHA256 = getHMACSHA256(map2);
        appComponent.getSystemApiService().gettred(currentTimeMillis,encrypt,HMACSHA256,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(s, AES);
                        // An empty result is shown as no data rather than parsed.
                        if (!analysis.isEmpty()) {
                            Type type = new TypeToken<List<RedBagProfit>>() {
                            }.getType();
                            List<RedBagProfit> list;
                            try {
                                list = new Gson().fromJson(analysis, type);
                            } catch (JsonSyntaxException e) {
                                // Malformed JSON takes the error path, which also restores the
                                // page cursor.
                                onError(e);
                                return;
                            }
                            activity.setRedBagProfit(isRefresh, list);
                        } else {
                            activity.setNoTimeData();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A refresh keeps page 0, so only a paging step needs undoing.
                        if (!isRefresh) {
                            nowPage -= i;
                        }
                        activity.setNoTimeNetwork();
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
