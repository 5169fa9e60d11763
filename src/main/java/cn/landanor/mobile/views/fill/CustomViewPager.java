/*
 * ViewPager that passes every touch to its normal paging logic, but reports a move as unconsumed
 * when it has traveled farther vertically than horizontally since the down event.
 */
package cn.landanor.mobile.views.fill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private float lastTouchX;
    private float lastTouchY;

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // super runs first, so the pager has already handled the event even when false is returned
        // below.
        boolean b = super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getY();
                lastTouchX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getY() - lastTouchY;
                float deltaX = ev.getX() - lastTouchX;
                // Deltas are measured from the down point, not from the last move: dy 30 and dx 10
                // return false, while equal deltas keep super's result.
                if (Math.abs(deltaY) - Math.abs(deltaX) > 0) {
                    return false;
                }
                break;
        }
        return b;
    }

}
