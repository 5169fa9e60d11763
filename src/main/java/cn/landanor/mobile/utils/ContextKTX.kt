/*
 * Adds Context extensions that fetch system services by casting, tell whether code runs in the
 * app's main process, build an intent for this app's settings page chosen by API level, and start
 * activities from any kind of context. `isMainProcess` compares the package name with the name
 * returned by `getProcessName`, which tries the platform call on P and later, then
 * `/proc/<pid>/cmdline`, then the running-process list.
 */
package cn.landanor.mobile.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import java.io.BufferedReader
import java.io.FileReader

/**
 * Inline getter, so every read calls getSystemService afresh; nothing is cached.
 */
inline val Context.activityManager: ActivityManager
    get() = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

inline val Context.clipboardManager: ClipboardManager
    get() = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

inline val Context.connectivityManager: ConnectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

inline val Context.inputMethodManager: InputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/**
 * The default process is named after the package, so a process declared under another name, or a
 * null lookup, gives false.
 */
val Context.isMainProcess: Boolean
    get() = applicationInfo.packageName == getProcessName(this, Process.myPid())

inline val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

/**
 * Get default-setting intent of application
 */
inline val Context.settingIntent
    get() = Intent().apply {
        // API 26+ opens the app details page; 21–25 opens notification settings with package and
        // uid extras; 19 opens details with the default category; 16–18 and 20 reach the
        // JELLY_BEAN branch; below 16 only the flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("app_package", packageName)
            putExtra("app_uid", applicationInfo.uid)
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("package:$packageName")
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
        } else {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

/**
 * Get the process name of specific pid
 */
private fun getProcessName(context: Context, pid: Int): String? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
    kotlin.runCatching {
        // The return inside `use` leaves `getProcessName` directly; any read error, including a
        // null line, is swallowed by runCatching and falls through to the ActivityManager lookup.
        BufferedReader(FileReader("/proc/$pid/cmdline")).use {
            val processName: String = it.readLine()
            // cmdline is NUL-padded, and trimming every char <= ' ' strips those NULs as well as
            // whitespace.
            return if (!TextUtils.isEmpty(processName)) processName.trim { ch -> ch <= ' ' } else processName
        }
    }
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val runningAppProcesses = activityManager.runningAppProcesses
    // Gives null when no running process has this pid.
    return runningAppProcesses.firstOrNull { it.pid == pid }?.processName
}

inline val Context.telephonyManager: TelephonyManager?
    get() = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

/**
 * FEATURE_CAMERA_ANY exists only from API 17; older devices are assumed to have a camera.
 */
fun Context.hasCamera(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    else true

/**
 * Compatible method of startActivity
 */
fun Context.startActivityCompatO(intent: Intent) {
    // if Context is not activity, add FLAG_ACTIVITY_NEW_TASK
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * Opens this app's system details page, and via startActivityCompatO works from non-activity
 * contexts too.
 */
fun Context.startApplicationDetailSettings() {
    startActivityCompatO(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
            Uri.fromParts(
                "package", packageName, null
            )
        )
    )
}
