/*
 * Runs the account settings screen. It shows the stored user's avatar, name and a bind-account
 * prompt, along with the cache size, the app version and a notification toggle, and it routes
 * every tap through one onClick switch. The injected SettingPresenter performs version checks and
 * account cancellation; the public showUpdateDialog, logout2 and saveUserInfo methods take results
 * from outside the activity. An update moves from showUpdateDialog, which stores updateVersion and
 * updateDialog, through a permission request and downloadApk to installDownloadedApk. Profile
 * edits come back through onActivityResult, which rereads the session and redraws the header.
 */
package cn.landanor.mobile.ui.personal;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivitySettinBinding;
import cn.landanor.mobile.dialog.HintDialog;
import cn.landanor.mobile.dialog.SuccessHintDialog;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.UpdateVersion;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.PermissionRequestActivity;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.personal.personage.PersonageActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.AppComUtils;
import cn.landanor.mobile.utils.DataCleanManager;
import cn.landanor.mobile.utils.FileAppUtils;
import cn.landanor.mobile.utils.FileUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.PermissionListener;
import cn.landanor.mobile.utils.StatusBarUtil;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import app.dialog.UpdateAppDialog;
import app.clipboard.ServerSwitchPopup;
import app.ui.personal.di.SettinModule;
import app.personal.wallet.SettingPresenter;
import app.ui.personal.component.SettingActivityComponentImpl;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Call;

public class SettinActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySettinBinding binding;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the shared app component and a SettinModule bound to this
        // activity, then injects presenter; presenter is used only from click handlers.
        SettingActivityComponentImpl.builder()
                .appComponent(appComponent)
                .module(new SettinModule(this))
                .build()
                .inject(this);
    }

    @Inject
    public SettingPresenter presenter;

    /**
     * Every callback is empty, so the outcome of revoking the WeChat authorisation in logout2 and
     * in the exit dialog is ignored.
     */
    private UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_settin);

        setBlackTitleBar("设置", true);

        // initView reads the inherited userInformation and context fields, so both must be set by
        // the time onCreate reaches this call.
        initView();

        //判断通知栏打开
        if (MerchantSession.getInstance(this).getNoticeSwitch()) {
            binding.ivOpen.setImageResource(R.mipmap.sign_page_open);
        } else {
            binding.ivOpen.setImageResource(R.mipmap.icon_mine_set_un_open);
        }
    }

    /**
     * onActivityResult calls this again after reloading the user, which re-registers the same
     * listeners on the same views.
     */
    private void initView() {
        ImageLoaderUtils.getInstance(context).loaderImage(userInformation.getUserImgUrl(), binding.settinImg);

        binding.settinUserName.setText(userInformation.getUserName());

        // Only the first missing binding is advertised. A blank phone comes first, then
        // getUserTaobaoAuthorization() equal to 1, then a blank getAlipayAccount(). For example, a
        // phone set, authorisation 0 and an empty Alipay account show the third prompt; meeting
        // all three conditions hides the view.
        if (userInformation.getPhoneNumber() == null || userInformation.getPhoneNumber().isEmpty()) {
            binding.settinCollargold.setVisibility(View.VISIBLE);
            binding.settinCollargold.setText("绑定手机号领金币");
        } else if (userInformation.getUserTaobaoAuthorization() == 1) {
            binding.settinCollargold.setVisibility(View.VISIBLE);
            binding.settinCollargold.setText("绑定淘宝领金币");
        } else if (userInformation.getAlipayAccount() == null || userInformation.getAlipayAccount().isEmpty()) {
            binding.settinCollargold.setVisibility(View.VISIBLE);
            binding.settinCollargold.setText("绑定支付宝领金币");
        } else {
            binding.settinCollargold.setVisibility(View.GONE);
        }

        binding.tvVersion.setText("当前V" + MiscellaneousUtils.getVersionCode(context));

        binding.individualSettin.setOnClickListener(this);
        binding.clearCacheLayout.setOnClickListener(this);
        binding.tvExit.setOnClickListener(this);
        binding.inspectionVersionLayout.setOnClickListener(this);
        binding.rlSoftdeal.setOnClickListener(this);
        binding.llAuthority.setOnClickListener(this);
        binding.ivOpen.setOnClickListener(this);
        binding.llOut.setOnClickListener(this);

        // The cache size lookup can throw. The failure is only logged, and tvCache keeps its
        // layout text.
        try {
            binding.tvCache.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both fields are set by showUpdateDialog and read later by downloadApk and its network
     * callbacks, so the download path depends on showUpdateDialog having run first.
     */
    private UpdateAppDialog updateDialog;
    private UpdateVersion updateVersion;

    @SuppressLint("NewApi")
    private void requestDownloadPermission() {
        // Only onSuccess continues to the download; a refused permission does nothing.
        PermissionRequestActivity.startAct(this, 0, new PermissionListener() {
            @Override
            public void onSuccess() {
                downloadApk();
            }

            @Override
            public void onFail() {

            }
        });
    }

    public void downloadApk() {
        // Without a dialog nothing happens, because progress and retry are shown only through it.
        if (updateDialog != null) {
            // With the confirm button hidden it cannot be tapped again, so no second download
            // starts while this one runs.
            updateDialog.confirmButton.setVisibility(View.GONE);
            updateDialog.progressBar.setVisibility(View.VISIBLE);

            //创建文件夹
            File file = FileAppUtils.getOrCreateExternalCacheDir(this);
            if (file != null && !file.exists()) {
                file.mkdirs();
            }

            // Each version gets its own subfolder. For example, version 2.1 gives the cache dir
            // plus "/shopapp/app/2.1", and the file name comes from FileUtils.getApkName.
            final String apkPath = file + File.separator + "shopapp/app/" + updateVersion.getVersion();
            String apkName = FileUtils.getApkName(new WeakReference<>(this));

            OkHttpUtils.get().url(updateVersion.getDownUrl())
                    .build().execute(new FileCallBack(apkPath, apkName) {
                @Override
                public void inProgress(float progress, long total, int i) {
                    if (updateDialog != null) {
                        updateDialog.setProgress(progress);
                    }
                }

                @Override
                public void onError(Call call, okhttp3.Response response, Exception e, int i) {
                    // Undoes the button-to-progress swap made before the request, so the user can
                    // tap confirm to retry.
                    if (updateDialog != null) {
                        updateDialog.progressBar.setVisibility(View.GONE);
                        updateDialog.confirmButton.setVisibility(View.VISIBLE);
                    }
                    IToast.show(SettinActivity.this, "下载失败，请重试");
                }

                @Override
                public void onResponse(File response, int id) {
                    // Installation moves to installDownloadedApk, which switches to the UI thread
                    // before touching the dialog.
                    installDownloadedApk(response);
                }
            });
        }
    }

    public void installDownloadedApk(final File apkFile) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is dismissed only while it is showing, and the installer starts after
                // that.
                if (updateDialog != null && updateDialog.isShowing()) {
                    updateDialog.dismiss();
                }
                MiscellaneousUtils.installApk(SettinActivity.this, apkFile);
            }
        });
    }

    /**
     * Signs out of AlibcLogin and revokes the WeChat authorisation without waiting for either
     * callback. It then marks the session logged out, reopens TotalPageFrameActivity at index 0
     * with CLEAR_TOP, returns result 41 and sets the static BaseApplication.sDefaultTag. The steps
     * match the exit dialog's confirm branch, plus a toast.
     */
    public void logout2() {
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {

            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onSuccess(String s, String s1) {
            }

        });

        UMShareAPI.get(context).deleteOauth(SettinActivity.this, SHARE_MEDIA.WEIXIN, authListener);
        MerchantSession.getInstance(context).setIsLogin(false);
        context.startActivity(new Intent(context, TotalPageFrameActivity.class).putExtra("index", 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // The result is set before finish so that the caller receives 41.
        setResult(41);
        finish();
        BaseApplication.sDefaultTag = "刷新";
        IToast.show(SettinActivity.this, "账户已注销");

    }

    /**
     * Acts only when getSystem() equals "1"; any other value shows nothing. A non-null updateType
     * creates a new dialog, with "2" hiding closeLayout and any other value showing it. A null
     * updateType shows the latest-version notice instead.
     */
    public void showUpdateDialog(UpdateVersion updateVersion) {
        this.updateVersion = updateVersion;
        if (updateVersion.getSystem().equals("1")) {
            if (updateVersion.getUpdateType() != null) {
                if (updateVersion.getUpdateType().equals("2")) {
                    updateDialog = new UpdateAppDialog(this, R.style.dialog_style, this);
                    // show() is skipped when MiscellaneousUtils.isDestroy reports this activity,
                    // or when the dialog is already showing.
                    if (!MiscellaneousUtils.isDestroy(this) && updateDialog != null && !updateDialog.isShowing()) {
                        updateDialog.show();
                        updateDialog.closeLayout.setVisibility(View.GONE);
                    }
                } else {
                    updateDialog = new UpdateAppDialog(this, R.style.dialog_style, this);
                    if (!MiscellaneousUtils.isDestroy(this) && updateDialog != null && !updateDialog.isShowing()) {
                        updateDialog.show();
                        updateDialog.closeLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                new SuccessHintDialog(SettinActivity.this, R.style.dialog, "已经是最新版本啦!", new SuccessHintDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).setSubmitColor("#ff4d3a").show();
            }

            // The title and description are applied after show(), both taken from the
            // UpdateVersion stored at the top of this method.
            if (updateDialog != null) {
                updateDialog.setTitleText(updateVersion.getVersion());
                updateDialog.setUpdateInfo(updateVersion.getChineseDescription());
            }
        }
    }


    /**
     * Writes the argument first and then reads it back, so the field holds the session's stored
     * copy rather than the argument.
     */
    public void saveUserInfo(UserInformation userInformation) {
        // 更新本地保存的信息
        MerchantSession.getInstance(this).setUserInfo(userInformation);
        this.userInformation = MerchantSession.getInstance(this).getInfo();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        userInformation = MerchantSession.getInstance(this).getInfo();

        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Shows ServerSwitchPopup centred over settinKb.
            case R.id.settin_kb:
                ServerSwitchPopup swichPopup = new ServerSwitchPopup(SettinActivity.this);
                swichPopup.showAtLocation(binding.settinKb, Gravity.CENTER, 0, 0);

                break;
            case R.id.Individual_Settin:
                startActivityForResult(new Intent(this, PersonageActivity.class), 411);
                //个人信息
                break;
            // The success dialog appears only when the recomputed size string equals "0K". The
            // size label is refreshed either way, and a lookup failure skips both.
            case R.id.Clear_Cache_layout:
                //清空缓存
                DataCleanManager.clearAllCache(this);
                try {
                    if (DataCleanManager.getTotalCacheSize(this).equals("0K")) {
                        new SuccessHintDialog(context, R.style.dialog, "成功清理缓存!", new SuccessHintDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();
                            }
                        }).setSubmitColor("#ff4d3a").show();
                    }

                    binding.tvCache.setText(DataCleanManager.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.Inspection_Version_layout://检查版本
                presenter.checkVersion();
                break;
            case R.id.tv_Exit://退出
                // Declining only dismisses the dialog. Confirming runs the same sign-out steps as
                // logout2, without the toast.
                new HintDialog(context, R.style.dialog, "确定退出此账户？", new HintDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            AlibcLogin.getInstance().logout(new AlibcLoginCallback() {

                                @Override
                                public void onFailure(int i, String s) {

                                }

                                @Override
                                public void onSuccess(String s, String s1) {
                                }

                            });

                            UMShareAPI.get(context).deleteOauth(SettinActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                            MerchantSession.getInstance(context).setIsLogin(false);
                            context.startActivity(new Intent(context, TotalPageFrameActivity.class).putExtra("index", 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            setResult(41);
                            finish();
                            BaseApplication.sDefaultTag = "刷新";
                        }
                        dialog.dismiss();
                    }
                }).setTitleText("提示").show();

                break;
            // Flips the persisted notice flag and swaps the icon to match, so both stay in step
            // with what onCreate shows.
            case R.id.ivOpen:
                //通知栏打开
                if (MerchantSession.getInstance(this).getNoticeSwitch()) {
                    MerchantSession.getInstance(this).setNoticeSwitch(false);
                    binding.ivOpen.setImageResource(R.mipmap.icon_mine_set_un_open);
                } else {
                    MerchantSession.getInstance(this).setNoticeSwitch(true);
                    binding.ivOpen.setImageResource(R.mipmap.sign_page_open);
                }

                break;
            case R.id.rl_softdeal:
                //软件服务协议
                Intent intent = new Intent(this, UniversaWebActivity.class);
                intent.putExtra("Url", AppComUtils.INSTANCE.getYsxy());
                intent.putExtra("Distinction", "");
                startActivity(intent);
                break;
            case R.id.ll_out://注销账户
                // The dialog only asks for confirmation; the cancellation itself is left to
                // presenter.cancelAppUser2.
                new HintDialog(context, R.style.dialog, "确定要注销此账户？注销后数据将被清除且无法恢复！", new HintDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            presenter.cancelAppUser2();
                        }
                        dialog.dismiss();
                    }
                }).setTitleText("账户注销").show();
                break;
            case R.id.ll_Authority://权限设置
                Intent intent1 = new Intent(this, AuthorityActivity.class);
                startActivity(intent1);
                break;
            // On a granted permission this leads to downloadApk, which needs the updateDialog and
            // updateVersion set by showUpdateDialog.
            case R.id.btn_ok:
                requestDownloadPermission();
                break;
            default:
                break;
        }
    }

}
