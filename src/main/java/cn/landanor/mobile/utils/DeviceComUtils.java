/*
 * Reads the device IMEI through TelephonyManager and opens this app's details page in the system
 * settings.
 */
package cn.landanor.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 设备信息（渠道转化上报用的 IMEI）与权限设置页
 */
public class DeviceComUtils {

    /**
     * 手机 IMEI；无权限或系统不再提供时为 ""
     */
    public static String getPhoneIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 打开本应用的权限设置页
     */
    public static void goPermissionSet(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI with this app's package name selects this app's own settings page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
