/*
 * Issues FragmentBelriBex's server requests for the activity11 task, invitations, push status,
 * task lists, task completion and sign-in, and passes each decoded result back to that fragment.
 * Every request method follows the same order: make a fresh AES key, encrypt it as secSalt, take a
 * millisecond timestamp, and sign m, r, t and any body fields with getHMACSHA256. The observer
 * captures that key so it can decode the response to that same call. Work runs on the IO scheduler
 * and results arrive on the Android main thread. The task-show path also calls
 * downloadProgressImage, which fills four local image paths on a shared Activity11TaskModel, and
 * cacheProgressBarSize, which passes the model to the fragment once all four paths are non-null.
 */
package app.belribex.activity11;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.bean.NewTaskModel;
import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.belribex.SignIn;
import cn.landanor.mobile.model.home.Activity11TaskModel;
import cn.landanor.mobile.model.news.FinishTask;
import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.FragmentBelriBex;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.download.PictureUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.callback.Callback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Presenter for FragmentBelriBex. Each request makes a fresh AES key, sends it RSA-encrypted as
 * secSalt, and signs "m", "r", "t" plus the body fields. The same key must later be used to read
 * that request's response. Callbacks reach the fragment through the observeOn scheduler and touch
 * its views and context.
 */
public class BelriBexTaskPresenter extends BasePresenter {

    /**
     * Every callback reads this fragment's context for JsonUtils, toasts and error reports, so it
     * must stay attached while a request is in flight.
     */
    private FragmentBelriBex fragment;
    /**
     * Source of getSystemApiService(), which each request method uses to build its call.
     */
    private AppComponent appComponent;

    /**
     * Stores both references as given. Nothing is checked for null here, so a null argument only
     * fails later when a request runs.
     */
    public BelriBexTaskPresenter(FragmentBelriBex fragment,
                                  AppComponent appComponent) {
        this.fragment = fragment;
        this.appComponent = appComponent;
    }

    /**
     * Called once per finished download and by requestActivity11Show. It returns early until none
     * of the four paths is null. A failed download stores an empty string, which is not null, so a
     * failed download still counts as set here.
     */
    private void cacheProgressBarSize(Activity11TaskModel activity11Task) {
        if (activity11Task.getProgressRedpocketImgPath() == null
                || activity11Task.getProgressSliderEndImgPath() == null
                || activity11Task.getProgressSliderStartImgPath() == null
                || activity11Task.getProgressBarBgPicPath() == null) {
            return;
        }

        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight. For example,
        // a 750x60 background image stores W=750 and H=60 on the model without loading its pixels.
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inJustDecodeBounds = true;// 读取图片信息， 包括图片长宽等， 但是不加载到内存，只是返回null
        BitmapFactory.decodeFile(activity11Task.getProgressBarBgPicPath(), options2);

        activity11Task.setProgressBarBgPicW(options2.outWidth);
        activity11Task.setProgressBarBgPicH(options2.outHeight);
        activity11Task.setProgressBarBgPicPath(activity11Task.getProgressBarBgPicPath());
        // Can run more than once for the same model if further callbacks arrive after all four
        // paths are set. Each such run gives the fragment the model again with the same sizes.
        fragment.setActivity11Task(activity11Task);
    }

    /**
     * Takes no body fields, so the signature covers only m, r and t. The fragment shows a progress
     * dialog for the whole request.
     */
    public void requestActivity11Finish() {
        HashMap<String, Object> bodyMap = new HashMap<>();
        // The key must be created before secSalt, and it is kept final because the observer needs
        // this exact key to decode the reply.
        final String aesKey = getAES();
        final String secSalt = getEncrypt(aesKey);
        // The same timestamp value is both signed as "t" and sent with the call, so the two must
        // not be read separately.
        long timestamp = System.currentTimeMillis();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("m", "GET");
        paramsMap.put("r", "/mobile/activity11/finishTask");
        paramsMap.put("t", timestamp);
        // bodyMap is empty at this point, so this adds nothing. It keeps the signed set equal to
        // the sent body if fields are added later.
        paramsMap.putAll(bodyMap);

        final String sign = getHMACSHA256(paramsMap);

        // subscribeOn moves the network call off the main thread. observeOn brings every callback
        // back to the main thread so the fragment's views can be touched.
        appComponent.getSystemApiService()
                .activity11FinishTask(timestamp, secSalt, sign, bodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        fragment.showProgressDialog();
                    }

                    @Override
                    public void onNext(@NonNull String responseBody) {
                        // The message and the status are both decoded with this request's aesKey.
                        // A key from another request would not match.
                        String msg = JsonUtils.getInstance(fragment.getContext()).getResultEntity(responseBody, aesKey);
                        int statu = JsonUtils.getInstance(fragment.getContext()).getStatu(responseBody, aesKey);
                        // On status 200 the result message is shown with the custom toast style
                        // and the fragment is told the action succeeded. Any other status only
                        // gets a plain toast.
                        if (statu == 200) {
                            IToast.publicCustomToast(fragment.getContext(), msg);
                            fragment.setActivity11TaskAction();
                        } else {
                            IToast.show(fragment.getContext(), msg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // RxJava calls onError or onComplete, never both. Calling onComplete here
                        // makes sure the progress dialog is dismissed on the failure path too.
                        onComplete();
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                        fragment.cancelProgressDialog();
                    }
                });
    }

    /**
     * 活动11任务展示
     */
    public void requestActivity11Show() {
        // Unlike the finish request, no progress dialog is shown, and failures are only reported
        // to MobclickAgent.
        final HashMap<String, Object> bodyMap = new HashMap<>();
        final String aesKey = getAES();
        String secSalt = getEncrypt(aesKey);
        long timestamp = System.currentTimeMillis();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("m", "GET");
        paramsMap.put("r", "/mobile/activity11/showTask");
        paramsMap.put("t", timestamp);
        paramsMap.putAll(bodyMap);

        String sign = getHMACSHA256(paramsMap);

        appComponent.getSystemApiService()
                .activity11ShowTask(timestamp, secSalt, sign, bodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String responseBody) {
                        // Uses getAnalysis for the payload, not getResultEntity as the finish
                        // request does.
                        String msg = JsonUtils.getInstance(fragment.getContext()).getAnalysis(responseBody, aesKey);
                        int statu = JsonUtils.getInstance(fragment.getContext()).getStatu(responseBody, aesKey);
                        // Needs both status 200 and a non-empty payload. Otherwise the reply is
                        // dropped silently and the fragment is not updated.
                        if (200 == statu && !TextUtils.isEmpty(msg)) {
                            Activity11TaskModel activity11Task = JSON.parseObject(msg, Activity11TaskModel.class);
                            // Any value other than "1", including null, skips the image work and
                            // hands the model over at once.
                            if (!"1".equals(activity11Task.getIsShowProgressBar())) {
                                fragment.setActivity11Task(activity11Task);
                            } else {
                                // The numeric type chooses which path field on the shared model
                                // each call fills. The numbers follow the javadoc of
                                // downloadProgressImage.
                                downloadProgressImage(activity11Task, activity11Task.getProgressSliderStartImg(), 1);
                                downloadProgressImage(activity11Task, activity11Task.getProgressSliderEndImg(), 2);
                                downloadProgressImage(activity11Task, activity11Task.getProgressRedpocketImg(), 3);
                                downloadProgressImage(activity11Task, activity11Task.getProgressBarBgPic(), 4);

                                // True here only for paths that were already set by this point,
                                // for example from files found on disk. Downloads started above
                                // fill their paths later and call cacheProgressBarSize from their
                                // callbacks.
                                if (!TextUtils.isEmpty(activity11Task.getProgressRedpocketImgPath())
                                        && !TextUtils.isEmpty(activity11Task.getProgressSliderEndImgPath())
                                        && !TextUtils.isEmpty(activity11Task.getProgressSliderStartImgPath())
                                        && !TextUtils.isEmpty(activity11Task.getProgressBarBgPicPath())) {
                                    cacheProgressBarSize(activity11Task);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * @param type 1 代表滑块起始图，2 代表滑块结束图，3 代表红包图，4 代表进度条背景
     */
    public void downloadProgressImage(Activity11TaskModel activity11Task, String url, final int type) {
        // A null or empty URL leaves that image's path as it is. The model then reaches the
        // fragment only if cacheProgressBarSize's null check passes without it.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The local path comes from the URL's file name, so the same URL always maps to the same
        // file. A file already on disk is reused and not downloaded again.
        final String fileName = PictureUtils.getImageName(url);
        final String bxsPhotoPath = PictureUtils.getBxsPicturePath(fileName);

        File sliderStartImgFile = new File(bxsPhotoPath);
        // When the file exists, the path is set straight away with no call to
        // cacheProgressBarSize. The caller's check after all four calls covers that case.
        if (!sliderStartImgFile.exists()) {
            PictureUtils.saveImage(url, new Callback<File>() {
                @Override
                public File parseNetworkResponse(Response response, int id) throws Exception {
                    return null;
                }

                @Override
                public void onError(Call call, Response response, Exception e, int id) {
                    // 下载失败时清空对应图片的路径
                    if (type == 1) {
                        activity11Task.setProgressSliderStartImgPath("");
                    } else if (type == 2) {
                        activity11Task.setProgressSliderEndImgPath("");
                    } else if (type == 3) {
                        activity11Task.setProgressRedpocketImgPath("");
                    } else if (type == 4) {
                        activity11Task.setProgressBarBgPicPath("");
                    }
                    // Each completed download tries the size check, so the last of the four to
                    // finish is the one that can pass the guard.
                    cacheProgressBarSize(activity11Task);
                }

                @Override
                public void onResponse(File response, int id) {
                    // Each branch also needs a non-empty fileName. If none matches, nothing is
                    // set, but cacheProgressBarSize is still called.
                    if (type == 1 && !TextUtils.isEmpty(fileName)) {
                        activity11Task.setProgressSliderStartImgPath(response.getAbsolutePath());
                    } else if (type == 2 && !TextUtils.isEmpty(fileName)) {
                        activity11Task.setProgressSliderEndImgPath(response.getAbsolutePath());
                    } else if (type == 3 && !TextUtils.isEmpty(fileName)) {
                        activity11Task.setProgressRedpocketImgPath(response.getAbsolutePath());
                    } else if (type == 4 && !TextUtils.isEmpty(fileName)) {
                        activity11Task.setProgressBarBgPicPath(response.getAbsolutePath());
                    }
                    cacheProgressBarSize(activity11Task);
                }
            });
        } else {
            // Uses the same type-to-field mapping as the download callbacks, with the existing
            // file's path.
            if (type == 1) {
                activity11Task.setProgressSliderStartImgPath(bxsPhotoPath);
            } else if (type == 2) {
                activity11Task.setProgressSliderEndImgPath(bxsPhotoPath);
            } else if (type == 3) {
                activity11Task.setProgressRedpocketImgPath(bxsPhotoPath);
            } else if (type == 4) {
                activity11Task.setProgressBarBgPicPath(bxsPhotoPath);
            }
        }
    }

    /**
     * Runs with the progress dialog shown. A non-empty payload is parsed with Gson and handed to
     * the fragment with flag 0.
     */
    public void requestInvitation() {
        HashMap<String, Object> bodyMap = new HashMap<>();
        final String aesKey = getAES();
        final String secSalt = getEncrypt(aesKey);
        long timestamp = System.currentTimeMillis();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("m", "GET");
        paramsMap.put("r", "/use/appuser/getInvitation");
        paramsMap.put("t", timestamp);
        paramsMap.putAll(bodyMap);

        final String sign = getHMACSHA256(paramsMap);

        appComponent.getSystemApiService()
                .getappInvitation(timestamp, secSalt, sign, bodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        fragment.showProgressDialog();
                    }

                    @Override
                    public void onNext(@NonNull String responseBody) {
                        // The dialog is closed before parsing, so a parse failure does not leave
                        // it on screen. onComplete closes it again.
                        fragment.cancelProgressDialog();
                        String msg = JsonUtils.getInstance(fragment.getContext()).getAnalysis(responseBody, aesKey);
                        // Calls isEmpty directly, so getAnalysis must return a non-null string
                        // here.
                        if (!msg.isEmpty()) {
                            Gson gson = new Gson();
                            InviteDeta deat = gson.fromJson(msg, InviteDeta.class);
                            // Flag 0 marks this reply as the app-user invitation.
                            // requestNewUserInvite passes 1 for the same InviteDeta type.
                            fragment.setInvite(deat, 0);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        fragment.cancelProgressDialog();
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                        fragment.cancelProgressDialog();
                    }
                });

    }

    /**
     * Same flow as requestInvitation but for a different route. The reply is passed to the
     * fragment with flag 1.
     */
    public void requestNewUserInvite() {
        HashMap<String, Object> bodyMap = new HashMap<>();
        final String aesKey = getAES();
        final String secSalt = getEncrypt(aesKey);
        long timestamp = System.currentTimeMillis();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("m", "GET");
        paramsMap.put("r", "/use/newUser/invite");
        paramsMap.put("t", timestamp);
        paramsMap.putAll(bodyMap);

        final String sign = getHMACSHA256(paramsMap);

        appComponent.getSystemApiService()
                .getNewInvitation(timestamp, secSalt, sign, bodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        fragment.showProgressDialog();
                    }

                    @Override
                    public void onNext(@NonNull String responseBody) {
                        fragment.cancelProgressDialog();
                        String msg = JsonUtils.getInstance(fragment.getContext()).getAnalysis(responseBody, aesKey);
                        if (!msg.isEmpty()) {
                            Gson gson = new Gson();
                            InviteDeta deat = gson.fromJson(msg, InviteDeta.class);
                            // Flag 1 lets setInvite tell this new-user reply apart from the
                            // invitation reply that uses 0.
                            fragment.setInvite(deat, 1);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        fragment.cancelProgressDialog();
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                        fragment.cancelProgressDialog();
                    }
                });

    }


    /**
     * Sends an empty body and signs only m, r and t. No putAll is needed because bodyMap has no
     * entries.
     */
    public void requestPushStatus() {
        HashMap<String, Object> bodyMap = new HashMap<>();
        final String aesKey = getAES();
        final String secSalt = getEncrypt(aesKey);
        long timestamp = System.currentTimeMillis();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("m", "GET");
        paramsMap.put("r", "/mobile/community/getPush");
        paramsMap.put("t", timestamp);
        final String sign = getHMACSHA256(paramsMap);

        appComponent.getSystemApiService()
                .getmcPush(timestamp, secSalt, sign, bodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String responseBody) {
                        // The decoded payload is passed to the fragment only when it is non-empty.
                        // The result message is toasted either way.
                        String msg = JsonUtils.getInstance(fragment.getContext()).getAnalysis(responseBody, aesKey);
                        if (!msg.isEmpty())
                            fragment.setPush(msg);
                        String msgtt = JsonUtils.getInstance(fragment.getContext()).getResultEntity(responseBody, aesKey);
                        // A payload of "1" shows the result message with the custom toast style.
                        // An empty payload or any other value uses the plain toast.
                        if (!msg.isEmpty() && msg.equals("1")) {
                            IToast.publicCustomToast(fragment.getContext(), msgtt);
                        } else {
                            IToast.show(fragment.getContext(), msgtt);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        MobclickAgent.reportError(fragment.getContext(), e);
                        // On failure the user sees a fixed message, and the error is also
                        // reported.
                        IToast.show(fragment.getContext(), "推送开启异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Signs only m, r and t with an empty body. A non-empty payload is parsed into NewTaskModel
     * for the fragment, and an empty one is ignored.
     */
    public void requestNewTask() {
        HashMap<String, Object> bodyMap = new HashMap<>();
        final String aesKey = getAES();
        final String secSalt = getEncrypt(aesKey);
        long timestamp = System.currentTimeMillis();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("m", "GET");
        paramsMap.put("r", "/use/user/getTask");
        paramsMap.put("t", timestamp);
        final String sign = getHMACSHA256(paramsMap);

        appComponent.getSystemApiService()
                .getTask(timestamp, secSalt, sign, bodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String responseBody) {
                        String msg = JsonUtils.getInstance(fragment.getContext()).getAnalysis(responseBody, aesKey);
                        if (!msg.isEmpty()) {

                            Gson gson = new Gson();

                            NewTaskModel model = gson.fromJson(msg, NewTaskModel.class);
                            fragment.setTask(model);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * taskType must be non-null because isEmpty is called on it. map is the body that is sent, and
     * paramsMap repeats its fields for the signature.
     */
    public void requestFinishTask(int taskStatus, String taskType) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskStatus", taskStatus);
        map.put("taskType", taskType);
        final String aesKey = getAES();
        final String secSalt = getEncrypt(aesKey);
        long timestamp = System.currentTimeMillis();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("m", "GET");
        paramsMap.put("r", "/use/user/finishTask");
        paramsMap.put("t", timestamp);
        paramsMap.put("taskStatus", taskStatus);
        // An empty taskType is left out of the signed fields while map still sends it. For
        // example, taskStatus 1 with taskType "" signs m, r, t and taskStatus only.
        if (!taskType.isEmpty()) {
            paramsMap.put("taskType", taskType);
        }
        final String sign = getHMACSHA256(paramsMap);

        appComponent.getSystemApiService()
                .finishTask(timestamp, secSalt, sign, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String responseBody) {
                        String msg = JsonUtils.getInstance(fragment.getContext()).getAnalysis(responseBody, aesKey);
                        if (!msg.isEmpty()) {
                            Gson gson = new Gson();
                            FinishTask model = gson.fromJson(msg, FinishTask.class);
                            // The fragment gets a FinishTask on success and null in every other
                            // case, so null is its signal that the task did not finish.
                            fragment.setfinishTask(model);
                        } else {
                            // The result message is decoded here but not used. The fragment only
                            // receives null.
                            String s = JsonUtils.getInstance(fragment.getContext()).getResultEntity(responseBody, aesKey);
                            fragment.setfinishTask(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network or parse error takes the same null path as an empty payload,
                        // so the fragment handles both the same way.
                        fragment.setfinishTask(null);
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * A non-empty payload becomes a SignIn model. An empty one makes the server's result message
     * appear as a toast.
     */
    public void requestSignIn() {
        HashMap<String, Object> bodyMap = new HashMap<>();
        final String aesKey = getAES();
        final String secSalt = getEncrypt(aesKey);
        long timestamp = System.currentTimeMillis();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("m", "GET");
        paramsMap.put("r", "/use/appuser/signIn");
        paramsMap.put("t", timestamp);
        final String sign = getHMACSHA256(paramsMap);

        appComponent.getSystemApiService()
                .signIn(timestamp, secSalt, sign, bodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String responseBody) {
                        String msg = JsonUtils.getInstance(fragment.getContext()).getAnalysis(responseBody, aesKey);
                        if (!msg.isEmpty()) {
                            Gson gson = new Gson();
                            SignIn model = gson.fromJson(msg, SignIn.class);
                            fragment.setsignIn(model);
                        } else {
                            String s = JsonUtils.getInstance(fragment.getContext()).getResultEntity(responseBody, aesKey);
                            IToast.show(fragment.getContext(), s);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Shows a fixed message on any failure and reports the error.
                        IToast.show(fragment.getContext(), "网络或者接口异常！");
                        MobclickAgent.reportError(fragment.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * The empty body is not merged, so only m, r and t are signed. Response handling goes through
     * ObserverString, which is given the same aesKey.
     */
    public void requestToSignIn() {
        HashMap<String, Object> bodyMap = new HashMap<>();
        final String aesKey = getAES();
        String secSalt = getEncrypt(aesKey);
        long timestamp = System.currentTimeMillis();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("m", "GET");
        paramsMap.put("r", "/mobile/community/toSignIn");
        paramsMap.put("t", timestamp);

        String sign = getHMACSHA256(paramsMap);

        appComponent.getSystemApiService()
                .toSignIn(timestamp, secSalt, sign, bodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(fragment), aesKey) {
                    @Override
                    public void onErrorNet(Throwable e, String code) {
                        fragment.setNoNetwork(e, code);
                    }

                    @Override
                    public void onNextData(String jsonData) {
                        // Parses the data string passed in by ObserverString into SignIn for the
                        // fragment.
                        SignIn model = new Gson().fromJson(jsonData, SignIn.class);
                        fragment.toSignIn(model);
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel baseModel) {
                        // An empty reply is sent to the same fragment method as null, so toSignIn
                        // must accept null.
                        fragment.toSignIn(null);

                    }

                    @Override
                    public boolean isShowToast() {
                        // Returning false asks ObserverString not to show its own toast for this
                        // request.
                        return false;
                    }
                });
    }

}
