/*
 * Loads the invitation summary and the paged profit of invited users for InvitationActivity. Both
 * requests get a key from getAES, send its getEncrypt form as encryptKey, and sign method, route,
 * timestamp and query values with getHMACSHA256. They run on the io scheduler and observe on the
 * main thread. loadInvitation hands the key and a WeakReference to the view to ObserverString,
 * which passes a string to onNextData. loadInvitedProfit decodes its own response with
 * JsonUtils.getAnalysis. pageNum is the state shared between calls: it is stepped before each
 * load-more and stepped back when that request fails.
 */
package app.invitation.presenter;

import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.model.personal.invitation.InvitedProfit;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.invitation.InvitationActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import cn.landanor.mobile.ui.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvitationPresenter extends BasePresenter {

    /**
     * Current page index for the profit list. A refresh sets it to 0 and load-more adds page to
     * it.
     */
    private int pageNum = 0;
    private InvitationActivity view;
    private AppComponent appComponent;

    public  InvitationPresenter(InvitationActivity activity, AppComponent appComponent){
        view = activity;
        this.appComponent = appComponent;
    }

    /**
     * Static accessor used inside the anonymous observers to reach the activity through the
     * enclosing presenter.
     */
    public static InvitationActivity getView(InvitationPresenter presenter) {
        return presenter.view;
    }

    public void loadInvitation(){
        HashMap<String,Object> map = new HashMap<>();


        // Taken per request and passed both to getEncrypt and to ObserverString, so the response
        // is handled with the key whose encrypted form was sent.
        final String aesKey = getAES();

        String encryptKey = getEncrypt(aesKey);

        long timestamp = System.currentTimeMillis();

        Map<String, Object> signParam = new HashMap<>();

        // The map to sign gets m as GET, r as the route, t as the same timestamp passed to the
        // call, and then the query values.
        signParam.put("m", "GET");

        signParam.put("r", "/use/appuser/getInvitation");

        signParam.put("t", timestamp);

        // map is empty, so putAll adds nothing and the request also sends no query values.
        signParam.putAll(map);

        String signature = getHMACSHA256(signParam);

        // ObserverString receives the view only through a WeakReference and receives the key, so
        // it can read the response; the callbacks below add this screen's handling.
        appComponent.getSystemApiService().getappInvitation(timestamp, encryptKey, signature, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(view), aesKey) {
                    @Override
                    public void onFinish() {
                        // super.onFinish runs first, so the base class's end handling happens
                        // before the dialog is closed.
                        super.onFinish();
                        getView(InvitationPresenter.this).dismissLoadingDialog();
                    }

                    @Override
                    public void onNextData(String analysis) {
                        // The string is parsed as one InviteDeta object. An empty string skips
                        // parsing and leaves the view's data unchanged, and the dialog is
                        // dismissed in both cases.
                        if(!analysis.isEmpty()){
                            Gson gson = new Gson();
                            InviteDeta data = gson.fromJson(analysis,InviteDeta.class);
                            getView(InvitationPresenter.this).setInviteData(data);

                        }
                        getView(InvitationPresenter.this).dismissLoadingDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Overriding onSubscribe to show the dialog pairs with the dismiss calls
                        // in onNextData and onFinish.
                        getView(InvitationPresenter.this).showLoadingDialog();
                    }
                });
    }

    /**
     * For example, after a refresh pageNum is 0, and two later calls with page 1 request 1 and
     * then 2. pageNum changes before sending and a failed load-more step is undone on error.
     */
    public void loadInvitedProfit(final boolean refresh, final int page, String uId){
        if(refresh){
            pageNum = 0;
        }else{
            // The value of page added here is exactly what onError subtracts, so the two must stay
            // in step.
            pageNum = pageNum + page;
        }
        Map<String, Object> data = new HashMap<>();

        // The index read here is the one already stepped, so load-more requests the next page.
        // pageSize stays at 20 and invited is uId as passed in.
        data.put("pageNum", pageNum);

        data.put("pageSize", 20);

        data.put("invited",uId);

        final String AES_KEY = getAES();

        String encryptKey = getEncrypt(AES_KEY);

        long timestamp = System.currentTimeMillis();

        Map<String, Object> signParam = new HashMap<>();

        signParam.put("m", "GET");

        signParam.put("r", "/use/user/getInvitedProfit");

        signParam.put("t", timestamp);

        // The query values are merged into the map passed to getHMACSHA256, so paging and the user
        // id are part of the signed input.
        signParam.putAll(data);

        String signature = getHMACSHA256(signParam);

        appComponent.getSystemApiService().getInvitedProfit(timestamp, encryptKey, signature, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // No dialog is shown for profit pages; the view learns the outcome only
                    // through setProfitList or showEmptyView.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String analysis = JsonUtils.getInstance(getView(InvitationPresenter.this)).getAnalysis(s, AES_KEY);
                        // A non-empty result is parsed as a JSON array of InvitedProfit. The
                        // TypeToken subclass carries the generic List type that Gson needs. An
                        // empty result goes to showEmptyView with the refresh flag.
                        if(!analysis.isEmpty()){
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<InvitedProfit>>() {}.getType();
                            List<InvitedProfit> data = gson.fromJson(analysis,listType);
                            getView(InvitationPresenter.this).setProfitList(refresh,data);
                        }else {
                            getView(InvitationPresenter.this).showEmptyView(refresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are reported through MobclickAgent, the load-more step is undone
                        // and the view is told that no data arrived.
                        if(!refresh){
                            // Steps back the page taken before sending. For example, with pageNum
                            // 3 and page 1 the request asks for 4, and a failure restores 3, so
                            // the next load-more asks for 4 again.
                            pageNum = pageNum - page;
                        }
                        MobclickAgent.reportError(getView(InvitationPresenter.this), e);
                        getView(InvitationPresenter.this).showEmptyView(refresh);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
