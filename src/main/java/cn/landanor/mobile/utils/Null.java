/*
 * Static null check for callers that want it as a named method.
 */
package cn.landanor.mobile.utils;

/**
 * 判空
 */
public class Null {

    public static boolean isNull(Object object) {
        return object == null;
    }
}
