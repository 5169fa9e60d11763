/*
 * A ViewPager whose swipe paging is off by default. While disableScroll is true, both touch hooks
 * return false, so a swipe is neither taken away from child views nor turned into a page change.
 * setDisableScroll(false) hands touches back to the normal ViewPager handling, and pages can still
 * be changed from code at any time.
 */
package cn.landanor.mobile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSlipViewPager extends ViewPager {

    public NoSlipViewPager(Context context) {
        super(context);
    }

    public NoSlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean disableScroll = true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (disableScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (disableScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setDisableScroll(boolean bDisable) {
        disableScroll = bDisable;
    }
}
