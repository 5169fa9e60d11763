/*
 * Loads the user's gold detail records page by page for GoldDetailActivity. The presenter keeps
 * its own page counter, resets it on refresh or advances it otherwise, and sends a signed GET with
 * that page and a page size of 20. The decoded reply is parsed with Gson into a GoldDetail and
 * passed on together with the refresh flag, so the activity can tell a refresh from a further
 * page.
 */
package app.belribex.activity11;

import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.model.belribex.GoldDetail;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.GoldDetailActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class GoldDetailPresenter extends BasePresenter {
    private GoldDetailActivity activity;
    private AppComponent appComponent;
    /**
     * Page counter starting at 1. It persists between calls and is changed only by loadGoldDetail.
     */
    private int pageNum = 1;

    public GoldDetailPresenter(GoldDetailActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * isfresh is final because the callbacks pass it on to the activity.
     */
    public void loadGoldDetail(final boolean isfresh, int nowPage) {
        if (isfresh) {
            pageNum = 1;
        } else {
            // nowPage is added as a step. For example, after a refresh loadGoldDetail(false, 1)
            // sends page 2, and a second such call sends page 3.
            pageNum += nowPage;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", "20");
        final String key = getAES();
        String rsaEncodingKey = getEncrypt(key);
        final long time = System.currentTimeMillis();

        Map<String, Object> signMap = new HashMap<String, Object>();
        signMap.put("m", "GET");
        signMap.put("r", "/use/user/goldDetail");
        signMap.put("t", time);
        signMap.putAll(params);
        // The signature covers m, r, t plus the page parameters, matching the map that is sent.
        String sign = getHMACSHA256(signMap);
        appComponent.getSystemApiService().getgoldDetail(time, rsaEncodingKey, sign, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Only the payload is checked, not a status; an empty payload goes to
                        // showEmptyState with the refresh flag.
                        String json = JsonUtils.getInstance(getActivity(GoldDetailPresenter.this)).getAnalysis(s, key);    //拿到数据的

                        if (!json.isEmpty()) {
                            Gson gson = new Gson();
                            GoldDetail goldDetail = gson.fromJson(json, GoldDetail.class);
                            getActivity(GoldDetailPresenter.this).showGoldDetail(isfresh, goldDetail);
                        } else {
                            getActivity(GoldDetailPresenter.this).showEmptyState(isfresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The refresh flag lets the activity tell a failed refresh from a failed
                        // further page; the error also goes to analytics.
                        getActivity(GoldDetailPresenter.this).showLoadError(e, isfresh);
                        MobclickAgent.reportError(getActivity(GoldDetailPresenter.this), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static GoldDetailActivity getActivity(GoldDetailPresenter presenter) {
        return presenter.activity;
    }
}
