/*
 * Drives the favorites screen: it loads pages of favorites and deletes selected goods or all
 * favorites through the app's API service, then calls back into CollectActivity with the outcome.
 * Every request takes the same steps: make a fresh AES key, encrypt it, take a millisecond
 * timestamp, and sign a map of method, route, timestamp and parameters with getHMACSHA256. The
 * plain key is held by the callback to decode the reply. Network work runs on the IO scheduler and
 * the callbacks on the Android main thread. pageIndex is the one piece of state kept between
 * calls; it is moved before a load and stepped back when a load fails.
 */
package app.ui.collect.presenter;

import android.net.Uri;

import cn.landanor.mobile.model.personal.collect.FindFavorite;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.collect.CollectActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import cn.landanor.mobile.ui.BasePresenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectPresenter extends BasePresenter {

    private AppComponent appComponent;

    private CollectActivity activity;

    /**
     * Sent as pageNum. Reset to 0 on refresh, advanced by nowPage otherwise, and stepped back by
     * the same amount when a non-refresh load fails.
     */
    private int pageIndex = 0; // 当前页数

    public CollectPresenter(CollectActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * Asks the server to remove every favorite. On status 200 the activity clears its list and
     * reloads; any other status leaves the screen as it is.
     */
    public void deleteAllFavorites() {
        Map<String, Object> data = new HashMap<>();

        // 1. 生成 AES 密钥
        final String aesKey = getAES();
        // The encrypted key goes out with the request, while the plain aesKey stays final so the
        // anonymous Observer can decode the reply with it.
        final String encryptedAesKey = getEncrypt(aesKey);

        // 2. 获取当前时间戳（毫秒级）
        long timestamp = System.currentTimeMillis();

        // 3. 生成签名
        Map<String, Object> params = new HashMap<>();
        params.put("m", "GET");
        params.put("r", "/use/user/deleteFavoriteAll");
        params.put("t", timestamp);
        // Merging data keeps the signed parameters equal to the ones sent; here it adds nothing
        // because data is empty, so only m, r and t are signed.
        params.putAll(data);

        String sign = getHMACSHA256(params);

        appComponent.getSystemApiService()
                .getdeleteFavoriteAll(timestamp, encryptedAesKey, sign, data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String data) {
                int statu = JsonUtils.getInstance(activity).getStatu(data, aesKey);
                if (statu == 200) {
                    activity.clearAndReload();
                }
            }

            @Override
            public void onError(Throwable t) {
                // Failures are only reported to analytics; the screen is not told about them.
                MobclickAgent.reportError(activity, t);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Deletes the goods whose ids arrive in one string, sent as goodsIds. On status 200 the
     * activity removes its selected rows.
     */
    public void deleteGoods(String ids) {
        Map<String, Object> data = new HashMap<>();
        data.put("goodsIds", ids);

        // 1. 生成 AES 密钥
        final String aesKey = getAES();
        final String encryptedAesKey = getEncrypt(aesKey);

        // 2. 获取当前时间戳（毫秒级）
        long timestamp = System.currentTimeMillis();
        // 3. 生成签名
        Map<String, Object> params = new HashMap<>();
        params.put("m", "GET");
        params.put("r", "/use/user/deleteGoods");
        params.put("t", timestamp);
        // The signature covers the Uri.encode form of the ids while data carries them unencoded;
        // for example "3,7" is signed as "3%2C7" but sent as "3,7".
        params.put("goodsIds", Uri.encode(ids, "UTF-8"));

        String sign = getHMACSHA256(params);

        appComponent.getSystemApiService()
                .getdeleteGoods(timestamp, encryptedAesKey, sign, data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String data) {
                int statu = JsonUtils.getInstance(activity).getStatu(data, aesKey);
                if (statu == 200) {
                    activity.deleteSelected();
                }
            }

            @Override
            public void onError(Throwable t) {
                MobclickAgent.reportError(activity, t);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads one page of ten favorites. With refresh the page resets to 0; otherwise nowPage is
     * added, so pageIndex 2 with nowPage 1 requests pageNum 3. The activity gets either the parsed
     * list or an empty or error state, each with the refresh flag passed along.
     */
    public void loadFavorites(final boolean refresh, final int nowPage) {
        if (refresh) {
            pageIndex = 0;
        } else {
            pageIndex += nowPage;
        }
        Map<String, Object> data = new HashMap<>();

        data.put("pageNum", pageIndex);
        data.put("pageSize", 10);


        // 1. 生成 AES 密钥
        final String aesKey = getAES();
        final String encryptedAesKey = getEncrypt(aesKey);

        // 2. 获取当前时间戳（毫秒级）
        long timestamp = System.currentTimeMillis();
        // 3. 生成签名
        Map<String, Object> params = new HashMap<>();
        params.put("m", "GET");
        params.put("r", "/use/user/findFavorite");
        params.put("t", timestamp);
        // pageNum and pageSize are signed together with m, r and t, so the signed map holds the
        // same values that data sends.
        params.putAll(data);

        String sign = getHMACSHA256(params);
        appComponent.getSystemApiService().getfindFavorite(timestamp, encryptedAesKey, sign, data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String data) {
                // Both calls decode the reply with the same aesKey. An empty decoded body or a
                // non-200 status ends the handling here.
                String analysis = JsonUtils.getInstance(activity).getAnalysis(data, aesKey);
                int statu = JsonUtils.getInstance(activity).getStatu(data, aesKey);
                if (analysis.isEmpty() || statu != 200) {
                    // The page step is undone only for a failed status on a non-refresh load. An
                    // empty body with status 200 keeps the advanced pageIndex, so the next load
                    // asks for the page after it.
                    if (!refresh && statu != 200) {
                        pageIndex -= nowPage;
                    }
                    activity.showEmptyState(refresh);
                    return;
                }
                // Gson needs the anonymous TypeToken subclass to keep the List<FindFavorite>
                // element type at runtime.
                Type listType = new TypeToken<List<FindFavorite>>() {
                }.getType();
                List<FindFavorite> favorites = new Gson().fromJson(analysis, listType);
                activity.showFavorites(refresh, favorites);
            }

            @Override
            public void onError(Throwable t) {
                // A failed request also rolls back the page step on a non-refresh load, so a retry
                // asks for the same page again.
                if (!refresh) {
                    pageIndex -= nowPage;
                }
                activity.showLoadError(refresh, t);
                MobclickAgent.reportError(activity, t);
            }

            @Override
            public void onComplete() {
            }
        });

    }
}
