// Stand-in for Alibaba Baichuan / Taobao trade and login (com.alibaba.alibcprotocol.callback.AlibcLoginCallback):
// the answer of a Taobao login or logout.
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {
    void onSuccess(String openId, String userNick);

    void onFailure(int code, String msg);
}
