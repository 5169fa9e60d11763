/*
 * Requests data for a 种草 detail screen from the system API and passes the decoded results back to
 * the owning activity. Every request method follows the same order: build the query parameters,
 * create a fresh AES key with getAES and its encrypted form with getEncrypt, take a millisecond
 * timestamp, then sign a map of method, route, timestamp and parameters with getHMACSHA256. The
 * call runs on the io scheduler and its callbacks run on the Android main thread. There the
 * response is decrypted with that same per-request key, and an empty decrypted string is treated
 * as failure.
 */
package cn.landanor.mobile.ui.home.recommend.presenter;

import cn.landanor.mobile.model.home.recommend.CommunityDetails;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.recommend.SpeciesGrassDetailsActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * TODO 种草详情的presenter
 *
 */

public class SpeciesGrassDetailsPresenter extends BasePresenter {

    /**
     * The view that receives every decoded result and, for some calls, shows and cancels the
     * progress dialog; callbacks call it on the main thread with no null check.
     */
    private SpeciesGrassDetailsActivity activity;
    /**
     * Source of the system API service, which each request method fetches at call time through
     * getSystemApiService.
     */
    private AppComponent appComponent;
    /**
     * 首页的初始请求为0
     */
    private int nowPage = 0;

    /**
     * Both references are stored as given, so the activity must still be usable whenever a
     * response arrives.
     */
    public SpeciesGrassDetailsPresenter(SpeciesGrassDetailsActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * TODO 获取种草详情
     */
    public void getCommunityDetails(final String communityId) {
        //参数的map
        Map<String, Object> parameter = new HashMap<>();
        // Only this map is sent as the query; it is also merged into the signed map below, so the
        // signature covers communityId.
        parameter.put("communityId", communityId);


        //aes密钥生成
        final String AES = getAES();
        //aes加密
        final String p_AES_Ciphertext = getEncrypt(AES);
        //时间戳1 秒=1000
        final long up_TimeStamp = System.currentTimeMillis();
        //签名
        final Map<String, Object> map = new HashMap<>();
        // The signed content is method, route and timestamp plus the query parameters, so changing
        // the route string changes the signature. For communityId 42 the signed map is {m=GET,
        // r=/mobile/community/getCommunityDetails, t=<millis>, communityId=42}, while the query is
        // only {communityId=42}.
        map.put("m", "GET");
        map.put("r", "/mobile/community/getCommunityDetails");
        map.put("t", up_TimeStamp);
        map.putAll(parameter);
        //加密
        final String signature = getHMACSHA256(map);

        // The timestamp that went into the signature is sent as the first argument, next to the
        // encrypted key. The plain AES key stays local so onNext can decrypt with it. subscribeOn
        // puts the request on the io scheduler, and observeOn moves the callbacks to the main
        // thread, where touching the activity's views is allowed.
        appComponent.getSystemApiService().getCommunityDetails(up_TimeStamp, p_AES_Ciphertext, signature, parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog appears when the subscription starts, before any network
                        // work, and every end path below cancels it.
                        activity.showProgressDialog();
                    }

                    // Decryption must use the key created for this very request. An empty result
                    // leaves the activity's data untouched, but the dialog is still cancelled.
                    @Override
                    public void onNext(String s) {
                        //解密
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(s, AES);

                        // 成功判断
                        if (!analysis.isEmpty()) {
                            Gson gson = new Gson();
                            // Gson fills CommunityDetails by matching JSON field names; fields
                            // missing from the response keep their default values.
                            CommunityDetails communityDetails = gson.fromJson(analysis, CommunityDetails.class);

                            activity.setCommunityDetails(communityDetails);
                        }
                        activity.cancelProgressDialog();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A failed request only closes the dialog; no message is shown, and the
                        // screen keeps what it showed before.
                        activity.cancelProgressDialog();
                    }
                    @Override
                    public void onComplete() {
                        // On success onComplete follows onNext, so this is a second cancel on that
                        // path, and the only one if the stream completes without emitting.
                        activity.cancelProgressDialog();
                    }
                });
    }

    /**
     * 获取物品分享所需要的信息
     */
    public void getshareGoods(final String itemId) {
        //参数的map
        Map<String, Object> parameter = new HashMap<>();

        // Signed and sent the same way as communityId in getCommunityDetails, but under the
        // shareGoods route.
        parameter.put("itemId",itemId);

        //aes密钥生成,然后再进行RSA加密
        final String AES = getAES();
        //aes加密
        final String p_AES_Ciphertext = getEncrypt(AES);
        //时间戳1 秒=1000
        final long up_TimeStamp = System.currentTimeMillis();
        //签名
        Map<String, Object> map  = new HashMap<>();
        map.put("m", "GET");
        map.put("r", "/mobile/home/shareGoods");
        map.put("t", up_TimeStamp);
        map.putAll(parameter);
        //加密
        final String signature = getHMACSHA256(map);

        appComponent.getSystemApiService().getshareGoods(up_TimeStamp, p_AES_Ciphertext,signature,parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // This call uses no progress dialog. onError and onComplete below do nothing,
                    // so a failure leaves the screen unchanged.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {

                        //解密
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(s, AES);

                        // 成功判断
                        if (!analysis.isEmpty()) {

                            // The decrypted text is handed over unparsed, so the activity does its
                            // own parsing.
                            activity.setshareGoods(analysis);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * TODO 用户点赞
     *  @param communityId 种草ID
     */
    public void getThumbsUp(final String communityId) {
        //参数的map
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("communityId", communityId);


        //aes密钥生成,然后再进行RSA加密
        final String AES = getAES();
        //aes加密
        final String p_AES_Ciphertext = getEncrypt(AES);
        //时间戳1 秒=1000
        final long up_TimeStamp = System.currentTimeMillis();
        //签名
        final Map<String, Object> map = new HashMap<>();
        map.put("m", "GET");
        map.put("r", "/mobile/community/getThumbsUp");
        map.put("t", up_TimeStamp);
        map.putAll(parameter);
        //加密
        final String signature = getHMACSHA256(map);

        appComponent.getSystemApiService().getThumbsUp(up_TimeStamp, p_AES_Ciphertext, signature, parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        //解密
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(s, AES);

                        // 成功判断
                        if (!analysis.isEmpty()) {
                            Gson gson = new Gson();
                            // Parsing into a raw Map makes Gson use its default types: JSON
                            // objects become maps, arrays become lists, and every number becomes a
                            // Double, so a count of 5 arrives as 5.0.
                            Map map = gson.fromJson(analysis, Map.class);

                            activity.setThumbsUp(map);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * TODO 获取授权地址
     */
    public void getAuthorizationUrl() {
        //aes密钥生成,然后再进行RSA加密
        final String AES = getAES();
        //aes加密
        final String p_AES_Ciphertext = getEncrypt(AES);
        //时间戳1 秒=1000
        final long up_TimeStamp = System.currentTimeMillis();
        //签名
        final Map<String, Object> map = new HashMap<>();
        // This call has no request parameters, so only method, route and timestamp are signed.
        map.put("m", "GET");
        map.put("r", "/app/taobao/auth/url");
        map.put("t", up_TimeStamp);
        //加密
        final String signature = getHMACSHA256(map);
        // An empty map is sent as the query, which matches the empty parameter set that was
        // signed.
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();


        appComponent.getSystemApiService().geturl(up_TimeStamp, p_AES_Ciphertext, signature, stringObjectHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        //解密
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(s, AES);

                        // 成功判断
                        if (!analysis.isEmpty()) {
                            // The decrypted text is passed on as is through setreplace.
                            activity.setreplace(analysis);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * TODO   获取物品详情
     */
    public void getPrivilegeItemId(String itemId) {
        //参数的map
        final Map<String, Object> map = new HashMap<>();
        // One map serves both as the query sent and as the source merged into signature_map, so
        // the signed itemId and the sent itemId are always the same value.
        map.put("itemId", itemId);


        //aes密钥生成
        final String AES = getAES();
        //aes加密
        final String p_AES_Ciphertext = getEncrypt(AES);
        //时间戳1 秒=1000
        final long up_TimeStamp = System.currentTimeMillis();
        //签名
        Map<String, Object> signature_map = new HashMap<>();
        signature_map.put("m", "GET");
        signature_map.put("r", "/mobile/home/getPrivilegeItemId");
        signature_map.put("t", up_TimeStamp);
        signature_map.putAll(map);
        //加密
        final String signature = getHMACSHA256(signature_map);

        appComponent.getSystemApiService().getPrivilegeItemId(up_TimeStamp, p_AES_Ciphertext, signature, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shown at subscription start, like the dialog in getCommunityDetails.
                        activity.showProgressDialog();
                    }

                    // Unlike the other calls, an empty decrypted result is reported to the user:
                    // getResultEntity takes the server's result text from the raw response, using
                    // the same key, and shows it as a toast.
                    @Override
                    public void onNext(String s) {
                        //解密
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(s, AES);

                        // 成功判断
                        if (!analysis.isEmpty()) {

                            // The decrypted string goes to Authorization along with the activity,
                            // not to a setter on the activity.
                            Authorization.setPrivilegeItemId(activity, analysis);

                        } else {
                            //显示错误返回码的信息
                            String resultEntity = JsonUtils.getInstance(activity).getResultEntity(s, AES);
                            IToast.show(activity, resultEntity);
                        }
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's toString, its class name and message, is shown to the
                        // user before the dialog closes.
                        IToast.show(activity, e.toString());
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        activity.cancelProgressDialog();
                    }
                });
    }

    /**
     * TODO 登录时获取刷新用户的信息
     */
    public void getRefreshUserInfo() {
        //参数的map
        HashMap<String, Object> map = new HashMap<>();


        //aes密钥生成,然后再进行RSA加密
        final String AES = getAES();
        //aes加密
        final String p_AES_Ciphertext = getEncrypt(AES);
        //时间戳1 秒=1000
        final long up_TimeStamp = System.currentTimeMillis();
        //签名
        Map<String, Object> signature_map = new HashMap<>();
        // Signed with no parameters; the empty map declared above is the query that is sent.
        signature_map.put("m", "GET");
        signature_map.put("r", "/mobile/login/RefreshUserInfo");
        signature_map.put("t", up_TimeStamp);
        //加密
        final String signature = getHMACSHA256(signature_map);

        appComponent.getSystemApiService().getRefreshUserInfo(up_TimeStamp, p_AES_Ciphertext, signature, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        //解密
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(s, AES);

                        // 成功判断
                        if (!analysis.isEmpty()) {
                            Gson gson = new Gson();
                            UserInformation userInformation = gson.fromJson(analysis, UserInformation.class);

                            // User data is delivered only when decryption gives a non-empty
                            // result; errors are ignored without feedback.
                            activity.setUserInfo(userInformation);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
