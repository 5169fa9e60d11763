/*
 * Loads TaoBao activity data for TaoBaoActivity and hands the results back to it. Each request
 * follows the same steps: a fresh key from getAES is passed through getEncrypt, and a signing map
 * goes through getHMACSHA256. That map holds the method, the route, the timestamp and the request
 * parameters. The same timestamp, encrypted key and signature are sent with the parameters to the
 * system API service. Work is subscribed on the io scheduler and observed on the Android main
 * thread, so the callbacks that touch the activity run on the UI thread, and loadVenue keeps a
 * page counter between calls that its refresh flag resets.
 */
package app.taobao.presenter;

import android.text.TextUtils;

import cn.landanor.mobile.ui.BasePresenter;

import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.WphActModel;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.taobao.TaoBaoActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ta.utdid2.device.UTDevice;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaoBaoPresenter extends BasePresenter{

    /**
     * Screen that receives the results; it is also the context for JsonUtils, IToast and the
     * device id lookup.
     */
    private TaoBaoActivity activity;
    private AppComponent appComponent;
    /**
     * Page last requested by loadVenue; it starts at 1 and only loadVenue changes it.
     */
    private int page = 1;

    public TaoBaoPresenter(TaoBaoActivity taoBaoActivity, AppComponent appComponent) {
        this.activity = taoBaoActivity;
        this.appComponent = appComponent;
    }

    /**
     * 规则说明
     */
    public void loadRule(){
        // Only the type parameter is sent. The signing map adds m, r and t to it, so the signature
        // covers the route and the exact timestamp passed to getRule.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("type", "tb");
        String key = getAES();
        String httpKeyRSA = getEncrypt(key);
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("m", "GET");
        map1.put("r", "/mobile/activity/getRule");
        map1.put("t", timestamp);
        map1.putAll(dataMap);
        String sign = getHMACSHA256(map1);
        appComponent.getSystemApiService()
                .getRule(timestamp,httpKeyRSA,sign,dataMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // The key generated for this request is reused to decode the reply, so it
                        // must be the same value whose encrypted form was sent.
                        String data = JsonUtils.getInstance(activity).getAnalysis(s, key);
                        // Read up front so the else branch can show the server's message when
                        // decoding yields nothing.
                        String resultEntity = JsonUtils.getInstance(activity).getResultEntity(s);
                        // A non-empty result from getAnalysis counts as success. The URL is then
                        // read from the decoded data, and any parse failure is only
                        // logged.
                        if (!data.isEmpty()) {
                            try {
                                com.alibaba.fastjson.JSONObject resultJson = JSON.parseObject(data);
                                String data1 = resultJson.getString("url");
                                // A missing url key makes getString return null, which is passed
                                // on to jumpToUrl unchanged.
                                activity.jumpToUrl(data1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            IToast.show(activity, resultEntity);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Request failures are shown to the user with the exception text and also
                        // reported to Umeng analytics.
                        IToast.show(activity, "请求异常" + e.toString());
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 加载分类 加载滑动banner
     */
    public void loadVenue(final boolean refresh,  int nowPage) {
        // With refresh the counter restarts at page 1; otherwise it moves forward by nowPage, so
        // page 3 with nowPage 1 requests page 4. The new value is stored before the request is
        // sent.
        if (refresh) {
            page = 1;
        } else {
            page += nowPage;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", "10");
        map.put("type", "tb");
        map.put("deviceType", "UTDID");
        map.put("deviceValue", UTDevice.getUtdid(activity));
        String key = getAES();
        String httpKeyRSA = getEncrypt(key);
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("m", "GET");
        map1.put("r", "/mobile/activity/venue");
        map1.put("t", timestamp);
        // These two entries are also in map, so putAll below rewrites them with the same values.
        // The signed set is the sent parameters plus m, r and t.
        map1.put("deviceType", "UTDID");
        map1.put("deviceValue", UTDevice.getUtdid(activity));
        map1.putAll(map);
        String sign = getHMACSHA256(map1);
        appComponent.getSystemApiService()
                .venue(timestamp,httpKeyRSA,sign,map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity),key) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Passes refresh so the activity knows which kind of load failed.
                        activity.showLoadError(e,refresh);
                    }

                    @Override
                    public void onNextData(String data) {
                        // Default tooltip text, kept when the reply has no non-empty tooltip.
                        String classify = "去淘宝最高补55%";
                        JSONObject resultJson = JSON.parseObject(data);
                        // goodsList is parsed outside the try below, so a failure here leaves
                        // onNextData before showHomeData runs.
                        List<ClassifyItemList> classifyModels = new Gson().fromJson(resultJson.getString("goodsList"), new TypeToken<List<ClassifyItemList>>() {}.getType());
                        WphActModel advertisementModel = new WphActModel();
                        List<WphActModel> urlList = new ArrayList<>();
                        // Banner and tooltip fields are optional, and each is read only when its
                        // key is present. A parse failure is only logged, so showHomeData still
                        // runs with whatever was set before it, such as the empty WphActModel and
                        // list.
                        try {
                            if (resultJson.containsKey("activityBannerIndex")) {
                                advertisementModel = JSON.parseObject(resultJson.getString("activityBannerIndex"),WphActModel.class);
                            }

                            if (resultJson.containsKey("activityBannerList")) {
                                urlList.addAll(new Gson().fromJson(resultJson.getString("activityBannerList"), new TypeToken<List<WphActModel>>() {
                                }.getType()));
                            }

                            if (resultJson.containsKey("tooltip")&&!TextUtils.isEmpty(resultJson.getString("tooltip"))) {
                                classify = resultJson.getString("tooltip");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        activity.showHomeData(refresh,classifyModels,advertisementModel,urlList,classify);
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel model) {
                        super.onNextDataEmpty(model);

                        // A reply with empty data tells the activity there are no more pages to
                        // load.
                        activity.finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void onOtherCode(BaseModel model) {
                        super.onOtherCode(model);
                        // A reply with another code is shown like a failed request, using an empty
                        // Throwable because there is no exception to pass.
                        activity.showLoadError(new Throwable(),refresh);
                    }
                });
    }

    /**
     * Static accessor for the private activity field.
     */
    public static TaoBaoActivity getActivity(TaoBaoPresenter taoBaoPresenter) {
        return taoBaoPresenter.activity;
    }
}
