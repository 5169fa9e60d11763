/*
 * Feeds a two-type RecyclerView: adapter position 0 always binds the header (top banner, secondary
 * banners, search bar), and each other position binds the product at the same index of items.
 * refreshData replaces products and banners together, appendItems adds a page, and both redraw
 * every row through notifyDataSetChanged. Because the header takes position 0, the activity puts a
 * null placeholder at index 0 of items, and null products are skipped when binding. Product and
 * banner clicks go to a single OnItemClickListener, while the header's search bar opens the search
 * screen itself.
 */
package cn.landanor.mobile.ui.home.taobao.adpater;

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

/**
 * 首页下的淘宝adapter
 */

public class TaoBaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 头布局 view type
    public static final int TYPE_HEAD = 0;
    // 正常布局 view type
    public static final int TYPE_ITEM = 1;

    /**
     * Indexed by adapter position, so index 0 lies under the header.
     */
    private List<ClassifyItemList> items;
    private WphActModel topBanner;
    private List<WphActModel> secondaryBanners;

    /**
     * Optional; product and banner clicks are dropped while it is null.
     */
    private OnItemClickListener onItemClickListener;
    private Context context;

    public TaoBaoAdapter(Context context) {
        this.context = context;
    }

    /**
     * 数据添加
     */
    public void appendItems(List<ClassifyItemList> itemList) {
        // Grows the current list in place; when nothing was loaded yet, the given list is adopted
        // as it is.
        if (null != items) {
            items.addAll(itemList);
        } else {
            this.items = itemList;
        }
        notifyDataSetChanged();
    }

    /**
     * 轮播图和item刷新
     */
    public void refreshData(List<ClassifyItemList> itemList, WphActModel topBanner, List<WphActModel> secondaryBanners) {
        // Keeps the caller's list object, so later appendItems calls grow that same list.
        this.items = itemList;
        this.topBanner = topBanner;
        this.secondaryBanners = secondaryBanners;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no products the count is 1 so the header alone still shows; otherwise it equals
        // items.size(), which includes the index-0 placeholder, e.g. placeholder plus 10 products
        // gives 11 rows.
        if (null != items && items.size() > 0) {
            return items.size();
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int p) {
        if (holder instanceof HeadViewHolder) {
            //点点轮播图
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            // The top banner is bound only when one was supplied.
            if (null != topBanner) {
                ImageLoaderUtils.getInstance(context).loaderImage(topBanner.getImageUrl(), headViewHolder.topImage);
                setBannerClickListener(headViewHolder.topImage, topBanner);
            }
            // 位图
            if (null != secondaryBanners && secondaryBanners.size() > 0) {
                // Slots are picked by banner count: 2 fills the second row, 3 fills the third row,
                // and 5 fills both in the order second-left, second-right, third-left, third-mid,
                // third-right. Any other count, such as 1 or 4, selects no slots and binds
                // nothing.
                List<ImageView> imageViewsList = new ArrayList<>();
                if (secondaryBanners.size() == 2 || secondaryBanners.size() == 5) {
                    imageViewsList.add(headViewHolder.secondLeftImage);
                    imageViewsList.add(headViewHolder.secondRightImage);
                }
                if (secondaryBanners.size() == 3 || secondaryBanners.size() == 5) {
                    imageViewsList.add(headViewHolder.thirdLeftImage);
                    imageViewsList.add(headViewHolder.thirdMidImage);
                    imageViewsList.add(headViewHolder.thirdRightImage);
                }
                // Pairs banners with slots by index and stops at the shorter list, e.g. with 5
                // banners the third one lands in thirdLeftImage.
                for (int i = 0; i < imageViewsList.size() && i < secondaryBanners.size(); i++) {
                    ImageView imageView = imageViewsList.get(i);
                    ImageLoaderUtils.getInstance(context).loaderImage(secondaryBanners.get(i).getImageUrl(), imageView);
                    if (null != secondaryBanners.get(i)) {
                        setBannerClickListener(imageView, secondaryBanners.get(i));
                    }
                }
            }
        } else if (holder instanceof CommodityViewHolder) {
            CommodityViewHolder itemHolder = (CommodityViewHolder) holder;
            // Position 0 never reaches here because it is TYPE_HEAD; the null check covers
            // placeholder entries elsewhere in the list.
            final ClassifyItemList item = items.get(p);
            if (null == item) {
                return;
            }
            ImageLoaderUtils.getInstance(context).loaderImage(item.getItempictUrl(), itemHolder.pictureView);

            if (null != item.getDiscount() && !item.getDiscount().isEmpty()) {
                itemHolder.discountView.setVisibility(View.VISIBLE);
                itemHolder.discountView.setText(item.getDiscount());
            } else {
                itemHolder.discountView.setVisibility(View.GONE);
            }
            VerticalImageSpan imageSpan = null;
            // The item type picks a platform icon for the title; any other type leaves imageSpan
            // null.
            if (item.getItemType().equals("C")) {
                imageSpan = new VerticalImageSpan(context, R.mipmap.ic_taobao_icon);
            } else if (item.getItemType().equals("B")) {
                imageSpan = new VerticalImageSpan(context, R.mipmap.ioc_tmall_icon);
            } else if (item.getItemType().equals("J")) {
                imageSpan = new VerticalImageSpan(context, R.mipmap.ic_jd_icon);
            } else if (item.getItemType().equals("P")) {
                imageSpan = new VerticalImageSpan(context, R.mipmap.ic_pdd_icon);
            }
            if (null != imageSpan) {
                // Four leading spaces: the span replaces the first one with the icon and the other
                // three leave a gap before the full title. Without an icon, the short title is
                // shown instead.
                SpannableString spannableString = new SpannableString("    " + item.getItemTitle());
                spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemHolder.titleView.setText(spannableString);
            } else {
                itemHolder.titleView.setText(item.getItemShortTitle());
            }

            if (null != item.getItemPrice() && !item.getItemPrice().isEmpty()) {
                itemHolder.priceView.setVisibility(View.VISIBLE);
                // The holder already set a strike-through, so a price of 39.9 reads ¥39.9 struck
                // out.
                itemHolder.priceView.setText("¥" + item.getItemPrice());
            } else {
                itemHolder.priceView.setVisibility(View.GONE);
            }

            if (null != item.getCouponMoney() && !item.getCouponMoney().equals("0")) {
                itemHolder.couponLayout.setVisibility(View.GONE);
                itemHolder.couponView.setText(item.getCouponMoney() + "元券");
            } else {
                itemHolder.couponLayout.setVisibility(View.GONE);
            }
            // Shown only when the parsed value is non-zero, e.g. "2.50" gives 补贴2.50 while "0" or
            // "0.0" hides it; INVISIBLE keeps the view's space in the row, unlike GONE.
            if (null != item.getFanliMoney()) {
                if (Float.valueOf(item.getFanliMoney()) != 0) {
                    itemHolder.rebateView.setVisibility(View.VISIBLE);
                    itemHolder.rebateView.setText("补贴" + item.getFanliMoney());
                } else {
                    itemHolder.rebateView.setVisibility(View.INVISIBLE);
                }
            } else {
                itemHolder.rebateView.setVisibility(View.INVISIBLE);
            }
            if (null != item.getFanlihoMoney()) {
                itemHolder.rebateExtraView.setVisibility(View.VISIBLE);
                // Formatting of this amount is done by MiscellaneousUtils.Fontsize.
                MiscellaneousUtils.Fontsize(context, item.getFanlihoMoney(), itemHolder.rebateExtraView, 1);
            } else {
                itemHolder.rebateExtraView.setVisibility(View.GONE);
            }

            if (null != item.getItemSale()) {
                itemHolder.salesView.setVisibility(View.VISIBLE);
                // E.g. a sale count of 120 reads 已抢120件.
                itemHolder.salesView.setText("已抢" + item.getItemSale() + "件");
            } else {
                itemHolder.salesView.setVisibility(View.GONE);
            }
            itemHolder.commodityLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Quick repeated taps are ignored, so one product opens only once.
                    if (MiscellaneousUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (null != onItemClickListener) {
                        onItemClickListener.onGoodsClick(item);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_HEAD inflates the header layout; every other type gets the product card layout.
        if (viewType == TYPE_HEAD) {
            View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tb_head, parent, false);
            return new HeadViewHolder(headView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suning, parent, false);
            return new CommodityViewHolder(itemView);
        }
    }


    public class CommodityViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout commodityLayout;
        public RoundedImageView pictureView;
        public TextView discountView, titleView, priceView, couponView, rebateView, rebateExtraView, salesView;
        public LinearLayout couponLayout;

        public CommodityViewHolder(@NonNull View itemView) {
            super(itemView);
            commodityLayout = itemView.findViewById(R.id.home_commodty_layout);
            pictureView = itemView.findViewById(R.id.img_shop_chart);
            discountView = itemView.findViewById(R.id.tv_Fold);
            titleView = itemView.findViewById(R.id.tv_home_title);
            priceView = itemView.findViewById(R.id.tv_itemPrice);
            // Set once per holder, so every price this holder shows is struck out.
            priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置删除线
            couponLayout = itemView.findViewById(R.id.rl_coupon);
            couponView = itemView.findViewById(R.id.tv_fanliho_Money);
            rebateView = itemView.findViewById(R.id.tv_fanli_Money);
            rebateExtraView = itemView.findViewById(R.id.tv_coupon_Money);
            salesView = itemView.findViewById(R.id.tv_item_Sale);
        }
    }

    /**
     * Inner class rather than static, so its search click can use the adapter's context.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout searchLayout;
        public ImageView topImage, secondLeftImage, secondRightImage, thirdLeftImage, thirdMidImage, thirdRightImage;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            searchLayout = itemView.findViewById(R.id.llSearch);
            // The search screen is told which platform the search came from through the "contact"
            // extra.
            searchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SearchActivity.class);
                    intent.putExtra("contact", "淘宝");
                    context.startActivity(intent);
                }
            });
            topImage = itemView.findViewById(R.id.iv_top);
            secondLeftImage = itemView.findViewById(R.id.iv_second_left);
            secondRightImage = itemView.findViewById(R.id.iv_second_right);
            thirdLeftImage = itemView.findViewById(R.id.iv_third_left);
            thirdMidImage = itemView.findViewById(R.id.iv_third_mid);
            thirdRightImage = itemView.findViewById(R.id.iv_third_right);
        }
    }

    /**
     * 设置banner重定位监听
     */
    private void setBannerClickListener(ImageView imageView, final WphActModel banner) {
        // Banner slots are only ever set to VISIBLE here, never hidden again by this adapter.
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onItemClickListener) {
                    onItemClickListener.onBannerClick(banner);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header even when products exist; position 1 maps to items index 1.
        if (position == 0) {
            return TYPE_HEAD;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Implemented by the hosting screen to handle navigation for product and banner taps.
     */
    public interface OnItemClickListener {
        /**
         * 点击item
         */
        void onGoodsClick(ClassifyItemList itemBean);

        /**
         * 头部轮播点击
         */
        void onBannerClick(WphActModel wphActModel);
    }
}
