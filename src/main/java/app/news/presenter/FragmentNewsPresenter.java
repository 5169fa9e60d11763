/*
 * Loads the news screen's data and pushes each result into the FragmentNews view. Every call
 * builds a request through the AppComponent's system API service, runs it on the io scheduler and
 * delivers the reply on the Android main thread, where the observer decodes it and calls a setter
 * on the fragment. loadMessageTag and markRead both end by calling loadMessages with refresh true,
 * so a non-empty tag reply or any read reply reloads the list from page 0. pageIndex is the only
 * state kept between calls.
 */
package app.news.presenter;

import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.news.NewSMessage;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.news.FragmentNews;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import cn.landanor.mobile.ui.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentNewsPresenter extends BasePresenter {
    private FragmentNews fragment;
    /**
     * Current page of the message list; starts at 0, is reset by a refresh, and is advanced or
     * rolled back by loadMessages.
     */
    private int pageIndex = 0;
    private AppComponent appComponent;

    public FragmentNewsPresenter(FragmentNews fragment, AppComponent appComponent) {
        this.fragment = fragment;
        this.appComponent = appComponent;
    }

    // Lets the anonymous observers reach the view.
    public static FragmentNews getFragment(FragmentNewsPresenter fragmentNewsPresenter) {
        return fragmentNewsPresenter.fragment;
    }

    public void loadBanner(int scopes) {
        Map<String, Object> map = new HashMap<>();
        // scopes is passed through unchanged as the only request parameter.
        map.put("scopes", scopes);
        this.appComponent.getSystemApiService().getBannerList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(@NonNull Throwable th) {
                // A failed request clears the banner with null, the same outcome as a non-200 or
                // empty reply below, so the view has a single empty case.
                getFragment(FragmentNewsPresenter.this).setBannerList(null);
                MobclickAgent.reportError(FragmentNewsPresenter.getFragment(FragmentNewsPresenter.this).getContext(), th);
            }

            @Override
            public void onNext(@NonNull String str) {
                String analysis = JsonUtils.getInstance(getFragment(FragmentNewsPresenter.this).getContext()).getAnalysis(str);
                // The reply must report status 200 and carry a non-empty analysis string; status
                // 500 or an empty analysis both lead to setBannerList(null), and only otherwise is
                // the analysis parsed as one DialogEntity.
                if (JsonUtils.getInstance(getFragment(FragmentNewsPresenter.this).getContext()).getStatu(str) != 200 || analysis.isEmpty()) {
                    getFragment(FragmentNewsPresenter.this).setBannerList(null);
                    return;
                }
                getFragment(FragmentNewsPresenter.this).setBannerList(new Gson().fromJson(analysis, DialogEntity.class));
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
            }
        });
    }

    public void loadMessageTag() {
        // The key from getAES is kept final because onNext needs it to decode the reply through
        // getAnalysis(str, generateAesKey); only its getEncrypt form goes out with the request.
        final String generateAesKey = getAES();
        String encryptWithRsa = getEncrypt(generateAesKey);
        long currentTimeMillis = System.currentTimeMillis();
        // Description of the request that gets signed
        Map<String, Object> map = new HashMap<>();
        map.put("m", "GET");
        map.put("r", "/mobile/msg/getMessageTag");
        map.put("t", currentTimeMillis);
        // The signature covers method, route and timestamp; the same currentTimeMillis value is
        // also passed to getMessageTag, so the signed and sent times match.
        String signParams = getHMACSHA256(map);
        HashMap<String, Object> params = new HashMap<>();
        this.appComponent.getSystemApiService().getMessageTag(currentTimeMillis, encryptWithRsa, signParams, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                MobclickAgent.reportError(FragmentNewsPresenter.getFragment(FragmentNewsPresenter.this).getContext(), th);
            }

            @Override
            public void onNext(String str) {
                // Any non-empty decoded reply reloads the message list from page 0; an empty one
                // changes nothing, and errors are only reported.
                if (!JsonUtils.getInstance(getFragment(FragmentNewsPresenter.this).getContext()).getAnalysis(str, generateAesKey).isEmpty()) {
                    FragmentNewsPresenter.this.loadMessages(true, 0);
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * refresh restarts at page 0. Otherwise i is added, e.g. pageIndex 2 with i = 1 requests page
     * 3. The index moves before the request, and a failed call moves it back.
     */
    public void loadMessages(final boolean refresh, final int i) {
        if (refresh) {
            this.pageIndex = 0;
        } else {
            this.pageIndex += i;
        }
        // These are the query parameters actually sent; messageStatus is an empty string and
        // pageSize is the string 20.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", this.pageIndex);
        map.put("pageSize", "20");
        map.put("messageStatus", "");
        final String generateAesKey = getAES();
        String encryptWithRsa = getEncrypt(generateAesKey);
        long currentTimeMillis = System.currentTimeMillis();
        // Description of the request that gets signed
        Map<String, Object> map2 = new HashMap<>();
        map2.put("m", "GET");
        map2.put("r", "/mobile/msg/getMessageType");
        map2.put("t", currentTimeMillis);
        // pageNum is read after the index moved, so the signed page matches the one in map;
        // messageStatus is sent but not signed.
        map2.put("pageNum", this.pageIndex);
        map2.put("pageSize", "20");
        String signParams = getHMACSHA256(map2);
        // ObserverString gets the fragment through a WeakReference together with the AES key, and
        // the three callbacks below handle data, an empty result and a network error.
        this.appComponent.getSystemApiService().getMessageType(currentTimeMillis, encryptWithRsa, signParams, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverString(new WeakReference<IView>(this.fragment), generateAesKey) {
            @Override
            public void onNextData(String str) {
                // The string handed in is parsed as a JSON array of NewSMessage, and refresh is
                // forwarded unchanged.
                getFragment(FragmentNewsPresenter.this).setMessageType(refresh, (List) new Gson().fromJson(str, new TypeToken<List<NewSMessage>>() {
                }.getType()));
            }

            @Override
            public void onNextDataEmpty(BaseModel baseModel) {
                // An empty result is reported as null; pageIndex keeps its advance, so paging from
                // 3 with i = 1 to an empty page leaves the index at 4.
                getFragment(FragmentNewsPresenter.this).setMessageType(refresh, null);
            }

            @Override
            public void onErrorNet(Throwable th, String str) {
                // Only paging is undone, by subtracting i from the index as it stands when the
                // error arrives; a failed refresh stays at 0 because it set the index instead of
                // adding to it.
                if (!refresh) {
                    FragmentNewsPresenter.this.pageIndex -= i;
                }
                getFragment(FragmentNewsPresenter.this).setNetwork(th, str);
            }
        });
    }

    public void markRead(String str) {
        Map<String, Object> map = new HashMap<>();
        // str is sent as the tableId of the message to mark.
        map.put("tableId", str);
        this.appComponent.getSystemApiService().read(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                MobclickAgent.reportError(FragmentNewsPresenter.getFragment(FragmentNewsPresenter.this).getContext(), th);
            }

            @Override
            public void onNext(String str) {
                // Any reply, whatever its content, reloads the list from page 0; a failed call
                // reloads nothing and is only reported.
                FragmentNewsPresenter.this.loadMessages(true, 0);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }
}
