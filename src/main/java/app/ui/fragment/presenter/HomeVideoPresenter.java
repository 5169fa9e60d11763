/*
 * Fetches the home video data for a fragment and hands the parsed result back to it. loadHomeVideo
 * signs the request fields with a timestamp, runs the call on the RxJava IO scheduler and receives
 * the reply on the Android main thread, where it is decoded with the AES key made for that
 * request. Errors go to the fragment and to analytics.
 */
package app.ui.fragment.presenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.save.FragmentSave;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import cn.landanor.mobile.ui.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class HomeVideoPresenter extends BasePresenter {

    private FragmentSave fragment;
    private AppComponent appComponent;
    /**
     * Each subscription from loadHomeVideo is added here in onSubscribe; disposing this composite
     * cancels a request still in flight.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public HomeVideoPresenter(FragmentSave fragment, AppComponent appComponent){
        this.fragment = fragment;
        this.appComponent = appComponent;
    }

    public void loadHomeVideo() {
        String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);

        // The same timestamp is put in the signed map and passed to the call, so signature and
        // request carry one value of t.
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("m", "GET");
        dataMap.put("r", "/mobile/home/gerHomeVideo");
        dataMap.put("t", currentTimeMillis);
        dataMap.put("platform", "1");
        String signature = getHMACSHA256(dataMap);

        Map<String, Object> paramMap = new HashMap<>();
        // Only platform goes into the parameter map; m and r appear only in the signed map.
        paramMap.put("platform", "1");
        appComponent.getSystemApiService().gerHomeVideo(currentTimeMillis, encryptedKey, signature, paramMap)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(String s) {
                            // Decoded with the aesKey made for this request; an empty result
                            // leaves the fragment untouched.
                            String result = JsonUtils.getInstance(getFragment(HomeVideoPresenter.this).getContext()).getAnalysis(s, aesKey);
                            if (!result.isEmpty()) {
                                // Parsed into a raw Map, so Gson turns JSON numbers into Double,
                                // e.g. 5 arrives as 5.0.
                                Map map = new Gson().fromJson(result, Map.class);
                                getFragment(HomeVideoPresenter.this).setHomeVideo(map);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            getFragment(HomeVideoPresenter.this).setNetwork(e,"");
                            MobclickAgent.reportError(getFragment(HomeVideoPresenter.this).getContext(),e);
                        }

                        @Override
                        public void onComplete() {}
                    });
    }

    public static FragmentSave getFragment(HomeVideoPresenter homeVideoPresenter) {
        return homeVideoPresenter.fragment;
    }
}
