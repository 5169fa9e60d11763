/*
 * Keeps the tab views in one horizontal LinearLayout inside the scroll view. setAdapter rebuilds
 * every tab and makes each tap select its tab and report it. setCurrentItem records the selection,
 * refreshes all tabs through updateTabs and scrolls so the tab's centre meets the view's centre.
 * updateTabs sends 1 or 0 to the transition listener, and onPageScrolled sends the fractions in
 * between.
 */
package cn.landanor.mobile.views.indicatorView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A horizontally scrolling row of tabs; the selected tab is scrolled into the middle.
 */
public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {
    /**
     * The only direct child, since a HorizontalScrollView holds just one.
     */
    private final LinearLayout tabs;
    private IndicatorAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private OnTransitionListener onTransitionListener;
    private int currentItem;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        // A WRAP_CONTENT width lets the row grow wider than the view, so it can scroll.
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        this.adapter = adapter;
        tabs.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // No convertView is passed, so every tab is a new view.
            View tab = adapter.getView(i, null, tabs);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taken before setCurrentItem changes it, so the listener gets the tab
                    // selected before.
                    int pre = currentItem;
                    setCurrentItem(position, true);
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(v, position, pre);
                    }
                }
            });
            tabs.addView(tab);
        }
        // Keeps the old selection across adapters while it still exists and otherwise falls back
        // to the first tab.
        if (currentItem >= adapter.getCount()) {
            currentItem = 0;
        }
        updateTabs();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        this.onTransitionListener = listener;
        // Sends the current state to the new listener right away.
        updateTabs();
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        // Items out of range are ignored, and with no tabs every item is out of range.
        if (item < 0 || item >= tabs.getChildCount()) {
            return;
        }
        currentItem = item;
        updateTabs();
        final View tab = tabs.getChildAt(item);
        // Scroll x that centres the tab: a tab at left 300 and 100 wide in a 400-wide view gives
        // 300 + 50 - 200 = 150. The scroll view clamps values past either end.
        int x = tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2;
        if (anim) {
            smoothScrollTo(x, 0);
        } else {
            scrollTo(x, 0);
        }
    }

    @Override
    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public View getItemView(int item) {
        return tabs.getChildAt(item);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Skips the resting state with offset 0, and the last page, which has no tab to its right.
        if (onTransitionListener == null || positionOffset == 0 || position + 1 >= tabs.getChildCount()) {
            return;
        }
        // The left tab loses what the right one gains: an offset of 0.25 gives 0.75 to position
        // and 0.25 to position + 1.
        onTransitionListener.onTransition(tabs.getChildAt(position), position, 1 - positionOffset);
        onTransitionListener.onTransition(tabs.getChildAt(position + 1), position + 1, positionOffset);
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            tab.setSelected(i == currentItem);
            if (onTransitionListener != null) {
                onTransitionListener.onTransition(tab, i, i == currentItem ? 1 : 0);
            }
        }
    }
}
