// Stand-in for the Meiqia customer-service SDK's utilities (com.meiqia.meiqiasdk.util.MQUtils):
// only the screen width, from the display metrics.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

public class MQUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
