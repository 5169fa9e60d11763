// Stand-in for JsBridge 1.0.4 (com.github.lzyzsd.jsbridge), which no registry serves.
package com.github.lzyzsd.jsbridge;

/** Sends a handler's answer back to the page's callback. */
public interface CallBackFunction {
    void onCallBack(String data);
}
