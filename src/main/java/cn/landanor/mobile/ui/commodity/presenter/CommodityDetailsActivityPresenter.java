/*
 * Builds signed, encrypted requests for a product detail screen and hands each decoded response to
 * a method on CommodityDetailsActivity. Most public methods follow the same sequence: put the
 * query parameters into one map, take a key from getAES and its encrypted form from getEncrypt,
 * then compute getHMACSHA256 over a second map holding the HTTP method, route, timestamp and
 * parameters. The timestamp, encrypted key, signature and parameter map then go to the matching
 * SystemApiService call; getPictures is the one request without that signing step. Each request
 * runs on the IO scheduler and delivers its callbacks on the Android main thread, where JsonUtils
 * decrypts the response with the same key, Gson parses it where needed, and the activity is
 * updated. Errors are reported to MobclickAgent, and every subscription is added to the shared
 * disposables container.
 */
package cn.landanor.mobile.ui.commodity.presenter;

import android.net.Uri;
import android.text.TextUtils;

import cn.landanor.mobile.model.commodity.CommodityDetails;
import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.TljModel;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MobShareUtils;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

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
 * 商品详情
 */
public class CommodityDetailsActivityPresenter extends BasePresenter {

    /**
     * Serves both as the view that receives every result and as the Context passed to JsonUtils,
     * UTDevice, IToast, Authorization and MobclickAgent.
     */
    private CommodityDetailsActivity activity;
    /**
     * Supplies the SystemApiService that every request in this presenter goes through.
     */
    private AppComponent appComponent;
    private int nowPage = 0;
    /**
     * Each observer adds its Disposable here in onSubscribe, so clearing or disposing this
     * container disposes every request started through this presenter that is still registered.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public CommodityDetailsActivityPresenter(CommodityDetailsActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 获取商铺商品详情
     */
    public void getHdkSearchItemIdDetail(String itemId, String source) {
        // Request parameters sent to the server; putAll copies the same entries into mapH below,
        // so the signature covers exactly what is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        map.put("source", source);

        // AES is final so the anonymous observer can capture it, which lets onNext decrypt the
        // response with the same value that was passed to getEncrypt for this request.
        final String AES = getAES();
        final String encrypt = getEncrypt(AES);
        // The same timestamp goes into the signature map and is passed to the service call, so the
        // signed value and the sent value match.
        final long t = System.currentTimeMillis();

        // Signing map: for itemId "123" and source "1" it holds m=GET,
        // r=/mobile/home/getHdkSearchItemIdDetail, t=current millis, itemId=123 and source=1, and
        // getHMACSHA256 is computed over all five entries.
        Map<String, Object> mapH = new HashMap<>();
        mapH.put("m", "GET");
        mapH.put("r", "/mobile/home/getHdkSearchItemIdDetail");
        mapH.put("t", t);
        mapH.putAll(map);

        String hmacSHA256 = getHMACSHA256(mapH);
        // subscribeOn moves the network call onto the IO scheduler, and observeOn delivers onNext,
        // onError and onComplete on the main thread, so the callbacks can touch the activity's
        // views.
        appComponent.getSystemApiService().getHdkSearchItemIdDetail(t, encrypt, hmacSHA256, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // Decrypts the raw response with this request's key; only a non-empty
                        // result is parsed.
                        String data = JsonUtils.getInstance(activity).getAnalysis(s, AES);
                        if (!data.isEmpty()) {
                            Gson gson = new Gson();
                            ListHdkSearchItemIdDetailData ClassifyItemListData
                                    = gson.fromJson(data, ListHdkSearchItemIdDetailData.class);
                            // An empty data list does nothing at all, so neither the dialog nor
                            // showNoData appears; only the first element is ever used.
                            if (ClassifyItemListData.getData().size() > 0) {
                                activity.showCashGiftDialog(ClassifyItemListData
                                        .getData().get(0));
                            }
                        } else {
                            // An empty decrypted payload is treated as no data rather than as an
                            // error.
                            activity.showNoData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures are both shown to the user and sent to the
                        // analytics error report.
                        activity.showError(e);
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取商铺商品详情
     */
    public void getHdkSearchItemIdDetail1(String itemId, String source) {
        // Sends the same request as getHdkSearchItemIdDetail, with the same route and parameters;
        // the only difference is that the first result goes to bindItemDetail instead of
        // showCashGiftDialog.
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        map.put("source", source);

        final String AES = getAES();
        final String encrypt = getEncrypt(AES);
        final long t = System.currentTimeMillis();

        Map<String, Object> mapH = new HashMap<>();
        mapH.put("m", "GET");
        mapH.put("r", "/mobile/home/getHdkSearchItemIdDetail");
        mapH.put("t", t);
        mapH.putAll(map);

        String hmacSHA256 = getHMACSHA256(mapH);
        appComponent.getSystemApiService().getHdkSearchItemIdDetail(t, encrypt, hmacSHA256, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        String data = JsonUtils.getInstance(activity).getAnalysis(s, AES);
                        if (!data.isEmpty()) {
                            Gson gson = new Gson();
                            ListHdkSearchItemIdDetailData ClassifyItemListData
                                    = gson.fromJson(data, ListHdkSearchItemIdDetailData.class);
                            if (ClassifyItemListData.getData().size() > 0) {
                                // As in the dialog variant, an empty list leaves the activity
                                // unchanged and only element 0 is bound.
                                activity.bindItemDetail(ClassifyItemListData
                                        .getData().get(0));
                            }
                        } else {
                            activity.showNoData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.showError(e);
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取商铺商品详情
     */
    public void getGoodsDetails(String itemId) {
        // Sends only itemId, and signs it under the homePage goods-details route instead of the
        // home route.
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);

        final String AES = getAES();
        final String encrypt = getEncrypt(AES);
        final long t = System.currentTimeMillis();

        Map<String, Object> mapH = new HashMap<>();
        mapH.put("m", "GET");
        mapH.put("r", "/mobile/homePage/getGoodsDetails");
        mapH.put("t", t);
        mapH.putAll(map);

        String hmacSHA256 = getHMACSHA256(mapH);
        appComponent.getSystemApiService().getGoodsDetails(t, encrypt, hmacSHA256, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        String data = JsonUtils.getInstance(activity).getAnalysis(s, AES);
                        if (!data.isEmpty()) {
                            Gson gson = new Gson();
                            ClassifyItemList listData
                                    = gson.fromJson(data, ClassifyItemList.class);

                            // The parsed ClassifyItemList is passed on whole, with no check on its
                            // contents.
                            activity.bindPddItemDetail(listData);
                        } else {
                            activity.showNoData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.showError(e);
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取大淘客的商品详情
     */
    public void getPictures(String itemId) {
        // This request is neither timestamped, keyed nor signed; only the itemId map goes to
        // getDaTaoKeGoodsDetails.
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);

        appComponent.getSystemApiService()
                .getDaTaoKeGoodsDetails(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // Uses the single-argument getAnalysis, because no key was generated for
                        // this request.
                        String data = JsonUtils.getInstance(activity).getAnalysis(s);
                        if (!data.isEmpty()) {
                            Gson gson = new Gson();
                            CommodityDetails commodityDetails = gson.fromJson(data, CommodityDetails.class);

                            activity.showShopDetails(commodityDetails);
                        } else {
                            // An empty payload reaches the activity as null, so showShopDetails
                            // has to accept null.
                            activity.showShopDetails(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure is only reported to analytics; the activity is not told and
                        // keeps its current state.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取相似商品
     */
    public void getSimilarInfo2(String itemId, boolean isRefresh) {

        // Always asks for the first page of 20 similar items and identifies the device by its
        // UTDID.
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        map.put("pageSize", 20);
        map.put("pageNo", 1);
        map.put("deviceType", "UTDID");
        map.put("deviceValue", UTDevice.getUtdid(activity));

        final String AES = getAES();
        final String encrypt = getEncrypt(AES);
        final long t = System.currentTimeMillis();

        // mapH is filled entry by entry instead of with putAll, but it holds the same parameter
        // keys and values as map; a new request parameter has to be added to both maps for the
        // signature to cover it.
        Map<String, Object> mapH = new HashMap<>();
        mapH.put("m", "GET");
        mapH.put("r", "/mobile/home/getSimilarInfo2");
        mapH.put("t", t);
        mapH.put("itemId", itemId);
        mapH.put("pageSize", 20);
        mapH.put("pageNo", 1);
        mapH.put("deviceType", "UTDID");
        mapH.put("deviceValue", UTDevice.getUtdid(activity));

        String hmacSHA256 = getHMACSHA256(mapH);
        appComponent.getSystemApiService().getSimilarInfo2(t, encrypt, hmacSHA256, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        String data = JsonUtils.getInstance(activity).getAnalysis(s, AES);
                        if (!data.isEmpty()) {
                            Gson gson = new Gson();
                            ListHdkSearchItemIdDetailData data_json
                                    = gson.fromJson(data, ListHdkSearchItemIdDetailData.class);

                            // On success the caller's isRefresh flag is passed through; an empty
                            // payload sends null with true, whatever flag the caller gave.
                            activity.showRecommendList(data_json, isRefresh);
                        } else {
                            activity.showRecommendList(null, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are reported only; the recommendation list is not updated.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取淘宝权益商品
     */
    public void getPrivilegeItemId(String goodsid, String id, String message) {
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", goodsid);
        // modelType is sent only when id is non-null and non-empty; because of the putAll below,
        // it is signed exactly when it is sent.
        if (!TextUtils.isEmpty(id)) {
            map.put("modelType", id);
        }

        final String AES = getAES();
        final String encrypt = getEncrypt(AES);
        final long t = System.currentTimeMillis();

        Map<String, Object> mapH = new HashMap<>();
        mapH.put("m", "GET");
        mapH.put("r", "/mobile/home/getPrivilegeItemId");
        mapH.put("t", t);
        mapH.putAll(map);

        String hmacSHA256 = getHMACSHA256(mapH);
        appComponent.getSystemApiService().getPrivilegeItemId(t, encrypt, hmacSHA256, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        // onSubscribe runs when subscribe is called, before the request goes out,
                        // so the dialog is visible for the whole request, labelled with the
                        // platform name and the caller's message.
                        activity.showMessageDialog("淘宝", message);
                    }

                    @Override
                    public void onNext(String s) {
                        String data = JsonUtils.getInstance(activity).getAnalysis(s, AES);

                        if (!data.isEmpty()) {
                            // The decrypted payload is stored through
                            // Authorization.setPrivilegeItemId as a plain string, without parsing.
                            Authorization.setPrivilegeItemId(activity, data);
                        } else {
                            // An empty payload means the request failed, so getResultEntity pulls
                            // the server's message from the same response and shows it as a toast.
                            String errorEntity = JsonUtils.getInstance(activity).getResultEntity(s, AES);
                            IToast.show(activity, errorEntity);
                        }
                        // Dismissing after both branches, and again in onError, closes the dialog
                        // whichever way the request ends; onComplete does not dismiss it here.
                        activity.dismissMessageDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast shows e.toString(), which holds the exception class name and
                        // its message.
                        IToast.show(activity, e.toString());
                        activity.dismissMessageDialog();
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 商品详情获取高佣转
     */
    public void getHighCommissionUrl(String itemId, String id, String message) {
        // Uses the same optional modelType rule as getPrivilegeItemId but a homePage route, and
        // labels its dialog with a different platform name.
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        if (!TextUtils.isEmpty(id)) {
            map.put("modelType", id);
        }

        final String AES = getAES();
        final String encrypt = getEncrypt(AES);
        final long t = System.currentTimeMillis();

        Map<String, Object> mapH = new HashMap<>();
        mapH.put("m", "GET");
        mapH.put("r", "/mobile/homePage/getHighCommissionUrl");
        mapH.put("t", t);
        mapH.putAll(map);

        String hmacSHA256 = getHMACSHA256(mapH);
        appComponent.getSystemApiService().getHighCommissionUrl(t, encrypt, hmacSHA256, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        activity.showMessageDialog("拼多多", message);
                    }

                    @Override
                    public void onNext(String s) {
                        String data = JsonUtils.getInstance(activity).getAnalysis(s, AES);

                        if (!data.isEmpty()) {
                            Gson gson = new Gson();
                            // Parsing into a raw Map makes Gson build nested maps and lists and
                            // turn JSON numbers into Double, so handleJumpUrl has to read values
                            // in those types.
                            Map DPQ = gson.fromJson(data, Map.class);
                            activity.handleJumpUrl(DPQ);
                        }
                        // After a successful response dismissMessageDialog runs here and again in
                        // onComplete, so it has to handle repeated calls. An empty payload only
                        // closes the dialog.
                        activity.dismissMessageDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures close the dialog and are reported, with no message shown to the
                        // user.
                        activity.dismissMessageDialog();
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                        activity.dismissMessageDialog();
                    }
                });
    }

    /**
     * 获取分享信息
     */
    public void getshareGoods(String itemId) {
        // Requests share content for one item under the /mobile/home/shareGoods route.
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);

        final String AES = getAES();
        final String encrypt = getEncrypt(AES);
        final long t = System.currentTimeMillis();

        Map<String, Object> mapH = new HashMap<>();
        mapH.put("m", "GET");
        mapH.put("r", "/mobile/home/shareGoods");
        mapH.put("t", t);
        mapH.putAll(map);

        String hmacSHA256 = getHMACSHA256(mapH);
        appComponent.getSystemApiService().getshareGoods(t, encrypt, hmacSHA256, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String data) {
                        // The names are reversed here: data is the raw response and s is the
                        // decrypted text passed to the popup.
                        String s = JsonUtils.getInstance(activity).getAnalysis(data, AES);

                        if (!s.isEmpty()) {
                            // An empty result shows nothing and gives no feedback.
                            activity.showSharePopup(s);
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

    /**
     * 根据商品id和口令获取跳转链接
     */
    public void getJumpLinkByGoodsIdAndCommand(String itemId, String command) {
        // This route expects the item under goodsId and the command text under command, and both
        // are signed.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", itemId);
        map.put("command", command);

        final String AES = getAES();
        final String encrypt = getEncrypt(AES);
        final long t = System.currentTimeMillis();

        Map<String, Object> mapH = new HashMap<>();
        mapH.put("m", "GET");
        mapH.put("r", "/mobile/home/getJumpLinkByGoodsIdAndCommand");
        mapH.put("t", t);
        mapH.putAll(map);

        String hmacSHA256 = getHMACSHA256(mapH);
        appComponent.getSystemApiService().getJumpLinkByGoodsIdAndCommand(t, encrypt, hmacSHA256, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        // The progress dialog opens at subscribe time and is cancelled in onNext,
                        // onError and onComplete, so after a successful response it is cancelled
                        // twice.
                        activity.showProgressDialog();
                    }

                    @Override
                    public void onNext(String s) {
                        String data = JsonUtils.getInstance(activity).getAnalysis(s, AES);
                        // Success needs both a non-empty decrypted payload and a status of 200
                        // from getStatu; a 200 with an empty payload still takes the error branch.
                        int statu = JsonUtils.getInstance(activity).getStatu(s, AES);
                        if (!data.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            TljModel TOKEN1 = gson.fromJson(data, TljModel.class);

                            // A cashGiftStatus of 3 shows the server's message instead of passing
                            // the model on. A null parse result still reaches
                            // handleTljModel.
                            if (TOKEN1 != null && TOKEN1.getCashGiftStatus() == 3) {
                                String errorEntity = JsonUtils.getInstance(activity).getResultEntity(s, AES);
                                IToast.show(activity, errorEntity);
                            } else {
                                activity.handleTljModel(TOKEN1);
                            }
                        } else {
                            // Either failing condition shows the server's message from
                            // getResultEntity as a toast.
                            String errorEntity = JsonUtils.getInstance(activity).getResultEntity(s, AES);
                            IToast.show(activity, errorEntity);
                        }
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.cancelProgressDialog();
                        // Failures close the progress dialog and are reported, with no message
                        // shown.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                        activity.cancelProgressDialog();
                    }
                });
    }

    /**
     * 礼金领取状态
     */
    public void getcashGiftStatusGot(String goodsId) {
        // goodsId is the only request parameter sent to the cash-gift status route.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);

        final String AES = getAES();
        final String encrypt = getEncrypt(AES);
        final long t = System.currentTimeMillis();

        Map<String, Object> mapH = new HashMap<>();
        mapH.put("m", "GET");
        mapH.put("r", "/mobile/home/cashGiftStatusGot");
        mapH.put("t", t);

        String hmacSHA256 = getHMACSHA256(mapH);
        appComponent.getSystemApiService().getcashGiftStatusGot(t, encrypt, hmacSHA256, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only failures have any effect; they are reported to analytics.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 淘宝生成淘口令
     */
    public void getTaobaoCreateTkl(String itemId, String itenTitle) {
        // itemId and itenTitle are both placed in the request map exactly as the caller passed
        // them.
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        map.put("itenTitle", itenTitle);

        final String AES = getAES();
        final String encrypt = getEncrypt(AES);
        final long t = System.currentTimeMillis();

        Map<String, Object> mapH = new HashMap<>();
        // This signature uses POST as its method value, unlike the GET used by the other requests
        // here.
        mapH.put("m", "POST");
        mapH.put("r", "/mobile/home/TaobaoCreateTkl");
        mapH.put("t", t);
        mapH.put("itemId", itemId);
        // The title enters the signing map only when it is non-null and non-empty, and it goes in
        // as the Uri.encode result, while the request map keeps the unencoded value.
        if (itenTitle != null && !itenTitle.isEmpty())
            mapH.put("itenTitle", Uri.encode(itenTitle, "UTF-8"));

        String hmacSHA256 = getHMACSHA256(mapH);
        appComponent.getSystemApiService().TaobaoCreateTkl(t, encrypt, hmacSHA256, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        String data = JsonUtils.getInstance(activity).getAnalysis(s, AES);
                        int statu = JsonUtils.getInstance(activity).getStatu(s, AES);
                        // Uses the same rule as the jump-link request, needing a non-empty payload
                        // and a status of 200; the decrypted text goes to
                        // MobShareUtils.setPlainText.
                        if (!data.isEmpty() && statu == 200) {
                            MobShareUtils.setPlainText(activity, data);
                        } else {
                            String errorEntity = JsonUtils.getInstance(activity).getResultEntity(s, AES);
                            // Any other outcome shows the server's message from the same response
                            // as a toast.
                            IToast.show(activity, errorEntity);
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

    /**
     * 收藏/取消收藏
     */
    public void getddFavorite(String itemId, String goodsMoney, String goodsType) {
        // Sends the item as goodsId together with its price and type to the user favorites route.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", itemId);
        map.put("goodsMoney", goodsMoney);
        map.put("goodsType", goodsType);

        final String AES = getAES();
        final String encrypt = getEncrypt(AES);
        final long t = System.currentTimeMillis();

        Map<String, Object> mapH = new HashMap<>();
        mapH.put("m", "GET");
        mapH.put("r", "/use/user/addFavorite");
        mapH.put("t", t);
        mapH.putAll(map);

        String hmacSHA256 = getHMACSHA256(mapH);
        // The server decides the favourite state; the presenter keeps no local flag and only
        // reflects the reply.
        appComponent.getSystemApiService().getddFavorite(t, encrypt, hmacSHA256, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        String data = JsonUtils.getInstance(activity).getAnalysis(s, AES);
                        if (!data.isEmpty()) {
                            Gson gson = new Gson();
                            Map map = gson.fromJson(data, Map.class);
                            // When the collection value is "cancelCollection" the activity is
                            // marked uncollected, and any other string marks it collected; an
                            // empty payload changes nothing.
                            String collection = (String) map.get("collection");
                            if (collection.equals("cancelCollection")) {
                                activity.setUncollected();
                            } else {
                                activity.setCollected();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are reported only, so the favourite indicator keeps whatever
                        // state it showed before.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
