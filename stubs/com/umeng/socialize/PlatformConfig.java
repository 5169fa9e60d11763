// Stand-in for Umeng share's platform keys (com.umeng.socialize.PlatformConfig): only records them.
package com.umeng.socialize;

public class PlatformConfig {

    private static String weixinAppId;
    private static String weixinSecret;
    private static String wxFileProvider;

    public static void setWeixin(String appId, String secret) {
        weixinAppId = appId;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
