// Stand-in for Umeng's OAID callback (com.umeng.commonsdk.listener.OnGetOaidListener).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
