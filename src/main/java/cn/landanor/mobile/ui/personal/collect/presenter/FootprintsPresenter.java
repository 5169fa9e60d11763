/*
 * Loads, deletes one-by-id and clears the user's footprints through the system API service, and
 * reports the outcome to FootprintsActivity. Each request gets an AES value from the base
 * presenter, derives the encrypt header from it, takes the current time, and signs a map of
 * method, route, time and request fields with getHMACSHA256. It then calls the service on the io
 * scheduler and handles the reply on the main thread. The reply is read with that same AES value.
 * Only the listing call keeps state: the page offset in nowPage.
 */
package cn.landanor.mobile.ui.personal.collect.presenter;

import android.net.Uri;

import cn.landanor.mobile.model.personal.collect.FindFavorite;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.collect.FootprintsActivity;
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

public class FootprintsPresenter extends BasePresenter {

    private AppComponent appComponent;

    private FootprintsActivity activity;

    /**
     * Page offset sent as pageNum. It is reset to 0 on refresh and otherwise advanced by the
     * caller's step.
     */
    private int nowPage = 0;


    public FootprintsPresenter(FootprintsActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }


    public void getfindFootprint(final boolean isRefresh, int nummer, String creatTime) {

        // Example: after a refresh nowPage is 0; a later call with isRefresh false and nummer 10
        // sends pageNum 10, and the next sends 20. The offset moves before the reply arrives, so a
        // load that fails still advances it.
        if (isRefresh) {
            nowPage = 0;
        } else {
            nowPage += nummer;
        }
        Map<String, Object> parms = new HashMap<>();
        parms.put("pageNum", nowPage);
        parms.put("pageSize", 10);
        // creatTime always goes into the request map, even when null or empty. It joins the
        // signing map only when non-empty, and there in URI-encoded form.
        parms.put("creatTime", creatTime);
        //AES
        final String AES = getAES();
        // AES is final so the observer below can decode the reply with the same value used for
        // this request.
        final String encrypt = getEncrypt(AES);
        long time = System.currentTimeMillis();
        Map<String, Object> md52 = new HashMap<>();
        md52.put("m", "GET");
        md52.put("r", "/use/user/findFootprint");
        md52.put("t", time);
        md52.put("pageNum", nowPage);
        md52.put("pageSize", 10);

        if (creatTime != null && !creatTime.isEmpty()) {
            String enCreatTime = Uri.encode(creatTime, "UTF-8");
            md52.put("creatTime", enCreatTime);
        }

        // The signature covers method, route, time, pageNum, pageSize and, if present, creatTime.
        // The same time value is passed to the service call beside the signature.
        String Md52 = getHMACSHA256(md52);
        appComponent.getSystemApiService().getfindFootprint(time, encrypt, Md52, parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String findFavorite = JsonUtils.getInstance(activity).getAnalysis(s, AES);
                        int status = JsonUtils.getInstance(activity).getStatu(s, AES);
                        // Only a 200 status with a non-empty decoded body is parsed into a
                        // FindFavorite list. Any other reply tells the activity there is no data,
                        // with isRefresh passed along in both branches.
                        if (!findFavorite.isEmpty() && status == 200) {
                            Type type = new TypeToken<List<FindFavorite>>() {
                            }.getType();
                            List<FindFavorite> findFavorites = new Gson().fromJson(findFavorite, type);
                            activity.setFindFootprint(isRefresh, findFavorites);
                        } else {
                            activity.setNotData(isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors show the no-network state and are reported to Umeng
                        // analytics.
                        activity.setNoNetwork();
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    //deleteFootprint

    public void deleteFootprint(String time) {

        // The string argument is sent as goodsIds in the request and, URI-encoded, in the signing
        // map.
        Map<String, Object> parms = new HashMap<>();
        parms.put("goodsIds", time);
        //AES
        final String AES = getAES();
        final String encrypt = getEncrypt(AES);
        long times = System.currentTimeMillis();
        Map<String, Object> md52 = new HashMap<>();
        md52.put("m", "POST");
        md52.put("r", "/use/user/deleteFootprint");
        md52.put("t", times);
        String enCreatTime = Uri.encode(time, "UTF-8");
        md52.put("goodsIds", enCreatTime);
        String Md52 = getHMACSHA256(md52);

        appComponent.getSystemApiService().getdeleteFootprint(times, encrypt, Md52, parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        int sta = JsonUtils.getInstance(activity).getStatu(s, AES);
                        // Only a 200 status updates the activity. Other statuses change nothing on
                        // screen, and errors are only reported to analytics.
                        if (sta == 200) {
                            activity.setdeleteGoods();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    public void getdeleteFootprintAll() {
        //请求参数
        HashMap<String, Object> params = new HashMap<>();
        //AES
        final String AES = getAES();
        final String encrypt = getEncrypt(AES);
        long timea = System.currentTimeMillis();
        Map<String, Object> md5 = new HashMap<>();
        md5.put("m", "GET");
        md5.put("r", "/use/user/deleteFootprintAll");
        md5.put("t", timea);
        // params is empty, so the signature covers only method, route and time.
        md5.putAll(params);
        String deleteCart = getHMACSHA256(md5);

        appComponent.getSystemApiService().getdeleteFootprintAll(timea, encrypt, deleteCart, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        int sta = JsonUtils.getInstance(activity).getStatu(s, AES);
                        // On 200 the activity is told that all footprints were deleted; otherwise
                        // nothing happens on screen.
                        if (sta == 200) {
                            activity.setdeleteFootprintAll();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
