/*
 * Loads the user's order list page by page, plus a block of similar-product recommendations, for
 * AllMyOrderFragment. Each loader works the same way. It fills a query map and gets a key from
 * getAES. It sends getEncrypt of that key with the request and signs the method, path, timestamp
 * and query values with getHMACSHA256. It then runs the call on the io scheduler and delivers
 * callbacks on the Android main thread. The same key decodes the reply through
 * JsonUtils.getAnalysis before Gson parses it. pageNum persists between order loads, so refresh
 * and load-more calls share it.
 */
package app.order.presenter;

import android.text.TextUtils;

import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.model.personal.MeOrderDetail;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.AllMyOrderFragment;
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

// 所有我的订单 P层
public class AllMyOrderPresenter extends BasePresenter {

  private AllMyOrderFragment fragment;
  private AppComponent appComponent;
  /**
   * Page offset sent as pageNum. It is reset to 0 on refresh and grows by thisPag on load-more, so
   * its value only means something across successive calls on this same presenter.
   */
  private int pageNum = 0;

  public AllMyOrderPresenter(AllMyOrderFragment fragment, AppComponent appComponent) {
    this.fragment = fragment;
    this.appComponent = appComponent;
  }

  /**
   * 获取我的订单明细
   */
  public void loadMeOrderDetail(final boolean type,final String tkStatus, String orderType, int thisPag,String topAppUserOrder) {
    // The fragment is told a load has begun before anything else. onComplete and onError both
    // later call getMeOrderDetailComplete to close that state.
    fragment.getMeOrderDetailStart();
    // type true means refresh, which starts over at 0. Otherwise thisPag is added: from 0 with
    // thisPag 1, successive load-more calls send 1, then 2, then 3.
    if (type) {
      pageNum = 0;
    } else {
      pageNum += thisPag;
    }
    Map<String, Object> queryMap = new HashMap<>();
    queryMap.put("tkStatus", tkStatus);
    queryMap.put("pageNum", pageNum);
    queryMap.put("pageSize", 20);
    queryMap.put("orderType", orderType);
    // topAppUserOrder is added only when it is non-null and non-empty, so when absent it is also
    // left out of the signature.
    if(!TextUtils.isEmpty(topAppUserOrder)){
      queryMap.put("topAppUserOrder", topAppUserOrder);
    }
    // 使用通用工具类
    String secretKey = getAES();
    // The plain secretKey stays local and later decodes the reply. Only the value from getEncrypt
    // goes out with the request.
    String jsKey = getEncrypt(secretKey);

    // 时间戳
    long timestamp = System.currentTimeMillis();
    String method = "GET";

    // 请求路径
    String path = "/mobile/home/getMeOrderDetail";
    // 构建签名参数Map
    Map<String, Object> signMap = new HashMap<>();
    signMap.put("m", method);
    signMap.put("r", path);
    // The timestamp is read once and used both here and as the request argument, so the signed t
    // matches the t that is sent.
    signMap.put("t", timestamp);
    // 添加查询参数到签名Map
    signMap.putAll(queryMap);

    // 生成签名
    String sign = getHMACSHA256(signMap);

    // putAll has already copied every query entry into signMap. A parameter put into queryMap
    // after that point would be sent but not signed.
    appComponent.getSystemApiService().getMeOrderDetail(timestamp, jsKey, sign,queryMap)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(String s) {

        // The reply is decoded with the same secretKey created for this request. An empty result
        // counts as no data.
        String json = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, secretKey);

        if (!json.isEmpty()) {
          Type listType = new TypeToken<List<MeOrderDetail>>() {
          }.getType();
          // Parses a JSON array into a list of MeOrderDetail. type is passed through so the
          // fragment knows whether this was a refresh or a load-more.
          List<MeOrderDetail> data = new Gson().fromJson(json, listType);
          fragment.setMeOrderDetail(type, data);
        } else {
          // Empty decoded text ends up here. pageNum is not rolled back, so the next load-more
          // still advances from the value just sent.
          fragment.setNotData(type);
        }

      }

      @Override
      public void onComplete() {
        fragment.getMeOrderDetailComplete();
      }

      @Override
      public void onError(Throwable e) {
        // On failure the fragment gets the Throwable and the error goes to
        // MobclickAgent.reportError. The loading state is then closed, just as onComplete would
        // close it.
        fragment.setNetwork(e);

        MobclickAgent.reportError(fragment.getContext(), e);
        fragment.getMeOrderDetailComplete();
      }
    });
  }

  /**
   * 获取相似商品推荐
   */
  public void loadSimilarInfo() {
    // Always asks for the first page of 24 items, with the device's UTDID as the device value. All
    // values are strings.
    Map<String, Object> queryMap = new HashMap<>();
    queryMap.put("pageSize", "24");
    queryMap.put("pageNo", "1");
    queryMap.put("deviceType", "UTDID");
    queryMap.put("deviceValue", UTDevice.getUtdid(fragment.getContext()));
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
    // This signMap is filled entry by entry rather than with putAll. Any change to queryMap must
    // be copied here by hand with the identical value, or the signature will not match what is
    // sent.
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
        // Non-empty text is parsed as one ListHdkSearchItemIdDetailData object. Empty text is
        // dropped without any fragment callback.
        String json = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, secretKey);
        if (!json.isEmpty()) {
          ListHdkSearchItemIdDetailData detailData = new Gson()
                  .fromJson(json, ListHdkSearchItemIdDetailData.class);
          fragment.getSimilarInfo2(detailData);
        }
      }

      @Override
      public void onError(Throwable e) {

        // Failures are only reported. The fragment gets no callback, so what it shows for
        // recommendations is left unchanged.
        MobclickAgent.reportError(fragment.getContext(), e);
      }

      @Override
      public void onComplete() {

      }
    });
  }
}
