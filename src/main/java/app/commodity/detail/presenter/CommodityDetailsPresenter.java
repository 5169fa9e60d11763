/*
 * Drives the commodity details page by sending requests through the API service from AppComponent
 * and handing each decoded reply to the owning CommodityDetailsActivity. Most methods derive a
 * per-call key and a signature from the HTTP method, route, timestamp and usually the request
 * parameters before sending. Each request is subscribed on the io scheduler and observed on the
 * main thread, so every activity callback runs on the UI thread. Every subscription's Disposable
 * lands in the shared disposables container, and every failure is reported to MobclickAgent.
 * Replies are decoded with JsonUtils, parsed with Gson where needed, and routed to display,
 * dialog, clipboard or navigation methods on the page.
 */
package app.commodity.detail.presenter;

import android.net.Uri;
import android.text.TextUtils;

import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.commodity.CommodityDetails;
import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.TljModel;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MobShareUtils;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import cn.landanor.mobile.ui.BasePresenter;

import com.google.gson.Gson;
import com.ta.utdid2.device.UTDevice;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : 商品详情
 * </pre>
 */
public class CommodityDetailsPresenter extends BasePresenter {
    /**
     * Every signed call below builds its request the same way. It makes a fresh aesKey per call,
     * sends it as sk through getEncrypt, and signs a map of method "m", route "r", timestamp
     * "t" and the request parameters. The reply is then read with that same aesKey, so the key
     * must stay local to the call and never be shared between requests.
     */
    private CommodityDetailsActivity activity;
    private int requestCount=0;

    /**
     * Supplies getSystemApiService, which every request method in this presenter uses to reach the
     * server.
     */
    private AppComponent appComponent;
    /**
     * Collects the Disposable of every subscription in its onSubscribe. Clearing it drops
     * callbacks of pending requests. Once it is disposed rather than cleared, any Disposable added
     * later is disposed at once, so later requests from this presenter would never reach the page.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Only stores the page and the component; no request is sent until one of the load or action
     * methods is called.
     */
    public CommodityDetailsPresenter(CommodityDetailsActivity activity , AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    // 供回调中取得所属页面
    public static CommodityDetailsActivity getActivity(CommodityDetailsPresenter presenter) {
        // The anonymous Observers call this with CommodityDetailsPresenter.this. It returns the
        // activity set in the constructor, so every callback of every request reaches the same
        // page instance.
        return presenter.activity;
    }

    /**
     * 加载商品详情
     */
    public void loadGoodsDetails(final String itemId) {
        // The same map is both copied into the signature map and sent as the request parameters,
        // so the signed values and the sent values stay identical.
        Map<String, Object> map = new HashMap<>();

        map.put("itemId", itemId);
        // A new key per call, declared final so the anonymous Observer can read it in onNext to
        // decode this reply; a key from another call would not decode it.
        final String aesKey = getAES();
        final String sk = getEncrypt(aesKey);
        // The timestamp is read once and used both in the signature map and as the first request
        // argument, so both carry the same value.
        long time = System.currentTimeMillis();
        Map<String, Object> sign = new HashMap<>();
        sign.put("m", "GET");
        sign.put("r", "/mobile/homePage/getGoodsDetails");
        sign.put("t", time);
        // The parameters are copied in after the three fixed keys, so the signature covers itemId
        // as well as method, route and time.
        sign.putAll(map);
        String signOld = getHMACSHA256(sign);
        // subscribeOn(io) keeps the network work off the main thread, and observeOn(mainThread)
        // lets the callbacks below touch views on the page directly.
        appComponent.getSystemApiService().getGoodsDetails(time, sk, signOld, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String jsonData2) {
                        // Decodes the reply with this call's aesKey; an empty result is the signal
                        // for the no-data branch below.
                        String requestCallbackJsonData = JsonUtils.getInstance(getActivity(CommodityDetailsPresenter.this)).getAnalysis(jsonData2, aesKey);
                        if (!requestCallbackJsonData.isEmpty()) {
                            Gson gson = new Gson();
                            // The decoded JSON is parsed into ClassifyItemList and handed whole to
                            // bindPddItemDetail.
                            ClassifyItemList classifyItemList = gson.fromJson(requestCallbackJsonData, ClassifyItemList.class);
                            getActivity(CommodityDetailsPresenter.this).bindPddItemDetail(classifyItemList);
                        } else {
                            getActivity(CommodityDetailsPresenter.this).showNoData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the page is told first, so it can show its error state, and
                        // the error is then reported.
                        getActivity(CommodityDetailsPresenter.this).showError(e);
                        MobclickAgent.reportError(getActivity(CommodityDetailsPresenter.this),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加载 Hdk 商品详情
     */
    public void loadHdkItemDetail(String itemId, String source, String bizSceneId) {
        // All three values go into the signature through putAll below, so a new parameter added to
        // this map is signed automatically.
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        map.put("source", source);
        map.put("bizSceneId", bizSceneId);
        final String aesKey = getAES();
        final String sk = getEncrypt(aesKey);
        long time = System.currentTimeMillis();
        Map<String, Object> sign = new HashMap<>();
        sign.put("m", "GET");
        sign.put("r", "/mobile/home/getHdkSearchItemIdDetail");
        sign.put("t", time);
        sign.putAll(map);
        String signOld = getHMACSHA256(sign);
        appComponent.getSystemApiService().getHdkSearchItemIdDetail(time, sk, signOld, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String jsonData) {
                        String dataJson = JsonUtils.getInstance(getActivity(CommodityDetailsPresenter.this)).getAnalysis(jsonData, aesKey);
                        if (!dataJson.isEmpty()) {
                            Gson gson = new Gson();
                            ListHdkSearchItemIdDetailData criteria = gson.fromJson(dataJson, ListHdkSearchItemIdDetailData.class);
                            // Only the first element of the list is used. For a reply holding
                            // three items, the dialog opens for item 0, and an empty list leaves
                            // the page unchanged without calling showNoData.
                            if (criteria.getData().size() > 0) {
                                getActivity(CommodityDetailsPresenter.this).showCashGiftDialog(criteria.getData().get(0));
                            }
                        } else {
                            // Reached only when decoding yields an empty string, not when the list
                            // inside the reply is empty.
                            getActivity(CommodityDetailsPresenter.this).showNoData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getActivity(CommodityDetailsPresenter.this).showError(e);
                        MobclickAgent.reportError(getActivity(CommodityDetailsPresenter.this),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 重新加载 Hdk 商品详情
     */
    public void reloadHdkItemDetail(String itemId, String source, String bizSceneId) {
        // This is the reload variant of loadHdkItemDetail: same route, same parameters and same
        // signature. The first result goes to bindItemDetail instead of
        // showCashGiftDialog.
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        map.put("source", source);
        map.put("bizSceneId", bizSceneId);
        final String aesKey = getAES();
        final String sk = getEncrypt(aesKey);
        long time = System.currentTimeMillis();
        Map<String, Object> sign = new HashMap<>();
        sign.put("m", "GET");
        sign.put("r", "/mobile/home/getHdkSearchItemIdDetail");
        sign.put("t", time);
        sign.putAll(map);
        String signOld = getHMACSHA256(sign);
        appComponent.getSystemApiService().getHdkSearchItemIdDetail(time, sk, signOld, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String jsonData) {
                        String dataJson = JsonUtils.getInstance(getActivity(CommodityDetailsPresenter.this)).getAnalysis(jsonData, aesKey);
                        if (!dataJson.isEmpty()) {
                            Gson gson = new Gson();
                            ListHdkSearchItemIdDetailData criteria = gson.fromJson(dataJson, ListHdkSearchItemIdDetailData.class);
                            // As in loadHdkItemDetail, an empty list makes no call to the page at
                            // all.
                            if (criteria.getData().size() > 0) {
                                getActivity(CommodityDetailsPresenter.this).bindItemDetail(criteria.getData().get(0));
                            }
                        } else {
                            getActivity(CommodityDetailsPresenter.this).showNoData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getActivity(CommodityDetailsPresenter.this).showError(e);
                        MobclickAgent.reportError(getActivity(CommodityDetailsPresenter.this),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加载大淘客商品详情
     */
    public void loadDaTaoKeDetails(String itemId) {
        // Only itemId is sent. No key, timestamp or signature is built for this request.
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        appComponent.getSystemApiService().getDaTaoKeGoodsDetails(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(@NonNull String jsonData2) {
                        // The one-argument getAnalysis is used because no per-call key exists for
                        // this request.
                        String dataJson = JsonUtils.getInstance(getActivity(CommodityDetailsPresenter.this)).getAnalysis(jsonData2);
                        if (!dataJson.isEmpty()) {
                            Gson gson = new Gson();
                            CommodityDetails criteria = gson.fromJson(dataJson, CommodityDetails.class);
                            getActivity(CommodityDetailsPresenter.this).showShopDetails(criteria);
                        } else {
                            // An empty decode passes null, so showShopDetails itself must handle
                            // the missing-details case.
                            getActivity(CommodityDetailsPresenter.this).showShopDetails(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failures are only reported. The page gets no callback here, unlike
                        // loadGoodsDetails, which calls showError.
                        MobclickAgent.reportError(getActivity(CommodityDetailsPresenter.this),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加载推荐商品
     */
    public void loadSimilarItems(String itemId, final boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        // The request is fixed at page 1 with 20 items. isRefresh is not sent; it is only passed
        // back to the page with the result.
        Integer pageSize = 20;
        map.put("pageSize", pageSize);
        Integer pageNo = 1;
        map.put("pageNo", pageNo);
        map.put("deviceType", "UTDID");
        // The UTDevice id is read with the activity as context and sent along with the fixed
        // deviceType value.
        map.put("deviceValue", UTDevice.getUtdid(activity));

        final String aesKey = getAES();
        final String sk = getEncrypt(aesKey);
        long time = System.currentTimeMillis();

        // This signature map is filled key by key instead of with putAll. Any entry added to map
        // above must also be added here, or the signed parameters and the sent parameters will no
        // longer match.
        Map<String, Object> sign = new HashMap<>();
        sign.put("m", "GET");
        sign.put("r", "/mobile/home/getSimilarInfo2");
        sign.put("t", time);
        sign.put("itemId", itemId);
        sign.put("pageSize", pageSize);
        sign.put("pageNo", pageNo);
        sign.put("deviceType", "UTDID");
        sign.put("deviceValue", UTDevice.getUtdid(activity));
        String signOld = getHMACSHA256(sign);
        appComponent.getSystemApiService().getSimilarInfo2(time,sk,signOld, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(String jsonData2) {


                        String dataJson = JsonUtils.getInstance(getActivity(CommodityDetailsPresenter.this)).getAnalysis(jsonData2, aesKey);
                        if (!dataJson.isEmpty()) {
                            Gson gson = new Gson();
                            ListHdkSearchItemIdDetailData criteria = gson.fromJson(dataJson, ListHdkSearchItemIdDetailData.class);
                            // The caller's isRefresh decides how the page merges this first page
                            // of results.
                            getActivity(CommodityDetailsPresenter.this).showRecommendList(criteria, isRefresh);
                        } else {
                            // An empty decode always passes true with a null list, whatever
                            // isRefresh was, so the page treats it as a refresh with nothing to
                            // show.
                            getActivity(CommodityDetailsPresenter.this).showRecommendList(null, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(getActivity(CommodityDetailsPresenter.this),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 复制淘口令
     */
    public void createTaobaoTkl(String itemId, String itenTitle) {
        // The raw title is sent, and the signature below uses a Uri.encode form of it.
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        map.put("itenTitle", itenTitle);
        final String aesKey = getAES();
        final String sk = getEncrypt(aesKey);
        long time = System.currentTimeMillis();
        Map<String, Object> sign = new HashMap<>();
        // Signed with POST, unlike the other requests here, which sign GET.
        sign.put("m", "POST");
        sign.put("r", "/mobile/home/TaobaoCreateTkl");
        sign.put("t", time);
        sign.put("itemId", itemId);
        // The title is signed only when it is non-null and non-empty, so a missing title leaves
        // the signature with method, route, time and itemId alone.
        if (itenTitle != null && !itenTitle.isEmpty()) {
            sign.put("itenTitle", Uri.encode(itenTitle, "UTF-8"));
        }
        String signOld = getHMACSHA256(sign);
        appComponent.getSystemApiService().TaobaoCreateTkl(time, sk, signOld, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String jsonData2) {
                        String strData = JsonUtils.getInstance(getActivity(CommodityDetailsPresenter.this)).getAnalysis(jsonData2, aesKey);
                        // Status is read from the same reply with the same key. The text is used
                        // only when it is non-empty and the status is exactly 200.
                        int statu = JsonUtils.getInstance(getActivity(CommodityDetailsPresenter.this)).getStatu(jsonData2, aesKey);
                        if (!strData.isEmpty() && statu == 200) {
                            // The decoded text is handed to MobShareUtils.setPlainText with the
                            // activity.
                            MobShareUtils.setPlainText(getActivity(CommodityDetailsPresenter.this), strData);
                        } else {
                            // On an empty result or any status other than 200, getResultEntity
                            // pulls the server's message from the reply and it is shown as a
                            // toast.
                            String data = JsonUtils.getInstance(getActivity(CommodityDetailsPresenter.this)).getResultEntity(jsonData2, aesKey);
                            IToast.show(getActivity(CommodityDetailsPresenter.this), data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(getActivity(CommodityDetailsPresenter.this),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 收藏/取消收藏
     */
    public void toggleFavorite(final String goodsId, final String goodsMoney, final String goodsType) {
        // All three values are signed through putAll. The same addFavorite route serves both
        // adding and cancelling, and the reply says which one happened.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("goodsMoney", goodsMoney);
        map.put("goodsType", goodsType);

        final String aesKey = getAES();
        final String sk = getEncrypt(aesKey);
        long time = System.currentTimeMillis();
        Map<String, Object> sign = new HashMap<>();
        sign.put("m", "GET");
        sign.put("r", "/use/user/addFavorite");
        sign.put("t", time);
        sign.putAll(map);
        String signOld = getHMACSHA256(sign);
        appComponent.getSystemApiService().getddFavorite(time, sk, signOld, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String jsonData) {
                        String dataJson = JsonUtils.getInstance(getActivity(CommodityDetailsPresenter.this)).getAnalysis(jsonData, aesKey);
                        if (!dataJson.isEmpty()) {
                            Gson gson = new Gson();
                            // The reply is parsed into a plain Map, and its collection entry is
                            // read as a String.
                            Map<String, Object> criteria = gson.fromJson(dataJson, Map.class);
                            String collection = (String) criteria.get("collection");
                            // Only the exact value cancelCollection marks the item uncollected;
                            // any other value marks it collected. An empty decode changes neither
                            // state.
                            if (collection.equals("cancelCollection")) {
                                getActivity(CommodityDetailsPresenter.this).setUncollected();
                            } else {
                                getActivity(CommodityDetailsPresenter.this).setCollected();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(getActivity(CommodityDetailsPresenter.this),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加载商品分享信息
     */
    public void shareGoods(String itemId) {
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        final String aesKey = getAES();
        final String sk = getEncrypt(aesKey);
        long time = System.currentTimeMillis();
        Map<String, Object> sign = new HashMap<>();
        sign.put("m", "GET");
        sign.put("r", "/mobile/home/shareGoods");
        sign.put("t", time);
        sign.putAll(map);
        String signOld = getHMACSHA256(sign);
        appComponent.getSystemApiService().getshareGoods(time, sk, signOld, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String jsonData) {
                        // The decoded string is passed as-is to showSharePopup without Gson
                        // parsing. An empty result shows nothing.
                        String dataJson = JsonUtils.getInstance(getActivity(CommodityDetailsPresenter.this)).getAnalysis(jsonData, aesKey);
                        if (!dataJson.isEmpty()) {
                            getActivity(CommodityDetailsPresenter.this).showSharePopup(dataJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(getActivity(CommodityDetailsPresenter.this),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 检测是否已经发放新手礼特权
     */
    public void checkCashGiftStatus(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        final String aesKey = getAES();
        final String sk = getEncrypt(aesKey);
        long time = System.currentTimeMillis();
        Map<String, Object> sign = new HashMap<>();
        sign.put("m", "GET");
        sign.put("r", "/mobile/home/cashGiftStatusGot");
        sign.put("t", time);
        String signOld = getHMACSHA256(sign);
        // Sent like the other signed requests.
        appComponent.getSystemApiService().getcashGiftStatusGot(time, sk, signOld, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only reported; the page is not told.
                        MobclickAgent.reportError(getActivity(CommodityDetailsPresenter.this),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加载高佣金链接
     */
    public void loadHighCommissionUrl(String itemId, String modelType, final String message) {
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        // TextUtils.isEmpty treats null and empty alike, so modelType is sent and signed only when
        // it has text; otherwise only itemId goes out.
        if (!TextUtils.isEmpty(modelType)) {
            map.put("modelType", modelType);
        }
        final String aesKey = getAES();
        final String sk = getEncrypt(aesKey);
        long time = System.currentTimeMillis();
        Map<String, Object> sign = new HashMap<>();
        sign.put("m", "GET");
        sign.put("r", "/mobile/homePage/getHighCommissionUrl");
        sign.put("t", time);
        sign.putAll(map);
        String signOld = getHMACSHA256(sign);
        appComponent.getSystemApiService().getHighCommissionUrl(time, sk, signOld, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        // The dialog opens as soon as the subscription starts, before any reply
                        // arrives. It shows a fixed title and the caller's message.
                        getActivity(CommodityDetailsPresenter.this).showMessageDialog("拼多多", message);
                    }

                    @Override
                    public void onNext(String o) {
                        String dataJson = JsonUtils.getInstance(getActivity(CommodityDetailsPresenter.this)).getAnalysis(o, aesKey);
                        if (!dataJson.isEmpty()) {
                            Gson gson = new Gson();
                            // The reply is parsed into a plain Map and passed to handleJumpUrl
                            // through a raw cast.
                            Map<String, Object> resultMap = gson.fromJson(dataJson, Map.class);
                            getActivity(CommodityDetailsPresenter.this).handleJumpUrl((Map) resultMap);
                        }

                        // The dialog is closed after every reply, whether or not it decoded.
                        // Because onError and onComplete also close it, a reply followed by
                        // completion closes it twice, so dismissMessageDialog must tolerate that.
                        getActivity(CommodityDetailsPresenter.this).dismissMessageDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        getActivity(CommodityDetailsPresenter.this).dismissMessageDialog();
                        MobclickAgent.reportError(getActivity(CommodityDetailsPresenter.this),e);
                    }

                    @Override
                    public void onComplete() {
                        getActivity(CommodityDetailsPresenter.this).dismissMessageDialog();
                    }
                });
    }

    /**
     * 获取跳转链接
     */
    public void loadJumpLink(String goodsId, String command) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("command", command);
        final String aesKey = getAES();
        final String sk = getEncrypt(aesKey);
        long time = System.currentTimeMillis();
        Map<String, Object> sign = new HashMap<>();
        sign.put("m", "GET");
        sign.put("r", "/mobile/home/getJumpLinkByGoodsIdAndCommand");
        sign.put("t", time);
        sign.putAll(map);
        String signOld = getHMACSHA256(sign);
        appComponent.getSystemApiService().getJumpLinkByGoodsIdAndCommand(time, sk, signOld, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        // The loading dialog opens when the subscription starts and is closed in
                        // onNext, onError and onComplete below.
                        getActivity(CommodityDetailsPresenter.this).showLoadingDialog();
                    }

                    @Override
                    public void onNext(String o) {
                        String dataJson = JsonUtils.getInstance(getActivity(CommodityDetailsPresenter.this)).getAnalysis(o, aesKey);
                        // Status and data are both decoded with this call's key. The model is
                        // parsed only when the data is non-empty and the status is 200.
                        int statu = JsonUtils.getInstance(getActivity(CommodityDetailsPresenter.this)).getStatu(o, aesKey);
                        if (!dataJson.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            TljModel tljModel = gson.fromJson(dataJson, TljModel.class);
                            // A null model is still passed to handleTljModel, so that method
                            // must handle null. Only cashGiftStatus 3 is turned away and shown as
                            // the server message.
                            if (tljModel == null || tljModel.getCashGiftStatus() != 3) {
                                // 通过 cashGiftStatus 判断用户是否使用过新手礼
                                getActivity(CommodityDetailsPresenter.this).handleTljModel(tljModel);
                            } else {
                                String data = JsonUtils.getInstance(getActivity(CommodityDetailsPresenter.this)).getResultEntity(o, aesKey);
                                IToast.show(getActivity(CommodityDetailsPresenter.this), data);
                            }
                        } else {
                            // Covers an empty decode or any status other than 200; the server's
                            // message from getResultEntity is shown as a toast.
                            String data = JsonUtils.getInstance(getActivity(CommodityDetailsPresenter.this)).getResultEntity(o, aesKey);
                            IToast.show(getActivity(CommodityDetailsPresenter.this), data);
                        }
                        // Runs after either branch, so the loading dialog closes even when only a
                        // toast was shown.
                        getActivity(CommodityDetailsPresenter.this).dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getActivity(CommodityDetailsPresenter.this).dismissLoadingDialog();
                        MobclickAgent.reportError(getActivity(CommodityDetailsPresenter.this),e);
                    }

                    @Override
                    public void onComplete() {
                        getActivity(CommodityDetailsPresenter.this).dismissLoadingDialog();
                    }
                });
    }


    /**
     * 获取特权商品信息
     */
    public void loadPrivilegeItemId(String itemId, String modelType, final String message, String promotionType, String bizSceneId) {
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        // These two are put even when null, unlike modelType, which is added only when it has
        // text. All of them are signed through putAll.
        map.put("promotionType", promotionType);
        map.put("bizSceneId", bizSceneId);
        if (!TextUtils.isEmpty(modelType)) {
            map.put("modelType", modelType);
        }
        final String aesKey = getAES();
        final String sk = getEncrypt(aesKey);
        long time = System.currentTimeMillis();
        Map<String, Object> sign = new HashMap<>();
        sign.put("m", "GET");
        sign.put("r", "/mobile/home/getPrivilegeItemId");
        sign.put("t", time);
        sign.putAll(map);
        String signOld = getHMACSHA256(sign);
        appComponent.getSystemApiService().getPrivilegeItemId(time, sk, signOld, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        // The dialog opens at subscription time with a fixed title and the
                        // caller's message, and is closed in onNext or onError.
                        getActivity(CommodityDetailsPresenter.this).showMessageDialog("淘宝", message);
                    }

                    @Override
                    public void onNext(String o) {
                        String dataJson = JsonUtils.getInstance(getActivity(CommodityDetailsPresenter.this)).getAnalysis(o, aesKey);
                        if (!dataJson.isEmpty()) {
                            // The decoded string goes straight to Authorization.setPrivilegeItemId
                            // with the activity, without parsing.
                            Authorization.setPrivilegeItemId(getActivity(CommodityDetailsPresenter.this), dataJson);
                        } else {
                            // An empty decode shows the server's message from getResultEntity
                            // instead.
                            String data = JsonUtils.getInstance(getActivity(CommodityDetailsPresenter.this)).getResultEntity(o, aesKey);
                            IToast.show(getActivity(CommodityDetailsPresenter.this), data);
                        }

                        getActivity(CommodityDetailsPresenter.this).dismissMessageDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception text is shown to the user before the dialog closes.
                        // onComplete here does not close the dialog, so closing relies on onNext
                        // or onError.
                        IToast.show(getActivity(CommodityDetailsPresenter.this), e.toString());
                        getActivity(CommodityDetailsPresenter.this).dismissMessageDialog();
                        MobclickAgent.reportError(getActivity(CommodityDetailsPresenter.this),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Fetches the current user's information, saves it in MerchantSession, then either asks the
     * page to authorize or opens sharing, depending on the authorization value in the reply.
     */
    public void refreshUserInfo() {
        // No parameters are sent, and the signature covers only method, route and time.
        HashMap<String, Object> map = new HashMap<>();
        final String aesKey = getAES();
        final String sk = getEncrypt(aesKey);
        long time = System.currentTimeMillis();
        Map<String, Object> sign = new HashMap<>();
        sign.put("m", "GET");
        sign.put("r", "/mobile/login/RefreshUserInfo");
        sign.put("t", time);
        String signOld = getHMACSHA256(sign);
        appComponent.getSystemApiService().getRefreshUserInfo(time, sk, signOld, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String o) {
                        String requestCallbackJsonData = JsonUtils.getInstance(getActivity(CommodityDetailsPresenter.this)).getAnalysis(o, aesKey);
                        if (!requestCallbackJsonData.isEmpty()) {
                            Gson gson = new Gson();
                            // Gson returns null when the decoded text is the JSON literal null,
                            // which the null check below guards against.
                            UserInformation userInformation = gson.fromJson(requestCallbackJsonData, UserInformation.class);
                            if (userInformation != null) {
                                // The session is updated before either branch runs, so the screen
                                // opened next reads the fresh user information.
                                MerchantSession.getInstance(getActivity(CommodityDetailsPresenter.this)).setUserInfo(userInformation);
                                // Only the value 2 leads to startShareActivity; any other value,
                                // such as 0 or 1, calls authorizeTaobao instead.
                                if (userInformation.getUserTaobaoAuthorization() != 2) {
                                    getActivity(CommodityDetailsPresenter.this).authorizeTaobao();
                                } else {
                                    getActivity(CommodityDetailsPresenter.this).startShareActivity();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(getActivity(CommodityDetailsPresenter.this),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }}
