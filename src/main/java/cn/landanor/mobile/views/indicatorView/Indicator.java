/*
 * Lets a pager drive a row of tabs: an adapter supplies the tab views, setCurrentItem moves the
 * selection, onPageScrolled brings the pager's scroll progress in, and the two listeners report
 * taps and per-tab selection amounts out.
 */
package cn.landanor.mobile.views.indicatorView;

import android.view.View;
import android.view.ViewGroup;

/**
 * A row of tabs that follows a pager: one tab is selected, and while the pager scrolls each tab is
 * told how far it is selected through the OnTransitionListener.
 */
public interface Indicator {

    void setAdapter(IndicatorAdapter adapter);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setOnTransitionListener(OnTransitionListener listener);

    void setCurrentItem(int item, boolean anim);

    int getCurrentItem();

    View getItemView(int item);

    /**
     * Takes the pager's position, offset fraction and pixel offset as its scroll callback delivers
     * them.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** Makes the tab views. */
    abstract class IndicatorAdapter {
        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);
    }

    interface OnItemSelectedListener {
        /**
         * select is the newly chosen tab and preSelect is the tab selected before it.
         */
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    interface OnTransitionListener {
        /** selectPercent is 1 for the selected tab, 0 for the others, and in between while scrolling. */
        void onTransition(View view, int position, float selectPercent);
    }
}
