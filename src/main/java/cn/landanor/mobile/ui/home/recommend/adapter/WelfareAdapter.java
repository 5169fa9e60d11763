/*
 * Feeds a RecyclerView with an optional image carousel header followed by product cards.
 * setBanners and setItems store the caller's lists by reference and each refresh the whole list,
 * and nothing is shown until a banner list has been set. When the banner list is non-empty,
 * position 0 becomes the carousel and every other position is bound to the item at that same
 * index. Taps on a carousel page go to the registered OnclickItemWelfare callback. Taps on a card
 * open CommodityDetailsActivity directly.
 */
package cn.landanor.mobile.ui.home.recommend.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.views.picture.VerticalImageSpan;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.GlideImageLoader;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter itself is the carousel's click listener, so banner taps come back through
 * OnBannerClick with the page index.
 */
public class WelfareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnBannerListener {
    /**
     * View type constants returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_ITEM = 1;
    private Context context;
    /**
     * Carousel entries. Null means "not loaded" and keeps getItemCount at 0, while an empty list
     * only suppresses the header.
     */
    private List<DialogEntity> banners;
    /**
     * Card data, read by adapter position, so with a header the card at position p is
     * items.get(p).
     */
    private List<ClassifyItemList> items;
    /**
     * Optional. When it is null, banner taps do nothing.
     */
    private OnclickItemWelfare onItemClickListener;

    public WelfareAdapter(Context mContext) {
        this.context = mContext;
    }

    @Override
    public void OnBannerClick(int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(banners.get(position));
        }
    }

    /**
     * Replaces the list reference and redraws every row, since adding or removing the header
     * shifts every position.
     */
    public void setBanners(List<DialogEntity> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    /**
     * Appends into whichever list setItems last stored, so setItems must have supplied a non-null
     * list that accepts addAll.
     */
    public void addItems(List<ClassifyItemList> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItems(List<ClassifyItemList> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnclickItemWelfare onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        if (banners != null) {
            return items != null && items.size() > 0 ? items.size() : 1;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header only while there is at least one banner. Otherwise every row,
        // including position 0, is a card.
        if (banners != null && banners.size() > 0) {
            switch (position) {
                case 0:
                    return TYPE_HEAD;
                default:
                    return TYPE_ITEM;
            }
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The branch is chosen by holder class rather than by view type, which onCreateViewHolder
        // keeps consistent.
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            if (banners != null && banners.size() > 0) {
                // The carousel takes plain URL strings, one thumbnail per banner in list order.
                List<String> images = new ArrayList<>();
                for (int j = 0; j < banners.size(); j++) {
                    images.add(banners.get(j).thumbnailsUrl);
                }
                int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                // Height follows a 190:375 ratio of the screen width. For example, a 1080 px wide
                // screen gives 1080*190/375.0 = 547.2, truncated to 547 px.
                int width = (int) (screenWidth * 190 / 375.0);
                ViewGroup.LayoutParams lp = bannerViewHolder.banner.getLayoutParams();
                lp.height = width;
                bannerViewHolder.banner.setLayoutParams(lp);
                //设置样式
                bannerViewHolder.banner.setBannerStyle(1);
                // The Banner is fully reconfigured on every bind. start() is called last, after
                // images, loader, timing and listener are set.
                bannerViewHolder.banner.setImageLoader(new GlideImageLoader());
                bannerViewHolder.banner.setImages(images);
                bannerViewHolder.banner.setBannerAnimation(Transformer.Default);
                // The same URL list doubles as the title list, so titles and images always have
                // equal length.
                bannerViewHolder.banner.setBannerTitles(images);
                // Pages advance every 3000 ms while auto-play is on.
                bannerViewHolder.banner.setDelayTime(3000);
                bannerViewHolder.banner.isAutoPlay(true);
                bannerViewHolder.banner.setIndicatorGravity(6)
                        .setOnBannerListener(this).start();
            }

        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Reads items with the raw adapter position, with no offset for the header.
            final ClassifyItemList item = items.get(i);
            // The 10 dp bottom padding is converted to pixels for the current density on each
            // bind.
            itemViewHolder.layout.setPadding(0, 0, 0, MiscellaneousUtils.dip2px(context, 10.0F));
            if (item != null) {
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                ViewGroup.LayoutParams lp = itemViewHolder.image.getLayoutParams();
                // The card image is a square sized from screen width. For example, 720 px / 2.7 =
                // 266.67, cast to 266, minus 20 gives 246 px per side.
                lp.height = (int) (dm.widthPixels / 2.7) - 20;
                lp.width = (int) (dm.widthPixels / 2.7) - 20;
                itemViewHolder.image.setLayoutParams(lp);
                ImageLoaderUtils.getInstance(context).loaderImage(item.getItempictUrl(), itemViewHolder.image);
                // An overlay frame is drawn over the picture at the same square size only when a
                // frame URL is present. Otherwise it is removed from layout.
                if (item.getFrame() != null && !item.getFrame().isEmpty()) {
                    itemViewHolder.frameImage.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams lp1 = itemViewHolder.frameImage.getLayoutParams();
                    lp1.height = (int) (dm.widthPixels / 2.7) - 20;
                    lp1.width = (int) (dm.widthPixels / 2.7) - 20;
                    itemViewHolder.frameImage.setLayoutParams(lp1);
                    ImageLoaderUtils.getInstance(context).loaderImage(item.getFrame(), itemViewHolder.frameImage);
                } else {
                    itemViewHolder.frameImage.setVisibility(View.GONE);
                }
                if (item.getFanliMoney() != null) {
                    // The value is parsed as a float, so "0" and "0.00" both hide the subsidy
                    // text, and a string that is not a number makes Float.valueOf throw.
                    if (Float.valueOf(item.getFanliMoney()) != 0) {
                        itemViewHolder.fanliMoney.setVisibility(View.VISIBLE);
                        itemViewHolder.fanliMoney.setText("补贴" + item.getFanliMoney());
                    } else {
                        itemViewHolder.fanliMoney.setVisibility(View.GONE);
                    }
                } else {
                    itemViewHolder.fanliMoney.setVisibility(View.GONE);
                }
                // Unlike the subsidy check, this compares the text exactly, so only the literal
                // "0" hides the coupon, and "0.0" would still show it.
                if (item.getCouponMoney() != null && !item.getCouponMoney().equals("0")) {
                    itemViewHolder.couponLayout.setVisibility(View.VISIBLE);
                    itemViewHolder.couponMoney.setText(item.getCouponMoney() + "元券");
                } else {
                    itemViewHolder.couponLayout.setVisibility(View.GONE);
                }
                if (item.getFanlihoMoney() != null) {
                    itemViewHolder.fanlihoMoney.setVisibility(View.VISIBLE);
                    // The formatting of this amount is delegated to MiscellaneousUtils.Fontsize,
                    // and visibility is only toggled here.
                    MiscellaneousUtils.Fontsize(context, item.getFanlihoMoney(), itemViewHolder.fanlihoMoney, 1);
                } else {
                    itemViewHolder.fanlihoMoney.setVisibility(View.GONE);
                }
                if (item.getItemSale() != null) {
                    itemViewHolder.sale.setVisibility(View.VISIBLE);
                    itemViewHolder.sale.setText("已抢" + item.getItemSale());
                } else {
                    itemViewHolder.sale.setVisibility(View.GONE);
                }
                // The price shows only when both amount and a non-empty price type prefix exist,
                // and the prefix is placed directly before the amount.
                if (item.getItemPrice() != null && item.getPriceType() != null && !item.getPriceType().isEmpty()) {
                    itemViewHolder.primaryPrice.setVisibility(View.VISIBLE);
                    itemViewHolder.primaryPrice.setText(item.getPriceType() + item.getItemPrice());
                } else {
                    itemViewHolder.primaryPrice.setVisibility(View.GONE);
                }
                if (item.getShopName() != null) {
                    itemViewHolder.shopName.setVisibility(View.VISIBLE);
                    itemViewHolder.shopName.setText(item.getShopName());
                } else {
                    itemViewHolder.shopName.setVisibility(View.GONE);
                }

                // With a label, the label TextView shows the label separately. The title repeats
                // the label text as a fully transparent prefix, so the visible title starts after
                // the space the label occupies.
                if (item.getLabel() != null && !item.getLabel().isEmpty()) {
                    itemViewHolder.label.setVisibility(View.VISIBLE);
                    itemViewHolder.label.setText(item.getLabel());
                    SpannableString Mstring;
                    String string;
                    if (item.isFree()) {
                        // In the free case, the four characters after the label are also made
                        // transparent (label.length() to label.length()+4). The invisible spacing
                        // view copies the label so it keeps that width while exclusive is shown.
                        string = item.getLabel() + "新人专享" + item.getItemTitle();
                        Mstring = new SpannableString(string);
                        itemViewHolder.spacing.setText(item.getLabel());
                        itemViewHolder.spacing.setVisibility(View.INVISIBLE);
                        itemViewHolder.exclusive.setVisibility(View.VISIBLE);
                        Mstring.setSpan(new ForegroundColorSpan(Color.parseColor("#00FFFFFF")), item.getLabel().length(),
                                item.getLabel().length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        string = item.getLabel() + item.getItemTitle();
                        Mstring = new SpannableString(string);
                        itemViewHolder.spacing.setVisibility(View.GONE);
                        itemViewHolder.exclusive.setVisibility(View.GONE);
                    }


                    // Alpha 00 in #00FFFFFF makes the span's text invisible while it still takes
                    // its normal width.
                    Mstring.setSpan(new ForegroundColorSpan(Color.parseColor("#00FFFFFF")), 0,
                            item.getLabel().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemViewHolder.title.setText(Mstring);

                } else {
                    // Without a label, the item type picks one of four mipmap icons for the codes
                    // C, B, J and P. Any other code, or a null type, falls back to the plain
                    // title.
                    if (item.getItemType() != null) {
                        itemViewHolder.label.setVisibility(View.GONE);
                        VerticalImageSpan icon = null;
                        if (item.getItemType().equals("C")) {
                            icon = new VerticalImageSpan(context, R.mipmap.ic_taobao_icon);
                        } else if (item.getItemType().equals("B")) {
                            icon = new VerticalImageSpan(context, R.mipmap.ioc_tmall_icon);
                        } else if (item.getItemType().equals("J")) {
                            icon = new VerticalImageSpan(context, R.mipmap.ic_jd_icon);
                        } else if (item.getItemType().equals("P")) {
                            icon = new VerticalImageSpan(context, R.mipmap.ic_pdd_icon);
                        }

                        if (icon != null) {
                            SpannableString Mstring;
                            String string;
                            if (item.isFree()) {
                                string = "新人专享" + "享 " + item.getItemTitle();
                                Mstring = new SpannableString(string);
                                // The icon span replaces only the first character of the string
                                // (range 0 to 1).
                                Mstring.setSpan(icon, 0, "1".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                itemViewHolder.spacing.setText(" 新");
                                // Characters 0 to 5 are transparent here, covering the icon slot
                                // and "新人专享" with its trailing "享". The spacing view holds " 新"
                                // but stays INVISIBLE, so it only reserves width for the visible
                                // exclusive view.
                                Mstring.setSpan(new ForegroundColorSpan(Color.parseColor("#00FFFFFF")), 0,
                                        5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                itemViewHolder.spacing.setVisibility(View.INVISIBLE);
                                itemViewHolder.exclusive.setVisibility(View.VISIBLE);
                            } else {
                                // The three leading spaces give the icon one character to replace
                                // and leave two blank characters before the title.
                                string = "   " + item.getItemTitle();
                                Mstring = new SpannableString(string);
                                Mstring.setSpan(icon, 0, "1".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                itemViewHolder.spacing.setVisibility(View.GONE);
                                itemViewHolder.exclusive.setVisibility(View.GONE);
                            }
                            itemViewHolder.title.setText(Mstring);
                        } else {
                            itemViewHolder.title.setText(item.getItemTitle());
                        }
                    } else {
                        itemViewHolder.title.setText(item.getItemTitle());
                    }
                }
            }
            // A new listener is set on every bind and captures this binding's item, so a recycled
            // view always opens the product it currently shows.
            itemViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps arriving too soon after the previous one, as judged by
                    // isFastDoubleClick, are dropped so one tap opens only one details screen.
                    if (MiscellaneousUtils.isFastDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(context, CommodityDetailsActivity.class);
                    intent.putExtra("itemId", item.getItemId());
                    // The details screen receives the item id plus the fixed modelType string
                    // "sytj".
                    intent.putExtra("modelType", "sytj");
                    context.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // View types other than TYPE_HEAD all inflate the product card layout.
        if (i == TYPE_HEAD) {
            // Inflating with attachToRoot false lets the RecyclerView attach the view itself while
            // still applying the parent's layout params.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.view_head, viewGroup, false);
            return new BannerViewHolder(view);
        } else {
            View view;
            view = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.item_home_commodity, viewGroup, false);
            return new ItemViewHolder(view);
        }

    }

    /**
     * Holds the carousel view looked up once per inflated header.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;

        private Banner banner;
        private LinearLayout filletLayout;

        public BannerViewHolder(View view) {
            super(view);
            this.rootView = view;
            banner = view.findViewById(R.id.soecies_banner);
            filletLayout = view.findViewById(R.id.fillet_layout);
            // The fillet layout is forced visible at creation, and binding never changes it.
            filletLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caches every card sub-view once at creation so onBindViewHolder can set each field without
     * repeated lookups.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public TextView primaryPrice;
        public TextView title;
        public TextView label;
        public TextView spacing;
        public RoundedImageView image;
        public ImageView frameImage;
        public TextView couponMoney;
        public TextView sale;
        public TextView fanlihoMoney;
        public TextView fanliMoney;
        public LinearLayout layout;
        public LinearLayout couponLayout;
        public TextView shopName;
        public TextView exclusive;

        public ItemViewHolder(View view) {
            super(view);
            this.rootView = view;
            primaryPrice = (TextView) view.findViewById(R.id.tv_primary_price);
            title = (TextView) view.findViewById(R.id.tv_home_title);
            label = (TextView) view.findViewById(R.id.tv_home_label);
            spacing = (TextView) view.findViewById(R.id.tv_Spacing);
            image = (RoundedImageView) view.findViewById(R.id.img_home_chart);
            frameImage = (ImageView) view.findViewById(R.id.img_frame);
            couponMoney = (TextView) view.findViewById(R.id.tv_coupon_Money);
            sale = (TextView) view.findViewById(R.id.tv_item_Sale);
            fanlihoMoney = (TextView) view.findViewById(R.id.tv_fanliho_Money);
            fanliMoney = (TextView) view.findViewById(R.id.tv_fanli_Money);
            layout = (LinearLayout) view.findViewById(R.id.home_commodty_layout);
            couponLayout = (LinearLayout) view.findViewById(R.id.rl_coupon);
            shopName = (TextView) view.findViewById(R.id.tv_shopName);
            exclusive = (TextView) view.findViewById(R.id.tv_home_exclusive);

        }
    }

    /**
     * Callback for carousel taps, receiving the DialogEntity at the tapped page index.
     */
    public interface OnclickItemWelfare {
        void onItemClick(DialogEntity dialogEntity);
    }
}
