// Stand-in for Alibaba Baichuan / Taobao trade and login (com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams):
// the rebate ids of a Taobao page; only kept.
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {

    private final String isvCode;
    private final String unionId;
    private final String pid;

    public AlibcTaokeParams(String isvCode, String unionId, String pid) {
        this.isvCode = isvCode;
        this.unionId = unionId;
        this.pid = pid;
    }
}
