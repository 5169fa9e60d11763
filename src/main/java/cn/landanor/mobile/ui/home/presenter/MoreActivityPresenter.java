/*
 * Fetches the top-level category list and hands it to MoreActivity through showClassList. The
 * request is signed with a getAES key, its getEncrypt value, a millisecond timestamp and a
 * getHMACSHA256 value over method, route and time. It runs on an IO thread, with results on the
 * main thread. A plain RxJava observer turns the raw response into JSON itself through
 * JsonUtils.getAnalysis, using the same key.
 */
package cn.landanor.mobile.ui.home.presenter;

import cn.landanor.mobile.model.home.more.ClassA;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.MoreActivity;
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

public class MoreActivityPresenter extends BasePresenter {

    private MoreActivity activity;
    private AppComponent appComponent;

    public MoreActivityPresenter(MoreActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }
    /**
     * 描述: 获取超级分类  一级分类
     **/
    public void getSuperClassify(){
        final String aesKey = getAES();
        String signValue = getEncrypt(aesKey);
        long t = System.currentTimeMillis();
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m","GET");
        signMap.put("r","/mobile/home/getSuperClassify");
        signMap.put("t",t);
        // Only m, r and t are signed; the map passed to the call is empty, so it adds no
        // parameters.
        String HMACSHA256 = getHMACSHA256(signMap);
        final HashMap<String, Object> map = new HashMap<>();
        appComponent.getSystemApiService().getSuperClassify(t, signValue, HMACSHA256, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onNext(String s) {
                // getAnalysis reads the response with this request's aesKey; an empty result skips
                // showClassList, leaving the screen's list as it was.
                String analysis = JsonUtils.getInstance(activity).getAnalysis(s, aesKey);
                if (!analysis.isEmpty()) {

                    Type type = new TypeToken<List<ClassA>>() {
                    }.getType();
                    Gson gson1 = new Gson();
                    List<ClassA> list = gson1.fromJson(analysis, type);

                    activity.showClassList(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only reported to the analytics agent; the activity gets no
                // callback.
                MobclickAgent.reportError(activity,e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
