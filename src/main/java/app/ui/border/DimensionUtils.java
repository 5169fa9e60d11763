/*
 * Scales dp by the screen density and rounds the result to an int.
 */
package app.ui.border;

import android.content.Context;

/**
 * Converts the dp widths and paddings of a BorderLine to whole pixels.
 */
public class DimensionUtils {

    public static int toPixels(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
