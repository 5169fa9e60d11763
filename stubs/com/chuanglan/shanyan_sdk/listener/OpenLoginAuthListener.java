// Stand-in for the one-key login service's sign-in page callback, as the code implements it: 1000
// means the page opened.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
