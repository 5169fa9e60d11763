/*
 * Runs the JD screen's network calls and feeds the results back to JdActivity. Each load method
 * builds a plain data map, gets a key from getAES, passes it through getEncrypt, and signs method,
 * route, timestamp and data with getHMACSHA256. It then sends the call on the io scheduler and
 * handles the answer on the Android main thread. The plain key stays with the callback, which uses
 * it to read the response through JsonUtils or ObserverString. loadVenue also keeps a page counter
 * between calls.
 */
package jd.presenter;

import android.text.TextUtils;

import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.home.WphActModel;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.jd.JdActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.jd.JDPull;
import cn.landanor.mobile.utils.json.JsonUtils;

import cn.landanor.mobile.ui.BasePresenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JdPresenter extends BasePresenter {
    private JdActivity activity;
    private AppComponent appComponent;


    /**
     * Page counter for loadVenue; starts at 1 and persists across calls, reset only by a refresh.
     */
    private int currentPage = 1;

    public JdPresenter(JdActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    public void loadBanner(int bannerId) {


        //1.明文数据包装
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("bannerId", bannerId);

        //2. 密钥生成
        String aesKey = getAES();

        //3. 加密密钥
        String encryptedKey = getEncrypt(aesKey);

        //4. 生成时间戳
        long timestamp = System.currentTimeMillis();


        //5. 构建待签名参数
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/community/getBannerUrl");
        signParams.put("t", timestamp);
        // Copying dataMap in means every request field is covered by the signature, and the same
        // timestamp value goes into both the signature and the request.
        signParams.putAll(dataMap);

//6. 生成签名
        String sign = getHMACSHA256(signParams);
        // Observing on the main thread lets the callbacks toast and call the activity directly;
        // onSubscribe does nothing with the Disposable, so it is not kept.
        appComponent.getSystemApiService().getBannerUrl(timestamp, encryptedKey, sign, dataMap).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                // The response is read with the same plain aesKey made above; a non-empty result
                // is treated as success and parsed to DialogEntity, whose url goes to
                // JDPull.setPull, otherwise the result entity text is shown as a toast.
                String data = JsonUtils.getInstance(activity).getAnalysis(s, aesKey);
                if (!data.isEmpty()) {
                    DialogEntity dialogEntity = new Gson().fromJson(data, DialogEntity.class);
                    if (dialogEntity != null) {
                        JDPull.setPull(activity, dialogEntity.url);
                    }
                } else {
                    String resultEntity = JsonUtils.getInstance(activity).getResultEntity(s, aesKey);
                    IToast.show(activity, resultEntity);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only reported to analytics; the user sees nothing.
                MobclickAgent.reportError(activity, e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadRule() {

        //1.明文数据包装
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("type", "jd");

        //2. 密钥生成
        String aesKey = getAES();

        //3. 加密密钥
        String encryptedKey = getEncrypt(aesKey);

        //4. 生成时间戳
        long timestamp = System.currentTimeMillis();


        //5. 构建待签名参数
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/activity/getRule");
        signParams.put("t", timestamp);
        signParams.putAll(dataMap);

//6. 生成签名
        String sign = getHMACSHA256(signParams);

        appComponent.getSystemApiService().getRule(timestamp, encryptedKey, sign, dataMap).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        String data = JsonUtils.getInstance(activity).getAnalysis(s, aesKey);
                        // Unlike loadBanner, the result entity is read here without the key.
                        String resultEntity = JsonUtils.getInstance(activity).getResultEntity(s);
                        if (!data.isEmpty()) {
                            try {
                                // data only picks the branch; the short URL is taken from the raw
                                // response at data.shortUrl, and any parse failure is printed and
                                // swallowed so no page opens.
                                String jdgw = JSON.parseObject(s).getJSONObject("data").getString("shortUrl");
                                activity.openJdUrl(jdgw);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            IToast.show(activity, resultEntity);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Unlike loadBanner, failures are both shown to the user and reported to
                        // analytics.
                        IToast.show(activity, "请求异常" + e.toString());
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * nowPage is a step added to the counter, not a page number: from page 1, loadVenue(false, 1)
     * asks for page 2, a second such call asks for page 3, and loadVenue(true, anything) goes back
     * to page 1.
     */
    public void loadVenue(boolean isFresh, int nowPage) {
        if (isFresh) {
            currentPage = 1;
        } else {
            currentPage += nowPage;
        }
        // Captured for the callbacks so they can tell a refresh from a load-more when passing data
        // or errors to the activity.
        final boolean refresh = isFresh;
        //1.明文数据包装
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("page", currentPage);
        // pageSize is sent as a string while page is an int; both are signed as given.
        dataMap.put("pageSize", "10");
        dataMap.put("type", "jd");

        //2. 密钥生成
        String aesKey = getAES();

        //3. 加密密钥
        String encryptedKey = getEncrypt(aesKey);

        //4. 生成时间戳
        long timestamp = System.currentTimeMillis();


        //5. 构建待签名参数
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/activity/venue");
        signParams.put("t", timestamp);
        signParams.putAll(dataMap);

        //6. 生成签名
        String sign = getHMACSHA256(signParams);

        appComponent.getSystemApiService().venue(timestamp, encryptedKey, sign, dataMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity), aesKey) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.showLoadError(e,refresh);
                    }

                    @Override
                    public void onNextData(String data) {
                        JSONObject object = JSON.parseObject(data);
                        List<ClassifyItemList> companySortList = new Gson().
                                fromJson(object.getString("goodsList"),
                                        new TypeToken<List<ClassifyItemList>>() {
                                        }.getType());

                        // Defaults used when the optional keys below are absent: an empty banner
                        // model, an empty banner list and a fixed tip text.
                        WphActModel mData = new WphActModel();
                        List<WphActModel> mList = new ArrayList<>();
                        String tips = "去京东最高补36%";
                        // All three optional keys share one try, so a parse failure stops the rest
                        // but keeps whatever was already set; setData is still called with the
                        // goods list.
                        try {
                            if (object.containsKey("activityBannerIndex")) {
                                String act = object.getString("activityBannerIndex");
                                mData = JSON.parseObject(act, WphActModel.class);

                            }
                            if (object.containsKey("activityBannerList")) {
                                List<WphActModel> itemList = new Gson().fromJson(object.getString("activityBannerList"), new TypeToken<List<WphActModel>>() {
                                }.getType());
                                mList.addAll(itemList);
                            }
                            if (object.containsKey("tooltip")) {
                                // An empty tooltip keeps the default text instead of clearing it.
                                if (!TextUtils.isEmpty(object.getString("tooltip"))) {
                                    tips= object.getString("tooltip");
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        activity.setData(refresh, companySortList,mData,mList,tips);
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel model) {
                        super.onNextDataEmpty(model);
                        // An empty data payload ends paging in the activity.
                        activity.finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void onOtherCode(BaseModel model) {
                        super.onOtherCode(model);
                        // Status 281 hands model.msg to JDPull.setPull and closes the activity;
                        // any other code reaching here shows a load error built from an empty
                        // Throwable.
                        if (model.status == 281) {
                            JDPull.setPull(activity, model.msg);
                            activity.finish();
                        } else {
                            activity.showLoadError(new Throwable(), refresh);
                        }
                    }
                });
    }
}
