/*
 * CoordinatorLayout behavior that moves its child up as a RecyclerView dependency moves. The first
 * callback records the gap between the list's y and the child's height. Each later call translates
 * the child by its height times the current gap divided by that first gap.
 */
package cn.landanor.mobile.views.fill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public class MyBarLayout extends CoordinatorLayout.Behavior<View> {

    private float initialOffset;

    public MyBarLayout() {
    }

    public MyBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // A first gap of zero is measured again on the next call; until then the ratio stays zero.
        if (initialOffset == 0) {
            initialOffset = dependency.getY() - child.getHeight();
        }
        float currentOffset = dependency.getY() - child.getHeight();
        if (currentOffset < 0) {
            currentOffset = 0;
        }
        // Example: first gap 200, current gap 100 and height 50 give a ratio of 0.5 and a
        // translation of −25; a gap clamped to zero leaves the child in place.
        float offsetRatio = initialOffset == 0 ? 0 : currentOffset / initialOffset;
        child.setTranslationY(-offsetRatio * child.getHeight());
        return true;
    }
}
