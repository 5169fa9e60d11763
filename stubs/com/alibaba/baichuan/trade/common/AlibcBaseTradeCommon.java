// Stand-in for Alibaba Baichuan / Taobao trade and login (com.alibaba.baichuan.trade.common.AlibcBaseTradeCommon):
// log switches only.
package com.alibaba.baichuan.trade.common;

public class AlibcBaseTradeCommon {

    public static void turnOnDebug() {
    }

    public static void openErrorLog() {
    }
}
