/*
 * Splash activity that decides where the app goes on launch. onCreate records the launch URI and
 * resolves a server address, which may replace BaseApiModule.SYSTEM_URL, then runs initLaunchFlow
 * on the UI thread. initLaunchFlow branches on the session's getBoolean flag and the stored
 * isFirst key. launchNextPage then routes to GuideActivity, to the presenter's start-image load,
 * or to TotalPageFrameActivity. showAdCountdown shows an ad whose countdown end, skip button or
 * tap opens TotalPageFrameActivity, and each intent started here carries the launch URI's query,
 * when present, as the data extra.
 */
package cn.landanor.mobile.ui.start;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.common.ISharedPreferences;
import cn.landanor.mobile.databinding.ActivityStartBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.remotedata.BaseApiModule;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.guide.GuideActivity;
import cn.landanor.mobile.utils.AppComUtils;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.LogUtil;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StringUtils;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import app.dialog.LaunchDialog;
import app.ui.start.component.StartComponentImpl;
import app.ui.start.module.StartModule;
import app.ui.start.presenter.StartPresenter;
import sdk.monitor.analytics.core.AnalyticsHelper;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class StartActivity extends BaseActivity implements View.OnClickListener {
    private ActivityStartBinding binding;
    @Inject
    public StartPresenter presenter;
    /**
     * Non-null only while an ad countdown is pending; the skip button, an ad tap and onDestroy
     * each cancel and clear it so it cannot navigate a second time.
     */
    private CountDownTimer countDownTimer;
    /**
     * Taken from the intent data in onCreate and replaced in onNewIntent; only its query string is
     * passed on.
     */
    private Uri launchUri;

    @SuppressLint("NewApi")
    private void markFirstRunDone() {
        // If the activity is already destroyed, neither the isFirst write nor the navigation
        // happens.
        if (!MiscellaneousUtils.isDestroy(this)) {
            ISharedPreferences.getInstance(context).putBoolean("isFirst", false);
            launchNextPage();
        }
    }

    private void initLaunchFlow() {
        // With the flag false, the version check and the OpenInstall wake-up query run at once;
        // with it true, the version check waits until the dialog is dismissed.
        if (!MerchantSession.getInstance(this).getBoolean()) {
            presenter.checkVersion();
            OpenInstall.getWakeUp(getIntent(), wakeUpListener);
        }
        if (MerchantSession.getInstance(context).isLogin() && MerchantSession.getInstance(context).getInfo() != null) {
            presenter.refreshUserInfo();
        }
        if (MerchantSession.getInstance(this).getBoolean()) {
            final Dialog dialog = new LaunchDialog(context, R.style.dialog);
            dialog.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    presenter.checkVersion();
                    dialog.dismiss();
                    // The flag is read again at dismissal instead of reusing the value checked
                    // above; if it is still true, the activity finishes without navigating.
                    if (MerchantSession.getInstance(context).getBoolean()) {
                        finish();
                    } else {
                        // isFirst defaults to true, so with no stored value the first-run path
                        // runs and markFirstRunDone writes false.
                        if (ISharedPreferences.getInstance(context).getBoolean("isFirst", true)) {
                            markFirstRunDone();
                        } else {
                            launchNextPage();
                        }
                    }
                }
            });
        } else {
            if (ISharedPreferences.getInstance(context).getBoolean("isFirst", true)) {
                markFirstRunDone();
            } else {
                launchNextPage();
            }
        }
        // Set after either branch, even when launchNextPage has already called finish.
        binding.llJump.setOnClickListener(this);
    }

    public void launchNextPage() {
        // isFirstGuide defaults to false, so the guide opens until that key holds true.
        if (!ISharedPreferences.getInstance(context).getBoolean("isFirstGuide", false)) {
            Intent intentGuide = new Intent(context, GuideActivity.class);
            if (launchUri != null) {
                String data = launchUri.getQuery();
                intentGuide.putExtra("data", data);
            }
            // CLEAR_TOP removes activities above an existing instance of the target, and finish()
            // drops this splash from the back stack.
            intentGuide.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intentGuide);
            finish();
        } else {
            if (!MerchantSession.getInstance(this).getBoolean()) {
                // No navigation here: the activity stays open while the presenter loads the start
                // image.
                presenter.loadStartImage();
            } else {
                Intent intent2 = new Intent(context, TotalPageFrameActivity.class);
                if (launchUri != null) {
                    String data = launchUri.getQuery();
                    intent2.putExtra("data", data);
                }
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent2);
                finish();
            }
        }
    }

    /**
     * A null entity navigates at once. Otherwise a timer of secondCountdown seconds ticks each
     * second, and with 2500 ms left it displays 2 because integer division truncates.
     */
    public void showAdCountdown(final DialogEntity entity) {
        if (entity != null) {
            countDownTimer = new CountDownTimer(entity.secondCountdown * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    binding.tvCountdown.setText("" + (millisUntilFinished / 1000));
                    String s = millisUntilFinished / 1000 + "\u79d2";
                }

                @Override
                public void onFinish() {
                    // The countdown's end takes the same path as the skip button:
                    // showAdCountdown(null) opens the main page.
                    showAdCountdown(null);
                }
            };
            ImageLoaderUtils.getInstance(context).loaderImage(entity.thumbnailsUrl, binding.ivAd);
            binding.llJump.setVisibility(View.VISIBLE);
            binding.ivAd.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Cancelled first so onFinish cannot start a second navigation after this one.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    Intent intent = new Intent(context, TotalPageFrameActivity.class);
                    // The tapped entity travels to the main page under the DialogEntity key.
                    intent.putExtra("DialogEntity", entity);
                    if (launchUri != null) {
                        String data = launchUri.getQuery();
                        intent.putExtra("data", data);
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    finish();
                }
            });
            if (countDownTimer != null) {
                countDownTimer.start();
            }
        } else {
            Intent intent = new Intent(context, TotalPageFrameActivity.class);
            if (launchUri != null) {
                String data = launchUri.getQuery();
                intent.putExtra("data", data);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            finish();
        }
    }

    public AppWakeUpAdapter wakeUpListener = new AppWakeUpAdapter() {
        // OpenInstall wake-up callback: non-empty bind data is parsed as JSON, and its url and
        // isLogin entries go to JumpUtils.setJump. The channel is recorded either way.
        @Override
        public void onWakeUp(AppData appData) {
            appData.getChannel();
            String bindData = appData.getData();
            if (bindData != null && !bindData.isEmpty()) {
                Map<String, Object> map = MiscellaneousUtils.json2map(bindData);
                String url = (String) map.get("url");
                String isLogin = (String) map.get("isLogin");
                JumpUtils.setJump(context, url, 0, isLogin);
            }
            MiscellaneousUtils.getOpenInstallChannel(context, appData);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_Jump:
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                showAdCountdown(null);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.SplashTheme1);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        // Captured before the asynchronous address lookup so it is ready when initLaunchFlow runs.
        launchUri = getIntent().getData();
        LogUtil.d("************"+launchUri);
        // The callback may run off the main thread, so initLaunchFlow is posted with
        // runOnUiThread; an empty url keeps the current SYSTEM_URL.
        AppComUtils.INSTANCE.getAddressConnect(new Consumer<String>() {
            @Override
            public void accept(String url) throws Exception {
                if (!StringUtils.isEmpty(url)) {
                    BaseApiModule.SYSTEM_URL = url;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initLaunchFlow();
                     }
                });
            }
        });
        // Runs right after the lookup is requested, without waiting for its callback.
        AnalyticsHelper.init();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is not called, so getIntent() still returns the first intent; the new intent
        // only feeds the wake-up query and launchUri.
        if (!MerchantSession.getInstance(this).getBoolean()) {
            OpenInstall.getWakeUp(intent, wakeUpListener);
        }
        launchUri = intent.getData();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the generated component from the app component and a StartModule for this
        // activity, then injects presenter.
        StartComponentImpl.builder()
                .appComponent(appComponent)
                .startModule(new StartModule(this))
                .build().inject(this);
    }

}
