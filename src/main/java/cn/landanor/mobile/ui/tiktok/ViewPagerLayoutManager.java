/*
 * Makes a RecyclerView page like a pager: a PagerSnapHelper snaps to one item at a time, and child
 * attach and detach plus scroll-idle events become OnViewPagerListener calls. scrollVerticallyBy
 * and scrollHorizontallyBy store the last scroll step in lastDy, and the detach callback reads its
 * sign to report whether a page left going forward or back. The snap helper and the child listener
 * are hooked up only once the manager is attached to a RecyclerView.
 */
package cn.landanor.mobile.ui.tiktok;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that snaps one full-screen item at a time and reports page changes to its
 * OnViewPagerListener.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private PagerSnapHelper snapHelper;
    private OnViewPagerListener listener;
    /**
     * Last scroll delta on either axis; zero or positive means moving toward later positions.
     */
    private int lastDy;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // Fires whenever an attach leaves exactly one child, which is the case for the
                    // first page laid out.
                    if (listener != null && getChildCount() == 1) {
                        listener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (listener != null) {
                        // lastDy >= 0 reports the release as moving to the next page, so a manager
                        // that has never scrolled (lastDy 0) counts as forward.
                        listener.onPageRelease(lastDy >= 0, getPosition(view));
                    }
                }
            };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        snapHelper = new PagerSnapHelper();
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            View snapView = snapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                // isBottom is true only for the last adapter item; with 10 items that is position
                // 9.
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastDy = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The horizontal delta goes into the same field, so the release direction works in either
        // orientation.
        lastDy = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
