// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served with this API.
package com.scwang.smartrefresh.layout.util;

import android.graphics.PointF;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

public class SmartUtil {

    /** A view that scrolls its own content (lists, scroll views, web views, nested scrolling children). */
    public static boolean isScrollableView(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof WebView || view instanceof NestedScrollingChild;
    }

    /**
     * Whether the point (x, y) in group's coordinates falls on the visible child. If so, outLocalPoint
     * receives the offset that moves the point into the child's coordinates.
     */
    public static boolean isTransformedTouchPointInView(View group, View child, float x, float y, PointF outLocalPoint) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float localX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
        float localY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
        boolean in = localX >= 0 && localY >= 0 && localX < child.getWidth() && localY < child.getHeight();
        if (in && outLocalPoint != null) {
            outLocalPoint.set(localX - x, localY - y);
        }
        return in;
    }
}
