/*
 * Binds a list of ClassifyItemList entries to grid cells inflated from item_page_grid, with one
 * cell per list element. onCreateViewHolder inflates a cell, and PageGridViewHolder looks up its
 * views once. onBindViewHolder then fills the image, subsidy label, coupon text and title for the
 * item at that position, and installs a click handler. The list is held by reference, so changes
 * the caller makes to it show up once the adapter is notified. Depending on the item's cart
 * switch, a click either goes through Authorization or opens CommodityDetailsActivity with the
 * item attached.
 */
package cn.landanor.mobile.ui.commodity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PageGridViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Backing list whose size is the item count, so it must not be null.
     */
    private List<ClassifyItemList> classifyItems;
    private Context context;

    public  PageGridViewAdapter(Context context, List<ClassifyItemList> listData){
        this.context = context;
        this.classifyItems = listData;
    }

    @Override
    public int getItemCount() {
        return classifyItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewholder, int position) {
        // Only PageGridViewHolder instances are filled; onCreateViewHolder creates no other kind,
        // so every holder of this adapter passes this check.
        if (recyclerViewholder instanceof PageGridViewHolder){
            final PageGridViewHolder holder = (PageGridViewHolder) recyclerViewholder;

            final ClassifyItemList classifyItem = classifyItems.get(position);
            // A null entry leaves the cell's views as the previous binding of this recycled holder
            // set them, though the click handler below is still installed.
            if (classifyItem != null){

                ImageLoaderUtils.getInstance(context).loaderImage(classifyItem.getItempictUrl(),holder.recommendImage);

                // The subsidy label shows only when the amount is present and parses to a non-zero
                // number. For example, "1.5" shows 补贴1.5元 while "0" or "0.00" hides it. A string
                // that Float.valueOf cannot parse throws NumberFormatException.
                if (classifyItem.getFanliMoney() != null){
                    if (Float.valueOf(classifyItem.getFanliMoney()) != 0){
                        holder.fanliMoney.setVisibility(View.VISIBLE);
                        holder.fanliMoney.setText("补贴"+classifyItem.getFanliMoney()+"元");
                    }else {
                        holder.fanliMoney.setVisibility(View.GONE);
                    }
                }else {
                    holder.fanliMoney.setVisibility(View.GONE);
                }


                // A present coupon amount is made visible and formatted by
                // MiscellaneousUtils.Fontsize with the size argument 3. A null amount only sets
                // the text to "0" and leaves visibility unchanged.
                if (classifyItem.getFanlihoMoney() != null){
                    holder.couponMoney.setVisibility(View.VISIBLE);
                    MiscellaneousUtils.Fontsize(context,classifyItem.getFanlihoMoney(),holder.couponMoney,3);
                }else {
                    holder.couponMoney.setText("0");
                }

                // For free items the title gets the four-character prefix 新人专享 plus a space. The
                // span over indexes 0 to 4 colors exactly those four characters with alpha 00, so
                // they are invisible but keep their width beside the now-visible exclusiveTag.
                if (classifyItem.isFree()){
                    SpannableString string = new SpannableString("新人专享 "+classifyItem.getItemShortTitle());
                    holder.spacingText.setVisibility(View.INVISIBLE);
                    holder.exclusiveTag.setVisibility(View.VISIBLE);
                    string.setSpan(new ForegroundColorSpan(Color.parseColor("#00FFFFFF")),0,4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.recommendContent.setText(string);
                }else {
                    // Both extra views are hidden so a recycled cell that last showed a free item
                    // does not keep them.
                    holder.spacingText.setVisibility(View.GONE);
                    holder.exclusiveTag.setVisibility(View.GONE);
                    holder.recommendContent.setText(classifyItem.getItemShortTitle());
                }
            }

            // The listener is replaced on every bind, so the captured classifyItem always matches
            // what this recycled holder currently shows.
            holder.recommendedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores a click that isFastDoubleClick reports as too soon after the
                    // previous one, so one tap cannot open the target twice.
                    if (MiscellaneousUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (classifyItem.isCartSwitch()){
                        Authorization.taobaoGoodsDetails1(context,classifyItem.getItemId(),classifyItem.getFlRate());
                    }else {
                        MiscellaneousUtils.setEventObject(context,"recommend","为你推荐");
                        // The item is passed as the extra "classifyItem", which requires
                        // ClassifyItemList to be Serializable or Parcelable for putExtra to accept
                        // it; "source" is set to "favorite".
                        Intent intent = new Intent(context, CommodityDetailsActivity.class);
                        intent.putExtra("classifyItem",classifyItem);
                        intent.putExtra("source","favorite");
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; passing the parent
        // still lets the layout params resolve against it.
        View item_view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_page_grid,viewGroup,false);
        return new PageGridViewHolder(item_view);
    }

    /**
     * Caches the cell's views, looked up once per inflated cell instead of on every bind.
     */
    public class PageGridViewHolder extends RecyclerView.ViewHolder{

        public final View rootView;
        public LinearLayout recommendedLayout;
        public RoundedImageView recommendImage;
        public TextView recommendContent;
        public TextView couponMoney;
        public TextView fanliMoney;
        public TextView spacingText;
        public TextView exclusiveTag;

        public PageGridViewHolder(@NonNull View view) {
            super(view);
            this.rootView = view;
            this.recommendedLayout = view.findViewById(R.id.Recommended_layout);
            this.recommendImage = view.findViewById(R.id.img_Recommend);
            this.recommendContent = view.findViewById(R.id.tv_Recommend_content);
            this.couponMoney = view.findViewById(R.id.tv_coupon_Money);
            this.fanliMoney = view.findViewById(R.id.tv_fanli_Money);
            this.spacingText = view.findViewById(R.id.tv_Spacing);
            this.exclusiveTag = view.findViewById(R.id.tv_home_exclusive);
        }
    }

}
