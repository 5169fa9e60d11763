/*
 * RxJava observer for requests that return a raw JSON string that may be AES-encrypted. onNext
 * tries to decrypt the body with the key given to the constructor and falls back to the raw text
 * when that yields nothing. It then parses a BaseModel and dispatches on its status: data to
 * onNextData, 201 to onNextDataEmpty, several statuses to IView hooks, and the rest to onOtherCode
 * plus an optional toast. The view is held weakly, and onNext and onComplete do nothing once it is
 * gone. onError reports to MobclickAgent, maps the throwable to a message for onErrorNet, then
 * calls onFinish.
 */
package cn.landanor.mobile.remotedata;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.encrypt.AESUtils;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public abstract class ObserverString implements Observer<String>, IObserver {
    /**
     * A WeakReference does not keep the view from being garbage collected, so each callback reads
     * it again and stops if it is gone.
     */
    private WeakReference<IView> iViewWeakReference;
    private String className = "ObserverString";
    private String aes;

    public ObserverString(@NonNull WeakReference<IView> iViewWeakReference) {
        this.iViewWeakReference = iViewWeakReference;
        if (iViewWeakReference != null && iViewWeakReference.get() != null) {
            // className appears only in error reports; it stays "ObserverString" when no view is
            // present at construction.
            className = iViewWeakReference.get().getClass().getName();
        }
    }

    //aes 为解密响应所用的密钥
    public ObserverString(@NonNull WeakReference<IView> iViewWeakReference, String aes) {
        // The key used to decrypt responses; with the one-argument constructor it stays null.
        this.aes = aes;
        this.iViewWeakReference = iViewWeakReference;
        if (iViewWeakReference != null && iViewWeakReference.get() != null) {
            className = iViewWeakReference.get().getClass().getName();
        }
    }

    private void reportError(Throwable t) {
        MobclickAgent.reportError(BaseApplication.getInstance(), "[" + className + "] \n" + t.toString());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onErrorNet(Throwable t,String netMsg) {
    }

    @Override
    public void onComplete() {
        WeakReference<IView> iViewWeakReference = this.iViewWeakReference;
        if (iViewWeakReference != null && iViewWeakReference.get() != null) {
            // onFinish runs on completion only while the view is alive, whereas onError calls it
            // whether or not the view is alive.
            onFinish();
        }
    }

    @Override
    public void onError(Throwable t) {
        reportError(t);
        if (t instanceof NetworkErrorException || t instanceof UnknownHostException || t instanceof ConnectException || t instanceof NoNetworkException) {
            onErrorNet(t,"oops!网络出错啦！");
        } else if (t instanceof InterruptedIOException || t instanceof TimeoutException) {
            onErrorNet(t,"sorry!当前请求超时！");
        } else {
            // The code is read again for each comparison; for example 404 gives the busy message,
            // 503 the server-error message, and any other code the generic network message.
            if (MiscellaneousUtils.getCode(t) >= 400 && MiscellaneousUtils.getCode(t) < 500) {
                onErrorNet(t,"服务繁忙!");
            } else if (MiscellaneousUtils.getCode(t) >= 500 && MiscellaneousUtils.getCode(t) < 600) {
                onErrorNet(t,"服务出错啦!");
            } else {
                onErrorNet(t,"oops!网络出错啦！");
            }
        }
        onFinish();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onNext(String s) {
        WeakReference<IView> iViewWeakReference = this.iViewWeakReference;
        if (null == iViewWeakReference) {
            return;
        }
        IView iView = iViewWeakReference.get();
        if (null == iView) {
            return;
        }
        try {
            // When decryption yields an empty or null result, the raw body is parsed as plain JSON
            // instead.
            String decrypt = AESUtils.decrypt(s, aes);
            BaseModel baseModel;
            if (TextUtils.isEmpty(decrypt)) {
                baseModel = JSON.parseObject(s, BaseModel.class);
            } else {
                baseModel = JSON.parseObject(decrypt, BaseModel.class);
            }
            int status = baseModel.status;
            // Status 200 with empty data is not treated as success: it falls through to the final
            // else, so it reaches onOtherCode and the toast.
            if (status == 200 && !TextUtils.isEmpty(baseModel.data)) {
                onNextData(baseModel.data);
            } else if (TextUtils.isEmpty(baseModel.data) && status == 201) {
                onNextDataEmpty(baseModel);
            } else if (status == 201) {
                onNextDataEmpty(baseModel);
            } else if (status == 302) {
                iView.showStatus302();

            } else if (status == 205) {
                iView.showStatus205(baseModel.msg);
            } else if (status == 488) {
                iView.showTbStatus(baseModel.msg);
            } else if (status == 206) {
                iView.showStatus206(baseModel.msg);
            } else if (status == 429) {
                //限流 这里不做处理
            } else if (status == 281) {
                // Status 281 goes to onOtherCode without the toast that other unhandled statuses
                // get.
                onOtherCode(baseModel);
            } else {
                //其他错误
                onOtherCode(baseModel);
                // The toast needs both isShowToast and a non-empty message.
                if (isShowToast() && !TextUtils.isEmpty(baseModel.msg)) {
                    iView.showToast(baseModel.msg);
                }
            }
        } catch (Exception e) {
            // Decryption, parsing and subclass callback exceptions end here and never reach
            // onError, so onFinish is not called for them.
            e.printStackTrace();
            reportError(e);
        }
    }

    @Override
    public void onNextDataEmpty(BaseModel data) {

    }

    @Override
    public boolean isShowToast() {
        // Subclasses return false to suppress the fallback toast for unhandled statuses.
        return true;
    }

    /**
     * 若是業務邏輯存在其他判断，子類實現
     *
     * @param data
     */
    public void onOtherCode(BaseModel data) {

    }
}
