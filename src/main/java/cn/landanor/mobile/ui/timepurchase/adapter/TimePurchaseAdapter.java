/*
 * Binds a list of HeadTime entries to time tabs, one row each, and reports a tapped tab's entry
 * and position to an OnLabelClickListener. A full bind sets the tab's time and status texts,
 * styles the row as selected or unselected and attaches the click handler. A bind carrying the
 * UPDATE_STATE payload only restyles the row, so the caller can flip isSelect() on entries and
 * notify with that payload to change highlight without resetting texts or listeners.
 */
package cn.landanor.mobile.ui.timepurchase.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.timepurchase.HeadTime;

import java.util.List;

/**
 * 时间对应适配器
 */
public class TimePurchaseAdapter extends RecyclerView.Adapter<TimePurchaseAdapter.ItemViewHolder> {
    /**
     * 状态的改变
     */
    public static final int UPDATE_STATE = 101;
    public static final int UPDATE_NAME = 102;
    /**
     *  环境
     */
    private Context mContext;
    /**
     * list集合
     */
    private List<HeadTime> headTimeList;

    /**
     * 点击接口
     */
    private OnLabelClickListener onLabelClickListener;

    /**
     * Keeps the caller's list object itself, so the caller changes entries in that list and then
     * notifies this adapter.
     */
    public TimePurchaseAdapter(Context context, List<HeadTime> headTimeList) {
        mContext = context;
        this.headTimeList = headTimeList;
    }

    /**
     * 接口回调
     * @param onLabelClickListener
     */
    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        // May be set at any time, even after rows are bound, because each click handler reads this
        // field when tapped rather than when bound.
        this.onLabelClickListener = onLabelClickListener;
    }

    @NonNull
    @Override
    public TimePurchaseAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, which requires unattached item
        // views.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timepurchase_time, parent, false);
        return new TimePurchaseAdapter.ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        // A null entry keeps whatever texts and style the recycled holder last had, but still gets
        // a click handler.
        HeadTime timePurchaseTime = headTimeList.get(position);
        if (timePurchaseTime != null){
            holder.tab_Title.setText(timePurchaseTime.getTimeStr());
            holder.tab_Statu.setText(timePurchaseTime.getStatus());

            // Selected rows get a larger white title and a status on a drawable background;
            // unselected rows get smaller text in white at alpha 0x80 and no background, so each
            // branch resets every property the other sets.
            if (timePurchaseTime.isSelect()){
                // 这里造成UI更新
                holder.tab_Title.setTextSize(23);
                holder.tab_Statu.setTextSize(11);
                holder.tab_Title.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tab_Statu.setTextColor(Color.parseColor("#FF4D3A"));
                holder.tab_Statu.setBackgroundResource(R.drawable.bg_pyq_purchase_style);
            }else{
                holder.tab_Title.setTextSize(18);
                holder.tab_Statu.setTextSize(12);
                holder.tab_Title.setTextColor(Color.parseColor("#80FFFFFF"));
                holder.tab_Statu.setTextColor(Color.parseColor("#80FFFFFF"));
                holder.tab_Statu.setBackgroundResource(0);
            }
        }
        holder.time_layou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLabelClickListener != null) {
                    // Reports the entry and the position as they were at this bind, passing the
                    // entry even when it is null.
                    onLabelClickListener.onClick(timePurchaseTime, position);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a plain notifyItemChanged, so the full bind runs.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is checked; any other payload leaves the row untouched.
            if (payloads.get(0) instanceof Integer && ((Integer) payloads.get(0)) == UPDATE_STATE) {
                if (headTimeList.get(position).isSelect()){
                    // 这里造成UI更新
                    holder.tab_Title.setTextSize(23);
                    holder.tab_Statu.setTextSize(11);
                    holder.tab_Title.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.tab_Statu.setTextColor(Color.parseColor("#FF4D3A"));
                    holder.tab_Statu.setBackgroundResource(R.drawable.bg_pyq_purchase_style);
                }else{
                    holder.tab_Title.setTextSize(18);
                    holder.tab_Statu.setTextSize(12);
                    holder.tab_Title.setTextColor(Color.parseColor("#80FFFFFF"));
                    holder.tab_Statu.setTextColor(Color.parseColor("#80FFFFFF"));
                    holder.tab_Statu.setBackgroundResource(0);
                }
            }
        }
    }



    /**
     * One row per list entry, with no extra header or footer rows.
     */
    @Override
    public int getItemCount() { return headTimeList.size();}

    /**
     * 接口回调
     */
    public interface OnLabelClickListener {
        /**
         * Receives the tapped entry and its position in the list.
         */
        void onClick(HeadTime data, int position);
    }

    /**
     * 实例化ViewHolder
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        /**
         * 时间
         */
        public TextView tab_Title;
        /**
         * 状态
         */
        public TextView tab_Statu;
        /**
         * 外层布局
         */
        public LinearLayout time_layou;

        /**
         * Looks each child view up once per holder so binds reuse the references.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            tab_Title = (TextView) mView.findViewById(R.id.tab_Title);
            tab_Statu = (TextView) mView.findViewById(R.id.tab_Statu);
            time_layou = (LinearLayout) mView.findViewById(R.id.time_layou);
        }
    }

}
