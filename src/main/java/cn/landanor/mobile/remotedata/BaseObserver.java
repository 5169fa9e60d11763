/*
 * Base RxJava observer for requests that return a ResultEntity wrapper. onSubscribe keeps the
 * Disposable and calls onRequestStart. onNext sends status 200 to onHandleSuccess with the
 * unwrapped data, and any other status to Error with the status and message. onError sorts the
 * throwable into network or non-network before calling onFailure. Both end paths call onRequestEnd
 * first, which disposes the stored subscription.
 */
package cn.landanor.mobile.remotedata;

import android.accounts.NetworkErrorException;

import cn.landanor.mobile.model.ResultEntity;
import cn.landanor.mobile.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/**
 * 因为Model层的与业务逻辑均由Presenter层传递进来
 * 所以针对Model层的错误处理与结果处理统一在此处完成降低耦合度
 * 同时避免繁琐的相同代码和方便统一修改
 */
public abstract class BaseObserver<T> implements Observer<ResultEntity<T>> {

    //异常信息
    public String errMsg = "";

    //请求开始时回调，子类可覆盖
    public void onRequestStart() {
    }

    @Override
    public void onComplete() {
        onRequestEnd();
    }

    @Override
    public void onError(Throwable e) {
        onRequestEnd();
        try {
            // Connection, timeout, network-error, unknown-host and NoNetworkException count as
            // network errors; every other throwable is passed with false.
            if (e instanceof ConnectException || e instanceof TimeoutException
                    || e instanceof NetworkErrorException
                    || e instanceof UnknownHostException
                    || e instanceof NoNetworkException) {
                onFailure(e, true);
            } else {
                onFailure(e, false);
            }
        } catch (Exception e1) {
            // An exception thrown by a subclass's onFailure is printed and goes no further.
            e1.printStackTrace();
        }
    }

    public void onRequestEnd() {
        // The null check covers an end callback that arrives before onSubscribe has stored the
        // Disposable, and isDisposed avoids a second dispose.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 业务逻辑错误统一处理
     *
     * @param errorCode
     * @param Msg
     */
    public abstract void Error(int errorCode, String Msg);

    /**
     * 获取解析得到的数据
     *
     * @param data
     */
    public abstract void onHandleSuccess(T data) throws Exception;

    /**
     * 错误信息
     *
     * @param e
     * @param isNetWorkError 是否是网络错误
     */
    public abstract void onFailure(Throwable e, boolean isNetWorkError) throws Exception;

    public Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        onRequestStart();
    }

    @Override
    public void onNext(ResultEntity<T> t) {
        try {
            if (t.getStatus() == 200) {
                //提供给下游的数据
                LogUtil.d(t.toString());

                onHandleSuccess(t.getData());
            } else {
                //业务逻辑错误
                Error(t.getStatus(), t.getMsg());
            }
        } catch (Exception e) {
            // Exceptions from onHandleSuccess or Error are printed and swallowed, so they never
            // reach onError or onFailure.
            e.printStackTrace();
        }
    }
}
