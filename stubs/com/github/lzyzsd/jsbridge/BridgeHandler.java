// Stand-in for JsBridge 1.0.4 (com.github.lzyzsd.jsbridge), which no registry serves.
package com.github.lzyzsd.jsbridge;

/** Answers one call the page makes with WebViewJavascriptBridge.callHandler(name, data, callback). */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
