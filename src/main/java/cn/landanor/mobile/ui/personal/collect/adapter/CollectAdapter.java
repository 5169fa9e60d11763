/*
 * Binds a list of FindFavorite records into RecyclerView rows built from the item_collect layout,
 * each showing an image, a title with a platform icon, prices, coupon, subsidy and sales text.
 * onCreateViewHolder inflates a row, and CollectViewHolder looks up its views once.
 * onBindViewHolder fills those views and calls spanStr to build the icon-prefixed title. A row's
 * display value sets its mode: when it equals "显示", taps toggle a selection checkbox and report to
 * the CollectListener; otherwise a tap opens a detail screen chosen by shop type.
 */
package cn.landanor.mobile.ui.personal.collect.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.views.picture.VerticalImageSpan;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.collect.FindFavorite;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.ui.commodity.CommodityDetailsOtherActivity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 说明: 收藏界面
 */

public class CollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder without copying, so a caller that changes
     * this list must also notify the adapter; setItems does so for a replacement list.
     */
    private List<FindFavorite> items;
    /**
     * Used for image loading, building title icons and starting detail activities; the click
     * handlers call startActivity on it.
     */
    private Context context;
    /**
     * Receives every selection change from both the row handler and the checkbox handler.
     */
    private CollectListener listener;

    public CollectAdapter(Context context, List<FindFavorite> items, CollectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * The click handlers change only the views, so the selected flag that binding reads from the
     * FindFavorite returns on the next bind unless the implementer updates it.
     */
    public interface CollectListener {
        void onSelectChanged(FindFavorite findFavorite, boolean isChecked);
    }

    public void setItems(List<FindFavorite> items) {
        this.items = items;
        // Full refresh: no difference between the old and new lists is computed, so every visible
        // row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only one view type is ever created, so holders from onCreateViewHolder always pass this
        // check.
        if (holder instanceof CollectViewHolder) {
            CollectViewHolder viewHolder = (CollectViewHolder) holder;
            FindFavorite favorite = items.get(position);
            if (favorite != null) {
                // Selection mode is on only for the exact string "显示"; a null or any other value
                // hides the checkbox and makes a row tap navigate instead.
                if (favorite.getDisplay() != null) {
                    if (favorite.getDisplay().equals("显示")) {
                        viewHolder.checkBox.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.checkBox.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.checkBox.setVisibility(View.GONE);
                }
                // Both checked and selected are set from the model. The click handlers read
                // isSelected as the current state because a CheckBox flips its own checked state
                // before its click listener runs, while selected changes only through this code.
                viewHolder.checkBox.setChecked(favorite.isSelected());
                viewHolder.checkBox.setSelected(favorite.isSelected());

                ImageLoaderUtils.getInstance(context).loaderImage(favorite.getPictureUrl(), viewHolder.image);
                if (favorite.getTkmoney() != null) {
                    // Parsed as a number, so "0", "0.0" and "0.00" all hide the subsidy label,
                    // while a non-zero value shows it; for example, "1.5" becomes "补贴1.5".
                    if (Float.valueOf(favorite.getTkmoney()) != 0) {
                        viewHolder.rebateAmount.setVisibility(View.VISIBLE);
                        viewHolder.rebateAmount.setText("补贴" + favorite.getTkmoney());
                    } else {
                        viewHolder.rebateAmount.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.rebateAmount.setVisibility(View.GONE);
                }
                if (favorite.getCouponmoney() != null) {
                    // Unlike the subsidy, this is a plain string comparison: only exactly "0"
                    // hides the coupon block, so "5" shows "5元券" and "0.0" shows "0.0元券".
                    if (favorite.getCouponmoney().equals("0")) {
                        viewHolder.couponLayout.setVisibility(View.GONE);
                    } else {
                        viewHolder.couponLayout.setVisibility(View.VISIBLE);
                        viewHolder.rebateMoney.setText(favorite.getCouponmoney() + "元券");
                    }
                } else {
                    viewHolder.couponLayout.setVisibility(View.GONE);
                }

                if (favorite.getArrivalPrice() != null) {
                    // Formatting of the arrival price into couponMoney is left to
                    // MiscellaneousUtils.Fontsize, called with a last argument of 1.
                    MiscellaneousUtils.Fontsize(context, favorite.getArrivalPrice(), viewHolder.couponMoney, 1);
                } else {
                    viewHolder.couponMoney.setVisibility(View.GONE);
                }
                // TextUtils.isEmpty treats null and "" alike, so either one hides the sales count;
                // "120" shows "已抢120件".
                if (!TextUtils.isEmpty(favorite.getItemsale())) {
                    viewHolder.itemSale.setVisibility(View.VISIBLE);
                    viewHolder.itemSale.setText("已抢" + favorite.getItemsale() + "件");
                } else {
                    viewHolder.itemSale.setVisibility(View.GONE);
                }
                // Shown only when the price exists and the type prefix is non-empty; the prefix is
                // joined straight onto the price, so "A" and "9.9" give "A9.9".
                if (favorite.getItemPrice() != null && favorite.getPriceType() != null && !favorite.getPriceType().isEmpty()) {
                    viewHolder.primaryPrice.setVisibility(View.VISIBLE);
                    viewHolder.primaryPrice.setText(favorite.getPriceType() + favorite.getItemPrice());
                } else {
                    viewHolder.primaryPrice.setVisibility(View.GONE);
                }

                if (favorite.getShopName() != null) {
                    viewHolder.shopName.setVisibility(View.VISIBLE);
                    viewHolder.shopName.setText(favorite.getShopName());
                } else {
                    viewHolder.shopName.setVisibility(View.GONE);
                }

                if (favorite.getShopType() != null) {
                    // A non-null shop type goes through spanStr, which also falls back to the
                    // plain title when the type has no icon; only a null type skips it.
                    spanStr(favorite, favorite.getShopType(), viewHolder, R.mipmap.ic_taobao_icon, R.mipmap.ioc_tmall_icon);
                } else {
                    viewHolder.title.setText(favorite.getTitle());
                }

                if (favorite.getDiffer() != null && !favorite.getDiffer().isEmpty()) {
                    viewHolder.differ.setVisibility(View.VISIBLE);
                    viewHolder.differ.setText(favorite.getDiffer());
                } else {
                    viewHolder.differ.setVisibility(View.GONE);
                }

                // Listeners are reset on every bind so that a recycled holder acts on the item now
                // bound to it; the favorite captured here is the item at this position at bind
                // time.
                viewHolder.choiceLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This is the same toggle as the checkbox's own handler, so in selection
                        // mode a tap anywhere in the row flips the selection once and reports it.
                        if (favorite.getDisplay() != null && favorite.getDisplay().equals("显示")) {
                            if (viewHolder.checkBox.isSelected()) {
                                viewHolder.checkBox.setSelected(false);
                                viewHolder.checkBox.setChecked(false);
                                listener.onSelectChanged(favorite, false);
                            } else {
                                viewHolder.checkBox.setSelected(true);
                                viewHolder.checkBox.setChecked(true);
                                listener.onSelectChanged(favorite, true);
                            }
                        } else {
                            //防止重复跳转界面
                            if (MiscellaneousUtils.isFastDoubleClick()) {
                                return;
                            }
                            // For shop types "C" and "B", the cart switch decides where a tap
                            // goes. Each other recognised type opens CommodityDetailsOtherActivity
                            // with its own tag, and an unrecognised or null type does nothing.
                            if ("C".equals(favorite.getShopType()) || "B".equals(favorite.getShopType())) {
                                // 根据开关决定授权跳转淘宝还是打开商品详情
                                if (favorite.isCartSwitch()) {
                                    // With the switch on, navigation goes through Authorization
                                    // with the goods id and rate instead of the in-app detail
                                    // screen.
                                    Authorization.taobaoGoodsDetails1(context, favorite.getGoodsId(), favorite.getFlRate());
                                } else {
                                    Intent intent = new Intent(context, CommodityDetailsActivity.class);
                                    // The goods id is passed under the key "itemId", and the
                                    // shop-type checks below choose what is put under "modelType".
                                    intent.putExtra("itemId", favorite.getGoodsId());
                                    if (favorite.getShopType() != null && !favorite.getShopType().isEmpty()) {
                                        if (favorite.getShopType().equals("P")) {
                                            intent.putExtra("modelType", "pdd");
                                            intent.putExtra("pddModelType", favorite.getModelType());
                                        } else {
                                            intent.putExtra("modelType", favorite.getModelType());
                                        }
                                    } else {
                                        intent.putExtra("modelType", favorite.getModelType());
                                    }
                                    context.startActivity(intent);
                                }
                            } else if ("V".equals(favorite.getShopType())) {
                                CommodityDetailsOtherActivity.start2(context, favorite.getGoodsId(), favorite.getModelType(), favorite.getShopId(), "vip");
                            } else if ("J".equals(favorite.getShopType())) {
                                CommodityDetailsOtherActivity.start2(context, favorite.getGoodsId(), favorite.getModelType(), favorite.getShopId(), "jd");
                            } else if ("P".equals(favorite.getShopType())) {
                                CommodityDetailsOtherActivity.start2(context, favorite.getGoodsId(), favorite.getModelType(), favorite.getShopId(), "pdd");
                            } else if ("S".equals(favorite.getShopType())) {
                                CommodityDetailsOtherActivity.start2(context, favorite.getGoodsId(), favorite.getModelType(), favorite.getShopId(), "sn");
                            } else if ("DY".equals(favorite.getShopType())) {
                                // The DY type uses startDy rather than start2 and passes an extra
                                // true flag.
                                CommodityDetailsOtherActivity.startDy(context, favorite.getGoodsId(), favorite.getModelType(), favorite.getShopId(), "DY", true);
                            }
                        }
                    }
                });

                // A CheckBox handles its own clicks, so without this handler a tap on the box
                // itself would flip only its checked state and never reach the listener.
                viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (favorite.getDisplay().equals("显示")) {
                            if (viewHolder.checkBox.isSelected()) {
                                viewHolder.checkBox.setSelected(false);
                                viewHolder.checkBox.setChecked(false);
                                listener.onSelectChanged(favorite, false);
                            } else {
                                viewHolder.checkBox.setSelected(true);
                                viewHolder.checkBox.setChecked(true);
                                listener.onSelectChanged(favorite, true);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 给商品标题前加上平台图标
     */
    private void spanStr(FindFavorite favorite, String shopType, CollectViewHolder viewHolder, int taobaoIcon, int tmallYcon) {
        // The icon is chosen by shop type: the first two come from the caller's arguments, the
        // rest are fixed resources, and an unmatched type leaves span null.
        VerticalImageSpan span = null;
        if (shopType.equals("C")) {
            span = new VerticalImageSpan(context, taobaoIcon);
        } else if (shopType.equals("B")) {
            span = new VerticalImageSpan(context, tmallYcon);
        } else if (shopType.equals("J")) {
            span = new VerticalImageSpan(context, R.mipmap.ic_jd_icon);
        } else if (shopType.equals("P")) {
            span = new VerticalImageSpan(context, R.mipmap.ic_pdd_icon);
        } else if (shopType.equals("V")) {
            span = new VerticalImageSpan(context, R.mipmap.img_wphlogo);
        } else if (shopType.equals("S")) {
            span = new VerticalImageSpan(context, R.mipmap.img_snlogo);
        } else if ("DY".equals(shopType)) {
            span = new VerticalImageSpan(context, R.mipmap.ic_small_dy);
        }
        if (span != null) {
            SpannableString ss;
            // 判断是否是新人专享
            if (favorite.isFree()) {
                // Worked example with title "X": the string is "新人专享享 X". Index 0 becomes the
                // icon, indices 1 to 4 stay as text made transparent by the colour span over 0 to
                // 5 and still take up width, then a space and the visible title follow.
                ss = new SpannableString("新人专享享 " + favorite.getTitle());
                ss.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The spacing view gets text but is INVISIBLE rather than GONE, so it keeps its
                // measured width in the layout while the exclusive tag is shown.
                viewHolder.spacing.setText(" 新");
                viewHolder.spacing.setVisibility(View.INVISIBLE);
                viewHolder.exclusiveTag.setVisibility(View.VISIBLE);
                // 设置#00FFFFFF使前五个字符透明
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#00FFFFFF")), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Non-free case: "   X" puts the icon on index 0 and leaves two spaces between the
                // icon and the title, and the spacing view and exclusive tag are removed from the
                // layout.
                ss = new SpannableString("   " + favorite.getTitle());
                ss.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.spacing.setVisibility(View.GONE);
                viewHolder.exclusiveTag.setVisibility(View.GONE);
            }
            viewHolder.title.setText(ss);
        } else {
            // With no matching icon, the title is shown as plain text with no span.
            viewHolder.title.setText(favorite.getTitle());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect, parent, false);
        return new CollectViewHolder(view);
    }

    /**
     * Holds the views of an item_collect row so that binding does not repeat findViewById; as a
     * non-static inner class, each holder keeps a reference to its adapter.
     */
    public class CollectViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public TextView title;
        public RoundedImageView image;
        public TextView couponMoney;
        public TextView itemSale;
        public TextView rebateMoney;
        public TextView rebateAmount;
        public LinearLayout commodityLayout;
        public LinearLayout timeLayout;
        public LinearLayout couponLayout;
        public TextView primaryPrice;
        public CheckBox checkBox;
        public LinearLayout choiceLayout;
        public TextView shopName;
        public TextView differ;
        public TextView spacing;
        public TextView exclusiveTag;

        public CollectViewHolder(View view) {
            super(view);
            rootView = view;
            choiceLayout = view.findViewById(R.id.Choice_layout);
            checkBox = view.findViewById(R.id.check_protocol);
            primaryPrice = view.findViewById(R.id.tv_primary_price);
            title = view.findViewById(R.id.tv_home_title);
            image = view.findViewById(R.id.img_home_chart);
            couponMoney = view.findViewById(R.id.tv_coupon_Money);
            itemSale = view.findViewById(R.id.tv_item_Sale);
            rebateMoney = view.findViewById(R.id.tv_fanliho_Money);
            rebateAmount = view.findViewById(R.id.tv_fanli_Money);
            commodityLayout = view.findViewById(R.id.home_commodty_layout);
            couponLayout = view.findViewById(R.id.rl_coupon);
            timeLayout = view.findViewById(R.id.time_layout);
            shopName = view.findViewById(R.id.tv_shopName);
            differ = view.findViewById(R.id.tv_differ);
            spacing = view.findViewById(R.id.tv_Spacing);
            exclusiveTag = view.findViewById(R.id.tv_home_exclusive);
        }
    }
}
