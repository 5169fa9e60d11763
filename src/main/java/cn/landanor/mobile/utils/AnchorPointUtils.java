/*
 * Reports an analytics event to the /statistic/add route. The event fields form the request body
 * and are signed together with the method, route and timestamp, and the request is sent with an
 * RSA-encrypted AES key. The call is fire-and-forget: responses and errors are ignored.
 */
package cn.landanor.mobile.utils;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.utils.DeviceInfoUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于应用打点和页面统计
 */
public class AnchorPointUtils {

  /**
   * 打点
   * @param module  按钮一级模块
   * @param submodule  按钮二级模块
   * @param type  操作类型
   * @param actionId 按钮Id
   * @param actionName 按钮名称
   */
  public static void anchorPoint(String module, String submodule, String type, String actionId, String actionName) {
    Map<String, Object> map = new HashMap<>();
    String encrypt = DeviceInfoUtils.getEncrypt(DeviceInfoUtils.getAES());
    long currentTimeMillis = System.currentTimeMillis();
    Map<String, Object> sorts = new HashMap<>();
    sorts.put("m", "POST");
    sorts.put("r", "/statistic/add");
    sorts.put("t", currentTimeMillis);

    map.put("module", module);
    map.put("submodule", submodule);
    map.put("type", type);
    map.put("actionId", actionId);
    // An empty actionName is left out of both the body and the signature, so the two stay
    // consistent.
    if(!android.text.TextUtils.isEmpty(actionName)){
      map.put("actionName", actionName);
    }
    sorts.putAll(map);
    String hmacsha256 = DeviceInfoUtils.getHMACSHA256(sorts);

    // The call runs on the IO scheduler, and every callback is empty, so a failed event is
    // silently lost.
    BaseApplication.getInstance().getAppComponent().getSystemApiService()
        .anchorPoint(currentTimeMillis, encrypt, hmacsha256, map)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<String>() {
          @Override
          public void onSubscribe(@NonNull Disposable d) {

          }

          @Override
          public void onNext(@NonNull String s) {

          }

          @Override
          public void onError(@NonNull Throwable e) {

          }

          @Override
          public void onComplete() {

          }

        });
  }
}
