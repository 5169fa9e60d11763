/*
 * Loads pages of team members for a GoodFriendFragment from the system API. loadTeamUsers updates
 * the shared pageOffset and builds the query. It then makes a fresh AES key, sends it encrypted,
 * and signs method, route, timestamp and query values through BasePresenter helpers. The request
 * runs on the io scheduler and its reply arrives on the Android main thread. There it is decrypted
 * with the same key and parsed into a list for the fragment, or the fragment is told there is no
 * data.
 */
package ui.team.presenter;

import cn.landanor.mobile.model.personal.TeamUserInfo;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.team.GoodFriendFragment;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import cn.landanor.mobile.ui.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodFriendPresenter extends BasePresenter {


    private GoodFriendFragment fragment;
    private AppComponent appComponent;
    /**
     * Sent as pageNum; it keeps its value between calls, so a refresh resets it and a failed
     * load-more rolls it back.
     */
    private int pageOffset = 0;//分页

    public GoodFriendPresenter(GoodFriendFragment fragment, AppComponent appComponent) {
        this.fragment = fragment;
        this.appComponent = appComponent;
    }

    /**
     * 获取团队列表
     */
    public void loadTeamUsers(final boolean isPullReFresh,int userStatus, int nowPage) {
        Map<String, Object> params = new HashMap<>();

        if (isPullReFresh) {
            pageOffset = 0;
        }else {//可以加载更多的时候
            // Example: a refresh gives 0, then load-more with nowPage 1 gives 1, then 2; with
            // nowPage 20 the sequence is 0, 20, 40.
            pageOffset+=nowPage;
        }

        params.put("userStatus",userStatus);
        params.put("pageNum",pageOffset);
        params.put("pageSize", 20);

        //生成aes密钥
        final String aesKey = getAES();
        // The raw key stays in aesKey so onNext can decrypt the reply; only this encrypted form is
        // sent.
        String key = getEncrypt(aesKey);

        long t = System.currentTimeMillis();

        // 签名参数
        Map<String, Object> params2 = new HashMap<>();
        params2.put("m", "GET");
        params2.put("r", "/use/user/getUserInfo");
        params2.put("t", t);

        // The signed map holds m, r and t plus every query value, so any change to params must
        // happen before this line or the sign no longer matches.
        params2.putAll(params);
        final String sign = getHMACSHA256(params2);
        // Running on io and observing on the main thread lets the callbacks below touch the
        // fragment directly.
        appComponent.getSystemApiService().getTeamUserInfo(t, key,sign, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {


                        String result = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, aesKey);//解密
                        // An empty decrypted result is treated as no data rather than parsed.
                        if (!result.isEmpty()) {

                            // The TypeToken keeps the generic List<TeamUserInfo> type, which Gson
                            // needs to build typed elements from a JSON array.
                            Type type = new TypeToken<List<TeamUserInfo>>() {}.getType();
                            List<TeamUserInfo> userlist = new Gson().fromJson(result,type);
                            // isPullReFresh is passed on so the fragment knows whether this page
                            // came from a refresh or a load-more.
                            fragment.setTeamUserInfo(isPullReFresh,userlist);

                        }else {
                            fragment.setNotimedata();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(fragment.getContext(), e);//错误上报
                        if (!isPullReFresh) {
                            // Undoes this call's increment so the next load-more asks for the same
                            // page again; e.g. 0 went to 1 and is restored to 0. A refresh needs
                            // no undo because it already set 0.
                            pageOffset -= nowPage;
                        }
                        fragment.setNotimedata();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
