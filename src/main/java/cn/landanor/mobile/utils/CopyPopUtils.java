/*
 * Drives the clipboard search popup. superSearch reads the clipboard and calls getSearchSuperTitle
 * only when the stored clipboard record equals a marker string and the clipboard differs from it.
 * getSearchSuperTitle stores the text as the new record, sends it encrypted and signed to the
 * popup endpoint on an io thread, and on the main thread branches on the decrypted status to show
 * a ClipBoardPopup, hand off to JDPull, open login, show a toast, or fall through to
 * getPddUrlGenerate. The singleton keeps the current popup and a weak reference to the activity;
 * setbullet and getPddUrlGenerate read that reference, so one of the two entry points must run
 * first. Each request pairs a fresh AES key and its encrypted form with an HMAC-SHA256 signature
 * over method, route and timestamp.
 */
package cn.landanor.mobile.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.clipboard.ClipBoardPopup;
import app.clipboard.ReplicationFinishedPopup;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.PopupData;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.utils.DeviceInfoUtils;
import cn.landanor.mobile.utils.jd.JDPull;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.pdd.PddUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CopyPopUtils {

    /**
     * Created eagerly; its popup and activity reference are shared by every caller.
     */
    private static CopyPopUtils instance = new CopyPopUtils();

    /**
     * The one popup owned here at a time; before a new one is assigned,
     * isClipboardPopwindowShowing dismisses the old one if it is showing.
     */
    private ClipBoardPopup popwindow;

    private CopyPopUtils() {

    }

    /**
     * Weak, so a finished activity can be collected while the singleton lives on; every reader
     * must null-check get().
     */
    private WeakReference<Activity> weakReference;

    public static CopyPopUtils getInstance() {
        return instance;
    }


    /**
     * Dismisses the current popup if it is showing and reports whether it was; every caller here
     * ignores the result and uses it only for the dismissal.
     */
    private boolean isClipboardPopwindowShowing() {
        boolean isShowing = !Null.isNull(popwindow) && (popwindow.isShowing());
        if (isShowing) {
            popwindow.dismiss();
        }
        return isShowing;
    }

    /**
     * 拼多多 推广链接生成并跳转
     */
    public void getPddUrlGenerate() {
        // weakReference is assigned in superSearch or getSearchSuperTitle, one of which has run
        // first; a collected activity means nothing is requested.
        final Activity activity = weakReference.get();
        if (activity == null) {
            return;
        }
        Map<String, Object> bodyParams = new HashMap<>();
        // A new key for each request; the same key is captured by onNext to decrypt the response.
        final String aesKey = DeviceInfoUtils.getAES();// 随机获取AES密钥
        String secretCode = DeviceInfoUtils.getEncrypt(aesKey);// 加密密钥，获取密文
        long second = System.currentTimeMillis();//毫秒时间戳

        Map<String, Object> urlParams = new HashMap<>();
        urlParams.put("m", "GET");//必传
        urlParams.put("r", "/mobile/homePage/pddUrlGenerate");//必传
        // The signature covers only method, route and timestamp; the body map for this call stays
        // empty.
        urlParams.put("t", second);
        String signCode = DeviceInfoUtils.getHMACSHA256(urlParams);

        BaseApplication.getInstance().getAppComponent().getSystemApiService().pddUrlGenerate(second, secretCode,
                signCode, bodyParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // Decrypts the response with the aesKey captured above; an empty result
                        // ends the callback with nothing shown.
                        String result = JsonUtils.getInstance(activity).getAnalysis(s, aesKey);
                        if (TextUtils.isEmpty(result)) {
                            return;
                        }
                        JSONObject jsonObject = JSON.parseObject(result);
                        String schemaUrl = jsonObject.getString("schemaUrl");
                        String mobileUrl = jsonObject.getString("mobileUrl");
                        String pagePath = null;
                        String originId = null;
                        String flagCode = "0";
                        // The optional keys are read inside try, so if reading fails the defaults
                        // stay: null pagePath and originId, and flagCode "0".
                        try {
                            pagePath = jsonObject.getString("pagePath");
                            originId = jsonObject.getString("userName");
                            flagCode = jsonObject.getString("authorization");//0 唤起小程序
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Order of choice: the mini-program when originId and pagePath are both
                        // present and authorization is "0"; otherwise the schemaUrl deep link if
                        // the Pdd app is installed; otherwise mobileUrl through JumpUtils. A
                        // missing authorization key reads as null, not "0", so it skips the
                        // mini-program.
                        if (!StringUtils.isEmpty(originId) && !StringUtils.isEmpty(pagePath) && "0".equals(flagCode)){
                            WxHelper.getInstance().openWxMinPro(activity,originId,pagePath, Constants.wxAppId);
                        } else if (PddUtils.isPkgInstalledPdd(activity)) {//手机安装过拼多多客户端
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri uri = Uri.parse(schemaUrl);
                            intent.setData(uri);    //为要开启的intent设置要打开的uri
                            activity.startActivity(intent);
                        } else {
                            JumpUtils.setJump(activity, mobileUrl, 0,"0");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 根据剪贴板内容请求弹窗
     */
    public void getSearchSuperTitle(final String str, final Activity activity) {
        // The text is recorded before the request is sent, so superSearch will not request the
        // same clipboard content again even if this request fails.
        MerchantSession.getInstance(activity).setShearPlate(str);
        // setbullet and getPddUrlGenerate read the activity from here, as after superSearch
        weakReference = new WeakReference<>(activity);
        final String s = Uri.encode(str, "UTF-8");
        Map<String, Object> bodyParams = new HashMap<>();

        if (s != null) {
            bodyParams.put("str", s);
        }

        final String aesKey = DeviceInfoUtils.getAES();// 随机获取AES密钥
        String secretCode = DeviceInfoUtils.getEncrypt(aesKey);// 加密密钥，获取密文
        long second = System.currentTimeMillis();//毫秒时间戳

        Map<String, Object> urlParams = new HashMap<>();
        urlParams.put("m", "GET");//必传
        urlParams.put("r", "/mobile/home/getPopup");//必传
        urlParams.put("t", second);
        if (s != null) {
            // The signed value is s encoded once more, while the body carries s itself.
            urlParams.put("str", Uri.encode(s, "UTF-8"));
        }
        String signCode = DeviceInfoUtils.getHMACSHA256(urlParams);

        BaseApplication.getInstance().getAppComponent().getSystemApiService().getPopup(second, secretCode,
                signCode, bodyParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        // First child of the activity's content frame; it anchors every popup
                        // shown in this callback.
                        final View mRoot = ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                        String result = JsonUtils.getInstance(activity).getAnalysis(s, aesKey);
                        int statu = JsonUtils.getInstance(activity).getStatu(s, aesKey);
                        // result.isEmpty() is called directly, so getAnalysis must return a
                        // non-null string for every status.
                        if (!result.isEmpty() && statu == 200) {
                            final PopupData popupData = new Gson().fromJson(result, PopupData.class);
                            // A null parse result shows the empty popup instead of calling
                            // setbullet.
                            if (!Null.isNull(popupData)) {
                                setbullet(popupData, str, mRoot);
                            } else {
                                isClipboardPopwindowShowing();
                                popwindow = ClipBoardPopup.createEmpty(activity);
                                popwindow.showCentered(mRoot);
                            }
                            // The task tip toast and the delayed popup below are independent of
                            // which clipboard popup was just shown.
                            if (popupData != null && popupData.taskTip != null && !popupData.taskTip.isEmpty()) {
                                IToast.publicCustomToast(activity, popupData.taskTip);
                            }
                            if (popupData != null && !TextUtils.isEmpty(popupData.redPopUpUrl) && !TextUtils.isEmpty(popupData.redPopupBannerImgUrl)) {
                                // 延时显示弹窗
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        PopupWindow replicationFinishedPopup = new ReplicationFinishedPopup(activity, popupData);
                                        if (mRoot != null && !MiscellaneousUtils.isDestroy(activity)) {
                                            replicationFinishedPopup.showAtLocation(mRoot, Gravity.CENTER, 0, 0);
                                        }
                                    }
                                }, 3000);
                            }
                        } else if (!result.isEmpty() && statu == 281) {
                            // Status 281 passes the decrypted result to JDPull, and the activity
                            // is then finished.
                            JDPull.setPull(activity, result);
                            //结束当前一页
                            activity.finish();
                        } else if (!result.isEmpty() && statu == 199) {
                            //唤起登录页面
                            Intent intent1 = new Intent(activity, LoginActivity.class);
                            activity.startActivity(intent1);
                            activity.finish();
                        } else if (!result.isEmpty() && statu == 601) {
                            IToast.show(activity, result);
                            activity.finish();
                        } else if (statu == 201) {
                            isClipboardPopwindowShowing();
                            popwindow = ClipBoardPopup.createEmpty(activity);
                            popwindow.showCentered(mRoot);
                        } else if (statu == 401) {
                            // Status 401 resets the clipboard record to the marker so the next
                            // superSearch requests again; the Pdd link is then requested only for
                            // a logged-in session.
                            MerchantSession.getInstance(activity).setShearPlate("demoappsupersearch&&2019&&666");
                            if (MerchantSession.getInstance(activity).isLogin()) {
                                getPddUrlGenerate();
                            }
                        } else if (statu == 199) {
                            // Reached only with status 199 and an empty result, because the
                            // earlier 199 branch takes non-empty results; it only resets the
                            // marker.
                            MerchantSession.getInstance(activity).setShearPlate("demoappsupersearch&&2019&&666");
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
     * Chooses the popup from the decoded data. An empty list gives the empty popup, and a dialog
     * for itemType "pdd" gets the button variant built from the first item. A dialog for any other
     * type needs a coupon or a positive fanli on its first item, or it too shows the empty popup.
     * Without a dialog, the raw text goes to createForPopup.
     */
    public void setbullet(PopupData popupData, String str, View mRoot) {
        // Reads the activity stored by an entry point rather than taking it as a parameter, so it
        // must follow superSearch or getSearchSuperTitle.
        Activity activity = weakReference.get();
        if (activity == null) {
            return;
        }
        List<ClassifyItemList> data = popupData.data;
        if (CollectionUtils.isEmpty(data)) {
            isClipboardPopwindowShowing();
            popwindow = ClipBoardPopup.createEmpty(activity);
            popwindow.showCentered(mRoot);
        } else if (popupData.isShowDialog() && "pdd".equals(popupData.itemType)) {
            isClipboardPopwindowShowing();
            popwindow = ClipBoardPopup.createWithButtons(activity, data.get(0), popupData.showCollectBtn, popupData.showOrderBtn);
            popwindow.showCentered(mRoot);
        } else if (popupData.isShowDialog() && !"pdd".equals(popupData.itemType)) {
            ClassifyItemList itemList = data.get(0);
            double fanli = 0.00;
            if (!StringUtils.isEmpty(itemList.getFanliMoney())) {
                // Double.parseDouble throws on non-numeric text; "1.50" gives 1.5.
                fanli = Double.parseDouble(itemList.getFanliMoney());
            }
            // Example: coupon "0" with fanli "0.00" shows the empty popup, while coupon "0" with
            // fanli "0.5" shows the item popup.
            if ((TextUtils.isEmpty(itemList.getCouponMoney()) || TextUtils.equals("0", itemList.getCouponMoney())) && fanli <= 0) {
                isClipboardPopwindowShowing();
                popwindow = ClipBoardPopup.createEmpty(activity);
                popwindow.showCentered(mRoot);
                return;
            }
            isClipboardPopwindowShowing();
            popwindow = ClipBoardPopup.createForItem(activity, itemList);
            popwindow.showCentered(mRoot);
        } else {
            isClipboardPopwindowShowing();
            popwindow = ClipBoardPopup.createForPopup(activity, str, popupData);
            popwindow.showCentered(mRoot);
        }
    }

    /**
     * 判断是否有超级搜索
     */
    public void superSearch(Activity activity) {
        // Closes any popup left over from an earlier activity before the reference is replaced.
        if (popwindow != null) {
            if (popwindow.isShowing()) popwindow.dismiss();
        }
        weakReference = new WeakReference<>(activity);
        final Activity mContext = weakReference.get();
        if (mContext == null) {
            return;
        }
        // The literal text "null" is treated the same as empty clipboard content.
        String aContent = MiscellaneousUtils.getClipContent();
        if (!TextUtils.isEmpty(aContent) && !TextUtils.equals("null", aContent)) {
            String strA = MerchantSession.getInstance(activity).getShearPlate();
            boolean isDifference = !TextUtils.equals(strA, aContent);//判断剪切板是否一致
            // getSearchSuperTitle overwrites the record with the clipboard text, so later calls
            // request nothing until a status 401 or an empty-result 199 resets it to the marker.
            if (TextUtils.equals("demoappsupersearch&&2019&&666", strA) & isDifference) {//记录为初始值且剪贴板内容不同时才请求接口
                // Skips the request if the activity is already being torn down.
                if (MiscellaneousUtils.isDestroy(mContext)) {
                    return;
                }
                getSearchSuperTitle(aContent, mContext);
            }
        }
    }
}
