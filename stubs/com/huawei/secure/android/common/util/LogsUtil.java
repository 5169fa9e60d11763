// Stand-in for Huawei's secure log utility (com.huawei.secure.android.common.util.LogsUtil): writes
// to the device log.
package com.huawei.secure.android.common.util;

import android.util.Log;

public class LogsUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
