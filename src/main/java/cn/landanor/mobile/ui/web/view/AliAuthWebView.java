/*
 * A WebView that drives an authorization flow by reacting to page titles and callback URLs. When a
 * page finishes loading, its title decides the next step: a title containing "404" reports
 * failure, the "应用授权" page has its login form auto-submitted, the "应用授权中" page has its markup read
 * back through a JavaScript bridge, and any other page dismisses the host's loading dialog. When a
 * loading URL parses into an AliAuthRequest, its fields are signed and posted to the backend
 * together with an RSA-encrypted AES key. The outcome goes to the AliAuthDelegate, so setDelegate
 * must be called before loading for any result to be reported.
 */
package cn.landanor.mobile.ui.web.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.model.personal.AliAuthRequest;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.utils.DeviceInfoUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.Null;
import cn.landanor.mobile.utils.StrUtils;
import cn.landanor.mobile.utils.StringUtils;
import cn.landanor.mobile.utils.encrypt.AESUtils;
import cn.landanor.mobile.utils.encrypt.Base64Utils;
import cn.landanor.mobile.utils.encrypt.HMACSHA256;
import cn.landanor.mobile.utils.encrypt.RSAutils;
import cn.landanor.mobile.utils.json.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The context must be a BaseActivity, because onPageFinished casts it to dismiss the loading
 * dialog.
 */
public class AliAuthWebView extends WebView {
  private Context context;
  private AliAuthDelegate delegate;

  public AliAuthWebView(Context context) {
    super(context);
    this.context = context;
    // Field initializers have already run after super(), so initWebSettings can bind the two
    // client fields below.
    initWebSettings();
  }

  public AliAuthWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initWebSettings();
  }

  /**
   * Every override only defers to the default behaviour; the instance exists so bindWebClients has
   * a chrome client to install.
   */
  public WebChromeClient webChromeClient = new WebChromeClient() {
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
      return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
      return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView window, int newProgress) {
      super.onProgressChanged(window, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
    }
  };
  public WebViewClient webViewClient = new WebViewClient() {

    @Override public void onPageFinished(final WebView view, String url) {
      String title = getTitle();
      // Any title containing "404" counts as a failed authorization, but the toast and the failure
      // callback only fire when a delegate is set.
      if (title.contains("404")) {
        if (null != delegate) {
          IToast.show(context,title);
          delegate.onAliAuthFaith();
        }
      } else {
        // The login page is left untouched so the user can enter credentials.
        if (TextUtils.equals("登录授权", title)) {
          //登录授权页面不做处理
        } else if ((TextUtils.equals("应用授权", title))) {
          // Below API 19 the script runs through a javascript: URL; evaluateJavascript exists only
          // from API 19, and its result is ignored.
          if (Build.VERSION.SDK_INT < 18) {
            loadUrl("javascript:document.getElementsByClassName('login-form')[0].submit();");
          } else if (Build.VERSION.SDK_INT >= 19) {
            evaluateJavascript("javascript:document.getElementsByClassName('login-form')[0].submit();", new ValueCallback<String>() {
              @Override public void onReceiveValue(String value) {
              }
            });
          }
        }else if (TextUtils.equals("应用授权中", title)) {
          // The in-progress page is read back through the java_obj bridge after a delay.
          requestPageHtml();
        } else {
          ((BaseActivity) context).dismissLoadingDialog();
        }
      }

      super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      // Each page start is checked for the callback URL; a null request means the URL is not the
      // callback, and the submission happens only once the request is parsed.
      AliAuthRequest req = StringUtils.getTbAuthRequest(url);
      if (!Null.isNull(req)){
        String content = "\nreq.access_token = " + req.accessToken + "\nreq.taobao_open_uid = " +req.taobaoOpenUid + "\nreq.taobao_user_id = " + req.taobaoUserID +
            "\nreq.taobao_user_nick = " + req.taobaoUserNick +"\nreq.state = "+req.state;
        submitParams(req);
      }
    }
  };

  /**
   * JavaScript bridge name that is removed from the WebView.
   */
  private static final String JAVASCRIPT_SEARCHBOX_API_FRAMEWORK_BRIDGE =
      "searchBoxJavaBridge_";

  /**
   * Initializes the WebSettings of the internal WebView.
   */
  private void initWebSettings() {
    // The searchBoxJavaBridge_ interface is removed, and HtmlBridge is exposed to page scripts as
    // "java_obj", the name the script in requestPageHtml calls.
    removeJavascriptInterface(JAVASCRIPT_SEARCHBOX_API_FRAMEWORK_BRIDGE);
    addJavascriptInterface(new HtmlBridge(), "java_obj");
    setHorizontalScrollBarEnabled(false);
    setVerticalScrollBarEnabled(false);

    WebSettings settings = getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setAllowContentAccess(true);
    settings.setDatabaseEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setAppCacheEnabled(true);
    settings.setSavePassword(false);
    settings.setSaveFormData(false);
    settings.setUseWideViewPort(true);
    // The app marker " baoxs " and the app version name are appended to the stock user agent.
    settings.setUserAgentString(settings.getUserAgentString() + " baoxs " + DeviceInfoUtils.getVersionName(context));
    settings.setLoadWithOverviewMode(true);

    bindWebClients();
  }

  /**
   * Posts on a Handler bound to the calling thread's looper, which is the UI thread in
   * onPageFinished, so loadUrl runs there 1000 ms later, giving the page time to render. The
   * script wraps the html element's innerHTML in head tags and passes it to getSource.
   */
  private void requestPageHtml() {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override public void run() {
        loadUrl("javascript:window.java_obj.getSource('<head>'+"
            + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
      }
    }, 1000);
  }

  /**
   * Entry point that page JavaScript calls as window.java_obj.getSource with the page markup.
   */
  public final class HtmlBridge {
    @JavascriptInterface
    public void getSource(String html) {
    }
  }

  /**
   * Binds the web chrome clients to the internal WebView.
   */
  private void bindWebClients() {
    setWebChromeClient(webChromeClient);
    setWebViewClient(webViewClient);
  }

  /**
   * Holds the most recent ciphertext and key; if generation throws, the getters return the
   * previous value, which is null before the first success.
   */
  public String RSA;
  public String AES;

  public String getAES() {
    try {
      AES = AESUtils.getAESKey();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return AES;
  }

  public String getEncrypt(String content) {
    try {
      RSA = RSAutils.encrypt(content);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return RSA;
  }

  /**
   * A null map is signed as empty. The map is flattened by StrUtils.getMapToString, a fixed salt
   * is prefixed, and the result is HMAC-SHA256 signed with a fixed key, then URL-safe Base64
   * encoded and upper-cased.
   */
  public String getHMACSHA256(Map<String, Object> data) {
    Map<String, Object> sort = data == null ? new HashMap<>() : data;
    String str = StrUtils.getMapToString(sort);
    byte[] bytesHmac = HMACSHA256.sha256_HMAC("YOUR_HMAC_SALT" + str, "YOUR_HMAC_KEY");
    String s = Base64Utils.safeUrlBase64Encode(bytesHmac).toUpperCase();
    return s;
  }

  /**
   * 正则表达式提取app-callback标签中的数据
   */
  public String regexJSON(String content) {
    // Takes the first non-greedy match between the tags; for
    // "<app-callback>{"a":1}</app-callback>" it returns {"a":1}. Because '.' does not match line
    // breaks, content with a newline inside the tags yields null.
    String pattern = "app-callback>(.*?)</app-callback";
    // 创建 Pattern 对象
    Pattern r = Pattern.compile(pattern);

    // 现在创建 matcher 对象
    Matcher m = r.matcher(content);
    if (m.find()) {
      return m.group(1);
    }
    return null;
  }

  public void setDelegate(AliAuthDelegate delegate) {
    this.delegate = delegate;
  }

  /**
   * Sends the five callback fields as the request body. The signature covers those fields plus the
   * method "m", route "r" and timestamp "t", and the same timestamp is sent as its own argument so
   * both sides sign identical values.
   */
  public void submitParams(AliAuthRequest requestEntity) {
    Map<String, Object> map = new HashMap<>();
    map.put("taobao_user_nick", requestEntity.taobaoUserNick);
    map.put("access_token", requestEntity.accessToken);
    map.put("state", requestEntity.state);
    map.put("taobao_user_id", requestEntity.taobaoUserID);
    map.put("taobao_open_uid", requestEntity.taobaoOpenUid);
    // This local key, not the field, is captured by the observer, so the response is decoded with
    // the same key whose RSA ciphertext was sent.
    String AES = getAES();
    String encrypt = getEncrypt(AES);
    long currentTimeMillis = System.currentTimeMillis();

    Map<String, Object> sort = new HashMap<>();
    sort.put("m", "GET");
    sort.put("r", "/callback/taobaomobile");
    sort.put("t", currentTimeMillis);
    sort.putAll(map);
    String hmacsha256 = getHMACSHA256(sort);
    // The network call runs on the IO scheduler and the result is delivered on the main thread,
    // where the toasts and delegate callbacks need to run.
    BaseApplication.from(context).getAppComponent().getSystemApiService()
        .submitAliAuthParams(currentTimeMillis, encrypt, hmacsha256, map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<String>() {
          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onNext(String s) {
            final String analysis = JsonUtils.getInstance(context).getAnalysis(s, AES);
            int statu = JsonUtils.getInstance(context).getStatu(s, AES);
            // Only status 200 counts as success; the decoded result message is toasted on both
            // outcomes.
            if (statu != 200) {
              if(!Null.isNull(delegate)){
                delegate.onAliAuthFaith();
              }
            } else if (!Null.isNull(delegate)) {
              delegate.onAliAuthSuc();
            }
            String resultEntity = JsonUtils.getInstance(context).getResultEntity(s, AES);
            IToast.show(context,resultEntity);
          }

          @Override
          public void onError(Throwable e) {
            // A transport or parse error is reported as failure, and the error text is toasted.
            if (!Null.isNull(delegate)) {
              delegate.onAliAuthFaith();
            }
            IToast.show(context,e.toString());
          }

          @Override public void onComplete() {

          }
        });
  }

  /**
   * Callback pair for the final authorization outcome: onAliAuthSuc on status 200, onAliAuthFaith
   * on 404 pages, non-200 status and request errors.
   */
  public interface AliAuthDelegate {
    /**
     * 授权成功
     */
    void onAliAuthSuc();

    /**
     * 授权失败
     */
    void onAliAuthFaith();
  }
}
