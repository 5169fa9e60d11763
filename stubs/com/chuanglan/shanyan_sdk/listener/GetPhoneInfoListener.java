// Stand-in for the one-key login service's phone-number pre-fetch callback, as the code implements it.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void a(int code, String result);
}
