// Stand-in for Alibaba Baichuan / Taobao trade and login (com.alibaba.alibclogin.AlibcLogin). The Taobao sign-in
// service is not rebuilt and nobody is ever signed in through it: logout answers onFailure, the
// "not available" result.
package com.alibaba.alibclogin;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

public class AlibcLogin {

    public static final int NOT_AVAILABLE = -1;

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void logout(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onFailure(NOT_AVAILABLE, "Taobao sign-in is not available");
        }
    }
}
