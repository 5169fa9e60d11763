// Stand-in for JD Kepler's start-up (sdk.jd.kepler.init.KeplerInitHelper). The JD trade service is not
// rebuilt: initialisation answers onFailure, the "not available" result.
package sdk.jd.kepler.init;

import android.app.Application;

import com.kepler.jd.Listener.AsyncInitListener;

public class KeplerInitHelper {

    public static void asyncInit(Application application, String appKey, String appSecret, AsyncInitListener listener) {
        if (listener != null) {
            listener.onFailure();
        }
    }
}
