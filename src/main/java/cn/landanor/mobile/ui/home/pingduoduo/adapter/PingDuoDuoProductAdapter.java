/*
 * Binds a list of ClassifyItemList products into RecyclerView rows inflated from
 * item_pingduoduo_list. The list given to the constructor is kept by reference, and addItems
 * appends to that same list when more items load. Each bind fills the picture, a title with a
 * leading icon, price, coupon, subsidy and sales views, and shows or hides each view by whether
 * its field is present. Tapping a row opens CommodityDetailsActivity with that row's item.
 */
package cn.landanor.mobile.ui.home.pingduoduo.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.views.picture.VerticalImageSpan;
import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PingDuoDuoProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * This is the caller's own list object, and getItemCount and every bind read it directly.
     * Changes made to it outside the adapter show up on the next refresh.
     */
    private List<ClassifyItemList> items;

    public PingDuoDuoProductAdapter(Context mContext, List<ClassifyItemList> classifyItemListList) {
        context = mContext;
        items = classifyItemListList;
    }

    /**
     * Appends to the shared list and then redraws every row, because notifyDataSetChanged does not
     * say which positions are new. An empty list adds nothing but still triggers the full refresh.
     */
    public void addItems(List<ClassifyItemList> classifyItemLists) {
        items.addAll(classifyItemLists);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewholder, int i) {
        final int position = i;
        // Only one view type is ever created, so this check always passes here. A null entry in
        // the list leaves the recycled row showing whatever it held before.
        if (recyclerViewholder instanceof ProductViewHolder) {
            final ProductViewHolder holder = (ProductViewHolder) recyclerViewholder;
            final ClassifyItemList item = items.get(position);
            if (item != null) {
                //商品图片
                ImageLoaderUtils.getInstance(context).loaderImage(item.getItempictUrl(), holder.pictureImage);
                //折扣
                if (item.getDiscount() != null && !item.getDiscount().isEmpty()) {
                    // Holders are recycled, so each field sets its visibility in both branches.
                    // INVISIBLE keeps the discount's space in the layout, while the price below
                    // uses GONE and collapses its space.
                    holder.discountText.setVisibility(View.VISIBLE);
                    holder.discountText.setText(item.getDiscount() );
                } else {
                    holder.discountText.setVisibility(View.INVISIBLE);
                }
                //商品名称 在开头加个拼多多的图标
                VerticalImageSpan imageSpan = new VerticalImageSpan(context, R.mipmap.ic_pdd_icon);
                // Three spaces are prepended and only the first one (span 0 to 1) is replaced by
                // the icon, leaving two plain spaces as a gap. For example, the title "Tea" shows
                // as the icon, two spaces, then "Tea".
                SpannableString spannableString = new SpannableString("   " + item.getItemTitle());
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.titleText.setText(spannableString);
                //商品价格
                if (item.getItemPrice() != null && !item.getItemPrice().isEmpty()) {
                    holder.priceText.setVisibility(View.VISIBLE);
                    holder.priceText.setText("¥" + item.getItemPrice());
                } else {
                    holder.priceText.setVisibility(View.GONE);
                }
                //优惠券  有优惠券的显示 ，没有的话不显示
                if (item.getCouponMoney() != null && !item.getCouponMoney().equals("0")) {
                    // Only the exact string "0" hides the coupon. A value of "5" shows as "5元券",
                    // and "0.0" would still be shown.
                    holder.couponLayout.setVisibility(View.VISIBLE);
                    holder.couponText.setText(item.getCouponMoney() + "元券");
                } else {
                    holder.couponLayout.setVisibility(View.GONE);
                }
                //补贴
                if (item.getFanliMoney() != null) {
                    // The subsidy string must parse as a float, or Float.valueOf throws
                    // NumberFormatException. "0.00" parses to 0 and hides the view, while "1.5"
                    // shows "补贴1.5".
                    if (Float.valueOf(item.getFanliMoney()) != 0) {
                        holder.rebateText.setVisibility(View.VISIBLE);
                        holder.rebateText.setText("补贴" + item.getFanliMoney());
                    } else {
                        holder.rebateText.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.rebateText.setVisibility(View.INVISIBLE);
                }

                if (item.getFanlihoMoney() != null) {
                    holder.fanlihoText.setVisibility(View.VISIBLE);
                    // Any non-null value makes this view visible, even an empty string, and the
                    // text is applied through MiscellaneousUtils.Fontsize rather than setText.
                    MiscellaneousUtils.Fontsize(context, item.getFanlihoMoney(), holder.fanlihoText, 1);
                } else {
                    holder.fanlihoText.setVisibility(View.GONE);
                }
                //已抢多少件
                if (item.getItemSale() != null) {
                    holder.salesText.setVisibility(View.VISIBLE);
                    holder.salesText.setText("已抢" + item.getItemSale() + "件");
                } else {
                    holder.salesText.setVisibility(View.GONE);
                }
                holder.commodityLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returns without navigating whenever isFastDoubleClick reports true.
                        if (MiscellaneousUtils.isFastDoubleClick()) {
                            return;
                        }
                        // The item captured at bind time is sent under "classifyItem", with
                        // "modelType" set to "pdd". A new listener is set on every bind, so a
                        // recycled row always opens its current item.
                        Intent intent = new Intent(context, CommodityDetailsActivity.class);
                        intent.putExtra("classifyItem", item);
                        intent.putExtra("modelType", "pdd");
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent so it gets the right layout params, but not attached,
        // because the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.item_pingduoduo_list, viewGroup, false);
        return new ProductViewHolder(view);
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public RoundedImageView pictureImage;     //商品图片
        public TextView discountText;           //折扣
        public TextView titleText;       //商品标题
        public TextView priceText;       //商品原价
        public LinearLayout couponLayout;       //优惠券样式
        public TextView couponText;     //优惠劵金额
        public TextView rebateText;     //补贴
        public TextView fanlihoText;
        public TextView salesText;      //销售
        public LinearLayout commodityLayout;
        public ProductViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            commodityLayout = itemView.findViewById(R.id.home_commodty_layout);
            pictureImage = itemView.findViewById(R.id.img_shop_chart);
            discountText = itemView.findViewById(R.id.tv_Fold);
            titleText = itemView.findViewById(R.id.tv_home_title);
            priceText = itemView.findViewById(R.id.tv_itemPrice);
            // The strike-through is set once when the holder is created, so every price later
            // bound into this view is drawn crossed out.
            priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            couponLayout = itemView.findViewById(R.id.rl_coupon);
            couponText = itemView.findViewById(R.id.tv_fanliho_Money);
            rebateText = itemView.findViewById(R.id.tv_fanli_Money);
            fanlihoText = itemView.findViewById(R.id.tv_coupon_Money);
            salesText = itemView.findViewById(R.id.tv_item_Sale);
        }
    }
}
