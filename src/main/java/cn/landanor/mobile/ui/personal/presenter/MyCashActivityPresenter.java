/*
 * Loads the withdrawal history page by page for MyCashActivity. nowPage is an offset kept between
 * calls: a refresh resets it to 0, a load-more advances it by pageSize before the request, and a
 * failed load-more steps it back so the same page can be asked for again. Requests are keyed,
 * encrypted and signed like the other presenters in this package. The decoded list, or null, is
 * passed on with the isRefresh flag so the activity knows which kind of load produced it.
 */
package cn.landanor.mobile.ui.personal.presenter;

import android.annotation.SuppressLint;

import cn.landanor.mobile.model.personal.CashRecord;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.MyCashActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCashActivityPresenter extends BasePresenter {
    private AppComponent appComponent;
    private MyCashActivity activity;
    /**
     * Offset sent as pageNum. It is shared between calls, so overlapping load-more calls each move
     * it by pageSize.
     */
    private int nowPage = 0;

    public MyCashActivityPresenter(MyCashActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 查询提现记录
     */
    @SuppressLint("CheckResult")
    public void getfindwithdrawalsRecord(final boolean isRefresh, final int pageSize) {
        // With pageSize 20, a refresh gives 0 and two load-more calls then give 20 and 40; if the
        // second one fails, onError brings it back to 20.
        if (isRefresh) {
            nowPage = 0;
        } else {
            nowPage += pageSize;
        }
        //请求参数
        final Map<String, Object> params2 = new HashMap<>();
        //页码
        params2.put("pageNum", nowPage);
        //每页显示数量
        params2.put("pageSize", "20");

        //AES秘钥
        final String aesKey = getAES();
        //加密AES秘钥
        String encryptKey = getEncrypt(aesKey);
        //请求时间戳
        long time = System.currentTimeMillis();
        //sign值
        Map<String, Object> params3 = new HashMap<>();
        params3.put("m", "GET");
        params3.put("r", "/use/zfb/findwithdrawalsRecord");
        params3.put("t", time);
        params3.putAll(params2);
        String sign = getHMACSHA256(params3);
        appComponent.getSystemApiService().getfindwithdrawalsRecord(time, encryptKey, sign, params2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求数据时使用
                //观察者
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        String ResultE = "";
                        //调用方法传递返回的json和Key值
                        ResultE = JsonUtils.getInstance(activity).getAnalysis(s, aesKey);
                        //调用方法传递返回的json和Key值
                        int statu = JsonUtils.getInstance(activity).getStatu(s, aesKey);

                        // A list is parsed only when the decoded text is non-empty and the status
                        // is 200. Anything else, including a 200 with an empty body, passes null.
                        if (!ResultE.isEmpty() && statu == 200) {
                            //json解析数据
                            Gson gson = new Gson();
                            //返回参数使用集合装载
                            Type type = new TypeToken<List<CashRecord>>() {
                            }.getType();
                            List<CashRecord> List = gson.fromJson(ResultE, type);
                            activity.setfindwithdrawalsRecord(isRefresh, List);
                        } else {
                            activity.setfindwithdrawalsRecord(isRefresh, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //连接失败
                        if (!isRefresh) {
                            // Undoes the advance made before the request, so the next load-more
                            // asks for the same offset; refreshes need no undo because they
                            // restart at 0.
                            nowPage -= pageSize;
                        }
                        // The activity gets the exception and the flag, so it can handle a failed
                        // refresh differently from a failed load-more.
                        activity.setNetwork(e, isRefresh);
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
