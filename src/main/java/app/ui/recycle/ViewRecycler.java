/*
 * Pools views that have left the screen so they can be reused, keyed by position within a pool per
 * view type. setViewTypeCount must run before any other method because it creates the pools.
 * moveActiveToScrap moves the active slots into the pools and then trims each pool to the number
 * of active slots. addScrapView and obtainScrapView add and take single views. A single type uses
 * one pool and ignores the type argument.
 */
package app.ui.recycle;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;

/**
 *
 * ViewRecycler使用了两个View对象池存放"正在使用的View"和"没用的/可回收的(即scrap)View"。
 *
 */
public class ViewRecycler {
    /**
     * Parallel arrays: slot i holds a view and, in activePositions, the value moveActiveToScrap
     * uses as that view's type.
     */
    private View[] activeViews = new View[0];
    private int[] activePositions = new int[0];
    private SparseArray<View>[] scrapViewsByType;
    /**
     * Alias of scrapViewsByType[0], used directly when there is only one view type.
     */
    private SparseArray<View> scrapViews;
    private int viewTypeCount;

    public ViewRecycler() {
    }

    private void trimExcess() {
        // Each pool may hold at most as many views as there are active slots.
        int maxScrap = activeViews.length;
        int typeCount = viewTypeCount;
        SparseArray<View>[] scrapViewsByType = this.scrapViewsByType;
        for (int i = 0; i < typeCount; i++) {
            SparseArray<View> scrap = scrapViewsByType[i];
            int size = scrap.size();
            int extras = size - maxScrap;
            int lastIndex = size - 1;
            for (int j = 0; j < extras; j++) {
                // SparseArray keeps keys sorted ascending, so the excess entries with the highest
                // keys are dropped. Example: five entries with a limit of three removes the two
                // largest keys.
                scrap.remove(scrap.keyAt(lastIndex));
                lastIndex--;
            }
        }
    }

    /**
     * Prefers the view stored under exactly this position. Otherwise it takes the one with the
     * largest key. Example: with keys 2, 5 and 9, position 5 returns the view at 5 and position 4
     * returns the view at 9. An empty pool returns null.
     */
    public static View pollScrapView(SparseArray<View> scrapViews, int position) {
        int size = scrapViews.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                int index = scrapViews.keyAt(i);
                View v = scrapViews.get(index);
                if (index == position) {
                    scrapViews.remove(index);
                    return v;
                }
            }
            // No exact match: take the last entry, which holds the largest key.
            size--;
            View v = scrapViews.valueAt(size);
            scrapViews.remove(scrapViews.keyAt(size));
            return v;
        }
        return null;
    }

    @SuppressLint("NewApi")
    public void addScrapView(View scrapView, int position, int type) {
        if (viewTypeCount == 1) {
            scrapViews.put(position, scrapView);
        } else {
            scrapViewsByType[type].put(position, scrapView);
        }

        if (Build.VERSION.SDK_INT >= 14) {
            // Clears any accessibility delegate so a recycled view starts without one.
            scrapView.setAccessibilityDelegate(null);
        }
    }

    public View obtainScrapView(int position, int type) {
        if (viewTypeCount == 1) {
            return pollScrapView(scrapViews, position);
        }
        // A type outside the pool range yields null instead of an index error.
        if (type >= 0 && type < scrapViewsByType.length) {
            return pollScrapView(scrapViewsByType[type], position);
        }
        return null;
    }

    @SuppressLint("NewApi")
    public void moveActiveToScrap() {
        View[] activeViews = this.activeViews;
        int[] activePositions = this.activePositions;
        boolean multipleScraps = viewTypeCount > 1;

        SparseArray<View> scrapViews = this.scrapViews;
        // The slot index i becomes the scrap key, and each slot is cleared so a view is never both
        // active and scrapped.
        for (int i = activeViews.length - 1; i >= 0; i--) {
            View victim = activeViews[i];

            if (victim != null) {
                int whichScrap = activePositions[i];

                activeViews[i] = null;
                activePositions[i] = -1;

                // Views whose stored type is negative are dropped rather than pooled.
                if (isViewTypeValid(whichScrap)) {
                    if (multipleScraps) {
                        // With a single type, pool 0 is used whatever the stored type is.
                        scrapViews = scrapViewsByType[whichScrap];
                    }
                    scrapViews.put(i, victim);
                    if (Build.VERSION.SDK_INT >= 14) {
                        victim.setAccessibilityDelegate(null);
                    }
                }
            }
        }
        // Trimming uses activeViews.length as the limit for every pool.
        trimExcess();
    }

    public void setViewTypeCount(int viewTypeCount) {
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        @SuppressWarnings("unchecked")
        SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViews[i] = new SparseArray<View>();
        }
        this.viewTypeCount = viewTypeCount;
        this.scrapViews = scrapViews[0];
        this.scrapViewsByType = scrapViews;
    }

    public boolean isViewTypeValid(int viewType) {
        // Only rejects negative values; the caller's index into scrapViewsByType is not bounded
        // here.
        return viewType >= 0;
    }
}
