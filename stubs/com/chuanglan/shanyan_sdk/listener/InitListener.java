// Stand-in for the one-key login service's initialisation callback, as the code implements it.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void a(int code, String result);
}
