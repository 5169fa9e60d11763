package cn.landanor.mobile.remotedata;

/**
 * Provides details of network connectivity.
 */
public interface NetworkMonitor {

    /**
     * 检测网络是否可用
     */
    boolean isConnected();
}
