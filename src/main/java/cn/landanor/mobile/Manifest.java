/*
 * Groups custom permission name strings, each prefixed with the app package, inside a nested
 * permission class. Code can then refer to them as constants such as
 * Manifest.permission.PUSH_PROVIDER instead of repeating the literal text.
 */
package cn.landanor.mobile;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "cn.landanor.mobile.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE = "cn.landanor.mobile.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "cn.landanor.mobile.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "cn.landanor.mobile.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "cn.landanor.mobile.permission.PUSH_WRITE_PROVIDER";
    }
}
