/*
 * Acts as the app's Application object. It applies per-process setup, builds the dependency
 * component, and runs eight SDK init methods, each of which skips its SDK when MerchantSession's
 * getBoolean() returns true. A lifecycle callback counts started activities; when the count falls
 * to zero the app is treated as backgrounded, so clearClipboardOnStop may wipe the system
 * clipboard and sets clipboardPending. The next activity start runs checkClipboardAndNotify, which
 * consumes that flag, reconciles the clipboard with the replication and shear-plate values kept in
 * MerchantSession, and posts unread events. The static instance, appComponent and
 * sharedPreferences are assigned in onCreate, so they are only usable after it has run.
 */
package cn.landanor.mobile;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.common.ISharedPreferences;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.UpdateVersion;
import cn.landanor.mobile.remotedata.systemapi.SystemApiServiceModule;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.utils.CopyPopUtils;
import cn.landanor.mobile.utils.DeviceInfoUtils;
import cn.landanor.mobile.utils.ExampleUtil;
import cn.landanor.mobile.utils.LogUtil;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.Null;
import cn.landanor.mobile.utils.TimeCount;
import cn.landanor.mobile.utils.UMengUtils;
import cn.landanor.mobile.utils.UnicornUtils;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.alibaba.baichuan.trade.common.AlibcBaseTradeCommon;
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.baichuan.nb_trade.core.AlibcTradeBaseBiz;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.fm.openinstall.OpenInstall;
import com.kepler.jd.Listener.AsyncInitListener;
import com.taobao.sophix.SophixManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import app.clipboard.ClipBoardPopup;
import app.di.AppModule;
import app.di.DaggerAppComponent;
import app.ui.navigate.NavigateUrlHandler;
import app.web.universa.message.ErrorInfo;

import sdk.login.onekey.OneKeyLoginHelper;

import sdk.jd.kepler.init.KeplerInitHelper;

import sdk.monitor.analytics.core.AnalyticsConfig;
import sdk.monitor.analytics.core.AnalyticsHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;

public class BaseApplication extends Application {

    public static String sDefaultTag = "";
    /**
     * Assigned in onCreate, so getInstance() returns null for code that runs earlier, such as
     * attachBaseContext.
     */
    private static BaseApplication instance;

    public TotalPageFrameActivity currentActivity;

    public String processName;

    public Stack<Activity> activityStack = new Stack<>();
    /**
     * The Application itself serves as the context for MerchantSession lookups and SDK calls, so
     * none of them holds an Activity.
     */
    private Context appContext = this;
    private AppComponent appComponent;
    public long lastClipTime = 0;
    public ISharedPreferences sharedPreferences = null;
    public boolean debugMode = true;
    public boolean hasLoginDialog= true;
    // 首页弹窗内容只请求一次：FragmentHome.fetchDialogContent 请求前清除
    public boolean needFetchDialog = true;
    public UpdateVersion updateVersion=null;

    public static BaseApplication getInstance() {
        return instance;
    }


    /**
     * The cast requires a context of this app. The first call creates the server and stores it on
     * the Application, and later calls return that same object.
     */
    public static HttpProxyCacheServer getProxyCacheServer(Context context) {
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        HttpProxyCacheServer proxyCacheServer = app.proxyCacheServer;
        return proxyCacheServer == null ? (app.proxyCacheServer = app.createProxyCacheServer()) : proxyCacheServer;
    }

    private HttpProxyCacheServer proxyCacheServer;

    private HttpProxyCacheServer createProxyCacheServer() {
        return new HttpProxyCacheServer(this);
    }

    /**
     * 开始计时
     */
    public void startCountDown(TextView textView) {
        // Each call builds and starts a fresh TimeCount on the given view with 60000 and 1000.
        // Nothing here cancels an earlier one, so two calls leave two timers driving the same
        // TextView.
        TimeCount timeCount = new TimeCount(textView, 60000, 1000);
        timeCount.start();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so the watchdog workaround is in place before any SDK or patch
        // work starts.
        fixFinalizerWatchdog();
    }


    /**
     * 代码实现阻止系统字体大小的修改对项目的影响
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any non-default system font scale is forced back to 1 on every lookup. For example, a
        // user setting of 1.3 is overwritten, so sp-sized text renders as at scale 1.
        if (res != null && res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1;  //设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Patches are queried only in the main process and only when getBoolean() is false.
        // Secondary processes skip this, which avoids a duplicate load.
        if (!MerchantSession.getInstance(this).getBoolean() && isMainProcess()) {
            SophixManager.getInstance().queryAndLoadNewPatch();
        }
        if (Build.VERSION.SDK_INT >= 28) {
            // Application.getProcessName() exists only from API 28, hence the version check. Since
            // that release, separate processes may not share one WebView data directory, so each
            // non-main process gets its own suffix before any WebView is used there.
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                // 非主进程使用独立的 WebView 数据目录
                WebView.setDataDirectorySuffix(processName);
            }

        }

        // Must be set before the init calls below, because initKepler, initBugly and
        // clearSdkInitPending all reach this object through getInstance().
        instance = this;
        // getAppComponent() returns null until this assignment runs.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .systemApiServiceModule(new SystemApiServiceModule(this))
                .build();
        // The order of these calls only matters for initOpenInstall, which clears sdkInitPending;
        // the others are independent.
        initShanyan();
        initBugly();
        initJPush();//极光推送初始化
        initUmeng();
        initOpenInstall();//openInstall初始化
        initKepler();
        initAlibcTrade();//阿里百川初始化
        initKuaishou();
        // The HTTP client is set up for every user, regardless of getBoolean(), with a 20000
        // timeout and logging under the tag "okHttp".
        OkHttpUtils.getInstance().init(this).debug(true, "okHttp").timeout(20000);
        registerActivityLifecycle();
        // Read by checkClipboardAndNotify for unread counts. Activities start only after onCreate
        // returns, so this is set before any lifecycle callback reads it.
        sharedPreferences = ISharedPreferences.getInstance(appContext, "LANDANOR");
        createNotificationChannels();

        // 重置为默认的 VmPolicy
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Installs a VmPolicy with no detections enabled, replacing whatever policy any SDK
            // above may have set.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .build());
        }
    }


    public void clearSdkInitPending() {
        // Writes through getInstance(), which is this same object once onCreate has assigned
        // instance.
        getInstance().sdkInitPending = false;
    }

    /**
     * Remains true unless initOpenInstall actually ran OpenInstall.init in the main process.
     */
    public boolean sdkInitPending = true;

    /**
     * 京东 Kepler 初始化
     */
    public void initKepler() {
        if (!MerchantSession.getInstance(this).getBoolean()) {
            // Initialisation is asynchronous. Success and failure are only logged, so nothing else
            // in this class waits on Kepler.
            KeplerInitHelper.asyncInit(getInstance(), "YOUR_KEPLER_APP_KEY", "YOUR_KEPLER_APP_SECRET", new AsyncInitListener() {
                @Override
                public void onFailure() {
                    LogUtil.d("Kepler asyncInitSdk 授权失败，请检查lib 工程资源引用；包名,签名证书是否和注册一致");
                }

                @Override
                public void onSuccess() {
                    LogUtil.d("Kepler asyncInitSdk onSuccess");
                }
            });
        }
    }

    /**
     * JPUSH数据对接
     */
    public void initJPush() {
        //        极光推送--------------
        if (!MerchantSession.getInstance(this).getBoolean()) {
            JPushInterface.setDebugMode(false);     // 关闭调试日志
            JPushInterface.init(this);            // 初始化 JPush
        }

    }

    public void initKuaishou() {
        if (!MerchantSession.getInstance(this).getBoolean()) {
            // Built with debug enabled and fixed app name and channel values.
            AnalyticsConfig config = AnalyticsConfig.Builder.newBuilder(this)
                    .setAppId("YOUR_KUAISHOU_APP_ID")
                    .setAppName("shengya1")
                    .setChannel("kuaishou")
                    .setDebug(true)
                    .build();
            AnalyticsHelper.init(config);
        }
    }

    public void initShanyan() {
        if (!MerchantSession.getInstance(this).getBoolean()) {
            OneKeyLoginHelper.getInstance().setDebug(false);
            // When initialisation reports back, phone info is prefetched only if a session info
            // object exists and the user is logged in. The result of that prefetch is ignored.
            OneKeyLoginHelper.getInstance().init(getApplicationContext(), "YOUR_SHANYAN_APP_ID", new InitListener() {
                @Override
                public void a(int code, String result) {
                    if (MerchantSession.getInstance(appContext).getInfo() != null) {
                        if (MerchantSession.getInstance(appContext).isLogin()) {
                            OneKeyLoginHelper.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                                @Override
                                public void a(int code, String result) {

                                }
                            });
                        }
                    }
                }
            });


        }
    }

    /**
     *
     * openInstall 数据对接
     */
    public void initOpenInstall() {
        // Unlike the other gates, this one also requires the main process, so sdkInitPending stays
        // true in other processes.
        if (!MerchantSession.getInstance(this).getBoolean() && MiscellaneousUtils.isMainProcess(appContext)) {
            OpenInstall.init(this);
            clearSdkInitPending();
        }

    }

    public void initAlibcTrade() {
        // Skipped when there is no network at launch, in which case TaobaoInitialization is set
        // false and no retry happens in this class.
        if (!MerchantSession.getInstance(this).getBoolean() && ExampleUtil.isConnected(appContext)) {
            AlibcBaseTradeCommon.turnOnDebug();
            AlibcBaseTradeCommon.openErrorLog();

            AlibcTradeBaseBiz.turnOnDebug();
            AlibcNavigateCenter.registerNavigateUrl(new NavigateUrlHandler());

            // Constants.TaobaoInitialization becomes true only when this asynchronous callback
            // succeeds, so readers must expect it to change after onCreate has returned.
            AlibcTradeSDK.asyncInit(this, null, new AlibcTradeInitCallback() {

                @Override
                public void onFailure(int code, String msg) {
                    String message = code + "****" + msg;
                    Constants.TaobaoInitialization = false;
                }

                @Override
                public void onSuccess() {
                    Constants.TaobaoInitialization = true;
                }
            });

        } else {
            Constants.TaobaoInitialization = false;
        }
    }

    /**
     * Bugly 数据对接
     */
    public void initBugly() {
        if (!MerchantSession.getInstance(this).getBoolean()) {
            // The Unicorn helper is started under the same gate as crash reporting.
            UnicornUtils.getInstance().initUnicorn(getInstance());
            //-------------bugly

            String packageName = appContext.getPackageName();
            String processName = MiscellaneousUtils.getProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(appContext);
            // Crash uploads are enabled when the process name matches the package name, which is
            // the main process. They are also enabled when the name cannot be resolved, so a
            // lookup failure does not silence reports.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));

            // 设置是否为上报进程
            //初始化 bugly
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);

        }
    }

    /**
     * UMSdk 数据对接
     */
    public void initUmeng() {
        if (!MerchantSession.getInstance(this).getBoolean()) {
            String channel = MerchantSession.getInstance(this).getChannel();
            // With no channel stored, analytics are not initialised at all for this launch.
            if (TextUtils.isEmpty(channel)) {
                return;
            }
            UMengUtils.getInstance().init(channel);
        }
    }

    private void fixFinalizerWatchdog() {
        String model = DeviceInfoUtils.getDeviceModel();
        if (TextUtils.isEmpty(model)) {
            return;
        }

        /** 通过反射获取 FinalizerWatchdogDaemon 实例，然后调用 stop() 方法来关闭该守护线程 */
        if (model.contains("OPPO R9") || model.contains("OPPO A5") || model.contains("OPPO A37")) {
            try {
                // The daemon class, its superclass's stop() and the static INSTANCE field are all
                // reached by reflection. Any failure, such as the class being absent, is caught
                // and printed, and the handler below is still installed.
                Class<?> claxx = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                Method method = claxx.getSuperclass().getDeclaredMethod("stop");
                method.setAccessible(true);
                Field field = claxx.getDeclaredField("INSTANCE");
                field.setAccessible(true);
                Object obj = field.get(null);

                method.invoke(obj);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // The earlier default handler is captured first so it can be chained, which keeps
            // crash reporters installed before this point working.
            final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    // Only a TimeoutException on the thread named FinalizerWatchdogDaemon is
                    // reported to analytics and swallowed. Any other exception goes to the earlier
                    // handler; if there was none, nothing further is done with it.
                    if (t.getName().equals("FinalizerWatchdogDaemon") && e instanceof TimeoutException) {
                        MobclickAgent.reportError(getApplicationContext(), "FinalizerWatchdogDaemon  setDefaultUncaughtExceptionHandler\n" + e.toString());
                    } else if (previousHandler != null) {
                        previousHandler.uncaughtException(t, e);
                    }
                }
            });
        }
    }

    /**
     * Performs the same cast as getProxyCacheServer and fails for a context whose application is
     * not BaseApplication.
     */
    public static BaseApplication from(Context context) {
        return (BaseApplication) context.getApplicationContext();
    }

    private void createNotificationChannels() {
        // Channels require API 26. createChannel leaves an existing channel untouched, so calling
        // this on every launch does not reset settings the user changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 第二个参数图改提示文字
            createChannel("bxs_channel_push_id", "系统推送通知", NotificationManager.IMPORTANCE_HIGH, "系统推送通知");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 第二个参数图改提示文字
            createChannel("bxs_resource_push_id", "账户资源通知", NotificationManager.IMPORTANCE_HIGH, "个人资源变化");
        }
    }

    private void registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Each new TotalPageFrameActivity re-arms firstStart, so it triggers exactly one
                // clipboard check on its first start.
                if (activity instanceof TotalPageFrameActivity) {
                    firstStart = true;
                }
            }
            @Override
            public void onActivityStarted(Activity activity) {
                // Together with the decrement in onActivityStopped, this count reaches 0 only when
                // no activity of the app is started, which is treated as going to the background.
                startedActivityCount++;
                // A check runs either on a frame activity's first start or on the first start of
                // any activity after a trip to the background. For example, the user leaves the
                // app, clipboardPending becomes true, and reopening any screen triggers the check.
                if ((activity instanceof TotalPageFrameActivity && firstStart)||clipboardPending) {
                        firstStart = false;
                        // On API 29 and later, Android gives clipboard contents only to the app
                        // that has focus, so the read is posted to the decor view to run after the
                        // window is attached.
                        if (Build.VERSION.SDK_INT > 28) {
                            // 等界面挂到窗口后再读取剪贴板
                            activity.getWindow().getDecorView().post(new Runnable() {
                                @Override
                                public void run() {
                                    checkClipboardAndNotify(activity);
                                }
                            });
                        } else {
                            checkClipboardAndNotify(activity);
                        }
                }
                // The mini-program container is matched by class name string, and the search
                // helper runs on it with the same deferral as the clipboard check.
                if ("com.alibaba.triver.container.TriverMainActivity".equals(activity.getClass().getName())) {
                    if (Build.VERSION.SDK_INT > 28) {
                        activity.getWindow().getDecorView().post(new Runnable() {
                            @Override
                            public void run() {
                                CopyPopUtils.getInstance().superSearch(activity);
                            }
                        });
                    } else {
                        CopyPopUtils.getInstance().superSearch(activity);
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Decremented for every stopped activity. Reaching 0 here means the last visible
                // activity has gone.
                startedActivityCount--;

//每次后台应该初始化非登录状态和弹出框依赖的布尔值
                if (activity instanceof BaseActivity) {
                    ClipBoardPopup popupHelper = ((BaseActivity) activity).popupHelper;
                    if (!Null.isNull(popupHelper) && popupHelper.isShowing()) {
                        // A clipboard popup still showing when the app goes to background has
                        // fetchOnDismiss turned off, so dismissing it later does not trigger that
                        // fetch.
                        if (startedActivityCount == 0) {
                            popupHelper.fetchOnDismiss = false;
                        }
                    }
                }

                // Clipboard cleanup runs only when the app as a whole is backgrounded, not on
                // every screen change.
                if (startedActivityCount == 0) {
                    if (Build.VERSION.SDK_INT > 28) {
                        activity.getWindow().getDecorView().post(new Runnable() {
                            @Override
                            public void run() {
                                clearClipboardOnStop(activity);
                            }
                        });
                    } else {
                        clearClipboardOnStop(activity);

                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Shared between the lifecycle callbacks above; all of them run on the main thread, so no
     * locking is used.
     */
    private int startedActivityCount = 0;

    private boolean firstStart = true;
    /**
     * Set on each trip to the background and cleared by the next clipboardCheck, so one
     * background-foreground cycle triggers at most one checkClipboard2.
     */
    private boolean clipboardPending = false;

    private void clearClipboardOnStop(Activity activity) {
        // 应用退到后台时处理剪贴板
        if (activity instanceof TotalPageFrameActivity) {
            ((TotalPageFrameActivity) activity).saveFragment.pause();
        }
        // Set before the clipboard decision, so the next start always runs the check even if the
        // clipboard is left alone.
        clipboardPending = true;
        String replication = MerchantSession.getInstance(appContext).getReplication();
        String s2 = MiscellaneousUtils.getClipContent();
        // With no stored replication value, the clipboard is always cleared. Otherwise, on API 29+
        // it is kept only when replication is "内部复制", and on older releases only when replication
        // equals the current clip text. For example, on API 28 a replication of "abc" keeps a clip
        // of "abc" but clears "xyz".
        if (replication == null || replication.isEmpty()) {//不存在，不是粘贴板的内容，直接清空
            MiscellaneousUtils.clearClipboard();
            MerchantSession.getInstance(appContext).setShearPlate("");//赋值给粘贴板初始值
        } else {
            if (Build.VERSION.SDK_INT > 28) {
                if (!(replication.equals("内部复制"))) {
                    MiscellaneousUtils.clearClipboard();
                    MerchantSession.getInstance(appContext).setShearPlate("");//赋值给粘贴板初始值
                }
            } else {
                if (!(replication.equals(s2))) {
                    MiscellaneousUtils.clearClipboard();
                    MerchantSession.getInstance(appContext).setShearPlate("");//赋值给粘贴板初始值
                }
            }
        }

    }

    /**
     * Performs one foreground check: an optional checkClipboard2 on the frame activity, then
     * reconciliation of the system clipboard with the stored replication and shear-plate values,
     * then unread-count events.
     */
    private void checkClipboardAndNotify(Activity activity) {
        if (activity instanceof TotalPageFrameActivity) {
            boolean firstLaunch = MerchantSession.getInstance(this).getBoolean();
            // 只有前台切换回来时调用
            if (clipboardPending && "0".equals(Constants.mustLogin)) {
                if(!firstLaunch){
                    ((TotalPageFrameActivity) activity).checkClipboard2();
                }
            }
        }

        // Cleared for every activity type, not only the frame activity, so a return to a different
        // screen also consumes the pending check.
        clipboardPending = false; // 确保消耗完一次前后台切换
        String shearPlate = MerchantSession.getInstance(appContext).getReplication();
        String s2 = MiscellaneousUtils.getClipContent();
        String ss = MerchantSession.getInstance(appContext).getShearPlate();
        // On API 29+ the stored replication is compared with "内部复制" and the clip with the stored
        // shear plate. Older releases compare replication with the clip directly. In both branches
        // a new non-empty clip other than the text "null" marks the shear plate with a fixed
        // value.
        if (Build.VERSION.SDK_INT > 28) {
            if (TextUtils.equals(shearPlate, "内部复制")) {//屏蔽内部复制
                MiscellaneousUtils.clearClipboard();
                MerchantSession.getInstance(appContext).setShearPlate("");//赋值给粘贴板初始值
                MerchantSession.getInstance(appContext).setReplication("");//赋值给粘贴板初始值
            } else {
                if (TextUtils.equals(s2, ss)) {
                    MiscellaneousUtils.clearClipboard();
                    MerchantSession.getInstance(appContext).setReplication("");//赋值给粘贴板初始值
                } else {
                    if (!TextUtils.isEmpty(s2) && !TextUtils.equals("null", s2)) {
                        MerchantSession.getInstance(this).setShearPlate("baoxiaoshengsupersearch&&2019&&666");//赋值给粘贴板初始值
                    }
                }
            }

        } else {
            if (TextUtils.equals(shearPlate, s2)) {
                MiscellaneousUtils.clearClipboard();
                MerchantSession.getInstance(appContext).setShearPlate("");
                MerchantSession.getInstance(appContext).setReplication("");
            } else {
                if (!TextUtils.isEmpty(s2) && !TextUtils.equals("null", s2)) {
                    MerchantSession.getInstance(this).setShearPlate("baoxiaoshengsupersearch&&2019&&666");//赋值给粘贴板初始值
                }
            }
        }
        // Missing keys count as 0. Each positive count posts its own event, so one start may post
        // both.
        int msgNum = sharedPreferences.getInt("UNREAD_MSG_NUM", 0);
        int noticeNum = sharedPreferences.getInt("UNREAD_NOTICE_NUM", 0);
        if (msgNum > 0) {
            ErrorInfo error = ErrorInfo.of("receiveNewMsg");
            EventBus.getDefault().post(error);
        }

        if (noticeNum > 0) {
            ErrorInfo error = ErrorInfo.of("receiveNewNotice");
            EventBus.getDefault().post(error);
        }
    }

    /**
     * 创建Channel
     *
     * @param channelId
     * @param channelName String 便于用户理解通知功能
     * @param importance  需要是一个常值，IMPORTANCE_NONE 关闭通知
     *                    IMPORTANCE_MIN 开启通知，不会弹出，但没有提示音，状态栏中无显示
     *                    IMPORTANCE_LOW 开启通知，不会弹出，不发出提示音，状态栏中显示
     *                    IMPORTANCE_DEFAULT 开启通知，不会弹出，发出提示音，状态栏中显示
     *                    IMPORTANCE_HIGH 开启通知，会弹出，发出提示音，状态栏中显示
     * @param desc        通知描述
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel(String channelId, String channelName, int importance, String desc) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Returns null when no channel with this id exists yet, and only then is a new channel
        // built with lights, vibration and a badge.
        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
        if (channel == null) {
            channel = new NotificationChannel(channelId, channelName, importance);
            channel.setShowBadge(true);
            channel.setDescription(desc);
            channel.enableLights(true); //设置提示灯
            channel.enableVibration(true);
            channel.setLightColor(Color.GREEN); //设置指示灯颜色
            notificationManager.createNotificationChannel(channel);
        }
    }

    public boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        // Finds the entry whose pid matches this process and compares its name with the package
        // name. Returns false when no entry matches.
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getApplicationInfo().packageName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid) {
                return mainProcessName.equals(info.processName);
            }
        }
        return false;
    }
}
