/*
 * Loads the data behind the mall screen: the list of mall modules shown as tabs, and the URL for
 * one chosen mall. Both methods build their request the same way. They take a fresh key from
 * getAES and its getEncrypt value, read the current time in milliseconds, and compute a
 * getHMACSHA256 value over the method, route, time and query parameters. They then call the system
 * API service. The call runs on an IO thread, and its result reaches the activity on the Android
 * main thread through an ObserverString.
 */
package cn.landanor.mobile.ui.home.presenter;

import cn.landanor.mobile.bean.MallBean;
import cn.landanor.mobile.bean.MallUrl;
import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.MallActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallPresenter extends BasePresenter{

    /**
     * Screen that receives the parsed results through populateTabs and handleMallUrl.
     */
    private MallActivity mallActivity;
    private AppComponent appComponent;

    public MallPresenter(MallActivity mallActivity, AppComponent appComponent) {
        this.mallActivity = mallActivity;
        this.appComponent = appComponent;
    }
    /**
     * 描述: 获取商城首页数据
     **/
    public void getMallList(){

        // Query parameters for this route; it stays empty, so signMap below holds only m, r and t.
        final HashMap<String, Object> map = new HashMap<>();
        // This key feeds signValue and is also handed to the observer, so each request carries its
        // own key from signing to response handling.
        final String aesKey = getAES();
        String signValue = getEncrypt(aesKey);
        long t = System.currentTimeMillis();
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/home/getMallModuleList");
        // The same t is passed to getMallModuleList, so the time sent matches the time that was
        // signed.
        signMap.put("t", t);
        signMap.putAll(map);
        String HMACSHA256 = getHMACSHA256(signMap);
        // 网络请求  之前
        Observable<String> observable = appComponent.getSystemApiService().getMallModuleList(t, signValue, HMACSHA256
                , map);

        // ObserverString gets the activity as a weak reference plus aesKey; other result codes and
        // errors go to the base class handlers unchanged.
        ObserverString observer = new ObserverString(new WeakReference<IView>(mallActivity), aesKey) {

            @Override
            public void onNextData(String data) {

                Gson gson =new  Gson();
                // The TypeToken keeps the generic List<MallBean> type, which Gson needs to build
                // MallBean elements rather than plain maps.
                java.lang.reflect.Type type = new TypeToken<List<MallBean>>() {
                }.getType();
                List<MallBean> list = gson.fromJson(data, type);
                mallActivity.populateTabs(list);

            }

            @Override
            public void onOtherCode(BaseModel baseModel) {
                super.onOtherCode(baseModel);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        // Subscribing starts the request on an IO thread; callbacks arrive on the main thread, so
        // populateTabs can update views.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 描述: 获取商城 url
     **/
    public void getMallUrl(String id){

        final Map<String, Object> map = new HashMap<>();
        // mallId is added before signing and merged into signMap, so the signature covers it; for
        // example, getMallUrl("5") signs m=GET, r=/mobile/home/getMallUrl, t and mallId="5".
        map.put("mallId",id);
        final String aesKey = getAES();
        String signValue = getEncrypt(aesKey);
        long t = System.currentTimeMillis();
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/home/getMallUrl");
        signMap.put("t", t);
        signMap.putAll(map);
        String HMACSHA256 = getHMACSHA256(signMap);
        // 网络请求  之前
        Observable<String> observable = appComponent.getSystemApiService().getMallUrl(t, signValue, HMACSHA256
                , map);

        ObserverString observer = new ObserverString(new WeakReference<IView>(mallActivity), aesKey) {

            @Override
            public void onNextData(String data) {

                Gson gson =new  Gson();
                // This route returns a single JSON object, mapped directly onto MallUrl.
                MallUrl mallUrl = gson.fromJson(data, MallUrl.class);


                mallActivity.handleMallUrl(mallUrl);

            }

            @Override
            public void onOtherCode(BaseModel baseModel) {
                super.onOtherCode(baseModel);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
