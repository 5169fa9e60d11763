/*
 * RecyclerView adapter that draws one red-bag profit row per list entry from the
 * item_redbag_profit layout. The activity creates it with the first page and appends later pages
 * through addItems. Each row shows a title, an amount and a time, plus an extra text line only
 * when the item has content for it.
 */
package cn.landanor.mobile.ui.personal.redbag.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.RedBagProfit;

import java.util.List;

public class RedBagProfitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Holds the list passed in, not a copy, so addItems grows the caller's list too.
     */
    private List<RedBagProfit> items;

    public RedBagProfitAdapter(Context mContext, List<RedBagProfit> redBagProfits) {
        this.context = mContext;
        this.items = redBagProfits;
    }
    public void addItems(List<RedBagProfit> redBagProfits) {
        // Redraws every row rather than just the inserted range.
        items.addAll(redBagProfits);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewholder, int position) {
        if (recyclerViewholder instanceof RedBagViewHolder) {
            RedBagViewHolder viewHolder = (RedBagViewHolder) recyclerViewholder;
            RedBagProfit item = items.get(position);
            if (item != null) {
                viewHolder.titleView.setText(item.getRedTitle());
                viewHolder.moneyView.setText(item.getGoldMoney());
                viewHolder.timeView.setText(item.getEffectiveTime());
                // Null or empty content hides the order-number view; otherwise the view is made
                // visible again, because a recycled holder may have hidden it.
                if (item.getRedContent() == null || item.getRedContent().isEmpty()) {
                    viewHolder.orderNumberView.setVisibility(View.GONE);
                }else {
                    viewHolder.orderNumberView.setVisibility(View.VISIBLE);
                    viewHolder.orderNumberView.setText(item.getRedContent());
                }
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View searchView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_redbag_profit, viewGroup, false);

        return new RedBagViewHolder(searchView);
    }

    public class RedBagViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public TextView titleView,moneyView,timeView,orderNumberView;

        public RedBagViewHolder(View view) {
            super(view);
            rootView = view;
            titleView = view.findViewById(R.id.tv_redTitle);
            moneyView = view.findViewById(R.id.tv_redMoney);
            timeView = view.findViewById(R.id.tv_effectiveTime);
            orderNumberView = view.findViewById(R.id.tv_Order_number);
        }
    }
}
