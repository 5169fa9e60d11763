/*
 * Fetches the user's total revenue for ProfitActivity with a single signed GET request. Like the
 * other presenters, it sends a per-call key from getAES encrypted by getEncrypt, and signs method,
 * route and timestamp with getHMACSHA256. The same key is then used to read the reply. A non-empty
 * result is shown as a Profit. A failure calls showError and is reported to MobclickAgent.
 */
package app.personal.wallet;

import cn.landanor.mobile.ui.BasePresenter;

import cn.landanor.mobile.model.personal.Profit;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.ProfitActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的资产
 */
public class ProfitPresenter extends BasePresenter {
    private ProfitActivity activity;
    private AppComponent appComponent;

    public ProfitPresenter(ProfitActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * On an empty result no activity method is called, so the screen keeps its previous state and
     * no error is shown.
     */
    public void loadTotalRevenue() {
        // 1. 生成密钥并加密
        String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);
        // 2. 准备签名参数
        long timestamp = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put("m", "GET");
        params.put("r", "/use/user/totalrevenue");
        params.put("t", timestamp);
        // 3. 计算签名
        String sign = getHMACSHA256(params);
        // Created after signing and left empty, so the signature covers only m, r and t.
        HashMap<String, Object> map = new HashMap<>();
        appComponent.getSystemApiService().gettotalrevenue(timestamp, encryptedKey, sign, map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // 使用JsonUtils解析响应数据
                        String result = JsonUtils.getInstance(activity).getAnalysis(s, aesKey);
                        if (!result.isEmpty()) {
                            Profit profit = new Gson().fromJson(result, Profit.class);
                            activity.showProfit(profit);
                        }
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Called before the report so the activity can react even if reporting
                        // fails.
                        activity.showError(e);
                        // 友盟	getTotalrevenue	上传
                        com.umeng.analytics.MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
