/*
 * Forwards messages to the imported Logger under the tag LogUtil; appending an empty string turns
 * null into "null", and json logs at debug level.
 */
package cn.landanor.mobile.utils;

import cn.jpush.android.helper.Logger;

/**
 * 自定义log类，集成极光推送的log类
 */
public class LogUtil {

    public static void e(String msg){
        Logger.e("LogUtil", msg + "");
    }
    public static void d(String msg){
        Logger.d("LogUtil", msg + "");
    }
    public static void json(String msg){
        Logger.d("LogUtil", msg + "");
    }
}
