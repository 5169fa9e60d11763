/*
 * Looks up order records by an order id for OrderSearchResultActivity, through two loads that
 * differ only in the API method called and the route they sign. Each load puts the id in a request
 * body, builds a signed parameter map and an encrypted token, sends the call on an I/O thread and
 * handles the reply on the main thread. The reply is decoded by JsonUtils with the same token,
 * parsed by Gson into a MeOrderDetail list and handed to the activity. Empty decoded text or a
 * failed request switches the activity to its empty or error view instead.
 */
package app.order.presenter;

import android.net.Uri;

import cn.landanor.mobile.ui.BasePresenter;

import cn.landanor.mobile.model.personal.MeOrderDetail;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.OrderSearchResultActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailPresenter extends BasePresenter {

    /**
     * Held for the presenter's whole life; every callback below reaches the screen only through
     * this reference, via getActivity.
     */
    private OrderSearchResultActivity activity;
    private AppComponent appComponent;

    public OrderDetailPresenter(OrderSearchResultActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * queryText goes into the body unchanged but into the signed map in its Uri.encode form, so an
     * id such as "A 1" is sent as "A 1" and signed as "A%201".
     */
    public void loadOrderDetail(String queryText) {
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("orderId", queryText);
        // The raw token is kept final because onNext needs it to decode the reply; only its
        // getEncrypt form goes out with the request.
        final String token = getAES();
        String encryptToken = getEncrypt(token);
        // A single clock read feeds both the signed t entry and the timestamp argument of the
        // call, so the two always carry the same value.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        // 准备签名所需的参数，包括请求方法、路径、时间戳和查询参数
        signParams.put("m", "GET");
        // Route string signed for this request; loadTeamOrder signs a different route with
        // otherwise the same keys.
        signParams.put("r", "/mobile/home/findOrderIdDetail");
        signParams.put("t", timestamp);
        signParams.put("orderId", Uri.encode(queryText, "UTF-8"));
        // 使用签名参数来生成实际的签名
        String sign = getHMACSHA256(signParams);
        appComponent.getSystemApiService()
                .getfindOrderIdDetail(timestamp, encryptToken, sign, requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // getAnalysis gets the raw response and the token created for this load;
                        // an empty result is the only case checked before Gson parsing.
                        String result = JsonUtils.getInstance(getActivity(OrderDetailPresenter.this)).getAnalysis(s, token);
                        if (!result.isEmpty()) {
                            Type listType = new TypeToken<List<MeOrderDetail>>() {
                            }.getType();
                            // 使用 Gson 解析 JSON 字符串为对象列表
                            List<MeOrderDetail> strapi = new Gson().fromJson(result, listType);
                            // The flag is true for every parsed reply, including a "[]" text,
                            // which Gson turns into an empty list.
                            getActivity(OrderDetailPresenter.this).showOrderDetails(true, strapi);

                        } else {
                            // Empty decoded text shows the empty state rather than the error view,
                            // and Gson is not called.
                            getActivity(OrderDetailPresenter.this).updateEmptyState();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error view is shown first, then the throwable is reported to Umeng
                        // analytics with the activity as context.
                        getActivity(OrderDetailPresenter.this).showErrorView();
                        MobclickAgent.reportError(getActivity(OrderDetailPresenter.this), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Static accessor the anonymous observers use; it returns the activity given to the
     * constructor.
     */
    public static OrderSearchResultActivity getActivity(OrderDetailPresenter orderDetailPresenter) {
        return orderDetailPresenter.activity;
    }

    /**
     * Same flow as loadOrderDetail for a team order: it signs the /mobile/home/teamOrder route and
     * calls findTeamOrderByID, and its reply goes through the same MeOrderDetail parsing and the
     * same activity methods.
     */
    public void loadTeamOrder(String queryText) {
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("orderId", queryText);
        final String token = getAES();
        String encryptToken = getEncrypt(token);
        long timestamp = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        // 准备签名所需的参数，包括请求方法、路径、时间戳和查询参数
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/teamOrder");
        signParams.put("t", timestamp);
        signParams.put("orderId", Uri.encode(queryText, "UTF-8"));
        // 使用签名参数来生成实际的签名
        String sign = getHMACSHA256(signParams);
        appComponent.getSystemApiService()
                .findTeamOrderByID(timestamp, encryptToken, sign, requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String result = JsonUtils.getInstance(getActivity(OrderDetailPresenter.this)).getAnalysis(s, token);
                        if (!result.isEmpty()) {
                            Type listType = new TypeToken<List<MeOrderDetail>>() {
                            }.getType();
                            // 使用 Gson 解析 JSON 字符串为对象列表
                            List<MeOrderDetail> strapi = new Gson().fromJson(result, listType);
                            getActivity(OrderDetailPresenter.this).showOrderDetails(true, strapi);

                        } else {
                            // As in loadOrderDetail, empty decoded text leads to the empty state,
                            // not the error view.
                            getActivity(OrderDetailPresenter.this).updateEmptyState();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getActivity(OrderDetailPresenter.this).showErrorView();
                        MobclickAgent.reportError(getActivity(OrderDetailPresenter.this), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
