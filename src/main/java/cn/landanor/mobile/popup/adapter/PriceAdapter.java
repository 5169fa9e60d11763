/*
 * Shows a single-choice list of price ranges, each row with a range text and a description, and
 * highlights the chosen one. Selection lives in each Price's select flag inside the caller's list,
 * edited in place. A tap clears all other flags, sets the tapped one, redraws every row and then
 * calls the onItemPrice listener with that price.
 */
package cn.landanor.mobile.popup.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.search.Price;

import java.util.List;

public class PriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<Price> prices;
    private onItemPrice listener;

    public PriceAdapter(Context context, List<Price> prices, onItemPrice listener) {
        this.mContext = context;
        // Keeps the caller's list by reference, so the caller sees selection changes; getItemCount
        // needs it non-null.
        this.prices = prices;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return prices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof PriceViewHolder) {
            PriceViewHolder recyclerViewholder = (PriceViewHolder) holder;
            // Captured for the click handler, which reports the price bound at this pass.
            final Price price = prices.get(position);
            if (price != null) {
                // Both branches restyle the background and both texts, since a recycled row may
                // carry the other state.
                if (price.isSelect()) {
                    recyclerViewholder.layout.setBackgroundResource(R.drawable.bg_5_ffeeee);
                    recyclerViewholder.priceText.setTextColor(Color.parseColor("#FF4D3A"));
                    recyclerViewholder.choiceText.setTextColor(Color.parseColor("#FF4D3A"));
                } else {
                    recyclerViewholder.layout.setBackgroundResource(R.drawable.bg_5_fafafa);
                    recyclerViewholder.priceText.setTextColor(Color.parseColor("#000000"));
                    recyclerViewholder.choiceText.setTextColor(Color.parseColor("#000000"));
                }
                // Joins floor and ceiling with a dash; for example a floor of 10 and a ceiling of
                // 50 read "10-50".
                recyclerViewholder.priceText.setText(price.getFloor() + "-" + price.getCeiling());
                recyclerViewholder.choiceText.setText(price.getDesc());
            }

            // The listener uses the position from this bind; the full redraw after each tap gives
            // every row a fresh listener.
            recyclerViewholder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with four ranges and row 2 tapped, rows 0, 1 and 3 are cleared and
                    // row 2 is set, so one range stays selected.
                    for (int j = 0; j < prices.size(); j++) {
                        if (j != position) {
                            prices.get(j).setSelect(false);
                        }
                    }
                    prices.get(position).setSelect(true);
                    // Redraws all rows because the previously selected row is not tracked.
                    notifyDataSetChanged();
                    // Runs after the redraw request, handing over the Price bound to this row.
                    listener.onPriceSelected(price);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price, parent, false);
        return new PriceViewHolder(view);
    }

    public class PriceViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public LinearLayout layout;
        public TextView priceText;
        public TextView choiceText;

        /**
         * Finds the row's views once so each bind only updates them.
         */
        public PriceViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.layout  = rootView.findViewById(R.id.Price_layout);
            this.priceText = rootView.findViewById(R.id.tv_Price);
            this.choiceText  = rootView.findViewById(R.id.tv_Choice);

        }

    }

    /**
     * Callback for a row tap, fired after the selection flags change.
     */
    public interface onItemPrice {
        void onPriceSelected(Price price);
    }

}
