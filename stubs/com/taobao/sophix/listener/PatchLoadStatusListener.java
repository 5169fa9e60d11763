// Stand-in for Sophix hot patch (com.taobao.sophix.listener.PatchLoadStatusListener).
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
