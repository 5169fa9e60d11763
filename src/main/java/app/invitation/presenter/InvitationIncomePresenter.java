/*
 * Loads the invitation summary and pages of invited users' profit, and pushes both into
 * InvitationIncomeActivity. Each request takes a key from getAES and sends its getEncrypt result
 * as encryptKey. It signs the method, route, timestamp and query values with getHMACSHA256, runs
 * the call on the io scheduler and delivers the result on the Android main thread.
 * JsonUtils.getAnalysis reads each response with the same key, and Gson parses the result before
 * the view gets it. pageNum is the only state kept between calls: loadInvitedProfit moves it
 * before sending and moves it back if the request fails.
 */
package app.invitation.presenter;

import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.model.personal.invitation.InvitedProfit;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.invitation.InvitationIncomeActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import cn.landanor.mobile.ui.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvitationIncomePresenter extends BasePresenter {

    /**
     * Page index sent with each profit request. It starts at 0, is reset by a refresh and is
     * advanced by page on load-more.
     */
    private int pageNum = 0;

    private InvitationIncomeActivity view;
    private AppComponent appComponent;

    public InvitationIncomePresenter(InvitationIncomeActivity activity, AppComponent appComponent){
        view = activity;
        this.appComponent = appComponent;
    }

    /**
     * Static accessor the anonymous observers use to reach the activity through the enclosing
     * presenter.
     */
    public static InvitationIncomeActivity getView(InvitationIncomePresenter presenter) {
        return presenter.view;
    }

    public void loadInvite(){
        HashMap<String,Object> map = new HashMap<>();


        // A new key is taken for each request and kept final, so onNext reads this response with
        // the same key whose getEncrypt result was sent.
        final String AES_KEY = getAES();

        String encryptKey = getEncrypt(AES_KEY);

        // One timestamp value is used both in the signed map and in the request arguments.
        long timestamp = System.currentTimeMillis();

        Map<String, Object> signParam = new HashMap<>();

        // Signed fields: m holds the method GET, r the route, and t the timestamp; putAll then
        // adds the query values.
        signParam.put("m", "GET");

        signParam.put("r", "/use/appuser/getInvitation");

        signParam.put("t", timestamp);

        // map is empty, so nothing is added here, and the same empty map is what the request
        // sends.
        signParam.putAll(map);

        String signature = getHMACSHA256(signParam);

        // The call runs on the io scheduler and every observer callback runs on the main thread,
        // so the view can be touched directly inside them.
        appComponent.getSystemApiService().getappInvitation(timestamp, encryptKey, signature, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog shown here is closed by onNext, onError and onComplete alike,
                        // so it goes away whether data, an error or completion arrives.
                        getView(InvitationIncomePresenter.this).showLoadingDialog();

                    }

                    @Override
                    public void onNext(String s) {

                        String analysis = JsonUtils.getInstance(getView(InvitationIncomePresenter.this)).getAnalysis(s, AES_KEY);
                        // An empty result skips parsing and leaves the view's invite data as it
                        // was, but the dialog is still dismissed below.
                        if(!analysis.isEmpty()){
                            Gson gson = new Gson();
                            InviteDeta data = gson.fromJson(analysis,InviteDeta.class);
                            getView(InvitationIncomePresenter.this).showInviteData(data);
                        }
                        getView(InvitationIncomePresenter.this).dismissLoadingDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView(InvitationIncomePresenter.this).dismissLoadingDialog();
                        MobclickAgent.reportError(getView(InvitationIncomePresenter.this), e);
                    }

                    @Override
                    public void onComplete() {
                        getView(InvitationIncomePresenter.this).dismissLoadingDialog();
                    }
                });
    }

    /**
     * For example, after a refresh pageNum is 0, and two later calls with page 1 request 1 and
     * then 2. pageNum changes before sending and a load-more step is undone on error.
     */
    public void loadInvitedProfit(final boolean refresh, final int page, String uId){
        if(refresh){
            pageNum = 0;
        }else{
            // A page of 1 moves forward one page; the value added here is the exact amount onError
            // subtracts again.
            pageNum = pageNum + page;
        }
        Map<String, Object> data = new HashMap<>();

        // pageNum is read after the step, so the request carries the new index. pageSize is fixed
        // at 20, and invited is uId exactly as given.
        data.put("pageNum", pageNum);

        data.put("pageSize", 20);

        data.put("invited", uId);

        final String AES_KEY = getAES();

        String encryptKey = getEncrypt(AES_KEY);

        long timestamp = System.currentTimeMillis();

        Map<String, Object> signParam = new HashMap<>();

        signParam.put("m", "GET");

        signParam.put("r", "/use/user/getInvitedProfit");

        signParam.put("t", timestamp);

        // Unlike loadInvite, the query values are also put into the map passed to getHMACSHA256,
        // so pageNum, pageSize and invited are part of what gets signed.
        signParam.putAll(data);

        String signature = getHMACSHA256(signParam);

        appComponent.getSystemApiService().getInvitedProfit(timestamp, encryptKey, signature, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // No loading dialog is shown for paging; the view's list or its load state is
                    // the only feedback.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String analysis = JsonUtils.getInstance(getView(InvitationIncomePresenter.this)).getAnalysis(s, AES_KEY);
                        // A non-empty result is read as a JSON array of InvitedProfit. The
                        // anonymous TypeToken keeps the List element type that Gson needs. An
                        // empty result goes to updateLoadState with the refresh flag instead.
                        if(!analysis.isEmpty()){
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<InvitedProfit>>() {}.getType();
                            List<InvitedProfit> data = gson.fromJson(analysis,listType);
                            getView(InvitationIncomePresenter.this).showProfitList(refresh,data);
                        }else {
                            getView(InvitationIncomePresenter.this).updateLoadState(refresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are reported through MobclickAgent and the view's load state is updated.
                        if(!refresh){
                            // Undoes the step taken before sending, so a retried load-more asks
                            // for the same page. For example, with pageNum 2 and page 1 the
                            // request asks for 3, and a failure sets pageNum back to 2. A failed
                            // refresh leaves pageNum at 0.
                            pageNum = pageNum - page;
                        }
                        getView(InvitationIncomePresenter.this).updateLoadState(refresh);
                        MobclickAgent.reportError(getView(InvitationIncomePresenter.this), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
