/*
 * Shows Amount records in a RecyclerView, one row per record with its source, gold value and date.
 * The list handed to the constructor is kept and grown in place by setDataList, and
 * onBindViewHolder reads rows from it by position.
 */
package cn.landanor.mobile.ui.task.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.task.Amount;

import java.util.List;

public class TaskExDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Holds the caller's list by reference. It must be non-null and accept addAll, because
     * setDataList appends to it.
     */
    private List<Amount> mDataList;


    public TaskExDetailAdapter(Context context, List<Amount> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    public OnItemClickedDelegate onItemClickedDelegate;

    /**
     * Appends instead of replacing: 10 records followed by a call with 5 gives 15 rows, and
     * notifyDataSetChanged then rebinds them all.
     */
    public void setDataList(List<Amount> dataList) {
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setOnItemClickedDelegate(OnItemClickedDelegate onItemClickedDelegate) {
        this.onItemClickedDelegate = onItemClickedDelegate;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_exchange, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            // A null record is skipped, so that row keeps whatever text its views already hold.
            Amount balance = mDataList.get(position);
            if (balance != null) {
                itemViewHolder.exTitle.setText(balance.getSource());
                itemViewHolder.exValue.setText(balance.getGold());
                itemViewHolder.exDate.setText(balance.getDataTime());
            }


        }
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView exTitle;
        public TextView exValue;
        public TextView exDate;
        public View view_real_line;

        public ItemViewHolder(View itemView) {
            super(itemView);
            exTitle = (TextView) itemView.findViewById(R.id.tv_title);
            exValue = (TextView) itemView.findViewById(R.id.tv_value);
            exDate = (TextView) itemView.findViewById(R.id.tv_date);
            view_real_line = itemView.findViewById(R.id.view_real_line);
            // Forces software rendering for the line view.
            view_real_line.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public interface OnItemClickedDelegate {
        void onItemClicked(String url);
    }
}
