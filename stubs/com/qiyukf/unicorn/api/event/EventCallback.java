// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api.event.EventCallback).
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T eventEntry);
}
