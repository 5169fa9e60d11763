/*
 * Drives the search screen: hot keyword tips, as-you-type word suggestions for the main and Pdd
 * catalogues, the red-packet command list, and redeeming a typed command. Every request is signed
 * the same way, from a fresh getAES key, its getEncrypt result, a timestamp and a getHMACSHA256
 * sign over method, route, time and query; the same key is kept for reading the reply. Replies
 * come in two styles. Plain RxJava Observers decode with JsonUtils themselves, while
 * ObserverString subclasses are handed a string in onNextData that goes straight to Gson. Results
 * return to SearchActivity through its setters and dialogs on the main thread.
 */
package cn.landanor.mobile.ui.home.presenter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cn.landanor.mobile.dialog.RedBagCmdDialog;
import cn.landanor.mobile.dialog.RedBagCmdReceiveDialog;
import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.home.CommandList;
import cn.landanor.mobile.model.home.search.SearchPage;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.belribex.RedBagActivity;
import cn.landanor.mobile.ui.home.SearchActivity;
import cn.landanor.mobile.utils.IToast;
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

public class SearchActivityPresenter extends BasePresenter {
    private SearchActivity activity;
    private AppComponent appComponent;
    public SearchActivityPresenter(SearchActivity activity,
                                   AppComponent appComponent
    ) {
       this.activity = activity;
       this.appComponent = appComponent;
    }

    /**
     * Loads the hot keyword tips. Only the decoded content is checked, not the status code, so any
     * non-empty reply is parsed as one SearchPage.
     */
    public void getAllHotKeyTips() {
        HashMap<String, Object> params = new HashMap<>();
        final String aes_key = getAES();
        String x_aes_random_key = getEncrypt(aes_key);
        long current_time = System.currentTimeMillis();
        final Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getAllHotKeyTips");
        signParams.put("t", current_time);
        String x_aes_sign = getHMACSHA256(signParams);
        // The empty params map is still sent, and the route and timestamp are the only signed
        // fields.
        appComponent.getSystemApiService().getAllHotKeyTips(current_time,x_aes_random_key,x_aes_sign,params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String json = JsonUtils.getInstance(activity).getAnalysis(s,aes_key);
                        if(!json.isEmpty()) {
                            Gson gson=new Gson();
                            SearchPage lists=gson.fromJson(json,SearchPage.class);
                            activity.setHotKey(lists);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are reported to Umeng analytics and then passed to
                        // setHotKeyError.
                        MobclickAgent.reportError(activity, e);
                        activity.setHotKeyError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Suggests completions for word, which travels raw in params and URI-escaped in the signature.
     * It is captured as final so that every callback hands it back with the result; typing "ab",
     * for example, ends in setWordAssociation("ab", list) or setWordAssociation("ab", null).
     */
    public void getWordAssociation(final String word) {
        Map<String, Object> params = new HashMap<>();
        params.put("word", word);

        final String aes_key = getAES();
        String x_aes_random_key = getEncrypt(aes_key);
        long current_time = System.currentTimeMillis();

        final Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/home/getWordAssociation");
        signParams.put("t", current_time);
        signParams.put("word", Uri.encode(word, "UTF-8"));

        String x_aes_sign = getHMACSHA256(signParams);


        // ObserverString holds the activity through a WeakReference and is given aes_key. Only its
        // success, empty-data and network-error hooks are overridden here.
        appComponent.getSystemApiService().getWordAssociation(current_time, x_aes_random_key, x_aes_sign, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity),aes_key) {
                    @Override
                    public void onNextData(String entity) {
                        // The reply is a JSON array of SearchPage, hence the TypeToken list type.
                        Type type = new TypeToken<List<SearchPage>>() {}.getType();
                        List<SearchPage> lists = new Gson().fromJson(entity, type);
                        activity.setWordAssociation(word,lists);
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel baseModel) {
                        // super runs first, so the base class's empty handling still happens
                        // before the suggestions are cleared with null.
                        super.onNextDataEmpty(baseModel);
                        activity.setWordAssociation(word,null);
                    }

                    @Override
                    public void onErrorNet(Throwable e, String msg) {
                        // After the base handling, the suggestions are cleared and msg is shown as
                        // a toast.
                        super.onErrorNet(e, msg);
                        activity.setWordAssociation(word,null);
                        activity.showToast(msg);
                    }
                });


    }

    /**
     * Pdd version of getAllHotKeyTips with the same non-empty check. Errors are only reported to
     * Umeng; the activity is not told.
     */
    public void getPddHotKeyTips() {
        HashMap<String, Object> params = new HashMap<>();
        final String aes_key = getAES();
        String x_aes_random_key = getEncrypt(aes_key);
        long current_time = System.currentTimeMillis();
        final Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/homePage/getPddHotKeyTips");
        signParams.put("t", current_time);
        String x_aes_sign = getHMACSHA256(signParams);
        appComponent.getSystemApiService().getPddHotKeyTips(current_time,x_aes_random_key,x_aes_sign,params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String json = JsonUtils.getInstance(activity).getAnalysis(s,aes_key);
                        if(!json.isEmpty()) {
                            Gson gson=new Gson();
                            SearchPage lists=gson.fromJson(json,SearchPage.class);
                            activity.setPddHotKeyTips(lists);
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
     * Pdd version of getWordAssociation, using a plain Observer. Results go to the same
     * setWordAssociation, but empty replies and errors call nothing on the activity, so whatever
     * suggestions it last received stay in place.
     */
    public void getPddWordAssociation(final String word) {
        Map<String, Object> params = new HashMap<>();
        params.put("word", word);

        final String aes_key = getAES();
        String x_aes_random_key = getEncrypt(aes_key);
        long current_time = System.currentTimeMillis();

        final Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/homePage/getPddWordAssociation");
        signParams.put("t", current_time);
        signParams.put("word", Uri.encode(word, "UTF-8"));

        String x_aes_sign = getHMACSHA256(signParams);

        appComponent.getSystemApiService().getPddWordAssociation(current_time, x_aes_random_key, x_aes_sign, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String json = JsonUtils.getInstance(activity).getAnalysis(s,aes_key);
                        if(!json.isEmpty()) {
                            Type type = new TypeToken<List<SearchPage>>() {}.getType();
                            List<SearchPage> lists = new Gson().fromJson(json, type);
                            activity.setWordAssociation(word,lists);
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
     * Fetches the command list through ObserverString, overriding only onNextData and isShowToast;
     * every other outcome falls to ObserverString's own handling.
     */
    public void getCommandList() {
        HashMap<String, Object> params = new HashMap<>();
        final String aes_key = getAES();
        String x_aes_random_key = getEncrypt(aes_key);
        long current_time = System.currentTimeMillis();
        final Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/red/getCommandList");
        signParams.put("t", current_time);
        String x_aes_sign = getHMACSHA256(signParams);
        appComponent.getSystemApiService().getCommandList(current_time, x_aes_random_key, x_aes_sign, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity),aes_key) {
                    @Override
                    public void onNextData(String entity) {
                        CommandList lists=new Gson().fromJson(entity, CommandList.class);
                        activity.setCommandList(lists);
                    }

                    @Override
                    public boolean isShowToast() {
                        return false;
                    }
                });
    }


    /**
     * Redeems a typed red-packet command. The progress dialog is shown before the request starts
     * and is closed in onComplete on both the success path and the error path.
     */
    public void command(String command) {
        activity.showProgressDialog();
        // Initial capacity 2 for the single command entry.
        Map<String, Object> params = new HashMap<>(2);
        params.put("command", command);

        final String aes_key = getAES();
        String x_aes_random_key = getEncrypt(aes_key);
        long current_time = System.currentTimeMillis();

        final Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/red/command");
        signParams.put("t", current_time);
        // putAll copies the raw, unescaped command into the signature, unlike the word methods,
        // which sign a URI-escaped copy.
        signParams.putAll(params);

        String x_aes_sign = getHMACSHA256(signParams);

        appComponent.getSystemApiService().command(current_time, x_aes_random_key, x_aes_sign, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String entityRequest) {
                        // Reads the same reply three times with the same key: once for the decoded
                        // content, once for the status code and once for the result description.
                        String json=JsonUtils.getInstance(activity).getAnalysis(entityRequest,aes_key);
                        int code=JsonUtils.getInstance(activity).getStatu(entityRequest,aes_key);
                        String resultDesc=JsonUtils.getInstance(activity).getResultEntity(entityRequest,aes_key);
                        // There are three outcomes. A 200 with content opens the receive dialog; a
                        // 202 shows resultDesc in RedBagCmdDialog; anything else, including a 200
                        // with empty content, shows a toast of resultDesc only when resultDesc is
                        // not empty. A code of 500 with an empty description, for example, shows
                        // nothing.
                        if(code==200&&!json.isEmpty()){
                            new RedBagCmdReceiveDialog(activity).setJson(json).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Tapping the receive dialog opens RedBagActivity.
                                            Intent intent=new Intent();
                                            intent.setClass(activity, RedBagActivity.class);
                                            activity.startActivity(intent);
                                        }
                                    }).show();

                        }else if(code==202){
                            new RedBagCmdDialog(activity).setContent(resultDesc).show();
                        }else if(!TextUtils.isEmpty(resultDesc)) {
                            IToast.show(activity, resultDesc);
                        }


                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Errors show a RedBagCmdDialog built from the Throwable.
                        new RedBagCmdDialog(activity).setThrowable(t).show();
                        // onComplete is called by hand to close the progress dialog, because
                        // RxJava never delivers onComplete after onError.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        activity.cancelProgressDialog();
                    }
                });
    }
}
