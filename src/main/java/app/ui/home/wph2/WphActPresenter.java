/*
 * Loads one page of goods together with banner and tooltip data and hands it to a WphActivity.
 * loadGoodsPage builds the query, signs a copy of it with a timestamp and route, and sends it
 * through the system API service on an io thread, with callbacks delivered on the main thread.
 * Parsed data goes to showData, failures and non-success codes go to showLoadError, and the finish
 * callback calls finishLoadMore. Each of these calls is tagged with whether page 1 was requested.
 */
package app.ui.home.wph2;

import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.WphActModel;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.wph.WphActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cn.landanor.mobile.ui.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WphActPresenter extends BasePresenter {

    /**
     * The view that receives every result; the observer also gets it wrapped in a WeakReference,
     * but these callbacks call it through this field.
     */
    private WphActivity activity;
    private AppComponent appComponent;

    public WphActPresenter(WphActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * isFirst is captured by every callback so the view can tell a reload from an append; page 1
     * gives true, page 3 gives false.
     */
    public void loadGoodsPage(final int page) {
        final boolean isFirst = page == 1;
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // page goes as an int, pageSize and order as strings; this same map is both signed and
        // sent, so any entry added here is covered by the signature.
        params.put("pageSize", "20");
        params.put("order", "0");

        // The plain key is handed to the observer while the getEncrypt result travels with the
        // request, so both must come from this one getAES call.
        String aesKey = getAES();
        String encryptedAesKey = getEncrypt(aesKey);
        long timestamp = System.currentTimeMillis();
        // The signed map is the query plus method m, route r and timestamp t; the timestamp is
        // read once because the same value is also sent with the request.
        Map<String, Object> sortedParams = new HashMap<>();
        sortedParams.put("m", "GET");
        sortedParams.put("r", "/vip/getVipGoodsList");
        sortedParams.put("t", timestamp);
        sortedParams.putAll(params);
        String sign = getHMACSHA256(sortedParams);

        appComponent.getSystemApiService()
                .getVipGoodsList(timestamp, encryptedAesKey, sign, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity), aesKey) {
                    @Override
                    public void onNextData(String data) {
                        // The goods list is parsed outside the try, so an exception here escapes
                        // this method and showData is not reached.
                        JSONObject jsonObject = JSON.parseObject(data);

                        List<ClassifyItemList> list = new Gson().fromJson(jsonObject.getString("vipGoodsList"), new TypeToken<List<ClassifyItemList>>() {
                        }.getType());

                        // Defaults for absent keys: an empty model, an empty banner list and a
                        // fixed tip text.
                        WphActModel wphActModel = new WphActModel();
                        List<WphActModel> wphActModelList = new ArrayList<>();
                        String wphTip = "去唯品会最高补60%";

                        // Keys are read in order, so if one throws, values already read are kept
                        // and later ones stay at their defaults; a bad activityBannerList, for
                        // example, keeps the parsed index but leaves the default tip.
                        try {
                            if (jsonObject.containsKey("activityBannerIndex")) {
                                wphActModel = JSON.parseObject(jsonObject.getString("activityBannerIndex"), WphActModel.class);
                            }
                            if (jsonObject.containsKey("activityBannerList")) {
                                wphActModelList.addAll(new Gson().fromJson(jsonObject.getString("activityBannerList"), new TypeToken<List<WphActModel>>() {
                                }.getType()));
                            }
                            if (jsonObject.containsKey("tooltip")) {
                                wphTip = jsonObject.getString("tooltip");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        activity.showData(isFirst, list, wphActModel, wphActModelList, wphTip);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // isFirst lets the view handle a failed reload differently from a failed
                        // append.
                        activity.showLoadError(e, isFirst);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Ends the view's load-more state once the observer reports finish.
                        activity.finishLoadMore();
                    }

                    @Override
                    public void onOtherCode(BaseModel baseModel) {
                        super.onOtherCode(baseModel);
                        // A non-success code takes the same view path as a failed request, with an
                        // empty Throwable.
                        activity.showLoadError(new Throwable(), isFirst);
                    }
                });
    }
}
