// Stand-in for Alibaba Baichuan / Taobao trade and login (com.baichuan.nb_trade.core.AlibcTradeBaseBiz): log
// switch only.
package com.baichuan.nb_trade.core;

public class AlibcTradeBaseBiz {

    public static void turnOnDebug() {
    }
}
