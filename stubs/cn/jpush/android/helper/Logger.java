// Stand-in for JPush's logger (cn.jpush.android.helper.Logger): writes to the device log.
package cn.jpush.android.helper;

import android.util.Log;

public class Logger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
