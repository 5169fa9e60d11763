// Stand-in for Alibaba Baichuan / Taobao trade and login (com.ali.auth.third.login.LoginService).
package com.ali.auth.third.login;

import com.ali.auth.third.core.callback.LoginCallback;

public interface LoginService {
    void auth(LoginCallback callback);
}
