/*
 * Binds a list of order records into RecyclerView rows inflated from one layout. Each row shows
 * the order's platform icon, goods type or shop name, status label, item picture and title with an
 * optional tag icon, creation time, order id, earnings and extra notes. onCreateViewHolder
 * inflates a row, and OrderViewHolder looks up its child views once. onBindViewHolder then sets
 * each view's visibility for the record and attaches click handlers that capture that record. The
 * adapter keeps the caller's list by reference, and appendItems adds to that same list before
 * refreshing every row.
 */
package cn.landanor.mobile.ui.personal.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.MeOrderDetail;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.ui.commodity.CommodityDetailsOtherActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.DateUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.dy.DyUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import cn.landanor.mobile.views.picture.VerticalImageSpan;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 待结算和已到和无效的适配器
 */
public class AllMyOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself, not a copy; getItemCount and appendItems read and change this same
     * list, so outside changes to it appear only after a notify call.
     */
    private List<MeOrderDetail> items;
    /**
     * Used to start activities, load images, show toasts and build tag icons; the DY branch of the
     * go-to-app handler casts it to Activity, so that path needs an Activity here.
     */
    private Context context;

    /**
     * Stores both arguments as given; the list must be non-null and mutable, because getItemCount
     * calls size on it and appendItems adds to it.
     */
    public AllMyOrderAdapter(Context mContext, List<MeOrderDetail> meOrderDetailList) {
        this.context = mContext;
        this.items = meOrderDetailList;
    }

    /**
     * Every row uses the same layout, so viewType is ignored; attachToRoot false lets RecyclerView
     * attach the view itself while layout params still come from parent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_my_order, parent, false);
        return new OrderViewHolder(view);
    }


    /**
     * Adds the new records to the end of the shared list and redraws all rows, not just the
     * inserted range; an empty list still triggers the full refresh.
     */
    public void appendItems(List<MeOrderDetail> meOrderDetailList) {
        items.addAll(meOrderDetailList);
        notifyDataSetChanged();
    }

    /**
     * Row count follows the shared list's size directly, so it reflects appended records once
     * notified.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Rows are recycled, so every view whose visibility depends on the record is either reset
     * first or set in every branch, keeping an earlier record's state from showing. Status, notes
     * and buttons are decided in a fixed order, and later blocks override earlier ones.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, int position) {
        if (recyclerViewholder instanceof OrderViewHolder) {
            final OrderViewHolder holder = ((OrderViewHolder) recyclerViewholder);
            // Reset on each bind and shown below only for type "P" orders whose price-compare
            // status is 1; INVISIBLE keeps its space in the layout.
            holder.copyOrderButton.setVisibility(View.INVISIBLE);
            final MeOrderDetail orderDetail = items.get(position);
            if (orderDetail != null) {
                //判断是否显示比价条
                if ("P".equals(orderDetail.getOrderType()) && orderDetail.getPriceCompareStatus() == 1) {
                    holder.copyOrderButton.setVisibility(View.VISIBLE);
                }
                // Glide is tied to the row view's context, and loading into the same ImageView
                // replaces any pending load from the row's previous record.
                Glide.with(recyclerViewholder.itemView.getContext())
                        .load(orderDetail.getIconUrl())
                        .into(holder.orderTypeImage);

                //商品类型
                if (orderDetail.getGoodsType() != null && !orderDetail.getGoodsType().isEmpty()) {
                    holder.shopNameText.setVisibility(View.VISIBLE);
                    holder.shopNameText.setText(orderDetail.getGoodsType());
                } else if (orderDetail.getShopName() != null && !orderDetail.getShopName().isEmpty()) {
                    holder.shopNameText.setVisibility(View.VISIBLE);
                    holder.shopNameText.setText(orderDetail.getShopName());
                } else {
                    holder.shopNameText.setVisibility(View.GONE);
                }
                // Both receipt controls start hidden, and only the "12" status branch can show
                // them; the large-amount and account-time blocks further down may hide them again.
                holder.confirmReceiptText.setVisibility(View.GONE);
                holder.goTaobaoLayout.setVisibility(View.GONE);
                // Status codes "3", "12", "13" and "14" each get their own label and color, and
                // any other code hides the label. For example, "13" shows the grey cancelled
                // label, and later shows the invalid-order note if neither the large-amount flag
                // nor an account time is set.
                if (orderDetail.getOrderStatus().equals("3")) {
                    holder.orderStatusText.setText("已到账");
                    holder.orderStatusText.setTextColor(Color.parseColor("#FF4D3A"));
                    holder.orderStatusText.setVisibility(View.VISIBLE);
                } else if (orderDetail.getOrderStatus().equals("12")) {
                    holder.orderStatusText.setText("待收货");
                    holder.orderStatusText.setTextColor(Color.parseColor("#FE8500"));
                    holder.orderStatusText.setVisibility(View.VISIBLE);
                    //待收货状态显示确认收货按钮
                    if (orderDetail.getOrderType() != null && !orderDetail.getOrderType().isEmpty()) {
                        if (!orderDetail.getOrderType().equals("E")
                                && !orderDetail.getOrderType().equals("M")
                                && !orderDetail.getOrderType().equals("dida")
                                && !orderDetail.getOrderType().equals("mt_hotel")
                                && !orderDetail.getOrderType().equals("tpp")
                                && !orderDetail.getOrderType().equals("yjy")) {
                            holder.confirmReceiptText.setVisibility(View.VISIBLE);
                            holder.goTaobaoLayout.setVisibility(View.VISIBLE);
                        }
                    }

                } else if (orderDetail.getOrderStatus().equals("13")) {
                    holder.orderStatusText.setText("已取消");
                    holder.orderStatusText.setTextColor(Color.parseColor("#999999"));
                    holder.orderStatusText.setVisibility(View.VISIBLE);
                } else if (orderDetail.getOrderStatus().equals("14")) {
                    holder.orderStatusText.setText("已收货");
                    holder.orderStatusText.setTextColor(Color.parseColor("#66B521"));
                    holder.orderStatusText.setVisibility(View.VISIBLE);
                } else {
                    holder.orderStatusText.setVisibility(View.GONE);
                }

                // With a null URL no picture load is started for this row.
                if (orderDetail.getItemPicUrl() != null) {
                    ImageLoaderUtils.getInstance(context).
                            loaderImageUri(Uri.parse(orderDetail.getItemPicUrl()), holder.itemPicImage);
                }
                //是否显示标签
                if (orderDetail.getGoodsOrderType() != null && !orderDetail.getGoodsOrderType().isEmpty()) {
                    VerticalImageSpan span = null;
                    if (orderDetail.getGoodsOrderType().equals("freeOrder")) {
                        span = new VerticalImageSpan(context, R.mipmap.icon_freeorder);
                    } else if (orderDetail.getGoodsOrderType().equals("firstOrder")) {
                        span = new VerticalImageSpan(context, R.mipmap.icon_firstorder);
                    } else if (orderDetail.getGoodsOrderType().equals("exchangeOrder")) {
                        span = new VerticalImageSpan(context, R.mipmap.icon_integrationorder);
                    } else if (orderDetail.getGoodsOrderType().equals("fullReturn")) {
                        span = new VerticalImageSpan(context, R.mipmap.icon_allreturn);
                    } else if (orderDetail.getGoodsOrderType().equals("goldMedal")) {
                        span = new VerticalImageSpan(context, R.mipmap.icon_tbmoney);
                    } else if (orderDetail.getGoodsOrderType().equals("rightsProtection")) {
                        span = new VerticalImageSpan(context, R.mipmap.icon_rights);
                    } else if (orderDetail.getGoodsOrderType().equals("redPaperExchange")) {
                        span = new VerticalImageSpan(context, R.mipmap.icon_redpocketorder);
                    }
                    if (span != null) {
                        // Three spaces are prepended, and only the first, range 0 to 1, is
                        // replaced by the icon, leaving two spaces as a gap. Title "Shoe" becomes
                        // "   Shoe" with the image drawn in place of character 0.
                        SpannableString ss = new SpannableString("   " + orderDetail.getItemTitle());
                        ss.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.itemTitleText.setText(ss);
                    } else {
                        holder.itemTitleText.setText(orderDetail.getItemTitle());
                    }
                } else {
                    holder.itemTitleText.setText(orderDetail.getItemTitle());
                }


                //下单时间判断
                if (orderDetail.getOrderCreateTime() != null && !orderDetail.getOrderCreateTime().isEmpty() && !orderDetail.getOrderCreateTime().equals("null")) {
                    holder.orderCreateTimeText.setVisibility(View.VISIBLE);
                    holder.orderCreateTimeText.setText("下单时间：" + DateUtils.getGenJuDeteTransformation(Long.valueOf(orderDetail.getOrderCreateTime())));
                } else {
                    holder.orderCreateTimeText.setVisibility(View.GONE);
                }
                holder.orderIdText.setText("订单编号：" + orderDetail.getOrderId());
                // Earnings use String.valueOf, so the number's default text form is shown
                // unformatted.
                holder.earnText.setText(String.valueOf(orderDetail.getFanliMoney()));
                //最终是否显示大额订单
                if (orderDetail.getLargeAmountYes() != null && !orderDetail.getLargeAmountYes().isEmpty() && (orderDetail.getLargeAmountYes().equals("1"))) {
                    holder.orderStatusText.setText("即将到账");
                    holder.orderStatusText.setTextColor(Color.parseColor("#FE8500"));
                    holder.orderStatusText.setVisibility(View.VISIBLE);
                    holder.largeAmountLayout.setVisibility(View.VISIBLE);
                    // The note line takes the account time even when it is empty, and the rule
                    // icon shows only when there is text to go with it.
                    holder.typeText.setText(orderDetail.getAccountTime());
                    //订单说明，没有就隐藏，有就显示
                    if (orderDetail.getAccountTime() != null && !orderDetail.getAccountTime().isEmpty()) {
                        holder.ruleIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.ruleIcon.setVisibility(View.GONE);
                    }
                    holder.confirmReceiptText.setVisibility(View.GONE);
                    holder.goTaobaoLayout.setVisibility(View.GONE);

                } else if (orderDetail.getAccountTime() != null && !orderDetail.getAccountTime().isEmpty()) {
                    holder.largeAmountLayout.setVisibility(View.VISIBLE);
                    holder.typeText.setText(orderDetail.getAccountTime());
                    holder.confirmReceiptText.setVisibility(View.GONE);
                    holder.goTaobaoLayout.setVisibility(View.GONE);
                } else {
                    holder.ruleIcon.setVisibility(View.GONE);
                    //无效时候显示
                    if (orderDetail.getOrderStatus().equals("13")) {
                        holder.largeAmountLayout.setVisibility(View.VISIBLE);
                        holder.typeText.setText("无效订单");
                        holder.confirmReceiptText.setVisibility(View.GONE);
                        holder.goTaobaoLayout.setVisibility(View.GONE);
                    } else {
                        holder.largeAmountLayout.setVisibility(View.GONE);
                    }
                }

                // Red envelope text and double money text each show only when non-empty;
                // TextUtils.isEmpty covers both null and "".
                if (orderDetail.getOrderRedEnvelopes() != null && !orderDetail.getOrderRedEnvelopes().isEmpty()) {
                    holder.subsidyText.setVisibility(View.VISIBLE);
                    holder.subsidyText.setText(orderDetail.getOrderRedEnvelopes());
                } else {
                    holder.subsidyText.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(orderDetail.getDoubleMoney())) {
                    holder.doubleMoneyText.setVisibility(View.GONE);
                } else {
                    holder.doubleMoneyText.setVisibility(View.VISIBLE);
                    holder.doubleMoneyText.setText(orderDetail.getDoubleMoney());
                }
            }

            // Listeners are set again on every bind and capture this position's record, so a
            // recycled row acts on the record it now shows.
            holder.commodityLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isFastDoubleClick drops rapid repeat taps, so one tap opens one screen; a
                    // null or empty item id makes the tap do nothing.
                    if (!MiscellaneousUtils.isFastDoubleClick()) {
                        if (orderDetail.getItemId() != null && !orderDetail.getItemId().isEmpty()) {
                            // Routing order: cartSwitch wins whatever the type, then type "DY"
                            // goes to the other detail screen. Every other type opens
                            // CommodityDetailsActivity with modelType "pdd" for type "P" and "tb"
                            // otherwise.
                            if (orderDetail.isCartSwitch()) {//判断是否走解析链接打开
                                Authorization.taobaoGoodsDetails1(context, orderDetail.getItemId(), orderDetail.getFlRate());
                            } else if ("DY".equals(orderDetail.getOrderType())) {//dy
                                CommodityDetailsOtherActivity.start2(context, orderDetail.getItemId(), "dy", "", "DY");
                            } else {
                                Intent intent = new Intent(context, CommodityDetailsActivity.class);
                                intent.putExtra("itemId", orderDetail.getItemId());
                                if ("P".equals(orderDetail.getOrderType())) {
                                    intent.putExtra("modelType", "pdd");
                                } else {
                                    intent.putExtra("modelType", "tb");
                                }
                                context.startActivity(intent);
                            }

                        }
                    }
                }
            });
            //复制订单
            holder.replicationText.setOnClickListener(new View.OnClickListener() {
                // Copies the order id of the record bound when the tap happens, not when the row
                // was first created.
                @Override
                public void onClick(View v) {
                    //复制
                    MiscellaneousUtils.copyText(context, orderDetail.getOrderId());
                }
            });

            //订单说明点击
            holder.ruleIcon.setOnClickListener(new View.OnClickListener() {
                // Opens the same fixed rules page in the in-app web screen through the "Url"
                // extra, whatever the record.
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, UniversaWebActivity.class);
                    intent.putExtra("Url", "http://www.shop-app.example/app-h5-260/rmwt05.html");
                    context.startActivity(intent);
                }
            });
            // The control is visible only when the status block allowed it. Each order type maps
            // to one app package: if it is installed, its launch intent starts it, otherwise a
            // toast names the missing app. Types with no branch, and a null or empty type, do
            // nothing.
            holder.goTaobaoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (orderDetail.getOrderType() != null && !orderDetail.getOrderType().isEmpty()) {
                        if (orderDetail.getOrderType().equals("C") || orderDetail.getOrderType().equals("B")) {
                            // The install check comes first because getLaunchIntentForPackage
                            // returns null for a package that is not installed, and startActivity
                            // cannot take a null intent.
                            if (MiscellaneousUtils.isPkgInstalled(context, "com.taobao.taobao")) {
                                context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao"));
                            } else {
                                IToast.show(context, "当前未安装淘宝应用");
                            }
                        } else if (orderDetail.getOrderType().equals("J")) {
                            if (MiscellaneousUtils.isPkgInstalled(context, "com.jingdong.app.mall")) {
                                context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.jingdong.app.mall"));
                            } else {
                                IToast.show(context, "当前未安装京东应用");
                            }

                        } else if (orderDetail.getOrderType().equals("P")) {
                            if (MiscellaneousUtils.isPkgInstalled(context, "com.xunmeng.pinduoduo")) {
                                context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.xunmeng.pinduoduo"));
                            } else {
                                IToast.show(context, "当前未安装拼多多应用");
                            }

                        } else if (orderDetail.getOrderType().equals("V")) {
                            if (MiscellaneousUtils.isPkgInstalled(context, "com.achievo.vipshop")) {
                                context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.achievo.vipshop"));
                            } else {
                                IToast.show(context, "当前未安装唯品会应用");
                            }

                        } else if (orderDetail.getOrderType().equals("S")) {
                            if (MiscellaneousUtils.isPkgInstalled(context, "com.suning.mobile.ebuy")) {
                                context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.suning.mobile.ebuy"));
                            } else {
                                IToast.show(context, "当前未安装苏宁易购应用");
                            }

                        } else if (orderDetail.getOrderType().equals("dd")) {
                            if (MiscellaneousUtils.isPkgInstalled(context, "com.dangdang.buy2")) {
                                context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.dangdang.buy2"));
                            } else {
                                IToast.show(context, "当前未安装当当网应用");
                            }

                        } else if (orderDetail.getOrderType().equals("kl")) {
                            if (MiscellaneousUtils.isPkgInstalled(context, "com.kaola")) {
                                context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.kaola"));
                            } else {
                                IToast.show(context, "当前未安装考拉海购应用");
                            }

                        } else if (orderDetail.getOrderType().equals("xc")) {
                            if (MiscellaneousUtils.isPkgInstalled(context, "ctrip.android.view")) {
                                context.startActivity(context.getPackageManager().getLaunchIntentForPackage("ctrip.android.view"));
                            } else {
                                IToast.show(context, "当前未安装携程应用");
                            }

                        } else if (orderDetail.getOrderType().equals("xm")) {
                            if (MiscellaneousUtils.isPkgInstalled(context, "com.xiaomi.youpin")) {
                                context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.xiaomi.youpin"));
                            } else {
                                IToast.show(context, "当前未安装小米有品应用");
                            }

                        } else if (orderDetail.getOrderType().equals("hw")) {
                            if (MiscellaneousUtils.isPkgInstalled(context, "com.vmall.client")) {
                                context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.vmall.client"));
                            } else {
                                IToast.show(context, "当前未安装华为商城应用");
                            }

                        } else if (orderDetail.getOrderType().equals("wy")) {
                            if (MiscellaneousUtils.isPkgInstalled(context, "com.netease.yanxuan")) {
                                context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.netease.yanxuan"));
                            } else {
                                IToast.show(context, "当前未安装网易严选应用");
                            }

                        } else if (orderDetail.getOrderType().equals("1688")) {
                            if (MiscellaneousUtils.isPkgInstalled(context, "com.alibaba.wireless")) {
                                context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.alibaba.wireless"));
                            } else {
                                IToast.show(context, "当前未安装阿里巴巴应用");
                            }

                        } else if (orderDetail.getOrderType().equals("kfc")) { //打开肯德基
                            if (MiscellaneousUtils.isPkgInstalled(context, "com.yek.android.kfc.activitys")) {
                                context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.yek.android.kfc.activitys"));
                            } else {
                                IToast.show(context, "当前未安装肯德基应用");
                            }

                        } else if ("DY".equals(orderDetail.getOrderType())) {
                            // The Activity is handed over inside a WeakReference, so DyUtils does
                            // not hold the screen alive; this cast is why context must be an
                            // Activity on this path.
                            DyUtils.INSTANCE.openDy(new WeakReference<>((Activity) context));
                        }
                    }
                }
            });
        }
    }

    /**
     * Inner holder that resolves every child view once per inflated row, so repeated binds reuse
     * these references instead of searching the view tree.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        private TextView subsidyText;
        private TextView doubleMoneyText;
        private ImageView orderTypeImage;
        private TextView shopNameText;
        private TextView orderStatusText;
        private RoundedImageView itemPicImage;
        private TextView itemTitleText;
        private TextView orderCreateTimeText;
        private TextView orderIdText;
        private TextView earnText;
        private LinearLayout largeAmountLayout;
        public TextView typeText;
        public TextView replicationText;
        private TextView copyOrderButton;
        public ImageView ruleIcon;
        private TextView confirmReceiptText;
        private LinearLayout goTaobaoLayout;
        public LinearLayout commodityLayout;
        /**
         * The inflated row itself, the same view passed to super as itemView.
         */
        public final View rootView;

        /**
         * Each id must exist in item_all_my_order; otherwise its field stays null, and binding
         * that touches it fails.
         */
        public OrderViewHolder(View view) {
            super(view);
            rootView = view;
            subsidyText = (TextView) view.findViewById(R.id.tv_Subsidy);
            doubleMoneyText = (TextView) view.findViewById(R.id.tv_doubleMoney);
            orderTypeImage = (ImageView) view.findViewById(R.id.img_orderType);
            shopNameText = (TextView) view.findViewById(R.id.tv_shopName);
            orderStatusText = (TextView) view.findViewById(R.id.tv_orderStatus);
            itemPicImage = (RoundedImageView) view.findViewById(R.id.img_itemPicUrl);
            itemTitleText = (TextView) view.findViewById(R.id.tv_itemTitle);
            orderCreateTimeText = (TextView) view.findViewById(R.id.tv_orderCreateTime);
            orderIdText = (TextView) view.findViewById(R.id.tv_orderId);
            earnText = (TextView) view.findViewById(R.id.tv_Earn);
            largeAmountLayout = (LinearLayout) view.findViewById(R.id.Large_layout);
            typeText = (TextView) view.findViewById(R.id.tv_type);
            replicationText = (TextView) view.findViewById(R.id.tv_Replication);
            copyOrderButton = (TextView) view.findViewById(R.id.tv_btn_cpy_order);
            ruleIcon = (ImageView) view.findViewById(R.id.img_icon_rule);
            commodityLayout = (LinearLayout) view.findViewById(R.id.home_commodty_layout);
            goTaobaoLayout = (LinearLayout) view.findViewById(R.id.go_taobao);
            confirmReceiptText = (TextView) view.findViewById(R.id.tv_confirm_receipt);
        }
    }
}
