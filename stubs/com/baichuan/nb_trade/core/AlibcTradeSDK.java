// Stand-in for Alibaba Baichuan / Taobao trade and login (com.baichuan.nb_trade.core.AlibcTradeSDK). The Taobao
// trade service is not rebuilt: initialisation answers onFailure, the "not available" result.
package com.baichuan.nb_trade.core;

import android.app.Application;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;

import java.util.Map;

public class AlibcTradeSDK {

    public static final int NOT_AVAILABLE = -1;

    public static void asyncInit(Application application, Map<String, Object> params, AlibcTradeInitCallback callback) {
        if (callback != null) {
            callback.onFailure(NOT_AVAILABLE, "Taobao trade is not available");
        }
    }
}
