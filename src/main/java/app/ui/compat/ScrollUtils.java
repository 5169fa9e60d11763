/*
 * Walks the view tree under a touch point to decide if a horizontal swipe may go to an outer
 * container. Each method returns false as soon as a visible view on the path can still scroll in
 * the tested direction, or a hit child is tagged "fixed". Otherwise it recurses into the child hit
 * by the point. Before the call it shifts parentPoint into that child's coordinates, and
 * afterwards restores it.
 */
package app.ui.compat;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.util.SmartUtil;

public class ScrollUtils {

    public static boolean canDescendantScrollRight(@NonNull View view, PointF parentPoint, boolean canScrollInWholePage) {
        // A visible view that can still scroll toward positive x stops the whole search with
        // false.
        if (view.canScrollHorizontally(1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }

        final ViewGroup parentView = (view instanceof ViewGroup)
                ? (ViewGroup) view : null;

        // Views that SmartUtil calls scrollable are not descended into; only their own checks
        // below decide.
        if (parentView != null && parentPoint != null && !SmartUtil.isScrollableView(view)) {
            int count = parentView.getChildCount();

            PointF point = new PointF();

            // Children are tried from index 0 upward and the first one containing the point
            // decides the result.
            for (int i = 0; i < count; i++) {
                View child = parentView.getChildAt(i);
                if (SmartUtil.isTransformedTouchPointInView(parentView, child, parentPoint.x, parentPoint.y, point)) {

                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }

                    // The PointF is shifted in place and shifted back after the call; e.g. an
                    // offset of (-40, 0) takes x from 100 to 60 for the child, then back to 100.
                    parentPoint.offset(point.x, point.y);
                    boolean result = canDescendantScrollRight(child, parentPoint, canScrollInWholePage);
                    parentPoint.offset(-point.x, -point.y);

                    return result;
                }
            }
        }

        // With no hit child, the result is true when canScrollInWholePage is set, else only when
        // the view can scroll toward negative x.
        return canScrollInWholePage || view.canScrollHorizontally(-1);
    }

    public static boolean canDescendantScrollLeft(@NonNull View view, PointF parentPoint) {
        if (view.canScrollHorizontally(-1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }

        final ViewGroup parentView = (view instanceof ViewGroup)
                ? (ViewGroup) view : null;

        if (parentView != null && parentPoint != null) {
            int count = parentView.getChildCount();

            PointF point = new PointF();

            // Unlike the right-hand check, children are tried from the last index down, and
            // scrollable views are descended into as well.
            for (int i = count; i > 0; i--) {
                View child = parentView.getChildAt(i - 1);
                if (SmartUtil.isTransformedTouchPointInView(parentView, child, parentPoint.x, parentPoint.y, point)) {
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }

                    parentPoint.offset(point.x, point.y);
                    boolean result = canDescendantScrollLeft(child, parentPoint);
                    parentPoint.offset(-point.x, -point.y);

                    return result;
                }
            }
        }

        // Nothing on the path blocked the swipe, so the answer is true.
        return true;
    }
}
