/*
 * Feeds a RecyclerView with a header row followed by product rows, and handles taps itself by
 * starting activities. setHotKeys supplies up to four hot-search keywords and a notice image URL
 * for the header, and appendItems adds pages of products. Both call notifyDataSetChanged. Position
 * 0 always binds the header, and each later position binds items at the same index. Product taps
 * open CommodityDetailsActivity with the item attached. Keyword taps open ProductListPddActivity.
 * The header's search area opens SearchActivity and logs an event, and its tutorial area opens a
 * web page.
 */
package cn.landanor.mobile.ui.home.pingduoduo.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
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
import cn.landanor.mobile.model.home.search.HotKey;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.ui.home.ProductListPddActivity;
import cn.landanor.mobile.ui.home.SearchActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PingDuoDuoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * Keywords for the header's four text views; only the first four entries are ever shown.
     */
    private List<HotKey> hotKeys;
    private List<ClassifyItemList> items;
    private Context context;
    /**
     * URL of the header's notice image. Null or empty hides the image, and a value ending in .gif
     * is loaded as an animation.
     */
    private String notice;

    public PingDuoDuoAdapter(Context mContext) {
        this.context = mContext;
    }

    @Override
    public int getItemCount() {
        // The header takes position 0 and counts within items.size(), so items index 0 is never
        // bound as a product row. With null or empty items, the count of 1 keeps the header
        // visible.
        if (items != null && items.size() > 0) {

            return items.size();
        }

        return 1;
    }

    /**
     * When the held list is null or empty, the given list replaces it. An empty first page
     * followed by a full page therefore leaves only that page. Otherwise the elements are added to
     * the held list, which must be mutable.
     */
    public void appendItems(List<ClassifyItemList> items) {
        if (this.items != null && this.items.size() > 0) {
            this.items.addAll(items);
        } else {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    /**
     * Sets header data only, but notifyDataSetChanged still rebinds every row, not just the
     * header.
     */
    public void setHotKeys(List<HotKey> hotKeys, String notice) {
        this.hotKeys = hotKeys;
        this.notice = notice;

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pingduoduo_head, viewGroup, false);
            HeadViewHolder pdd = new HeadViewHolder(view);
            return pdd;
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pingduoduo_list, viewGroup, false);
            CommodityViewHolder commodity = new CommodityViewHolder(view);
            return commodity;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewholder, int position) {
        if (recyclerViewholder instanceof HeadViewHolder) {
            HeadViewHolder holder = (HeadViewHolder) recyclerViewholder;

            // TextUtils.isEmpty treats null and an empty string the same way, and either one hides
            // the image.
            if (TextUtils.isEmpty(notice)) {
                holder.tipImage.setVisibility(View.GONE);
            } else {
                holder.tipImage.setVisibility(View.VISIBLE);
                // The check is on the URL text, so a GIF URL with anything after .gif, such as a
                // query string, takes the static path. skipMemoryCache(true) keeps these images
                // out of Glide's memory cache.
                if(notice.endsWith(".gif")) {
                    Glide.with(holder.tipImage).asGif().skipMemoryCache(true).load(notice).into(holder.tipImage);
                } else {
                    Glide.with(holder.tipImage).load(notice).skipMemoryCache(true).into(holder.tipImage);
                }
            }

            // Keywords fill the text views in order. With fewer than four keys, the unused views
            // keep whatever text and listener they already had.
            if (hotKeys != null && hotKeys.size() > 0) {
                holder.firstText.setText(hotKeys.get(0).getKeyword());
                // The click handlers search for the text shown in the tapped view, not the hotKeys
                // field.
                holder.firstText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Every keyword handler sends the same fixed contact and Distinction
                        // extras; only searchContent differs.
                        Intent intent = new Intent(context, ProductListPddActivity.class);
                        intent.putExtra("contact", "拼多多");
                        intent.putExtra("searchContent", ((TextView) view).getText().toString());
                        intent.putExtra("Distinction", "超级");
                        context.startActivity(intent);
                    }
                });

                // Each further view is filled only if the list reaches that index. For example,
                // two keys fill the first and second views and leave the third and fourth alone.
                if (hotKeys.size() > 1) {
                    holder.secondText.setText(hotKeys.get(1).getKeyword());
                    holder.secondText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ProductListPddActivity.class);
                            intent.putExtra("contact", "拼多多");
                            intent.putExtra("searchContent", ((TextView) view).getText().toString());
                            intent.putExtra("Distinction", "超级");
                            context.startActivity(intent);
                        }
                    });
                }

                if (hotKeys.size() > 2) {
                    holder.thirdText.setText(hotKeys.get(2).getKeyword());
                    holder.thirdText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ProductListPddActivity.class);
                            intent.putExtra("contact", "拼多多");
                            intent.putExtra("searchContent", ((TextView) view).getText().toString());
                            intent.putExtra("Distinction", "超级");
                            context.startActivity(intent);
                        }
                    });
                }

                if (hotKeys.size() > 3) {
                    holder.fourthText.setText(hotKeys.get(3).getKeyword());
                    holder.fourthText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ProductListPddActivity.class);
                            intent.putExtra("contact", "拼多多");
                            intent.putExtra("searchContent", ((TextView) view).getText().toString());
                            intent.putExtra("Distinction", "超级");
                            context.startActivity(intent);
                        }
                    });
                }
            }
        } else if (recyclerViewholder instanceof CommodityViewHolder) {
            final CommodityViewHolder holder = (CommodityViewHolder) recyclerViewholder;

            // position is the list index directly, with the header occupying position 0.
            final ClassifyItemList item = items.get(position);

            if (item != null) {
                ImageLoaderUtils.getInstance(context).loaderImage(item.getItempictUrl(), holder.shopImage);

                if (item.getDiscount() != null && !item.getDiscount().isEmpty()) {
                    holder.foldText.setVisibility(View.VISIBLE);
                    holder.foldText.setText(item.getDiscount());
                } else {
                    holder.foldText.setVisibility(View.GONE);
                }

                // The icon span replaces only the first of the four leading spaces, leaving three
                // spaces between the icon and the title. A null title is rendered as the word
                // null.
                VerticalImageSpan imageSpan = new VerticalImageSpan(context, R.mipmap.ic_pdd_icon);

                String temp = "    " + item.getItemTitle();
                SpannableString spannableString = new SpannableString(temp);
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.titleText.setText(spannableString);

                // The price is shown with a ¥ prefix and drawn struck through, because of the
                // paint flag set in CommodityViewHolder.
                if (item.getItemPrice() != null && !item.getItemPrice().isEmpty()) {
                    holder.priceText.setVisibility(View.VISIBLE);
                    holder.priceText.setText("¥" + item.getItemPrice());
                } else {
                    holder.priceText.setVisibility(View.GONE);
                }

                // Any amount other than the exact string "0" shows the coupon layout with the 元券
                // suffix. "0.0", for example, is still shown.
                if (item.getCouponMoney() != null && !item.getCouponMoney().equals("0")) {
                    holder.couponLayout.setVisibility(View.VISIBLE);
                    holder.couponMoneyText.setText(item.getCouponMoney() + "元券");
                } else {
                    holder.couponLayout.setVisibility(View.GONE);
                }

                // Float.valueOf parses the amount, so "0" and "0.00" both hide it, and a
                // non-numeric string throws NumberFormatException. INVISIBLE keeps the text's
                // space in the row.
                if (item.getFanliMoney() != null) {
                    if (Float.valueOf(item.getFanliMoney()) != 0) {
                        holder.fanliText.setVisibility(View.VISIBLE);
                        holder.fanliText.setText("补贴" + item.getFanliMoney());
                    } else {
                        holder.fanliText.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.fanliText.setVisibility(View.INVISIBLE);
                }

                // Non-null values are shown and formatted by MiscellaneousUtils.Fontsize instead
                // of setText.
                if (item.getFanlihoMoney() != null) {
                    holder.fanliHoText.setVisibility(View.VISIBLE);
                    MiscellaneousUtils.Fontsize(context, item.getFanlihoMoney(), holder.fanliHoText, 1);
                } else {
                    holder.fanliHoText.setVisibility(View.GONE);
                }

                // Only null hides the sale count; any other value, even "0", is shown.
                if (item.getItemSale() != null) {
                    holder.saleText.setVisibility(View.VISIBLE);
                    holder.saleText.setText("已抢" + item.getItemSale() + "件");
                } else {
                    holder.saleText.setVisibility(View.GONE);
                }

                // Set on every bind so that a recycled row opens the item it currently shows.
                // Rapid repeat taps are dropped when MiscellaneousUtils.isFastDoubleClick returns
                // true.
                holder.commodityLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MiscellaneousUtils.isFastDoubleClick()) return;
                        Intent intent = new Intent(context, CommodityDetailsActivity.class);
                        // Passing the item as an extra means ClassifyItemList must fit one of
                        // Intent's object overloads, such as Parcelable or Serializable.
                        intent.putExtra("classifyItem", item);
                        intent.putExtra("modelType", "pdd");
                        context.startActivity(intent);
                    }
                });

            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Looks up the product row's child views once per inflated view, so binding does not repeat
     * findViewById.
     */
    public class CommodityViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout commodityLayout;
        public RoundedImageView shopImage;
        public TextView foldText;
        public TextView titleText;
        public TextView priceText;
        public LinearLayout couponLayout;
        public TextView couponMoneyText;
        public TextView fanliText;
        public TextView fanliHoText;
        public TextView saleText;
        /**
         * Holds the inflated row view; the bind code here does not read it.
         */
        public final View rootView;

        public CommodityViewHolder(View view) {
            super(view);
            rootView = view;
            commodityLayout = view.findViewById(R.id.home_commodty_layout);
            shopImage = view.findViewById(R.id.img_shop_chart);
            foldText = view.findViewById(R.id.tv_Fold);
            titleText = view.findViewById(R.id.tv_home_title);
            priceText = view.findViewById(R.id.tv_itemPrice);
            // Draws the price with a line through it.
            priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
            couponLayout = view.findViewById(R.id.rl_coupon);
            // The fields are paired with ids as written: fanliHoText uses tv_coupon_Money and
            // couponMoneyText uses tv_fanliho_Money. The bind code writes to the fields, so any
            // change to this pairing moves the text.
            fanliHoText = view.findViewById(R.id.tv_coupon_Money);
            fanliText = view.findViewById(R.id.tv_fanli_Money);
            couponMoneyText = view.findViewById(R.id.tv_fanliho_Money);
            saleText = view.findViewById(R.id.tv_item_Sale);
        }
    }

    /**
     * The search and tutorial listeners are set once per inflated header because they do not
     * depend on bound data. The keyword views are wired during binding.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        public ImageView tipImage;
        public LinearLayout pingDuoDuoLayout;
        public LinearLayout tutorialsLayout;
        public LinearLayout firstLayout;
        public TextView firstText;
        public LinearLayout secondLayout;
        public TextView secondText;
        public LinearLayout thirdLayout;
        public TextView thirdText;
        public LinearLayout fourthLayout;
        public TextView fourthText;
        public final View rootView;

        public HeadViewHolder(View view) {
            super(view);
            rootView = view;
            pingDuoDuoLayout = view.findViewById(R.id.ping_duoduo_click);
            tipImage = view.findViewById(R.id.iv_pdd_tip);
            pingDuoDuoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SearchActivity.class);
                    intent.putExtra("contact", "拼多多");
                    context.startActivity(intent);
                    // Runs after the activity is started, so the event is logged on every tap of
                    // the search area.
                    MiscellaneousUtils.setEventObject(context, "search_s", "搜索拼");
                }
            });
            tutorialsLayout = view.findViewById(R.id.Tutorials_layout);
            // Opens a fixed web page in UniversaWebActivity. FLAG_ACTIVITY_CLEAR_TOP closes any
            // activities above an existing instance of that activity in the task, rather than
            // stacking another copy on top.
            tutorialsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent1 = new Intent(context, UniversaWebActivity.class);
                    intent1.putExtra("Url", "http://www.app.example/app-xsjc/pddbtjc.html");
                    intent1.putExtra("Distinction", "首页");
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent1);
                }
            });
            // The four row layouts are looked up but get no listeners here. Keyword taps are
            // handled on the text views during binding.
            firstLayout = view.findViewById(R.id.first_layout);
            firstText = view.findViewById(R.id.tv_first);
            secondLayout = view.findViewById(R.id.Second_layout);
            secondText = view.findViewById(R.id.tv_Second);
            thirdLayout = view.findViewById(R.id.Third_layout);
            thirdText = view.findViewById(R.id.tv_Third);
            fourthLayout = view.findViewById(R.id.Fourth_layout);
            fourthText = view.findViewById(R.id.tv_Fourth);
        }
    }
}
