/*
 * Hands out one tag view per item of a list and treats a null list as empty in getCount.
 * notifyDataChanged runs the callback a TagFlowLayout installs through setOnDataChanged.
 */
package cn.landanor.mobile.views.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout, one per item of the list.
 */
public abstract class TagAdapter<T> {
    /**
     * Kept as given rather than copied, so later changes to the caller's list show up at the next
     * notifyDataChanged.
     */
    private final List<T> datas;
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Builds the tags again from the list. */
    public void notifyDataChanged() {
        // Does nothing until the adapter has been given to a layout.
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    /**
     * Holds one callback, so only the layout that called setAdapter last receives the notices.
     */
    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}
