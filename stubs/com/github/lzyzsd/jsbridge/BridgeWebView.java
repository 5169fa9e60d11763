// Stand-in for JsBridge 1.0.4 (com.github.lzyzsd.jsbridge), which no registry serves: a WebView whose
// pages call native handlers. After each page loads, a small script adds window.WebViewJavascriptBridge;
// its callHandler(name, data, callback) queues a message and signals through a yy:// URL, the WebView
// fetches the queue, runs the registered BridgeHandler, and a handler's onCallBack answers the page's
// callback.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    static final String SCHEME = "yy://";
    private static final String RETURN_QUEUE = "yy://return/_fetchQueue/";
    /**
     * In this script init and registerHandler do nothing, so a page cannot take calls from native
     * code; in the library they set the page's default and named handlers.
     */
    private static final String BRIDGE_SCRIPT = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var queue=[],callbacks={},uid=1,frame=document.createElement('iframe');"
            + "frame.style.display='none';document.documentElement.appendChild(frame);"
            + "window.WebViewJavascriptBridge={init:function(){},registerHandler:function(){},"
            + "callHandler:function(name,data,callback){var m={handlerName:name,data:data};"
            + "if(callback){m.callbackId='cb_'+(uid++)+'_'+new Date().getTime();callbacks[m.callbackId]=callback;}"
            + "queue.push(m);frame.src='yy://__QUEUE_MESSAGE__/';},"
            + "_fetchQueue:function(){var s=JSON.stringify(queue);queue=[];"
            + "frame.src='yy://return/_fetchQueue/'+encodeURIComponent(s);},"
            + "_handleMessageFromNative:function(json){var m=JSON.parse(json),cb=callbacks[m.responseId];"
            + "if(cb){delete callbacks[m.responseId];cb(m.responseData);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    void injectBridge() {
        evaluateJavascript(BRIDGE_SCRIPT, null);
    }

    /** A yy:// URL from the bridge script: either "messages waiting" or the fetched queue. */
    void handleBridgeUrl(String url) {
        if (url.startsWith(RETURN_QUEUE)) {
            dispatch(Uri.decode(url.substring(RETURN_QUEUE.length())));
        } else {
            evaluateJavascript("WebViewJavascriptBridge._fetchQueue();", null);
        }
    }

    private void dispatch(String queueJson) {
        JSONArray messages;
        try {
            messages = new JSONArray(queueJson);
        } catch (JSONException e) {
            return;
        }
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message == null) {
                continue;
            }
            // A message with no handler name finds no handler here and is dropped, so its page
            // callback is never answered; the library passes such a message to its default
            // handler.
            BridgeHandler handler = handlers.get(message.optString("handlerName"));
            if (handler == null) {
                continue;
            }
            final String callbackId = message.has("callbackId") ? message.optString("callbackId") : null;
            String data = message.has("data") && !message.isNull("data") ? message.optString("data") : null;
            handler.handler(data, new CallBackFunction() {
                @Override
                public void onCallBack(String responseData) {
                    if (callbackId == null) {
                        return;
                    }
                    try {
                        JSONObject response = new JSONObject();
                        response.put("responseId", callbackId);
                        response.put("responseData", responseData);
                        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative("
                                + JSONObject.quote(response.toString()) + ");", null);
                    } catch (JSONException ignored) {
                        // put() fails only for a null name, which cannot happen here.
                    }
                }
            });
        }
    }
}
