/*
 * Prompts the user to download a new app package, shows its progress, and offers to install it.
 * onCreate wires the views and then calls resolveDownloadState, which sets savePath and fileName.
 * If a file for the current version already exists, it jumps straight to a completed or failed
 * result panel. The confirm button goes through a permission screen to startDownload, whose
 * FileCallBack feeds updateProgress and ends in showDownloadComplete (then install) or
 * showDownloadFailed. The shared-preferences key upAppTaskDownloadProgress carries the last
 * percentage across dialog instances, and only a stored 100 marks an existing file as finished.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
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
import cn.landanor.mobile.ui.PermissionRequestActivity;
import cn.landanor.mobile.utils.FileAppUtils;
import cn.landanor.mobile.utils.FileUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.PermissionListener;
import cn.landanor.mobile.views.update.NumberProgressBar;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Response;

public class AppUpdateDialog extends Dialog {
    public static final int REQUEST_CODE = 223;
    /**
     * Single shared dialog. getInstance replaces it when the activity changes, and a download
     * error sets it to null so the next call builds a fresh one.
     */
    private static AppUpdateDialog instance;

    /**
     * Held weakly so the dialog does not keep the activity reachable; every use re-reads it with
     * get() and may receive null.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Both stay empty until resolveDownloadState finds a valid download URL; startDownload passes
     * them to FileCallBack as target folder and file name.
     */
    private String savePath = "";           //文件保存的路径
    private String fileName = "";

    public NumberProgressBar progressBar;
    private LinearLayout downloadLayout;
    private LinearLayout resultLayout;
    private LinearLayout buttonLayout;
    private TextView resultContent;
    private ImageView resultIcon;
    private TextView resultOkButton;

    /**
     * Private so dialogs are created only through getInstance; the activity is read once here to
     * build the underlying Dialog.
     */
    private AppUpdateDialog(WeakReference<Activity> weakReference) {
        super(weakReference.get(), R.style.dialog_style);
        this.activityRef = weakReference;
    }

    @SuppressLint("NewApi")
    private void requestPermissionAndDownload() {
        if (activityRef == null) {
            return;
        }
        final Activity activity = activityRef.get();
        if (MiscellaneousUtils.isDestroy(activity)) {
            return;
        }
        PermissionRequestActivity.startAct(activity, 0, new PermissionListener() {
            @Override
            public void onSuccess() {
                startDownload();
            }

            @Override
            public void onFail() {
            }
        });
    }

    public static AppUpdateDialog getInstance(WeakReference<Activity> weakReference) {
        // Compares referents by identity. If the old activity was collected, its get() returns
        // null, which differs from a new non-null activity, so a new dialog is built.
        if (instance == null || instance.activityRef.get() != weakReference.get()) {
            instance = new AppUpdateDialog(weakReference);
        }
        return instance;
    }

    private void resolveDownloadState() {
        // The cache folder is created when missing so the nested save folder below has a parent.
        File file = FileAppUtils.getOrCreateExternalCacheDir(getContext());
        if (file != null && !file.exists()) {
            file.mkdirs();
        }
        UpdateVersion updateVersion = BaseApplication.getInstance().updateVersion;
        // The "http" prefix test also accepts https URLs; anything else skips state resolution and
        // leaves savePath and fileName empty.
        if (updateVersion != null && !TextUtils.isEmpty(updateVersion.getDownUrl())
                && updateVersion.getDownUrl().startsWith("http")) {
            // Each version gets its own folder, <cache>/landanor/app/<version>/<apk name>, so a
            // file left by another version is never taken for the current one.
            savePath = file + File.separator + "landanor/app/" + updateVersion.getVersion();
            fileName = FileUtils.getApkName(new WeakReference<>(getContext()));
            String path = savePath + File.separator + fileName; //下载文件的全名

            File file1 = new File(path);
            // An existing file alone is not trusted: only a stored progress of 100 counts as
            // complete, and any other value treats the file as a broken download and offers a
            // retry.
            if (file1.exists()) {
                int upAppTaskDownloadProgress = ISharedPreferences.getInstance(getContext()).getInt("upAppTaskDownloadProgress", 0);
                if (upAppTaskDownloadProgress == 100) {
                    showDownloadComplete(file1);
                } else {
                    showDownloadFailed();
                }
            } else {
                // No file exists for this version, so the stored progress is reset to keep a stale
                // 100 from being read later.
                ISharedPreferences.getInstance(getContext()).putInt("upAppTaskDownloadProgress", 0);
            }
        }
    }


    /**
     * The result panel starts hidden and its close button only dismisses; the OK button is wired
     * later by showDownloadComplete or showDownloadFailed.
     */
    private void initResultViews() {
        resultLayout = (LinearLayout) findViewById(R.id.ll_download_result);
        resultLayout.setVisibility(View.GONE);
        resultContent = (TextView) findViewById(R.id.tv_result_content);
        resultIcon = (ImageView) findViewById(R.id.iv_result);
        resultOkButton = (TextView) findViewById(R.id.tv_result_ok);
        TextView closeButton = (TextView) findViewById(R.id.tv_result_close);
        closeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                }
        );
    }

    private void showResultLayout() {
        downloadLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Stores 100 first, so a dialog opened later with the same file shows the completed state. The
     * panel text changes only while the activity is alive, but the OK button is rewired
     * regardless: it installs the file if it still exists and downloads again otherwise.
     */
    private void showDownloadComplete(final File file) {
        if (activityRef == null) {
            return;
        }
        ISharedPreferences.getInstance(getContext()).putInt("upAppTaskDownloadProgress", 100);
        final Activity activity = activityRef.get();
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            showResultLayout();
            resultContent.setText("当前下载任务已完成\n立即升级可享受新功能");
            resultIcon.setImageResource(R.mipmap.download_pop_download_icon);
        }
        if (resultOkButton == null) {
            return;
        }
        resultOkButton.setText("立即升级");
        resultOkButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (file != null && file.exists()) {
                            MiscellaneousUtils.installApk(activity, file);
                        } else {
                            startDownload();
                        }
                    }
                }
        );
    }

    /**
     * The retry button checks connectivity first. When online it swaps back to the download panel
     * before restarting; when offline it only shows a toast.
     */
    private void showDownloadFailed() {
        showResultLayout();
        resultContent.setText("新版本下载失败\n是否继续？");
        resultIcon.setImageResource(R.mipmap.download_pop_undownload_icon);
        resultOkButton.setText("继续下载");
        resultOkButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MiscellaneousUtils.isNetworkConnected(getContext())) {
                            downloadLayout.setVisibility(View.VISIBLE);
                            resultLayout.setVisibility(View.GONE);
                            startDownload();
                        } else {
                            if (activityRef != null) {
                                IToast.publicCustomToast(activityRef.get(), "网络异常，请您检查一下网络");
                            }
                        }
                    }
                }
        );
    }

    /**
     * Hides the button row and shows the progress bar, then fetches the package into
     * savePath/fileName. With no usable URL the dialog just closes.
     */
    public void startDownload() {
        buttonLayout.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
        UpdateVersion updateVersion = BaseApplication.getInstance().updateVersion;
        if (updateVersion != null && !TextUtils.isEmpty(updateVersion.getDownUrl()) &&
                updateVersion.getDownUrl().startsWith("http")) {
            OkHttpUtils.get()
                    .url(updateVersion.getDownUrl())
                    .build()
                    .execute(new FileCallBack(savePath, fileName) {
                        @Override
                        public void inProgress(float progress, long total, int id) {
                            // Progress is treated as a fraction from 0 to 1, which updateProgress
                            // turns into a percentage.
                            AppUpdateDialog.this.updateProgress(progress);
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e, int id) {
                            showDownloadFailed();
                            if (activityRef != null) {
                                IToast.publicCustomToast(activityRef.get(), "网络异常，请您检查一下网络");
                            }
                            // Drops the singleton so the next getInstance call creates a new
                            // dialog instead of reusing this one in its failed state.
                            instance = null;
                        }

                        @Override
                        public void onResponse(final File response, int id) {
                            // 这里监听下载进度完毕
                            showDownloadComplete(response);
                            // After the completed panel is shown, the installer is launched at
                            // once; the panel's button remains a second way to install.
                            if (activityRef == null) {
                                return;
                            }
                            MiscellaneousUtils.installApk(activityRef.get(), response);
                        }
                    });
        } else {
            dismiss();
        }
    }

    /**
     * 更新进度条
     */
    public void updateProgress(float progress) {
        // The bar rounds while the stored value truncates. A fraction of 0.456 shows 46 on the bar
        // but stores 45, and only a full 1.0 stores 100.
        if (this.progressBar != null) {
            this.progressBar.setProgress(Math.round(progress * 100));
            this.progressBar.setMax(100);
        }
        ISharedPreferences.getInstance(getContext()).putInt("upAppTaskDownloadProgress", (int) (progress * 100));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upapp_task);
        // Stretches the dialog window to full screen width while its height follows the content.
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(getWindow()).getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        // Tapping the area around the card dismisses the dialog.
        findViewById(R.id.view_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        downloadLayout = (LinearLayout) findViewById(R.id.ll_download);

        TextView closeButton = (TextView) findViewById(R.id.tv_close);
        TextView confirmButton = (TextView) findViewById(R.id.tv_ok);
        this.buttonLayout = (LinearLayout) findViewById(R.id.ll_btn);
        this.progressBar = (NumberProgressBar) findViewById(R.id.npb);
        closeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                }
        );
        confirmButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestPermissionAndDownload();
                    }
                }
        );
        // Order matters here. resolveDownloadState may immediately show a result panel, which
        // needs downloadLayout and the result views found above.
        initResultViews();
        resolveDownloadState();
    }

}
