/*
 * Binds a list of ClassifyItemList product entries to rows of one inflated layout inside a
 * RecyclerView. onCreateViewHolder inflates a row and PopListViewHolder caches its views, then
 * onBindViewHolder fills the image, subsidy, coupon, sales, price, store name and a title that
 * starts with a platform icon span. applyPddStyle runs last and can override those settings for
 * type "P" items with no subsidy. The adapter keeps the caller's list reference, so updateItems
 * and replaceItems change that same list before a full refresh. Row clicks go to clickDelegate
 * when one is set.
 */
package cn.landanor.mobile.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.Null;

import com.makeramen.roundedimageview.RoundedImageView;

import cn.landanor.mobile.views.picture.VerticalImageSpan;

import java.util.List;

public class ClipBoardPopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Can be set directly or through setClickDelegate; while it is null, row clicks do nothing.
     */
    public OnItemClickedDelegate clickDelegate;

    /**
     * Resolved once in the constructor from dimension resources; the int cast drops any fractional
     * pixel.
     */
    private int paddingSmall = 0;
    private int paddingLarge = 0;
    private Context context;
    /**
     * Must be non-null, since getItemCount reads its size and the update methods call clear and
     * addAll on it.
     */
    private List<ClassifyItemList> items;

    public ClipBoardPopListAdapter(Context mContext, List<ClassifyItemList> classifyItemLists) {
        this.context = mContext;
        this.items = classifyItemLists;
        paddingSmall = (int) mContext.getResources().getDimension(R.dimen.size_2);
        paddingLarge = (int) mContext.getResources().getDimension(R.dimen.size_8);
    }

    /**
     * Every branch resets padding, background, tag and recommend visibility, because a recycled
     * holder may still carry another item's styling.
     */
    private void applyPddStyle(PopListViewHolder holder, final int position) {
        ClassifyItemList itemList = items.get(position);
        //拼多多未补贴的需要特殊样式
        if ("P".equals(itemList.getItemType()) && itemList.isPddNoSubsidy()) {
            // The right padding is wider than the other three sides, leaving extra room inside the
            // stroked background.
            holder.contentLayout.setPadding(paddingSmall, paddingSmall, paddingLarge, paddingSmall);
            holder.contentLayout.setBackgroundResource(R.drawable.bg_radius_5_stroke_2_ff321c);
            holder.itemTagText.setVisibility(View.VISIBLE);
            // With a single item the recommend label stays hidden; for example, a count of 1 gives
            // GONE and a count of 3 gives VISIBLE.
            holder.recommendText.setVisibility(getItemCount() > 1 ? View.VISIBLE : View.GONE);
            holder.fanliMoney.setVisibility(View.VISIBLE);
            // This makes the subsidy text visible even when the main bind hid it for an empty or
            // zero amount.
            holder.fanliMoney.setText("补贴" + itemList.getFanliMoney() + "元");
        } else {
            holder.contentLayout.setPadding(paddingSmall, paddingSmall, paddingSmall, paddingSmall);
            holder.contentLayout.setBackground(null);
            holder.itemTagText.setVisibility(View.GONE);
            holder.recommendText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder Viewholder, final int position) {
        if (Viewholder instanceof PopListViewHolder) {
            PopListViewHolder holder = (PopListViewHolder) Viewholder;
            final ClassifyItemList item = items.get(position);
            if (item != null) {
                Uri mHomeImg = Uri.parse(item.getItempictUrl());
                ImageLoaderUtils.getInstance(context).loaderImageUri(mHomeImg, holder.image);
                ///返利
                if (!TextUtils.isEmpty(item.getFanliMoney())) {
                    // The text is parsed as a float, so "0.00" also hides the label, while
                    // non-numeric text would throw NumberFormatException.
                    if (Float.valueOf(item.getFanliMoney()) != 0) {
                        holder.fanliMoney.setVisibility(View.VISIBLE);
                        holder.fanliMoney.setText("补贴" + item.getFanliMoney() + "元");
                    } else {
                        holder.fanliMoney.setVisibility(View.GONE);
                    }
                } else {
                    holder.fanliMoney.setVisibility(View.GONE);
                }
                //优惠券
                if (item.getCouponMoney() != null) {
                    // Only the exact string "0" hides the coupon; for example, "5" shows 券5元. The
                    // coupon amount is written into fanliHoMoney, while the fanliho amount below
                    // goes into the couponMoney view.
                    if (!item.getCouponMoney().equals("0")) {
                        holder.couponLayout.setVisibility(View.VISIBLE);
                        holder.fanliHoMoney.setText("券" + item.getCouponMoney() + "元");

                    } else {
                        holder.couponLayout.setVisibility(View.GONE);
                    }
                } else {
                    holder.couponLayout.setVisibility(View.GONE);
                }
                if (item.getFanlihoMoney() != null) {
                    holder.couponMoney.setVisibility(View.VISIBLE);
                    MiscellaneousUtils.Fontsize(context, item.getFanlihoMoney(), holder.couponMoney, 1);
                    cn.landanor.mobile.utils.TextUtils.setTextBold(holder.couponMoney);
                } else {
                    holder.couponMoney.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.getItemSale())) {
                    holder.sales.setVisibility(View.VISIBLE);
                    holder.sales.setText("已抢" + item.getItemSale() + "件");
                } else {
                    holder.sales.setVisibility(View.GONE);
                }
                // Needs both a price and a non-empty price type; the text is the type followed by
                // the price, so type "X" with price "10" gives "X10".
                if (item.getItemPrice() != null && item.getPriceType() != null && !item.getPriceType().isEmpty()) {
                    holder.primaryPrice.setVisibility(View.VISIBLE);
                    holder.primaryPrice.setText(item.getPriceType() + item.getItemPrice());
                } else {
                    holder.primaryPrice.setVisibility(View.GONE);
                }
                // Known type codes C, B, J, P, V and S each pick an icon. A null or unknown code
                // falls back to the full item title instead of the short title.
                if (item.getItemType() != null) {

                    VerticalImageSpan span = null;
                    if (item.getItemType().equals("C")) {
                        span = new VerticalImageSpan(context, R.mipmap.ic_taobao_icon);
                    } else if (item.getItemType().equals("B")) {
                        span = new VerticalImageSpan(context, R.mipmap.ioc_tmall_icon);
                    } else if (item.getItemType().equals("J")) {
                        span = new VerticalImageSpan(context, R.mipmap.ic_jd_icon);
                    } else if (item.getItemType().equals("P")) {
                        span = new VerticalImageSpan(context, R.mipmap.ic_pdd_icon);
                    } else if ("V".equals(item.getItemType())) {
                        span = new VerticalImageSpan(context, R.mipmap.img_wphlogo);
                    } else if ("S".equals(item.getItemType())) {
                        span = new VerticalImageSpan(context, R.mipmap.img_suninglogo);
                    }

                    if (span != null) {
                        SpannableString spannable;
                        if (item.isFree()) {
                            // The five-character prefix has its first character replaced by the
                            // icon. The transparent colour (alpha 00) over indexes 0 to 5 keeps
                            // the other four characters' width but makes them invisible, and the
                            // short title follows after a space.
                            spannable = new SpannableString("新人专享享 " + item.getItemShortTitle());
                            spannable.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // spacingText gets text but is INVISIBLE, so it still takes up layout
                            // space while exclusiveText is shown.
                            holder.spacingText.setText(" 新");
                            holder.spacingText.setVisibility(View.INVISIBLE);
                            holder.exclusiveText.setVisibility(View.VISIBLE);
                            spannable.setSpan
                                    (new ForegroundColorSpan
                                                    (Color.parseColor("#00FFFFFF")),
                                            0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            // The first of the three spaces is replaced by the icon, and the other
                            // two separate it from the short title.
                            spannable = new SpannableString("   " + item.getItemShortTitle());
                            spannable.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.spacingText.setVisibility(View.GONE);
                            holder.exclusiveText.setVisibility(View.GONE);
                        }

                        holder.title.setText(spannable);

                    } else {
                        holder.title.setText(item.getItemTitle());
                    }
                } else {
                    holder.title.setText(item.getItemTitle());
                }
            }
            // The listener is replaced on every bind so a recycled row reports its current item.
            // It is set even when the item is null, and in that case null is passed to the
            // delegate.
            holder.commodityLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Null.isNull(clickDelegate)) {
                        clickDelegate.onItemClicked(item);
                    }
                }
            });

            // The store name and the type "P" styling are applied only when there is an item, and
            // they come after the other bindings so applyPddStyle has the last say.
            if (item != null) {
                holder.storeName.setText(item.getShopName());
                applyPddStyle(holder, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_commodity_popforactivity, viewGroup, false);
        return new PopListViewHolder(view);
    }

    /**
     * When state is true the list is replaced, and when false the new entries are appended. A null
     * argument would throw in addAll, and notifyDataSetChanged rebinds every row in both cases.
     */
    public void updateItems(List<ClassifyItemList> classifyItemLists, boolean state) {
        if (state) {
            items.clear();
            items.addAll(classifyItemLists);
        } else {
            items.addAll(classifyItemLists);
        }
        this.notifyDataSetChanged();
    }

    /**
     * A null argument is ignored and leaves the list and display unchanged, unlike updateItems.
     */
    public void replaceItems(List<ClassifyItemList> classifyItemLists) {
        if (classifyItemLists != null) {
            items.clear();
            items.addAll(classifyItemLists);
            this.notifyDataSetChanged();
        }
    }

    public void setClickDelegate(OnItemClickedDelegate delegate) {
        this.clickDelegate = delegate;
    }

    /**
     * Receives the bound item of the clicked row, which may be null.
     */
    public interface OnItemClickedDelegate {
        void onItemClicked(ClassifyItemList classifyItemList);
    }

    /**
     * Looks up each view once per inflated row. The casts require the layout ids to be of the
     * declared view types, or construction throws ClassCastException.
     */
    public class PopListViewHolder extends RecyclerView.ViewHolder {
        //用于缓存控件
        public final View rootView;

        public TextView title;
        public TextView storeName;//店铺名
        public TextView sales;//销量
        public TextView fanliHoMoney;
        public TextView couponMoney;
        public RoundedImageView image;//图片
        public TextView primaryPrice;//原价
        public TextView spacingText;//间隔文本
        public TextView exclusiveText;//专享文本
        public TextView fanliMoney;//返利
        public LinearLayout couponLayout;//优惠券layout
        public LinearLayout commodityLayout;//商品layout

        public FrameLayout contentLayout;
        public TextView recommendText;
        public TextView itemTagText;


        public PopListViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            storeName = (TextView) itemView.findViewById(R.id.tv_store_name);
            primaryPrice = (TextView) itemView.findViewById(R.id.tv_primary_price);
            title = (TextView) itemView.findViewById(R.id.tv_home_title);
            image = (RoundedImageView) itemView.findViewById(R.id.img_home_chart);
            couponMoney = (TextView) itemView.findViewById(R.id.tv_coupon_Money);
            sales = (TextView) itemView.findViewById(R.id.tv_item_Sale);
            fanliHoMoney = (TextView) itemView.findViewById(R.id.tv_fanliho_Money);
            fanliMoney = (TextView) itemView.findViewById(R.id.tv_fanli_Money);
            couponLayout = (LinearLayout) itemView.findViewById(R.id.rl_coupon);
            commodityLayout = (LinearLayout) itemView.findViewById(R.id.home_commodty_layout);
            spacingText = (TextView) itemView.findViewById(R.id.tv_Spacing);
            exclusiveText = (TextView) itemView.findViewById(R.id.tv_home_exclusive);

            contentLayout = (FrameLayout) itemView.findViewById(R.id.fl_content);
            recommendText = (TextView) itemView.findViewById(R.id.tv_recommend);
            itemTagText = (TextView) itemView.findViewById(R.id.tv_itemTag);

        }
    }
}
