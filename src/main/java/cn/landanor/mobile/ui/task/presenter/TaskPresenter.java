/*
 * Presenter for the task screen. Each public method builds one signed GET request, sends it
 * through the system API service of the injected AppComponent, and hands the decoded result to
 * FragmentTask; getTaskTips instead writes to Constants.CONTENT. Every method follows the same
 * steps: put the page parameters in a map, take a fresh AES value from getAES and derive the
 * encrypt argument from it, read the current time, sign a second map holding method, route, time
 * and page parameters, then subscribe. Requests run on the io scheduler and callbacks run on the
 * Android main thread. Each method builds its own key and maps, so the calls need no order between
 * them.
 */
package cn.landanor.mobile.ui.task.presenter;

import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.model.task.Exchange;
import cn.landanor.mobile.model.task.Task;
import cn.landanor.mobile.model.task.TaskTips;
import cn.landanor.mobile.model.task.TmissionTask;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.task.FragmentTask;
import cn.landanor.mobile.utils.DateUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.LogUtil;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no request state of its own; each call is self-contained, and results reach the screen
 * only through the fragment reference below.
 */
public class TaskPresenter extends BasePresenter {
    /**
     * View that receives every successful result and supplies the Context needed by JsonUtils,
     * MerchantSession and IToast inside the callbacks.
     */
    private FragmentTask fragmentTask;
    /**
     * Source of getSystemApiService, which exposes one Observable-returning method per route used
     * here.
     */
    private AppComponent appComponent;

    public TaskPresenter(FragmentTask fragmentTask, AppComponent appComponent) {
        this.fragmentTask = fragmentTask;
        this.appComponent = appComponent;
    }

    /**
     * Requests the exchange data for the given amount and passes the parsed Exchange to the
     * fragment; an empty decoded result or a network error leaves the screen unchanged.
     */
    public void getExchange(String amount) {
        //获取页面参数Map集合
        final Map<String, Object> map = new HashMap();
        map.put("amount", amount);
        //获取加密需要的参数
        final String AES = getAES();
        String encrypt = getEncrypt(AES);
        // The same time value is both signed and passed to the API call, so the two must stay this
        // one variable.
        long time = System.currentTimeMillis();
        //获取签名参数Map集合
        Map<String, Object> mapSign = new HashMap<>();
        mapSign.put("m", "GET");
        mapSign.put("r", "/use/user/getExchange");
        mapSign.put("t", time);
        // Copying the page parameters into the signed map makes the token cover exactly what is
        // sent as query data, here only amount.
        mapSign.putAll(map);
        String token = getHMACSHA256(mapSign);
        Observable<String> observable = appComponent.getSystemApiService().getExchange(time, encrypt, token, map);
        // Network work runs on the io scheduler and the observer runs on the main thread, so the
        // fragment setters below can touch views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        // getAnalysis decodes the raw body with this request's AES value; an empty
                        // string is taken to mean there is no usable payload.
                        String resultEntity = JsonUtils.getInstance(fragmentTask.getContext()).getAnalysis(s, AES);
                        if (!resultEntity.isEmpty()) {
                            Exchange exchange = new Gson().fromJson(resultEntity, Exchange.class);
                            fragmentTask.setExchange(exchange);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the current task for the fragment. Besides a parsed Task, it covers three other
     * outcomes: a "205" result, an empty result and a network error.
     */
    public void getTask() {
        //获取加密需要的参数
        final String AES = getAES();
        String encrypt = getEncrypt(AES);
        long time = System.currentTimeMillis();
        //获取签名参数Map集合
        Map<String, Object> mapSign = new HashMap<>();
        mapSign.put("m", "GET");
        mapSign.put("r", "/use/user/getTask");
        mapSign.put("t", time);
        // No page parameters exist for this route, so the token covers only method, route and
        // time, and the map sent below stays empty.
        String token = getHMACSHA256(mapSign);
        //获取页面参数Map集合
        final HashMap<String, Object> map = new HashMap<>();
        Observable<String> observable = appComponent.getSystemApiService().getTask(time, encrypt, token, map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        String resultEntity = JsonUtils.getInstance(fragmentTask.getContext()).getAnalysis(s, AES);
                        if (!resultEntity.isEmpty()) {
                            // When the decoded result is the literal "205", no Task is parsed; the
                            // text from getResultEntity goes to MiscellaneousUtils.setAgainSign
                            // with the hosting activity and true.
                            if (resultEntity.equals("205")) {
                                String s1 = JsonUtils.getInstance(fragmentTask.getContext()).getResultEntity(s, AES);
                                MiscellaneousUtils.setAgainSign(fragmentTask.getActivity(), s1, true);
                            } else {
                                Task task = new Gson().fromJson(resultEntity, Task.class);
                                fragmentTask.setTask(task);
                            }
                        } else {
                            // An empty decoded result and a failed request both end in setOnWork,
                            // so the fragment gets a fallback state in both cases.
                            fragmentTask.setOnWork();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        fragmentTask.setOnWork();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the mission task list for one taskStatus value and hands both the status and the
     * parsed TmissionTask to the fragment, so one fragment method can serve several status values.
     */
    public void getmissionTask(final int status) {
        //获取页面参数Map集合
        final Map<String, Object> map = new HashMap<>();
        map.put("taskStatus", status);
        //获取加密需要的参数
        final String AES = getAES();
        String encrypt = getEncrypt(AES);
        long time = System.currentTimeMillis();
        //获取签名参数Map集合
        Map<String, Object> mapSign = new HashMap<>();
        mapSign.put("m", "GET");
        mapSign.put("r", "/use/user/getmissionTask");
        mapSign.put("t", time);
        // taskStatus appears both in the query map and in the signed map; adding a query parameter
        // without signing it, or the reverse, makes the token describe a different request.
        mapSign.put("taskStatus", status);
        String token = getHMACSHA256(mapSign);
        Observable<String> observable = appComponent.getSystemApiService().getmissionTask(time, encrypt, token, map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        // Any exception thrown while decoding or parsing is caught here and only
                        // logged with the raw response, so a bad body never reaches the fragment.
                        try {
                            String resultEntity = JsonUtils.getInstance(fragmentTask.getContext()).getAnalysis(s, AES);
                            // The status read by getStatu is checked apart from the decoded text;
                            // both must pass before any parsing happens.
                            int statu = JsonUtils.getInstance(fragmentTask.getContext()).getStatu(s, AES);
                            // Three conditions must hold: a non-null result, a non-empty result
                            // and a status of exactly 200. For example, a non-empty result with
                            // status 500 is dropped without notice.
                            if (resultEntity != null && !resultEntity.isEmpty() && statu == 200) {
                                TmissionTask tmissionTask = new Gson().fromJson(resultEntity, TmissionTask.class);
                                // Only for status 7, the stored push message is cleared and the
                                // task time is set to DateUtils.getCurrent() before the fragment
                                // is updated; other status values touch no session state.
                                if (status == 7) {
                                    MerchantSession.getInstance(fragmentTask.getContext()).setPushMessage("");
                                    MerchantSession.getInstance(fragmentTask.getContext()).setTaskTime(DateUtils.getCurrent());
                                }
                                fragmentTask.setmissionTask(status, tmissionTask);
                            }
                        } catch (Exception e) {
                            LogUtil.json("任务完成接口报错：" + s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as the one-argument overload, but with taskType added to both the query map and
     * the signed map; the callback handling is identical.
     */
    public void getmissionTask(final int status, final String taskType) {
        //获取页面参数Map集合
        final Map<String, Object> map = new HashMap<>();
        map.put("taskStatus", status);
        map.put("taskType", taskType);
        //获取加密需要的参数
        final String AES = getAES();
        String encrypt = getEncrypt(AES);
        long time = System.currentTimeMillis();
        //获取签名参数Map集合
        Map<String, Object> mapSign = new HashMap<>();
        mapSign.put("m", "GET");
        mapSign.put("r", "/use/user/getmissionTask");
        mapSign.put("t", time);
        mapSign.put("taskStatus", status);
        // taskType is signed as given, so a null taskType is put into both maps unchanged.
        mapSign.put("taskType", taskType);
        String token = getHMACSHA256(mapSign);
        Observable<String> observable = appComponent.getSystemApiService().getmissionTask(time, encrypt, token, map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            String resultEntity = JsonUtils.getInstance(fragmentTask.getContext()).getAnalysis(s, AES);
                            int statu = JsonUtils.getInstance(fragmentTask.getContext()).getStatu(s, AES);
                            if (resultEntity != null && !resultEntity.isEmpty() && statu == 200) {
                                TmissionTask tmissionTask = new Gson().fromJson(resultEntity, TmissionTask.class);
                                if (status == 7) {
                                    MerchantSession.getInstance(fragmentTask.getContext()).setPushMessage("");
                                    MerchantSession.getInstance(fragmentTask.getContext()).setTaskTime(DateUtils.getCurrent());
                                }
                                fragmentTask.setmissionTask(status, tmissionTask);
                            }
                        } catch (Exception e) {
                            LogUtil.json("任务完成接口报错：" + s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the server to generate a URL for appUrl. On success the fragment gets the raw JSON
     * object as a Map, together with the original appUrl so it can tell which request the result
     * belongs to.
     */
    public void getGenerateUrl(final String appUrl) {
        //获取页面参数Map集合
        final Map<String, Object> map = new HashMap<>();
        map.put("appUrl", appUrl);
        //获取加密需要的参数
        final String AES = getAES();
        String encrypt = getEncrypt(AES);
        long time = System.currentTimeMillis();
        //获取签名参数Map集合
        Map<String, Object> mapSign = new HashMap<>();
        mapSign.put("m", "GET");
        mapSign.put("r", "/mobile/home/getGenerateUrl");
        mapSign.put("t", time);
        mapSign.put("appUrl", appUrl);
        String token = getHMACSHA256(mapSign);
        Observable<String> observable = appComponent.getSystemApiService().getGenerateUrl(time, encrypt, token, map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        String resultEntity = JsonUtils.getInstance(fragmentTask.getContext()).getAnalysis(s, AES);
                        if (!resultEntity.isEmpty()) {
                            // Parsed into an untyped Map, so the fragment must read the keys and
                            // cast the values itself.
                            Map map = new Gson().fromJson(resultEntity, Map.class);
                            fragmentTask.setGenerateUrl(appUrl, map);
                        } else {
                            // With an empty decoded result, the message text from getResultEntity
                            // is shown as a toast instead of calling the fragment.
                            String resultEntity2 = JsonUtils.getInstance(fragmentTask.getContext()).getResultEntity(s, AES);
                            IToast.show(fragmentTask.getContext(), resultEntity2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The fragment or its context may be gone by the time an error arrives, so
                        // the toast is shown only while both are still non-null.
                        if (fragmentTask != null && fragmentTask.getContext() != null) {
                            IToast.show(fragmentTask.getContext(), "请求异常");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads invitation details for the fragment; the request carries no page parameters, so the
     * putAll below adds nothing and the token covers only method, route and time.
     */
    public void getInvite() {
        //获取页面参数Map集合
        final HashMap<String, Object> map = new HashMap<>();

        //获取加密需要的参数
        final String AES = getAES();
        String encrypt = getEncrypt(AES);
        long time = System.currentTimeMillis();
        //获取签名参数Map集合
        Map<String, Object> mapSign = new HashMap<>();
        mapSign.put("m", "GET");
        mapSign.put("r", "/use/user/getInvite");
        mapSign.put("t", time);
        mapSign.putAll(map);
        String token = getHMACSHA256(mapSign);
        Observable<String> observable = appComponent.getSystemApiService().getInvite(time, encrypt, token, map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        String resultEntity = JsonUtils.getInstance(fragmentTask.getContext()).getAnalysis(s, AES);
                        if (!resultEntity.isEmpty()) {
                            InviteDeta inviteDeta = new Gson().fromJson(resultEntity, InviteDeta.class);
                            fragmentTask.setInvite(inviteDeta);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the task tips text and stores it in the static Constants.CONTENT rather than passing
     * it to the fragment, so any code reading that field sees the latest value after this request
     * completes.
     */
    public void getTaskTips() {
        //获取页面参数Map集合
        final HashMap<String, Object> map = new HashMap<>();

        //获取加密需要的参数
        final String AES = getAES();
        String encrypt = getEncrypt(AES);
        long time = System.currentTimeMillis();
        //获取签名参数Map集合
        Map<String, Object> mapSign = new HashMap<>();
        mapSign.put("m", "GET");
        mapSign.put("r", "/use/user/getTaskTips");
        mapSign.put("t", time);
        mapSign.putAll(map);
        String token = getHMACSHA256(mapSign);
        Observable<String> observable = appComponent.getSystemApiService().getTaskTips(time, encrypt, token, map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        String resultEntity = JsonUtils.getInstance(fragmentTask.getContext()).getAnalysis(s, AES);
                        if (!resultEntity.isEmpty()) {
                            TaskTips taskTips = new Gson().fromJson(resultEntity, TaskTips.class);
                            // Overwrites the shared static value on every non-empty response;
                            // empty results and errors leave the previous content in place.
                            Constants.CONTENT = taskTips.getContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
