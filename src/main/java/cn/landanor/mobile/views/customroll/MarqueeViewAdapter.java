/*
 * Abstract adapter for a marquee view: it holds a list, subclasses create and bind item views by
 * position, and replacing the list calls the one registered change listener, if there is one.
 */
package cn.landanor.mobile.views.customroll;

import android.view.View;

import java.util.List;

public abstract class MarqueeViewAdapter<T> {
    public List<T> datas;
    private OnDataChangedListener dataChangedListener;

    /**
     * The list is assigned before the check, so a null list still throws; setDatas has no such
     * check, which is why getCount treats null as zero.
     */
    public MarqueeViewAdapter(List<T> datas) {
        this.datas = datas;
        if (datas == null)
            throw new RuntimeException("XMarqueeView datas is Null");
    }

    public abstract View createView(MarqueeView parent);

    public abstract void bindView(View parent, View view, int position);

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface OnDataChangedListener {
        void onChanged();
    }

    public void notifyDataChanged() {
        if (dataChangedListener != null)
            dataChangedListener.onChanged();
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
        notifyDataChanged();
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.dataChangedListener = listener;
    }
}
