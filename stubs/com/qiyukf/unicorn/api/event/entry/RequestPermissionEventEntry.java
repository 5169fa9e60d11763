// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry):
// the Android permissions the chat asks for. The chat is not rebuilt, so no entry is ever made.
package com.qiyukf.unicorn.api.event.entry;

import java.util.List;

public class RequestPermissionEventEntry {

    private List<String> permissionList;

    public List<String> getPermissionList() {
        return permissionList;
    }
}
