/*
 * Hosts a WebView that loads the URL from the "Url" intent extra and watches its navigation for an
 * authorization callback. onCreate sets up the status bar and layout, then initView configures the
 * WebView and loads the page. Each started URL goes through StringUtils.getTbAuthRequest; a
 * non-null result makes submitAliAuth sign its five fields, send them through the app's API
 * service and close the activity, setting result 898 only on status 200. A page-finished check can
 * also schedule requestPageSource to pull the page markup through JavaScript.
 */
package cn.landanor.mobile.ui.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityWebUniversaBinding;
import cn.landanor.mobile.model.personal.AliAuthRequest;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.utils.DeviceInfoUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.Null;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.StringUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class AuthorizationActivitry extends BaseActivity {

    private ActivityWebUniversaBinding binding;

    private String url;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_universa);
        url = getIntent().getStringExtra("Url");
        initView();
    }

    /**
     * Performs no injection; submitAliAuth fetches the API service from BaseApplication's
     * component instead.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(final WebView view, String title) {
            if (TextUtils.equals("应用授权中", title))
                requestPageSource();
            super.onPageFinished(view, title);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Runs at the start of each page load, so the URL is examined before its content
            // finishes loading; a null parse result sends nothing.
            super.onPageStarted(view, url, favicon);
            AliAuthRequest req = StringUtils.getTbAuthRequest(url);
            if (!Null.isNull(req)) {
                String authInfo = "\nreq.access_token = " + req.accessToken + "\nreq.taobao_open_uid = " + req.taobaoOpenUid + "\nreq.taobao_user_id = " + req.taobaoUserID + "\nreq.taobao_user_nick = " + req.taobaoUserNick + "\nreq.state = " + req.state;
                submitAliAuth(req);
            }
        }
    };

    private void initView() {
        binding.freeOfChargeWebView.setHorizontalScrollBarEnabled(false); // 水平滚动条不可用
        binding.freeOfChargeWebView.setVerticalScrollBarEnabled(false); // 垂直滚动条不可用
        WebSettings settings = binding.freeOfChargeWebView.getSettings();
        // 设置 缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // setMixedContentMode exists only from API 21 (LOLLIPOP), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);// 混合内容用兼容模式，不加载http脚本
        // JavaScript must stay enabled for the javascript: URL loaded by requestPageSource to run.
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true); // 可访问Content Provider的资源
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Appends a marker and the app version name to the default user agent rather than
        // replacing it.
        settings.setUserAgentString(settings.getUserAgentString() + " baoxs " + DeviceInfoUtils.getVersionName(context));// 设置自定义UA
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Both clients are attached before loadUrl so the first page's start, finish and title
        // callbacks are delivered.
        setupWebChromeClient();
        binding.freeOfChargeWebView.setWebViewClient(webViewClient);
        binding.freeOfChargeWebView.loadUrl(url);
    }

    private void setupWebChromeClient() {
        binding.freeOfChargeWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each received title replaces the title bar text; null titles are skipped so the
                // previous text stays.
                if (title != null)
                    setBlackTitleBar(title, true);
            }
        });
    }

    private void requestPageSource() {
        // new Handler() binds to the calling thread's looper; called from onPageFinished on the UI
        // thread, the script is loaded there 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The injected script wraps the html element's inner markup in head tags and
                // passes it to window.java_obj.getSource, so it has an effect only if the page
                // exposes that object.
                binding.freeOfChargeWebView.loadUrl("javascript:window.java_obj.getSource('<head>'+" + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            }
        }, 1000);
    }

    public void submitAliAuth(AliAuthRequest req) {
        Map<String, Object> params = new HashMap<>();

        params.put("taobao_user_nick", req.taobaoUserNick);
        params.put("access_token", req.accessToken);
        params.put("state", req.state);
        params.put("taobao_user_id", req.taobaoUserID);
        params.put("taobao_open_uid", req.taobaoOpenUid);

        // The same aesKey later decodes the response in onNext, so it must be the one encrypted
        // into key.
        String aesKey = getAesKey();
        String key = getEncrypt(aesKey);
        long time = System.currentTimeMillis();

        //将请求参数封装为map
        Map<String, Object> requestInfoMap = new HashMap<>();
        requestInfoMap.put("m", "GET");
        requestInfoMap.put("r", "/callback/taobaomobile");
        requestInfoMap.put("t", time);
        // Params are merged after m, r and t, so a param named m, r or t would overwrite them;
        // none of the five keys clash. The signature covers method, route and timestamp, while the
        // request itself carries time, key, sign and params.
        requestInfoMap.putAll(params);

        //签名
        String sign = getHMACSHA256(requestInfoMap);

        //发起网络请求
        BaseApplication.from(context).getAppComponent().getSystemApiService().submitAliAuthParams(time, key, sign, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                // onNext runs on the main thread because of observeOn(mainThread), which the toast
                // and finish require; the network call itself runs on the io scheduler.
                String msg = JsonUtils.getInstance(context).getAnalysis(s, aesKey);
                int status = JsonUtils.getInstance(context).getStatu(s, aesKey);
                String result = JsonUtils.getInstance(context).getResultEntity(s, aesKey);

                IToast.show(context, result);

                // Result 898 is set only when the status is 200; e.g. status 200 with an empty
                // msg still returns 898. The toast is shown
                // before this check either way.
                if (status != 200) {
                    finish();
                } else {
                    setResult(898, new Intent());
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the activity closes without calling setResult, so the caller gets the
                // default RESULT_CANCELED.
                finish();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
