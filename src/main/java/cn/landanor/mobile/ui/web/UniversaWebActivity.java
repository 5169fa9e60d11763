/*
 * Hosts a WebView that loads the URL from the launching intent, sometimes with the signed-in
 * user's ID appended, and turns in-page navigations into native actions. Those actions are
 * clipboard capture, closing, customer service, login, sharing, buying an item, or handing a link
 * to another app. Buying goes through buyItem, which requires login, an installed Taobao app and a
 * stored authorization state of 2. Otherwise buyItem starts Taobao authorization, whose callbacks
 * write the state back to MerchantSession and resume the purchase for the saved itemId. Login is
 * started with request code 40, so onActivityResult can reload the page with the new user ID.
 * Sharing stores an InviteDeta in showSharePopup, and the popup's buttons call back into this
 * activity's onClick.
 */
package cn.landanor.mobile.ui.web;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityWebUniversaBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.utils.DeviceInfoUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.MobShareUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.UnicornUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.ali.auth.third.ui.context.CallbackContext;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.landanor.mobile.popup.SharePopupWindow;
import app.web.universa.component.DaggerUniversaWebComponent;
import app.web.universa.module.UniversaWebModule;
import app.web.universa.presenter.UniversaWebPresenter;

import java.util.List;

import javax.inject.Inject;

public class UniversaWebActivity extends BaseActivity implements View.OnClickListener {
     // 插件Url
     private String url;
     // 是否带入UserID参数
     private String distinction;
     // 淘宝ItemId
     private String itemId;
     // 淘宝授权
     private Authorization authorization;
     /**
      * Kept so showSharePopup can skip building a second popup while one is showing, and so
      * onClick can dismiss it after a choice.
      */
     private SharePopupWindow sharePopup;
     // 邀请详情
     private InviteDeta inviteDetail;
     private ActivityWebUniversaBinding binding;
     /**
      * Filled by setupActivityComponent through the generated Dagger component. The Taobao success
      * callback, buyItem and the share interception all call it, so they assume injection has
      * already run.
      */
     @Inject
     public UniversaWebPresenter presenter;


     @Override
     public void onCreate(@Nullable Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          StatusBarUtil.StatusBarLightMode(this, 3);
          StatusBarUtil.setStatusBarColor(this, R.color.color_white);
          // The binding must exist before initView, because every later step reaches the WebView
          // through it.
          binding = DataBindingUtil.setContentView(this, R.layout.activity_web_universa);
          // These extras are read once here; onNewIntent later replaces url but never re-reads
          // distinction.
          url = getIntent().getStringExtra("Url");
          distinction = getIntent().getStringExtra("Distinction");// 是否带入用户ID参数
          initView();
     }

     private void initView() {
          binding.freeOfChargeWebView.setHorizontalScrollBarEnabled(false); //水平滚动
          binding.freeOfChargeWebView.setVerticalScrollBarEnabled(false); //垂直滚动
          WebSettings settings = binding.freeOfChargeWebView.getSettings();
          // Every load goes to the network and bypasses the cache.
          settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
          if (android.os.Build.VERSION.SDK_INT >= 21) {
               settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//混合内容用兼容模式，不加载http脚本
          }
          settings.setJavaScriptEnabled(true); //支持js
          settings.setAllowContentAccess(true);
          settings.setDatabaseEnabled(true);
          settings.setDomStorageEnabled(true);
          settings.setAppCacheEnabled(true);
          settings.setSavePassword(false);
          settings.setSaveFormData(false);
          settings.setUseWideViewPort(true); //将图片调整到适合webView的大小
          settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
          settings.setBuiltInZoomControls(false); // 隐藏原生的缩放控件
          settings.setRenderPriority(WebSettings.RenderPriority.HIGH); //提高渲染的优先级
          settings.setBlockNetworkImage(false); // 是否阻止网络图像
          // Pages receive the system user agent followed by " baoxs " and the app version name.
          String ua = settings.getUserAgentString() + " baoxs " + DeviceInfoUtils.getVersionName(context);// 设置用户代理 getSettings().getUserAgentString()获取系统原始代理
          settings.setUserAgentString(ua);// 设置用户代理
          settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局

          if (distinction != null && !distinction.equals("")) {
               if (MerchantSession.getInstance(UniversaWebActivity.this).isLogin() && userInformation != null) {
                    binding.freeOfChargeWebView.loadUrl(url + "?userId=" + userInformation.getUserId());
               } else {
                    binding.freeOfChargeWebView.loadUrl(url);
               }
          } else {
               binding.freeOfChargeWebView.loadUrl(url);
          }
          // The Taobao helper is created only when the inherited context and appComponent are both
          // set; buyItem checks authorization for null before using it.
          if (context != null && appComponent != null) {
               authorization = new Authorization(context, appComponent);
               authorization.setTBAccredit(new Authorization.TBAccredit() {
                    // On success the code stores state 2, which is the value buyItem checks for.
                    // It saves that state to the session and re-reads the session copy into
                    // userInformation, then resumes the purchase for the itemId saved by the
                    // buyGoods interception, if there is one.
                    @Override
                    public void onAliAuthSuc() {
                         if (userInformation != null) {
                              userInformation.setUserTaobaoAuthorization(2);
                              MerchantSession.getInstance(context).setUserInfo(userInformation);
                              userInformation = MerchantSession.getInstance(context).getInfo();
                         } else {
                              // With no cached user, the session's own info object is marked first
                              // and then saved back.
                              MerchantSession.getInstance(context).getInfo().setUserTaobaoAuthorization(2);
                              userInformation = MerchantSession.getInstance(context).getInfo();
                              MerchantSession.getInstance(context).setUserInfo(userInformation);
                         }
                         if (itemId != null && !itemId.isEmpty()) {
                              presenter.fetchPrivilegeItemId(itemId);
                         }
                    }

                    // On failure the code stores state 0, so the next buyItem call starts
                    // authorization again; the purchase itself is not retried.
                    @Override
                    public void onAliAuthFaith() {
                         if (userInformation != null) {
                              userInformation.setUserTaobaoAuthorization(0);
                              MerchantSession.getInstance(context).setUserInfo(userInformation);
                              userInformation = MerchantSession.getInstance(context).getInfo();
                         } else {
                              MerchantSession.getInstance(context).getInfo().setUserTaobaoAuthorization(0);
                              userInformation = MerchantSession.getInstance(context).getInfo();
                              MerchantSession.getInstance(context).setUserInfo(userInformation);
                         }
                    }
               });
          }
          binding.closeLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    finish();
               }
          });

          // The clients are attached after loadUrl has already been called, so they handle the
          // navigations and events that follow.
          initWebClients();
     }

     private void initWebClients() {
          binding.freeOfChargeWebView.setWebChromeClient(new WebChromeClient() {
               @Override
               public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                    return super.onJsConfirm(view, url, message, result);
               }

               @Override
               public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    return super.onJsAlert(view, url, message, result);
               }

               @Override
               public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
               }

               // The page title becomes the title bar text. A title of exactly "0" instead hides
               // the title bar and sets the status bar to color_FF1500.
               @Override
               public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    if (title != null) {
                         setBlackTitleBar(title,true);
                         if (title.equals("0")){
                              StatusBarUtil.setStatusBarColor(UniversaWebActivity.this,R.color.color_FF1500);
                              binding.titleLayout.setVisibility(View.GONE);
                         }
                    }
               }
          });
          binding.freeOfChargeWebView.setWebViewClient(new WebViewClient() {
               @Override
               public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    if (handler != null){
                         handler.cancel();
                    }
               }

               // Returning false lets the WebView load the URL itself, while true means the
               // activity handled it. The checks run in order and the first match wins: for
               // example, a baoxs: URL containing "customService" opens customer service instead
               // of reaching JumpUtils. Any exception falls back to false.
               @Override
               public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url == null) {
                         return false;
                    }
                    // Any URL containing "jd.com" is loaded in place before every other check,
                    // even if it also contains one of the keywords below.
                    if (url.contains("jd.com")){
                         return false;
                    }
                    try {
                         //读取剪切板内容
                         if (url.equals("baoxs://clipboard")) {
                              // On API 29 and above a fixed marker string is stored instead of the
                              // clipboard text; older versions store the current clipboard
                              // content.
                              if (Build.VERSION.SDK_INT > 28) {// Android 10 及以上
                                   MerchantSession.getInstance(context).setReplication("内部复制");
                              } else {
                                   MerchantSession.getInstance(context).setReplication(MiscellaneousUtils.getClipContent());
                              }
                              return true;
                         }
                         if (url.equals("baoxs://back")) {
                              finish();
                              return true;
                         }
                         //判断是否为联系客服方法
                         if (url.indexOf("customService") != -1) {
                              UnicornUtils.getInstance().startUnicorn(UniversaWebActivity.this);
                              return true;
                         }
                         //判断是否是登录
                         if (url.indexOf("=nouser") != -1) {
                              // Request code 40 is matched in onActivityResult, which reloads the
                              // page after the login screen returns.
                              startActivityForResult(new Intent(UniversaWebActivity.this, LoginActivity.class), 40);
                              return true;
                         }
                         // 是否为分享拉起动作
                         if (url.indexOf("shareWidget") != -1 || url.contains("sharenIvitation")) {
                              // This only starts the invitation fetch; the popup appears later,
                              // once showSharePopup receives the detail.
                              presenter.fetchInvitation();// 获取邀请详情
                              return true;
                         }
                         // 是否为唤起购买
                         if (url.indexOf("baoxs://?buyGoods") != -1) {
                              Uri uri = Uri.parse(url);
                              if (uri != null) {
                                   String scheme = "scheme: " + uri.getScheme();
                                   String host = "host: " + uri.getHost();
                                   String path = "path: " + uri.getPath();
                                   String queryString = "queryString: " + uri.getQuery();
                                   String queryParameter = "queryParameter: " + uri.getQueryParameter("itemId");
                                   //兼容老版本的uri链接,逻辑判断
                                   if (uri.toString().indexOf("itemId=") != -1) {
                                        itemId = uri.getQueryParameter("itemId");
                                   } else {
                                        itemId = uri.getQueryParameter("itemid");
                                   }
                                   // 购买流程
                                   if (itemId != null && !TextUtils.isEmpty(itemId)) {
                                        buyItem(itemId);
                                   }
                              }
                              return true;
                         }
                         // 判断是否为自定义的scheme
                         else if (url.indexOf("baoxs:") != -1) {
                              // Any remaining URL containing "baoxs:" goes to JumpUtils with the
                              // fixed arguments 0 and "1".
                              JumpUtils.setJump(UniversaWebActivity.this, url, 0, "1");
                              return true;
                         }
                         // 判断是否是https/http的协议
                         else if (url.startsWith("http")) {
                              // Both http and https start with "http", so ordinary web links load
                              // inside the WebView.
                              return false;
                         } else {// 其他协议(例如：tel、mailto等)，跳转至相应的程序
                              //用于传递Action、Category等信息
                              Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                              // Only activities declaring the default category are considered; if
                              // the list is empty, startActivity is skipped.
                              PackageManager packageManager = getPackageManager();// 系统应用管理者
                              //查找能处理该Intent的Activity
                              List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                              //MATCH_DEFAULT_ONLY 只查找指定了 Category_default 的Activity
                              boolean isValid = list.size() > 0;
                              // When nothing matches, the URL is still consumed, so the WebView
                              // neither loads it nor shows an error.
                              if (isValid)
                                   startActivity(intent);
                              return true;
                         }
                    } catch (Exception e) {
                         return false;
                    }
               }
          });
          // Downloads are handed to an outside browsable activity using only the URL; the user
          // agent, content disposition, MIME type and length are ignored. Unlike the link fallback
          // above, no check is made for a matching activity first.
          binding.freeOfChargeWebView.setDownloadListener(new DownloadListener() {
               @Override
               public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                    //下载交给浏览器处理
                    Intent intenter = new Intent(Intent.ACTION_VIEW);
                    intenter.addCategory(Intent.CATEGORY_BROWSABLE);
                    intenter.setData(Uri.parse(s));
                    startActivity(intenter);
               }
          });
     }

     // 唤起购买
     private void buyItem(String mItemID) {
          // The checks run in order: login with cached info, then the Taobao app, then
          // authorization state 2. Only when all pass is the privileged item ID fetched. Any other
          // state starts authorization, whose success callback resumes the purchase with the saved
          // itemId. A guest is sent to login; the page reloads afterwards, but the purchase is not
          // retried.
          if (MerchantSession.getInstance(this).isLogin() && MerchantSession.getInstance(this).getInfo() != null) {
               if (MiscellaneousUtils.isPkgInstalled(context, "com.taobao.taobao")) {
                    if (MerchantSession.getInstance(this).getInfo().getUserTaobaoAuthorization() == 2) {
                         presenter.fetchPrivilegeItemId(mItemID);
                    } else {
                         //淘宝授权逻辑
                         if (authorization != null){
                              authorization.setTaoBaoAuthorization();
                         }
                    }
               } else {
                    IToast.show(context, "请安装淘宝");
               }
          } else {
               // 未登录则先去登录
               startActivityForResult(new Intent(this, LoginActivity.class), 40);
          }
     }

     @Override
     public void onActivityResult(int requestCode, int resultCode, Intent data) {
          super.onActivityResult(requestCode, resultCode, data);
          // This forwards every result to the Ali auth SDK regardless of request code, so the
          // Taobao authorization flow started by buyItem can complete.
          CallbackContext.onActivityResult(requestCode, resultCode, data);
          // The user is re-read after login whatever the result code, so a cancelled login reloads
          // the bare url. Unlike initView, this reload does not consult distinction.
          if (requestCode == 40) {
               userInformation = MerchantSession.getInstance(this).getInfo();
               // 能获取到登录信息的情况下需要拼接参数
               if (MerchantSession.getInstance(this).isLogin() && userInformation != null) {
                    binding.freeOfChargeWebView.loadUrl(url + "?userId=" + userInformation.getUserId());
               } else {
                    binding.freeOfChargeWebView.loadUrl(url);
               }
          }
     }

     /**
      * 展示分享菜单
      *
      * @param inviteDeta
      */
     public void showSharePopup(final InviteDeta inviteDeta) {
          // A null detail is ignored. The detail is stored before the showing check, so onClick
          // shares the latest one even when an open popup makes this call return early.
          if (inviteDeta != null) {
               inviteDetail = inviteDeta;
               //分享菜单初始化
               if (sharePopup != null && sharePopup.isShowing()) {
                    return;
               }
               // The activity is passed as the click listener, so the popup's share buttons arrive
               // in onClick.
               sharePopup = new SharePopupWindow(this, this);
               sharePopup.showAtLocation(binding.freeOfChargeWebView, Gravity.TOP, 0, 0);
          }
     }

     @Override
     public void setupActivityComponent(AppComponent appComponent) {
          // Builds the component from the app component plus a module holding this activity, then
          // injects presenter. This must happen before any path that calls presenter.
          DaggerUniversaWebComponent
                  .builder()
                  .appComponent(appComponent)
                  .universaWebModule(new UniversaWebModule(this))
                  .build()
                  .inject(this);
     }

     @Override
     public void onClick(View v) {
          // Both friend ids share one branch. Without a stored detail nothing is shared, but the
          // popup is still dismissed. The WeChat install check goes through UMShareAPI, while the
          // share itself goes through MobShareUtils.
          switch (v.getId()) {
               case R.id.ll_wechat_Friend:
               case R.id.ll_wechat:
                    //微信好友
                    if (inviteDetail != null) {
                         if (UMShareAPI.get(context).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                              MiscellaneousUtils.setEventObject(context, "share_money", "立即分享赚钱");
                              MobShareUtils.showShare(this, inviteDetail.getTitle(), inviteDetail.getContent(), inviteDetail.getRedEnvelopePicture(), inviteDetail.getRedirectUrl());
                         } else {
                              IToast.show(this, "请安装微信");
                         }
                    }
                    sharePopup.dismiss();
                    break;
               // Moments works like the friend branch but calls showShareCircle with the same four
               // detail fields.
               case R.id.ll_wechat_Moments:

                    //微信朋友圈
                    if (inviteDetail != null) {
                         if (UMShareAPI.get(context).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                              MiscellaneousUtils.setEventObject(context, "share_money", "立即分享赚钱");
                              MobShareUtils.showShareCircle(this, inviteDetail.getTitle(), inviteDetail.getContent(), inviteDetail.getRedEnvelopePicture(), inviteDetail.getRedirectUrl());
                         } else {
                              IToast.show(this, "请安装微信");
                         }
                    }
                    sharePopup.dismiss();
                    break;
          }
     }

     @Override
     public void onNewIntent(Intent intent) {
          super.onNewIntent(intent);
          // A new Url extra reloads this WebView in place. No user ID suffix is added here,
          // because distinction is not re-read.
          this.url = intent.getStringExtra("Url");
          if (url != null && !url.isEmpty()) {
               binding.freeOfChargeWebView.loadUrl(url);
          }
     }

     @Override
     public boolean onKeyDown(int keyCode, KeyEvent event) {
          // Back walks the WebView history first; the default handling runs only at the first
          // page.
          if (keyCode == KeyEvent.KEYCODE_BACK) {
               if (binding.freeOfChargeWebView != null && binding.freeOfChargeWebView.canGoBack()) {
                    binding.freeOfChargeWebView.goBack();
                    return true;
               }
          }
          return super.onKeyDown(keyCode, event);
     }

     @Override
     public boolean onSupportNavigateUp() {
          // Up navigation mirrors the back key, but finishes the activity directly once no history
          // is left.
          if (binding.freeOfChargeWebView != null && binding.freeOfChargeWebView.canGoBack()) {
               binding.freeOfChargeWebView.goBack();
          } else {
               finish();
          }
          return true;
     }

     @Override
     public void onDestroy() {
          //WebView销毁
          if (binding.freeOfChargeWebView != null) {
               //释放资源
               binding.freeOfChargeWebView.removeAllViews();
               // The WebView's child views are removed and it is destroyed before super.onDestroy
               // runs.
               binding.freeOfChargeWebView.destroy();
          }
          super.onDestroy();
     }

}
