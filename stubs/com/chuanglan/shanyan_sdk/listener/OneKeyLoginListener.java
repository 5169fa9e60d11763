// Stand-in for the Shanyan one-key login service (com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener):
// 1000 means signed in, with the token in the JSON result.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
