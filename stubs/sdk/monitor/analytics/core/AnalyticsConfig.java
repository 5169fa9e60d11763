// Stand-in for the ad-conversion monitor's settings (sdk.monitor.analytics.core.AnalyticsConfig): only
// kept.
package sdk.monitor.analytics.core;

import android.content.Context;

public class AnalyticsConfig {

    final Context context;
    final String appId;
    final String appName;
    final String channel;
    final boolean debug;

    private AnalyticsConfig(Builder b) {
        context = b.context;
        appId = b.appId;
        appName = b.appName;
        channel = b.channel;
        debug = b.debug;
    }

    public static class Builder {
        private final Context context;
        private String appId;
        private String appName;
        private String channel;
        private boolean debug;

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder newBuilder(Context context) {
            return new Builder(context);
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public AnalyticsConfig build() {
            return new AnalyticsConfig(this);
        }
    }
}
