/*
 * Binds a mixed list of FindFavorite rows into a RecyclerView, where each row is either a date
 * header (style "head") or a product card with image, subsidy, coupon, prices, sales count, shop
 * name and a title that can start with a shop-type icon. Every row inflates the same layout, and
 * binding shows one half and hides the other. When an item's display value equals "显示", tapping
 * the card toggles its check box and reports the change through CollectListener; otherwise tapping
 * opens CommodityDetailsActivity. RefreshList swaps the whole backing list and rebinds.
 */
package cn.landanor.mobile.ui.personal.collect.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.collect.FindFavorite;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.views.picture.VerticalImageSpan;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 足迹和收藏的 适配器
 */
public class CollectFootprintsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing rows in display order; header and product entries share this one list, and adapter
     * positions index straight into it.
     */
    private List<FindFavorite> footprintList;
    private Context mContext;
    /**
     * Receives every selection change made by tapping a card or its check box while the row is in
     * selection mode.
     */
    private CollectListener collectListener;

    public CollectFootprintsAdapter(Context mContext, List<FindFavorite> footprintList, CollectListener collectListener) {
        this.mContext = mContext;
        this.footprintList = footprintList;
        this.collectListener = collectListener;
    }

    /**
     * 刷新列表
     */
    public void RefreshList(List<FindFavorite> extrasBeanList) {
        // Only the reference is stored, so the caller's list becomes the adapter's data;
        // notifyDataSetChanged then rebinds every visible row.
        this.footprintList = extrasBeanList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_footprint_collect, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {

        // onCreateViewHolder only ever creates ItemViewHolder, so this check passes for every
        // holder from this adapter.
        if (viewHolder instanceof ItemViewHolder) {
            final ItemViewHolder holder = (ItemViewHolder) viewHolder;
            //设置内容
            final FindFavorite findFavorite = footprintList.get(position);
            if (findFavorite != null) {
                // Header rows reuse the title field as the time text and hide the whole product
                // card.
                if (findFavorite.getStyle().equals("head")) {
                    holder.time_layout.setVisibility(View.VISIBLE);
                    holder.commodity_layout.setVisibility(View.GONE);
                    holder.tv_time.setText(findFavorite.getTitle());
                } else {

                    // The check box appears only when display equals "显示" exactly; a null or any
                    // other value hides it, and the card's click handler uses the same test to
                    // choose between toggling selection and opening details.
                    if (findFavorite.getDisplay() != null) {
                        if (findFavorite.getDisplay().equals("显示")) {
                            holder.check_protocol.setVisibility(View.VISIBLE);
                        } else {
                            holder.check_protocol.setVisibility(View.GONE);
                        }
                    } else {
                        holder.check_protocol.setVisibility(View.GONE);
                    }
                    // Holders are recycled, so checked and selected are both reset from the model
                    // on every bind; the click handlers read isSelected, not isChecked, to decide
                    // which way to toggle.
                    holder.check_protocol.setChecked(findFavorite.isSelected());
                    holder.check_protocol.setSelected(findFavorite.isSelected());


                    holder.time_layout.setVisibility(View.GONE);
                    holder.commodity_layout.setVisibility(View.VISIBLE);
                    // setPadding takes raw pixels, so this 10 px top gap is not scaled to screen
                    // density.
                    holder.commodity_layout.setPadding(0, 10, 0, 0);
                    //商品图片
                    ImageLoaderUtils.getInstance(mContext).loaderImage(findFavorite.getPictureUrl(), holder.img_heom_chart);
                    //补贴钱数
                    if (findFavorite.getTkmoney() != null && !findFavorite.getTkmoney().isEmpty()) {
                        // The subsidy shows only when the string parses to a nonzero float; for
                        // example "0.00" parses to 0 and hides it, while a non-numeric string
                        // makes Float.valueOf throw NumberFormatException.
                        if (Float.valueOf(findFavorite.getTkmoney()) != 0) {
                            holder.tv_fanli_Money.setVisibility(View.VISIBLE);
                            holder.tv_fanli_Money.setText("补贴" + findFavorite.getTkmoney());
                        } else {
                            holder.tv_fanli_Money.setVisibility(View.GONE);
                        }
                    } else {
                        holder.tv_fanli_Money.setVisibility(View.GONE);
                    }
                    //优惠券
                    if (findFavorite.getCouponmoney() != null) {
                        // Unlike the subsidy, the coupon is compared as text: only the exact
                        // string "0" hides it, so "0.00" would still show as a coupon.
                        if (!findFavorite.getCouponmoney().equals("0")) {
                            holder.rl_coupon.setVisibility(View.VISIBLE);
                            holder.tv_fanliho_Money.setText(findFavorite.getCouponmoney() + "元券");
                        } else {
                            holder.rl_coupon.setVisibility(View.GONE);
                        }
                    } else {
                        holder.rl_coupon.setVisibility(View.GONE);
                    }
                    //券后价
                    if (findFavorite.getArrivalPrice() != null) {
                        // This field and the sales count and shop name below follow one rule: null
                        // hides the view, and any other value, even an empty string, shows it.
                        holder.tv_coupon_Money.setVisibility(View.VISIBLE);
                        MiscellaneousUtils.Fontsize(mContext, findFavorite.getArrivalPrice(), holder.tv_coupon_Money, 1);
                    } else {
                        holder.tv_coupon_Money.setVisibility(View.GONE);
                    }
                    //已抢件数
                    if (findFavorite.getItemsale() != null) {
                        holder.tv_item_Sale.setVisibility(View.VISIBLE);
                        holder.tv_item_Sale.setText("已抢" + findFavorite.getItemsale() + "件");
                    } else {
                        holder.tv_item_Sale.setVisibility(View.GONE);
                    }
                    //标题
                    if (findFavorite.getShopType() != null) {
                        // Shop types C, B, J and P each map to one mipmap icon; any other code
                        // leaves imageSpan null and the title falls back to plain text.
                        VerticalImageSpan imageSpan = null;
                        if (findFavorite.getShopType().equals("C")) {
                            imageSpan = new VerticalImageSpan(mContext, R.mipmap.ic_taobao_icon);
                        } else if (findFavorite.getShopType().equals("B")) {
                            imageSpan = new VerticalImageSpan(mContext, R.mipmap.ioc_tmall_icon);
                        } else if (findFavorite.getShopType().equals("J")) {
                            imageSpan = new VerticalImageSpan(mContext, R.mipmap.ic_jd_icon);
                        } else if (findFavorite.getShopType().equals("P")) {
                            imageSpan = new VerticalImageSpan(mContext, R.mipmap.ic_pdd_icon);
                        }
                        if (imageSpan != null) {
                            SpannableString spannableString;
                            if (findFavorite.isFree()) {//新人专享
                                // The icon span replaces the first character; the next four stay
                                // in the text but the span over 0 to 5 paints them with alpha 00,
                                // fully transparent, so the title starts after a blank gap while
                                // tv_home_exclusive is made visible.
                                spannableString = new SpannableString("新人专享享 " + findFavorite.getTitle());
                                spannableString.setSpan(imageSpan, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // tv_Spacing gets text but is INVISIBLE, so it still takes its
                                // measured room in the layout, unlike GONE in the other branch.
                                holder.tv_Spacing.setText(" 新");
                                holder.tv_Spacing.setVisibility(View.INVISIBLE);
                                holder.tv_home_exclusive.setVisibility(View.VISIBLE);
                                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00FFFFFF")), 0, 5, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                // Three spaces: the first is replaced by the icon and the other
                                // two separate it from the title.
                                spannableString = new SpannableString("   " + findFavorite.getTitle());
                                spannableString.setSpan(imageSpan, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                                holder.tv_Spacing.setVisibility(View.GONE);
                                holder.tv_home_exclusive.setVisibility(View.GONE);
                            }
                            holder.tv_home_title.setText(spannableString);
                        } else {
                            holder.tv_home_title.setText(findFavorite.getTitle());
                        }
                    } else {
                        holder.tv_home_title.setText(findFavorite.getTitle());
                    }
                    //在售价
                    if (findFavorite.getItemPrice() != null && findFavorite.getPriceType() != null && !findFavorite.getPriceType().isEmpty()) {
                        // Needs both a non-null price and a non-empty price type; the type is put
                        // directly in front of the price with no separator.
                        holder.tv_primary_price.setVisibility(View.VISIBLE);
                        holder.tv_primary_price.setText(findFavorite.getPriceType() + findFavorite.getItemPrice());
                    } else {
                        holder.tv_primary_price.setVisibility(View.GONE);
                    }
                    //商铺名
                    if (findFavorite.getShopName() != null) {
                        holder.tv_shopName.setVisibility(View.VISIBLE);
                        holder.tv_shopName.setText(findFavorite.getShopName());
                    } else {
                        holder.tv_shopName.setVisibility(View.GONE);
                    }
                    // findFavorite and holder are captured for this bind only; rebinding a
                    // recycled holder installs a new listener, so a click always acts on the row
                    // last bound to it.
                    holder.commodity_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (findFavorite.getDisplay() != null && findFavorite.getDisplay().equals("显示")) {
                                // Only the check box and the listener are updated here;
                                // findFavorite's selected flag is not changed, and the next bind
                                // resets the box from isSelected().
                                if (holder.check_protocol.isSelected()) {
                                    holder.check_protocol.setSelected(false);
                                    holder.check_protocol.setChecked(false);
                                    collectListener.selectCollect(findFavorite, false);
                                } else {
                                    holder.check_protocol.setSelected(true);
                                    holder.check_protocol.setChecked(true);
                                    collectListener.selectCollect(findFavorite, true);
                                }
                            } else {
                                // Checked only on the details path; when it returns true the tap
                                // is ignored and no activity starts.
                                if (MiscellaneousUtils.isFastDoubleClick()) {
                                    return;
                                }
                                //接口参数
                                Intent intent = new Intent(mContext, CommodityDetailsActivity.class);
                                // The details screen receives the goods id, plus a modelType of
                                // "pdd" for shop type "P" and "zj" for any other or missing type.
                                intent.putExtra("itemId", findFavorite.getGoodsId());
                                if (findFavorite.getShopType() != null && !findFavorite.getShopType().isEmpty() && findFavorite.getShopType().equals("P")) {
                                    intent.putExtra("modelType", "pdd");
                                } else {
                                    intent.putExtra("modelType", "zj");
                                }
                                mContext.startActivity(intent);
                            }
                        }
                    });
                    // Tapping the box itself repeats the card's toggle, so both targets report the
                    // same way; it does nothing when display is not "显示".
                    holder.check_protocol.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (findFavorite.getDisplay().equals("显示")) {
                                if (holder.check_protocol.isSelected()) {
                                    holder.check_protocol.setSelected(false);
                                    holder.check_protocol.setChecked(false);
                                    collectListener.selectCollect(findFavorite, false);
                                } else {
                                    holder.check_protocol.setSelected(true);
                                    holder.check_protocol.setChecked(true);
                                    collectListener.selectCollect(findFavorite, true);
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts header rows as well as product rows, from whichever list the constructor or
        // RefreshList last set.
        return footprintList.size();

    }

    /**
     * Looks up every sub-view once per inflated row, so binding does not repeat findViewById
     * calls.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        public TextView tv_time;
        public LinearLayout time_layout;
        public CheckBox check_protocol;
        public LinearLayout commodity_layout;
        private RoundedImageView img_heom_chart;
        public TextView tv_home_title;
        public TextView tv_fanli_Money;
        public LinearLayout rl_coupon;
        public TextView tv_fanliho_Money;
        public TextView tv_coupon_Money;
        public TextView tv_item_Sale;
        public TextView tv_primary_price;
        public TextView tv_shopName;
        public TextView tv_Spacing;
        public TextView tv_home_exclusive;

        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            tv_time = mView.findViewById(R.id.tv_time);
            time_layout = mView.findViewById(R.id.time_layout);
            check_protocol = mView.findViewById(R.id.check_protocol);
            commodity_layout = mView.findViewById(R.id.commodity_layout);
            img_heom_chart = mView.findViewById(R.id.img_home_chart);
            tv_home_title = mView.findViewById(R.id.tv_home_title);
            tv_fanli_Money = mView.findViewById(R.id.tv_fanli_Money);
            rl_coupon = mView.findViewById(R.id.rl_coupon);
            tv_fanliho_Money = mView.findViewById(R.id.tv_fanliho_Money);
            tv_coupon_Money = mView.findViewById(R.id.tv_coupon_Money);
            tv_item_Sale = mView.findViewById(R.id.tv_item_Sale);
            tv_primary_price = mView.findViewById(R.id.tv_primary_price);
            tv_shopName = mView.findViewById(R.id.tv_shopName);
            tv_Spacing = mView.findViewById(R.id.tv_Spacing);
            tv_home_exclusive = mView.findViewById(R.id.tv_home_exclusive);
        }
    }

    /**
     * 选中监听
     */
    public interface CollectListener {
        /**
         * isCollect is true when a row becomes selected and false when it is deselected, whether
         * from the card or the check box.
         */
        void selectCollect(FindFavorite findFavorite, boolean isCollect);
    }

}
