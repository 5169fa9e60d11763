// Stand-in for the Shanyan one-key login service (com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener):
// 1000 means the sign-in page opened.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
