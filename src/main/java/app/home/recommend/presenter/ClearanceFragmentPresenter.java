/*
 * Loads three paged lists for a clearance fragment: brand discounts, clearance goods and popular
 * items, each filtered by a category id. All three loaders share one pageNum counter. A refresh
 * resets it to 0, and any other call adds nowPage to it before the request is signed and sent.
 * Each request signs method, route, timestamp and query values, calls the API on an IO thread and
 * decodes the response on the main thread with that request's AES key. Decoded lists go to the
 * fragment with the refresh flag, and an empty payload leads to setNoNetwork.
 */
package app.home.recommend.presenter;

import cn.landanor.mobile.ui.BasePresenter;

import cn.landanor.mobile.model.home.recommend.BrandDiscount;
import cn.landanor.mobile.model.home.recommend.Clearancce;
import cn.landanor.mobile.model.home.recommend.TodayForcedList;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.ClearanceGoodCDFragment;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClearanceFragmentPresenter extends BasePresenter {

    private ClearanceGoodCDFragment fragment;
    private AppComponent appComponent;
    /**
     * Page counter shared by all three loaders, so a load of one list continues from the value
     * another left. Example: a refresh sends 0, then two non-refresh calls with nowPage 1 send 1
     * and then 2.
     */
    private int pageNum = 0;

    public ClearanceFragmentPresenter(ClearanceGoodCDFragment fragment, AppComponent appComponent) {
        this.fragment = fragment;
        this.appComponent = appComponent;
    }

    /**
     * isRefresh restarts paging at 0; otherwise nowPage is added to the counter, so it acts as a
     * step, not an absolute page. With pageNum at 3 and nowPage 1, the request asks for page 4.
     */
    public void loadBrandDiscount(String cid, boolean isRefresh, int nowPage){

        if(isRefresh){
            pageNum = 0;
        }else{
            pageNum = pageNum + nowPage;
        }
        // 业务参数
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("cid", cid);
        queryParams.put("pageNum", pageNum);
        // pageSize goes in as the string "10" while pageNum is an Integer, and both enter the
        // signed map in those forms.
        queryParams.put("pageSize", "10");

        // RSA加密AES密钥
        String aesKey = getAES();
        String encryptedAESKey = getEncrypt(aesKey);

        // 签名参数处理
        long timestamp = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getBrandDiscount");
        signParams.put("t", timestamp);
        // The query values are merged after m, r and t, so the signature covers cid and paging as
        // well as the route and time.
        signParams.putAll(queryParams);

        // 生成签名
        String signature = getHMACSHA256(signParams);

        // The timestamp passed here is the same value signed under "t", so the request and its
        // signature agree.
        appComponent.getSystemApiService().getBrandDiscount(timestamp,encryptedAESKey,
                signature,queryParams).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String response) {
                // JsonUtils is taken from the fragment's Context, and the decode uses the AES key
                // created for this request.
                String result =   JsonUtils.getInstance(fragment.getContext()).getAnalysis(response,aesKey);
                if(!result.isEmpty()){
                    Type type = new TypeToken<List<BrandDiscount>>() {}.getType();
                    List<BrandDiscount> entity = new Gson().fromJson(result, type);
                    // The isRefresh value captured when the load was started is passed on with the
                    // list.
                    fragment.setBrandDiscount(entity,isRefresh);
                }else{
                    fragment.setNoNetwork();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport failure is shown the same way as an empty payload.
                fragment.setNoNetwork();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same paging and signing steps as loadBrandDiscount, against the clearance route. Because
     * pageNum is shared, a non-refresh call here starts from whatever value the brand list left.
     */
    public void loadClearance(String cid, boolean isRefresh, int nowPage){

        if(isRefresh){
            pageNum = 0;
        }else{
            pageNum = pageNum + nowPage;
        }

        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("cid", cid);
        queryParams.put("pageNum", pageNum);
        queryParams.put("pageSize", "10");

        // RSA加密AES密钥
        String aesKey = getAES();
        String encryptedAESKey = getEncrypt(aesKey);

        // 签名参数处理
        long timestamp = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getClearancce");
        signParams.put("t", timestamp);
        signParams.putAll(queryParams);

        // 生成签名
        String signature = getHMACSHA256(signParams);

        appComponent.getSystemApiService().getClearancce(timestamp, encryptedAESKey, signature,queryParams).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(String response) {
                String result =   JsonUtils.getInstance(fragment.getContext()).getAnalysis(response,aesKey);
                if(!result.isEmpty()){
                    // TypeToken keeps the generic element type, so Gson builds Clearancce objects
                    // instead of generic maps.
                    Type type = new TypeToken<List<Clearancce>>() {}.getType();
                    List<Clearancce> entity = new Gson().fromJson(result, type);
                    fragment.setClearancce(entity,isRefresh);
                }else{
                    fragment.setNoNetwork();
                }
            }

            @Override
            public void onError(Throwable e) {
                fragment.setNonetwork();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Popular items use the same cid and the shared paging. Results are parsed as TodayForcedList
     * and handed to setRecommend.
     */
    public void loadPopular(String cid, boolean isRefresh, int nowPage){

        if(isRefresh){
            pageNum = 0;
        }else{
            pageNum = pageNum + nowPage;
        }

        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("cid", cid);
        queryParams.put("pageNum", pageNum);
        queryParams.put("pageSize", "10");

        // RSA加密AES密钥
        String aesKey = getAES();
        String encryptedAESKey = getEncrypt(aesKey);

        // 签名参数处理
        long timestamp = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getPopular");
        signParams.put("t", timestamp);
        signParams.putAll(queryParams);

        // 生成签名
        String signature = getHMACSHA256(signParams);

        appComponent.getSystemApiService().getPopular(timestamp, encryptedAESKey, signature,queryParams).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String response) {
                String result =   JsonUtils.getInstance(fragment.getContext()).getAnalysis(response,aesKey);
                if(!result.isEmpty()){
                    Type type = new TypeToken<List<TodayForcedList>>() {}.getType();
                    List<TodayForcedList> entity = new Gson().fromJson(result, type);
                    fragment.setRecommend(entity,isRefresh);
                }else{
                    fragment.setNoNetwork();
                }
            }

            @Override
            public void onError(Throwable e) {
                fragment.setNoNetwork();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
