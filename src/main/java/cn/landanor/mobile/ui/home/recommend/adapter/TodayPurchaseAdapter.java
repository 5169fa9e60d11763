/*
 * Lists today's must-grab goods, marks the first three rows with rank icons, and opens a goods
 * detail screen when an available item is tapped. The adapter works on the list passed to its
 * constructor, and addItems appends to that same list before refreshing. Each bind shows or hides
 * the coupon, subsidy and description lines depending on whether their values are present. The
 * goods status decides whether the sold-out overlay appears and whether the row is clickable.
 */
package cn.landanor.mobile.ui.home.recommend.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.recommend.TodayForcedList;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 今日必抢的适配器
 */
public class TodayPurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<TodayForcedList> todayList;

    public TodayPurchaseAdapter(Context mContext, List<TodayForcedList> todayForcedListList) {
        this.context = mContext;
        this.todayList = todayForcedListList;
    }

    //添加数据
    public void addItems(List<TodayForcedList> recommend) {
        // This appends to the caller's own list object, so the caller sees the new items too.
        todayList.addAll(recommend);//添加元素
        // The full refresh rebinds every row, not just the added range.
        notifyDataSetChanged();//刷新页面
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_today_purchase, parent, false);
        return new TodayViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return todayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewholder, int position) {
        if (recyclerViewholder instanceof TodayViewHolder) {
            TodayViewHolder holder = (TodayViewHolder) recyclerViewholder;
            final TodayForcedList item = todayList.get(position);
            if (item != null) {
                // Only the first three positions carry a rank icon. Later rows hide it so a
                // recycled holder does not keep an old icon.
                if (position == 0) {
                    holder.rankIcon.setVisibility(View.VISIBLE);
                    holder.rankIcon.setImageResource(R.mipmap.icon_first);
                } else if (position == 1) {
                    holder.rankIcon.setVisibility(View.VISIBLE);
                    holder.rankIcon.setImageResource(R.mipmap.icon_second);
                } else if (position == 2) {
                    holder.rankIcon.setVisibility(View.VISIBLE);
                    holder.rankIcon.setImageResource(R.mipmap.icon_third);
                } else {
                    holder.rankIcon.setVisibility(View.GONE);
                }

                ImageLoaderUtils.getInstance(context).loaderImage(item.getPictureUrl(), holder.chartImage);

                holder.titleText.setText(item.getGoodsTitle());
                // The coupon line is hidden when the amount is null, empty or exactly "0". A value
                // such as "0.00" still shows, as 券 0.00 元.
                if (item.getCouponmoney() != null && !item.getCouponmoney().isEmpty() && !item.getCouponmoney().equals("0")) {
                    holder.couponText.setVisibility(View.VISIBLE);
                    holder.couponText.setText("券 " + item.getCouponmoney() + " 元");
                } else {
                    holder.couponText.setVisibility(View.GONE);
                }

                // The subsidy line follows the same rule as the coupon, so null, empty or "0"
                // hides it.
                if (item.getSubsidyMoney() != null && !item.getSubsidyMoney().isEmpty() && !item.getSubsidyMoney().equals("0")) {
                    holder.subsidyText.setVisibility(View.VISIBLE);
                    holder.subsidyText.setText("补贴" + item.getSubsidyMoney() + " 元");
                } else {
                    holder.subsidyText.setVisibility(View.GONE);
                }

                // An empty or null description hides the line, so it takes no space in the row.
                if (item.getGoodsDecription() != null && !item.getGoodsDecription().isEmpty()) {
                    holder.descriptionText.setVisibility(View.VISIBLE);
                    holder.descriptionText.setText(item.getGoodsDecription());
                } else {
                    holder.descriptionText.setVisibility(View.GONE);
                }

                holder.panicAmountText.setText(item.getPanicAmount());
                holder.panicOrdersText.setText(item.getPanicOrders());

                // Status "1" shows the sold-out overlay and removes the click handler, and any
                // other value makes the row tappable. The status must not be null, or this call
                // throws.
                if (item.getGoodsStatus().equals("1")) {//已经抢完
                    holder.panicLightLayout.setVisibility(View.VISIBLE);
                    // Clearing the listener matters because holders are reused. Without it, a
                    // sold-out row could keep the handler of an earlier available item.
                    holder.commodityLayout.setOnClickListener(null);
                } else {
                    holder.panicLightLayout.setVisibility(View.GONE);
                    holder.commodityLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Repeated fast taps are dropped so the detail screen is not opened
                            // twice.
                            if (MiscellaneousUtils.isFastDoubleClick())
                                return;
                            // The detail screen receives the goods id as itemId and the fixed tag
                            // "jrbk" as modelType.
                            Intent intent = new Intent(context, CommodityDetailsActivity.class);
                            intent.putExtra("itemId", item.getGoodsId());
                            intent.putExtra("modelType", "jrbk");
                            context.startActivity(intent);
                        }
                    });

                }
            }
        }
    }

    public class TodayViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public ImageView rankIcon;
        public LinearLayout commodityLayout;
        public RoundedImageView chartImage;
        public LinearLayout panicLightLayout;
        public TextView titleText;
        public TextView couponText;
        public TextView subsidyText;
        public TextView descriptionText;
        public TextView panicAmountText;
        public TextView panicOrdersText;
        public ImageView fireIcon;

        public TodayViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.rankIcon = rootView.findViewById(R.id.img_several);
            this.commodityLayout = rootView.findViewById(R.id.commodity_layout);
            this.chartImage = rootView.findViewById(R.id.img_home_chart);
            this.panicLightLayout = rootView.findViewById(R.id.panic_rob_light);
            this.titleText = rootView.findViewById(R.id.tv_goodsTitle);
            this.couponText = rootView.findViewById(R.id.tv_couponmoney);
            this.subsidyText = rootView.findViewById(R.id.tv_subsidyMoney);
            this.descriptionText = rootView.findViewById(R.id.tv_goodsDecription);
            this.panicAmountText = rootView.findViewById(R.id.tv_panicAmount);
            this.panicOrdersText = rootView.findViewById(R.id.tv_panicOrders);
            // The fire icon is the same for every row, so it is loaded once when the holder is
            // created rather than on each bind. The inner class reaches the adapter's context to
            // do this.
            fireIcon = rootView.findViewById(R.id.img_fire);
            ImageLoaderUtils.getInstance(context).loaderImage(R.drawable.btn_sales_le, fireIcon);
        }
    }

}
