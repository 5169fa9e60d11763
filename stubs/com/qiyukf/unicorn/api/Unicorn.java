// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api.Unicorn). The customer-service chat is
// not rebuilt: no message ever arrives, so the registered unread-count listeners are kept and
// never called, init answers false and the chat never opens; the user info is only kept.
package com.qiyukf.unicorn.api;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Unicorn {

    private static final List<UnreadCountChangeListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (add) {
            if (!LISTENERS.contains(listener)) {
                LISTENERS.add(listener);
            }
        } else {
            LISTENERS.remove(listener);
        }
    }

    private static YSFUserInfo userInfo;

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader loader) {
        return false;
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static void logout() {
        userInfo = null;
    }

    /** The chat is not available here: nothing opens. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }
}
