/*
 * Holds the app's network address constants as static fields; isRelease and SYSTEM_URL are not
 * final, so other code can change them at runtime, and the trusted WebView domain is written with
 * regex-escaped dots.
 */
package cn.landanor.mobile.remotedata;

public class BaseApiModule {

    //基础地址


    //是否是发布版本
    public static boolean isRelease = true;

    //ANS 地址
    public static final String ANS_BASE_URL = "https://backadmin.service.example/";

    //H5基础地址
    public static final String H5_BASE_URL = "http://apph5.shopapp.example/";

    //网络地址
    public static String SYSTEM_URL = "http://apipre.shopapp.example/";

    //邀请 分享h5
    public static final String invitation = "http://appmd.shopapp.example/inviteNew";

    //WebView信任的域名
    public static final String Authorization = "http://web\\.shopapp\\.example";
}
