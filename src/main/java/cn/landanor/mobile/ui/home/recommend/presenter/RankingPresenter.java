/*
 * Feeds RankingActivity with two independent pieces of data: a banner list for a banner type, and
 * an Annunciation for a proclamation type and rank type. Each call signs its request the same way,
 * from a getAES value, encrypted data, a timestamp and a value c computed over m, r, t and the
 * parameters. Each then requests on the IO scheduler and handles the answer on the main thread.
 * Only getAnnunciation shows a progress dialog; getBanner loads silently.
 */
package cn.landanor.mobile.ui.home.recommend.presenter;

import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.home.recommend.Annunciation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.recommend.RankingActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排行榜
 */

public class RankingPresenter extends BasePresenter {

    private int nowPage = 0;
    private RankingActivity activity;
    private AppComponent appComponent;

    public RankingPresenter(RankingActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * Each decoded response ends in one showBanner call with either a non-empty list or null, so
     * the view gets a single signal for having no banner.
     */
    public void getBanner(String bannerType) {

        Map<String, Object> param = new HashMap<>();
        param.put("bannerType", bannerType);
        String sign = getAES();
        String data = getEncrypt(sign);
        long time = System.currentTimeMillis();
        // Parameters are merged into queryParam before c is computed, so c covers bannerType along
        // with m, r and t, while param itself is also passed to getBanner.
        Map<String, Object> queryParam = new HashMap<>();
        queryParam.put("m", "GET");
        queryParam.put("r", "/mobile/community/getBanner");
        queryParam.put("t", time);
        queryParam.putAll(param);
        String c = getHMACSHA256(queryParam);

        appComponent.getSystemApiService().getBanner(time, data, c, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String responseBody) {

                        String result = JsonUtils.getInstance(activity).getAnalysis(responseBody, sign);
                        if (!result.isEmpty()) {
                            //定义一个List类型  集合
                            Type listType = new TypeToken<List<DialogEntity>>() {
                            }.getType();
                            // The anonymous TypeToken subclass keeps the generic
                            // List<DialogEntity> type at runtime, so Gson builds DialogEntity
                            // elements rather than generic maps.
                            List<DialogEntity> list = new Gson().fromJson(result, listType);
                            // A payload of [] parses to a list of size 0 and is reported as null,
                            // the same as an empty payload.
                            if (list != null && list.size() > 0) {
                                activity.showBanner(list);
                            } else {
                                activity.showBanner(null);
                            }
                        } else {
                            activity.showBanner(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获取排行榜广告
     */
    public void getAnnunciation(String proclamationType, String rankType) {

        Map<String, Object> param = new HashMap<>();
        param.put("proclamationType", proclamationType);
        param.put("rankType", rankType);
        String sign = getAES();
        String data = getEncrypt(sign);
        long time = System.currentTimeMillis();
        Map<String, Object> queryParam = new HashMap<>();
        queryParam.put("m", "GET");
        queryParam.put("r", "/mobile/community/getAnnunciation");
        queryParam.put("t", time);
        queryParam.putAll(param);
        String c = getHMACSHA256(queryParam);

        appComponent.getSystemApiService().getAnnunciation(time, data, c, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                        activity.showProgressDialog();
                    }

                    @Override
                    public void onNext(String responseBody) {

                        // The Annunciation is shown only when the payload is non-empty and Gson
                        // returns an object. Otherwise nothing is shown, but the dialog is still
                        // cancelled.
                        String result = JsonUtils.getInstance(activity).getAnalysis(responseBody, sign);
                        if (!result.isEmpty()) {
                            Annunciation forms = new Gson().fromJson(result, Annunciation.class);
                            if (forms != null) {
                                activity.showAnnunciation(forms);
                            }
                        }

                        activity.cancelProgressDialog();
                    }

                    // The error path only closes the dialog, so the view keeps whatever it showed
                    // before.
                    @Override
                    public void onError(Throwable e) {

                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onComplete() {

                        activity.cancelProgressDialog();

                    }
                });
    }







}
