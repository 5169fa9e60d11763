/*
 * Runs the home screen's network requests and passes each decoded result to a FragmentHome setter.
 * Most load methods follow one path: take a fresh key from getAES, send getEncrypt of it as
 * secretKeyEncode, and sign a map of method "GET", the route, the timestamp and any query fields
 * with getHMACSHA256. The request then goes to the matching service endpoint, with the work on an
 * IO thread and the result delivered on the main thread. The response is decoded with that same
 * key, parsed with Gson, and given to the fragment, often as null when it is empty or fails. The
 * shared CompositeDisposable collects the subscriptions. Some requests chain: loadSearchKeys
 * always goes on to loadClassify, and loadPicTypeFive falls back to loadMoneyDoubleCard.
 */
package app.home.classify;

import androidx.fragment.app.FragmentActivity;

import cn.landanor.mobile.ui.BasePresenter;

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
import cn.landanor.mobile.ui.home.FragmentHome;
import cn.landanor.mobile.utils.AppComUtils;
import cn.landanor.mobile.utils.DeviceComUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.StringUtils;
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
 * Every result reaches the view only through getHomeFragment(HomePresenter.this), so the fragment
 * passed in here receives all the data.
 */
public class HomePresenter extends BasePresenter {

    private FragmentHome homeFragment;
    private AppComponent appComponent;
    /**
     * Every load method's onSubscribe adds its Disposable here, so one dispose() or clear() on
     * this container cancels all of those pending requests at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public HomePresenter(FragmentHome fragmentHome, AppComponent appComponent) {
        homeFragment = fragmentHome;
        this.appComponent = appComponent;
    }

    public void loadPush() {
        // A new key is taken for each call and captured as final, because the callback below must
        // decode the response with the exact key whose encoded form was sent in this request.
        final String aesKey = getAES();
        final String secretKeyEncode = getEncrypt(aesKey);
        final long ts = System.currentTimeMillis();

        // The signed map holds only method, route and timestamp; the route string must name the
        // same endpoint that is called below, or the signature covers a different request.
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getPush");
        signParams.put("t", ts);

        // The query map passed to getPush is empty, so nothing beyond m, r and t takes part in
        // this signature.
        String signature = getHMACSHA256(signParams);

        HashMap<String, Object> jsonObject = new HashMap<>();

        // Work is subscribed on Schedulers.io() and observed on the Android main thread, so the
        // fragment setters in the callbacks run on the UI thread.
        appComponent.getSystemApiService()
                .getPush(ts, secretKeyEncode, signature, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String encryptedResponse) {

                        // getAnalysis decodes the body with the request's key; an empty result
                        // counts as no data and clears the push below.
                        String plainText = JsonUtils.getInstance(homeFragment.getContext()).getAnalysis(encryptedResponse, aesKey);
                        if (!plainText.isEmpty()) {

                            Gson gson = new Gson();

                            Push push = gson.fromJson(plainText, Push.class);
                            // A non-empty body can still map to null, for example the literal JSON
                            // null, so that case also ends in setPush(null).
                            if (push != null) {
                                getHomeFragment(HomePresenter.this).setPush(push);
                            } else {
                                getHomeFragment(HomePresenter.this).setPush(null);
                            }

                        } else {
                            getHomeFragment(HomePresenter.this).setPush(null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view is cleared first and the error is then reported to
                        // the analytics agent with the fragment's context.
                        getHomeFragment(HomePresenter.this).setPush(null);
                        MobclickAgent.reportError(getHomeFragment(HomePresenter.this).getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //常用工具（版块）
    public void loadHomeModuleList() {
        // Same key, encoded key and timestamp steps as loadPush; only the route and the endpoint
        // differ.
        final String aesKey = getAES();
        final String secretKeyEncode = getEncrypt(aesKey);
        final long ts = System.currentTimeMillis();

        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getHomeModuleList");
        signParams.put("t", ts);

        String signature = getHMACSHA256(signParams);

        HashMap<String, Object> jsonObject = new HashMap<>();

        appComponent.getSystemApiService()
                .getHomeModuleList(ts, secretKeyEncode, signature, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String encryptedResponse) {

                        String plainText = JsonUtils.getInstance(homeFragment.getContext()).getAnalysis(encryptedResponse, aesKey);
                        if (!plainText.isEmpty()) {

                            // The decoded text is read as a fastjson object so the two fields can
                            // be pulled out separately; this local jsonObject hides the empty
                            // query map of the same name.
                            JSONObject jsonObject = JSON.parseObject(plainText);

                            // For a body like
                            // {"modulesNewlineSwitch":"1","homeModuleList":[{...},{...}]}, this
                            // gives "1", and the list string below parses into two HomeModule
                            // entries.
                            String modulesNewlineSwitch = jsonObject.getString("modulesNewlineSwitch");
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the List<HomeModule> element
                            // type at runtime, which a plain List.class would lose to erasure.
                            Type type = new TypeToken<List<HomeModule>>() {
                            }.getType();
                            List<HomeModule> homeModuleList = gson.fromJson(jsonObject.getString("homeModuleList"), type);
                            getHomeFragment(HomePresenter.this).setHomeModule(modulesNewlineSwitch, homeModuleList);

                        } else {
                            // An empty decode clears both the switch value and the module list in
                            // a single call.
                            getHomeFragment(HomePresenter.this).setHomeModule(null, null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        getHomeFragment(HomePresenter.this).setHomeModule(null, null);
                        MobclickAgent.reportError(getHomeFragment(HomePresenter.this).getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //获取首页配置信息
    public void loadHomeConfig() {
        final String aesKey = getAES();
        final String secretKeyEncode = getEncrypt(aesKey);
        final long ts = System.currentTimeMillis();

        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getHomeConfig");
        signParams.put("t", ts);

        String signature = getHMACSHA256(signParams);

        HashMap<String, Object> jsonObject = new HashMap<>();

        appComponent.getSystemApiService()
                .getHomeConfig(ts, secretKeyEncode, signature, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String encryptedResponse) {

                        String plainText = JsonUtils.getInstance(homeFragment.getContext()).getAnalysis(encryptedResponse, aesKey);
                        if (!plainText.isEmpty()) {

                            Gson gson = new Gson();

                            // The whole decoded body maps onto PushPush with no null check, so a
                            // JSON null reaches setHomeConfig as null, the same as the empty case.
                            PushPush pushPush = gson.fromJson(plainText, PushPush.class);
                            getHomeFragment(HomePresenter.this).setHomeConfig(pushPush);

                        } else {
                            getHomeFragment(HomePresenter.this).setHomeConfig(null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here the error is reported before the view is cleared; the order does
                        // not change what the fragment ends up with.
                        MobclickAgent.reportError(getHomeFragment(HomePresenter.this).getContext(), e);
                        getHomeFragment(HomePresenter.this).setHomeConfig(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadHonorable() {
        final String aesKey = getAES();
        final String secretKeyEncode = getEncrypt(aesKey);
        final long ts = System.currentTimeMillis();

        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getHonorable");
        signParams.put("t", ts);

        String signature = getHMACSHA256(signParams);

        HashMap<String, Object> jsonObject = new HashMap<>();

        appComponent.getSystemApiService()
                .getHonorable(ts, secretKeyEncode, signature, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String encryptedResponse) {

                        String plainText = JsonUtils.getInstance(homeFragment.getContext()).getAnalysis(encryptedResponse, aesKey);
                        // Status and result entity come from the same response and key as the
                        // plain text, so all three describe one reply.
                        int statu = JsonUtils.getInstance(homeFragment.getContext()).getStatu(encryptedResponse, aesKey);
                        String resultEntity = JsonUtils.getInstance(homeFragment.getContext()).getResultEntity(encryptedResponse, aesKey);
                        // Only the decoded text decides success here; the status is checked only
                        // once the text is empty.
                        if (!plainText.isEmpty()) {

                            Gson gson = new Gson();
                            Honorable honorable = gson.fromJson(plainText, Honorable.class);
                            getHomeFragment(HomePresenter.this).setHonorable(honorable);
                        } else {
                            // With no data and status 206, resultEntity goes to showStatus206 and
                            // setHonorable is not called, so the honorable shown earlier stays;
                            // any other status clears it.
                            if (statu == 206) {
                                JsonUtils.getInstance(homeFragment.getContext()).showStatus206(homeFragment.getContext(), resultEntity);
                            } else {
                                getHomeFragment(HomePresenter.this).setHonorable(null);

                            }


                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        getHomeFragment(HomePresenter.this).setHonorable(null);
                        MobclickAgent.reportError(getHomeFragment(HomePresenter.this).getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // 出现领取的界面
    public void loadMoneyDoubleCard() {

        final String aesKey = getAES();
        final String secretKeyEncode = getEncrypt(aesKey);
        final long ts = System.currentTimeMillis();

        Map<String, Object> signParams = new HashMap<>();

        signParams.put("m", "GET");
        signParams.put("r", "/mobile/img/findMoneyDoubleCard");
        signParams.put("t", ts);


        String signature = getHMACSHA256(signParams);
        HashMap<String, Object> jsonObject = new HashMap<>();
        appComponent.getSystemApiService()
                .findMoneyDoubleCard(ts, secretKeyEncode, signature, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String encryptedResponse) {

                        //返回的数据
                        String plainText = JsonUtils.getInstance(homeFragment.getContext()).getAnalysis(encryptedResponse, aesKey);
                        int statu = JsonUtils.getInstance(homeFragment.getContext()).getStatu(encryptedResponse, aesKey);
                        String resultEntity = JsonUtils.getInstance(homeFragment.getContext()).getResultEntity(encryptedResponse, aesKey);
                        // Unlike loadHonorable, this needs both a non-empty body and status 200;
                        // for example, text present with status 201 falls through to the else
                        // branch.
                        if (!plainText.isEmpty() && statu == 200) {

                            Gson gson = new Gson();
                            DialogEntity dialogEntity = gson.fromJson(plainText, DialogEntity.class);
                            getHomeFragment(HomePresenter.this).setfindMoneyDoubleCard(dialogEntity);
                        } else {
                            // Status 206 shows resultEntity through showStatus206 and leaves the
                            // card untouched; any other status, such as 201, sets the card to
                            // null.
                            if (statu == 206) {
                                JsonUtils.getInstance(homeFragment.getContext()).showStatus206(homeFragment.getContext(), resultEntity);
                            } else {
                                getHomeFragment(HomePresenter.this).setfindMoneyDoubleCard(null);

                            }


                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        getHomeFragment(HomePresenter.this).setfindMoneyDoubleCard(null);
                        MobclickAgent.reportError(getHomeFragment(HomePresenter.this).getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 热门搜索数据设置，点击搜索框关键字
     */
    public void loadSearchKeys() {
        final String aesKey = getAES();
        final String secretKeyEncode = getEncrypt(aesKey);
        final long ts = System.currentTimeMillis();

        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getSearchKeys");
        signParams.put("t", ts);

        String signature = getHMACSHA256(signParams);

        HashMap<String, Object> jsonObject = new HashMap<>();

        appComponent.getSystemApiService()
                .getSearchKeys(ts, secretKeyEncode, signature, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String encryptedResponse) {

                        String plainText = JsonUtils.getInstance(homeFragment.getContext()).getAnalysis(encryptedResponse, aesKey);
                        if (!plainText.isEmpty()) {

                            Gson gson = new Gson();
                            // The untyped Map.class target makes Gson build plain maps and lists,
                            // with JSON numbers as Double, so the fragment gets raw values and not
                            // model objects.
                            Map<String, Object> map = gson.fromJson(plainText, Map.class);

                            // An empty decode skips setSearchKeys entirely, so keys set earlier
                            // stay in place, while the error path below sets them to null.
                            getHomeFragment(HomePresenter.this).setSearchKeys(map);

                        }
                        // 无论结果如何都继续请求分类
                        loadClassify();

                    }

                    @Override
                    public void onError(Throwable e) {
                        getHomeFragment(HomePresenter.this).setSearchKeys(null);
                        // The search keys are cleared before chaining, so a failed lookup still
                        // lets the classify request run.
                        loadClassify();
                        MobclickAgent.reportError(getHomeFragment(HomePresenter.this).getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // 请求分类数据
    public void loadClassify() {
        // The query map is built before signing because it is both sent and merged into the signed
        // fields, so classifyType=homecategory is covered by the signature.
        Map<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("classifyType", "homecategory");

        final String aesKey = getAES();
        final String secretKeyEncode = getEncrypt(aesKey);
        final long ts = System.currentTimeMillis();

        Map<String, Object> signParams = new HashMap<>();

        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getClassify");
        signParams.put("t", ts);
        // After putAll the signed map holds m, r, t and classifyType; adding a query field without
        // merging it here would leave that field unsigned.
        signParams.putAll(jsonObject);

        String signature = getHMACSHA256(signParams);

        appComponent.getSystemApiService()
                .getClassify(ts, secretKeyEncode, signature, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(homeFragment), aesKey) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onErrorNet(Throwable e, String strError) {
                        // Network failures are handed to the fragment together with the message
                        // string ObserverString provides.
                        getHomeFragment(HomePresenter.this).setNoNetwork(e, strError);
                    }

                    @Override
                    public void onNextData(String data) {
                        //分类
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<Classify>>() {
                        }.getType();
                        // The data passed in is already plain text, so it parses straight into a
                        // list of Classify entries.
                        List<Classify> classifies = gson.fromJson(data, type);
                        getHomeFragment(HomePresenter.this).setClassify(classifies);
                    }

                    // The empty-data hook does nothing, so whatever classify list the fragment
                    // already shows stays.
                    @Override
                    public void onNextDataEmpty(BaseModel response) {

                    }
                });
    }

    /**
     * Unlike the signed requests, this sends only the scope with no key, timestamp or signature,
     * so the one-argument getAnalysis and getStatu overloads are used.
     */
    public void loadSmallBanner(int scope) {
        //请求数据
        Map<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("scopes", scope);

        appComponent.getSystemApiService()
                .getBannerList(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        String json = JsonUtils.getInstance(homeFragment.getContext()).getAnalysis(s);
                        int statu = JsonUtils.getInstance(homeFragment.getContext()).getStatu(s);
                        // Status 200 with text sets the banner, status 201 clears it, and any
                        // other status leaves the current small banner unchanged.
                        if (statu == 200 && !json.isEmpty()) {
                            Gson gson = new Gson();
                            DialogEntity dialogEntity = gson.fromJson(json, DialogEntity.class);
                            getHomeFragment(HomePresenter.this).setSmallBanner(dialogEntity);
                        } else if (statu == 201) {
                            getHomeFragment(HomePresenter.this).setSmallBanner(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure is only reported; the small banner is not cleared on error,
                        // unlike in loadBannerList.
                        MobclickAgent.reportError(homeFragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }


    /**
     * Uses the same getBannerList endpoint as loadSmallBanner; the scope passed in is the only
     * difference in the request.
     */
    public void loadBannerList(int scope) {

        //请求数据
        Map<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("scopes", scope);

        appComponent.getSystemApiService()
                .getBannerList(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull String s) {

                        String json = JsonUtils.getInstance(homeFragment.getContext()).getAnalysis(s);
                        int statu = JsonUtils.getInstance(homeFragment.getContext()).getStatu(s);
                        // Any outcome other than status 200 with text clears the banner list,
                        // including statuses that loadSmallBanner ignores.
                        if (statu == 200 && !json.isEmpty()) {
                            Gson gson = new Gson();
                            DialogEntity dialogEntity = gson.fromJson(json, DialogEntity.class);
                            getHomeFragment(HomePresenter.this).setBannerList(dialogEntity);
                        } else {
                            getHomeFragment(HomePresenter.this).setBannerList(null);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getHomeFragment(HomePresenter.this).setBannerList(null);
                        MobclickAgent.reportError(homeFragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadGenerateUrl(final String appUrl) {
        Map<String, Object> jsonObject = new HashMap<>();
        // appUrl is sent as a query field and also added to signParams below, so the server can
        // check it against the signature.
        jsonObject.put("appUrl", appUrl);

        final String aesKey = getAES();
        final String secretKeyEncode = getEncrypt(aesKey);
        final long ts = System.currentTimeMillis();

        Map<String, Object> signParams = new HashMap<>();

        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getGenerateUrl");
        signParams.put("t", ts);
        signParams.put("appUrl", appUrl);

        String signature = getHMACSHA256(signParams);

        appComponent.getSystemApiService()
                .getGenerateUrl(ts, secretKeyEncode, signature, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {

                        String json = JsonUtils.getInstance(homeFragment.getContext()).getAnalysis(s, aesKey);

                        if (!json.isEmpty()) {
                            Gson gson = new Gson();
                            // The decoded object is read as a plain map; with this untyped target
                            // the values are whatever Gson produces, despite the String type
                            // parameter.
                            Map<String, String> map = gson.fromJson(json, Map.class);
                            // The original appUrl is passed back with the result, so the fragment
                            // knows which URL this reply belongs to.
                            getHomeFragment(HomePresenter.this).setGenerateUrl(appUrl, map);
                        } else {
                            // With no data, the server's result entity is shown to the user as a
                            // toast, and setGenerateUrl is not called.
                            String resultEntity = JsonUtils.getInstance(homeFragment.getContext()).getResultEntity(s, aesKey);
                            IToast.show(homeFragment.getContext(), resultEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast is shown only when the fragment and its context are both
                        // present.
                        if (getHomeFragment(HomePresenter.this) != null && getHomeFragment(HomePresenter.this).getContext() != null) {
                            IToast.show(getHomeFragment(HomePresenter.this).getContext(), "请求异常");
                        }
                        MobclickAgent.reportError(homeFragment.getContext(), e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Static accessor used by the anonymous observers, which call it with HomePresenter.this to
     * reach the presenter's fragment field.
     */
    public static FragmentHome getHomeFragment(HomePresenter homePresenter) {
        return homePresenter.homeFragment;
    }


    // 首页弹窗；没有弹窗时改为请求翻倍卡
    public void loadPicTypeFive() {

        final String aesKey = getAES();
        final String secretKeyEncode = getEncrypt(aesKey);
        final long ts = System.currentTimeMillis();

        Map<String, Object> signParams = new HashMap<>();

        signParams.put("m", "GET");
        signParams.put("r", "/mobile/img/findByPicTypeFive");
        signParams.put("t", ts);


        String signature = getHMACSHA256(signParams);
        HashMap<String, Object> jsonObject = new HashMap<>();
        appComponent.getSystemApiService()
                .getfindByPicTypeFive(ts, secretKeyEncode, signature, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String encryptedResponse) {

                        //返回的数据
                        String plainText = JsonUtils.getInstance(homeFragment.getContext()).getAnalysis(encryptedResponse, aesKey);
                        int statu = JsonUtils.getInstance(homeFragment.getContext()).getStatu(encryptedResponse, aesKey);
                        String resultEntity = JsonUtils.getInstance(homeFragment.getContext()).getResultEntity(encryptedResponse, aesKey);
                        // The reply is a list of popups; status 200 with a non-empty list shows
                        // the popup dialog.
                        if (!plainText.isEmpty() && statu == 200) {

                            Gson gson = new Gson();
                            Type type = new TypeToken<List<DialogEntity>>() {
                            }.getType();
                            List<DialogEntity> pushPopups = gson.fromJson(plainText, type);
                            // A status-200 reply that parses to null or an empty list, such as
                            // "[]", falls back to requesting the money double card.
                            if (pushPopups != null && pushPopups.size() > 0) {
                                getHomeFragment(HomePresenter.this).showPopDialog(pushPopups);
                            } else {
                                loadMoneyDoubleCard();
                            }
                        } else {
                            // Status 206 shows the status message, status 201 falls back to the
                            // double card, and any other status does nothing further.
                            if (statu == 206) {
                                JsonUtils.getInstance(homeFragment.getContext()).showStatus206(homeFragment.getContext(), resultEntity);
                            } else if (statu == 201) {
                                loadMoneyDoubleCard();
                            }


                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(getHomeFragment(HomePresenter.this).getContext(), e);
                        // A failed popup request also falls back to the double card after
                        // reporting the error, so one of the two dialogs can still appear.
                        loadMoneyDoubleCard();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    //获取超级分类
    public void loadSuperClassify() {
        final String aesKey = getAES();
        final String secretKeyEncode = getEncrypt(aesKey);
        final long ts = System.currentTimeMillis();

        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getSuperClassify");
        signParams.put("t", ts);

        String signature = getHMACSHA256(signParams);

        HashMap<String, Object> jsonObject = new HashMap<>();

        appComponent.getSystemApiService()
                .getSuperClassify(ts, secretKeyEncode, signature, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String encryptedResponse) {

                        String plainText = JsonUtils.getInstance(homeFragment.getContext()).getAnalysis(encryptedResponse, aesKey);
                        // Only a successful decode reaches the fragment; an empty body or an error
                        // leaves any earlier super classify list in place.
                        if (!plainText.isEmpty()) {

                            Gson gson = new Gson();
                            Type type = new TypeToken<List<ClassA>>() {
                            }.getType();
                            List<ClassA> classAS = gson.fromJson(plainText, type);
                            getHomeFragment(HomePresenter.this).setSuperClassify(classAS);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(getHomeFragment(HomePresenter.this).getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // 上报 vivo 激活/注册转化
    public void submitVivo2(final FragmentActivity activity, String method, String oaid) {
        // The query map is filled first because it is merged into the signed fields below, so each
        // field set here is also signed.
        Map<String, Object> jsonObject = new HashMap<>();
        // "ACTIVATION" sends userType 0 and "REGISTER" sends userType 1; any other method sends no
        // userType at all.
        if ("ACTIVATION".equals(method)) {
            jsonObject.put("userType", 0);
        }
        if ("REGISTER".equals(method)) {
            jsonObject.put("userType", 1);
        }
        // The device IMEI is sent as muid when available, otherwise as an empty string, so the key
        // is always present.
        if (!StringUtils.isEmpty(DeviceComUtils.getPhoneIMEI(activity))) {
            jsonObject.put("muid", DeviceComUtils.getPhoneIMEI(activity));
        } else {
            jsonObject.put("muid", "");
        }
        if (!StringUtils.isEmpty(oaid)) {
            // oaid goes under the anroidid key exactly as spelled here, as an empty string when it
            // is missing, so this key is always sent too.
            jsonObject.put("anroidid", oaid);
        } else {
            jsonObject.put("anroidid", "");
        }
        // When both identifiers are empty, userAction OTHER and cvCustom are added; for example
        // REGISTER with neither id sends userType 1, muid "", anroidid "", userAction OTHER and
        // cvCustom REGISTER.
        if (StringUtils.isEmpty(DeviceComUtils.getPhoneIMEI(activity)) && StringUtils.isEmpty(oaid)) {
            jsonObject.put("userAction", "OTHER");
            jsonObject.put("cvCustom", method);
        }
        jsonObject.put("cvType", method);
        jsonObject.put("appType", "android");
        jsonObject.put("pkgName", "cn.landanor.mobile");
        jsonObject.put("sourceType", "VIVO");

        final String aesKey = getAES();
        final String secretKeyEncode = getEncrypt(aesKey);
        final long ts = System.currentTimeMillis();

        Map<String, Object> signParams = new HashMap<>();

        signParams.put("m", "GET");
        signParams.put("r", "/mobile/vivo/iosVivoPathResponse");
        signParams.put("t", ts);
        // putAll copies every field above into the signature input, so the signed fields and the
        // sent query stay identical.
        signParams.putAll(jsonObject);

        String signature = getHMACSHA256(signParams);

        appComponent.getSystemApiService()
                .submitVivo(ts, secretKeyEncode, signature, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // This subscription is not added to disposables, so clearing that container
                    // does not cancel this request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        // The decoded result is not used; decoding runs, and the call then only
                        // records its state.
                        JsonUtils.getInstance(activity).getAnalysis(response, aesKey);
                        // The state is set to 1 on both success and error, so it marks that a
                        // report attempt finished, whatever the outcome.
                        AppComUtils.INSTANCE.setSubmitVivoState(1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(activity, e);
                        AppComUtils.INSTANCE.setSubmitVivoState(1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
