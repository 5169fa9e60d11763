/*
 * Runs the in-app APK download flow: a confirm prompt, a progress bar while the file from
 * BaseApplication's updateVersion downloads, and a result panel. The result panel offers install
 * on success or retry on failure. One shared instance is kept per activity, which is held through
 * a weak reference. onCreate builds the views, then initAppPath picks the target folder and file
 * name and checks for an earlier download. The progress stored under upAppTaskDownloadProgress
 * decides which result panel appears. Download callbacks update the bar, save progress and, on
 * success, hand the file to the installer.
 */
package cn.landanor.mobile.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.common.ISharedPreferences;
import cn.landanor.mobile.model.home.UpdateVersion;
import cn.landanor.mobile.utils.FileUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.views.update.NumberProgressBar;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 下载App 弹框
 */
public class UpAppTaskDialog extends Dialog {

    /**
     * Request code passed to Activity.requestPermissions so the host activity can match the
     * storage permission result to this dialog.
     */
    public static final int PERMISSION_REQUEST_CODE = 223;

    /**
     * Shared across calls to getInstance; cleared on download failure so the next call builds a
     * fresh dialog.
     */
    private static UpAppTaskDialog instance;
    private WeakReference<Activity> activityWeakReference;
    private LinearLayout llBtn;
    public NumberProgressBar mNumberProgressBar;

    private LinearLayout llDownload;
    private LinearLayout llDownloadResult;

    private TextView tvResultContent;
    private ImageView ivResult;
    private TextView tvResultOk;
    //存放地址
    private String target = "";
    //app名字
    private String appName = "";


    private UpAppTaskDialog(WeakReference<Activity> activityWeakReference) {
        super(activityWeakReference.get(), R.style.dialog_style);
        this.activityWeakReference = activityWeakReference;
    }

    public static UpAppTaskDialog getInstance(WeakReference<Activity> activityWeakReference) {
        // A new dialog is built when none exists or the cached one belongs to a different activity
        // object; the same activity gets back the same dialog, including its current download
        // state.
        if (instance == null || instance.activityWeakReference.get() != activityWeakReference.get()) {
            instance = new UpAppTaskDialog(activityWeakReference);
        }
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upapp_task);

        WindowManager.LayoutParams attributes = Objects.requireNonNull(getWindow()).getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        findViewById(R.id.view_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        llDownload = findViewById(R.id.ll_download);
        TextView cancel = findViewById(R.id.tv_close);
        TextView ok = findViewById(R.id.tv_ok);
        llBtn = findViewById(R.id.ll_btn);
        mNumberProgressBar = findViewById(R.id.npb);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkReadPermission();
            }
        });


        // initResult must run first: initAppPath may call showErrorLayout or
        // showDownloadSuccessLayout, which use the result views that initResult looks up.
        initResult();
        initAppPath();
    }

    /**
     * 检查本地是否有安装包
     */
    private void initAppPath() {
        File target_file = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        if (!target_file.exists()) {
            target_file.mkdirs();
        }
        // With no update record, or a download URL not starting with http, target and appName stay
        // empty and no earlier download is checked; downLoadApp rejects the same cases and
        // dismisses.
        UpdateVersion updateVersion = BaseApplication.getInstance().updateVersion;
        if (updateVersion == null
                || TextUtils.isEmpty(updateVersion.getDownUrl())
                || !updateVersion.getDownUrl().startsWith("http")) {
            return;
        }
        // For version 2.1 the folder is <external storage>/landanor/app/2.1, so each version
        // downloads into its own folder.
        target = target_file + File.separator + "landanor/app/" + updateVersion.getVersion();
        appName = FileUtils.getApkName(new WeakReference<>(getContext()));

        String appPath = target + File.separator + appName;
        File file = new File(appPath);

        // An existing file counts as complete only when the stored progress is exactly 100; any
        // other value means an earlier download stopped part way, so the retry panel is shown.
        if (file.exists()) {
            int precent = ISharedPreferences.getInstance(getContext()).getInt("upAppTaskDownloadProgress", 0);
            if (precent == 100) {
                showDownloadSuccessLayout(file);
            } else {
                showErrorLayout();
            }
            return;
        }
        // There is no file yet, so any progress left over from an earlier download is reset.
        ISharedPreferences.getInstance(getContext()).putInt("upAppTaskDownloadProgress", 0);
    }

    private void initResult() {

        llDownloadResult = findViewById(R.id.ll_download_result);
        llDownloadResult.setVisibility(View.GONE);

        tvResultContent = findViewById(R.id.tv_result_content);
        ivResult = findViewById(R.id.iv_result);
        tvResultOk = findViewById(R.id.tv_result_ok);

        TextView tvResultClose = findViewById(R.id.tv_result_close);
        tvResultClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @SuppressLint("NewApi")
    private void checkReadPermission() {
        if (activityWeakReference == null) {
            return;
        }
        Activity activity = activityWeakReference.get();
        // When the activity is gone this returns without doing anything, so the OK tap has no
        // effect.
        if (MiscellaneousUtils.isDestroy(activity)) {
            return;
        }
        int checkSelfPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Without read permission, both read and write storage are requested and the download is
        // not started here; downLoadApp is public so it can be started once permission is granted.
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            // 检查该权限是否已经获取
            // 如果没有授予该权限，就去提示用户请求
            activity.requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
        } else {
            downLoadApp();
        }
    }

    public void setNumberProgressBar(float progress) {
        if(mNumberProgressBar != null){
            mNumberProgressBar.setProgress(Math.round(progress * 100));
            mNumberProgressBar.setMax(100);
        }
        // The bar and the stored value round differently: progress 0.456 shows 46 on the bar but
        // stores (int) 45.6 = 45, so the stored value reaches 100 only when progress reaches 1.0.
        ISharedPreferences.getInstance(getContext()).putInt("upAppTaskDownloadProgress", (int) (100 * progress));
    }

    /**
     * 下载App
     */
    public void downLoadApp() {
        // The confirm buttons hide and the bar appears before the URL is checked, so an invalid
        // URL still switches the layout before the dialog dismisses.
        llBtn.setVisibility(View.GONE);
        mNumberProgressBar.setVisibility(View.VISIBLE);

        UpdateVersion updateVersion = BaseApplication.getInstance().updateVersion;
        if (updateVersion == null
                || TextUtils.isEmpty(updateVersion.getDownUrl())
                || !updateVersion.getDownUrl().startsWith("http")) {
            dismiss();
            return;
        }
        // Writes into target/appName as set by initAppPath, so onCreate must have run before this
        // is called.
        OkHttpUtils
                .get()
                .url(updateVersion.getDownUrl())
                .build()
                .execute(new FileCallBack(target, appName)
                {

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        setNumberProgressBar(progress);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        showErrorLayout();
                        if (activityWeakReference != null) {
                            IToast.publicCustomToast(activityWeakReference.get(), "网络异常，请您检查一下网络");
                        }
                        // Dropping the shared instance makes the next getInstance call build a new
                        // dialog, while this one stays on screen with the retry panel.
                        instance = null;
                    }

                    @Override
                    public void onResponse(File response, int id) {

                        // Saves progress 100 and switches to the success panel before starting the
                        // install, so reopening later finds a complete download.
                        showDownloadSuccessLayout(response);
                        if (activityWeakReference == null) {
                            return;
                        }
                        MiscellaneousUtils.installApk(activityWeakReference.get(), response);
                    }
                });
    }

    private void showDownResult() {
        llDownload.setVisibility(View.GONE);
        llDownloadResult.setVisibility(View.VISIBLE);
    }

    private void showErrorLayout() {
        showDownResult();
        tvResultContent.setText("新版本下载失败\n是否继续？");
        ivResult.setImageResource(R.mipmap.download_pop_undownload_icon);
        tvResultOk.setText("继续下载");
        tvResultOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline, the retry is refused with a toast and the retry panel stays up.
                if (!MiscellaneousUtils.isNetworkConnected(getContext())) {
                    if (activityWeakReference != null) {
                        IToast.publicCustomToast(activityWeakReference.get(), "网络异常，请您检查一下网络");
                    }
                    return;
                }
                llDownload.setVisibility(View.VISIBLE);
                llDownloadResult.setVisibility(View.GONE);
                downLoadApp();
            }
        });
    }

    private void showDownloadSuccessLayout(final File file) {
        if (activityWeakReference == null) {
            return;
        }
        // This is saved before the activity check, so the completed state is remembered even if
        // the panel cannot be shown.
        ISharedPreferences.getInstance(getContext()).putInt("upAppTaskDownloadProgress", 100);
        final Activity activity = activityWeakReference.get();
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            showDownResult();
            tvResultContent.setText("当前下载任务已完成\n立即升级可享受新功能");
            ivResult.setImageResource(R.mipmap.download_pop_download_icon);
        }
        // tvResultOk is null until initResult has run, so the button is wired only once the views
        // exist.
        if (tvResultOk == null) {
            return;
        }
        tvResultOk.setText("立即升级");
        tvResultOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // If the file was removed after the download, the button starts a new download
                // instead of installing.
                if (file != null && file.exists()) {
                    MiscellaneousUtils.installApk(activity, file);
                } else {
                    downLoadApp();
                }
            }
        });
    }
}
