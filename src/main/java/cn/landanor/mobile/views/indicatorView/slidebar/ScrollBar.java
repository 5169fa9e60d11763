/*
 * Interface for a tab indicator bar, declaring per-tab-size bar size and offset, a placement
 * gravity, its view and page-scroll callbacks.
 */
package cn.landanor.mobile.views.indicatorView.slidebar;

import android.view.View;

public interface ScrollBar {
    int getBarSize(int tabSize);
    int getOffset(int tabSize);
    Gravity getGravity();
    View getView();

    void onPageScrolled(int position, float offset, int offsetPixels);

    //枚举
    enum Gravity {
        TOP,
        TOP_FLOAT,
        BOTTOM,
        BOTTOM_FLOAT,
        CENTENT,
        CENTENT_BACKGROUND
    }
}
