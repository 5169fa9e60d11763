// Stand-in for Alibaba Baichuan / Taobao trade and login (com.baichuan.nb_trade.callback.AlibcTradeInitCallback).
package com.baichuan.nb_trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
