/*
 * Fetches the goods list from the /mobile/activity/venue route page by page, and fetches the rule
 * link from /mobile/activity/getRule, delivering both to TaoBaoActivity. Both requests follow the
 * same order: fill param, derive values through the inherited getAES, getEncrypt and getHMACSHA256
 * helpers, then call the API on an IO thread and handle the reply on the main thread. The list
 * request keeps its cursor in nowPage and reports through showHomeData, showLoadError and
 * finishLoadMoreWithNoMoreData. getRule parses the raw reply itself and passes the returned url to
 * jumpToUrl.
 */
package cn.landanor.mobile.ui.home.taobao.presenter;

import android.text.TextUtils;

import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.WphActModel;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.taobao.TaoBaoActivity;
import cn.landanor.mobile.utils.IToast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ta.utdid2.device.UTDevice;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaoBaoPresenter extends BasePresenter{

    private TaoBaoActivity activity;
    private AppComponent appComponent;
    /**
     * Page cursor for the list; it starts at 1, a refresh resets it to 1, and a failed load-more
     * steps it back.
     */
    private int nowPage = 1;


    public TaoBaoPresenter(TaoBaoActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * Example with page 1: a refresh requests 1 and a load-more requests 2. If that call fails,
     * onError or onOtherCode subtracts page again, so the next load-more asks for 2 once more.
     * page is final because those callbacks read it.
     */
    public void getvenueAndRecommendCommodity(final boolean isRefresh, final int page) {
        if (isRefresh) {
            nowPage = 1;
        } else {
            nowPage += page;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("page",nowPage);
        param.put("pageSize","10");
        param.put("type","tb");
        param.put("deviceType", "UTDID");
        param.put("deviceValue", UTDevice.getUtdid(activity));
        //加密，获取密文摘要
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long t = System.currentTimeMillis(); //请求时间戳
        Map<String, Object> digestParams = new HashMap<>();
        digestParams.put("m", "GET");
        digestParams.put("r", "/mobile/activity/venue");
        digestParams.put("t", t);
        // deviceType and deviceValue are written here, and putAll then overwrites them with
        // param's entries, so the digest uses param's values.
        digestParams.put("deviceType", "UTDID");
        digestParams.put("deviceValue", UTDevice.getUtdid(activity));
        // The digest covers m, r and t plus every request entry, and t is the same value sent with
        // the call.
        digestParams.putAll(param);
        String hmacsha256 = getHMACSHA256(digestParams);
        appComponent.getSystemApiService().venue(t, encrypt, hmacsha256, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity), AES) {
                    @Override
                    public void onNextData(String o) {
                        String tooltip = "去淘宝最高补55%";
                        JSONObject jsonObject = JSON.parseObject(o);
                        List<ClassifyItemList> goodsList =new Gson().fromJson(jsonObject.getString("goodsList"), new TypeToken<List<ClassifyItemList>>() {
                        }.getType());
                        WphActModel activityBannerIndex = new WphActModel();
                        List<WphActModel> activityBannerList = new ArrayList<>();
                        // Only the optional banner and tooltip fields are guarded, and goodsList
                        // is parsed before this block. A parse failure skips the fields after it,
                        // and showHomeData still gets the defaults above.
                        try {
                            if (jsonObject.containsKey("activityBannerIndex")){
                                activityBannerIndex = JSON.parseObject(jsonObject.getString("activityBannerIndex"), WphActModel.class);
                            }
                            if (jsonObject.containsKey("activityBannerList")){
                                activityBannerList.addAll(new Gson().fromJson(jsonObject.getString("activityBannerList"), new TypeToken<List<WphActModel>>() {
                                }.getType()));
                            }
                            // An empty or null tooltip keeps the built-in default text.
                            if (jsonObject.containsKey("tooltip")&& !TextUtils.isEmpty(jsonObject.getString("tooltip"))){
                                tooltip = jsonObject.getString("tooltip");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        activity.showHomeData(isRefresh,goodsList,activityBannerIndex,activityBannerList,tooltip);
                    }

                    @Override
                    public void onOtherCode(BaseModel baseModel) {
                        super.onOtherCode(baseModel);
                        // Only a load-more advanced the cursor, so only then is it rolled back; a
                        // refresh already left it at 1.
                        if (!isRefresh) {
                            nowPage -= page;
                        }
                        activity.showLoadError(new Throwable(),isRefresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isRefresh) {
                            nowPage -= page;
                        }
                        activity.showLoadError(e,isRefresh);
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel baseModel) {
                        super.onNextDataEmpty(baseModel);
                        // An empty reply does not reach showHomeData; the activity is told through
                        // finishLoadMoreWithNoMoreData instead.
                        activity.finishLoadMoreWithNoMoreData();
                    }
                });
    }


    /**
     * Requests the rule for type tb and opens its url. It uses a plain Observer rather than
     * ObserverString, so no AES value goes to response handling and the reply string is parsed as
     * JSON directly.
     */
    public void getRule(){

        Map<String, Object> param = new HashMap<>();
        param.put("type","tb");
        //加密，获取密文摘要
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long t = System.currentTimeMillis(); //请求时间戳
        Map<String, Object> digestParams = new HashMap<>();
        digestParams.put("m", "GET");
        digestParams.put("r", "/mobile/activity/getRule");
        digestParams.put("t", t);
        digestParams.putAll(param);
        String hmacsha256 = getHMACSHA256(digestParams);
        appComponent.getSystemApiService().getRule(t, encrypt, hmacsha256, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        JSONObject jsonObject = JSONObject.parseObject(s);
                        JSONObject object = jsonObject.getJSONObject("data");
                        // A reply without a data object ends here with no jump and no message.
                        if (object == null) {
                            return;
                        }
                        String url = object.getString("url");
                        activity.jumpToUrl(url);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure shows a toast with the exception text appended and is reported
                        // through MobclickAgent.reportError.
                        IToast.show(activity,"请求异常"+e.toString());
                        MobclickAgent.reportError(activity,e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
