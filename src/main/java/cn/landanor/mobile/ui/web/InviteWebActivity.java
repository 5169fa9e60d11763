/*
 * Hosts an invitation page in a WebView and answers the page's bridge calls with native actions:
 * returning a session JSON, sharing to WEIXIN, copying and launching, saving images, opening links
 * and adding calendar events. onCreate resolves the URL. initView then sets up the WebView, the
 * back, close and download handling, and the session JSON. setupWebView loads the page and
 * registers the named handlers. Handlers that need a permission first store their payload in a
 * field (imageUrls or calendarEvent) and call handlePermissionAction, whose listener reads that
 * field only after the grant.
 */
package cn.landanor.mobile.ui.web;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.bean.CalendarEvent;
import cn.landanor.mobile.bean.JsonBeans;
import cn.landanor.mobile.bean.ShareImageModel;
import cn.landanor.mobile.bean.WxShareModel;
import cn.landanor.mobile.databinding.ActivityInviteWebBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.PermissionRequestActivity;
import cn.landanor.mobile.utils.CalendarReminderUtils;
import cn.landanor.mobile.utils.DeviceInfoUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.MobShareUtils;
import cn.landanor.mobile.utils.PermissionListener;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.download.PictureUtils;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.landanor.mobile.popup.SharePopupWindow;
import app.web.universa.UniversaWebViewClient;

import java.util.List;

public class InviteWebActivity extends BaseActivity {
    private String url;
    /**
     * Session JSON (token, platform "android", version code) built once in initView; the getToken
     * handler replies with this snapshot, so a token changed later is not picked up while this
     * activity instance lives.
     */
    private String beanJson;
    /**
     * Holds the popup last opened by the share or wxShare handler; the popup's click listeners
     * dismiss it through this field rather than through a local.
     */
    private SharePopupWindow sharePopup;
    /**
     * Image URLs from the last saveImagesUrl call; the permission callback in
     * handlePermissionAction reads this field when the grant arrives, not when the request is
     * made.
     */
    private List<String> imageUrls;
    private ActivityInviteWebBinding binding;
    /**
     * Event parsed by addCalendarFromJson and read in the calendar permission callback, so a
     * second addCalendar call before that callback fires replaces the event that gets added.
     */
    private CalendarEvent calendarEvent;

    private void initView () {
        // Gives bgFrame, the header shown when pageSetting reports no title, a 15dp top inset
        // converted to pixels by dip2px.
        binding.bgFrame.setPadding(0, MiscellaneousUtils.dip2px(context, 15.0F), 0, 0);
        binding.webView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        binding.webView.setVerticalScrollBarEnabled(false);//垂直不显示滚动条
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setDomStorageEnabled(true);
        // Appends " baoxs " and the app's version name to the WebView's default agent string,
        // which every request from this WebView then carries.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " baoxs "+ DeviceInfoUtils.getVersionName(context));//设置useragent
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 传递的json数据
        JsonBeans jsonBeans = new JsonBeans();
        jsonBeans.setToken(MerchantSession.getInstance(context).getToken());
        jsonBeans.setPlatform("android");
        jsonBeans.setVersion(MiscellaneousUtils.getVersionCode(context));
        // json字符串
        beanJson = new Gson().toJson(jsonBeans);
        // ivBack and imgOcclude share one rule: step back one entry in the WebView history when
        // there is one, and close the activity only from the first page.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webView.canGoBack()) {//根据历史记录回退
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
        binding.imgOcclude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webView.canGoBack()) {//根据历史记录回退
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
        // ivClose finishes at once, whatever history the WebView holds.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Downloads are not fetched in-app; the URL goes to an ACTION_VIEW intent in the BROWSABLE
        // category so another app opens it, and the user agent, disposition, MIME type and length
        // are ignored.
        binding.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                startActivity(intent);
            }
        });
    }

    /**
     * Maps a distinction code to a permission request and its follow-up: 14 adds calendarEvent, 13
     * saves imageUrls through setmultiple(activity, urls), 11 uses the three-argument setmultiple
     * with true, and any other value does nothing. Work runs only in onSuccess, and onFail shows
     * nothing, so a denial is silent.
     */
    @SuppressLint("NewApi")
    private void handlePermissionAction(int distinction) {
        // Nothing is requested once isDestroy reports this activity as destroyed.
        if (!MiscellaneousUtils.isDestroy(this)) {
            if (distinction==14) { //添加日历
                PermissionRequestActivity.startAct(this, 1, new PermissionListener() {
                    @Override
                    public void onSuccess() {
                        if(calendarEvent!=null){
                            // Title, content, start and end go to addCalendarEvent exactly as
                            // parsed from the page JSON; the toast reflects its boolean result.
                            if (CalendarReminderUtils.addCalendarEvent(InviteWebActivity.this,calendarEvent.getTitle(),
                                    calendarEvent.getTitleContent(),calendarEvent.getStartTime(),calendarEvent.getEndTime())) {
                                IToast.show(context, "添加日历成功!");
                            } else {
                                IToast.show(context, "添加日历失败!");
                            }
                        }
                    }


                    @Override
                    public void onFail() {

                    }
                });

            } else if(distinction==13){ //保存图片
                PermissionRequestActivity.startAct(this, 0, new PermissionListener() {
                    @Override
                    public void onSuccess() {
                        // An empty list passes the null check in saveImagesUrl, so the permission
                        // is still requested, but nothing is saved here.
                        if (imageUrls!=null&&imageUrls.size()>0) {
                            PictureUtils.setmultiple(InviteWebActivity.this,imageUrls);
                        }
                    }


                    @Override
                    public void onFail() {

                    }
                });
            }else if(distinction==11){
                PermissionRequestActivity.startAct(this, 0, new PermissionListener() {
                    @Override
                    public void onSuccess() {
                        if (imageUrls!=null&&imageUrls.size()>0) {
                            PictureUtils.setmultiple(InviteWebActivity.this,imageUrls,true);
                        }
                    }


                    @Override
                    public void onFail() {

                    }
                });
            }
        }
    }
    /**
     * No reply is sent through function here; the outcome reaches the user only as a toast from
     * the permission callback.
     */
    private void addCalendarFromJson(String data, CallBackFunction function) {
        // Gson returns null for a null or empty string, so an empty payload leaves calendarEvent
        // null and skips the permission request.
        calendarEvent = new Gson().fromJson(data, CalendarEvent.class);
        if(calendarEvent!=null){
            handlePermissionAction(14);
        }
    }

    /**
     * Loads url, then attaches the page clients and registers each bridge handler by name. The
     * page calls a name with a string payload and a CallBackFunction for replies; among these
     * handlers only getToken ever replies.
     */
    public void setupWebView() {
        binding.webView.loadUrl(url);
        binding.webView.setWebViewClient(new UniversaWebViewClient(binding.webView, this));
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {//获取Web页中的标题
                super.onReceivedTitle(view, title);
                if (title != null) {
                    binding.tvTitle.setText(title);
                    // A page title of exactly "0" switches the status bar to color_FF1500 and
                    // hides the native title bar; any other title is only shown in tvTitle.
                    if (title.equals("0")) {
                       StatusBarUtil.setStatusBarColor(InviteWebActivity.this, R.color.color_FF1500);
                       binding.title.setVisibility(View.GONE);
                    }

                }
            }
        });
        binding.webView.registerHandler("pageSetting", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // hasTitle true shows the native title bar, hides bgFrame and sets a white status
                // bar in light mode; false reverses this with color_white_alpha100 and
                // StatusBarLightModewhite. setFitsSystemWindows follows the title bar's visibility
                // in both cases.
                if (data != null && !data.isEmpty()) {
                    InviteDeta inviteDeta = new Gson().fromJson(data, InviteDeta.class);
                    if (inviteDeta.isHasTitle()) { //true
                        // 显示标题头
                        binding.bgFrame.setVisibility(View.GONE);
                        binding.title.setVisibility(View.VISIBLE);
                        StatusBarUtil.StatusBarLightMode(InviteWebActivity.this, 0x3);
                        StatusBarUtil.setStatusBarColor(InviteWebActivity.this, R.color.color_white);
                        binding.title.setFitsSystemWindows(true);
                    } else {
                        binding.bgFrame.setVisibility(View.VISIBLE);
                        binding.title.setVisibility(View.GONE);
                        binding.title.setFitsSystemWindows(false);
                        StatusBarUtil.StatusBarLightModewhite(InviteWebActivity.this, 0x3);
                        StatusBarUtil.setStatusBarColor(InviteWebActivity.this, R.color.color_white_alpha100);
                    }

                }
            }
        });
        /** 获取令牌: only the app's own pages (its hosts under shopapp.example and shopassist.example) get it
         */
        binding.webView.registerHandler("getToken", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // String.valueOf turns a null current URL into "null", which Uri parses with no
                // host, so that case replies with the empty string.
                String host = Uri.parse(String.valueOf(binding.webView.getUrl())).getHost();
                if (host != null && (host.endsWith(".shopapp.example") || host.endsWith(".shopassist.example"))) {
                    function.onCallBack(beanJson);
                } else {
                    function.onCallBack("");
                }
            }
        });
        /** 规则
         */
        binding.webView.registerHandler("rule", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The payload is only logged; the handler always opens the fixed rule page in
                // UniversaWebActivity, passing it under the extra key "Url".
                Log.i("CallBackFunction", "规则handler = submitFromWeb, data from web = " + data);
                startActivity(new Intent(context, UniversaWebActivity.class)
                        .putExtra("Url", "http://www.shopapp.example/app-md/rule2.html")
                );
            }
        });

        binding.webView.registerHandler("goVCByLink", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (data != null && !data.isEmpty()) {
                    InviteDeta inviteDeta = new Gson().fromJson(data, InviteDeta.class);
                    // Forwards the parsed link and its flag to JumpUtils.setJump together with the
                    // constant "1"; the navigation itself is decided there.
                    JumpUtils.setJump(context, inviteDeta.getLinkStr(), inviteDeta.getIsTaobao(),"1");
                }
            }
        });

        binding.webView.registerHandler("bxsClipboard", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (data != null && !data.isEmpty()) {
                    InviteDeta inviteDeta = new Gson().fromJson(data, InviteDeta.class);
                    // Only the target "weixin" is acted on; any other target leaves this handler
                    // doing nothing.
                    if (inviteDeta.getTo().equals("weixin")) {
                        boolean isInstall = UMShareAPI.get(context).isInstall(InviteWebActivity.this, SHARE_MEDIA.WEIXIN);
                        if (isInstall) { //微信存在

                            // When isClear is true nothing is stored in MerchantSession.
                            // Otherwise, on API levels above 28 (P) the literal "内部复制" is stored,
                            // and on 28 and below the current clipboard text.
                            if (!inviteDeta.isClear()) {
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {  // 9.0
                                    MerchantSession.getInstance(context).setReplication("内部复制");
                                } else {
                                    MerchantSession.getInstance(context).setReplication(MiscellaneousUtils.getClipContent());
                                }

                            }

                            // Builds a fresh ACTION_MAIN/LAUNCHER intent with NEW_TASK and copies
                            // in only the component of the package's launch intent; if no launch
                            // intent is returned, the component stays unset.
                            Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                            Intent resultIntent = new Intent(Intent.ACTION_MAIN);
                            resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (intent != null && intent.getComponent() != null) {
                                ComponentName componentName = intent.getComponent();
                                resultIntent.setComponent(componentName);
                            }
                            startActivity(resultIntent);

                        } else { //微信不存在
                            IToast.show(context, "请安装微信");
                        }
                    }
                }
            }
        });

        /** 分享
         */
        binding.webView.registerHandler("share", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (data != null && !data.isEmpty()) {
                    InviteDeta inviteDeta = new Gson().fromJson(data, InviteDeta.class);
                    if (inviteDeta != null) {
                        // Types 0 and 1 need a non-empty redirect URL and picture; types 2 and 3
                        // check the picture only for null, so an empty string passes. Any other
                        // type shares nothing, and the payload is logged in every case.
                        if (inviteDeta.getType() == 0 || inviteDeta.getType() == 1) {
                            if (inviteDeta.getRedirectUrl() == null || inviteDeta.getRedirectUrl().isEmpty() ||
                                    inviteDeta.getRedEnvelopePicture() == null || inviteDeta.getRedEnvelopePicture().isEmpty()) {
                                IToast.show(InviteWebActivity.this, "分享链接有误");
                            } else {
                                boolean isInstall = UMShareAPI.get(context).isInstall(InviteWebActivity.this, SHARE_MEDIA.WEIXIN);
                                if (isInstall) {
                                    MobShareUtils.showShare(InviteWebActivity.this, inviteDeta.getTitle(), inviteDeta.getContent(),
                                            inviteDeta.getRedEnvelopePicture(), inviteDeta.getRedirectUrl());
                                } else {
                                    IToast.show(InviteWebActivity.this, "请安装微信");
                                }
                            }
                        } else if (inviteDeta.getType() == 2) { //分享朋友圈
                            if (inviteDeta.getRedirectUrl() == null || inviteDeta.getRedirectUrl().isEmpty() ||
                                    inviteDeta.getRedEnvelopePicture() == null) {
                                IToast.show(InviteWebActivity.this, "分享链接有误");
                            } else {
                                boolean isInstall = UMShareAPI.get(context).isInstall(InviteWebActivity.this, SHARE_MEDIA.WEIXIN);
                                if (isInstall) {
                                    MobShareUtils.showShareCircle(InviteWebActivity.this, inviteDeta.getTitle(), inviteDeta.getContent(),
                                            inviteDeta.getRedEnvelopePicture(), inviteDeta.getRedirectUrl());
                                } else {
                                    IToast.show(InviteWebActivity.this, "请安装微信");
                                }
                            }
                        } else if (inviteDeta.getType() == 3) {  //分享朋友圈  分享好友
                            if (inviteDeta.getRedirectUrl() == null || inviteDeta.getRedirectUrl().isEmpty() ||
                                    inviteDeta.getRedEnvelopePicture() == null) {
                                IToast.show(InviteWebActivity.this, "分享链接有误");
                            } else {
                                boolean isInstall = UMShareAPI.get(context).isInstall(InviteWebActivity.this, SHARE_MEDIA.WEIXIN);
                                if (isInstall) {
                                    // Type 3 opens the popup at the top of the WebView: the
                                    // moments item calls showShareCircle, ll_wechat or
                                    // ll_wechat_Friend call showShare, and both dismiss it; other
                                    // ids leave the popup open.
                                    sharePopup = new SharePopupWindow(InviteWebActivity.this, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            switch (view.getId()) {
                                                case R.id.ll_wechat_Moments:  //微信朋友圈
                                                    MobShareUtils.showShareCircle(InviteWebActivity.this, inviteDeta.getTitle(), inviteDeta.getContent(),
                                                            inviteDeta.getRedEnvelopePicture(), inviteDeta.getRedirectUrl());
                                                    sharePopup.dismiss();
                                                    break;
                                                case R.id.ll_wechat:  //微信好友
                                                case R.id.ll_wechat_Friend:
                                                    MobShareUtils.showShare(InviteWebActivity.this, inviteDeta.getTitle(), inviteDeta.getContent(),
                                                            inviteDeta.getRedEnvelopePicture(), inviteDeta.getRedirectUrl());
                                                    sharePopup.dismiss();
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    });

                                    //设置layout在PopupWindow中显示的位置
                                    sharePopup.showAtLocation(binding.webView, Gravity.TOP, 0, 0);
                                } else {
                                    IToast.show(InviteWebActivity.this, "请安装微信");
                                }
                            }
                        }
                    }
                }
                Log.i("CallBackFunction", "邀请handler = submitFromWeb, data from web = " + data);
            }
        });

        binding.webView.registerHandler("baoxs://saveImagesUrl",new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // ShareImageModel.data becomes imageUrls before the permission request; a null
                // list stops here, while an empty one continues to the callback, which saves
                // nothing.
                ShareImageModel shareImageModel = new Gson().fromJson(data, ShareImageModel.class);
                imageUrls=shareImageModel.data;
                if(imageUrls!=null){
                    //保存图片
                    handlePermissionAction(13);
                }

            }
        });

        /**
         * 微信分享
         */
        binding.webView.registerHandler("wxShare",new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                // shareType "miniprogram" is shared at once through shareMini without a popup;
                // every other type opens the popup and maps the tapped item to a share target.
                if (!TextUtils.isEmpty(data)) {
                    boolean isInstall = UMShareAPI.get(context).isInstall(InviteWebActivity.this, SHARE_MEDIA.WEIXIN);
                    if(isInstall){
                        WxShareModel shareEntry = new Gson().fromJson(data, WxShareModel.class);
                        final WxShareModel shareModel=shareEntry;
                        if("miniprogram".equals(shareEntry.shareType)){
                            MobShareUtils.shareMini(InviteWebActivity.this, shareEntry);
                        }else{
                            sharePopup = new SharePopupWindow(InviteWebActivity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // media starts as WEIXIN and only the moments item changes it,
                                    // so an unrecognized view id still shares to WEIXIN.
                                    SHARE_MEDIA media=SHARE_MEDIA.WEIXIN;
                                    switch (view.getId()) {
                                        case R.id.ll_wechat_Moments:  //微信朋友圈
                                            media=SHARE_MEDIA.WEIXIN_CIRCLE;
                                            break;
                                        case R.id.ll_wechat:  //微信好友
                                        case R.id.ll_wechat_Friend:
                                            media=SHARE_MEDIA.WEIXIN;
                                            break;
                                        default:
                                            media=SHARE_MEDIA.WEIXIN;
                                            break;
                                    }
                                    // An unknown shareType shares nothing, but the popup is still
                                    // dismissed below.
                                    if("text".equals(shareModel.shareType)){
                                        MobShareUtils.setPlainText(InviteWebActivity.this,shareModel.entry.shareText,media);
                                    }else if("image".equals(shareModel.shareType)){
                                        MobShareUtils.Pictures(InviteWebActivity.this,shareModel.entry.imageUrl,media);
                                    }else if("web".equals(shareModel.shareType)){
                                        WxShareModel.ShareEntry shareEntry = shareModel.entry;
                                        // For "web", media can only be WEIXIN or WEIXIN_CIRCLE
                                        // after the switch, so one of these two branches always
                                        // runs.
                                        if(SHARE_MEDIA.WEIXIN== media){
                                            MobShareUtils.showShare(InviteWebActivity.this, shareEntry.shareTitle,
                                                    shareEntry.shareText, shareEntry.imageUrl, shareEntry.shareUrl);
                                        }else if(SHARE_MEDIA.WEIXIN_CIRCLE== media){
                                            MobShareUtils.showShareCircle(InviteWebActivity.this, shareEntry.shareTitle,
                                                    shareEntry.shareText, shareEntry.imageUrl, shareEntry.shareUrl);
                                        }
                                    }
                                    sharePopup.dismiss();
                                }
                            });
                            //设置layout在PopupWindow中显示的位置
                            sharePopup.showAtLocation(binding.webView, Gravity.TOP, 0, 0);
                        }
                    }else{
                        IToast.show(InviteWebActivity.this,"请安装微信");
                    }
                }
            }
        });

        // Passes the raw payload on; parsing and the permission flow happen in
        // addCalendarFromJson.
        binding.webView.registerHandler("addCalendar",((data, function) -> {
            addCalendarFromJson(data,function);
        }));
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Status bar styling is applied before setContentView; pageSetting and onReceivedTitle may
        // change it later.
        StatusBarUtil.StatusBarLightMode(InviteWebActivity.this, 0x3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_web);
        // A missing or empty "url" extra falls back to the default invite page; the log shows
        // "null-" when the extra is absent.
        url = getIntent().getStringExtra("url");
        Log.d("url",url+"-");
        if(TextUtils.isEmpty(url)) {
            url = "http://appmd.shopapp.example/inviteNew";
        }
        // binding must be set before these two calls, since both work through it, and initView
        // must come first because it builds beanJson, which getToken returns.
        initView();
        setupWebView();

    }

    /**
     * Left empty, so this activity receives nothing from the AppComponent.
     */
    @Override
    public void setupActivityComponent (AppComponent appComponent) {

    }
}
