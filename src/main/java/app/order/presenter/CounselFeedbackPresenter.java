/*
 * Fetches consultation-feedback data for CounselFeedbackActivity with one signed GET and hands the
 * decoded key-value map to loadQrCodeImage. The request carries no query parameters, so the
 * signature covers only method, path and timestamp. The key from getAES is sent in getEncrypt form
 * and then reused to decode the reply, which is handled on the main thread.
 */
package app.order.presenter;

import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.CounselFeedbackActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

// 咨询反馈 P层
public class CounselFeedbackPresenter extends BasePresenter {

  private CounselFeedbackActivity activity;
  private AppComponent appComponent;
  private int pageNum = 0;

  public CounselFeedbackPresenter(CounselFeedbackActivity activity, AppComponent appComponent) {
    this.activity = activity;
    this.appComponent = appComponent;
  }

  /**
   * 加载咨询反馈
   */
  public void loadConsultationFeedback() {
    // Stays empty, but is still passed with the request and merged into the signature. Any
    // parameter added here will therefore be signed by the putAll below.
    HashMap<String, Object> queryMap = new HashMap<>();
    // 使用通用工具类
    String secretKey = getAES();
    String jsKey = getEncrypt(secretKey);
    // 时间戳
    long timestamp = System.currentTimeMillis();
    String method = "GET";

    // 请求路径
    String path = "/use/user/getConsultationFeedback";
    // 构建签名参数Map
    Map<String, Object> signMap = new HashMap<>();
    signMap.put("m", method);
    signMap.put("r", path);
    signMap.put("t", timestamp);
    // 添加查询参数到签名Map
    signMap.putAll(queryMap);

    // 生成签名
    String sign = getHMACSHA256(signMap);
    appComponent.getSystemApiService().getConsultationFeedback(timestamp, jsKey, sign,queryMap)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
            new Observer<String>() {
              @Override
              public void onSubscribe(Disposable d) {
              }

              @Override
              public void onNext(String s) {


                // The activity itself serves as the context that JsonUtils needs.
                String json = JsonUtils.getInstance(activity).getAnalysis(s, secretKey);

                if (!json.isEmpty()) {
                  // The decoded text is parsed as a JSON object into a Map. Empty text leads to no
                  // call on the activity at all.
                  Map<String, String> commission = new Gson().fromJson(json, Map.class);
                  activity.loadQrCodeImage(commission);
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
