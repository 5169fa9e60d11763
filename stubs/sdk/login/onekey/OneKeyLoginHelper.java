// Stand-in for the one-key login service (sdk.login.onekey.OneKeyLoginHelper, also named by the code as
// login.onekey.core and sdk.onekey.login). It is a sign-in service and is not rebuilt: it never signs
// anyone in. Every call answers its listener with a code other than 1000 ("not available"), so the
// caller's own fallback (the SMS code form) runs; the sign-in page never opens, so the sign-in
// listener is never called and the page settings are not used.
package sdk.login.onekey;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

import sdk.onekey.login.config.LoginUiConfig;

public class OneKeyLoginHelper {

    private static final int NOT_AVAILABLE = -1;
    private static final String NOT_AVAILABLE_MSG = "one-key login is not available";

    private static final OneKeyLoginHelper INSTANCE = new OneKeyLoginHelper();

    public static OneKeyLoginHelper getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) {
            listener.a(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
        }
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            listener.a(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
        }
    }

    public void setConfig(LoginUiConfig config) {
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
