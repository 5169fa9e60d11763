// Stand-in for OpenInstall install attribution (com.fm.openinstall.OpenInstall). The attribution
// service is not rebuilt: it never has data for this install or for a wake-up link, so the
// callbacks are never called (as when the service finds no attribution); init only records state.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;

public class OpenInstall {

    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static void getInstall(AppInstallAdapter adapter) {
    }

    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
    }
}
