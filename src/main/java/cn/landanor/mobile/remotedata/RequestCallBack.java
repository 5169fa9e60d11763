/*
 * Retrofit callback base that sends responses with a non-null body to onSuccess and the rest to
 * onFailed, which shows a connection toast only for HTTP codes above 500. Transport failures show
 * the same toast when they are IOExceptions, and every failure is printed.
 */
package cn.landanor.mobile.remotedata;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.utils.ToastCompat;

import com.huawei.secure.android.common.util.LogsUtil;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RequestCallBack<T> implements Callback<T> {

    public abstract void onSuccess(Call<T> call, Response<T> response);

    public void onFailed(Call<T> call, Response<T> response) {
        // The test is strictly greater than 500, so a bodiless 500 or any 4xx response shows
        // nothing.
        if (response.code() > 500) {
            new ToastCompat().showToast(BaseApplication.getInstance().getApplicationContext(), "网络连接错误，请查看网络是否已连接!", 0);
        }

    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        LogsUtil.e("urlAnsName", response.message());
        if (response.body() != null) {
            onSuccess(call, response);
        } else {
            onFailed(call, response);
        }

    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (t instanceof IOException) {
            new ToastCompat().showToast(BaseApplication.getInstance().getApplicationContext(), "网络连接错误，请查看网络是否已连接!", 0);
        }
        t.printStackTrace();
    }
}
