// Stand-in for JPush (cn.jpush.android.api.JPushInterface). The push service is not rebuilt: this
// device never registers with it, so the registration id is "" (not registered yet), and reports go
// nowhere.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static boolean debugMode;
    private static boolean initialized;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        // Only sets a flag, whereas JPush's init starts its push service and begins registration.
        initialized = true;
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void reportNotificationOpened(Context context, String msgId, byte romType) {
    }

    /** Not registered, so no alias is bound; JPush's result callback never comes. */
    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
