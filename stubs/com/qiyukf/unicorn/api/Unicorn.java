// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api.Unicorn). The customer-service chat is
// not rebuilt: no message ever arrives, so the registered unread-count listeners are kept and
// never called.
package com.qiyukf.unicorn.api;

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
}
