/*
 * Loads pages of venue and recommended goods from the /suning/venueAndRecommendCommodity route and
 * hands the parsed result to SuningActivity. getvenueAndRecommendCommodity keeps the page cursor
 * in nowPage and builds the query. It derives the request values through the inherited getAES,
 * getEncrypt and getHMACSHA256 helpers, then runs the call on an IO thread with callbacks on the
 * main thread. The ObserverString callbacks drive the activity: showData on success, showError on
 * a non-success code or failure, and onLoadMoreFinished from onFinish.
 */
package cn.landanor.mobile.ui.home.suning.presenter;

import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.WphActModel;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.suning.SuningActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuningPresenter extends BasePresenter{

    private SuningActivity activity;
    private AppComponent appComponent;
    /**
     * Page cursor shared by refresh and load-more calls; it starts at 0 and a refresh sets it back
     * to 0.
     */
    private int nowPage = 0;


    public SuningPresenter(SuningActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * A refresh restarts at page 0; otherwise page is added to the cursor, so with page 1
     * successive load-more calls request 1, 2, 3. The callbacks read the final isRefresh so the
     * activity knows which mode a result or error belongs to.
     */
    public void getvenueAndRecommendCommodity(final boolean isRefresh, int page) {
        if (isRefresh) {
            nowPage = 0;
        } else {
            nowPage += page;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("page",nowPage);
        param.put("pageSize","10");
        //加密，获取密文摘要
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long t = System.currentTimeMillis(); //请求时间戳
        Map<String, Object> digestParams = new HashMap<>();
        digestParams.put("m", "GET");
        digestParams.put("r", "/suning/venueAndRecommendCommodity");
        digestParams.put("t", t);
        // The digest covers m, r and t plus every query entry, so any key added to param above is
        // included automatically; t is the same value sent with the call.
        digestParams.putAll(param);
        String hmacsha256 = getHMACSHA256(digestParams);
        appComponent.getSystemApiService().venueAndRecommendCommodity(t, encrypt, hmacsha256, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity), AES) {
                    @Override
                    public void onNextData(String o) {
                        JSONObject jsonObject = JSON.parseObject(o);
                        List<ClassifyItemList> goodsList =new Gson().fromJson(jsonObject.getString("goodsList"), new TypeToken<List<ClassifyItemList>>() {
                        }.getType());
                        WphActModel activityBannerIndex = new WphActModel();
                        List<WphActModel> activityBannerList = new ArrayList<>();
                        String tooltip = "去苏宁易购最高补10%";
                          // Only the optional banner and tooltip fields are guarded. If one fails
                          // to parse, the fields after it are skipped, and showData still runs
                          // with the defaults set above (an empty WphActModel, an empty list, the
                          // built-in tooltip).
                          try {
                              if (jsonObject.containsKey("activityBannerIndex")){
                                  activityBannerIndex = JSON.parseObject(jsonObject.getString("activityBannerIndex"), WphActModel.class);
                              }
                              if (jsonObject.containsKey("activityBannerList")){
                                  activityBannerList.addAll(new Gson().fromJson(jsonObject.getString("activityBannerList"), new TypeToken<List<WphActModel>>() {
                                  }.getType()));
                              }
                              // A present tooltip key replaces the default even when its value is
                              // empty or null.
                              if (jsonObject.containsKey("tooltip")){
                                  tooltip = jsonObject.getString("tooltip");
                              }
                          }catch (Exception e){
                              e.printStackTrace();
                          }
                        activity.showData(isRefresh,goodsList,activityBannerIndex,activityBannerList,tooltip);
                    }

                    @Override
                    public void onOtherCode(BaseModel baseModel) {
                        super.onOtherCode(baseModel);
                        // A non-success code carries no exception, so a new Throwable is passed to
                        // reuse the error path.
                        activity.showError(new Throwable(),isRefresh);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.showError(e,isRefresh);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.onLoadMoreFinished();
                    }
                });
    }

}
