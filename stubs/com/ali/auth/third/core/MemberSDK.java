// Stand-in for Alibaba Baichuan / Taobao trade and login (com.ali.auth.third.core.MemberSDK). The Taobao sign-in
// service is not rebuilt and never signs anyone in: its LoginService answers every auth with
// onFailure, the "not available" result.
package com.ali.auth.third.core;

import com.ali.auth.third.core.callback.LoginCallback;
import com.ali.auth.third.login.LoginService;

public class MemberSDK {

    public static final int NOT_AVAILABLE = -1;

    private static final LoginService LOGIN_SERVICE = new LoginService() {
        @Override
        public void auth(LoginCallback callback) {
            if (callback != null) {
                callback.onFailure(NOT_AVAILABLE, "Taobao sign-in is not available");
            }
        }
    };

    public static <T> T getService(Class<T> type) {
        return type == LoginService.class ? type.cast(LOGIN_SERVICE) : null;
    }
}
