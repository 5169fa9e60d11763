// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api.event.UnicornEventBase): an event the
// chat would hand to the app.
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public interface UnicornEventBase<T> {
    void onEvent(T eventEntry, Context context, EventCallback<T> callback);

    boolean onDenyEvent(Context context, T eventEntry);
}
