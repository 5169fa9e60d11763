/*
 * Sends the signed GET requests behind the sign-in, push switch, task, coin claim, invitation and
 * activity screens of FragmentBelriBex, and turns each reply into a model or a toast on that
 * fragment. Each public method builds its own request and needs no earlier call. The
 * Retrofit-style call runs on the io scheduler and its observer runs on the Android main thread.
 * There, JsonUtils decodes the reply with the same getAES value that went into that request's
 * headers. The only shared state is the fragment and component from the constructor.
 * activity11ShowTask also drives downLoadImgs and setImageConfig, which fill four image paths on
 * one model before it reaches the fragment.
 */
package cn.landanor.mobile.ui.belribex.presenter;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.landanor.mobile.bean.NewTaskModel;
import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.belribex.SignIn;
import cn.landanor.mobile.model.home.Activity11TaskModel;
import cn.landanor.mobile.model.news.FinishTask;
import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Presenter for FragmentBelriBex. Every request follows the same order: make a fresh AES key,
 * encrypt it, take a millisecond timestamp, then sign a map of method, route, timestamp and
 * parameters. The same key is later used to decode that request's reply.
 */
public class BelriBexPresenter extends BasePresenter {

    /**
     * Every callback takes its context from this fragment for JsonUtils, IToast and MobclickAgent,
     * and every parsed reply is handed back to one of its setters.
     */
    private FragmentBelriBex fragmentBelriBex;

    /**
     * Each request calls getSystemApiService on this component afresh rather than keeping a
     * service reference in this class.
     */
    private AppComponent appComponent;

    /**
     * Both references are stored as given with no check, so a null argument shows up as a
     * NullPointerException on the first request or callback that uses it.
     */
    public BelriBexPresenter(FragmentBelriBex belriBex, AppComponent appComponent) {
        this.fragmentBelriBex = belriBex;
        this.appComponent = appComponent;
    }




    public void toSignIn() {
        /** 后头确定不需要传值  */
        HashMap<String, Object> hashMapAES = new HashMap<>();
        // The getAES value is kept in a local because the observer below needs the very same value
        // to decode this reply; a second getAES call would not match what getEncrypt was given.
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        // The same mTime is passed both into the signed map and as the call's first argument, so
        // the timestamp sent and the timestamp signed are identical; two separate
        // currentTimeMillis reads could differ by a millisecond.
        long mTime = System.currentTimeMillis();
        // Only m, r and t are signed here, which matches the empty body map sent with the call;
        // any parameter added to hashMapAES would also have to be put into this map.
        Map map = new HashMap();  //所有入参也传进来
        map.put("m", "GET");
        map.put("r", "/mobile/community/toSignIn");
        map.put("t", mTime);
        String hmacsha256 = getHMACSHA256(map);
        // The anonymous observer captures this local, which pins the fragment that was current
        // when the request started.
        FragmentBelriBex fragmentBelriBex = this.fragmentBelriBex;
        // ObserverString receives the view as a WeakReference together with the same getAES value,
        // and calls back through onNextData, onNextDataEmpty and onErrorNet instead of the raw
        // Observer methods used elsewhere in this class.
        appComponent
                .getSystemApiService()
                .toSignIn(mTime, encrypt, hmacsha256, hashMapAES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(fragmentBelriBex), AES) {
                    @Override
                    public void onNextData(String onSucess) {
                        Gson gson = new Gson();
                        // Gson maps the string from onNextData onto SignIn; malformed JSON would
                        // throw JsonSyntaxException here on the main thread.
                        SignIn signIn = gson.fromJson(onSucess, SignIn.class);
                        fragmentBelriBex.toSignIn(signIn);
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel baseModel) {
                        // A reply without data still reaches the fragment, as toSignIn(null), so
                        // the fragment must accept null.
                        fragmentBelriBex.toSignIn(null);
                    }


                    @Override
                    public void onErrorNet(Throwable e, String message) {
                        // Network failures go to setNoNetwork with both the throwable and
                        // ObserverString's message, not to a toast.
                        fragmentBelriBex.setNoNetwork(e, message);
                    }

                    @Override
                    public boolean isShowToast() {
                        // Answers false to ObserverString's isShowToast query; this request
                        // reports its outcome only through the three callbacks above.
                        return false;
                    }
                });
    }

    /**
     * 用户签到
     */

    public void getsignIn() {  //传值注意
        /** 后头确定不需要传值  */
        HashMap<String, Object> hashMap = new HashMap<>();

        // Performs the user sign-in on its own route, separate from the community state fetched by
        // toSignIn; the result goes to setsignIn rather than toSignIn.
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long mTime = System.currentTimeMillis();
        // The body map is empty, so the signature covers just method, route and timestamp.
        Map map = new HashMap();  //所有入参也传进来
        map.put("m", "GET");
        map.put("r", "/use/appuser/signIn");
        map.put("t", mTime);
        String hmacsha256 = getHMACSHA256(map);
        appComponent
                .getSystemApiService()
                .signIn(mTime, encrypt, hmacsha256, hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String onSucess) {
                        // getAnalysis decodes the data part of the reply using this request's
                        // getAES value. A non-empty result is parsed into SignIn. An empty result
                        // falls back to getResultEntity, whose message is shown as a plain toast.
                        String analysis = JsonUtils.getInstance(fragmentBelriBex.getContext()).getAnalysis(onSucess, AES);
                        if (!analysis.isEmpty()) {
                            Gson gson = new Gson();
                            SignIn signIn = gson.fromJson(analysis, SignIn.class);
                            fragmentBelriBex.setsignIn(signIn);
                        } else {
                            String msg = JsonUtils.getInstance(fragmentBelriBex.getContext()).getResultEntity(onSucess, AES);
                            IToast.show(fragmentBelriBex.getContext(), msg);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any upstream error gets a fixed network or interface error toast and is
                        // also sent to Umeng analytics through reportError.
                        IToast.show(fragmentBelriBex.getContext(), "网络或者接口异常！");
                        MobclickAgent.reportError(fragmentBelriBex.getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 推送开关
     */

    public void getPush() {
        HashMap<String, Object> hashMap = new HashMap<>();

        // Calls the push route with no parameters, each call using its own getAES value, timestamp
        // and signature.
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long mTime = System.currentTimeMillis();
        Map map = new HashMap();  //所有入参也传进来
        map.put("m", "GET");
        map.put("r", "/mobile/community/getPush");
        map.put("t", mTime);

        String hmacsha256 = getHMACSHA256(map);
        appComponent
                .getSystemApiService()
                .getmcPush(mTime, encrypt, hmacsha256, hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String onSucess) {
                        // A non-empty decoded result is passed to setPush as a raw string, without
                        // model parsing.
                        String analysis = JsonUtils.getInstance(fragmentBelriBex.getContext()).getAnalysis(onSucess, AES);
                        if (!analysis.isEmpty()) {
                            fragmentBelriBex.setPush(analysis);
                        }
                        // The message is fetched whatever the result, so a toast is shown on every
                        // successful reply, including an empty one.
                        String msg = JsonUtils.getInstance(fragmentBelriBex.getContext()).getResultEntity(onSucess, AES);
                        // Only a result exactly equal to "1" uses publicCustomToast. For example,
                        // "0" or "" both fall to the plain IToast.show.
                        if (analysis != null && !analysis.isEmpty() && analysis.equals("1")) {
                            IToast.publicCustomToast(fragmentBelriBex.getContext(), msg);
                        } else {
                            IToast.show(fragmentBelriBex.getContext(), msg);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are reported to analytics first and then shown as a fixed push
                        // error toast.
                        MobclickAgent.reportError(fragmentBelriBex.getContext(), e);
                        IToast.show(fragmentBelriBex.getContext(), "推送开启异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /***
     * 成就页的任务  /use/user/getTask
     */
    public void getTask() {
        // Loads the task list for the achievement page; the body is empty and so is the signed
        // parameter set beyond m, r and t.
        HashMap<String, Object> hashMap = new HashMap<>();

        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long mTime = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();  //所有入参也传进来
        map.put("m", "GET");
        map.put("r", "/use/user/getTask");
        map.put("t", mTime);
        String hmacsha256 = getHMACSHA256(map);
        appComponent
                .getSystemApiService()
                .getTask(mTime, encrypt, hmacsha256, hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String onSucess) {
                        // Only a non-empty result is parsed into NewTaskModel and sent to setTask.
                        // An empty result does nothing at all: no toast and no fragment call.
                        String analysis = JsonUtils.getInstance(fragmentBelriBex.getContext()).getAnalysis(onSucess, AES);
                        if (!analysis.isEmpty()) {
                            Gson gson = new Gson();
                            NewTaskModel signIn = gson.fromJson(analysis, NewTaskModel.class);
                            fragmentBelriBex.setTask(signIn);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only reported to analytics; the fragment is not told, so it
                        // keeps whatever task data it already shows.
                        MobclickAgent.reportError(fragmentBelriBex.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 领取币 领金币任务  /use/user/finishTask
     */
    public void getfinishTask(int taskStatus, String taskType) {
        // The body map always carries both taskStatus and taskType, even when taskType is empty.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("taskStatus", taskStatus);
        hashMap.put("taskType", taskType);


        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long mTime = System.currentTimeMillis();
        // The signed map always includes taskStatus, but it includes taskType only when that value
        // is non-empty. For taskType "", the body sends taskType="" while the signature covers
        // just m, r, t and taskStatus.
        Map<String, Object> map = new HashMap<>();  //所有入参也传进来
        map.put("m", "GET");
        map.put("r", "/use/user/finishTask");
        map.put("t", mTime);
        map.put("taskStatus", taskStatus);
        // taskType is dereferenced here, so a null taskType throws NullPointerException before any
        // request is made.
        if (!taskType.isEmpty()) {
            map.put("taskType", taskType);
        }

        String hmacsha256 = getHMACSHA256(map);
        appComponent
                .getSystemApiService()
                .finishTask(mTime, encrypt, hmacsha256, hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String onSucess) {
                        String analysis = JsonUtils.getInstance(fragmentBelriBex.getContext()).getAnalysis(onSucess, AES);
                        // A non-empty result becomes a FinishTask model for setfinishTask.
                        if (!analysis.isEmpty()) {
                            Gson gson = new Gson();
                            FinishTask signIn = gson.fromJson(analysis, FinishTask.class);
                            fragmentBelriBex.setfinishTask(signIn);
                        } else {

                            // getResultEntity is still called on an empty result, but its message
                            // is discarded. setfinishTask(null) is the same signal that onError
                            // sends, so the fragment cannot tell an empty reply from a failure.
                            JsonUtils.getInstance(fragmentBelriBex.getContext()).getResultEntity(onSucess, AES);
                            fragmentBelriBex.setfinishTask(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        fragmentBelriBex.setfinishTask(null);
                        MobclickAgent.reportError(fragmentBelriBex.getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 邀请页（分成邀请）
     */
    public void getInvitation() {
        HashMap<String, Object> hashMap = new HashMap<>();
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long mTime = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();  //所有入参也传进来
        map.put("m", "GET");
        map.put("r", "/use/appuser/getInvitation");
        map.put("t", mTime);
        // hashMap is empty, so putAll adds nothing at present; whatever is placed in hashMap would
        // be signed too, keeping body and signature in step.
        map.putAll(hashMap);
        String hmacsha256 = getHMACSHA256(map);
        appComponent
                .getSystemApiService()
                .getappInvitation(mTime, encrypt, hmacsha256, hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog opened here is cancelled in onNext, onError and onComplete. A
                        // normal reply therefore calls cancelProgressDialog twice, first from
                        // onNext and then from onComplete.
                        fragmentBelriBex.showProgressDialog();
                    }

                    @Override
                    public void onNext(String onSucess) {
                        fragmentBelriBex.cancelProgressDialog();
                        String analysis = JsonUtils.getInstance(fragmentBelriBex.getContext()).getAnalysis(onSucess, AES);
                        if (!analysis.isEmpty()) {
                            Gson gson = new Gson();
                            InviteDeta signIn = gson.fromJson(analysis, InviteDeta.class);
                            // The second argument 0 tags this reply as the shared-revenue
                            // invitation; getNewInvitation sends the same InviteDeta shape with 1,
                            // so the fragment can tell the two apart.
                            fragmentBelriBex.setInvite(signIn, 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        fragmentBelriBex.cancelProgressDialog();
                        MobclickAgent.reportError(fragmentBelriBex.getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                        fragmentBelriBex.cancelProgressDialog();
                    }
                });
    }


    /**
     * 老用户邀请新用户
     */
    public void getNewInvitation() {
        HashMap<String, Object> hashMap = new HashMap<>();
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long mTime = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();  //所有入参也传进来
        map.put("m", "GET");
        map.put("r", "/use/newUser/invite");
        map.put("t", mTime);
        // Same signing pattern as getInvitation, with an empty parameter map merged into the
        // signed map, on the new-user invite route.
        map.putAll(hashMap);
        String hmacsha256 = getHMACSHA256(map);
        appComponent
                .getSystemApiService()
                .getNewInvitation(mTime, encrypt, hmacsha256, hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        fragmentBelriBex.showProgressDialog();
                    }

                    @Override
                    public void onNext(String onSucess) {
                        fragmentBelriBex.cancelProgressDialog();
                        String analysis = JsonUtils.getInstance(fragmentBelriBex.getContext()).getAnalysis(onSucess, AES);
                        if (!analysis.isEmpty()) {
                            Gson gson = new Gson();
                            InviteDeta signIn = gson.fromJson(analysis, InviteDeta.class);
                            // Tagged 1 to mark the old-user-invites-new-user page.
                            fragmentBelriBex.setInvite(signIn, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        fragmentBelriBex.cancelProgressDialog();
                        MobclickAgent.reportError(fragmentBelriBex.getContext(), e);

                    }

                    @Override
                    public void onComplete() {
                        fragmentBelriBex.cancelProgressDialog();
                    }
                });
    }

    /**
     * 活动领红包
     */
    public void activity11FinishTask() {
        HashMap<String, Object> hashMap = new HashMap<>();

        // Claims the activity reward. Unlike most handlers here, the result is judged by the
        // status code from getStatu, not by whether the decoded data is empty.
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long mTime = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();  //所有入参也传进来
        map.put("m", "GET");
        map.put("r", "/mobile/activity11/finishTask");
        map.put("t", mTime);
        map.putAll(hashMap);
        String hmacsha256 = getHMACSHA256(map);
        appComponent
                .getSystemApiService()
                .activity11FinishTask(mTime, encrypt, hmacsha256, hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        fragmentBelriBex.showProgressDialog();
                    }

                    @Override
                    public void onNext(String s) {
                        String msg = JsonUtils.getInstance(fragmentBelriBex.getContext()).getResultEntity(s, AES);
                        // Status 200 shows the server message with the custom toast and calls
                        // setActivity11TaskAction. Any other status, for example 500, shows the
                        // same message with the plain toast and leaves the fragment unchanged.
                        if (JsonUtils.getInstance(fragmentBelriBex.getContext()).getStatu(s, AES) == 200) {
                            IToast.publicCustomToast(fragmentBelriBex.getContext(), msg);
                            fragmentBelriBex.setActivity11TaskAction();
                        } else {
                            IToast.show(fragmentBelriBex.getContext(), msg);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError calls onComplete itself so that the dialog opened in onSubscribe
                        // is closed on failure too; RxJava never calls onComplete after onError.
                        onComplete();
                        MobclickAgent.reportError(fragmentBelriBex.getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                        fragmentBelriBex.cancelProgressDialog();
                    }
                });
    }


    public void activity11ShowTask() {
        HashMap<String, Object> hashMap = new HashMap<>();

        // Fetches the activity task model. Depending on isShowProgressBar, it either forwards the
        // model at once or first resolves four local image paths.
        String AES = getAES();
        String encrypt = getEncrypt(AES);
        long mTime = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();  //所有入参也传进来
        map.put("m", "GET");
        map.put("r", "/mobile/activity11/showTask");
        map.put("t", mTime);
        map.putAll(hashMap);
        String hmacsha256 = getHMACSHA256(map);
        appComponent
                .getSystemApiService()
                .activity11ShowTask(mTime, encrypt, hmacsha256, hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        String analysis = JsonUtils.getInstance(fragmentBelriBex.getContext()).getAnalysis(s, AES);

                        // The status must be 200 and the decoded data non-empty. When both hold,
                        // fastjson, not Gson, parses the data into Activity11TaskModel.
                        if (200 == JsonUtils.getInstance(fragmentBelriBex.getContext()).getStatu(s, AES) && !TextUtils.isEmpty(analysis)) {
                            Activity11TaskModel newTask2 = JSON.parseObject(analysis, Activity11TaskModel.class);
                            // Any isShowProgressBar value other than "1", null included, sends the
                            // model straight to the fragment with no image work.
                            if (!"1".equals(newTask2.getIsShowProgressBar())) {
                                fragmentBelriBex.setActivity11Task(newTask2);
                            } else {
                                // Flags 1 to 4 choose which path field downLoadImgs fills: slider
                                // start, slider end, red pocket and bar background. Images already
                                // on disk set their field immediately; the others set it later
                                // from a download callback.
                                downLoadImgs(newTask2, newTask2.getProgressSliderStartImg(), 1);
                                downLoadImgs(newTask2, newTask2.getProgressSliderEndImg(), 2);
                                downLoadImgs(newTask2, newTask2.getProgressRedpocketImg(), 3);
                                downLoadImgs(newTask2, newTask2.getProgressBarBgPic(), 4);
                                // This check covers the case where all four images were already
                                // cached. Then every path was set during the four calls above, and
                                // the model is forwarded now. If any image is still downloading,
                                // that download's callback calls setImageConfig instead.
                                if (!TextUtils.isEmpty(newTask2.getProgressRedpocketImgPath())
                                        && !TextUtils.isEmpty(newTask2.getProgressSliderEndImgPath())
                                        && !TextUtils.isEmpty(newTask2.getProgressSliderStartImgPath())
                                        && !TextUtils.isEmpty(newTask2.getProgressBarBgPicPath())) {
                                    setImageConfig(newTask2);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(fragmentBelriBex.getContext(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Forwards the model only when all four path fields are non-null. It tests null, not
     * emptiness, so a "" left by a failed download still lets the model through.
     */
    private void setImageConfig(Activity11TaskModel newTask2) {
        if (newTask2.getProgressRedpocketImgPath() != null && newTask2.getProgressSliderEndImgPath() != null
                && newTask2.getProgressSliderStartImgPath() != null && newTask2.getProgressBarBgPicPath() != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile reads only the background image's size into
            // options and allocates no bitmap; those width and height values are stored on the
            // model for the fragment.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(newTask2.getProgressBarBgPicPath(), options);
            newTask2.setProgressBarBgPicW(options.outWidth);
            newTask2.setProgressBarBgPicH(options.outHeight);
            newTask2.setProgressBarBgPicPath(newTask2.getProgressBarBgPicPath());
            fragmentBelriBex.setActivity11Task(newTask2);
        }
    }

    /**
     * 下载图片
     */
    public void downLoadImgs(Activity11TaskModel newTask2, String url, int flag) {

        // An empty url returns without touching the model, so that slot's path field keeps its
        // current value and neither callback runs for it.
        if (TextUtils.isEmpty(url)) return;

        // The file name is derived from the url, so the same url maps to the same local path; a
        // later call finds the file and skips the download.
        String fiName = PictureUtils.getImageName(url);
        String bxsPicturePath = PictureUtils.getBxsPicturePath(fiName);
        File filePath = new File(bxsPicturePath);
        if (!filePath.exists()) {
            PictureUtils.saveImage(url, new Callback<File>() {
                @Override
                public void onError(Call call, Response response, Exception e, int id) {
                    // On a failed download the slot's path is set to "" rather than left
                    // untouched, so it no longer blocks setImageConfig's non-null check and the
                    // model can still reach the fragment without that image.
                    if (flag == 1) {
                        newTask2.setProgressSliderStartImgPath("");
                    } else if (flag == 2) {
                        newTask2.setProgressSliderEndImgPath("");
                    } else if (flag == 3) {
                        newTask2.setProgressRedpocketImgPath("");
                    } else if (flag == 4) {
                        newTask2.setProgressBarBgPicPath("");
                    }
                    // setImageConfig runs after every download outcome, because any callback may
                    // be the last of the four to finish.
                    setImageConfig(newTask2);


                }

                @Override
                public void onResponse(File response, int id) {
                    // The saved file's absolute path is recorded only when fiName is non-empty.
                    // With an empty name no field changes, yet setImageConfig still runs.
                    if (flag == 1 && !TextUtils.isEmpty(fiName)) {
                        newTask2.setProgressSliderStartImgPath(response.getAbsolutePath());
                    } else if (flag == 2 && !TextUtils.isEmpty(fiName)) {
                        newTask2.setProgressSliderEndImgPath(response.getAbsolutePath());
                    } else if (flag == 3 && !TextUtils.isEmpty(fiName)) {
                        newTask2.setProgressRedpocketImgPath(response.getAbsolutePath());
                    } else if (flag == 4 && !TextUtils.isEmpty(fiName)) {
                        newTask2.setProgressBarBgPicPath(response.getAbsolutePath());
                    }
                    setImageConfig(newTask2);

                }

                @Override
                public File parseNetworkResponse(Response response, int id) throws Exception {
                    return null;
                }
            });
        } else {
            // The file already exists, so its path is recorded synchronously and no callback
            // fires. The check after the four downLoadImgs calls in activity11ShowTask then
            // decides whether the model is forwarded.
            if (flag == 1) {
                newTask2.setProgressSliderStartImgPath(bxsPicturePath);
            } else if (flag == 2) {
                newTask2.setProgressSliderEndImgPath(bxsPicturePath);
            } else if (flag == 3) {
                newTask2.setProgressRedpocketImgPath(bxsPicturePath);
            } else if (flag == 4) {
                newTask2.setProgressBarBgPicPath(bxsPicturePath);
            }

        }
    }


}
