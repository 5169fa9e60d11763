/*
 * Binds a RecyclerView list in which position 0 is a header and every later position is a goods
 * card. The header shows one top banner plus two or three rows of smaller banners, chosen by the
 * size of headModelList, and its search bar opens the search screen. Cards show a picture, a title
 * with a logo, prices, subsidy and sales. setItems replaces all data and appendItems adds to it,
 * and both redraw the whole list. Clicks leave through OnItemClickListener, so the host decides
 * what banners and cards do.
 */
package cn.landanor.mobile.ui.home.suning.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.WphActModel;
import cn.landanor.mobile.ui.home.SearchActivity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import cn.landanor.mobile.views.picture.VerticalImageSpan;

import java.util.ArrayList;
import java.util.List;

public class SuningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Goods for every position. Index 0 is expected to hold a header placeholder, because position
     * 0 always binds as the header and card i reads dataList.get(i).
     */
    private List<ClassifyItemList> dataList;
    /**
     * Top banner; null leaves the top image unbound.
     */
    private WphActModel headModel;
    /**
     * Smaller banners; only sizes 2, 3 and 5 fill any image slots.
     */
    private List<WphActModel> headModelList;
    public static final int TYPE_HEAD=0;
    public static final int TYPE_ITEM=1;
    private OnItemClickListener onItemClickListener;

    public SuningAdapter(Context context) {
        this.context=context;
    }
    /**
     * Adds a page at the end. When nothing is loaded yet, the given list itself becomes the
     * backing list, so later appends change the caller's list.
     */
    public void appendItems(List<ClassifyItemList> dataList1){
        if(dataList!=null){
            dataList.addAll(dataList1);
        }else{
            dataList=dataList1;
        }
        notifyDataSetChanged();
    }
    /**
     * Replaces the list and both header models in one step. The list is kept by reference, not
     * copied.
     */
    public void setItems(List<ClassifyItemList> dataList1,WphActModel headModel,List<WphActModel> headModelList){
        dataList=dataList1;
        this.headModel=headModel;
        this.headModelList=headModelList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Never below 1, so the header row still appears with null or empty data; with [null, a,
        // b] the count is 3.
        return dataList!=null&&dataList.size()>0?dataList.size():1;
    }

    /**
     * Picks the binding by holder class, which onCreateViewHolder chose from getItemViewType.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if(holder instanceof HeaderViewHolder){
            HeaderViewHolder localHolder=(HeaderViewHolder)holder;
            if(headModel!=null){
                ImageLoaderUtils.getInstance(context).loaderImage(headModel.getImageUrl(), localHolder.topImage);
                bindHeadImage(localHolder.topImage,headModel);
            }
            if(headModelList!=null&&headModelList.size()>0){
                List<ImageView> imageViewList=new ArrayList<>();
                // Slots are picked by count. Size 2 fills the second row, 3 fills the third row,
                // and 5 fills both in the order second-left, second-right, third-left, third-mid,
                // third-right. Any other size picks no slots and binds nothing.
                if(headModelList.size()==2||headModelList.size()==5){
                    imageViewList.add(localHolder.secondLeftImage);
                    imageViewList.add(localHolder.secondRightImage);
                }
                if(headModelList.size()==3||headModelList.size()==5){
                    imageViewList.add(localHolder.thirdLeftImage);
                    imageViewList.add(localHolder.thirdMidImage);
                    imageViewList.add(localHolder.thirdRightImage);
                }

                // The loop is bounded by both lists. A null model skips its slot, which then keeps
                // whatever visibility it already had, since only bindHeadImage makes a slot
                // visible.
                for(int j=0;j<imageViewList.size()&&j<headModelList.size();j++){
                  ImageView imageView=imageViewList.get(j);
                  if(headModelList.get(j)!=null){
                      ImageLoaderUtils.getInstance(context).loaderImage(headModelList.get(j).getImageUrl(), imageView);
                      bindHeadImage(imageView,headModelList.get(j));
                  }
                }
            }
        }else if(holder instanceof ItemViewHolder){
            ItemViewHolder localHolder=(ItemViewHolder)holder;
            ClassifyItemList classifyItemList=dataList.get(i);
            // A null entry, such as the header placeholder, leaves the card unbound.
            if (classifyItemList!=null){
                ImageLoaderUtils.getInstance(context).loaderImage(classifyItemList.getItempictUrl(), localHolder.shopImage);

                // Each optional field sets its visibility in both branches, so a recycled card
                // does not keep the previous item's state.
                if (classifyItemList.getDiscount()!=null && !classifyItemList.getDiscount().isEmpty()){
                    localHolder.foldText.setVisibility(View.VISIBLE);
                    localHolder.foldText.setText(classifyItemList.getDiscount());
                }else {
                    localHolder.foldText.setVisibility(View.GONE);
                }

                // The four leading spaces give the span a character to cover. The logo image
                // replaces the first space, and the other three separate it from the title.
                VerticalImageSpan imageSpan = new VerticalImageSpan(context, R.mipmap.img_suninglogo);
                SpannableString spannableString = new SpannableString("    "+classifyItemList.getItemTitle());
                spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                localHolder.titleText.setText(spannableString);


                //原价
                if(classifyItemList.getItemPrice()!=null&&!classifyItemList.getItemPrice().isEmpty()){
                    localHolder.priceText.setVisibility(View.VISIBLE);
                    localHolder.priceText.setText("¥".concat(classifyItemList.getItemPrice()));
                }else {
                    localHolder.priceText.setVisibility(View.GONE);
                }

                //优惠券
                if (classifyItemList.getCouponMoney()!=null && !classifyItemList.getCouponMoney().equals("0")){
                    localHolder.couponLayout.setVisibility(View.GONE);
                    localHolder.couponText.setText(classifyItemList.getCouponMoney()+"元券");
                }else {
                    localHolder.couponLayout.setVisibility(View.GONE);
                }

                if(classifyItemList.getFanliMoney()!=null){
                    // Shows the subsidy only when it parses to a nonzero number. A string that is
                    // not a number makes Float.valueOf throw NumberFormatException.
                    if (Float.valueOf(classifyItemList.getFanliMoney()) !=0 ){
                        localHolder.fanliText.setVisibility(View.VISIBLE);
                        localHolder.fanliText.setText("补贴"+classifyItemList.getFanliMoney());
                    }else {
                        // INVISIBLE rather than GONE keeps the text's space in the card layout.
                        localHolder.fanliText.setVisibility(View.INVISIBLE);
                    }
                }else {
                    localHolder.fanliText.setVisibility(View.INVISIBLE);
                }
                if(classifyItemList.getFanlihoMoney()!=null){
                    localHolder.fanliHoText.setVisibility(View.VISIBLE);
                    MiscellaneousUtils.Fontsize(context,classifyItemList.getFanlihoMoney(),localHolder.fanliHoText, 1);
                }else {
                    localHolder.fanliHoText.setVisibility(View.GONE);
                }

                if(classifyItemList.getItemSale()!=null){
                    localHolder.saleText.setVisibility(View.VISIBLE);
                    localHolder.saleText.setText("已抢"+classifyItemList.getItemSale()+"件");
                }else {
                    localHolder.saleText.setVisibility(View.GONE);
                }

                localHolder.commodityLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks that isFastDoubleClick flags are dropped.
                        if (MiscellaneousUtils.isFastDoubleClick()) {
                            //点击防抖
                        }else {
                            if(onItemClickListener!=null){
                                onItemClickListener.onItemClick(classifyItemList);
                            }
                        }
                    }
                });
            }
        }

    }
    /**
     * Makes a banner slot visible and sends its click to onHeadClick with that model. The listener
     * is read at click time, so a listener set later still applies.
     */
    private void bindHeadImage(ImageView imageView ,final WphActModel wphActModel){
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onHeadClick(wphActModel);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates the header layout for TYPE_HEAD and the goods card layout for every other type.
        if(i==TYPE_HEAD){
            View view=LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_suning_head,viewGroup,false);
            return new HeaderViewHolder(view);
        }
        View view=LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_suning,viewGroup,false);
        return new ItemViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whatever the data holds, which is why the activity inserts a
        // null at index 0.
        return position==0?TYPE_HEAD:TYPE_ITEM;
    }

    /**
     * Looks up a card's views once for each inflated card layout.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        // 图片
        public  RoundedImageView shopImage;
        // 标签
        public  TextView foldText;
        // 标题
        public  TextView titleText;
        // 原价
        public  TextView priceText;
        // 优惠券
        public  TextView couponText;
        // 优惠券布局
        public  LinearLayout couponLayout;
        // 返利
        public  TextView fanliText;
        public  TextView fanliHoText;
        // 已抢
        public  TextView saleText;
        //点击事件
        public LinearLayout commodityLayout;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            commodityLayout=itemView.findViewById(R.id.home_commodty_layout);
            shopImage=itemView.findViewById(R.id.img_shop_chart);
            foldText=itemView.findViewById(R.id.tv_Fold);
            titleText=itemView.findViewById(R.id.tv_home_title);
            priceText=itemView.findViewById(R.id.tv_itemPrice);
            // The original price is always drawn with a strike-through.
            priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            couponLayout=itemView.findViewById(R.id.rl_coupon);
            couponText=itemView.findViewById(R.id.tv_fanliho_Money);
            fanliText=itemView.findViewById(R.id.tv_fanli_Money);
            fanliHoText=itemView.findViewById(R.id.tv_coupon_Money);
            saleText=itemView.findViewById(R.id.tv_item_Sale);
        }
    }
    /**
     * An inner, non-static class, so the search click can use the adapter's context to start
     * SearchActivity.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout searchLayout;
        public ImageView topImage;
        public ImageView secondLeftImage;
        public ImageView secondRightImage;
        public ImageView thirdLeftImage;
        public ImageView thirdMidImage;
        public ImageView thirdRightImage;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            searchLayout=itemView.findViewById(R.id.llSearch);
            searchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, SearchActivity.class);
                    // Passes the platform name under the "contact" extra to SearchActivity.
                    intent.putExtra("contact","苏宁");
                    context.startActivity(intent);
                }
            });
          topImage=itemView.findViewById(R.id.iv_top);
          secondLeftImage=itemView.findViewById(R.id.iv_second_left);
          secondRightImage=itemView.findViewById(R.id.iv_second_right);
          thirdLeftImage=itemView.findViewById(R.id.iv_third_left);
          thirdMidImage=itemView.findViewById(R.id.iv_third_mid);
          thirdRightImage=itemView.findViewById(R.id.iv_third_right);

        }
    }
/**
 * Implemented by the host to handle banner clicks, given the banner's model, and card clicks,
 * given the item.
 */
public interface OnItemClickListener{
        void  onHeadClick(WphActModel wphActModel);
        void  onItemClick(ClassifyItemList classifyItemList);
}
}
