/*
 * Binds Clearancce entries into RecyclerView rows inflated from fragment_clearance_good_cd_item.
 * For each position, onBindViewHolder loads the picture and shows or hides the subsidy and coupon
 * labels. It puts a marketplace icon before the title according to item type, formats the
 * after-coupon price and shows the original price struck through. A tap on the row opens
 * CommodityDetailsActivity for the item id. appendClearances grows the shared list in place, and
 * each holder caches its child views.
 */
package cn.landanor.mobile.ui.home.recommend.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.recommend.Clearancce;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import cn.landanor.mobile.views.picture.VerticalImageSpan;

import java.util.List;

public class ClearanceGoodCDAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied. getItemCount and binding read it directly, so it must not be
     * null.
     */
    private List<Clearancce> clearances;
    private Context context;

    public ClearanceGoodCDAdapter(Context mContext, List<Clearancce> clearancceList){
        this.context=mContext;
        this.clearances=clearancceList;
    }

    /**
     * Adds in place without calling any notify method. The RecyclerView only learns of the new
     * rows once the caller, or a later notify, refreshes it.
     */
    public  void appendClearances(List<Clearancce> clearancceList){
        clearances.addAll(clearancceList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses this one layout, whatever the view type.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_clearance_good_cd_item,viewGroup,false);
        return new GoodViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return clearances.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewholder, int position) {
        if (recyclerViewholder instanceof GoodViewHolder) {
            GoodViewHolder holder = (GoodViewHolder) recyclerViewholder;
            Clearancce clearance = clearances.get(position);
            if (clearance != null) {
                //显示商品图片
                ImageLoaderUtils.getInstance(context).loaderImage(clearance.getItempictUrl(), holder.image);
                // The subsidy is hidden for null or for any value that parses to zero, such as
                // "0.00". Non-numeric text throws NumberFormatException from Float.valueOf.
                if(clearance.getFanliMoney()!=null){
                   if(Float.valueOf(clearance.getFanliMoney())!=0){
                       holder.fanliMoneyText.setVisibility(View.VISIBLE);
                       holder.fanliMoneyText.setText("补贴"+clearance.getFanliMoney()+ " 元");
                   }else{
                       holder.fanliMoneyText.setVisibility(View.GONE);
                   }
                }else {
                    holder.fanliMoneyText.setVisibility(View.GONE);
                }

                if(clearance.getCouponMoney()!=null){
                    // Unlike the subsidy check, this compares strings. Only "0" hides the coupon
                    // label, while "0.00" shows 券 0.00 元.
                    if(!clearance.getCouponMoney().equals("0")){
                        holder.fanlihoMoneyText.setVisibility(View.VISIBLE);
                        holder.fanlihoMoneyText.setText("券 "+clearance.getCouponMoney()+" 元");
                    }else{
                        holder.fanlihoMoneyText.setVisibility(View.GONE);

                    }
                }else {
                    holder.fanlihoMoneyText.setVisibility(View.GONE);
                }

                //显示标题
                if(clearance.getItemType()!=null) {
                    // The icon choice follows BigBrandSpecialAdapter's rule: C, B, J or P each
                    // select one mipmap, and anything else leaves the title plain.
                    VerticalImageSpan centerImageSpan  = null;
                    if (clearance.getItemType().equals("C")) {//淘宝
                        centerImageSpan = new VerticalImageSpan(context, R.mipmap.ic_taobao_icon);
                    } else if (clearance.getItemType().equals("B")) {//天猫
                        centerImageSpan = new VerticalImageSpan(context, R.mipmap.ioc_tmall_icon);
                    } else if (clearance.getItemType().equals("J")) {//京东
                        centerImageSpan = new VerticalImageSpan(context, R.mipmap.ic_jd_icon);
                    } else if (clearance.getItemType().equals("P")) {//拼多多
                        centerImageSpan = new VerticalImageSpan(context, R.mipmap.ic_pdd_icon);
                    }
                    if (centerImageSpan != null) {
                        //标题前面增加一个图标
                        String temp = "   " + clearance.getItemTitle();
                        // The span covers only the first of the three leading spaces, which leaves
                        // two plain spaces between the icon and the title.
                        SpannableString spannableString = new SpannableString(temp);
                        spannableString.setSpan(centerImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.titleText.setText(spannableString);
                    }else{
                        holder.titleText.setText(clearance.getItemTitle());
                    }
                }else{
                    holder.titleText.setText(clearance.getItemTitle());
                }
                 //设置后券价
                if(clearance.getFanlihoMoney()!=null) {
                    // Set visible before formatting because a reused row may have been hidden by
                    // the null branch for an earlier item.
                    holder.couponMoneyText.setVisibility(View.VISIBLE);
                    MiscellaneousUtils.Fontsize(context, clearance.getFanlihoMoney(), holder.couponMoneyText, 1);
                }else{
                    holder.couponMoneyText.setVisibility(View.GONE);
                }
                //原价
                holder.originalPriceText.setText((clearance.getItemPrice()));
            }
            // Set outside the null check, so every row gets a listener. It captures the entry
            // bound at this position.
            holder.commodityLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(MiscellaneousUtils.isFastDoubleClick()){
                        return;
                    }
                    Intent intent = new Intent(context, CommodityDetailsActivity.class);
                    // itemId carries the clearance item's id; modelType is a fixed tag for this
                    // list.
                    intent.putExtra("itemId", clearance.getItemId());
                    intent.putExtra("modelType", "qchw");
                    context.startActivity(intent);
                }
            });
        }

    }




    /**
     * Caches the row's views. The original-price view gets its strike-through here, once, because
     * the holder and its views are reused across binds.
     */
    public class GoodViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;

        public LinearLayout commodityLayout; //区域
        public RoundedImageView image;//区域图片
        public TextView titleText, fanlihoMoneyText, fanliMoneyText, couponMoneyText,originalPriceText;

        public GoodViewHolder(View view) {
            super(view);
            rootView = view;
            commodityLayout = view.findViewById(R.id.home_commodty_layout);
            image = view.findViewById(R.id.img_home_chart);
            fanliMoneyText = view.findViewById(R.id.tv_fanli_Money);
            fanlihoMoneyText = view.findViewById(R.id.tv_fanliho_Money);
            titleText=view.findViewById(R.id.tv_home_title);
            couponMoneyText=view.findViewById(R.id.tv_coupon_Money);
            originalPriceText=view.findViewById(R.id.tv_original);
            // Paint.setFlags replaces the paint's whole flag set with the strike-through flag.
            originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * 加载中布局
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public ProgressBar progressBar;

        /**
         * Holds the ProgressBar found by R.id.loading. onCreateViewHolder in this adapter only
         * ever builds GoodViewHolder rows.
         */
        public LoadingViewHolder(View view) {
            super(view);
            rootView = view;
            progressBar = (ProgressBar) view.findViewById(R.id.loading);
        }
    }
}
