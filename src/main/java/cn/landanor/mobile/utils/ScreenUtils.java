/*
 * Converts dp to pixels without rounding, unlike MiscellaneousUtils.dip2px, and returns the
 * display width in pixels.
 */
package cn.landanor.mobile.utils;

import android.content.Context;

/**
 * Screen size and unit conversion.
 */
public class ScreenUtils {

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
