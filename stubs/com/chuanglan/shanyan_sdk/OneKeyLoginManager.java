// Stand-in for the Shanyan one-key login service (com.chuanglan.shanyan_sdk.OneKeyLoginManager). It is a
// sign-in service and is not rebuilt: it never signs anyone in. Every call answers through its
// listener with NOT_AVAILABLE, so the caller's own fallback (the SMS code form) runs; the sign-in
// page never opens, so the one-key login listener is never called.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {

    /** Answer code of every call: the one-key login is not available here. */
    public static final int NOT_AVAILABLE = 1023;
    private static final String NOT_AVAILABLE_MSG = "one-key login is not available";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private boolean debug;
    private ShanYanUIConfig config;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) {
            listener.getInitStatus(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
        }
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            listener.getPhoneInfoStatus(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
        }
    }

    public void setConfig(ShanYanUIConfig config) {
        this.config = config;
    }

    public void requestLogin(boolean finishOnSuccess, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) {
            openListener.getOpenLoginAuthStatus(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
        }
    }

    /** Closes the sign-in page; it is never open here. */
    public void dismissAuthPage() {
    }

    /** Closes the sign-in page; it is never open here. */
    public void hideLoginPage() {
    }
}
