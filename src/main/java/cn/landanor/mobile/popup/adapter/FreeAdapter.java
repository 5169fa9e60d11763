/*
 * Shows a list of free commodities in a RecyclerView and reports taps on a row's free button to a
 * FreeListener. Each row is an item_free layout with an image, a title and a shop number. The list
 * arrives later through setCommodities, so getItemCount reports zero until then and binding only
 * starts once rows exist.
 */
package cn.landanor.mobile.popup.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.free.FreeCommodity;
import cn.landanor.mobile.utils.ImageLoaderUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class FreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only to get the image loader instance while binding.
     */
    private Context mContext;
    private FreeListener listener;
    private List<FreeCommodity> commodities;

    /**
     * Each row's button calls this listener without a null check, so pass a non-null one.
     */
    public FreeAdapter(Context context, FreeListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list by reference and redraws every row. Until it is set, or when it is
     * null, the adapter has no rows.
     */
    public void setCommodities(List<FreeCommodity> commodities) {
        this.commodities = commodities;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, for example before setCommodities runs, so RecyclerView
        // never binds against a missing list.
        return commodities == null ? 0 : commodities.size();
    }


    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position){
        if (holder instanceof FreeViewHolder) {
            FreeViewHolder recyclerViewholder = (FreeViewHolder) holder;
            // Indexes the list kept by setCommodities; changes made to that list from outside show
            // only after a notify call.
            final FreeCommodity commodity = commodities.get(position);
            // A null entry leaves the recycled row's image and texts as they were from its
            // previous binding.
            if (commodity != null) {
                ImageLoaderUtils.getInstance(mContext).loaderImage(commodity.getPictureUrl(), recyclerViewholder.image);
                recyclerViewholder.goodsTitle.setText(commodity.getGoodsTitle());
                recyclerViewholder.shopNumber.setText(commodity.getShopnumber());
            }
            // The listener is attached even for a null entry, and a tap then reports null; each
            // bind replaces the recycled view's previous listener.
            recyclerViewholder.freeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCommodityClick(commodity);
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_free, parent, false);
        return new FreeViewHolder(view);
    }

    public class FreeViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public RoundedImageView image;
        public TextView freeButton;
        public TextView goodsTitle;
        public TextView shopNumber;
        public LinearLayout layout;


        /**
         * Looks up the row's child views once, so each later bind reuses them without searching
         * the tree again.
         */
        public FreeViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.image = rootView.findViewById(R.id.img_home_chart);
            this.goodsTitle = rootView.findViewById(R.id.tv_goodsTitle);
            this.shopNumber = rootView.findViewById(R.id.tv_shopnumber);
            this.freeButton = rootView.findViewById(R.id.tv_Free);
        }
    }

    /**
     * Callback for a tap on a row's free button, receiving the commodity bound to that row.
     */
    public interface FreeListener {
        void onCommodityClick(FreeCommodity bean);
    }
}
