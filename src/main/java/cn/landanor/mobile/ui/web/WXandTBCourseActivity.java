/*
 * Hosts a two-tab course page in a WebView. onCreate reads the start address from the "Url" extra
 * and loads it, adding the user id as a query parameter when a session exists; the tab titles swap
 * highlight and reload either that address or a fixed second page. Page links are intercepted:
 * ones containing shareWidget ask the presenter for share data, which returns through setInvite to
 * open a share popup whose buttons come back to onClick; links containing baoxs: go to JumpUtils;
 * all others load in place.
 */
package cn.landanor.mobile.ui.web;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityWechatandtbCourseBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.popup.SharePopupWindow;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.web.component.DaggerWXandTBCourseComponent;
import cn.landanor.mobile.ui.web.module.WXandTBCourseModule;
import cn.landanor.mobile.ui.web.presenter.WXandTBCoursePresenter;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.MobShareUtils;
import cn.landanor.mobile.utils.StatusBarUtil;

import com.ali.auth.third.ui.context.CallbackContext;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

/**
 * One click handler serves the tab titles and the share popup, which is built with this activity
 * as its listener.
 */
public class WXandTBCourseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Kept without any userId suffix; the suffix is appended fresh on every load, here, on tab
     * switch and after the result in onActivityResult.
     */
    private String Url;
    @Inject
    public WXandTBCoursePresenter presenter;
    private ActivityWechatandtbCourseBinding binding;
    private SharePopupWindow sharePopupWindow;
    /**
     * Last share payload from setInvite; while it is null the share buttons only dismiss the
     * popup.
     */
    private InviteDeta inviteDeta;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerWXandTBCourseComponent.builder().appComponent(appComponent).wXandTBCourseModule(new WXandTBCourseModule(this)).build().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightModewhite(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white_alpha100);
        // The binding must exist before initView and initEvent touch its views, and Url is read
        // first because initView loads it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_wechatandtb_course);
        setGradientTitleBar("", true);
        Url = getIntent().getStringExtra("Url");
        initView();
        initEvent();
    }

    private void initView() {
        binding.rlHead.setPadding(0, MiscellaneousUtils.setStateColumn(WXandTBCourseActivity.this), 0, 0);
        // Starts in the first tab's state, matching the tv_tbtitle branch of onClick.
        binding.llWx.setVisibility(View.INVISIBLE);
        binding.tvTbtitle.getPaint().setFakeBoldText(false);
        binding.tvTbtitle.getPaint().setFakeBoldText(true);
        binding.llTb.setVisibility(View.VISIBLE);
        binding.forumContext.setHorizontalScrollBarEnabled(false);
        binding.forumContext.setVerticalScrollBarEnabled(false);

        WebSettings webSettings = binding.forumContext.getSettings();
        // 如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true); //设置是否支持JavaScript
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        webSettings.setDatabaseEnabled(true);    //开启 Database storage API 功能
        webSettings.setDomStorageEnabled(true); //开启 DOM storage API 功能
        webSettings.setAppCacheEnabled(true);  //开启 Application Caches 功能
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);

        // 使用宽视口
        webSettings.setUseWideViewPort(true);
        // 自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        initEvent();

        // userInformation comes from the base class; for example Url "course" with user id 7 loads
        // "course?userId=7", and without a session the bare address loads.
        if (MerchantSession.getInstance(this).isLogin() && userInformation != null) {
            binding.forumContext.loadUrl(Url + "?userId=" + userInformation.getUserId());
        } else {
            binding.forumContext.loadUrl(Url);
        }
    }

    private void initEvent() {
        binding.tvTbtitle.setOnClickListener(this);
        binding.tvWxtitle.setOnClickListener(this);
        binding.forumContext.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every branch returns true, so the WebView never navigates on its own; a null
                // address is simply swallowed.
                if (null == url) {
                    return true;
                }
                // A substring match anywhere in the address, tested before baoxs:, so an address
                // containing both starts sharing.
                if (url.indexOf("shareWidget") != -1) {
                    presenter.getInvite();
                    return true;
                } else {
                    //判断是否是落地页跳转
                    if (url.indexOf("baoxs:") != -1) {
                        JumpUtils.setJump(WXandTBCourseActivity.this, url, 0, "1");
                        return true;
                    } else {
                        // Ordinary links reload inside this same WebView.
                        view.loadUrl(url);
                        return true;
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                //网页加载失败
                Log.i("打印日志", "网页加载失败");
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tbtitle:
                // Changing the Paint's bold flag does not redraw the view, so each title is
                // invalidated after its flag changes.
                binding.llWx.setVisibility(View.INVISIBLE);
                binding.tvWxtitle.getPaint().setFakeBoldText(false);
                binding.tvWxtitle.invalidate();
                binding.tvTbtitle.getPaint().setFakeBoldText(true);
                binding.llTb.setVisibility(View.VISIBLE);
                binding.tvTbtitle.invalidate();
                if (MerchantSession.getInstance(this).isLogin() && userInformation != null) {
                    binding.forumContext.loadUrl(Url + "?userId=" + userInformation.getUserId());
                } else {
                    binding.forumContext.loadUrl(Url);
                }
                break;
            case R.id.tv_wxtitle:
                binding.llWx.setVisibility(View.VISIBLE);
                binding.tvWxtitle.getPaint().setFakeBoldText(true);
                binding.tvWxtitle.invalidate();
                binding.tvTbtitle.getPaint().setFakeBoldText(false);
                binding.llTb.setVisibility(View.INVISIBLE);
                binding.tvTbtitle.invalidate();
                if (MerchantSession.getInstance(this).isLogin() && userInformation != null) {
                    // The second tab always loads a fixed page, with the same userId rule as the
                    // first.
                    binding.forumContext.loadUrl("http://www.shop.example/app-xsjc/xsjc2.html" + "?userId=" + userInformation.getUserId());
                } else {
                    binding.forumContext.loadUrl("http://www.shop.example/app-xsjc/xsjc2.html");
                }
                break;
            case R.id.ll_wechat:
            case R.id.ll_wechat_Friend:
                // Sharing needs a payload and an installed WeChat client; the chat buttons use
                // showShare and Moments below uses showShareCircle, and the popup is dismissed in
                // every case.
                if (inviteDeta != null) {
                    UMShareAPI api = UMShareAPI.get(context);
                    boolean isInstall = api.isInstall(this, SHARE_MEDIA.WEIXIN);
                    if (isInstall) {
                        MiscellaneousUtils.setEventObject(context,"share_money","立即分享赚钱");
                        MobShareUtils.showShare(this,
                                inviteDeta.getTitle(),
                                inviteDeta.getContent(),
                                inviteDeta.getRedEnvelopePicture(),
                                inviteDeta.getRedirectUrl());
                    } else {
                        IToast.show(this, "请安装微信");
                    }
                }
                sharePopupWindow.dismiss();
                break;
            case R.id.ll_wechat_Moments:
                if (inviteDeta != null) {
                    UMShareAPI api = UMShareAPI.get(context);
                    boolean isInstall = api.isInstall(this, SHARE_MEDIA.WEIXIN);
                    if (isInstall) {
                        MiscellaneousUtils.setEventObject(context,"share_money","立即分享赚钱");
                        MobShareUtils.showShareCircle(this,
                                inviteDeta.getTitle(),
                                inviteDeta.getContent(),
                                inviteDeta.getRedEnvelopePicture(),
                                inviteDeta.getRedirectUrl());
                    } else {
                        IToast.show(this, "请安装微信");
                    }
                }
                sharePopupWindow.dismiss();
                break;
        }
    }

    // 获取到分享数据之后弹出分享窗口
    public void setInvite(InviteDeta inviteDeta) {
        // A null payload is ignored and any earlier inviteDeta is kept.
        if (inviteDeta != null) {
            this.inviteDeta = inviteDeta;
            // The payload is stored even while a popup is open, so its buttons share the new data
            // and no second popup stacks on top.
            if (sharePopupWindow != null && sharePopupWindow.isShowing())
                return;
            sharePopupWindow = new SharePopupWindow(this, this);

            // A popup is built but never shown when MiscellaneousUtils.isDestroy reports this
            // activity gone.
            if (MiscellaneousUtils.isDestroy(this)) {
                return;
            }
            if (null != sharePopupWindow && !sharePopupWindow.isShowing())
                sharePopupWindow.showAtLocation(binding.forumContext, Gravity.TOP, 0, 0);
        }
    }

    /**
     * 页面回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first, so the auth SDK's CallbackContext sees every result whatever its
        // request code.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
        // Only request code 40 re-reads the session; the first-tab address is reloaded with the
        // user id only if a login now exists, otherwise the current page stays.
        if (requestCode == 40) {
            userInformation = MerchantSession.getInstance(this).getInfo();
            if (MerchantSession.getInstance(this).isLogin() && userInformation != null) {
                binding.forumContext.loadUrl(Url + "?userId=" + userInformation.getUserId());
            }
        }
    }

}
