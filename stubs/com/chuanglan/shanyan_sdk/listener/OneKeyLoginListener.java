// Stand-in for the one-key login service's sign-in callback, as the code implements it: 1000 means
// signed in, with the token in the JSON result.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
