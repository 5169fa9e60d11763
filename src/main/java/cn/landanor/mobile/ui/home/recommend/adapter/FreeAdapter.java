/*
 * Shows InvitationCommodity items as RecyclerView rows inflated from item_commodity_free. Each row
 * has a picture, a title always preceded by the same tag icon, optional coupon and cashback labels
 * and a struck-through exclusive price. The adapter handles no taps itself; it passes them to an
 * OnItemClicked listener set through setListener. The last row gets extra bottom padding, and
 * appendCommodities creates the list when needed, so a null starting list is accepted.
 */
package cn.landanor.mobile.ui.home.recommend.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.InvitationCommodity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import cn.landanor.mobile.views.picture.VerticalImageSpan;

import java.util.ArrayList;
import java.util.List;

public class FreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<InvitationCommodity> commodities;
    private Context context;
    private OnItemClicked listener;

    public FreeAdapter(Context mContext, List<InvitationCommodity> invitationCommodityList){
        this.context=mContext;
        this.commodities=invitationCommodityList;
    }

    public void appendCommodities(List<InvitationCommodity> invitationCommodityList){
        // A null list is replaced by a new ArrayList before appending. notifyDataSetChanged then
        // rebinds every row, which also moves the bottom padding from the old last row to the new
        // one.
        if (commodities == null) {
            commodities = new ArrayList<>();
        }
        commodities.addAll(invitationCommodityList);
        notifyDataSetChanged();
    }

    /**
     * Can be set or replaced at any time, because a row reads the field when tapped, not when
     * bound.
     */
    public void setListener(FreeAdapter.OnItemClicked listener) {
        this.listener = listener;
    }

    public interface OnItemClicked{
        void onCommodityClick(InvitationCommodity commodity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_commodity_free, viewGroup, false);
        return new FreeViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return commodities == null ? 0 : commodities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewholder, int position) {
        if(recyclerViewholder instanceof FreeViewHolder){
            FreeViewHolder holder= (FreeViewHolder) recyclerViewholder;
            InvitationCommodity commodity=commodities.get(position);
            if(commodity!=null){
                //显示商品图片
                ImageLoaderUtils.getInstance(context).loaderImage(commodity.getImgurl(), holder.image);
                //显示标题
                VerticalImageSpan centerImageSpan = new VerticalImageSpan(context, R.mipmap.img_free_tag);
                // Unlike the other adapters, this always adds the tag icon. The span covers only
                // the first of the three leading spaces.
                String temp = "   " + commodity.getTitle();
                SpannableString spannableString = new SpannableString(temp);
                spannableString.setSpan(centerImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.titleText.setText(spannableString);

                //优惠券显示
                if(commodity.getCouponmoney()!=null&&!commodity.getCouponmoney().isEmpty()){
                    // Null or empty coupon text hides the whole coupon layout; "10" shows 优惠券￥10.
                    holder.couponLayout.setVisibility(View.VISIBLE);
                    holder.fanlihoMoneyText.setText("优惠券￥"+commodity.getCouponmoney());
                }else {
                    holder.couponLayout.setVisibility(View.GONE);
                }
                //个人返利
                if(commodity.getCashback()!=null&&!commodity.getCashback().isEmpty()){
                    // The cashback text is shown exactly as given, with no prefix and no numeric
                    // check.
                    holder.fanliMoneyText.setVisibility(View.VISIBLE);
                    holder.fanliMoneyText.setText(commodity.getCashback());
                }else {
                    holder.fanliMoneyText.setVisibility(View.GONE);
                }
                holder.originalPriceText.setText("小包专享价"+commodity.getMarketprice());
            }
            // Set even when the entity is null, in which case the listener receives null.
            holder.commodityLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        listener.onCommodityClick(commodity);
                    }
                }
            });

            // Compared with the current count: with 10 items, only position 9 gets 130dp of bottom
            // padding, turned into pixels by dip2px. Every other position is reset to zero because
            // holders are reused.
            if (position == getItemCount() - 1) {//判断是否为最后一个item，是则底部留白
                holder.goodsLayout.setPadding(0, 0, 0, MiscellaneousUtils.dip2px(context, 130f));

            } else {
                holder.goodsLayout.setPadding(0, 0, 0, 0);
            }
        }
    }

    public class FreeViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout goodsLayout;//底层占位
        public LinearLayout commodityLayout;//商品区域
        public RoundedImageView image;//区域图片
        public TextView titleText;//商品标题
        public LinearLayout couponLayout;//优惠券
        public TextView fanlihoMoneyText;//优惠券金额
        public TextView fanliMoneyText;//个人返利
        public TextView originalPriceText;//专享价

        /**
         * Looks up the child views once. The price view's paint flags are set to strike-through
         * here and stay so for the holder's lifetime.
         */
        public  FreeViewHolder(View view){
            super(view);
            goodsLayout=view.findViewById(R.id.ll_goods);
            commodityLayout=view.findViewById(R.id.commodity_layout);
            image=view.findViewById(R.id.img_home_chart);
            titleText=view.findViewById(R.id.tv_home_title);
            couponLayout=view.findViewById(R.id.rl_coupon);
            fanlihoMoneyText = view.findViewById(R.id.tv_fanliho_Money);
            fanliMoneyText = view.findViewById(R.id.tv_fanli_Money);
            originalPriceText=view.findViewById(R.id.Atthe_price);
            originalPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        }
    }
}
