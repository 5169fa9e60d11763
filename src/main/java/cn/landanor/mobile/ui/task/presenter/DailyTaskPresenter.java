/*
 * Drives the daily-task screen with three requests: the daily task data, a paged list of similar
 * items tied to the device identifier, and mission-task data for a given status. Each builds query
 * parameters, derives an API value from a fresh getAES key through getEncrypt, computes
 * getHMACSHA256 over a map of method, route, timestamp and the hashed parameters, and runs the
 * call on an IO thread with results observed on the main thread. Replies are decoded with the same
 * key, parsed with Gson and passed to DailyTaskActivity, while failures are reported to Umeng
 * through MobclickAgent.reportError.
 */
package cn.landanor.mobile.ui.task.presenter;

import android.net.Uri;

import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.model.task.TmissionTask;
import cn.landanor.mobile.model.task.daily.DailyTask;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.task.DailyTaskActivity;
import cn.landanor.mobile.utils.DateUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.ta.utdid2.device.UTDevice;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class DailyTaskPresenter extends BasePresenter {
    private DailyTaskActivity activity;
    private AppComponent appComponent;
    /**
     * Page number for getSimilarInfo2, sent as pageNo; it starts at 1, a refresh sets it to 0, and
     * other calls add the given step.
     */
    private int nowPage=1;


    public DailyTaskPresenter(DailyTaskActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * No query parameters are sent, so the hashed map holds only method, route and time.
     */
    public void getDailyTasks() {
        HashMap<String, Object> params = new HashMap<>();
        final String AES = getAES();
        String API = getEncrypt(AES);

        long currentTimeMillis = System.currentTimeMillis();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("m","GET");
        stringObjectMap.put("r","/use/user/getDailyTasks");
        stringObjectMap.put("t",currentTimeMillis);

        String HMACSHA256 = getHMACSHA256(stringObjectMap);

        appComponent.getSystemApiService().getDailyTasks(currentTimeMillis,API,HMACSHA256,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String sd) {
                        String Analysis = JsonUtils.getInstance(activity).getAnalysis(sd,AES);
                        // An empty decoded reply leaves the activity without a setDailyTasks call;
                        // nothing else notifies it.
                        if (!Analysis.isEmpty()) {
                            DailyTask dailyTask = new Gson().fromJson(Analysis, DailyTask.class);
                            activity.setDailyTasks(dailyTask);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Example: after a refresh pageNo is 0, then two calls with isRefresh false and page 1 request
     * pages 1 and 2.
     */
    public void getSimilarInfo2(final boolean isRefresh, int page) {
        if(isRefresh){
            nowPage=0;
        }else{
            nowPage+=page;
        }

        Map<String, Object> params = new HashMap<>();
        // The device identifier from UTDevice goes into the query parameters unencoded.
        params.put("deviceType", UTDevice.getUtdid(activity));
        params.put("pageSize", "20");
        params.put("pageNo", nowPage );

        final String AES = getAES();
        String API = getEncrypt(AES);

        long currentTimeMillis = System.currentTimeMillis();
        // The hashed map is filled field by field instead of copied from params, and it carries
        // the URL-encoded device identifier, so its deviceType differs from the query value
        // whenever encoding changes the identifier.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("m", "GET");
        stringObjectMap.put("r","/mobile/home/getSimilarInfo2");
        stringObjectMap.put("t",currentTimeMillis);
        stringObjectMap.put("deviceType",Uri.encode(UTDevice.getUtdid(activity),"UTF-8"));
        stringObjectMap.put("pageSize", "20");
        stringObjectMap.put("pageNo", nowPage);
        String HMACSHA256 = getHMACSHA256(stringObjectMap);
        appComponent.getSystemApiService().getSimilarInfo2(currentTimeMillis, API, HMACSHA256, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String sd) {
                        String Analysis = JsonUtils.getInstance(activity).getAnalysis(sd,AES);
                        // loadDone replaces data delivery both on an empty decoded reply and on an
                        // error.
                        if (!Analysis.isEmpty()) {
                            ListHdkSearchItemIdDetailData listHdkSearchItemIdDetailData = new Gson().fromJson(Analysis, ListHdkSearchItemIdDetailData.class);
                            activity.getSimilarInfo2(isRefresh, listHdkSearchItemIdDetailData);

                        }else{
                            activity.loadDone();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        activity.loadDone();
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Fetches mission-task data for taskStatus, which is sent as a query parameter and added to
     * the hashed map by its own put.
     */
    public void getmissionTask(int taskStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("taskStatus",taskStatus);
        final String AES = getAES();
        String API = getEncrypt(AES);

        long currentTimeMillis = System.currentTimeMillis();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("m","GET");
        stringObjectMap.put("r","/use/user/getmissionTask");
        stringObjectMap.put("t",currentTimeMillis);
        stringObjectMap.put("taskStatus",taskStatus);
        String HMACSHA256 = getHMACSHA256(stringObjectMap);

        appComponent.getSystemApiService().getmissionTask(currentTimeMillis,API,HMACSHA256,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String sd) {
                        String Analysis = JsonUtils.getInstance(activity).getAnalysis(sd,AES);
                        if(!Analysis.isEmpty()) {
                            TmissionTask tmissionTask = new Gson().fromJson(Analysis, TmissionTask.class);
                            // For status 7 the stored push message is cleared and the task time
                            // set to DateUtils.getCurrent() before the activity is told, so
                            // session state is updated first.
                            if(taskStatus==7) {
                                MerchantSession.getInstance(activity).setPushMessage("");
                                MerchantSession.getInstance(activity).setTaskTime(DateUtils.getCurrent());
                            }
                            // The requested status is passed alongside the parsed reply so the
                            // activity knows which request this answers.
                            activity.setmissionTask(taskStatus, tmissionTask);

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
