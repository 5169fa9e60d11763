// Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer). It does NOT cache:
// no local proxy runs, and getProxyUrl hands back the original URL, so the player streams straight
// from it.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    /**
     * The library's constructor starts a local proxy server on a background thread; this one
     * starts nothing and keeps no reference to the context.
     */
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
