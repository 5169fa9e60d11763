/*
 * Loads one page of the user's team members filtered by userStatus, and keeps the page index in
 * the presenter between calls. Each call builds the query and signs it together with the method,
 * route and timestamp. It sends the request with a fresh key from getAES, then decrypts the reply
 * with that same key and hands the parsed list to the fragment. A refresh starts again at page 0
 * and a load moves forward.
 */
package cn.landanor.mobile.ui.personal.team.presenter;

import cn.landanor.mobile.model.personal.TeamUserInfo;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.team.GoodFriendFragment;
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

public class GoodFriendFragmentPresenter extends BasePresenter {
    private GoodFriendFragment fragment;
    private AppComponent appComponent;

    public GoodFriendFragmentPresenter(GoodFriendFragment goodFriendFragment, AppComponent appComponent) {
        this.fragment = goodFriendFragment;
        this.appComponent = appComponent;
    }

    /**
     * Page index shared by every call. A refresh sets it to 0 and each load adds page, so with
     * page 1 two loads ask for 1 and then 2.
     */
    private int nowPage = 0;

    //我的团队分组下级接口

    public void getTeamUserInfo(boolean isshuaxin,int userStatus, int page) {
        boolean flag = isshuaxin;

        Map<String, Object> parmas = new HashMap<>();

        if (flag) {
            //刷新
            this.nowPage = 0;
        } else {
            //加载
            nowPage += page;
        }

        parmas.put("userStatus", userStatus);
        parmas.put("pageNum", nowPage);
        parmas.put("pageSize", 20);
        // The key is kept in a local because onNext needs the same key to decrypt the reply.
        String AES = getAES();
        String encrypt = getEncrypt(AES);

        long tiem = System.currentTimeMillis();
        // The signed map holds m, r and t plus the same query values that are sent, so the
        // signature covers pageNum as it stands after the paging step above.
        Map<String, Object> maps = new HashMap<>();
        maps.put("m", "GET");
        maps.put("r", "/use/user/getUserInfo");
        maps.put("t", tiem);
        maps.putAll(parmas);

        String sigin = getHMACSHA256(maps);


        appComponent.getSystemApiService().getTeamUserInfo(tiem, encrypt, sigin, parmas).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                String aa = JsonUtils.getInstance(fragment.getContext()).getAnalysis(s, AES);

                // An empty decrypted result means there are no rows, so the fragment shows its
                // empty state and nothing is parsed.
                if (!aa.isEmpty()) {
                    Type type = new TypeToken<List<TeamUserInfo>>() {
                    }.getType();
                    List<TeamUserInfo> list = new Gson().fromJson(aa, type);
                    // flag is passed on so the fragment can tell whether this page came from a
                    // refresh or from a load.
                    boolean bb = flag;
                    fragment.setTeamUserInfo(bb, list);
                } else {
                    //如果是没有数据那就设置暂无数据
                    fragment.setNotimedata();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed load gives its page back, so the next load asks for it again.
                if (!flag) {
                    nowPage -= page;
                }

                // Failures are reported to analytics, and the fragment ends its refresh state.
                MobclickAgent.reportError(fragment.getContext(), e);
                fragment.setNotimedata();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
