/*
 * Abstract RecyclerView holder: subclasses implement bindData to fill the row from a model and
 * clearData to reset it. The constructor makes the holder the click and long-click listener of the
 * whole row view, and those callbacks pass the current adapter position to whichever listener was
 * set. It also carries context, the owning adapter, Serializable extra data and a ListObserver for
 * subclasses.
 */
package cn.landanor.mobile.ui.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.ui.adapter.BaseAdapter;
import cn.landanor.mobile.utils.Null;

import java.io.Serializable;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder
        implements View.OnClickListener, View.OnLongClickListener {

    public OnItemClickListener onItemClickListener;

    public OnItemLongClickListener onItemLongClickListener;

    public Context context;

    public Serializable extraData;

    public BaseAdapter<?> adapter;

    public ListObserver<T> listObserver;

    public BaseViewHolder(Context context, View itemView, BaseAdapter adapter) {
        super(itemView);
        this.context = context;
        this.adapter = adapter;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void setExtraData(Serializable extraData) {
        this.extraData = extraData;
    }

    public abstract void bindData(T model);

    public abstract void clearData();

    public void setListObserver(ListObserver<T> listObserver) {
        this.listObserver = listObserver;
    }

    public interface ListObserver<T> {
        void onDataChanged(T data);
    }

    @Override
    public void onClick(View v) {
        if (!Null.isNull(onItemClickListener)) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the item has been
            // removed or a layout is pending, and that value is forwarded unchanged.
            int position = getAdapterPosition();
            onItemClickListener.onItemClick(itemView, position);
            String positionText = "" + position;

        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (!Null.isNull(onItemLongClickListener)) {
            int position = getAdapterPosition();
            onItemLongClickListener.onItemLongClick(itemView, position);
            String positionText = "" + position;
            // Returning true consumes the long press so no click follows; with no listener it
            // returns false and the ordinary click can still fire.
            return true;
        }
        return false;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

}
