/*
 * Callback a permission request uses to report that permission was granted or refused.
 */
package cn.landanor.mobile.utils;

/**
 * 权限申请结果（PermissionRequestActivity）
 */
public interface PermissionListener {
    void onSuccess();

    void onFail();
}
