/*
 * Feeds a RecyclerView of saved goods with one empty-state row. getItemViewType makes position 0
 * the empty-state layout (GuessViewHolder) and every later position a goods card
 * (GoodsViewHolder). onBindViewHolder fills each card from items at the same position. Until
 * addData is first called, items is null and getItemCount reports one row, so only the empty-state
 * row appears. Each card shows an image, a subsidy, a coupon, a platform icon before the title, a
 * sales count and a price figure; tapping it calls either Authorization.taobaoGoodsDetails1 or
 * opens CommodityDetailsActivity.
 */
package cn.landanor.mobile.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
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
import cn.landanor.mobile.views.picture.VerticalImageSpan;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 关注
 */
public class NotDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for the empty-state row; onCreateViewHolder inflates item_not_data for this value
     * and the goods card for any other.
     */
    public static final int TYPE_NOT_DATA = 0;
    public static final int TYPE_DATA = 1;
    private Context context;
    /**
     * Null until the first addData call; after that it is the caller's own list object, which
     * later addData calls extend in place.
     */
    private List<ClassifyItemList> items;

    public NotDataAdapter(Context mContext) {
        this.context = mContext;
    }


    /**
     * The first call keeps the given list by reference and later calls append to it. Nothing here
     * notifies the RecyclerView, so new rows appear only after a notify call or a rebind. A null
     * argument on a later call makes addAll throw NullPointerException.
     */
    public void addData(List<ClassifyItemList> classifyItemLists) {
        if (items != null) {
            items.addAll(classifyItemLists);
        } else {
            this.items = classifyItemLists;
        }
    }

    @Override
    public int getItemCount() {
        // With no data yet the count is 1, so the single empty-state row at position 0 is shown;
        // with a list of n items the count is n.
        if (items != null) {
            return items.size();
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewholder, int i) {
        if (recyclerViewholder instanceof GoodsViewHolder) {
            GoodsViewHolder myViewHolder = (GoodsViewHolder) recyclerViewholder;
            // Position i indexes items directly; a position reaching this branch is never 0,
            // because position 0 always gets the empty-state holder.
            ClassifyItemList item = items.get(i);
            if (item != null) {
                ImageLoaderUtils.getInstance(context).loaderImage(item.getItempictUrl(), myViewHolder.goodsImage);
                MiscellaneousUtils.setpictureAdaptation(context, myViewHolder.goodsImage);

                if (item.getFanliMoney() != null) {
                    // The string is parsed as a float, so a non-numeric value throws
                    // NumberFormatException; "2.5" shows 补贴2.5 元, while "0" or "0.00" parses to
                    // zero and hides the label.
                    double fanliMoney = Float.valueOf(item.getFanliMoney());
                    if (fanliMoney != 0) {
                        myViewHolder.fanliMoneyText.setVisibility(View.VISIBLE);
                        myViewHolder.fanliMoneyText.setText("补贴" + item.getFanliMoney() + " 元");
                    } else {
                        myViewHolder.fanliMoneyText.setVisibility(View.GONE);
                    }
                } else {
                    myViewHolder.fanliMoneyText.setVisibility(View.GONE);
                }

                /**
                 * 优惠金额
                 */
                if (item.getCouponMoney() != null) {
                    // Unlike the subsidy, this check compares strings: only the exact text "0"
                    // hides the coupon block, and "5" shows 券 5 元.
                    if (!item.getCouponMoney().equals("0")) {
                        myViewHolder.couponLayout.setVisibility(View.VISIBLE);
                        myViewHolder.fanlihoMoneyText.setText("券 " + item.getCouponMoney() + " 元");
                    } else {
                        myViewHolder.couponLayout.setVisibility(View.GONE);
                    }
                } else {
                    myViewHolder.couponLayout.setVisibility(View.GONE);
                }

                if (item.getItemType() != null) {

                    // Only the type codes C, B, J and P get an icon; any other code leaves span
                    // null and the plain title is shown.
                    VerticalImageSpan span = null;

                    if (item.getItemType().equals("C")) {
                        span = new VerticalImageSpan(context, R.mipmap.ic_taobao_icon);
                    } else if (item.getItemType().equals("B")) {
                        span = new VerticalImageSpan(context, R.mipmap.ioc_tmall_icon);
                    } else if (item.getItemType().equals("J")) {
                        span = new VerticalImageSpan(context, R.mipmap.ic_jd_icon);
                    } else if (item.getItemType().equals("P")) {
                        span = new VerticalImageSpan(context, R.mipmap.ic_pdd_icon);
                    }

                    if (span != null) {
                        SpannableString spannableString;
                        if (item.isFree()) {
                            // The image span replaces the first character, and the transparent
                            // colour span over indices 0 to 5 hides the rest of the five-character
                            // prefix. This leaves a gap after the icon for the exclusiveText
                            // badge. spacingText holds " 新" but is INVISIBLE, so it still takes up
                            // its width in the layout.
                            spannableString = new SpannableString("新人专享享 " + item.getItemShortTitle());
                            spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            myViewHolder.spacingText.setText(" 新");
                            myViewHolder.spacingText.setVisibility(View.INVISIBLE);
                            myViewHolder.exclusiveText.setVisibility(View.VISIBLE);

                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00FFFFFF")), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        } else {
                            // Three leading spaces: index 0 becomes the icon and the other two
                            // separate it from the title.
                            spannableString = new SpannableString("   " + item.getItemShortTitle());
                            spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //最后一个位置 0:前面出现空格 1：前面不出现空格
                            myViewHolder.spacingText.setVisibility(View.GONE);
                            myViewHolder.exclusiveText.setVisibility(View.GONE);
                        }

                        myViewHolder.titleText.setText(spannableString);

                    } else {
                        myViewHolder.titleText.setText(item.getItemShortTitle());
                    }
                } else {
                    myViewHolder.titleText.setText(item.getItemShortTitle());
                }

                if (item.getItemSale() != null) {
                    myViewHolder.saleText.setText("已抢" + item.getItemSale() + "件");
                } else {
                    // Hidden when the count is null; the branch that sets the text does not change
                    // visibility.
                    myViewHolder.saleText.setVisibility(View.GONE);
                }

                if (item.getFanlihoMoney() != null) {
                    myViewHolder.couponMoneyText.setVisibility(View.VISIBLE);
                    // The price text is formatted and set by MiscellaneousUtils.Fontsize, called
                    // with mode 1.
                    MiscellaneousUtils.Fontsize(context, item.getFanlihoMoney(), myViewHolder.couponMoneyText, 1);
                } else {
                    myViewHolder.couponMoneyText.setVisibility(View.GONE);
                }
            }


            // The listener captures this bind's item, so a recycled holder gets a fresh listener
            // on each bind; isFastDoubleClick drops a quick second tap.
            myViewHolder.commodityLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MiscellaneousUtils.isFastDoubleClick()) {
                        return;
                    }

                    // With the cart switch on, the item id and flRate go to
                    // Authorization.taobaoGoodsDetails1 instead of the in-app details page.
                    if (item.isCartSwitch()) {
                        Authorization.taobaoGoodsDetails1(context, item.getItemId(), item.getFlRate());
                    } else {
                        Intent intent = new Intent(context, CommodityDetailsActivity.class);
                        // The whole ClassifyItemList goes in the extra, so putExtra needs it to be
                        // Serializable or Parcelable; source marks the launch as coming from this
                        // favourites list.
                        intent.putExtra("classifyItem", item);
                        intent.putExtra("source", "favorite");
                        context.startActivity(intent);
                    }
                }
            });

        } else if (recyclerViewholder instanceof GuessViewHolder) {
            // the empty-state row needs no binding
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = null;
        if (i == TYPE_NOT_DATA) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.item_not_data, viewGroup, false);
            holder = new GuessViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.fragment_personal_commodity, viewGroup, false);
            holder = new GoodsViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the empty-state row whether or not items is set.
        if (position == 0) {
            return TYPE_NOT_DATA;
        } else {
            return TYPE_DATA;
        }
    }

    /**
     * Holder for the empty-state row; guessLayout is looked up here but this adapter never binds
     * it.
     */
    public class GuessViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public LinearLayout guessLayout;

        public GuessViewHolder(View view) {
            super(view);
            rootView = view;
            guessLayout = (LinearLayout) view.findViewById(R.id.guess_layout);
        }
    }


    /**
     * Holder for one goods card; its views are looked up once here, so each bind only sets their
     * content.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public RoundedImageView goodsImage;
        public TextView fanliMoneyText;
        public LinearLayout couponLayout;
        public TextView fanlihoMoneyText;
        public TextView titleText;
        public TextView saleText;
        public TextView couponMoneyText;
        public LinearLayout commodityLayout;
        public TextView spacingText;
        public TextView exclusiveText;

        public GoodsViewHolder(View view) {
            super(view);
            rootView = view;
            goodsImage = (RoundedImageView) view.findViewById(R.id.img_shop_chart);
            fanliMoneyText = (TextView) view.findViewById(R.id.tv_fanli_Money);
            couponLayout = (LinearLayout) view.findViewById(R.id.rl_coupon);
            fanlihoMoneyText = (TextView) view.findViewById(R.id.tv_fanliho_Money);
            titleText = (TextView) view.findViewById(R.id.tv_home_title);
            saleText = (TextView) view.findViewById(R.id.tv_item_Sale);
            couponMoneyText = (TextView) view.findViewById(R.id.tv_coupon_Money);
            commodityLayout = (LinearLayout) view.findViewById(R.id.home_commodty_layout);
            spacingText = (TextView) view.findViewById(R.id.tv_Spacing);
            exclusiveText = (TextView) view.findViewById(R.id.tv_home_exclusive);
        }
    }
}
