/*
 * Static helpers that replace the window animation of an activity change by passing one enter and
 * one exit animation resource to overridePendingTransition. Android applies this only to the
 * transition started just before, so a caller invokes a helper right after startActivity or
 * finish.
 */
package app.ui.animation;

import android.app.Activity;

import cn.landanor.mobile.R;

public class ActivityTransitions {

    public static void slideInFromLeft(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_from_left,
                R.anim.slide_out_to_right);
    }

    public static void slideInFromTop(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_from_top,
                R.anim.slide_out_to_bottom);
    }

    /**
     * The same resource serves as both the enter and the exit animation, so the incoming and
     * outgoing screens animate identically.
     */
    public static void stayCenter(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_out_to_center,
                R.anim.slide_out_to_center);
    }

    public static void slideInFromRight(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_from_right,
                R.anim.slide_out_to_left);
    }

    public static void slideInFromBottom(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_from_bottom,
                R.anim.slide_out_to_top);
    }

    /**
     * As with stayCenter, one resource drives both sides of the transition.
     */
    public static void slideCenterToOut(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_center_to_out,
                R.anim.slide_center_to_out);
    }
}
