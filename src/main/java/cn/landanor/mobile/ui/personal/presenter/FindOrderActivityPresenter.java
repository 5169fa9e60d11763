/*
 * Sends an order id to the lookup route and tells FindOrderActivity whether the server returned a
 * decodable result. Each request makes a fresh key with getAES and sends its encrypted form, a
 * timestamp, and a sign over method, route, timestamp and orderId. The reply is decoded on the
 * main thread with the plain key. A non-empty result only triggers setSuccess and its content is
 * never parsed; an empty one shows the server's message instead.
 */
package cn.landanor.mobile.ui.personal.presenter;

import android.annotation.SuppressLint;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.FindOrderActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FindOrderActivityPresenter extends BasePresenter {
    private AppComponent mAppComponent;
    private FindOrderActivity mActivity;

    public FindOrderActivityPresenter(FindOrderActivity mActivity, AppComponent mAppComponent) {
        this.mActivity = mActivity;
        this.mAppComponent = mAppComponent;
    }

    @SuppressLint("CheckResult")
    public void getLookup(final String orderId) {
        /**
         * 请求参数
          */
        final Map<String, Object> params2 = new HashMap<>();
        //订单id
        params2.put("orderId", orderId);

        //AES秘钥
        final String aesKey = getAES();
        //加密AES秘钥
        String encryptKey = getEncrypt(aesKey);
        //请求时间戳
        long time = System.currentTimeMillis();
        //sign值
        Map<String, Object> params3 = new HashMap<>();
        params3.put("m", "GET");
        params3.put("r", "/mobile/home/getLookup");
        params3.put("t", time);
        // orderId goes into the sign map so the sign covers the same query the request sends.
        params3.putAll(params2);
        String sign = getHMACSHA256(params3);
        mAppComponent.getSystemApiService().getLookup(time, encryptKey, sign, params2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求数据时使用
                //观察者
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        String Success;
                        //传递返回的Json和Key值
                        Success = JsonUtils.getInstance(mActivity).getAnalysis(s, aesKey);
                        //判断Success是否为空
                        if (!Success.isEmpty()) {
                            // Only the presence of a decoded result counts here; the status code
                            // is never checked.
                            mActivity.setSuccess();
                        } else {
                            //传递返回的json和Key值
                            String ResultEntity = JsonUtils.getInstance(mActivity).getResultEntity(s, aesKey);
                            // The message text comes from the same reply, decoded with the same
                            // key.
                            IToast.show(mActivity, ResultEntity);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only reported to analytics, so the user sees nothing and the
                        // activity gets no callback.
                        MobclickAgent.reportError(mActivity, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
