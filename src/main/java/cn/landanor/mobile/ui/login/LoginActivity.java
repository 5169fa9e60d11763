/*
 * Drives the login screen, which offers three ways in: WeChat authorization, phone number plus SMS
 * code, and an optional one-key carrier login. Button taps go through onClick, which hands
 * credentials to the injected LoginPresenter. The presenter's results come back through
 * handleLoginSuccess or startWechatLogin. A successful login writes the user into MerchantSession,
 * sets the push alias and may report a registration event for channels 1–4, then finishes with
 * result code 41. A disabled account gets an appeal dialog whose content depends on its appeal
 * state. The wechatLogin flag and phoneNumber field are set before each WeChat authorization, so
 * wechatAuthListener knows whether to log in or to bind a phone.
 */
package cn.landanor.mobile.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.databinding.ActivityLoginBinding;
import cn.landanor.mobile.dialog.HintDialog;
import cn.landanor.mobile.dialog.SubmitDialog;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.AppComUtils;
import cn.landanor.mobile.utils.ConfigUtils;
import cn.landanor.mobile.utils.DeviceInfoUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.OppoApiAdUtils;
import cn.landanor.mobile.utils.QiHooApiAdUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.StringUtils;
import cn.landanor.mobile.utils.UMengUtils;
import cn.landanor.mobile.utils.UnicornUtils;
import cn.landanor.mobile.utils.XiaomiApiAdUtils;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.push.AliasManager;
import app.ui.login.module.LoginModule;
import app.ui.login.component.DaggerLoginComponent;
import app.login.presenter.LoginPresenter;
import sdk.login.onekey.OneKeyLoginHelper;

import java.util.Map;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in onCreate before initView runs; every view access in this class goes through it.
     */
    private ActivityLoginBinding binding;

    /**
     * Filled in by the Dagger injection in setupActivityComponent, so it is null until that has
     * run.
     */
    @Inject
    public LoginPresenter loginPresenter;

    /**
     * Replaced with a new instance each time the in-audit appeal notice is shown.
     */
    private SubmitDialog submitDialog;

    private String phoneNumber;

    /**
     * Replaced with a new instance each time a consent or refuse appeal dialog is shown.
     */
    private HintDialog hintDialog;

    /**
     * Chooses what wechatAuthListener does with the WeChat profile: true logs in directly, false
     * checks or binds it against phoneNumber. Set just before each getPlatformInfo call.
     */
    private boolean wechatLogin = true;

    /**
     * Overwritten by onNewIntent and may become null when the new intent's extras lack the key.
     */
    private String WeChatverification = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this,R.color.color_white_alpha100);
        // The content view is set only after the status bar is styled, and initView must follow it
        // because it reads binding.
        StatusBarUtil.StatusBarLightMode(this,3);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_login);
        initView();
    }

    /**
     * Wires the listeners and field watchers and chooses which login panel is visible at start.
     */
    private void initView() {
        // Install data is asked for only while the session's getBoolean flag is false; the
        // callback arrives asynchronously.
        if (!MerchantSession.getInstance(this).getBoolean()){
            OpenInstall.getInstall(new AppInstallAdapter() {
                @Override
                public void onInstall(AppData appData) {
                    String channel = appData.getChannel();//获取渠道数据
                    String data = appData.getData();//获取自定义数据
                    // UMeng is initialised here only when no channel is cached in the session; its
                    // channel id is derived from the OpenInstall data.
                    if (TextUtils.isEmpty(MerchantSession.getInstance(LoginActivity.this).getChannel())) {
                        String channelId = MiscellaneousUtils.getOpenInstallChannel(context,appData);
                        UMengUtils.getInstance().init(channelId);//如果没有从缓存中获取到channel, 请在OpenInstall.getInstall异步接口内重新初始化UMengSDK
                    }
                }
            });
        }

        // Pushes the close row down by the value from setStateColumn plus 5 converted through
        // dip2px, so it sits below the status bar area.
        binding.closeLayout.setPadding(0,MiscellaneousUtils.setStateColumn(context) + MiscellaneousUtils.dip2px(context,5),0,0);
        // Every clickable view shares this activity as listener, and onClick tells them apart by
        // view id.
        binding.closeLayout.setOnClickListener(this);
        binding.numberLoginText.setOnClickListener(this);
        binding.wechatLoginText.setOnClickListener(this);
        binding.equityWechatText.setOnClickListener(this);
        binding.equityWechatSecondText.setOnClickListener(this);
        binding.weChatSignLayout.setOnClickListener(this);
        binding.retrievePasswordVerificationText.setOnClickListener(this);
        binding.signText.setOnClickListener(this);

        // userInformation is inherited state; a non-empty stored phone number prefills the field
        // and enables the code button before the user types anything.
        if (userInformation != null && userInformation.getPhoneNumber() != null && !userInformation.getPhoneNumber().equals("")){
            binding.phoneEditText.setText(userInformation.getPhoneNumber());
            binding.retrievePasswordVerificationText.setEnabled(true);
        }else {
            binding.retrievePasswordVerificationText.setEnabled(false);
        }

        binding.phoneEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                @Override
                public void afterTextChanged(Editable s) {
                    // More than 10 characters enables the code button, so an 11-digit number such
                    // as 13800000000 enables it and 10 digits disable it.
                    if (s.toString().length() > 10){
                        binding.retrievePasswordVerificationText.setEnabled(true);
                        binding.retrievePasswordVerificationText.setClickable(true);
                    }else {
                        binding.retrievePasswordVerificationText.setEnabled(false);
                    }

                    // From the phone field, the sign button is highlighted only when the number
                    // exceeds 10 characters and the code field is non-empty.
                    if (s.toString().length() > 10 && !binding.verificationEditText.getText().toString().isEmpty()){
                        binding.signText.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.bg_login_number_land));
                    }else {
                        binding.signText.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.bg_login_number_land_grey));
                    }
                }
            });


        binding.verificationEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher only checks that both fields are non-blank, without the length
                // rule; whichever field changed last decides the sign button's background.
                if (StringUtils.isBlank(binding.phoneEditText.getText().toString()) || StringUtils.isBlank(s.toString())){
                    binding.signText.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.bg_login_number_land_grey));
                }else {
                    binding.signText.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.bg_login_number_land));
                }
            }
        });

        // STATUS "1" opens on the phone-and-code panel, and any other value, including null, opens
        // on the WeChat panel.
        if (Constants.STATUS != null && Constants.STATUS.equals("1")){
            binding.numberRelativeLayout.setVisibility(View.VISIBLE);
            binding.weChatLayout.setVisibility(View.GONE);
        }else {
            binding.numberRelativeLayout.setVisibility(View.GONE);
            binding.weChatLayout.setVisibility(View.VISIBLE);
        }
        // phoneLogin "1" hides the switch to phone login, so the user cannot leave the WeChat
        // panel that way.
        if (Constants.phoneLogin != null && !Constants.phoneLogin.isEmpty() && Constants.phoneLogin.equals("1")) {
            binding.numberLoginText.setVisibility(View.GONE);
        }
    }

    /**
     * Sets result code 41 for the caller and closes the screen. It also asks appManager, when
     * present, to drop this activity.
     */
    public void finishWithResult(UserInformation userInformation){
        setResult(41);
        finish();
        if (appManager != null) {
            appManager.finishActivity(this);
        }
    }

    /**
     * Thin delegate; handleLoginSuccess only ever passes channel numbers 1 to 4.
     */
    private void reportActive(int channel,UserInformation userInformation){
        reportActiveByChannel(channel,userInformation);
    }

    /**
     * Each branch first fetches the OAID asynchronously and then submits the registration event.
     * Channels 2 to 4 finish the screen in their submit callback. Channel 1 hands the event to the
     * presenter and does not call finishWithResult here. Any other channel value does nothing.
     */
    private void reportActiveByChannel(int channel,UserInformation userInformation){
        if (channel == 1){//vivo
            UMConfigure.getOaid(LoginActivity.this, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    loginPresenter.reportVivoAction("REGISTER", oaid,userInformation);
                }
            });
        }else if (channel == 2){//oppo
            UMConfigure.getOaid(LoginActivity.this, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    OppoApiAdUtils.INSTANCE.submitOppoActiveData("2",
                        oaid, aBoolean -> finishWithResult(userInformation),appComponent);
                }
            });
        }else if (channel == 3){//小米
            UMConfigure.getOaid(LoginActivity.this, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    XiaomiApiAdUtils.INSTANCE.submitXiaomiActiveData("APP_REGISTER", oaid,
                        aBoolean -> finishWithResult(userInformation),appComponent);
                }
            });
        }else if (channel == 4){//奇虎360
            UMConfigure.getOaid(LoginActivity.this, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    QiHooApiAdUtils.INSTANCE.submitQiHooActiveData("REGISTERED",
                        oaid, aBoolean -> finishWithResult(userInformation),appComponent);
                }
            });
        }
    }

    /**
     * Called with the presenter's login result, where null means the WeChat account is already
     * bound. A disabled account stores only its user id and shows an appeal dialog. Any other
     * account is fully stored in the session before the alias and channel steps run.
     */
    public void handleLoginSuccess(UserInformation userInformation) {
        if (userInformation != null){
            // A positive welfare maturity status turns on the bottom navigation flag; zero or
            // negative turns it off.
            if (userInformation.getWelfareMaturityStatus() > 0) {//判断是否需要展示底部导航栏
                MerchantSession.getInstance(context).setNavigation(true);
            }else {
                MerchantSession.getInstance(context).setNavigation(false);
            }
            // Only the exact string "0" counts as disabled; null, empty or any other value takes
            // the normal login path.
            if (userInformation.getEnable() != null && !userInformation.getEnable().isEmpty()
                    && userInformation.getEnable().equals("0")){//0：禁用
                MerchantSession.getInstance(LoginActivity.this).setUserId(userInformation.getUserId());
                showAppealStatusDialog(userInformation.getAppealRefuse());
            }else {
                MerchantSession.getInstance(LoginActivity.this).setIsLogin(true);
                MerchantSession.getInstance(LoginActivity.this).setUserInfo(userInformation);
                MerchantSession.getInstance(LoginActivity.this).setToken(userInformation.getToken());
                UnicornUtils.getInstance().setQyInfos(userInformation).setUserInfo(LoginActivity.this);

                // Re-read from the session right after it was written, so userInformation matches what
                // was stored.
                this.userInformation = MerchantSession.getInstance(LoginActivity.this).getInfo();
                // From here on, unqualified userInformation is the parameter, which shadows the
                // field just re-read from the session, so alias and reporting use the passed
                // object.
                AliasManager aliasManager = new AliasManager(LoginActivity.this);
                // When the registration id was reset, alias slot 1 is removed and the device
                // status is recorded; otherwise slot 1 is bound to the user id.
                if (userInformation.isRegistrationIdReset()) {
                    aliasManager.deleteAlias(1);
                    DeviceInfoUtils.recordStatusApi(context);
                }else {
                    aliasManager.setAlias(1,userInformation.getUserId());
                }

                // Only one channel is reported, checked in order 1 to 4. When none matches, the
                // screen finishes at once without any report.
                if (AppComUtils.INSTANCE.vivoChannel()){
                    reportActive(1,userInformation);
                }else if (AppComUtils.INSTANCE.oppoChannel()){
                    reportActive(2,userInformation);
                }else if (AppComUtils.INSTANCE.xiaomiChannel()){
                    reportActive(3,userInformation);
                }else if (AppComUtils.INSTANCE.qiHooChannel()){
                    reportActive(4,userInformation);
                }else {
                    finishWithResult(userInformation);
                }
            }
        }else {
            IToast.show(this,"微信已经绑定账户");
        }
    }

    /**
     * Picks the dialog from the appeal state: "consent" offers a first appeal, "refuse" offers a
     * new appeal, and "inAudit" shows a waiting notice. Null, empty or any other value shows
     * nothing.
     */
    public void showAppealStatusDialog(String appealRefuse) {
        if (appealRefuse != null && !appealRefuse.isEmpty()) {
            if (appealRefuse.equals("consent")){//去申诉
                hintDialog = new HintDialog(context,R.style.dialog);
                // The dialog is shown only while the activity is not destroyed, and its texts are
                // filled in after show().
                if (!MiscellaneousUtils.isDestroy(LoginActivity.this) && hintDialog != null && !hintDialog.isShowing()){
                    hintDialog.show();
                    hintDialog.titleText.setText("啊哦~出错了！");
                    hintDialog.titleText.setVisibility(View.VISIBLE);
                    hintDialog.messageText.setText("当前账号已经被禁用，您可以向\n管理员提出申诉");
                    hintDialog.cancelButton.setText("算了");
                    hintDialog.cancelButton.setTextColor(Color.parseColor("#333333"));
                    hintDialog.confirmButton.setText("去申诉");
                    hintDialog.confirmButton.setTextColor(Color.parseColor("#FF5504"));
                    hintDialog.setOnCloseListener(new HintDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm){
                                if (hintDialog != null) {
                                    hintDialog.dismiss();
                                }
                                // CLEAR_TOP removes any activities above an existing
                                // AppealActivity in the task instead of stacking another copy.
                                startActivity(new Intent(context, AppealActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            }else {
                                if (MiscellaneousUtils.isDestroy(LoginActivity.this) || hintDialog.isShowing()){
                                    return;
                                }
                                hintDialog.dismiss();
                            }
                        }
                    });
                }
            }else if (appealRefuse.equals("refuse")){//申诉被拒绝，重新申诉
                hintDialog = new HintDialog(context,R.style.dialog);
                if (!MiscellaneousUtils.isDestroy(LoginActivity.this) && hintDialog != null && !hintDialog.isShowing()){
                    hintDialog.show();
                    hintDialog.titleText.setText("啊哦~申诉未成功！");
                    hintDialog.titleText.setVisibility(View.VISIBLE);
                    hintDialog.messageText.setText("当前账号申诉未成功，您可以\n重新提交申诉理由");
                    hintDialog.cancelButton.setText("算了");
                    hintDialog.cancelButton.setTextColor(Color.parseColor("#333333"));
                    hintDialog.confirmButton.setText("重新申诉");
                    hintDialog.confirmButton.setTextColor(Color.parseColor("#FF5504"));
                    hintDialog.setOnCloseListener(new HintDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm){
                                if (hintDialog != null) {
                                    hintDialog.dismiss();
                                }
                                startActivity(new Intent(context, AppealActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            }else {
                                if (MiscellaneousUtils.isDestroy(LoginActivity.this) || hintDialog.isShowing()){
                                    return;
                                }
                                hintDialog.dismiss();
                            }
                        }
                    });
                }
            }else if (appealRefuse.equals("inAudit")){//审核中
                // The in-audit notice has no appeal action; it only informs, so no close listener
                // is attached.
                submitDialog = new SubmitDialog(context, R.style.dialog);
                if (!MiscellaneousUtils.isDestroy(LoginActivity.this) && submitDialog != null && !submitDialog.isShowing()){
                    submitDialog.show();
                    submitDialog.titleTextView.setText("申诉审核中");
                    submitDialog.contentTextView.setText("您的申诉信息还在审核中，\n申诉结果处理完后会以短信的\n形式告知您，请耐心等待");
                }
            }
        }
    }

    /**
     * Called by the presenter when a phone needs a WeChat account bound. It stores the user and
     * phone for wechatAuthListener, applying the same disabled-account check as
     * handleLoginSuccess.
     */
    public void startWechatLogin(UserInformation userInformation,String phoneNumber) {
        this.userInformation = userInformation;
        this.phoneNumber = phoneNumber;
        if (userInformation.getEnable() != null && !userInformation.getEnable().isEmpty()
                && userInformation.getEnable().equals("0")){//0：禁用
            MerchantSession.getInstance(LoginActivity.this).setUserId(userInformation.getUserId());
            showAppealStatusDialog(userInformation.getAppealRefuse());
        }else {
            if (UMShareAPI.get(context).isInstall(this, SHARE_MEDIA.WEIXIN)){//判断微信有没有安装
                // If UMeng is not initialised yet, it is initialised with channel "MRQD" and the
                // method returns without authorizing, so the user has to trigger the flow again.
                if (!UMConfigure.isInit){//如果没有初始化，重新初始化
                    UMengUtils.getInstance().init("MRQD");//渠道号：MRQD
                    return;
                }
                // false makes wechatAuthListener call checkWeChatPhone with the phoneNumber stored
                // above rather than log in.
                wechatLogin = false;
                UMShareAPI.get(context).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, wechatAuthListener);
            }else {
                IToast.show(this,"未检测到微信");
                dismissLoadingDialog();
            }
        }
    }

    /**
     * Shared by both WeChat entry points; the wechatLogin flag set just before getPlatformInfo
     * decides which presenter call receives the profile map.
     */
    private UMAuthListener wechatAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) { }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // An empty or null profile map is treated as failure and only shows a toast.
            if (data != null && data.size() > 0){//获取到微信用户信息，成功
                if (wechatLogin){
                    loginPresenter.loginWithUserInfo(data);
                }else {
                    loginPresenter.checkWeChatPhone(data,phoneNumber);
                }
            }else {
                IToast.show(context,"未获取到信息，请检测微信是否是最新版本,如果不是请更新版本再次登陆");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Error and cancel both close the loading dialog that the authorization flow may have
            // left open.
            Toast.makeText(context, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
            dismissLoadingDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(context, "取消了", Toast.LENGTH_LONG).show();
            dismissLoadingDialog();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI must receive the activity result, or the WeChat authorization result never
        // reaches wechatAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lv_Close://关闭登陆
                finish();
                break;
            case R.id.tv_numberlogin://手机号登录按钮
                // One-key login is used only when onekeySignIn is exactly "1"; otherwise the
                // button simply switches to the phone-and-code panel.
                if (Constants.onekeySignIn != null && !Constants.onekeySignIn.isEmpty() && Constants.onekeySignIn.equals("1")){
                    OneKeyLoginHelper.getInstance().setConfig(ConfigUtils.getCJSConfig(context));
                    OneKeyLoginHelper.getInstance().requestLogin(false, new OpenLoginAuthListener() {
                        @Override
                        public void getOpenLoginAuthStatus(int i, String s) {
                            //如果1000则说明拉起授权页成功
                            if(i != 1000){
                                //拉起授权页失败，可进行其他登录方式提供用户选择
                                binding.numberRelativeLayout.setVisibility(View.VISIBLE);
                                binding.weChatLayout.setVisibility(View.GONE);
                            }
                        }
                    }, new OneKeyLoginListener() {
                        @Override
                        public void getOneKeyLoginStatus(int i, String s) {
                            // On status 1000 the JSON in s is parsed into a map and its "token"
                            // entry is passed to the presenter; a missing entry yields null.
                            if (i == 1000) {//成功
                                Gson gson = new Gson();
                                Map<String,Object> data = gson.fromJson(s, Map.class);
                                loginPresenter.loginWithToken((String) data.get("token"));
                            }
                            //关闭授权页
                            OneKeyLoginHelper.getInstance().dismissAuthPage();
                        }
                    });

                }else {
                    binding.numberRelativeLayout.setVisibility(View.VISIBLE);
                    binding.weChatLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_wechatlogin:
                binding.numberRelativeLayout.setVisibility(View.GONE);
                binding.weChatLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_Equity_wechat:
            case R.id.tv_Equity_wechat1:
                // Both agreement links open the same web page, passing the agreement address under
                // the "Url" extra.
                Intent intent = new Intent(this, UniversaWebActivity.class);
                intent.putExtra("Url", AppComUtils.INSTANCE.getYhxy());
                startActivity(intent);
                break;
            case R.id.layout_WeChat_Sign:
                // Login cannot start until the service terms box is ticked.
                if (!binding.wechatCheckBox.isChecked()){//没有勾选，提示
                    IToast.show(this,"请勾选下方服务条款");
                    return;
                }
                if (UMShareAPI.get(context).isInstall(this, SHARE_MEDIA.WEIXIN)){//判断微信有没有安装
                    if (!UMConfigure.isInit){//如果没有初始化，重新初始化
                        UMengUtils.getInstance().init("MRQD");//渠道号：MRQD
                        return;
                    }
                    // true makes wechatAuthListener log in with the WeChat profile instead of
                    // binding a phone.
                    wechatLogin = true;
                    UMShareAPI.get(context).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, wechatAuthListener);
                }else {
                    IToast.show(this,"未检测到微信");
                    dismissLoadingDialog();
                }

                break;
            case R.id.tv_retrieve_password_verification://获取验证码
                // Only emptiness is checked here; the field's text and the button view are passed
                // to the presenter together.
                if (binding.phoneEditText.getText().toString().isEmpty()) {
                    IToast.show(LoginActivity.this,"请输入手机号");
                    return;
                }
                loginPresenter.sendLoginCode(binding.phoneEditText.getText().toString(),binding.retrievePasswordVerificationText);
                break;
            case R.id.tv_Sign://登录注册
                if (!binding.phoneCheckBox.isChecked()){//没有勾选，提示
                    IToast.show(this,"请勾选下方服务条款");
                    return;
                }
                // This local shadows the phoneNumber field, so phone-and-code login leaves the
                // value used for WeChat binding untouched.
                String phoneNumber = binding.phoneEditText.getText().toString();
                if (StringUtils.isBlank(phoneNumber)) {
                    return;
                }
                String code = binding.verificationEditText.getText().toString();
                // A blank phone or code returns silently, leaving the sign button as the only
                // visual hint.
                if (StringUtils.isBlank(code)) {
                    return;
                }
                loginPresenter.loginWithCode(phoneNumber,code);
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the login component from the app component with a LoginModule bound to this
        // activity, and injects loginPresenter.
        DaggerLoginComponent.builder().appComponent(appComponent)
                .loginModule(new LoginModule(this)).build().injectLoginActivity(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without extras leave the panels unchanged. With extras, only the phone-number
        // marker shows the phone panel; any other value, or a missing key, shows the WeChat panel.
        if (intent != null && intent.getExtras() != null){
            WeChatverification = intent.getExtras().getString("WeChatverification");
            if (WeChatverification != null && WeChatverification.equals("手机号")){
                binding.numberRelativeLayout.setVisibility(View.VISIBLE);
                binding.weChatLayout.setVisibility(View.GONE);
            }else {
                binding.numberRelativeLayout.setVisibility(View.GONE);
                binding.weChatLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the clipboard through MiscellaneousUtils each time this screen is destroyed.
        MiscellaneousUtils.clearClipboard();
    }
}
