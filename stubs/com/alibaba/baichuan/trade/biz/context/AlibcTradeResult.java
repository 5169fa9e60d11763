// Stand-in for Alibaba Baichuan / Taobao trade and login (com.alibaba.baichuan.trade.biz.context.AlibcTradeResult).
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
