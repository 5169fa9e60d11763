/*
 * Loads team orders page by page, plus similar-product recommendations, for ArrivedFragment. It
 * follows the same request pattern as the order list presenter: a key from getAES, its getEncrypt
 * form sent with the request, and a getHMACSHA256 signature over method, path, timestamp and query
 * values. Work runs on the io scheduler and callbacks arrive on the main thread. Replies are
 * decoded with the same key by JsonUtils.getAnalysis and parsed with Gson. pageNum lives on the
 * presenter, so refresh and load-more calls must go through a single instance.
 */
package app.order.presenter;

import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.model.personal.TeamOrderDetail;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.ArrivedFragment;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ta.utdid2.device.UTDevice;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 已经到账 P层
public class ArrivedPresenter extends BasePresenter {

  private ArrivedFragment fragment;
  private AppComponent appComponent;
  /**
   * Page offset used only by loadTeamOrders. loadSimilarInfo always asks for page 1.
   */
  private int pageNum = 0;

  public ArrivedPresenter(ArrivedFragment fragment, AppComponent appComponent) {
    this.fragment = fragment;
    this.appComponent = appComponent;
  }

  /**
   * 获取相似商品推荐
   */
  public void loadSimilarInfo() {
    // A fixed first page of 24 recommendations for this device's UTDID, with every value sent as a
    // string.
    Map<String, Object> queryMap = new HashMap<>();
    queryMap.put("deviceType", "UTDID");
    queryMap.put("deviceValue", UTDevice.getUtdid(fragment.getContext()));
    queryMap.put("pageSize", "24");
    queryMap.put("pageNo", "1");

    // 使用通用工具类
    String secretKey = getAES();
    String jsKey = getEncrypt(secretKey);
    // 时间戳
    long timestamp = System.currentTimeMillis();
    String method = "GET";

    // 请求路径
    String path = "/mobile/home/getSimilarInfo2";
    // 构建签名参数Map
    Map<String, Object> signMap = new HashMap<>();
    signMap.put("m", method);
    signMap.put("r", path);
    signMap.put("t", timestamp);
    // 添加查询参数到签名Map
    signMap.put("deviceType", "UTDID");
    signMap.put("deviceValue", UTDevice.getUtdid(fragment.getContext()));
    signMap.put("pageSize", "24");
    signMap.put("pageNo", "1");

    // 生成签名
    String sign = getHMACSHA256(signMap);


    appComponent.getSystemApiService().getSimilarInfo2(timestamp, jsKey, sign,queryMap).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(String s) {


        String json = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, secretKey);


        // Empty decoded text is ignored, and the fragment gets no callback.
        if (!json.isEmpty()) {
          ListHdkSearchItemIdDetailData detailData = new Gson()
                  .fromJson(json, ListHdkSearchItemIdDetailData.class);
          fragment.getSimilarInfo2(detailData);
        }
      }

      @Override
      public void onError(Throwable e) {

        // Errors are only reported. The fragment is not told.
        MobclickAgent.reportError(fragment.getContext(), e);
      }

      @Override
      public void onComplete() {

      }
    });
  }

  /**
   * 团队订单
   */
  public void loadTeamOrders(final boolean type, final String tkStatus, int thisPag) {
    // type true restarts at 0. Otherwise thisPag is added, so with thisPag 1, successive load-more
    // calls send 1, 2, 3.
    if (type) {
      pageNum = 0;
    } else {
      pageNum += thisPag;
    }
    Map<String, Object> queryMap = new HashMap<>();
    queryMap.put("tkStatus", tkStatus);
    queryMap.put("pageNum", pageNum);
    // Here pageSize is the string "20" while pageNum is an int. putAll below copies both as they
    // are into the signature.
    queryMap.put("pageSize", "20");
    // 使用通用工具类
    String secretKey = getAES();
    String jsKey = getEncrypt(secretKey);

    // 时间戳
    long timestamp = System.currentTimeMillis();
    String method = "GET";

    // 请求路径
    String path = "/use/user/myTeamOrders";
    // 构建签名参数Map
    Map<String, Object> signMap = new HashMap<>();
    signMap.put("m", method);
    signMap.put("r", path);
    signMap.put("t", timestamp);
    // 添加查询参数到签名Map
    signMap.putAll(queryMap);

    // 生成签名
    String sign = getHMACSHA256(signMap);

    // The request goes to /use/user/myTeamOrders. The timestamp and sign are computed from the
    // same values held in queryMap.
    appComponent.getSystemApiService().getmyTeamOrders(timestamp, jsKey, sign,queryMap)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
            new Observer<String>() {
              @Override
              public void onSubscribe(Disposable d) {
              }

              @Override
              public void onNext(String s) {


                String json = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, secretKey);

                if (!json.isEmpty()) {
                  // The reply is a JSON array of TeamOrderDetail. type is passed through so the
                  // fragment can tell a refresh from a load-more.
                  Type listType = new TypeToken<List<TeamOrderDetail>>() {
                  }.getType();
                  List<TeamOrderDetail> data = new Gson().fromJson(json, listType);
                  fragment.setMeOrderDetail(type, data);
                } else {
                  // setNotData takes no refresh flag here. pageNum stays advanced even when no
                  // rows came back.
                  fragment.setNotData();
                }

              }

              @Override
              public void onError(Throwable e) {
                // This loader sends the fragment no start or complete notice. On failure the
                // fragment only gets setNetwork(e), and the error is reported.
                fragment.setNetwork(e);

                MobclickAgent.reportError(fragment.getContext(), e);
              }

              @Override
              public void onComplete() {
              }
            });
  }
}
