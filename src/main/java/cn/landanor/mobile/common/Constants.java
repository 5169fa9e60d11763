/*
 * Static fields hold state shared by the whole process: a value set by one screen is seen by every
 * other, and all fields return to their initial values when the process restarts.
 */
package cn.landanor.mobile.common;

import cn.jpush.android.api.CustomMessage;

/**
 * App-wide values: the switches the version check hands down (see StartActivity), flags the
 * screens share, and the WeChat app id.
 */
public class Constants {

    //微信 AppId
    public static final String wxAppId = "YOUR_WX_APP_ID";

    //版本接口下发的开关
    public static String STATUS;
    public static String COURSESTATUS;
    /**
     * Starts as an empty string, while STATUS and the other switch fields start null, so checks on
     * those must allow null.
     */
    public static String mustLogin = "";
    public static String privacyPolicy;
    public static String onekeySignIn;
    public static String phoneLogin;
    public static String invitationUrl;
    public static String activityH5Url;

    //阿里百川是否初始化成功
    public static boolean TaobaoInitialization = false;

    //"刷新" 或 "权限"
    public static String JURISDICTION = "";

    //首页倒计时
    public static boolean Countdown = false;
    public static boolean CountdownDisplay = false;

    public static boolean IFREFRESH = false;

    //任务提示内容
    public static String CONTENT;

    public static int jump = 0;

    //最近一条自定义推送消息
    public static CustomMessage customMessage;
}
