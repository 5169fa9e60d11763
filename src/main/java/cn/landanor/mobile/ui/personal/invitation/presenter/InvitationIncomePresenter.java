/*
 * Loads the invitation code details and a paged list of invited users' profit for
 * InvitationIncomeActivity, each with a signed GET on the system API service. Every request makes
 * its own key through getAES, sends the encrypted form tk, and signs method, route, timestamp and
 * parameters through getHMACSHA256. Responses come back on the main thread. They are decoded with
 * that same key through JsonUtils.getAnalysis, parsed with Gson, and handed to the activity. The
 * nowPage field holds the page position from one getInvitedProfit call to the next.
 */
package cn.landanor.mobile.ui.personal.invitation.presenter;

import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.model.personal.invitation.InvitedProfit;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.invitation.InvitationIncomeActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvitationIncomePresenter  extends BasePresenter {

    /**
     * Page index sent as pageNum. It resets to 0 on refresh, moves by number on load-more, and
     * moves back by number if that load fails.
     */
    private int nowPage = 0;
    private InvitationIncomeActivity activity;
    private AppComponent appComponent;

    public InvitationIncomePresenter (InvitationIncomeActivity activity, AppComponent appComponent){
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 获取邀请码信息
     */
    public void getInvite() {
        // Left empty, so only m, r and t are signed.
        HashMap<String, Object> map = new HashMap<>();
        // Kept final because onNext needs this request's key to decode the response.
        final String key = getAES();
        final String tk = getEncrypt(key);
        long time = System.currentTimeMillis();
        Map<String, Object> paramsSign = new HashMap<>();
        paramsSign.put("m", "GET");
        paramsSign.put("r", "/use/appuser/getInvitation");
        paramsSign.put("t", time);
        // Parameters are merged into the signed map, so the signature matches the query. The same
        // time value is passed to the service.
        paramsSign.putAll(map);
        final String s = getHMACSHA256(paramsSign);
        Observable<String> data = appComponent.getSystemApiService().getappInvitation(time,tk,s,map);
        data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog opens when the subscription starts. onNext, onError and
                        // onComplete each close it, so every ending of the request closes it.
                        activity.showProgressDialog();
                    }

                    @Override
                    public void onNext(String data) {
                        String msg = JsonUtils.getInstance(activity).getAnalysis(data, key);
                        // An empty decoded message leaves the current invite details unchanged.
                        if (!msg.isEmpty()) {
                            InviteDeta inviteDeta = new com.google.gson.Gson().fromJson(msg, InviteDeta.class);
                            activity.setInvite(inviteDeta);
                        }
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.cancelProgressDialog();
                        MobclickAgent.reportError(activity,e);
                    }

                    @Override
                    public void onComplete() {
                        activity.cancelProgressDialog();
                    }
                });
    }

    /**
     * 获取下级收益信息
     */
    public void getInvitedProfit(final boolean isRefresh , final int number, String invited) {
        // Worked case: nowPage 2 with number 1 requests pageNum 3. If that load fails, onError
        // sets nowPage back to 2, so the next load-more asks for page 3 again.
        if(isRefresh){
            nowPage = 0;
        }else{
            nowPage = nowPage+number;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("pageNum",nowPage);
        // Fixed page size of 20.
        map.put("pageSize",20);
        map.put("invited",invited);

        final String key = getAES();
        final String tk = getEncrypt(key);
        long time = System.currentTimeMillis();
        Map<String, Object> paramsSign = new HashMap<>();
        paramsSign.put("m", "GET");
        paramsSign.put("r", "/use/user/getInvitedProfit");
        paramsSign.put("t", time);
        paramsSign.putAll(map);
        final String s = getHMACSHA256(paramsSign);
        Observable<String> invite = appComponent.getSystemApiService().getInvitedProfit(time,tk,s,map);
        invite.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String data) {
                        // Decodes the raw response with this request's key. An empty result is
                        // reported through setNotimedata with the refresh flag.
                        String msg = JsonUtils.getInstance(activity).getAnalysis(data, key);
                        if (!msg.isEmpty()) {
                            // TypeToken keeps the generic List<InvitedProfit> type that Gson needs
                            // to build a typed list.
                            Type listType = new TypeToken<List<InvitedProfit>>() {
                            }.getType();
                            List<InvitedProfit> rewardrecord = new Gson().fromJson(msg, listType);
                            activity.setInvitedProfit(isRefresh, rewardrecord);
                        } else {
                            activity.setNotimedata(isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is reported to analytics and to the view, and nowPage
                        // returns to its previous value so the page is requested again.
                        if (!isRefresh) {
                            nowPage = nowPage - number;
                        }
                        activity.setNotimedata(isRefresh);
                        MobclickAgent.reportError(activity,e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
