// Stand-in for JD Kepler (com.kepler.jd.login.KeplerApiManager). The JD trade service is not
// rebuilt: initialisation answers onFailure, the "not available" result.
package com.kepler.jd.login;

import android.app.Application;

import com.kepler.jd.Listener.AsyncInitListener;

public class KeplerApiManager {

    public static void asyncInitSdk(Application application, String appKey, String appSecret, AsyncInitListener listener) {
        if (listener != null) {
            listener.onFailure();
        }
    }
}
