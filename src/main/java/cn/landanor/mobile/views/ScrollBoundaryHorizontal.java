/*
 * Decides whether a horizontal drag at a touch point may start a refresh (nothing left to scroll
 * toward the left) or a load-more (nothing left to scroll toward the right). Starting from the
 * target view, each check descends into the child under the touch point. It shifts the point into
 * that child's coordinates, recurses, and returns false as soon as a child tagged "fixed" is hit.
 */
package cn.landanor.mobile.views;

import android.graphics.PointF;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.util.SmartUtil;

public class ScrollBoundaryHorizontal {
    public static boolean canRefresh(@NonNull View targetView, PointF inLayoutPoint) {
        if (targetView.canScrollHorizontally(-1) && targetView.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (targetView instanceof ViewGroup && inLayoutPoint != null) {
            ViewGroup group = (ViewGroup)targetView;
            PointF outLayoutPoint = new PointF();
            // Children are scanned from the last index down, so the child drawn on top under the
            // point wins.
            for (int i = group.getChildCount(); i > 0; i--) {
                View child = group.getChildAt(i - 1);
                if (SmartUtil.isTransformedTouchPointInView(group, child, inLayoutPoint.x, inLayoutPoint.y, outLayoutPoint)) {
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    // The point is moved into the child's coordinates for the recursive call and
                    // moved back afterwards, so the caller's PointF is left unchanged.
                    inLayoutPoint.offset(outLayoutPoint.x, outLayoutPoint.y);
                    boolean ret = ScrollBoundaryHorizontal.canRefresh(child, inLayoutPoint);
                    inLayoutPoint.offset(-outLayoutPoint.x, -outLayoutPoint.y);
                    return ret;
                }
            }
        }
        // This is reached when the view is not a ViewGroup, the point is null, or no child lies
        // under the point.
        return true;
    }

    /**
     * @param targetView        目标View
     * @param touchPointInLayout 坐标点In layout
     * @param checkHeader       为 false 时还要求目标View能向左滚动
     * @return 是否应该出发开启Loadmore功能
     */
    public static boolean canLoadMore(@NonNull View targetView, PointF touchPointInLayout, boolean checkHeader) {
        if (targetView.canScrollHorizontally(1) && targetView.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Unlike canRefresh, this does not descend into views that SmartUtil reports as
        // scrollable, and it scans children from the first index.
        if (targetView instanceof ViewGroup && touchPointInLayout != null && !SmartUtil.isScrollableView(targetView)) {
            ViewGroup group = (ViewGroup)targetView;
            PointF outLayoutPoint = new PointF();
            for (int i = 0, len = group.getChildCount(); i < len; i++) {
                View child = group.getChildAt(i);
                if (SmartUtil.isTransformedTouchPointInView(group, child, touchPointInLayout.x, touchPointInLayout.y, outLayoutPoint)) {
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    touchPointInLayout.offset(outLayoutPoint.x, outLayoutPoint.y);
                    boolean ret = ScrollBoundaryHorizontal.canLoadMore(child, touchPointInLayout, checkHeader);
                    touchPointInLayout.offset(-outLayoutPoint.x, -outLayoutPoint.y);
                    return ret;
                }
            }
        }
        // Example: with checkHeader false, a view whose content fits and that cannot scroll in
        // either direction returns false here.
        return checkHeader || targetView.canScrollHorizontally(-1);
    }
}
