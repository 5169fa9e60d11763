/*
 * Loads the invitation reward summary and a paged list of invited users' profit for
 * InvitationActivity, each through a signed GET on the system API service. Both methods create a
 * per-request key with getAES, encrypt it with getEncrypt into tk, and sign the method, route,
 * timestamp and query parameters with getHMACSHA256 before calling the service. The network call
 * runs on the io scheduler and its result arrives on the main thread, where Gson parses it and the
 * activity receives it. The nowPage field carries paging state from one getInvitedProfit call to
 * the next.
 */
package cn.landanor.mobile.ui.personal.invitation.presenter;

import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.model.personal.invitation.InvitedProfit;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.invitation.InvitationActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvitationActivityPresenter extends BasePresenter {

    /**
     * Page index sent as pageNum. It starts at 0, returns to 0 on refresh, grows by number on
     * load-more, and drops back by number when a load-more fails.
     */
    private int nowPage = 0;
    private InvitationActivity activity;
    private AppComponent appComponent;

    public InvitationActivityPresenter(InvitationActivity activity, AppComponent appComponent){
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 获取邀请奖励信息
     */
    public void getInvitation() {
        // Left empty, so the signature covers only m, r and t.
        HashMap<String, Object> map = new HashMap<>();
        String key = getAES();
        final String tk = getEncrypt(key);
        long time = System.currentTimeMillis();
        Map<String, Object> paramsSign = new HashMap<>();
        paramsSign.put("m", "GET");
        paramsSign.put("r", "/use/appuser/getInvitation");
        paramsSign.put("t", time);
        // Query parameters join the signed map, so the signature covers exactly what is sent. The
        // same time value goes to the service, so the request's t matches the signed t.
        paramsSign.putAll(map);
        final String s = getHMACSHA256(paramsSign);
        Observable<String> data = appComponent.getSystemApiService().getappInvitation(time,tk,s,map);
        data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity),key) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.showProgressDialog();
                    }

                    @Override
                    public void onNextData(String data) {
                        // An empty payload leaves the view as it is, but the progress dialog is
                        // still closed.
                        if(! data.isEmpty()){
                            InviteDeta inviteDeta  = new com.google.gson.Gson().fromJson(data, InviteDeta.class);
                            activity.setInvite(inviteDeta);
                        }
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.cancelProgressDialog();
                    }
                });
    }
    /**
     * 获取下级收益信息
     */
    public void getInvitedProfit(final boolean isRefresh , final int number, String invited) {
        // The page changes before the request is sent, e.g. nowPage 0 with number 1 requests
        // pageNum 1. For that reason onError undoes the step.
        if(isRefresh){
            nowPage = 0;
        }else{
            nowPage = nowPage+number;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("pageNum",nowPage);
        // Fixed page size of 20 items per request.
        map.put("pageSize",20);
        map.put("invited",invited);

        // Final because the anonymous observer decodes the response with this key.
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
                        // The response is decoded with this request's key. An empty result counts
                        // as no rows, and setNotimedata gets the refresh flag so the view knows
                        // which load ended.
                        String msg = JsonUtils.getInstance(activity).getAnalysis(data, key);
                        if (!msg.isEmpty()) {
                            // A class literal cannot express List<InvitedProfit>, so TypeToken
                            // captures that generic type and Gson builds a list of InvitedProfit.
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
                        // A failure is reported to analytics, the view's load state is ended, and
                        // nowPage steps back so the same page is requested again.
                        MobclickAgent.reportError(activity,e);
                        if(!isRefresh){
                            nowPage = nowPage - number;
                        }
                        activity.setNotimedata(isRefresh);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
