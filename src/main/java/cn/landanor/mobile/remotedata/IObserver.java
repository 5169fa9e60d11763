/*
 * Callbacks through which ObserverString delivers data, empty results, completion, the toast
 * choice and network-error messages.
 */
package cn.landanor.mobile.remotedata;

import cn.landanor.mobile.model.BaseModel;

public interface IObserver {
    void onNextData(String data);

    void onNextDataEmpty(BaseModel data);

    boolean isShowToast();

    void onFinish();
    void onErrorNet(Throwable e,String netMsg);
}
