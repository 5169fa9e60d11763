/*
 * Fetches the home video data for FragmentSave. It builds a signed request and runs it on an IO
 * thread through the API service from AppComponent. The reply is parsed and handed back to the
 * fragment on the main thread. Each subscription is collected in disposables, and onNext and
 * onError both first check that the fragment still has a context.
 */
package cn.landanor.mobile.ui.save.presenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.save.FragmentSave;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SavePresenter extends BasePresenter {

    private FragmentSave fragmentSave;
    private AppComponent appComponent;
    /**
     * onSubscribe adds each request's subscription here, and the field is public, so code outside
     * the presenter can clear or dispose all of them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SavePresenter(FragmentSave fragmentSave, AppComponent appComponent) {
        this.fragmentSave = fragmentSave;
        this.appComponent = appComponent;
    }

    /**
     * 首页视频
     */
    public void gerHomeVideo() {
        // AES is final because onNext must pass getAnalysis the same string that getEncrypt used
        // here.
        final String AES = getAES();
        String Encrypt = getEncrypt(AES);
        // One timestamp goes into both the signed map and the request call, so the two always
        // carry the same value.
        final long time = System.currentTimeMillis();

        //加载数据的header声明
        Map<String, Object> map = new HashMap<>();
        map.put("m", "GET");
        map.put("r", "/mobile/home/gerHomeVideo");
        map.put("t", time);
        map.put("platform", "1");
        // The signature covers the verb, path, time and platform entries of map; map itself is
        // never sent.
        String sign = getHMACSHA256(map);

        //加载数据的body申请
        Map<String, Object> mapSign = new HashMap<>();
        // The body carries only the platform value, the same one that was signed above.
        mapSign.put("platform", "1");

        appComponent.getSystemApiService()
                .gerHomeVideo(time, Encrypt, sign, mapSign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // A null context ends the callback before JsonUtils or the fragment are
                        // used.
                        if (fragmentSave.getContext() == null) {
                            return;
                        }
                        String homeVideoString = JsonUtils.getInstance(fragmentSave.getContext()).getAnalysis(s, AES);
                        // An empty result from getAnalysis leaves the fragment untouched;
                        // otherwise the JSON text becomes a raw Map handed to setHomeVideo.
                        if(!homeVideoString.isEmpty()){
                            Map homeVideo = new Gson().fromJson(homeVideoString, Map.class);
                            fragmentSave.setHomeVideo(homeVideo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (fragmentSave.getContext() == null) {
                            return;
                        }
                        // The error goes to the fragment with an empty second argument, then to
                        // MobclickAgent with the fragment's context.
                        fragmentSave.setNetwork(e,"");
                        MobclickAgent.reportError(fragmentSave.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
