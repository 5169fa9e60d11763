// Stand-in for Alibaba Baichuan / Taobao trade and login (com.ali.auth.third.core.callback.LoginCallback).
package com.ali.auth.third.core.callback;

import com.ali.auth.third.core.model.Session;

public interface LoginCallback {
    void onSuccess(Session session);

    void onFailure(int code, String msg);
}
