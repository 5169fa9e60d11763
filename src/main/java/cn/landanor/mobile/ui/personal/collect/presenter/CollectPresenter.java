/*
 * Loads, deletes and clears the user's saved favorites and reports results back to the activity.
 * Each public method builds a parameter map, makes a per-request AES key and a token from it,
 * signs method, route, timestamp and parameters with HMAC-SHA256, then calls the API on the IO
 * scheduler and handles the reply on the main thread. Replies are decoded with the same key, a
 * status of 200 selects the success callback, and errors go to analytics.
 */
package cn.landanor.mobile.ui.personal.collect.presenter;

import android.net.Uri;

import cn.landanor.mobile.model.personal.collect.FindFavorite;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.collect.CollectActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectPresenter extends BasePresenter {
    private CollectActivity activity;
    private AppComponent appComponent;
    /**
     * Page offset kept across getfindFavorite calls; it starts at 0 and only that method changes
     * it.
     */
    private int nowPage=0;
    public CollectPresenter(CollectActivity activity, AppComponent appComponent){
        this.activity=activity;
        this.appComponent=appComponent;
    }

    /**
     * A refresh resets to page 0; otherwise pageNum is added as a step, so a refresh gives 0 and
     * two later calls with pageNum 1 give 1 and then 2. The page moves before the request is sent,
     * so a failed load still leaves nowPage advanced.
     */
    public void getfindFavorite(final boolean isRefresh,int pageNum) {
        if (isRefresh) {
            nowPage=0;
        }else {
            nowPage=nowPage+pageNum;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum",nowPage);
        params.put("pageSize",10);

        // The key is final so the observer can decode the reply with the same key; the token is
        // derived from it by getEncrypt.
        final String AES = getAES();
        String TOKEN = getEncrypt(AES);
        long CURRENT_TIME = System.currentTimeMillis();
        Map<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("m", "GET");
        objectHashMap.put("r", "/use/user/findFavorite");
        objectHashMap.put("t",CURRENT_TIME);
        // The signature covers m, r, t and every request parameter, and the same timestamp is
        // passed to the API call, so the signed values line up with what is sent.
        objectHashMap.putAll(params);
        String EW_SIGN = getHMACSHA256(objectHashMap);
        appComponent.getSystemApiService()
                .getfindFavorite(CURRENT_TIME,TOKEN,EW_SIGN,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(value,AES);
                        int statu = JsonUtils.getInstance(activity).getStatu(value,AES);
                        // Both checks must pass: a 200 reply with an empty body is handled like a
                        // failed status and goes to setRefreshNotData.
                        if (!analysis.isEmpty() && statu==200) {
                            // TypeToken keeps the List<FindFavorite> element type so Gson builds
                            // FindFavorite objects rather than generic maps.
                            Type type = new TypeToken<List<FindFavorite>>() {}.getType();
                            List<FindFavorite> list = new Gson().fromJson(analysis, type);
                            activity.setFindFavorite(isRefresh,list);
                        } else {
                            activity.setRefreshNotData(isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.setNotData(isRefresh,e);
                        MobclickAgent.reportError(activity,e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //删除收藏商品
    public void getdeleteGoods(String cartIds){
        Map<String,Object> hashMap = new HashMap<>();
        hashMap.put("goodsIds", cartIds);

        final String AES = getAES();
        String TOKEN = getEncrypt(AES);
        long CURRENT_TIME = System.currentTimeMillis();
        Map<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("m", "GET");
        objectHashMap.put("r", "/use/user/deleteGoods");
        objectHashMap.put("t",CURRENT_TIME);
        // Only the signed map holds the ids passed through Uri.encode; the request map keeps the
        // raw string.
        objectHashMap.put("goodsIds",Uri.encode(cartIds,"UTF-8"));
        String EW_SIGN = getHMACSHA256(objectHashMap);
        appComponent.getSystemApiService()
                .getdeleteGoods(CURRENT_TIME,TOKEN,EW_SIGN,hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        int statu = JsonUtils.getInstance(activity).getStatu(value,AES);
                        // Only a 200 status triggers setdeleteGoods; any other status gives no
                        // callback, and errors are only sent to analytics.
                        if(statu==200){
                            activity.setdeleteGoods();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(activity,e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //收藏全部删除（所有）
    public void getdeleteFavoriteAll(){
        // The parameter map stays empty, so the signature covers only m, r and t, and the request
        // carries no extra parameters.
        HashMap<String, Object> hashMap = new HashMap<>();
        final String AES = getAES();
        String TOKEN = getEncrypt(AES);
        long CURRENT_TIME = System.currentTimeMillis();
        Map<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("m","GET");
        objectHashMap.put("r","/use/user/deleteFavoriteAll");
        objectHashMap.put("t",CURRENT_TIME);
        objectHashMap.putAll(hashMap);
        String EW_SIGN = getHMACSHA256(objectHashMap);
        appComponent.getSystemApiService()
                .getdeleteFavoriteAll(CURRENT_TIME,TOKEN,EW_SIGN,hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        int statu = JsonUtils.getInstance(activity).getStatu(value,AES);
                        // A 200 status calls setdeleteFootprintAll on the activity; other statuses
                        // produce no callback.
                        if(statu==200){
                            activity.setdeleteFootprintAll();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(activity,e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
