// Stand-in for the ad-conversion monitor (sdk.monitor.analytics.core.AnalyticsHelper, also named by the
// code as util.track.stats.core, track.stats.event.report and app.analytics). That ad service is not
// rebuilt: init keeps the settings, and the app start, login and balance reports are sent nowhere.
package sdk.monitor.analytics.core;

public class AnalyticsHelper {

    private static AnalyticsConfig config;

    public static void init(AnalyticsConfig analyticsConfig) {
        config = analyticsConfig;
    }

    /** Reports an app start. */
    public static void init() {
    }

    public static void trackLogin() {
    }

    public static void reportBalance(double amount) {
    }
}
