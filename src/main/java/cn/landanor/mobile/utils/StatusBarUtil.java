/*
 * Sets the status bar's color, lays content under the bar, and switches its icons between dark and
 * light. The color helpers clear translucency and turn on system-bar background drawing so that
 * setStatusBarColor takes effect. The icon helpers change only the light-status-bar bit and keep
 * every other visibility flag.
 */
package cn.landanor.mobile.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏：颜色、透明（内容铺到状态栏下）、深色/浅色图标。type 3 为 Android 6.0 及以上的系统方式，
 * 其余值（各厂商旧系统的方式）不做处理。
 */
public class StatusBarUtil {

    /**
     * 状态栏颜色（颜色资源）
     */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        // The color set below has no effect while the translucent flag is on.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The window draws the bar background only with this flag, so it must precede setting the
        // color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * 透明状态栏：内容从屏幕顶端开始，状态栏着色为 colorRes
     */
    public static void transparencyBar(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Existing flags are kept with OR; LAYOUT_FULLSCREEN lets content start at the top of the
        // screen, under the bar.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * 浅色状态栏：深色图标与文字
     */
    public static void StatusBarLightMode(Activity activity, int type) {
        if (type == 3) {
            View decor = activity.getWindow().getDecorView();
            // OR adds only the light-bar bit, so the icons turn dark.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 深色状态栏：白色图标与文字
     */
    public static void StatusBarLightModewhite(Activity activity, int type) {
        if (type == 3) {
            View decor = activity.getWindow().getDecorView();
            // AND NOT clears only the light-bar bit, so the icons turn light again.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
