/*
 * Serves a MyTeamActivity with two API calls that follow the same pattern. Each call makes its own
 * AES key and sends it encrypted, signs method, route, timestamp and selected values with
 * HMAC-SHA256, runs on io, and delivers on the main thread. There the reply is decrypted with the
 * kept key. loadMyTeam fetches one PartyData object with no query values. searchTeam pages through
 * a name search and tracks pageOffset across calls. Results go to showPartyData or
 * showNicknameList; empty results lead to updateListVisibility and errors to showError.
 */
package ui.team.presenter;

import android.net.Uri;

import cn.landanor.mobile.model.personal.NicknameSearch;
import cn.landanor.mobile.model.personal.PartyData;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.team.MyTeamActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cn.landanor.mobile.ui.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyTeamPresenter extends BasePresenter {

    private MyTeamActivity activity;
    private AppComponent appComponent;
    /**
     * Used only by searchTeam; loadMyTeam leaves it alone.
     */
    private int pageOffset = 0;//分页

    public MyTeamPresenter(MyTeamActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }


    /**
     * 获取所有团队
     */
    public void loadMyTeam() {
        // Left empty, so the request carries no query values and the signature below covers only
        // m, r and t.
        HashMap<String, Object> params = new HashMap<>();


        //生成aes密钥
        final String aesKey = getAES();
        // aesKey is captured by onNext for decryption; only the encrypted copy goes to the server.
        String key = getEncrypt(aesKey);

        long t = System.currentTimeMillis();

        // 签名参数
        Map<String, Object> params2 = new HashMap<>();
        params2.put("m", "GET");
        params2.put("r", "/use/user/findMeTeam");
        params2.put("t", t);
        final String sign = getHMACSHA256(params2);
        appComponent.getSystemApiService().getfindMeTeam(t, key, sign, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {


                        String result = JsonUtils.getInstance(activity).getAnalysis(s, aesKey);//解密
                        if (!result.isEmpty()) {

                            // The team data is parsed as one PartyData object, not as a list.
                            PartyData partyData = new Gson().fromJson(result, PartyData.class);
                            activity.showPartyData(partyData);

                        } else {
                            activity.updateListVisibility();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // loadMyTeam has no paging state, so an error needs no rollback before
                        // showError.
                        activity.showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void searchTeam(final boolean isPullReFresh, String name, int nowPage) {

        if (isPullReFresh) {
            pageOffset = 0;
        } else {//可以加载更多的时候
            // Same scheme as the friend list: a refresh resets to 0, and each load-more adds
            // nowPage, e.g. 0, then 1, then 2.
            pageOffset += nowPage;
        }
        Map<String, Object> params = new HashMap<>();

        // name goes into the query as given, even when null or empty.
        params.put("name", name);
        params.put("pageNum", pageOffset);
        params.put("pageSize", 20);

        //生成aes密钥
        final String aesKey = getAES();
        String key = getEncrypt(aesKey);

        long t = System.currentTimeMillis();

        // 签名参数
        Map<String, Object> params2 = new HashMap<>();
        params2.put("m", "GET");
        params2.put("r", "/use/user/findMeTeamList");
        params2.put("t", t);
        // The signature covers the URL-encoded name, while params carries the raw name. A null or
        // empty name is left out of the signature entirely, though params still holds it.
        if (name!=null&&!name.isEmpty()) {
            params2.put("name", Uri.encode(name, "UTF-8"));
        }
        // pageNum and pageSize are copied by hand rather than with putAll, so they must be kept
        // equal to the query values above or the signature will not match.
        params2.put("pageNum", pageOffset);
        params2.put("pageSize", 20);
        final String sign = getHMACSHA256(params2);
        appComponent.getSystemApiService().getfindMeTeamList(t, key, sign, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {


                        String result = JsonUtils.getInstance(activity).getAnalysis(s, aesKey);//解密
                        if (!result.isEmpty()) {

                            // The TypeToken supplies the List<NicknameSearch> type that Gson needs
                            // to parse the JSON array into typed elements.
                            Type type = new TypeToken<List<NicknameSearch>>() {
                            }.getType();
                            List<NicknameSearch> nicknameSearch = new Gson().fromJson(result, type);
                            // isPullReFresh tells the activity whether this page came from a
                            // refresh or a load-more.
                            activity.showNicknameList(isPullReFresh, nicknameSearch);

                        } else {
                            // With no decrypted data, the raw response is checked for a status
                            // code; only 201 changes the view, and other codes leave it unchanged.
                            int statu = JsonUtils.getInstance(activity).getStatu(s, aesKey);
                            if (statu == 201) {//未查找到数据

                                activity.updateListVisibility();

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isPullReFresh) {
                            // Restores the offset from before this load-more so a retry requests
                            // the same page.
                            pageOffset -= nowPage;
                        }
                        activity.showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
