/*
 * Screen hooks that ObserverString calls for special response statuses and toast messages.
 */
package cn.landanor.mobile.remotedata;

public interface IView {
    void showStatus302();

    void showTbStatus(String msg);

    void showStatus206(String msg);

    void showStatus205(String msg);

    void showToast(String msg);

    void showNetSet();
}
