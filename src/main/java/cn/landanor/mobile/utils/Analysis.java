/*
 * Handles push message payloads. Both entry points first record a push marker in MerchantSession
 * and refresh the stored user id, then parse the JSON message. setAnalysis handles type "0" by
 * navigating with JumpUtils. setAnalysis2 handles type "1004" by asking the backend for an
 * activity URL through getPrivilegeItemId, which then passes it to Authorization. Parse failures
 * and other exceptions are logged and swallowed.
 */
package cn.landanor.mobile.utils;

import android.app.Activity;
import android.content.Context;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.push.PushEntity;
import cn.landanor.mobile.utils.DeviceInfoUtils;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 推送过来的消息处理
 */
public class Analysis {
  /**
   * The jump link is sent as "url" to the getTaobaoActivityUrl route, signed over m, r and t plus
   * the body and sent with an RSA-encrypted AES key. On status 200 a non-empty decoded result goes
   * to Authorization.setPrivilegeItemId, and an empty one does nothing. Any other status toasts
   * the server message.
   */
  public static void getPrivilegeItemId(final Activity activity, String ItemId) {
    Map<String, Object> map = new HashMap<>();
    map.put("url",ItemId);

    // The key is final so the observer can decode the response with the same key whose ciphertext
    // is sent.
    final String AES = DeviceInfoUtils.getAES();
    String encrypt = DeviceInfoUtils.getEncrypt(AES);
    long t = System.currentTimeMillis();

    Map<String, Object> sort = new HashMap<>();
    sort.put("m", "GET");
    sort.put("r", "/mobile/home/getTaobaoActivityUrl");
    sort.put("t", t);
    sort.putAll(map);

    String hS256 = DeviceInfoUtils.getHMACSHA256(sort);
    BaseApplication.getInstance().getAppComponent().getSystemApiService()
        .getTaobaoActivityUrl(t, encrypt, hS256, map)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<String>() {
          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onNext(String s) {
            final String analysis = JsonUtils.getInstance(BaseApplication.getInstance()).getAnalysis(s, AES);
            int statu = JsonUtils.getInstance(BaseApplication.getInstance()).getStatu(s);
            if(statu == 200){
              if(!StringUtils.isEmpty(analysis)){
                Authorization.setPrivilegeItemId(activity, analysis);
              }
            }else{
              final String resultEntity = JsonUtils.getInstance(activity).getResultEntity(s,AES);
              IToast.show(activity,resultEntity);
            }
          }

          @Override
          public void onError(Throwable e) {
            // Request errors are only toasted; no navigation happens.
            IToast.show(activity, e.getMessage());
          }

          @Override
          public void onComplete() {
          }
        });
  }
  /**
   * Here n_extras is expected to be a string holding JSON, so it is parsed a second time. A
   * missing key gives an empty string, which makes that second parse throw, and the exception is
   * logged.
   */
  public static void setAnalysis(Context context, String message) {
    try {
      MerchantSession.getInstance(context).setPushMessage("推送消息");
      // When the session has user info with an id, the id is copied and Constants.JURISDICTION is
      // set to "刷新"; otherwise the stored id is cleared to "".
      if (MerchantSession.getInstance(context).getInfo() != null && MerchantSession.getInstance(context).getInfo().getUserId() != null) {
        MerchantSession.getInstance(context).setUSERId(MerchantSession.getInstance(context).getInfo().getUserId());
        Constants.JURISDICTION = "刷新";
      } else {
        MerchantSession.getInstance(context).setUSERId("");
      }
      JSONObject json = new JSONObject(message);
      final String n_extras = json.optString("n_extras");
      JSONObject object = new JSONObject(n_extras);
      if (object.optString("type").equals("0")) {
        Gson gson = new Gson();
        PushEntity pushEntity = gson.fromJson(object.optString("data"), PushEntity.class);
        if (pushEntity != null) {
          // A missing isLogin value defaults to "1" when jumping.
          if (pushEntity.getIsLogin() != null) {
            JumpUtils.setJump(context, pushEntity.getJumpLink(), 0, pushEntity.getIsLogin());
          } else {
            JumpUtils.setJump(context, pushEntity.getJumpLink(), 0, "1");
          }
        }
      }
    } catch (Exception e) {
      LogUtil.d(e.toString());
    }
  }

  /**
   * Variant for messages where n_extras is a nested object, or where the fields sit at the top
   * level.
   */
  public static void setAnalysis2(Context context, String message) {
    try {
      MerchantSession.getInstance(context).setPushMessage("推送消息");
      if (MerchantSession.getInstance(context).getInfo() != null && MerchantSession.getInstance(context).getInfo().getUserId() != null) {
        MerchantSession.getInstance(context).setUSERId(MerchantSession.getInstance(context).getInfo().getUserId());
        Constants.JURISDICTION = "刷新";
      } else {
        MerchantSession.getInstance(context).setUSERId("");
      }
      JSONObject json;
      // The check is a plain substring test on the raw text. If n_extras is present but not an
      // object, optJSONObject returns null and the message is skipped at the null check.
      if (message.contains("n_extras")) {
        json = new JSONObject(message).optJSONObject("n_extras");
      }else{
        json = new JSONObject(message);
      }
      if(json != null){
        if (json.optString("type").equals("1004")) {
          Gson gson = new Gson();
          PushEntity pushEntity = gson.fromJson(json.optString("data"), PushEntity.class);
          if (pushEntity != null) {
            // The context is cast to Activity; a non-Activity context throws ClassCastException,
            // which the catch below logs.
            getPrivilegeItemId((Activity) context, pushEntity.getJumpLink());
          }
        }
      }
    } catch (Exception e) {
      LogUtil.d(e.toString());
    }
  }
}
