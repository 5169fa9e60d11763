// Stand-in for the Kuaishou ad-conversion monitor (com.kwai.monitor.log.TurboAgent). That ad service
// is not rebuilt: init keeps the settings, and the app start, login and balance reports are sent
// nowhere.
package com.kwai.monitor.log;

public class TurboAgent {

    private static TurboConfig config;

    public static void init(TurboConfig turboConfig) {
        config = turboConfig;
    }

    /** Reports an app start. */
    public static void init() {
    }

    public static void trackLogin() {
    }

    public static void reportBalance(double amount) {
    }
}
