/*
 * Loads the news screen's data for FragmentNews: banner entries, a paged message list, message
 * tags and read marks. Each is an RxJava request that runs on an io thread and delivers its result
 * on the Android main thread. The message list and tag requests are signed: a value from getAES
 * feeds getEncrypt, and a map of method, route and timestamp (plus paging fields for the list)
 * feeds getHMACSHA256; both results are sent with the call. nowPage is the shared paging state,
 * and getMessageTag and read both finish by calling getMessageType(true, 0) to reload the list
 * from page 0.
 */
package cn.landanor.mobile.ui.news.presenter;

import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.news.NewSMessage;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.news.FragmentNews;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentNewsPresenter extends BasePresenter {

    /**
     * Sent as pageNum; starts at 0, and only getMessageType changes it.
     */
    private int nowPage = 0;        //查询条件，页码
    /**
     * Supplies getSystemApiService for every request in this presenter.
     */
    private AppComponent appComponent;
    /**
     * Receives every result; its callbacks run on the main thread because each chain uses
     * observeOn(mainThread).
     */
    private FragmentNews fragment;

    public FragmentNewsPresenter(FragmentNews fragment, AppComponent appComponent) {
        this.fragment = fragment;
        this.appComponent = appComponent;
    }

    /**
     * Requests banners for the given scopes value. The fragment gets a DialogEntity, or null when
     * the status is not 200, the parsed body is empty or the request fails.
     */
    public void getBannerList(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("scopes", type);
        appComponent.getSystemApiService().getBannerList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // Both the status and the parsed body come from the raw string s. This
                        // one-argument getAnalysis takes no key, unlike the signed requests below.
                        String a = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s);
                        int statu = JsonUtils.getInstance(fragment.getContext()).getStatu(s);
                        // Both checks must pass; for example, status 200 with an empty body still
                        // falls through to the null call.
                        if (statu == 200 && !a.isEmpty()) {
                            DialogEntity dialogEntity = new Gson().fromJson(a, DialogEntity.class);
                            fragment.setBannerList(dialogEntity);
                            // Returning here keeps the null call below from overwriting the banner
                            // that was just set.
                            return;
                        }
                        fragment.setBannerList(null);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed request clears the banner the same way an empty response does,
                        // and the throwable is also reported to Umeng analytics.
                        fragment.setBannerList(null);
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取消息列表 下拉刷新、上拉加载更多
     *
     * @param isRefresh true 下拉刷新，false 上拉加载更多
     * @param size 上拉加载时页码的增量
     */
    public void getMessageType(boolean isRefresh, int size) {
        // Worked example: a refresh sets page 0, and a load-more with size 1 from page 2 sends
        // page 3. nowPage changes before the request is sent, so it stays advanced even if that
        // request fails.
        if (isRefresh) {
            nowPage = 0;
        } else {
            nowPage = nowPage + size;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", nowPage);//页数 需要增长
        map.put("pageSize", "20");//每页数
        map.put("messageStatus", "");

        // The same aes value goes both to the ObserverString and to getEncrypt, which ties the
        // response handling to this request's value.
        String aes = getAES();

        // ObserverString holds the fragment only through a WeakReference and decides which of the
        // three callbacks below runs.
        ObserverString base64 = new ObserverString(new WeakReference<IView>(fragment), aes) {

            @Override
            public void onNextData(String o) {
                // The string is read as a JSON array of NewSMessage. The TypeToken keeps the
                // generic element type that List.class alone would lose.
                Type type = new TypeToken<List<NewSMessage>>(){}.getType();
                List<NewSMessage> mList = new Gson().fromJson(o, type);
                // isRefresh is the captured argument, so the fragment learns which mode produced
                // this particular page.
                fragment.setMessageType(isRefresh, mList);
            }

            @Override
            public void onNextDataEmpty(BaseModel o) {
                // An empty result reaches the fragment as a null list, with the same mode flag.
                fragment.setMessageType(isRefresh, null);
            }

            @Override
            public void onErrorNet(Throwable e, String msg) {
                fragment.setNetwork(e, msg);
            }
        };

        String encrypt = getEncrypt(aes);
        // Captured once, so the timestamp passed with the call and the one inside the signed map
        // are the same value.
        final long currentTimeMillis = System.currentTimeMillis();

        // The signed map holds the method, the route, the timestamp and the same pageNum and
        // pageSize as the query map.
        Map<String, Object> maps = new HashMap<>();
        maps.put("m", "GET");
        maps.put("r", "/mobile/msg/getMessageType");
        maps.put("t", currentTimeMillis);
        maps.put("pageNum", nowPage);
        maps.put("pageSize", "20");
        String hmacsha256 = getHMACSHA256(maps);
        // Arguments, in order: timestamp, the encrypted value, the signature, then the query map.
        appComponent.getSystemApiService().getMessageType(currentTimeMillis, encrypt, hmacsha256, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(base64);
    }

    /**
     * 消息标签列表:
     * <p>
     * 查询消息标签，有结果时刷新消息列表
     */
    public void getMessageTag() {
        // Signed like the message list, but with route /mobile/msg/getMessageTag and no paging
        // fields; the query map sent is empty.
        String aes = getAES();
        String encrypt = getEncrypt(aes);
        final long currentTimeMillis = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("m", "GET");
        maps.put("r", "/mobile/msg/getMessageTag");
        maps.put("t", currentTimeMillis);
        String hmacsha256 = getHMACSHA256(maps);
        HashMap<String, Object> objectObjectHashMap = new HashMap<>();
        appComponent.getSystemApiService().getMessageTag(currentTimeMillis, encrypt, hmacsha256, objectObjectHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Decoded with this request's aes. The content is only checked for
                        // emptiness, and a non-empty result reloads the message list from page 0.
                        String result = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, aes);
                        if (!result.isEmpty()) {
                            getMessageType(true, 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only reported to Umeng analytics; the fragment receives no
                        // callback.
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends id as tableId. Any response, whatever its content, reloads the message list from page
     * 0.
     */
    public void read(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("tableId", id);
        appComponent.getSystemApiService().read(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        getMessageType(true, 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
