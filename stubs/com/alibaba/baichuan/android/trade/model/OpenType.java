// Stand-in for Alibaba Baichuan / Taobao trade and login (com.alibaba.baichuan.android.trade.model.OpenType).
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Native
}
