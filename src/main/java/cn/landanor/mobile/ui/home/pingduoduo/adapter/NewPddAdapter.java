/*
 * Feeds a RecyclerView with one header row followed by product rows, and reports taps through
 * OnItemClickListener instead of handling them itself. setData replaces the product list, the top
 * activity and the activity list together, while appendItems grows the product list page by page.
 * Both call notifyDataSetChanged, so every row rebinds. Position 0 always gets the header type,
 * and each later position is bound from items at that same index. The header shows the top
 * activity image plus a row of two and/or a row of three activity images, chosen by how many
 * activities there are, and tapping its search bar opens SearchActivity directly.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.views.picture.VerticalImageSpan;
import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.WphActModel;
import cn.landanor.mobile.ui.home.SearchActivity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class NewPddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns these values. onCreateViewHolder compares only against TYPE_HEAD, so
     * any other value gets a product row.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * The list object passed in is stored by reference. Later appendItems calls therefore add into
     * the caller's own list.
     */
    private List<ClassifyItemList> items;
    /**
     * Header data is set only through setData and may be null. When it is, the matching header
     * images are not touched during binding.
     */
    private WphActModel topActivity;
    private List<WphActModel> actModels;
    /**
     * Used for image loading, for the title icon span and for starting SearchActivity from the
     * header's search bar.
     */
    private Context context;


    /**
     * May be null. Every click path checks it before calling, so a tap with no listener set does
     * nothing.
     */
    private OnItemClickListener itemClickListener;

    public NewPddAdapter(Context mContext) {
        this.context = mContext;
    }

    @Override
    public int getItemCount() {
        // The header takes position 0 and still counts inside items.size(). With 10 items,
        // positions 0 to 9 exist, and items index 0 is never bound as a product row. Null or empty
        // items give a count of 1, so the header still shows.
        if (items != null && items.size() > 0) {

            return items.size();
        }

        return 1;
    }

    /**
     * When no list is held yet, the given list is adopted as is. Otherwise its elements are added
     * to the held list, which must be mutable. A null argument with a held list makes addAll
     * throw.
     */
    public void appendItems(List<ClassifyItemList> items) {
        if (this.items != null) {
            this.items.addAll(items);
        } else {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces all three sources at once. The bind code tolerates a null for any of them and skips
     * the matching part.
     */
    public void setData(List<ClassifyItemList> items, WphActModel topActivity, List<WphActModel> actModels) {
        this.items = items;
        this.topActivity = topActivity;
        this.actModels = actModels;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but attachToRoot false lets the parent's layout params apply,
        // while leaving it to RecyclerView to attach the view.
        if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pdd_head_new, viewGroup, false);
            HeadViewHolder pdd = new HeadViewHolder(view);
            return pdd;
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_suning, viewGroup, false);
            CommodityViewHolder commodity = new CommodityViewHolder(view);
            return commodity;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // The binding path is picked by holder class, so it always matches what onCreateViewHolder
        // built for that view type.
        if (viewHolder instanceof HeadViewHolder) {
            HeadViewHolder holder = (HeadViewHolder) viewHolder;

            // The picture is loaded first; bindActivityImage then makes the view visible and
            // routes its tap to onActivityClicked.
            if (topActivity != null) {
                ImageLoaderUtils.getInstance(context).loaderImage(topActivity.getImageUrl(), holder.topImage);
                bindActivityImage(holder.topImage, topActivity);
            }

            if (actModels != null && actModels.size() > 0) {

                List<ImageView> imageViews = new ArrayList<>();

                // The activity count decides which slots are filled. A count of 2 fills the second
                // row and 3 fills the third row. A count of 5 fills both: activities 0 and 1 go to
                // the second row, and 2 to 4 go to the third. Any other count, such as 1 or 4,
                // fills no slot.
                if (actModels.size() == 2 || actModels.size() == 5) {
                    imageViews.add(holder.secondLeftImage);
                    imageViews.add(holder.secondRightImage);
                }

                if (actModels.size() == 3 || actModels.size() == 5) {
                    imageViews.add(holder.thirdLeftImage);
                    imageViews.add(holder.thirdMidImage);
                    imageViews.add(holder.thirdRightImage);
                }

                // Slot i receives activity i, so the order in which views were added to imageViews
                // defines the mapping. The bound check keeps i inside actModels.
                for (int i = 0; i < imageViews.size(); i++) {
                    if (i < actModels.size()) {
                        ImageView imageView = imageViews.get(i);
                        ImageLoaderUtils.getInstance(context).loaderImage(actModels.get(i).getImageUrl(), imageView);

                        if (actModels.get(i) != null) {
                            bindActivityImage(imageView, actModels.get(i));
                        }
                    }
                }
            }

        } else if (viewHolder instanceof CommodityViewHolder) {
            final CommodityViewHolder holder = (CommodityViewHolder) viewHolder;

            // position is used directly as the list index, with the header sitting at position 0.
            final ClassifyItemList item = items.get(position);

            if (item != null) {
                ImageLoaderUtils.getInstance(context).loaderImage(item.getItempictUrl(), holder.shopImage);

                // The discount badge shows only for non-empty text. It is hidden with GONE so it
                // takes no space.
                if (item.getDiscount() != null && !item.getDiscount().isEmpty()) {
                    holder.foldText.setVisibility(View.VISIBLE);
                    holder.foldText.setText(item.getDiscount());
                } else {
                    holder.foldText.setVisibility(View.GONE);
                }

                // The title gets four leading spaces, and the icon span covers only the first of
                // them. The icon therefore sits before the title with three spaces of gap. A null
                // title makes the text read as the word null after the icon.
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

                // The coupon amount is compared as a string, so "0" counts as no coupon but "0.0"
                // does not.
                if (item.getCouponMoney() != null && !item.getCouponMoney().equals("0")) {
                    holder.couponLayout.setVisibility(View.GONE);
                    holder.couponMoneyText.setText(item.getCouponMoney() + "元券");
                } else {
                    holder.couponLayout.setVisibility(View.GONE);
                }

                // Float.valueOf parses the amount, so "0" and "0.00" both hide the text, and a
                // non-numeric string throws NumberFormatException. INVISIBLE, not GONE, keeps the
                // text's space in the row.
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

                // This text is set through MiscellaneousUtils.Fontsize instead of setText.
                if (item.getFanlihoMoney() != null) {
                    holder.fanliHoText.setVisibility(View.VISIBLE);
                    MiscellaneousUtils.Fontsize(context, item.getFanlihoMoney(), holder.fanliHoText, 1);
                } else {
                    holder.fanliHoText.setVisibility(View.GONE);
                }

                // Only null hides the sale count; any other value, even "0", is shown between the
                // 已抢 and 件 labels.
                if (item.getItemSale() != null) {
                    holder.saleText.setVisibility(View.VISIBLE);
                    holder.saleText.setText("已抢" + item.getItemSale() + "件");
                } else {
                    holder.saleText.setVisibility(View.GONE);
                }

                // A new listener is set on every bind and captures this row's item, so a recycled
                // view always reports the item it currently shows. Taps for which
                // MiscellaneousUtils.isFastDoubleClick returns true are dropped.
                holder.commodityLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MiscellaneousUtils.isFastDoubleClick()) return;
                        if (itemClickListener != null) {
                            itemClickListener.onItemClicked(item);
                        }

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
     * Makes the image visible and binds its tap to onActivityClicked with the given activity.
     * Image views not passed here keep whatever visibility they already have.
     */
    private void bindActivityImage(ImageView imageView, final WphActModel activity) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onActivityClicked(activity);
                }
            }
        });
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


        public CommodityViewHolder(@NonNull View itemView) {
            super(itemView);
            commodityLayout = itemView.findViewById(R.id.home_commodty_layout);
            shopImage = itemView.findViewById(R.id.img_shop_chart);
            foldText = itemView.findViewById(R.id.tv_Fold);
            titleText = itemView.findViewById(R.id.tv_home_title);
            priceText = itemView.findViewById(R.id.tv_itemPrice);
            priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
            couponLayout = itemView.findViewById(R.id.rl_coupon);
            // The fields are paired with ids as written here: fanliHoText uses tv_coupon_Money and
            // couponMoneyText uses tv_fanliho_Money. The bind code writes to the fields, so any
            // change to this pairing moves where that text appears.
            fanliHoText = itemView.findViewById(R.id.tv_coupon_Money);
            fanliText = itemView.findViewById(R.id.tv_fanli_Money);
            couponMoneyText = itemView.findViewById(R.id.tv_fanliho_Money);
            saleText = itemView.findViewById(R.id.tv_item_Sale);
        }
    }

    /**
     * The search bar's listener is set once here because it does not depend on bound data. The
     * image slots are wired on each bind instead.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout searchLayout;
        public ImageView topImage;

        public ImageView secondLeftImage;
        public ImageView secondRightImage;

        public ImageView thirdLeftImage;
        public ImageView thirdMidImage;
        public ImageView thirdRightImage;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);

            searchLayout = itemView.findViewById(R.id.llSearch);
            searchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Started from the adapter's context with a fixed contact extra. Nothing else
                    // from the header is passed to the search screen.
                    Intent intentSearch = new Intent(context, SearchActivity.class);
                    intentSearch.putExtra("contact", "拼多多");
                    context.startActivity(intentSearch);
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
     * Can be set or replaced at any time. The handlers read the field at tap time, so a new
     * listener also applies to rows already bound.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


    /**
     * Product taps and activity image taps arrive on separate callbacks, and the adapter starts no
     * screen for either of them.
     */
    public interface OnItemClickListener {
        void onItemClicked(ClassifyItemList item);
        void onActivityClicked(WphActModel activity);
    }

}
