/*
 * Backs the search screen: it redeems a typed command, loads hot keyword tips for the general and
 * the Pdd routes, loads the command list, and fetches word suggestions for a partial query. Every
 * call signs a map of method, route, timestamp and its parameters with getHMACSHA256, sends
 * getEncrypt of a per-call getAES key, and reads the reply with that same key. Replies reach the
 * activity on the main thread, either through a plain Observer that decodes with JsonUtils itself
 * or through ObserverString, which is given a WeakReference to the activity and the key.
 */
package app.home.classify;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.home.CommandList;
import cn.landanor.mobile.model.home.search.SearchPage;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.RedBagActivity;
import cn.landanor.mobile.ui.home.SearchActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.json.JsonUtils;

import cn.landanor.mobile.ui.BasePresenter;
import app.dialog.MessageDialog;
import app.dialog.RedBagReceiveDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchPresenter extends BasePresenter {

    /**
     * Screen that every result, dialog and toast is sent to.
     */
    private SearchActivity activity;
    private AppComponent appComponent;

    public SearchPresenter(SearchActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    //红包口令
    
    public void redeemCommand(String command) {
        // The loading dialog opened here is closed in onComplete, which onError also calls, so it
        // is dismissed on success and on failure.
        activity.showLoadingDialog();
        Map<String, Object> params = new HashMap<>(2);
        params.put("command", command);


        String aesKey = getAES();
        String rsaAesKey = getEncrypt(aesKey);

        long time = System.currentTimeMillis();
        //签名
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/red/command");
        signParams.put("t", time);
        // putAll copies the raw command into the signed map, so unlike the other parameterised
        // calls here its value is signed without URI encoding.
        signParams.putAll(params);
        String sign = getHMACSHA256(signParams);

        appComponent
                .getSystemApiService()
                .command(time, rsaAesKey, sign, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String data) {
                        String json = JsonUtils.getInstance(activity).getAnalysis(data, aesKey);
                        int statu = JsonUtils.getInstance(activity).getStatu(data, aesKey);
                        // entity holds the message text used by the 202 dialog and the toast when
                        // the call does not succeed.
                        String entity = JsonUtils.getInstance(activity).getResultEntity(data, aesKey);
                        // Status 200 with a payload opens the receive dialog, 202 shows entity in
                        // a message dialog, and any other status shows a toast only when entity
                        // has text.
                        if (statu == 200 && !json.isEmpty()) {
                            // The dialog reads the payload through setJson, and its open button
                            // starts RedBagActivity.
                            new RedBagReceiveDialog(activity).setJson(json).setOpenClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.setClass(activity, RedBagActivity.class);
                                    activity.startActivity(intent);
                                }
                            }).show();
                        } else if (statu == 202) {
                            new MessageDialog(activity).setMessage(entity).show();
                        } else {
                            if (!TextUtils.isEmpty(entity)) {
                                IToast.show(activity,entity);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        new MessageDialog(activity).setError(e).show();
                        // Under the RxJava contract onComplete does not follow onError, so it is
                        // called by hand here to dismiss the loading dialog.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        activity.dismissLoadingDialog();
                    }
                });
    }

    /**
     * 加载推荐搜索
     */
    public void loadHotKeyTips() {
        // The params map stays empty, so the signature covers only method, route and time.
        HashMap<String, Object> params = new HashMap<>();

        String aesKey = getAES();
        String rsaAesKey = getEncrypt(aesKey);

        long time = System.currentTimeMillis();
        //签名
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getAllHotKeyTips");
        signParams.put("t", time);

        String sign = getHMACSHA256(signParams);

        appComponent
                .getSystemApiService()
                .getAllHotKeyTips(time, rsaAesKey, sign, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String data) {
                        // Only the payload is checked, not the status; an empty payload leaves the
                        // search page as it was.
                        String json = JsonUtils.getInstance(activity).getAnalysis(data, aesKey);

                        if (!json.isEmpty()) {
                            Gson gson = new Gson();
                            SearchPage searchPage = gson.fromJson(json, SearchPage.class);
                            activity.showSearchPage(searchPage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are reported to analytics and also shown on screen through
                        // showError.
                        MobclickAgent.reportError(activity, e);
                        activity.showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 搜索口令列表
     */
    public void loadCommandList() {
        HashMap<String, Object> params = new HashMap<>();

        String aesKey = getAES();
        String rsaAesKey = getEncrypt(aesKey);

        long time = System.currentTimeMillis();
        //签名
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/red/getCommandList");
        signParams.put("t", time);

        String sign = getHMACSHA256(signParams);

        appComponent
                .getSystemApiService()
                .getCommandList(time, rsaAesKey, sign, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity), aesKey) {
                    @Override
                    public void onNextData(String json) {
                        // onNextData receives the payload as a string, which is decoded here into
                        // one CommandList.
                        Gson gson = new Gson();
                        CommandList commandList = gson.fromJson(json, CommandList.class);
                        activity.applyCommandList(commandList);
                    }

                    @Override
                    public boolean isShowToast() {
                        return false;
                    }
                });
    }

    /**
     * Same request as loadHotKeyTips on the Pdd route; results go to showSearchPageTips, and
     * errors are only reported to analytics, never shown.
     */
    public void loadPddHotKeyTips() {
        HashMap<String, Object> params = new HashMap<>();

        String aesKey = getAES();
        String rsaAesKey = getEncrypt(aesKey);

        long time = System.currentTimeMillis();
        //签名
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/homePage/getPddHotKeyTips");
        signParams.put("t", time);

        String sign = getHMACSHA256(signParams);

        appComponent
                .getSystemApiService()
                .getPddHotKeyTips(time, rsaAesKey, sign, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        String json = JsonUtils.getInstance(activity).getAnalysis(data, aesKey);

                        if (!json.isEmpty()) {
                            Gson gson = new Gson();
                            SearchPage searchPage = gson.fromJson(json, SearchPage.class);
                            activity.showSearchPageTips(searchPage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * PDD关联词
     */
    public void loadPddWordAssociation(final String word) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("word", word);

        final String aesKey = getAES();
        final String rsaAesKey = getEncrypt(aesKey);

        long time = System.currentTimeMillis();
        //签名
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/homePage/getPddWordAssociation");
        signParams.put("t", time);

        // As in the other calls, only the signed copy of the word is URI-encoded, while params
        // keeps the raw word.
        signParams.put("word", Uri.encode(word,"UTF-8"));

        String sign = getHMACSHA256(signParams);

        appComponent
                .getSystemApiService()
                .getPddWordAssociation(time, rsaAesKey, sign, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        String json = JsonUtils.getInstance(activity).getAnalysis(data, aesKey);

                        if (!json.isEmpty()) {
                            Gson gson = new Gson();
                            // The TypeToken keeps the List element type so Gson builds SearchPage
                            // items instead of untyped maps.
                            Type type = new TypeToken<List<SearchPage>>() {
                            }.getType();
                            List<SearchPage> searchPages = gson.fromJson(json, type);
                            activity.showCorrelation(word, searchPages);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only reported; this call leaves the current suggestions on
                        // screen unchanged.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }



    /**
     * 提示
     */
    public void loadWordAssociation(final String word) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("word", word);

        String aesKey = getAES();
        String rsaAesKey = getEncrypt(aesKey);

        long time = System.currentTimeMillis();
        //签名
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getWordAssociation");
        signParams.put("t", time);

        signParams.put("word", Uri.encode(word,"UTF-8"));

        String sign = getHMACSHA256(signParams);

        appComponent
                .getSystemApiService()
                .getWordAssociation(time, rsaAesKey, sign, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity), aesKey) {

                    @Override
                    public void onErrorNet(Throwable t, String errorMsg) {
                        // The base handling runs first; then the suggestions are cleared and
                        // errorMsg is shown as a toast.
                        super.onErrorNet(t, errorMsg);
                        activity.showCorrelation(word, null);
                        activity.showToast(errorMsg);
                    }

                    @Override
                    public void onNextData(String json) {
                        // onNextData receives only the payload, so the list is decoded here with
                        // the same TypeToken pattern as the Pdd lookup.
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<SearchPage>>() {
                        }.getType();
                        List<SearchPage> searchPages = gson.fromJson(json, type);
                        activity.showCorrelation(word, searchPages);
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel entity) {
                        // After the base handling, an empty reply clears the suggestion list for
                        // this word.
                        super.onNextDataEmpty(entity);
                        activity.showCorrelation(word, null);
                    }

                });
    }

}
