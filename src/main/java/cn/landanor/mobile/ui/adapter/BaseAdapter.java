/*
 * Keeps a RecyclerView's rows in one ArrayList that the adapter owns, and hands subclasses the
 * Context, a LayoutInflater, an optional Serializable extra and two click listeners. refreshData
 * is the way new rows enter. getItem reads them back by position and getItemCount reports the
 * list's size. Any change to the data or the extra redraws the whole list, while subclasses create
 * and bind the holders.
 */
package cn.landanor.mobile.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.ui.viewholder.BaseViewHolder;
import cn.landanor.mobile.utils.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw Adapter type, so subclasses override onCreateViewHolder and onBindViewHolder
 * with plain RecyclerView.ViewHolder parameters.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter {
    public Context context;   //子类可用到Context
    public List<T> items;         //子类直接用item
    public LayoutInflater inflater; //子类直接用inflater
    /**
     * When true, refreshData leaves the current rows and the screen untouched on null or empty
     * input instead of clearing them.
     */
    public boolean ignoreEmptyData = false;
    public Serializable extraData;
    public BaseViewHolder.OnItemClickListener itemClickListener;
    public BaseViewHolder.OnItemLongClickListener itemLongClickListener;
    public BaseAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }
    /**
     * 传递一些额外的数据
     */
    public void setExtraData(Serializable extraData){
        this.extraData = extraData;
        // Redraws every row, so each holder is bound again and can pick up the new extra.
        notifyDataSetChanged();
    }

    /**
     * 若设为true，在加载数据为null或者empty的情况下，不进行刷新操作
     */
    public void setIgnoreEmptyData(boolean ignoreEmptyData) {
        this.ignoreEmptyData = ignoreEmptyData;
    }
    public T getItem(int position) {
        // Out-of-range positions yield null instead of throwing, so callers must handle a null
        // item.
        if (position < 0 || position >= getItemCount())
            return null;
        return items.get(position);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    public void refreshData(List<T> datas) {
        if (CollectionUtils.isEmpty(datas)) {
            if (ignoreEmptyData) {
                return;
            }
            // Null or empty input that is not ignored becomes an empty list, so the code below
            // clears every row and redraws.
            datas = new ArrayList<>();
        }
        // If the caller passes this adapter's own list, clearing it first would also empty the
        // source and leave no rows. In that case the copy is skipped and only the redraw happens.
        if (datas != items) {
            items.clear();
            items.addAll(datas);
        }
        notifyDataSetChanged();
    }
    /**
     * Item点击监听器
     */
    public void setOnItemClickListener(BaseViewHolder.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Item长按监听器
     */
    public void setOnItemLongClickListener(BaseViewHolder.OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
