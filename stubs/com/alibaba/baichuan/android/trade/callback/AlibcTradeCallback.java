// Stand-in for Alibaba Baichuan / Taobao trade and login (com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback):
// the answer of opening a Taobao page.
package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public interface AlibcTradeCallback {
    void onTradeSuccess(AlibcTradeResult tradeResult);

    void onFailure(int code, String msg);
}
