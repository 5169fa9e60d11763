// Stand-in for okhttputils' request call (see com.zhy.http.okhttp.OkHttpUtils): sends the request
// through okhttp3, lets the callback parse a successful response off the main thread, and reports
// the result or the failure on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final Request request;
    /**
     * This is always 0 because GetBuilder has no id setter; the real call carries the id given to
     * its builder.
     */
    private final int id = 0;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        Call call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                utils.deliver(() -> callback.onError(call, null, e, id));
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                try {
                    if (!response.isSuccessful()) {
                        final IOException e = new IOException("HTTP " + response.code() + " for " + request.url());
                        utils.deliver(() -> callback.onError(call, response, e, id));
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    utils.deliver(() -> callback.onResponse(result, id));
                } catch (final Exception e) {
                    utils.deliver(() -> callback.onError(call, response, e, id));
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }
}
