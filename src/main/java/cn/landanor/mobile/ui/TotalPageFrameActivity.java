/*
 * Hosts the app's main screen: five tab pages in a ViewPager that the bottom navigation bar
 * switches between, plus the chain of startup dialogs layered over them. onCreate verifies the
 * signing certificate, records any deep-link or push payload, picks the starting tab and calls
 * initViews, which builds the pages and may start the privacy-policy dialog. Dismissing that
 * dialog leads to checkUpdate, then handleUpdateVersion, then the clipboard or login check in
 * checkClipboard2, and finally the home fragment's own popup. Tabs that need a login store the
 * wanted tab in pendingIndex and start LoginActivity with request code 40; onActivityResult then
 * refreshes every page and selects that tab. EventBus messages are received only between onStart
 * and onStop and drive unread dots, push popups and a rebuild of the tabs.
 */
package cn.landanor.mobile.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.common.ISharedPreferences;
import cn.landanor.mobile.databinding.ActivityTotalPageFrameBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.home.UpdateVersion;
import cn.landanor.mobile.model.push.PushEntity;
import cn.landanor.mobile.ui.adapter.ViewPagerAdapter;
import cn.landanor.mobile.ui.belribex.FragmentBelriBex;
import cn.landanor.mobile.ui.home.FragmentHome;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.news.FragmentNews;
import cn.landanor.mobile.ui.personal.FragmentPersonal;
import cn.landanor.mobile.ui.save.FragmentSave;
import cn.landanor.mobile.ui.tiktok.fragment.TikTokFragment;
import cn.landanor.mobile.ui.web.WebTabFragment;
import cn.landanor.mobile.utils.Analysis;
import cn.landanor.mobile.utils.AppManager;
import cn.landanor.mobile.utils.CopyPopUtils;
import cn.landanor.mobile.utils.DateUtils;
import cn.landanor.mobile.utils.DeviceInfoUtils;
import cn.landanor.mobile.utils.FileAppUtils;
import cn.landanor.mobile.utils.FileUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.PermissionListener;
import cn.landanor.mobile.utils.SignatureValidator;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.banner.BannerUtils;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.menu.MenuUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import app.dialog.HotFixSuccessDialog;
import app.dialog.LaunchDialog;
import app.main.common.dialog.LoginTipDialog;
import app.dialog.NotificationDialog;
import app.dialog.NotificationSmallDialog;
import app.main.common.dialog.PushMessageDialog;
import app.dialog.UpdateAppDialog;

import app.web.universa.message.ErrorInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Also serves as the click listener for the update and hot-fix dialogs, which are handed this
 * activity when they are built, and as the bottom bar's selection listener.
 */
public class TotalPageFrameActivity extends BaseActivity implements View.OnClickListener, BottomNavigationView.OnNavigationItemSelectedListener {
    private ActivityTotalPageFrameBinding binding;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast instead of finishing.
     */
    private long lastBackPressTime;
    /**
     * Holds the "data" extra of the latest intent; the delayed jump reads it through getDataExtra,
     * so it uses whatever value the field has when the runnable fires.
     */
    private String dataExtra;
    /**
     * Position in the fragments array (0 to 4) of the page now shown; with the save item removed
     * from the menu it differs from the menu position for the last two tabs.
     */
    public int selectedIndex = 0;
    /**
     * Tab the user asked for before being sent to log in; onActivityResult copies it into
     * selectedIndex after a successful login, or resets it to selectedIndex on failure.
     */
    public int pendingIndex = 0;

    private LoginTipDialog loginDialog;

    private NotificationDialog notificationDialog;
    private NotificationSmallDialog reminderDialog;

    public FragmentHome homeFragment;
    public FragmentBelriBex belriBexFragment;
    public FragmentSave saveFragment;
    private WebTabFragment webTabFragment;
    private TikTokFragment tikTokFragment;
    public FragmentNews newsFragment;
    public FragmentPersonal personalFragment;

    /**
     * Always five pages; only slot 2 changes with Constants.COURSESTATUS, so page indexes 0, 1, 3
     * and 4 mean the same tab in every layout.
     */
    private Fragment[] fragments;
    /**
     * Set by handleUpdateVersion; startDownload reads the version for the target folder and the
     * download URL, so it must be set before the download button can work.
     */
    private UpdateVersion updateVersion;
    private UpdateAppDialog downloadDialog;
    private LaunchDialog privacyDialog;
    private DialogEntity dialogEntity;
    /**
     * Receives every touch before normal dispatch; it cannot consume the event.
     */
    private MyTouchListener touchListener;
    /**
     * Deep-link URI or push payload for the current intent; it stays null when neither is present,
     * which onNewIntent uses to decide whether to switch tabs from the "index" extra.
     */
    private String analysisUrl = null;
    /**
     * Set by onRestart and cleared by the next onStart, so the clipboard check in onStart runs
     * only when the activity comes back from being stopped, not on first launch.
     */
    private boolean isRestartApp = false;
    private boolean mainPage;

    /**
     * Created while the activity is being constructed, so it posts to the main thread; the delayed
     * analysis and jump runnables in onCreate and initViews use it.
     */
    private Handler handler = new Handler();

    /**
     * Throws instead of returning a flag so that onCreate's catch block can end the process in one
     * place.
     */
    private void checkSignature() throws Exception {
        // 签名校验
        if (!SignatureValidator.getInstance(this).checkSHA1()) {
            throw new Exception("签名文件不对,请从应用市场重新下载正版应用");
        }
    }

    /**
     * 申请权限
     */
    @SuppressLint("NewApi")
    private void requestPermission() {
        // Skipped once the activity is finishing or destroyed; on a denied permission nothing
        // happens, so the update dialog stays where it was and the user can tap update again.
        if (!MiscellaneousUtils.isDestroy(this)) {
            PermissionRequestActivity.startAct(this, 0, new PermissionListener() {
                @Override
                public void onSuccess() {
                    //下载应用
                    startDownload();
                }

                @Override
                public void onFail() {
                }
            });
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void onClick(View v) {
        // Only two button ids are handled; clicks from any other view fall through and do nothing.
        switch (v.getId()) {
            case R.id.btn_ok:
                //立即更新按钮
                requestPermission();
                break;
            case R.id.tvSure:
                try {
                    // 重启整个APP
                    Intent intent = getPackageManager()
                            .getLaunchIntentForPackage(getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } catch (Exception ignored) {
                }

                // Finishing every tracked activity before killProcess leaves none of them on the
                // back stack; System.exit is never reached if killProcess has already ended the
                // process.
                AppManager.finishAllActivity();

                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must stay before the signature check so the flag is set even though onCreate may end the
        // process right after.
        setMainPage(true);

        // Registers this instance as the application's current activity before anything that might
        // end the process.
        BaseApplication.from(this).currentActivity = this;

        // 校验签名
        try {
            // On a mismatch the process is killed inside the catch, so nothing after this point
            // runs in that case.
            checkSignature();
        } catch (Exception e) {
            e.printStackTrace();
            // 直接强制退出APP
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }

        // A deep-link URI takes priority over push extras; the same URL is analysed again two
        // seconds later through getAnalysisUrl, which reads the field at run time.
        if (getIntent().getData() != null) {
            analysisUrl = getIntent().getData().toString();
            Analysis.setAnalysis(this, analysisUrl);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Analysis.setAnalysis2(TotalPageFrameActivity.this, getAnalysisUrl(TotalPageFrameActivity.this));
                }
            }, 2000);
        }

        // This empty branch means push extras are ignored whenever a deep-link URL was found.
        if (!TextUtils.isEmpty(analysisUrl)) {

        } else {
            if (getIntent().getExtras() != null) {
                Bundle bundle = getIntent().getExtras();
                // The "JMessageExtra" value may be null when the extras come from an ordinary
                // launch; it is passed on as is.
                analysisUrl = bundle.getString("JMessageExtra");
                Analysis.setAnalysis(this, analysisUrl);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Analysis.setAnalysis2(TotalPageFrameActivity.this, getAnalysisUrl(TotalPageFrameActivity.this));
                    }
                }, 2000);
            }
        }

        // The "index" extra picks the starting tab and defaults to 0; only the home tab turns the
        // home countdown on here.
        selectedIndex = getIntent().getIntExtra("index", 0);
        //进入首页时开启倒计时显示
        if(selectedIndex == 0){
            Constants.CountdownDisplay = true;
        }
        StatusBarUtil.StatusBarLightModewhite(this, 3);
        StatusBarUtil.transparencyBar(this, R.color.color_white_alpha100);
        // The binding must exist before initViews, which reads every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_total_page_frame);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Marks this screen as the app's main page.
     */
    public void setMainPage(boolean mainPage) {
        this.mainPage = mainPage;
    }

    public static String getAnalysisUrl(TotalPageFrameActivity context2) {
        return context2.analysisUrl;
    }

    /**
     * Builds all page fragments and the pager adapter from scratch; it also runs again on the
     * "receivePrivacy" event, which replaces every fragment instance and the adapter.
     */
    public void initViews() {

        // A null tint list makes the bar draw the icons in their own colors instead of a single
        // tint.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this);
        binding.bottomNavigation.setItemIconTintList(null);

        homeFragment = new FragmentHome();
        belriBexFragment = new FragmentBelriBex();
        saveFragment = new FragmentSave();
        // The H5 tab gets its URL once, at construction, from Constants.activityH5Url.
        webTabFragment = new WebTabFragment(Constants.activityH5Url);
        tikTokFragment = new TikTokFragment();
        // The short-video page is told it has no back button because here it is a tab, not a
        // pushed screen.
        Bundle dataBundle = new Bundle();
        dataBundle.putBoolean("needBack", false);
        tikTokFragment.setArguments(dataBundle);
        newsFragment = new FragmentNews();
        personalFragment = new FragmentPersonal();
        // With no course status, the navigation flag only decides whether the save menu item and
        // its overlay views are shown; the pager keeps five pages either way.
        if (Constants.COURSESTATUS == null || Constants.COURSESTATUS.isEmpty()) {
            //首页
            if (MerchantSession.getInstance(context).getNavigation()) {
                fragments = new Fragment[]{homeFragment, belriBexFragment, saveFragment, newsFragment, personalFragment};
                // After this removal the menu has four items but the pager five, so menu position
                // 2 leads to page 3 and menu position 3 leads to page 4; onActivityResult and
                // onNewIntent subtract one for pages above 2.
                binding.bottomNavigation.getMenu().removeItem(R.id.save_dashboard);
                binding.saveLayout.setVisibility(View.GONE);
                binding.saveView.setVisibility(View.GONE);
            } else {
                fragments = new Fragment[]{homeFragment, belriBexFragment, saveFragment, newsFragment, personalFragment};
                binding.saveLayout.setVisibility(View.VISIBLE);
                binding.saveView.setVisibility(View.VISIBLE);
            }
        } else {
            // "0" keeps the save page in slot 2, "1" or "2" swaps in the H5 page, and "3" the
            // short-video page; any other non-empty value assigns nothing here, so fragments keeps
            // its previous value.
            if (Constants.COURSESTATUS.equals("0")) {//默认
                fragments = new Fragment[]{homeFragment, belriBexFragment, saveFragment, newsFragment, personalFragment};
            } else if (Constants.COURSESTATUS.equals("1") || Constants.COURSESTATUS.equals("2")) {//活动H5
                fragments = new Fragment[]{homeFragment, belriBexFragment, webTabFragment, newsFragment, personalFragment};
                // The centre tab's label and icon come from shared preferences, with the label
                // defaulting to "活动" and the icon URL to an empty string.
                binding.nameText.setText(ISharedPreferences.getInstance(context).getString("courseName", "活动"));
                ImageLoaderUtils.getInstance(context).loaderImage(ISharedPreferences.getInstance(context).getString("courseIcon", ""), binding.figureImage);
            } else if (Constants.COURSESTATUS.equals("3")) {//抖音
                fragments = new Fragment[]{homeFragment, belriBexFragment, tikTokFragment, newsFragment, personalFragment};
                binding.nameText.setText(ISharedPreferences.getInstance(context).getString("courseName", "活动"));
                ImageLoaderUtils.getInstance(context).loaderImage(ISharedPreferences.getInstance(context).getString("courseIcon", ""), binding.figureImage);
            }
        }

        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);

        Intent intent = getIntent();
        // A DialogEntity extra asks for a jump right after startup; with isLogin "1" the user must
        // be logged in first, otherwise the jump is made at once with "1" passed as the login
        // flag.
        dialogEntity = (DialogEntity) intent.getSerializableExtra("DialogEntity");
        if (dialogEntity != null) {
            if (dialogEntity != null && dialogEntity.isLogin != null && !dialogEntity.isLogin.isEmpty() && dialogEntity.isLogin.equals("1")) {
                if (MerchantSession.getInstance(context).isLogin() && MerchantSession.getInstance(context).getInfo() != null) {
                    // For isTaobao 1 the package named below must be installed, and only an
                    // authorization status of 2 opens the banner; any other status starts
                    // authorization through the inherited authorization field when it is set.
                    if (dialogEntity.isTaobao == 1) {
                        if (MiscellaneousUtils.isPkgInstalled(context, "com.taobao.taobao")) {
                            if (MerchantSession.getInstance(context).getInfo().getUserTaobaoAuthorization() == 2) {
                                BannerUtils.getBannerUrl(context, dialogEntity.bannerId);
                            } else {
                                if(authorization != null) {
                                    authorization.setTaoBaoAuthorization();
                                }
                            }
                        } else {
                            IToast.show(this.context, "请安装淘宝");
                        }
                    } else {
                        JumpUtils.setJump(this.context, dialogEntity.url, dialogEntity.isTaobao,dialogEntity.isLogin);
                    }
                } else {
                    // Request code 40 makes onActivityResult refresh the pages after login; the
                    // jump itself is not retried there.
                    startActivityForResult(new Intent(context, LoginActivity.class), 40);
                }
            } else {
                JumpUtils.setJump(this.context, dialogEntity.url, dialogEntity.isTaobao,"1");
            }
        }
        // The update check is started from here only through showPrivacyDialog, so when
        // privacyPolicy is not "1" initViews starts no update or clipboard chain.
        if(Constants.privacyPolicy != null && Constants.privacyPolicy.equals("1")) {
            showPrivacyDialog();
        }
        // The jump waits 800 ms; the runnable reads the field through getDataExtra, so a newer
        // intent that arrives first replaces the target.
        dataExtra = getIntent().getStringExtra("data");
        if (dataExtra != null && !dataExtra.isEmpty()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    JumpUtils.setJump(context, getDataExtra(TotalPageFrameActivity.this), 0, "1");
                }
            }, 800);
        }
    }

    public static String getDataExtra(TotalPageFrameActivity intent) {
        return intent.dataExtra;
    }

    /**
     * Shows the smaller notification reminder at most once per more-than-seven-day period: a
     * stored time of 0 means it was never shown, so it is shown and the time recorded. Example:
     * shown ten days ago gives a diff of 10, which is more than 7, so it is shown again and the
     * time reset; exactly 7 days is not enough.
     */
    public void showNotificationReminder() {
        long timeStemp = MerchantSession.getInstance(this).getNotificationSeven();
        reminderDialog = new NotificationSmallDialog(context, R.style.dialog_style);
        if (timeStemp > 0) {
            //距离上次弹出超过7天时再次弹出
            if (DateUtils.dateDiff(DateUtils.getSpecificdate(timeStemp), DateUtils.getSpecificdate(DateUtils.getCurrent())) > 7) {
                if (!MiscellaneousUtils.isDestroy(TotalPageFrameActivity.this)) {
                    if (reminderDialog != null && !reminderDialog.isShowing()) {
                        reminderDialog.show();
                    }
                }
                //更新通知开启提醒弹窗的时间
                MerchantSession.getInstance(context).setNotificationSeven(DateUtils.getCurrent());
            }
        } else {
            if (!MiscellaneousUtils.isDestroy(TotalPageFrameActivity.this)) {
                if (reminderDialog != null && !reminderDialog.isShowing()) {
                    reminderDialog.show();
                }
            }
            MerchantSession.getInstance(context).setNotificationSeven(DateUtils.getCurrent());
        }
    }

    public void dismissHomePopup() {
        homeFragment.dismissPopDialog();
    }

    /**
     * 处理后退事件
     */
    private void handleBackPress() {
        // Example: presses at 10000 ms and 11500 ms are 1500 ms apart, which is within 2000, so
        // the second one finishes; a second press at 12500 ms would only show the toast again and
        // restart the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back key event is consumed, down and up alike, so the default back handling never
        // runs; only the first ACTION_DOWN counts, so holding the key does not act as a second
        // press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                handleBackPress();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            touchListener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Delegates to the home page; homeFragment is created in initViews, so this must not be called
     * before onCreate has finished.
     */
    public void fetchHomeDialog() {
        homeFragment.fetchDialogContent();
    }

    /**
     * 触摸事件分发回调
     */
    public interface MyTouchListener {
        void onTouch(MotionEvent ev);
    }

    /**
     * Needs downloadDialog and updateVersion from handleUpdateVersion, so it is reached only
     * through the update dialog's button and the permission callback; it swaps the confirm button
     * for the progress bar while the file downloads.
     */
    public void startDownload() {

        downloadDialog.confirmButton.setVisibility(View.GONE);
        downloadDialog.progressBar.setVisibility(View.VISIBLE);

        File cacheFile = FileAppUtils.getOrCreateExternalCacheDir(this);
        if (cacheFile != null && !cacheFile.exists()) {
            cacheFile.mkdirs();
        }
        // The target folder is <external cache dir>/landanor/app/<version>, so each version
        // downloads into its own folder.
        String destFileDir = cacheFile + File.separator + "landanor" + "/app/" + updateVersion.getVersion();
        String destFileName = FileUtils.getApkName(new WeakReference<>(this));

        OkHttpUtils.get().url(updateVersion.getDownUrl())
                .build().execute(new FileCallBack(destFileDir, destFileName) {
            @Override
            public void inProgress(float progress, long total, int id) {
                // The dialog is read through the accessor on each callback, so progress goes to
                // whichever dialog the field holds at that moment.
                if (getDownloadDialog(TotalPageFrameActivity.this) != null) {
                    getDownloadDialog(TotalPageFrameActivity.this).setProgress(progress);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                // On a failed download the confirm button comes back, so the user can start the
                // download again.
                UpdateAppDialog dialog = getDownloadDialog(TotalPageFrameActivity.this);
                if (dialog != null) {
                    dialog.progressBar.setVisibility(View.GONE);
                    dialog.confirmButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(File response, int id) {
                installApk(response);
            }
        });
    }

    public static UpdateAppDialog getDownloadDialog(TotalPageFrameActivity context2) {
        return context2.downloadDialog;
    }

    /**
     * Posts to the UI thread because the download callback may call it from elsewhere; a file that
     * fails isUpdateOfThisApp is silently not installed.
     */
    public void installApk(final File apkFile) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isUpdateOfThisApp(apkFile)) {
                    MiscellaneousUtils.installApk(TotalPageFrameActivity.this, apkFile);
                }
            }
        });
    }

    /**
     * 安装包必须是本应用的更新包(签名由系统安装时校验)
     */
    private boolean isUpdateOfThisApp(File apkFile) {
        // A missing file or a path that is not a regular file is rejected before the package
        // manager parses it.
        if (apkFile == null || !apkFile.isFile()) {
            return false;
        }
        PackageInfo archiveInfo = getPackageManager().getPackageArchiveInfo(apkFile.getAbsolutePath(), 0);
        // getPackageArchiveInfo returns null for a file it cannot parse, so only an archive whose
        // package name equals this app's is accepted.
        return archiveInfo != null && getPackageName().equals(archiveInfo.packageName);
    }

    /**
     * Builds an encrypted, signed request: a fresh AES key is sent in encrypted form, the
     * signature covers method, route and timestamp, and the same key decrypts the reply. Every
     * outcome except a null Gson result moves on to handleUpdateVersion, so the dialog chain
     * continues after a failure too.
     */
    public void checkUpdate() {
        String aesStr = getAesKey();
        String encryptKey = getEncrypt(aesStr);
        long time = System.currentTimeMillis();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("m", "GET");
        paramsMap.put("r", "/mobile/v/version");
        paramsMap.put("t", time);
        final String sign = getHMACSHA256(paramsMap);
        HashMap<String, Object> taMap = new HashMap<String, Object>();
        // Without an app component no request is made and the chain that leads to the clipboard
        // check does not start from here.
        if (appComponent != null) {
            appComponent.getSystemApiService().getversion(time, encryptKey, sign, taMap)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String baseData) {
                    String decryption = JsonUtils.getInstance(context).getAnalysis(baseData, aesStr);
                    // An empty decrypted body is treated like "no update" so the clipboard step
                    // still runs; a body that Gson turns into null calls nothing further.
                    if (!decryption.isEmpty()) {
                        UpdateVersion updateVersion = new Gson().fromJson(decryption, UpdateVersion.class);
                        if(updateVersion != null) {
                            // Kept on the application as well so other screens can read the latest
                            // version info.
                            BaseApplication.getInstance().updateVersion = updateVersion;
                            handleUpdateVersion(updateVersion);
                        }
                    } else {
                        handleUpdateVersion(null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A network or parse failure also continues the chain, and the error is
                    // reported to the Umeng analytics agent.
                    handleUpdateVersion(null);
                    MobclickAgent.reportError(context, e);
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    public static LoginTipDialog getLoginDialog(TotalPageFrameActivity intent) {
        return intent.loginDialog;
    }

    /**
     * Only one listener is kept; a new call replaces the old one and null stops forwarding.
     */
    public void setTouchListener(MyTouchListener listener) {
        touchListener = listener;
    }

    /**
     * For a logged-in user, compares the clipboard with the stored text and opens the search popup
     * when it changed from the fixed marker string, otherwise the home popup may follow; for a
     * logged-out user, shows the login tip dialog, whose close button runs the same comparison.
     */
    public void checkClipboard2() {
        if (MerchantSession.getInstance(context).isLogin() && MerchantSession.getInstance(context).getInfo() != null) {
            String clipboard = MiscellaneousUtils.getClipContent();
            // The literal "null" is treated like empty clipboard text.
            if (!TextUtils.isEmpty(clipboard) && !TextUtils.equals("null", clipboard)) {
                String oldClipboard = MerchantSession.getInstance(context).getShearPlate();
                // On SDK levels above P, an empty stored value with hasLoginDialog set is treated
                // as if the marker were stored, so the current clipboard counts as changed.
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    if(BaseApplication.getInstance().hasLoginDialog && (oldClipboard == null || oldClipboard.isEmpty())) {
                        oldClipboard = "baoxiaoshengsupersearch&&2019&&666";
                    }
                }
                boolean changed = !TextUtils.equals(oldClipboard, clipboard);
                // Example: stored marker and clipboard "abc" gives changed true, so any open home
                // double dialog is closed and the search popup opens; stored "abc" with clipboard
                // "abc" matches neither branch, so nothing is shown here.
                if (TextUtils.equals("baoxiaoshengsupersearch&&2019&&666", oldClipboard) && changed) {
                    if (!MiscellaneousUtils.isDestroy((Activity) context)) {
                        if (homeFragment != null && homeFragment.doubleDialog != null && homeFragment.doubleDialog.isShowing()) {
                            homeFragment.doubleDialog.dismiss();
                        }
                        CopyPopUtils.getInstance().getSearchSuperTitle(clipboard, TotalPageFrameActivity.this);
                    } else {
                        fetchHomeDialog();
                    }
                } else if (clipboard == null || clipboard.isEmpty()) {
                    fetchHomeDialog();
                }
            } else {
                //展示活动
                if (popupHelper != null && popupHelper.isShowing()) {

                } else {
                    fetchHomeDialog();
                }
            }
        } else {
            if (loginDialog != null && loginDialog.isShowing()) {

            } else {
                // A new tip dialog is built on each call unless the previous one is still showing;
                // its listeners are attached only after show succeeds.
                loginDialog = new LoginTipDialog(context, R.style.dialog);
                if (!MiscellaneousUtils.isDestroy((Activity) context) && loginDialog != null && !loginDialog.isShowing()) {
                    loginDialog.show();

                    // Closing the tip runs the clipboard comparison without a login check; any
                    // outcome other than the search popup falls back to the home popup.
                    if (loginDialog.closeImage != null) {
                        loginDialog.closeImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loginDialog.dismiss();
                                String clipboard = MiscellaneousUtils.getClipContent();
                                if (!TextUtils.isEmpty(clipboard) && !TextUtils.equals("null", clipboard)) {
                                    String oldClipboard = MerchantSession.getInstance(context).getShearPlate();
                                    if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                        if(BaseApplication.getInstance().hasLoginDialog && (oldClipboard == null || oldClipboard.isEmpty())) {
                                            oldClipboard = "baoxiaoshengsupersearch&&2019&&666";
                                        }
                                    }
                                    boolean changed = !TextUtils.equals(oldClipboard, clipboard);
                                    if (TextUtils.equals("baoxiaoshengsupersearch&&2019&&666", oldClipboard) && changed) {
                                        if (!MiscellaneousUtils.isDestroy((Activity) context)) {
                                            if (homeFragment != null && homeFragment.doubleDialog != null && homeFragment.doubleDialog.isShowing()) {
                                                homeFragment.doubleDialog.dismiss();
                                            }
                                            CopyPopUtils.getInstance().getSearchSuperTitle(clipboard, TotalPageFrameActivity.this);
                                        } else {
                                            fetchHomeDialog();
                                        }
                                    } else {
                                        fetchHomeDialog();
                                    }
                                } else {
                                    fetchHomeDialog();
                                }
                            }
                        });
                    }

                    // The login button uses request code 40 so onActivityResult refreshes the
                    // pages and selects pendingIndex afterwards.
                    loginDialog.loginButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loginDialog.dismiss();
                            startActivityForResult(new Intent(context, LoginActivity.class), 40);
                        }
                    });
                }
            }
        }
    }

    /**
     * Shows the privacy dialog only while privacyPolicy is "1" and the "isFirst1" preference is
     * still true (it defaults to true); otherwise it goes straight to the update check.
     */
    public void showPrivacyDialog() {
        if(Constants.privacyPolicy != null && Constants.privacyPolicy.equals("1") && ISharedPreferences.getInstance(this).getBoolean("isFirst1", true)) {
            // If the dialog is already up nothing is done; its dismiss listener will continue the
            // chain.
            if (privacyDialog != null && privacyDialog.isShowing()) {

            } else {
                privacyDialog = new LaunchDialog(context, R.style.dialog);
                if(!MiscellaneousUtils.isDestroy(this)) {
                    if (privacyDialog != null && !privacyDialog.isShowing()) {
                        privacyDialog.show();
                        privacyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                dialog.dismiss();
                                // On dismiss, a true value from MerchantSession.getBoolean closes
                                // this activity; otherwise the update check starts.
                                if (MerchantSession.getInstance(context).getBoolean()) {
                                    TotalPageFrameActivity.this.finish();
                                } else {
                                    checkUpdate();
                                }
                            }
                        });
                    }
                }
            }
        } else {
            checkUpdate();
        }
    }

    /**
     * Only a system value of "1" with both update type and version present produces an update
     * dialog; other non-null responses stop the chain here without reaching the clipboard check.
     */
    public void handleUpdateVersion(UpdateVersion updateVersion) {
        if(updateVersion != null) {
            this.updateVersion = updateVersion;
            if(updateVersion.getSystem() != null && updateVersion.getSystem().equals("1")) {
                if(updateVersion.getUpdateType() == null || updateVersion.getVersion() == null) {
                    
                } else {
                    // 2 为强制更新,不显示关闭按钮
                    if (updateVersion.getUpdateType().equals("2")) {
                        downloadDialog = new UpdateAppDialog(TotalPageFrameActivity.this, R.style.dialog_style, TotalPageFrameActivity.this);
                        if (!MiscellaneousUtils.isDestroy(TotalPageFrameActivity.this)) {
                            if (downloadDialog != null && !downloadDialog.isShowing()) {
                                downloadDialog.show();
                                downloadDialog.closeLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Example: a stored time from yesterday shows the dialog with the close
                        // area visible; a stored time from today skips it and goes straight to
                        // checkClipboard2; a stored 0 shows it and records now.
                        long updateDialog = MerchantSession.getInstance(this).getCurrentTime();
                        if(updateDialog > 0) {
                            if (!DateUtils.isSameDay(updateDialog, DateUtils.getCurrent(), TimeZone.getDefault())) {
                                downloadDialog = new UpdateAppDialog(TotalPageFrameActivity.this, R.style.dialog_style, TotalPageFrameActivity.this);
                                if (!MiscellaneousUtils.isDestroy(TotalPageFrameActivity.this)) {
                                    if (downloadDialog != null && !downloadDialog.isShowing()) {
                                        downloadDialog.show();
                                        downloadDialog.closeLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                checkClipboard2();
                            }
                        } else {
                            downloadDialog = new UpdateAppDialog(TotalPageFrameActivity.this, R.style.dialog_style, TotalPageFrameActivity.this);
                            if (!MiscellaneousUtils.isDestroy(TotalPageFrameActivity.this)) {
                                if (downloadDialog != null && !downloadDialog.isShowing()) {
                                    downloadDialog.show();
                                    downloadDialog.closeLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            MerchantSession.getInstance(context).setCurrentTime(DateUtils.getCurrent());
                        }
                    }
                    // Labels the dialog and hooks its dismissal to checkClipboard2, so the
                    // clipboard or login step follows the update prompt.
                    if(downloadDialog != null) {
                        downloadDialog.setTitleText(updateVersion.getVersion());
                        downloadDialog.setUpdateInfo(updateVersion.getChineseDescription());
                        downloadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                dialog.dismiss();
                                checkClipboard2();
                            }
                        });
                    }
                }
            }
        } else {
            checkClipboard2();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for request code 40 or result code 41; the login state is read again rather than
        // taken from the result.
        if (requestCode == 40 || resultCode == 41) {
            userInformation = MerchantSession.getInstance(this).getInfo();
            if (MerchantSession.getInstance(this).isLogin() && userInformation != null) {
                // After login every page reloads its data, since each was built while logged out.
                if (loginDialog != null) {
                    loginDialog.dismiss();
                }
                if(homeFragment != null) {
                    homeFragment.setManualRefresh();
                }
                if (belriBexFragment != null) {
                    belriBexFragment.initLoginmanage();
                }
                if (saveFragment != null) {
                    saveFragment.gainData();
                }
                if (newsFragment != null) {
                    newsFragment.initLoginmanage();
                }
                if (personalFragment != null) {
                    personalFragment.initView();
                    personalFragment.setDataRequest();
                }
                //完成跳转
                if (pendingIndex == 0) {
                    Constants.CountdownDisplay = true;
                } else {
                    Constants.CountdownDisplay = false;
                }
                selectedIndex = pendingIndex;
                if(Constants.COURSESTATUS != null && !Constants.COURSESTATUS.isEmpty()) {
                    // With a course status set the menu keeps all five items, so the page index is
                    // also the menu position.
                    binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getMenu().getItem(selectedIndex).getItemId());
                } else {
                    // Example: with the save item removed, pendingIndex 3 selects menu item 2 and
                    // pendingIndex 4 selects menu item 3; pages 0 to 2 map directly. Selecting the
                    // item fires onNavigationItemSelected, which shows the page.
                    if(MerchantSession.getInstance(context).getNavigation() || binding.bottomNavigation.getMenu().size() == 4) {
                        if(selectedIndex > 2) {
                            binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getMenu().getItem(selectedIndex - 1).getItemId());
                        } else {
                            binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getMenu().getItem(selectedIndex).getItemId());
                        }
                    } else {
                        binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getMenu().getItem(selectedIndex).getItemId());
                    }
                }
            } else {
                // A cancelled or failed login drops the requested tab so a later login does not
                // jump to it.
                pendingIndex = selectedIndex;
            }
        }
    }

    /**
     * Runs the clipboard comparison only when no privacy, update or login dialog is showing, so
     * two prompts never stack; unlike checkClipboard2 it does not check the login state itself.
     */
    public void checkClipboardDelayed() {
        if (privacyDialog != null && privacyDialog.isShowing()) {
            return;
        }
        if(downloadDialog != null && downloadDialog.isShowing()) {
            return;
        }
        if (loginDialog != null && loginDialog.isShowing()) {
            return;
        }
        String clipboard = MiscellaneousUtils.getClipContent();
        if (!TextUtils.isEmpty(clipboard) && !TextUtils.equals("null", clipboard)) {
            String oldClipboard = MerchantSession.getInstance(context).getShearPlate();
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                if(BaseApplication.getInstance().hasLoginDialog && (oldClipboard == null || oldClipboard.isEmpty())) {
                    oldClipboard = "baoxiaoshengsupersearch&&2019&&666";
                }
            }
            boolean changed = !TextUtils.equals(oldClipboard, clipboard);
            if (TextUtils.equals("baoxiaoshengsupersearch&&2019&&666", oldClipboard) && changed) {
                if (!MiscellaneousUtils.isDestroy((Activity) context)) {
                    if (homeFragment != null && homeFragment.doubleDialog != null && homeFragment.doubleDialog.isShowing()) {
                        homeFragment.doubleDialog.dismiss();
                    }
                    CopyPopUtils.getInstance().getSearchSuperTitle(clipboard, TotalPageFrameActivity.this);
                } else {
                    fetchHomeDialog();
                }
            } else {
                fetchHomeDialog();
            }
        } else {
            //展示活动
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (popupHelper != null && popupHelper.isShowing()) {

                    } else {
                        String clipboard = MiscellaneousUtils.getClipContent();
                        if (clipboard == null || clipboard.isEmpty() || clipboard.equals("null")) {
                            fetchHomeDialog();
                        }
                    }
                }
            };
            // 设置延迟时间为2000毫秒（2秒）
            handler.postDelayed(runnable, 2000);
        }
    }

    /**
     * Refreshes the personal page on every return to this activity, and marks the restart so
     * onStart runs the clipboard check.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        isRestartApp = true;
        userInformation = MerchantSession.getInstance(this).getInfo();
        if (MerchantSession.getInstance(this).isLogin() && userInformation != null) {
            if (loginDialog != null && loginDialog.isShowing()) {
                loginDialog.dismiss();
            }
        }
        if (personalFragment != null) {
            personalFragment.initView();
            personalFragment.setDataRequest();
        }

        // The tag is cleared inside whichever branch matches, so at most one of these three
        // refreshes runs per restart.
        if(BaseApplication.sDefaultTag.equals("刷新")){
            if(homeFragment != null) {
                homeFragment.setRefresh();
                homeFragment.setHEntranceSignIn();
            }
            if (belriBexFragment != null) {
                belriBexFragment.initLoginmanage();
            }
            if (saveFragment != null) {
                saveFragment.gainData();
            }
            if (newsFragment != null) {
                newsFragment.initLoginmanage();
            }
            BaseApplication.sDefaultTag = "";
        }

        if(BaseApplication.sDefaultTag.equals("赚金币刷新")){
            if (belriBexFragment != null) {
                belriBexFragment.initLoginmanage();
            }
            BaseApplication.sDefaultTag = "";
        }

        if(BaseApplication.sDefaultTag.equals("首页刷新")){
            if(homeFragment != null) {
                homeFragment.setHEntranceSignIn();
            }
            BaseApplication.sDefaultTag = "";
        }

        // Pauses the save page's playback whenever any music is active on the device, even if it
        // is another app's.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        //有音乐播放时暂停
        if(audioManager.isMusicActive()){
            saveFragment.pause();
        }

        //重新判断必须登录配置参数
        if(Constants.mustLogin != null && "1".equals(Constants.privacyPolicy) && MerchantSession.getInstance(this).getBoolean()) {
            if (privacyDialog != null && privacyDialog.isShowing()) {

            } else {
                privacyDialog = new LaunchDialog(context, R.style.dialog);
                if(!MiscellaneousUtils.isDestroy(this)) {
                    if (privacyDialog != null && !privacyDialog.isShowing()) {
                        privacyDialog.show();
                        privacyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                dialog.dismiss();
                                String mustLogin = Constants.mustLogin;
                                if (mustLogin != null && mustLogin.equals("1")) {
                                    checkClipboard2();
                                }
                            }
                        });
                    }
                }
            }
        } else {
            // Nothing is done for a logged-in user; a logged-out user with mustLogin "1" gets the
            // login tip through checkClipboard2.
            if (MerchantSession.getInstance(context).isLogin() && MerchantSession.getInstance(context).getInfo() != null) {

            } else {
                String mustLogin = Constants.mustLogin;
                if (mustLogin != null && mustLogin.equals("1")) {
                    checkClipboard2();
                }
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus, for example to a dialog or another window, also pauses active playback on
        // the save page.
        if(!hasFocus) {//界面失去焦点执行的代码
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            //有音乐播放时暂停
            if(audioManager.isMusicActive()){
                saveFragment.pause();
            }
        }
    }

    /**
     * Runs on the main thread for every ErrorInfo posted on EventBus; any stored custom push
     * message is processed first, whatever the event's message text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageWrap(final ErrorInfo info) {
        //处理消息;
        if (Constants.customMessage != null) {
            // Any JSON or parsing failure, including a null isPopup value, is caught and ignored,
            // so the message checks below still run.
            try {
                JSONObject jsonObject = new JSONObject(Constants.customMessage.extra);
                String type = jsonObject.optString("type");
                if(type.equals("0")) {
                    final PushEntity pushEntity = new Gson().fromJson(jsonObject.optString("data"), PushEntity.class);
                    if(pushEntity != null && pushEntity.getIsLogin() != null) {
                        // A push with an image gets a simple image dialog whose tap opens the jump
                        // link; without an image the full push message dialog is shown.
                        if(pushEntity.getIsPopup().equals("1")) {
                            if(pushEntity.getImg() != null && !pushEntity.getImg().isEmpty()) {
                                Dialog dialog = new Dialog(context, R.style.dialog_style);
                                View view = LayoutInflater.from(context).inflate(R.layout.dialog_welcome, null);
                                dialog.setContentView(view);
                                ImageView imageView = (ImageView) dialog.findViewById(R.id.img_dialog);

                                ImageLoaderUtils.getInstance(context).loaderImage(pushEntity.getImg(), imageView);
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        JumpUtils.setJump(context, pushEntity.getJumpLink(),0,"1");
                                        dialog.dismiss();
                                    }
                                });
                                if(!MiscellaneousUtils.isDestroy((Activity) context)) {
                                    if (!dialog.isShowing()) {
                                        dialog.show();
                                    }
                                }
                            } else {
                                if(!MiscellaneousUtils.isDestroy((Activity) context)) {
                                    PushMessageDialog pushMessageDialog = new PushMessageDialog(context, R.style.dialog, Constants.customMessage);
                                    pushMessageDialog.show();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        // Both new-message and new-notice events light the unread dot unless the page at index 2
        // is showing.
        if (TextUtils.equals("receiveNewMsg", info.message)) {
            //接收到消息
            if(selectedIndex != 2) {
                binding.msgUnreadView.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals("clearMessage", info.message)) {
            //清空消息红点
            binding.msgUnreadView.setVisibility(View.INVISIBLE);
            ISharedPreferences.getInstance(this).putInt("UNREAD_MSG_NUM", 0);
        } else if (TextUtils.equals("receiveNewNotice", info.message)) {
            //接收到通知
            if(selectedIndex != 2) {
                binding.msgUnreadView.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals("receivePrivacy", info.message)) {
            //接收到隐私协议通知,需要重新生成下底部栏,重新弹出隐私协议
            initViews();
            //显示隐私协议政策弹窗
            showPrivacyDialog();
        } else if (TextUtils.equals("ali_hot_success", info.message)) {
            Dialog dialog = new HotFixSuccessDialog(this, R.style.dialog_style, TotalPageFrameActivity.this);
            if(!MiscellaneousUtils.isDestroy(this)) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * Registration here pairs with unregister in onStop, so events arrive only while the activity
     * is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(homeFragment != null) {
            homeFragment.setStart();
        }
        EventBus.getDefault().register(this);

        // The clipboard check runs only when coming back from onRestart; on first launch the
        // update dialog's dismissal leads to it instead.
        if (isRestartApp) {
            isRestartApp = false;
            // On SDK levels above P the check is posted to the decor view, because from Android 10
            // the clipboard can be read only once the app has input focus; a required login
            // (mustLogin "1") also requires a logged-in user first.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                if("1".equals(Constants.mustLogin)) {
                    ///登录状态
                    if (MerchantSession.getInstance(context).isLogin() && MerchantSession.getInstance(this).getInfo() != null) {
                        getWindow().getDecorView().post(new Runnable() {
                            @Override
                            public void run() {
                                // 在这里执行需要延迟执行的操作
                                checkClipboardDelayed();
                            }
                        });
                    }
                } else {
                    getWindow().getDecorView().post(new Runnable() {
                        @Override
                        public void run() {
                            // 在这里执行需要延迟执行的操作
                            checkClipboardDelayed();
                        }
                    });
                }
            } else {
                ///登录状态
                if (MerchantSession.getInstance(context).isLogin() && MerchantSession.getInstance(this).getInfo() != null) {
                    //展示活动
                    checkClipboardDelayed();
                }
            }
        }
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop matches the registration in onStart.
        EventBus.getDefault().unregister(this);

        if(homeFragment != null) {
            homeFragment.setSuspend();
        }

        super.onStop();
    }

    /**
     * An IllegalArgumentException from the default touch handling is logged and the event reported
     * as not handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 处理底部切换
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.navigation_home:
                if(homeFragment != null) {
                    Constants.CountdownDisplay = true;
                    homeFragment.setStart();
                }
                MiscellaneousUtils.setEventObject(context, "home_page", "首页Tab_浏览数据_PV和UV");
                // The home and personal tabs need no login, so both indexes are set at once and no
                // login result is awaited.
                selectedIndex = 0;
                pendingIndex = 0;
                saveFragment.pause();
                if(BaseApplication.sDefaultTag.equals("首页刷新")){
                    if(homeFragment != null) {
                        homeFragment.setHEntranceSignIn();
                    }
                    BaseApplication.sDefaultTag = "";
                }
                // Switching without animation avoids scrolling through the pages in between.
                binding.viewPager.setCurrentItem(0, false);
                return true;
            case R.id.navigation_dashboard:
                if (homeFragment != null) {
                    Constants.CountdownDisplay = false;
                    homeFragment.setSuspend();
                }
                if (MerchantSession.getInstance(context).isLogin() && MerchantSession.getInstance(context).getInfo() != null) {
                    selectedIndex = 1;
                    binding.viewPager.setCurrentItem(1, false);
                    if (belriBexFragment != null) {
                        belriBexFragment.initLoginmanage();
                        belriBexFragment.setAnimation();
                    }
                    saveFragment.pause();
                    return true;
                } else {
                    // The wanted tab is remembered for onActivityResult, which selects it once
                    // login succeeds.
                    pendingIndex = 1;
                    startActivityForResult(new Intent(context, LoginActivity.class), 40);
                }
                return false;
            case R.id.save_dashboard:
                if(homeFragment != null) {
                    Constants.CountdownDisplay = false;
                    homeFragment.setSuspend();
                }
                if (MerchantSession.getInstance(context).isLogin() && MerchantSession.getInstance(context).getInfo() != null) {
                    MiscellaneousUtils.setEventObject(context, "secret_book", "省钱秘籍");
                    // Course status "0", "1" or "3" shows page 2; "2" shows no page and calls
                    // MenuUtils.genIconUrl instead. Example: with status "2" a logged-in tap
                    // returns false and the bar keeps the old item.
                    if (Constants.COURSESTATUS != null && !Constants.COURSESTATUS.isEmpty()) {
                        if (Constants.COURSESTATUS.equals("0") || Constants.COURSESTATUS.equals("1")) {//活动或H5
                            selectedIndex = 2;
                            binding.viewPager.setCurrentItem(2, false);
                            return true;
                        } else if (Constants.COURSESTATUS.equals("3")) {//抖音
                            selectedIndex = 2;
                            binding.viewPager.setCurrentItem(2, false);
                            return true;
                        } else {
                            MenuUtils.genIconUrl(context);
                            return false;
                        }
                    } else {
                        selectedIndex = 2;
                        binding.viewPager.setCurrentItem(2, false);
                        return true;
                    }
                } else {
                    // Only status "0", "1" or "3" remembers page 2 for after login; other values
                    // leave pendingIndex unchanged.
                    if (Constants.COURSESTATUS != null && !Constants.COURSESTATUS.isEmpty()) {
                        if (Constants.COURSESTATUS.equals("0") || Constants.COURSESTATUS.equals("1")) {//活动或H5
                            pendingIndex = 2;
                        } else if (Constants.COURSESTATUS.equals("3")) {//抖音
                            pendingIndex = 2;
                        }
                    }
                    startActivityForResult(new Intent(context, LoginActivity.class), 40);
                    return false;
                }
            case R.id.navigation_notifications:
                if(homeFragment != null) {
                    Constants.CountdownDisplay = false;
                    homeFragment.setSuspend();
                }
                if (MerchantSession.getInstance(context).isLogin() && MerchantSession.getInstance(context).getInfo() != null) {
                    MiscellaneousUtils.setEventObject(context, "news", "消息");
                    selectedIndex = 3;

                    saveFragment.pause();
                    newsFragment.initTestData();
                    binding.viewPager.setCurrentItem(3, false);

                    // Opening the message tab clears only the notice count; the message count is
                    // cleared by the "clearMessage" event.
                    ISharedPreferences.getInstance(this).putInt("UNREAD_NOTICE_NUM", 0);
                    binding.msgUnreadView.setVisibility(View.INVISIBLE);

                    // The prompt appears only when both notification checks report disabled; the
                    // full dialog appears on every visit while getNotification is true, otherwise
                    // the seven-day reminder applies.
                    if(!MiscellaneousUtils.isNotificationEnabled(context) && !MiscellaneousUtils.isNotificationEnabled2(context)) {
                        if (MerchantSession.getInstance(this).getNotification()) {
                            notificationDialog = new NotificationDialog(context, R.style.dialog_style);
                            if (!MiscellaneousUtils.isDestroy(TotalPageFrameActivity.this)) {
                                if (notificationDialog != null && !notificationDialog.isShowing()) {
                                    notificationDialog.show();
                                }
                            }
                        } else {
                            //与上次弹出至少相隔7天后弹窗
                            showNotificationReminder();
                        }
                    }
                    return true;
                } else {
                    pendingIndex = 3;
                    startActivityForResult(new Intent(context, LoginActivity.class), 40);
                }

                return false;
            case R.id.navigation_personal:
                if (homeFragment != null) {
                    Constants.CountdownDisplay = false;
                    homeFragment.setSuspend();
                }
                MiscellaneousUtils.setEventObject(context, "My", "我的");
                // The personal tab needs no login, so both indexes are set directly.
                selectedIndex = 4;
                pendingIndex = 4;
                if (personalFragment != null) {
                    personalFragment.setDataRequest();
                    personalFragment.setAnimation();
                }

                saveFragment.pause();
                binding.viewPager.setCurrentItem(4, false);
                return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        //记录日志
        DeviceInfoUtils.recordStatus(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (homeFragment != null) {
            homeFragment.initVivoData();
        }

        // The counts are read from the "LANDANOR" preferences; either one above 0 shows the dot,
        // and nothing here hides it again.
        int unreadMessageNum = ISharedPreferences.getInstance(context, "LANDANOR").getInt("UNREAD_MSG_NUM", 0);
        int unreadNoticeNum = ISharedPreferences.getInstance(context, "LANDANOR").getInt("UNREAD_NOTICE_NUM", 0);

        if (unreadMessageNum > 0) {
            binding.msgUnreadView.setVisibility(View.VISIBLE);
        }
        if (unreadNoticeNum > 0) {
            binding.msgUnreadView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new "data" extra replaces the stored one and triggers the same 800 ms delayed jump as
        // initViews.
        dataExtra = intent.getStringExtra("data");
        if (dataExtra != null && !dataExtra.isEmpty()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    JumpUtils.setJump(context, getDataExtra(TotalPageFrameActivity.this), 0, "1");
                }
            }, 800);
        }

        // Cleared first so a URL from an earlier intent cannot block the tab switch below; here
        // both analysis steps run at once instead of two seconds apart.
        analysisUrl = null;
        if (intent.getData() != null) {
            analysisUrl = intent.getData().toString();
            Analysis.setAnalysis(this, analysisUrl);
            Analysis.setAnalysis2(this, analysisUrl);
        }
        //通过极光推送进行打开App以及接受到广播事件触发跳转和弹窗显示
        if (TextUtils.isEmpty(analysisUrl)) {
            if (intent.getExtras() != null) {
                Bundle bundle = intent.getExtras();
                if (bundle.getString("JMessageExtra") != null) {
                    analysisUrl = bundle.getString("JMessageExtra");
                    Analysis.setAnalysis(this, analysisUrl);
                    Analysis.setAnalysis2(this, analysisUrl);
                }
            }
        }
        // Only an intent with neither a URL nor a push payload switches tabs, using the "index"
        // extra and defaulting to the home page.
        if(analysisUrl == null) {
            if (intent.getExtras() != null) {
                Bundle bundle = intent.getExtras();
                selectedIndex = bundle.getInt("index", 0);
                pendingIndex = selectedIndex;
                if (selectedIndex == 0) {
                    homeFragment.setStart();
                } else {
                    homeFragment.setSuspend();
                }
                int menuPosition = selectedIndex;
                // Example: with the save item removed, index 4 selects menu position 3 and index 3
                // selects position 2; with all five items present the index is used unchanged.
                if (binding.bottomNavigation.getMenu().findItem(R.id.save_dashboard) == null && selectedIndex > 2) {
                    menuPosition = selectedIndex - 1;
                }
                binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getMenu().getItem(menuPosition).getItemId());
                // The clipboard or login check follows every tab switch made from a new intent.
                checkClipboard2();
            }
        }
    }
}
