/*
 * Loads one page of goods for the activity. getWphGoods builds query parameters, signs them with a
 * timestamp and an encrypted key, and calls the list endpoint on an IO thread. It parses the reply
 * on the main thread and hands goods, banners and tooltip to showData. Failures go to
 * showLoadError, and onFinish calls finishLoadMore.
 */
package cn.landanor.mobile.ui.home.wph.presenter;

import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.WphActModel;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.wph.WphActivity;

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

public class WphActivityPresenter extends BasePresenter {
    private WphActivity activity;
    private AppComponent appComponent;

    public WphActivityPresenter(WphActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    public void getWphGoods(int page) {
        // Page 1 counts as a refresh; any other value, including 0 or negatives, is treated as
        // load-more. The flag is copied to a final local so the anonymous observer can capture it.
        boolean isFirst = false;
        if (page == 1) {
            isFirst = true;
        }
        final boolean isRefresh = isFirst;
        Map<String, Object> system = new HashMap<>();
        system.put("page", page);
        // pageSize and order are strings while page stays an int; the same map is both sent and
        // signed, so changing a value or its type changes both.
        system.put("pageSize", "20");
        system.put("order", "0");

        // The key from getAES is sent encrypted as organize and is also passed raw to the
        // observer.
        String aes = getAES();
        String organize = getEncrypt(aes);

        long time = System.currentTimeMillis();
        // signed payload: method, route, timestamp plus the query parameters
        Map<String, Object> M = new HashMap<>();
        M.put("m", "GET");
        M.put("r", "/vip/getVipGoodsList");
        M.put("t", time);
        // putAll runs after the fixed keys, so a query key named m, r or t would overwrite them in
        // the signed map.
        M.putAll(system);
        String signature = getHMACSHA256(M);
        appComponent.getSystemApiService().getVipGoodsList(time, organize, signature, system)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity), aes) {
                    @Override
                    public void onNextData(String data) {
                        JSONObject jsonObject = JSON.parseObject(data);
                        // This parse sits outside the try below, so an exception here skips
                        // showData entirely.
                        List<ClassifyItemList> sales = new Gson().fromJson(jsonObject.getString("vipGoodsList"), new TypeToken<List<ClassifyItemList>>() {
                        }.getType());
                        WphActModel model = new WphActModel();
                        List<WphActModel> lsModel = new ArrayList<>();
                        String hint = "去唯品会最高补60%";
                        // Each optional field keeps its default when missing. An exception stops
                        // the remaining fields, but showData still runs with whatever was parsed
                        // so far.
                        try {
                            if (jsonObject.containsKey("activityBannerIndex")) {
                                model = JSON.parseObject(jsonObject.getString("activityBannerIndex"), WphActModel.class);
                            }
                            if (jsonObject.containsKey("activityBannerList")) {
                                lsModel.addAll(new Gson().fromJson(jsonObject.getString("activityBannerList"), new TypeToken<List<WphActModel>>() {
                                }.getType()));
                            }
                            if (jsonObject.containsKey("tooltip")) {
                                hint = jsonObject.getString("tooltip");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        activity.showData(isRefresh, sales, model, lsModel, hint);
                    }

                    @Override
                    public void onOtherCode(BaseModel baseModel) {
                        super.onOtherCode(baseModel);
                        // A non-success code carries no exception, so an empty Throwable is passed
                        // along with the refresh flag.
                        activity.showLoadError(new Throwable(), isRefresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.showLoadError(e, isRefresh);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.finishLoadMore();
                    }
                });

    }

}
