/*
 * Base for activities. onCreate registers the activity with AppManager, lets the subclass inject
 * itself through setupActivityComponent, then reads the logged-in user and creates an
 * Authorization; onDestroy closes both dialogs and unregisters. It also gives subclasses title-bar
 * styling, one reusable loading dialog, a wait dialog, the IView toast and status handlers, and
 * pass-through request-encryption helpers.
 */
package cn.landanor.mobile.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.utils.AppManager;
import cn.landanor.mobile.utils.DeviceInfoUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import app.clipboard.ClipBoardPopup;
import app.dialog.LoadDialog;
import app.dialog.WaitDialog;

import java.util.Map;

/**
 * activity基类：注入组件、登录信息、淘宝授权、加载框、跳转提示框、标题栏与请求加密
 */
public abstract class BaseActivity extends AppCompatActivity implements IView {

    public Context context;
    public AppComponent appComponent;
    public AppManager appManager;
    public LoadDialog loadDialog;
    public UserInformation userInformation;
    public Authorization authorization;
    // 剪贴板弹窗，应用退到后台时由 BaseApplication 读取
    public ClipBoardPopup popupHelper;
    // 跳转到其他平台时的等待框
    private WaitDialog messageDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        appManager = AppManager.getAppManager();
        // Added here and removed in onDestroy, so AppManager's list follows the activity's
        // lifetime.
        appManager.addActivity(this);
        appComponent = BaseApplication.from(this).getAppComponent();
        // Injection runs before userInformation and authorization are set, so code run during
        // injection must not read them; Authorization needs appComponent, so it is created after
        // it.
        setupActivityComponent(appComponent);
        // Read once at creation, so a later login or logout does not change this field.
        userInformation = MerchantSession.getInstance(this).getInfo();
        authorization = new Authorization(this, appComponent);
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before the activity goes away, so they do not outlive its window.
        dismissLoadingDialog();
        dismissMessageDialog();
        appManager.finishActivity(this);
        super.onDestroy();
    }

    /**
     * 提供给activity的全局Component
     */
    protected abstract void setupActivityComponent(AppComponent appComponent);

    public Authorization getAuthorization() {
        return authorization;
    }

    /**
     * 标题栏（layout_title_bar）：白底黑字
     */
    public void setBlackTitleBar(String title, boolean showBack) {
        setTitleBar(title, showBack, Color.WHITE, Color.BLACK);
    }

    /**
     * 标题栏：白底深灰字
     */
    public void setWhiteActionBarStyle(String title, boolean showBack) {
        setTitleBar(title, showBack, Color.WHITE, Color.parseColor("#333333"));
    }

    /**
     * 标题栏：红色底白字（与红色状态栏相接）
     */
    public void setGradientTitleBar(String title, boolean showBack) {
        setTitleBar(title, showBack, Color.parseColor("#FF321C"), Color.WHITE);
    }

    /**
     * 标题栏的标题与返回键（返回键关闭当前页）；页面布局中没有标题栏时只设置窗口标题
     */
    private void setTitleBar(String title, boolean showBack, int background, int textColor) {
        setTitle(title);
        // Either view may be missing from the layout, so each is null-checked and only the parts
        // that exist are styled.
        TextView titleView = findViewById(R.id.title_bar_title);
        TextView backView = findViewById(R.id.title_bar_back);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setTextColor(textColor);
            ((View) titleView.getParent()).setBackgroundColor(background);
        }
        if (backView != null) {
            backView.setTextColor(textColor);
            backView.setVisibility(showBack ? View.VISIBLE : View.GONE);
            // Each call sets a new listener that replaces the previous one, so calling a style
            // method again does not pile up listeners.
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * 跳转到其他平台前的等待框，例如 showMessageDialog("淘宝", "10")
     */
    public void showMessageDialog(String channelName, String amount) {
        // Returns early when MiscellaneousUtils.isDestroy reports this activity gone, or when a
        // wait dialog is already showing, so repeated calls do not stack dialogs.
        if (MiscellaneousUtils.isDestroy(this) || (messageDialog != null && messageDialog.isShowing())) {
            return;
        }
        // A new dialog is built on each call so it shows this call's channel name and amount.
        messageDialog = new WaitDialog(this, R.style.dialog_style, channelName, amount);
        messageDialog.show();
    }

    public void dismissMessageDialog() {
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
    }

    /**
     * 请求加密：本次请求的 AES 密钥、经 RSA 加密的密钥、签名
     */
    public String getAesKey() {
        // Pass the key returned here to getEncrypt, so the encrypted key matches the one used for
        // the request.
        return DeviceInfoUtils.getAES();
    }

    public String getEncrypt(String aesKey) {
        return DeviceInfoUtils.getEncrypt(aesKey);
    }

    public String getHMACSHA256(Map<String, Object> params) {
        return DeviceInfoUtils.getHMACSHA256(params);
    }

    public void showLoadingDialog() {
        if (MiscellaneousUtils.isDestroy(this)) {
            return;
        }
        // Created once and reused, and shown only when not already visible, so several callers
        // share one dialog and one dismiss hides it for all of them.
        if (loadDialog == null) {
            loadDialog = new LoadDialog(this, R.style.dialog_style);
        }
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /**
     * Uses the same dialog as showLoadingDialog, so progress and loading calls show and hide one
     * shared dialog.
     */
    public void showProgressDialog() {
        showLoadingDialog();
    }

    public void cancelProgressDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String content) {
        IToast.show(this, content);
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    @Override
    public void showTbStatus(String error) {

    }

    @Override
    public void showStatus205(String error) {
        // Status handling is handed to JsonUtils, with this activity as the host.
        JsonUtils.getInstance(this).showStatus205(this, error);
    }

    @Override
    public void showStatus206(String error) {
        JsonUtils.getInstance(this).showStatus206(this, error);
    }

    @Override
    public void showStatus302() {
        JsonUtils.getInstance(this).showStatus302(this);
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    @Override
    public void showNetSet() {

    }
}
