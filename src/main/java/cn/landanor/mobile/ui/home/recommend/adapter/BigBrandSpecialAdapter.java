/*
 * Binds a list of BrandDiscount entries into RecyclerView rows, each a BrandViewHolder inflated
 * from item_big_brand_special. onBindViewHolder fills a row from the entry at its position: the
 * picture, a title that may start with an icon chosen by goods type, coupon and subsidy labels,
 * the after-coupon price, the shop name and the sales count. It also wires a tap on the row to
 * open CommodityDetailsActivity with the goods id. The adapter keeps the list it was given, and
 * appendBrands adds to that same list before asking for a full redraw.
 */
package cn.landanor.mobile.ui.home.recommend.adapter;

import android.content.Context;
import android.content.Intent;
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
import cn.landanor.mobile.model.home.recommend.BrandDiscount;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import cn.landanor.mobile.views.picture.VerticalImageSpan;

import java.util.List;

/**
 * 大牌特卖适配
 */
public class BigBrandSpecialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list, assigned without copying. getItemCount and onBindViewHolder read
     * it directly, so it must not be null.
     */
    private List<BrandDiscount> brands;
    /**
     * Used for image loading, building icon spans, formatting the price and starting the details
     * activity.
     */
    private Context context;

    public BigBrandSpecialAdapter(Context mContext,List<BrandDiscount> brandDiscountList){
        this.context=mContext;
        this.brands=brandDiscountList;
    }

    /**
     * Appends in place, then calls notifyDataSetChanged, so every visible row rebinds, not only
     * the new ones. Passing null makes addAll throw NullPointerException.
     */
    public void appendBrands(List<BrandDiscount> brandDiscountList){
        brands.addAll(brandDiscountList);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view-type argument is ignored and every row uses this one layout; RecyclerView
        // attaches the view itself, hence attachToRoot false.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_big_brand_special,viewGroup,false);
        return new BrandViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewholder, int position) {
        if(recyclerViewholder instanceof BrandViewHolder){
            BrandViewHolder holder= (BrandViewHolder) recyclerViewholder;
            BrandDiscount brand=brands.get(position);
            // A null entry skips all binding for the row, including setting the click listener.
            if(brand!=null){
                //显示商品图片
                ImageLoaderUtils.getInstance(context).loaderImage(brand.getItempic(), holder.image);
                // Goods type picks the icon by exact, case-sensitive match on C, B, J or P, one
                // mipmap each. Any other value, or null, leaves the title as plain text.
                if(brand.getGoodsType()!=null){
                    VerticalImageSpan centerImageSpan=null;
                    if(brand.getGoodsType().equals("C")){//淘宝
                        centerImageSpan = new VerticalImageSpan(context, R.mipmap.ic_taobao_icon);
                    }else if(brand.getGoodsType().equals("B")){//天猫
                        centerImageSpan = new VerticalImageSpan(context, R.mipmap.ioc_tmall_icon);
                    }else if(brand.getGoodsType().equals("J")){//京东
                        centerImageSpan = new VerticalImageSpan(context, R.mipmap.ic_jd_icon);
                    }else if(brand.getGoodsType().equals("P")){//拼多多
                        centerImageSpan = new VerticalImageSpan(context, R.mipmap.ic_pdd_icon);
                    }
                    if(centerImageSpan!=null) {
                        //标题前面增加一个图标
                        String temp = "   " + brand.getItemtitle();
                        // Three spaces are prepended and the span covers only index 0 to 1, the
                        // first space. The icon takes that first place and the two remaining
                        // spaces separate it from the title; for title "Tea" the text is "   Tea".
                        // A null title becomes the text "null" after the spaces.
                        SpannableString spannableString = new SpannableString(temp);
                        spannableString.setSpan(centerImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.titleText.setText(spannableString);
                    }else{
                        holder.titleText.setText(brand.getItemtitle());
                    }
                }else{
                    holder.titleText.setText(brand.getItemtitle());
                }
                //优惠券显示
                if(brand.getCouponMoney()!=null){
                    // This is a string comparison, so only the exact text "0" hides the coupon.
                    // "5" shows 券 5 元, and "0.0" would still be shown.
                    if (!brand.getCouponMoney().equals("0")) {
                        holder.couponLayout.setVisibility(View.VISIBLE);
                        holder.fanlihoMoneyText.setText("券 " + brand.getCouponMoney() + " 元");
                    }else {
                        holder.couponLayout.setVisibility(View.GONE);
                    }
                }else {
                    holder.couponLayout.setVisibility(View.GONE);
                }
                //个人返利
                if(brand.getFanliMoney()!=null){
                    // This is a numeric comparison, so "0" and "0.00" both hide the subsidy. Text
                    // that Float.valueOf cannot parse throws NumberFormatException during binding.
                    if (Float.valueOf(brand.getFanliMoney()) != 0) {
                        holder.fanliMoneyText.setVisibility(View.VISIBLE);
                        holder.fanliMoneyText.setText("补贴" + brand.getFanliMoney() + " 元");
                    } else {
                        holder.fanliMoneyText.setVisibility(View.GONE);
                    }
                }else {
                    holder.fanliMoneyText.setVisibility(View.GONE);
                }
                //设置后券价
                if(brand.getFanlihoMoney()!=null){
                    // Formatting of the after-coupon price is left to MiscellaneousUtils.Fontsize
                    // with mode 1. This branch does not itself set the view visible.
                    MiscellaneousUtils.Fontsize(context, brand.getFanlihoMoney(), holder.couponMoneyText, 1);
                }
                else{
                    holder.couponMoneyText.setVisibility(View.GONE);
                }
                if(brand.getShopName()!=null){
                    holder.shopNameText.setText(brand.getShopName());
                }
                if(brand.getMonthSales()!=null){
                    // A month sales value of 120 reads 已抢120件.
                    holder.salesText.setText("已抢" + brand.getMonthSales() + "件");
                }else {
                    holder.salesText.setVisibility(View.GONE);
                }
                // A new listener is set on every bind, replacing the one left from the row's
                // previous position. It captures this binding's entry.
                holder.commodityLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Returns early when MiscellaneousUtils reports the tap as too quick after
                        // the last one, so no second activity is started for it.
                        if(MiscellaneousUtils.isFastDoubleClick()){
                            return;
                        }
                        Intent intent = new Intent(context, CommodityDetailsActivity.class);
                        // The details screen gets the goods id under itemId and a fixed modelType
                        // tag. The tag here differs from the one the clearance adapter sends.
                        intent.putExtra("itemId", brand.getGoodsId());
                        intent.putExtra("modelType", "dpzq");
                        context.startActivity(intent);
                    }
                });
            }
        }
    }



    /**
     * Caches the row's child views once at creation, so binding does no repeated findViewById
     * lookups.
     */
    public class BrandViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public LinearLayout commodityLayout;
        public RoundedImageView image;//区域图片
        public TextView titleText;//商品标题
        public LinearLayout couponLayout;//优惠券
        public TextView fanlihoMoneyText;//优惠券金额
        public TextView fanliMoneyText;//个人返利
        public TextView couponMoneyText;//券后价
        public TextView salesText;//已抢件数
        public TextView shopNameText;//商铺名字


        public BrandViewHolder(View view){
            super(view);
            rootView=view;
            commodityLayout=view.findViewById(R.id.home_commodty_layout);
            image=view.findViewById(R.id.img_home_chart);
            titleText=view.findViewById(R.id.tv_home_title);
            couponLayout=view.findViewById(R.id.rl_coupon);
            fanlihoMoneyText=view.findViewById(R.id.tv_fanliho_Money);
            fanliMoneyText=view.findViewById(R.id.tv_fanli_Money);
            couponMoneyText=view.findViewById(R.id.tv_coupon_Money);
            shopNameText=view.findViewById(R.id.tv_shopName);
            salesText=view.findViewById(R.id.tv_item_Sale);
        }
    }
}
