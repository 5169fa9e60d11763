// Stand-in for Alibaba Baichuan / Taobao trade and login (com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType).
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpH5
}
