/*
 * Fetches the category list for TikTokFragment. loadCategories sends an empty query, signed over
 * method, path and timestamp. It runs the call on an IO thread and handles the reply on the main
 * thread. A reply goes with this request's AES key through JsonUtils.getAnalysis, is parsed by
 * Gson into TrillCategoryBean items and is passed to fragment.setCategory when the list is not
 * null. Errors go to fragment.setNetError and are reported through MobclickAgent.
 */
package app.tiktok.presenter;

import cn.landanor.mobile.ui.tiktok.module.TrillCategoryBean;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.tiktok.fragment.TikTokFragment;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import cn.landanor.mobile.ui.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TikTokFragmentPresenter extends BasePresenter {
    public int pageNum = 1;
    private TikTokFragment fragment;

    private AppComponent appComponent;

    public TikTokFragmentPresenter(TikTokFragment fragment, AppComponent appComponent) {
        this.fragment=fragment;
        this.appComponent=appComponent;
    }

    public void loadCategories(){
        // No query parameters are sent, so this map stays empty and the putAll below adds nothing
        // to the signed data.
        HashMap<String, Object> upLadData = new HashMap<>();
        String aesKey = getAES();
        String rsaKey = getEncrypt(aesKey);
        long t = System.currentTimeMillis();
        Map<String, Object> signData = new HashMap<>();
        signData.put("m", "GET");
        signData.put("r", "/trill/category");
        signData.put("t", t);
        signData.putAll(upLadData);

        // The sign covers only m, r and t here, so a request differs from the next only by its
        // timestamp.
        String sign = getHMACSHA256(signData);
        // The network call runs on an IO thread, and the callbacks run on the main thread where
        // the fragment can be updated.
        appComponent.getSystemApiService().trillCategory(t, rsaKey, sign, upLadData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {

                        // Skips the reply while the activity is finishing, so setCategory is not
                        // called on a closing screen.
                        if (fragment != null && fragment.getActivity() != null && fragment.getActivity().isFinishing()) {
                            return;
                        }
                        // Uses the aesKey captured from this call, the one that produced the
                        // rsaKey sent with the request.
                        String analysis = JsonUtils.getInstance(fragment.appComponent.getApplication()).getAnalysis(s, aesKey);
                        Type listType = new TypeToken<List<TrillCategoryBean>>() {
                        }.getType();
                        List<TrillCategoryBean> categoryBeans = new Gson().fromJson(analysis, listType);

                        // A null parse result skips setCategory entirely.
                        if (categoryBeans != null) {
                            fragment.setCategory(categoryBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The fragment is told first, then the error is reported with the
                        // application as context.
                        fragment.setNetError(e);
                        MobclickAgent.reportError(fragment.appComponent.getApplication(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
