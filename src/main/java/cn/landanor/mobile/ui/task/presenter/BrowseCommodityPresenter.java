/*
 * Loads the user's browse list one page at a time and queries mission-task data, each through the
 * system API service. Both requests follow the same sequence: a key from getAES is turned by
 * getEncrypt into the API argument, a map of method, route, timestamp and query parameters is fed
 * to getHMACSHA256, and the call runs on an IO thread with results delivered on the main thread.
 * Replies are decoded with that same key through JsonUtils.getAnalysis, parsed with Gson and acted
 * on for BrowseCommodityActivity.
 */
package cn.landanor.mobile.ui.task.presenter;

import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.task.TmissionTask;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.task.BrowseCommodityActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrowseCommodityPresenter extends BasePresenter {
    private BrowseCommodityActivity activity;
    private AppComponent appComponent;
    /**
     * Page number sent as pageNum and kept across calls on this presenter; a refresh resets it to
     * 0 and any other call adds the caller's step to it.
     */
    private int nowPage=0;

    public BrowseCommodityPresenter(BrowseCommodityActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * Example: getBrowse(true, 1) requests page 0, then getBrowse(false, 1) requests page 1 and a
     * second such call page 2; isRefresh is final because the observer reads it and passes it on
     * to the activity.
     */
    public void getBrowse(final boolean isRefresh, int page){
        if(isRefresh){
            nowPage=0;
        }else{
            nowPage+=page;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize","20");
        params.put("pageNum",nowPage);

        // The key is kept in a final local because onNext needs the same value to decode the
        // reply.
        final String AES = getAES();
        String API = getEncrypt(AES);

        // One timestamp is used both in the hashed map and as the request's first argument, so the
        // two always agree.
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("m","GET");
        stringObjectMap.put("r","/mobile/home/getBrowse");
        stringObjectMap.put("t",currentTimeMillis);
        // Merging the query parameters in makes the hash cover pageSize and pageNum as well as
        // method, route and time.
        stringObjectMap.putAll(params);
        String HMACSHA256 = getHMACSHA256(stringObjectMap);

        appComponent.getSystemApiService().getBrowse(currentTimeMillis,API,HMACSHA256,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The progress dialog appears only for refreshes; loading further pages
                        // shows none.
                        if (isRefresh) {
                            activity.showProgressDialog();
                        }
                    }

                    @Override
                    public void onNext(@NonNull String sd) {
                        String Analysis = JsonUtils.getInstance(activity).getAnalysis(sd,AES);
                        // An empty decoded string skips parsing and the activity gets no list, but
                        // the dialog is still cancelled below.
                        if(!Analysis.isEmpty()){
                            Type type = new TypeToken<List<ClassifyItemList>>() {}.getType();
                            List<ClassifyItemList> classifyItemLists = new Gson().fromJson(Analysis, type);
                            activity.getBrowse(isRefresh,classifyItemLists);
                        }
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        activity.cancelProgressDialog();
                    }
                });
    }


    /**
     * Sends taskStatus as the single query parameter, which is also merged into the hashed map
     * before the request is made.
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
        stringObjectMap.putAll(params);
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

                            // Any non-empty reply clears the browse task time stored in
                            // MerchantSession, whatever status the reply carries.
                            MerchantSession.getInstance(activity).setBrowseTaskTime("");
                            if(tmissionTask.getStatus().equals("3")){

                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
