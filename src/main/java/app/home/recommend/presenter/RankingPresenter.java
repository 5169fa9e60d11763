/*
 * Fetches the ranking announcement and banner entries for RankingActivity. Each load method builds
 * its query map and takes an AES key from the base presenter, sending only the encrypted form. It
 * signs the method, route, timestamp and query with getHMACSHA256, then calls the API service on
 * the io scheduler and handles the reply on the Android main thread. The reply is decoded through
 * JsonUtils with the same key and parsed with Gson before the activity is called back. The
 * activity and AppComponent are set once in the constructor, and the observers reach the activity
 * through getActivity.
 */
package app.home.recommend.presenter;

import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.home.recommend.Annunciation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.RankingActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankingPresenter extends BasePresenter {
    private AppComponent appComponent;
    private RankingActivity activity;

    public RankingPresenter(RankingActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    private int pageNum = 0;
    /**
     * Shows a loading dialog while the request runs. Only a non-empty decoded reply that parses to
     * a non-null Annunciation reaches showAnnunciation; in every other case the activity only sees
     * the dialog dismissed.
     */
    public void loadAnnunciation(final String proclamationType, String rankType) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("proclamationType", proclamationType);
        requestParams.put("rankType", rankType);

        // The observer captures the plain key and uses it to decode this reply, while the
        // encrypted copy travels with the request.
        String aesKey = getAES();
        String encryptedAesKey = getEncrypt(aesKey);

        // The same timestamp is signed and sent, so the t inside the signature matches the one
        // passed to the call.
        long timestamp = System.currentTimeMillis();

        // 生成服务器所需的签名
        Map<String, Object> paramsForSign = new HashMap<>();
        paramsForSign.put("m", "GET");
        paramsForSign.put("r", "/mobile/community/getAnnunciation");
        paramsForSign.put("t", timestamp);
        // Request keys go in last, so a key named m, r or t would replace the signed value;
        // proclamationType and rankType do not collide with them.
        paramsForSign.putAll(requestParams);

        String sign = getHMACSHA256(paramsForSign);

        // Subscribing starts the request; the network work runs on the io scheduler and every
        // callback below runs on the main thread, where the activity's dialog and view calls are
        // made.
        appComponent.getSystemApiService().getAnnunciation(timestamp, encryptedAesKey, sign, requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                getActivity(RankingPresenter.this).showLoadingDialog();
            }

            @Override
            public void onNext(String s) {
                String analysis = JsonUtils.getInstance(getActivity(RankingPresenter.this)).getAnalysis(s, aesKey);
                if (!analysis.isEmpty()) {
                    Gson gson = new Gson();
                    Annunciation annunciation = gson.fromJson(analysis, Annunciation.class);
                    if (annunciation != null) {
                        getActivity(RankingPresenter.this).showAnnunciation(annunciation);
                    }
                }
                // The dialog is dismissed in onNext, onError and onComplete, so each ending closes
                // it; after a success, onComplete dismisses it a second time if it follows.
                getActivity(RankingPresenter.this).dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                getActivity(RankingPresenter.this).dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                getActivity(RankingPresenter.this).dismissLoadingDialog();
            }
        });
    }

    /**
     * Loads banner entries without a loading dialog. An empty decoded reply, a JSON null or an
     * empty list all become showBanner(null). A failure reaches the empty onError, so showBanner
     * is not called and the banner stays as it was.
     */
    public void loadBanner(String bannerType) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("bannerType", bannerType);

        String aesKey = getAES();
        String encryptedAesKey = getEncrypt(aesKey);

        long timestamp = System.currentTimeMillis();

        // 生成服务器所需的签名
        Map<String, Object> paramsForSign = new HashMap<>();
        paramsForSign.put("m", "GET");
        paramsForSign.put("r", "/mobile/community/getBanner");
        paramsForSign.put("t", timestamp);
        paramsForSign.putAll(requestParams);

        String sign = getHMACSHA256(paramsForSign);

        appComponent.getSystemApiService().getBanner(timestamp, encryptedAesKey, sign, requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                String analysis = JsonUtils.getInstance(getActivity(RankingPresenter.this)).getAnalysis(s, aesKey);
                if (!analysis.isEmpty()) {
                    // The anonymous TypeToken subclass keeps List<DialogEntity> at runtime, so
                    // Gson builds DialogEntity elements instead of generic maps.
                    Type listType = new TypeToken<List<DialogEntity>>() {
                    }.getType();
                    List<DialogEntity> dialogEntities = new Gson().fromJson(analysis, listType);
                    if (dialogEntities != null && dialogEntities.size() > 0) {
                        getActivity(RankingPresenter.this).showBanner(dialogEntities);
                    } else {
                        getActivity(RankingPresenter.this).showBanner(null);
                    }
                } else {
                    getActivity(RankingPresenter.this).showBanner(null);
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

    /**
     * The anonymous observers call this static accessor with RankingPresenter.this to reach the
     * activity given to the constructor.
     */
    public static RankingActivity getActivity(RankingPresenter rankingPresenter) {
        return rankingPresenter.activity;
    }
}
