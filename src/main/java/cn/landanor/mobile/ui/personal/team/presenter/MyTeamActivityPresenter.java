/*
 * Backs the team screen with two signed, encrypted requests: one fetches the team summary, and the
 * other pages through team members that match a name. Both take a key from getAES and sign the
 * method, route, timestamp and query values. Each sends its call on the io scheduler, then
 * decrypts the reply on the main thread with the same key and passes the parsed result to the
 * activity. The list request keeps its page index in the presenter; a refresh resets it and a
 * failed load rolls it back.
 */
package cn.landanor.mobile.ui.personal.team.presenter;

import android.net.Uri;

import cn.landanor.mobile.model.personal.NicknameSearch;
import cn.landanor.mobile.model.personal.PartyData;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.team.MyTeamActivity;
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

public class MyTeamActivityPresenter extends BasePresenter {
    private MyTeamActivity activity;
    private AppComponent appComponent;

    public MyTeamActivityPresenter(MyTeamActivity myTeamActivity, AppComponent appComponent) {
        this.activity = myTeamActivity;
        this.appComponent = appComponent;
    }

    //我的团队首页
    public void getfindMeTeam() {
        // The summary request sends no query values, so only m, r and t are signed.
        HashMap<String, Object> parmas = new HashMap<>();
        String AES = getAES();
        String encrypt = getEncrypt(AES);

        long tiem = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("m", "GET");
        maps.put("r", "/use/user/findMeTeam");
        maps.put("t", tiem);
        String sigin = getHMACSHA256(maps);
        appComponent.getSystemApiService().getfindMeTeam(tiem, encrypt, sigin, parmas).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                String aa = JsonUtils.getInstance(activity).getAnalysis(s, AES);
                if (!aa.isEmpty()) {
                    PartyData partyData = new Gson().fromJson(aa, PartyData.class);
                    activity.setfindMeTeam(partyData);
                } else {
                    //如果是没有数据那就设置暂无数据
                    activity.setNotimedata();
                }
            }

            @Override
            public void onError(Throwable e) {
                activity.setNetwork(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Page index used only by getfindMeTeamList. A true flag resets it to 0, otherwise page is
     * added, so with page 1 successive loads ask for 1, then 2.
     */
    private int nowPage = 0;

    //条件查询我的团队
    public void getfindMeTeamList(boolean flag, String name, int page) {
        if (flag) {
            //刷新
            this.nowPage = 0;
        } else {
            //加载
            nowPage += page;
        }

        Map<String, Object> parmas = new HashMap<>();
        parmas.put("name", name);
        parmas.put("pageNum", nowPage);
        parmas.put("pageSize", 20);


        String AES = getAES();
        String encrypt = getEncrypt(AES);


        long tiem = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("m", "GET");
        maps.put("r", "/use/user/findMeTeamList");
        maps.put("t", tiem);
        // The signed map carries the name in the form Uri.encode gives, while parmas carries it
        // unchanged. A null or empty name is left out of the signature but is still put into
        // parmas.
        if (name != null && !name.isEmpty()) {
            maps.put("name", Uri.encode(name, "UTF-8"));
        }
        // pageNum is read after the paging step, so the signed value and the sent value match.
        maps.put("pageNum", nowPage);
        maps.put("pageSize", 20);
        String sigin = getHMACSHA256(maps);


        appComponent.getSystemApiService().getfindMeTeamList(tiem, encrypt, sigin, parmas).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                String aa = JsonUtils.getInstance(activity).getAnalysis(s, AES);
                if (!aa.isEmpty()) {

                    Type type = new TypeToken<List<NicknameSearch>>() {
                    }.getType();
                    List<NicknameSearch> list = new Gson().fromJson(aa, type);

                    activity.setfindMeTeamList(flag, list);
                } else {
                    //状态校验状态码
                    int statu = JsonUtils.getInstance(activity).getStatu(s, AES);
                    if (statu == 201) {
                        //如果是没有数据那就设置暂无数据
                        activity.setNotimedata();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the step taken for this load, so a retry asks for the same page. A
                // refresh has already reset the index to 0 and needs no undo.
                if (!flag) {
                    nowPage -= page;
                }
                activity.setNetwork(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
