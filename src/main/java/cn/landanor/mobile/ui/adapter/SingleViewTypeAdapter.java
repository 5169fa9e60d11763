/*
 * Shows a list in which every row uses one layout and one holder class. onCreateViewHolder
 * inflates the layout, has ViewHolderFactory build a holder of the given class, and hands that
 * holder the adapter's listeners and list observer. onBindViewHolder then passes each row's item,
 * plus the extra data when set, to that holder.
 */
package cn.landanor.mobile.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.ui.viewholder.BaseViewHolder;
import cn.landanor.mobile.utils.Null;

import cn.landanor.mobile.ui.viewholder.ViewHolderFactory;

/**
 * Extends BaseAdapter without a type argument, so getItem returns Object and is cast to T. V must
 * also be a BaseViewHolder, because every holder is cast to it.
 */
public class SingleViewTypeAdapter<T,V extends RecyclerView.ViewHolder> extends BaseAdapter {
    private Class<V> viewClass;
    public BaseViewHolder.ListObserver<T> listObserver;
    private int layoutId;

    public SingleViewTypeAdapter(Context context, int layoutId, Class <V> clazz) {
        super(context);
        viewClass = clazz;
        this.layoutId = layoutId;
    }
    public SingleViewTypeAdapter(Context context, int layoutId, Class <V> clazz,
                                 BaseViewHolder.ListObserver<T> listObserver) {
        super(context);
        viewClass = clazz;
        this.layoutId = layoutId;
        this.listObserver = listObserver;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T info = (T) getItem(position);
        // Null.isNull decides whether the extra is passed on; when it reports none, no
        // setExtraData call reaches the holder during this bind.
        if (!Null.isNull(extraData)){
            ((BaseViewHolder)holder).setExtraData(extraData);
        }
        ((BaseViewHolder)holder).bindData(info);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(layoutId, parent, false);
        // The listeners and observer are copied into a holder only here, so setting them after
        // holders exist does not reach those holders.
        RecyclerView.ViewHolder viewHolder = ViewHolderFactory.createViewHolder(context,viewClass, view,this);
        ((BaseViewHolder) viewHolder).clearData();
        ((BaseViewHolder) viewHolder).setOnItemClickListener(itemClickListener);
        ((BaseViewHolder) viewHolder).setOnItemLongClickListener(itemLongClickListener);
        ((BaseViewHolder) viewHolder).setListObserver(listObserver);
        return viewHolder;
    }
}
