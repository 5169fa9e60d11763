/*
 * Sends the home screen's requests to the system API service and passes each parsed response to a
 * matching FragmentHome setter, often with null when the call fails. Most methods follow one
 * pattern: take a key from getAES(), derive the encrypt value from it, sign the method, route,
 * timestamp and query with getHMACSHA256, then decode the reply with the same key through
 * JsonUtils and parse it with Gson. Every request runs on the io scheduler, delivers on the
 * Android main thread and puts its Disposable into the shared disposables. Two chains fix the
 * order of calls: getfindByPicTypeFive moves on to findMoneyDoubleCard when it has no dialog to
 * show, and getSearchKeys always moves on to getClassify.
 */
package cn.landanor.mobile.ui.home.presenter;

import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.home.Classify;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.home.HomeModule;
import cn.landanor.mobile.model.home.Push;
import cn.landanor.mobile.model.home.PushPush;
import cn.landanor.mobile.model.home.haoli.Honorable;
import cn.landanor.mobile.model.home.more.ClassA;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.FragmentHome;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Apart from the disposables, the presenter keeps no state between requests. Each method can be
 * called again at any time, and each call starts its own request with its own key and timestamp.
 */
public class HomeFramentPresenter extends BasePresenter {
    /**
     * Supplies getSystemApiService(), which every request in this class goes through.
     */
    private AppComponent appComponent;
    /**
     * Receives every result. The callbacks call fragment.getContext() for JsonUtils and for error
     * reports, so the fragment is used on each response. It is held by a strong reference; only
     * getClassify hands it on, wrapped in a WeakReference.
     */
    private FragmentHome fragment;
    /**
     * Every onSubscribe adds its Disposable here, so clearing or disposing this one container
     * cancels all requests this presenter still has running. After a CompositeDisposable is
     * disposed, it disposes anything added to it at once, so later requests would be cancelled as
     * soon as they start.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only stores the two collaborators. No request starts until one of the get methods is called.
     */
    public HomeFramentPresenter(FragmentHome fragment, AppComponent appComponent) {
        this.fragment = fragment;
        this.appComponent = appComponent;
    }


    /**
     * 首页配置接口
     */
    public void getHomeConfig() {
        // Key for this one request. It is final because the callback below decodes the response
        // with this same value, and each call asks for its own.
        final String AES = getAES();
        String encrypt = getEncrypt(AES);

        // The same t goes into the signed map and is also the first argument of the service call.
        // The two must match, so reuse this value rather than reading the clock again.
        long t = System.currentTimeMillis();
        // The signature covers the method "GET" under m, the route under r and the timestamp under
        // t. This endpoint has no query values, so nothing else is signed and the params map below
        // stays empty.
        Map<String, Object> params_hmacsha256 = new HashMap<>();
        params_hmacsha256.put("m", "GET");
        params_hmacsha256.put("r", "/mobile/home/getHomeConfig");
        params_hmacsha256.put("t", t);
        String hmacsha256 = getHMACSHA256(params_hmacsha256);

        HashMap<String, Object> params = new HashMap<>();
        // Network work runs on the io scheduler and the callbacks run on the main thread, so the
        // fragment setters are always called on the UI thread.
        appComponent.getSystemApiService().getHomeConfig(t, encrypt, hmacsha256, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is added before any item arrives, so disposing the
                        // container also cancels a request whose reply has not come back yet.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // getAnalysis decodes the reply with the same AES, and an empty string
                        // means no data. The status is not checked here, so any non-empty payload
                        // is parsed as PushPush.
                        String analysis = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, AES);
                        if (!analysis.isEmpty()) {
                            Gson gson = new Gson();
                            PushPush pushPush = gson.fromJson(analysis, PushPush.class);
                            fragment.setHomeConfig(pushPush);
                        } else {
                            fragment.setHomeConfig(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is reported to MobclickAgent, and the fragment still gets a
                        // null config, so it can react the same way as it does to an empty reply.
                        MobclickAgent.reportError(fragment.getContext(), e);
                        fragment.setHomeConfig(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 查询首页弹窗，没有弹窗时查询翻倍卡
     */
    public void getfindByPicTypeFive() {
        final String AES = getAES();
        String encrypt = getEncrypt(AES);

        long t = System.currentTimeMillis();
        Map<String, Object> params_hmacsha256 = new HashMap<>();
        params_hmacsha256.put("m", "GET");
        params_hmacsha256.put("r", "/mobile/img/findByPicTypeFive");
        params_hmacsha256.put("t", t);
        String hmacsha256 = getHMACSHA256(params_hmacsha256);

        HashMap<String, Object> params = new HashMap<>();
        appComponent.getSystemApiService().getfindByPicTypeFive(t, encrypt, hmacsha256, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // Payload, status and resultEntity are all read from the raw string with
                        // the same key. Status 200 with a non-empty list shows the dialogs. Status
                        // 200 with an empty list such as "[]", or status 201, moves on to
                        // findMoneyDoubleCard. Status 206 passes resultEntity to showStatus206.
                        // Any other status, or 200 with an empty payload, leaves the fragment
                        // untouched.
                        String analysis = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, AES);
                        int statu = JsonUtils.getInstance(fragment.getContext()).getStatu(s, AES);
                        String resultEntity = JsonUtils.getInstance(fragment.getContext()).getResultEntity(s, AES);
                        if (!analysis.isEmpty() && statu == 200) {
                            // The TypeToken keeps the DialogEntity element type. With a raw List,
                            // Gson would build maps instead of DialogEntity objects.
                            Type type = new TypeToken<List<DialogEntity>>() {
                            }.getType();
                            Gson gson = new Gson();
                            List<DialogEntity> smartEntity = gson.fromJson(analysis, type);
                            // The null check also covers a payload of "null", which Gson turns
                            // into null, so that case falls through to the double card as well.
                            if (smartEntity != null && smartEntity.size() > 0) {
                                fragment.showPopDialog(smartEntity);
                            } else {
                                findMoneyDoubleCard();
                            }
                        } else if (statu == 206) {
                            JsonUtils.getInstance(fragment.getContext()).showStatus206(fragment.getContext(), resultEntity);
                        } else if (statu == 201) {
                            findMoneyDoubleCard();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(fragment.getContext(), e);
                        // A failed dialog request still moves on to the double card lookup, so a
                        // network error does not end the chain.
                        findMoneyDoubleCard();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks for a single DialogEntity, not a list. getfindByPicTypeFive calls it when it has no
     * dialog to show, and it can also be called directly; each call is its own signed request.
     */
    public void findMoneyDoubleCard() {
        final String AES = getAES();
        String encrypt = getEncrypt(AES);

        long t = System.currentTimeMillis();
        Map<String, Object> params_hmacsha256 = new HashMap<>();
        params_hmacsha256.put("m", "GET");
        params_hmacsha256.put("r", "/mobile/img/findMoneyDoubleCard");
        params_hmacsha256.put("t", t);
        String hmacsha256 = getHMACSHA256(params_hmacsha256);

        HashMap<String, Object> params = new HashMap<>();
        appComponent.getSystemApiService().findMoneyDoubleCard(t, encrypt, hmacsha256, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        String analysis = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, AES);
                        int statu = JsonUtils.getInstance(fragment.getContext()).getStatu(s, AES);
                        String resultEntity = JsonUtils.getInstance(fragment.getContext()).getResultEntity(s, AES);
                        // Status 200 with a payload sets the card. Status 206 goes to
                        // showStatus206 and does not touch the card. Every other outcome, and an
                        // error below, sets null so the fragment can clear the card.
                        if (!analysis.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            DialogEntity smartEntity = gson.fromJson(analysis, DialogEntity.class);
                            fragment.setfindMoneyDoubleCard(smartEntity);
                        } else if (statu == 206) {
                            JsonUtils.getInstance(fragment.getContext()).showStatus206(fragment.getContext(), resultEntity);
                        } else {
                            fragment.setfindMoneyDoubleCard(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        fragment.setfindMoneyDoubleCard(null);
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 首页模块列表
     */
    public void getHomeModuleList() {
        final String AES = getAES();
        String encrypt = getEncrypt(AES);

        long t = System.currentTimeMillis();
        Map<String, Object> params_hmacsha256 = new HashMap<>();
        params_hmacsha256.put("m", "GET");
        params_hmacsha256.put("r", "/mobile/home/getHomeModuleList");
        params_hmacsha256.put("t", t);
        String hmacsha256 = getHMACSHA256(params_hmacsha256);

        HashMap<String, Object> params = new HashMap<>();
        appComponent.getSystemApiService().getHomeModuleList(t, encrypt, hmacsha256, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        String analysis = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, AES);
                        if (!analysis.isEmpty()) {
                            // The payload is one object with two parts, the string
                            // modulesNewlineSwitch and the homeModuleList array. fastjson reads
                            // the object, getString turns the array back into text, and Gson
                            // parses that text into typed HomeModule items. A missing key gives
                            // null for that part, because Gson returns null for null input.
                            JSONObject jsonObject = JSON.parseObject(analysis);
                            String modulesNewlineSwitch = jsonObject.getString("modulesNewlineSwitch");

                            Type type = new TypeToken<List<HomeModule>>() {
                            }.getType();
                            Gson gson = new Gson();
                            List<HomeModule> homeModuleList = gson.fromJson(jsonObject.getString("homeModuleList"), type);
                            // Both values reach the fragment in one call. On empty data or an
                            // error, both arguments are null.
                            fragment.setHomeModule(modulesNewlineSwitch, homeModuleList);
                        } else {
                            fragment.setHomeModule(null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        fragment.setHomeModule(null, null);
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 后台根据url生成转链
     */
    public void getGenerateUrl(final String appUrl) {
        Map<String, Object> maps = new HashMap<>();
        // appUrl is both sent in the query map and signed below, so the sent value and the signed
        // value must stay the same string.
        maps.put("appUrl", appUrl);

        final String AES = getAES();
        final String encrypt = getEncrypt(AES);
        long t = System.currentTimeMillis();
        Map<String, Object> params_hmacsha256 = new HashMap<>();
        params_hmacsha256.put("m", "GET");
        params_hmacsha256.put("r", "/mobile/home/getGenerateUrl");
        params_hmacsha256.put("t", t);
        params_hmacsha256.put("appUrl", appUrl);
        String hmacsha256 = getHMACSHA256(params_hmacsha256);

        appComponent.getSystemApiService().getGenerateUrl(t, encrypt, hmacsha256, maps).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        String analysis = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, AES);
                        if (!analysis.isEmpty()) {
                            Gson gson = new Gson();
                            // Gson with the raw Map.class builds a map of the payload's fields.
                            // The fragment gets it together with the appUrl it asked about, so it
                            // knows which link the result belongs to.
                            Map<String, String> map = gson.fromJson(analysis, Map.class);
                            fragment.setGenerateUrl(appUrl, map);
                        } else {
                            // With no data, the server's resultEntity is shown as a toast and the
                            // fragment is not called, so setGenerateUrl is called only when the
                            // reply has data.
                            String resultEntity = JsonUtils.getInstance(fragment.getContext()).getResultEntity(s, AES);
                            IToast.show(fragment.getContext(), resultEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast is shown only while the fragment is present and has a context.
                        if (fragment != null && fragment.getContext() != null) {
                            IToast.show(fragment.getContext(), "请求异常");
                        }
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 推送消息
     */
    public void getPush() {
        final String AES = getAES();
        String encrypt = getEncrypt(AES);

        long t = System.currentTimeMillis();
        Map<String, Object> params_hmacsha256 = new HashMap<>();
        params_hmacsha256.put("m", "GET");
        params_hmacsha256.put("r", "/mobile/home/getPush");
        params_hmacsha256.put("t", t);
        String hmacsha256 = getHMACSHA256(params_hmacsha256);

        HashMap<String, Object> params = new HashMap<>();
        appComponent.getSystemApiService().getPush(t, encrypt, hmacsha256, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        String analysis = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, AES);
                        // An empty payload, a payload Gson parses to null, and an error all end in
                        // setPush(null), so the fragment gets exactly one setPush call for each
                        // reply or failure.
                        if (!analysis.isEmpty()) {
                            Gson gson = new Gson();
                            Push push = gson.fromJson(analysis, Push.class);
                            if (push != null) {
                                fragment.setPush(push);
                            } else {
                                fragment.setPush(null);
                            }
                        } else {
                            fragment.setPush(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        fragment.setPush(null);
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 荣誉榜
     */
    public void getHonorable() {
        final String AES = getAES();
        String encrypt = getEncrypt(AES);

        long t = System.currentTimeMillis();
        Map<String, Object> params_hmacsha256 = new HashMap<>();
        params_hmacsha256.put("m", "GET");
        params_hmacsha256.put("r", "/mobile/home/getHonorable");
        params_hmacsha256.put("t", t);
        String hmacsha256 = getHMACSHA256(params_hmacsha256);

        HashMap<String, Object> params = new HashMap<>();
        appComponent.getSystemApiService().getHonorable(t, encrypt, hmacsha256, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        String analysis = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, AES);
                        int statu = JsonUtils.getInstance(fragment.getContext()).getStatu(s, AES);
                        String resultEntity = JsonUtils.getInstance(fragment.getContext()).getResultEntity(s, AES);
                        // Here a non-empty payload is parsed whatever the status is. Status 206
                        // matters only when the payload is empty, and then it shows resultEntity
                        // instead of clearing the Honorable data.
                        if (!analysis.isEmpty()) {
                            Gson gson = new Gson();
                            Honorable honorable = gson.fromJson(analysis, Honorable.class);
                            fragment.setHonorable(honorable);
                        } else if (statu == 206) {
                            JsonUtils.getInstance(fragment.getContext()).showStatus206(fragment.getContext(), resultEntity);
                        } else {
                            fragment.setHonorable(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        fragment.setHonorable(null);
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 轮播图
     */
    public void getBannerList(int scope) {
        // This request has no key, encrypt value or signature, so JsonUtils is called through its
        // one-argument getAnalysis and getStatu. The scope number is sent under the key "scopes".
        Map<String, Object> stringObjectMap = new HashMap();
        stringObjectMap.put("scopes", scope);

        appComponent.getSystemApiService().getBannerList(stringObjectMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        String analysis = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s);
                        int statu = JsonUtils.getInstance(fragment.getContext()).getStatu(s);
                        // Only status 200 with data sets the banner. Any other status, an empty
                        // payload or an error sets null.
                        if (statu == 200 && !analysis.isEmpty()) {
                            Gson gson = new Gson();
                            DialogEntity smartEntity = gson.fromJson(analysis, DialogEntity.class);
                            fragment.setBannerList(smartEntity);
                        } else {
                            fragment.setBannerList(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        fragment.setBannerList(null);
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 轮播图
     */
    public void getSmallBannerList(int scope) {
        // Uses the same service call and the same "scopes" parameter as getBannerList, but the
        // result goes to setSmallBanner.
        Map<String, Object> stringObjectMap = new HashMap();
        stringObjectMap.put("scopes", scope);

        appComponent.getSystemApiService().getBannerList(stringObjectMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        String analysis = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s);
                        int statu = JsonUtils.getInstance(fragment.getContext()).getStatu(s);
                        // Here only status 201 clears the small banner. Other statuses that are
                        // not 200, and errors, make no setter call, so the fragment keeps whatever
                        // it showed before.
                        if (statu == 200 && !analysis.isEmpty()) {
                            Gson gson = new Gson();
                            DialogEntity smartEntity = gson.fromJson(analysis, DialogEntity.class);
                            fragment.setSmallBanner(smartEntity);
                        } else if (statu == 201) {
                            fragment.setSmallBanner(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are only reported and setSmallBanner is not called, which matches
                        // the partial clearing above.
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取搜索词
     */
    public void getSearchKeys() {
        final String AES = getAES();
        String encrypt = getEncrypt(AES);

        long t = System.currentTimeMillis();
        Map<String, Object> params_hmacsha256 = new HashMap<>();
        params_hmacsha256.put("m", "GET");
        params_hmacsha256.put("r", "/mobile/home/getSearchKeys");
        params_hmacsha256.put("t", t);
        String hmacsha256 = getHMACSHA256(params_hmacsha256);

        HashMap<String, Object> params = new HashMap<>();
        appComponent.getSystemApiService().getSearchKeys(t, encrypt, hmacsha256, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        String analysis = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, AES);
                        if (!analysis.isEmpty()) {
                            Gson gson = new Gson();
                            // Gson with a raw Map.class turns nested objects into maps, arrays
                            // into lists and every JSON number into a Double, so code that reads
                            // this map must cast for that.
                            Map<String, Object> map = gson.fromJson(analysis, Map.class);
                            fragment.setSearchKeys(map);
                        }

                        // getClassify runs after every reply, whether or not keys came back, so
                        // the classify request is always made once the search keys are answered.
                        // On an empty payload, setSearchKeys is not called at all.
                        getClassify();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the keys are cleared, and the chain still goes on to
                        // getClassify.
                        fragment.setSearchKeys(null);
                        getClassify();
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 分类金刚区
     */
    public void getClassify() {
        Map<String, Object> maps = new HashMap<>();
        // classifyType is the only query value. putAll below copies the whole map into the signed
        // map, so any parameter added to maps is signed as well.
        maps.put("classifyType", "homecategory");

        final String AES = getAES();
        String encrypt = getEncrypt(AES);

        long t = System.currentTimeMillis();
        Map<String, Object> params_hmacsha256 = new HashMap<>();
        params_hmacsha256.put("m", "GET");
        params_hmacsha256.put("r", "/mobile/home/getClassify");
        params_hmacsha256.put("t", t);
        params_hmacsha256.putAll(maps);
        String hmacsha256 = getHMACSHA256(params_hmacsha256);

        // The subscriber is an ObserverString built with the fragment in a WeakReference and the
        // same AES passed to getEncrypt. This class overrides its onNextData, onNextDataEmpty and
        // onErrorNet hooks.
        appComponent.getSystemApiService().getClassify(t, encrypt, hmacsha256, maps).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(fragment), AES) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNextData(@NonNull String result) {
                        Type type = new TypeToken<List<Classify>>() {
                        }.getType();
                        Gson gson = new Gson();
                        // result is parsed straight into a typed Classify list, with no
                        // getAnalysis call in this method.
                        List<Classify> smartEntity = gson.fromJson(result, type);
                        fragment.setClassify(smartEntity);
                    }

                    // Empty data is ignored: setClassify is not called, so the fragment keeps its
                    // earlier classify items.
                    @Override
                    public void onNextDataEmpty(@NonNull BaseModel model) {
                    }

                    @Override
                    public void onErrorNet(@NonNull Throwable e, String result) {
                        // Network failures go to setNoNetwork together with the result text. They
                        // are not reported to MobclickAgent here.
                        fragment.setNoNetwork(e, result);
                    }
                });
    }

    /**
     * 获取超级分类
     */
    public void getSuperClassify() {
        final String AES = getAES();
        String encrypt = getEncrypt(AES);

        long t = System.currentTimeMillis();
        Map<String, Object> params_hmacsha256 = new HashMap<>();
        params_hmacsha256.put("m", "GET");
        params_hmacsha256.put("r", "/mobile/home/getSuperClassify");
        params_hmacsha256.put("t", t);
        String hmacsha256 = getHMACSHA256(params_hmacsha256);

        HashMap<String, Object> params = new HashMap<>();
        appComponent.getSystemApiService().getSuperClassify(t, encrypt, hmacsha256, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        String analysis = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, AES);
                        // Only a non-empty payload updates the fragment. An empty payload or an
                        // error leaves the super classify list as it was, and errors are only
                        // reported.
                        if (!analysis.isEmpty()) {
                            Type type = new TypeToken<List<ClassA>>() {
                            }.getType();
                            Gson gson = new Gson();
                            List<ClassA> smartEntity = gson.fromJson(analysis, type);
                            fragment.setSuperClassify(smartEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
