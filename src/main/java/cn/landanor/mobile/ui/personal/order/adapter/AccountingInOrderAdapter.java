/*
 * Binds team order records to rows of the item_team_order layout in a RecyclerView. Each row shows
 * the platform icon, the goods type as the shop name, a coloured status label taken from the
 * status code, the buyer's avatar and name, the order time and the rebate amount. A large-amount
 * flag can replace the status label and reveal an expected credit time. More records are appended
 * through addItems.
 */
package cn.landanor.mobile.ui.personal.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.TeamOrderDetail;
import cn.landanor.mobile.utils.ImageLoaderUtils;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AccountingInOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, so addItems appends to the same list the caller passed in.
     */
    private List<TeamOrderDetail> items;
    private Context context;


    public AccountingInOrderAdapter(Context mContext, List<TeamOrderDetail> meOrderDetailList) {
        context = mContext;
        items = meOrderDetailList;
    }

    /**
     * Appends the new records, then redraws the whole list rather than only the inserted range.
     */
    public void addItems(List<TeamOrderDetail> meOrderDetailList) {
        items.addAll(meOrderDetailList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_team_order, viewGroup, false);
        return new OrderItemHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, final int position) {

        if (recyclerViewholder instanceof OrderItemHolder) {
            OrderItemHolder holder = (OrderItemHolder) recyclerViewholder;
            TeamOrderDetail itemEntity = items.get(position);
            // Rows are recycled, so the copy button is hidden first and shown again only when this
            // item qualifies. Without this reset, a button shown for an earlier item would stay
            // visible.
            holder.copyButton.setVisibility(View.GONE);
            // 为每个商品项设置数据，如订单图片、标题、状态等
            if (null != itemEntity) {
                // The copy button appears only when the goods type contains a fixed shop name and
                // priceCompareStatus is 1.
                if (!TextUtils.isEmpty(itemEntity.getGoodsType()) && itemEntity.getGoodsType().contains("拼多多")
                        && itemEntity.getPriceCompareStatus() == 1) {
                    holder.copyButton.setVisibility(View.VISIBLE);
                }

                Glide.with(recyclerViewholder.itemView.getContext()).load(itemEntity.getIconUrl()).into(holder.orderTypeImage);
                // A null or empty goods type hides the shop name view.
                if (itemEntity.getGoodsType() != null && !itemEntity.getGoodsType().isEmpty()) {
                    holder.shopNameText.setVisibility(View.VISIBLE);
                    holder.shopNameText.setText(itemEntity.getGoodsType());
                } else {
                    holder.shopNameText.setVisibility(View.GONE);
                }

                // Status codes map to a label and colour: 3, 12, 13 and 14 each get their own
                // text, and any other code hides the label.
                if (itemEntity.getStatus().equals("3")) {
                    holder.statusText.setText("已到账");
                    holder.statusText.setTextColor(Color.parseColor("#FF4D3A"));
                    holder.statusText.setVisibility(View.VISIBLE);
                } else if (itemEntity.getStatus().equals("12")) {
                    holder.statusText.setText("待收货");
                    holder.statusText.setTextColor(Color.parseColor("#FE8500"));
                    holder.statusText.setVisibility(View.VISIBLE);
                } else if (itemEntity.getStatus().equals("13")) {
                    holder.statusText.setText("已取消");
                    holder.statusText.setTextColor(Color.parseColor("#999999"));
                    holder.statusText.setVisibility(View.VISIBLE);
                } else if (itemEntity.getStatus().equals("14")) {
                    holder.statusText.setText("已收货");
                    holder.statusText.setTextColor(Color.parseColor("#66B521"));
                    holder.statusText.setVisibility(View.VISIBLE);
                } else {
                    holder.statusText.setVisibility(View.GONE);
                }

                // A null avatar URL is passed to the loader as an empty string, so the loader is
                // still called for every row.
                if (itemEntity.getUserImgUrl() != null) {
                    ImageLoaderUtils.getInstance(context).loaderImage(itemEntity.getUserImgUrl(), holder.itemPicView);
                } else {
                    ImageLoaderUtils.getInstance(context).loaderImage("", holder.itemPicView);
                }
                holder.createTimeText.setText("下单时间：" + itemEntity.getOrderCreateTime());
                holder.earnText.setText(itemEntity.getFanliMoney());
                holder.titleText.setText(itemEntity.getUserName());
                // Runs after the status mapping, so a flag of 1 overrides it. An item with status
                // 3 and flag 1 ends up showing the orange pending label, with its account time
                // below. Any other value, or a missing flag, hides the projected time.
                if (itemEntity.getLargeAmountYes() != null && !itemEntity.getLargeAmountYes().isEmpty()) {
                    if (itemEntity.getLargeAmountYes().equals("1")) {
                        holder.statusText.setText("即将到账");
                        holder.statusText.setTextColor(Color.parseColor("#FE8500"));
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.projectedText.setVisibility(View.VISIBLE);
                        holder.projectedText.setText(itemEntity.getAccountTime());
                    } else {
                        holder.projectedText.setVisibility(View.GONE);
                    }
                } else {
                    holder.projectedText.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Looks up each child view once when a row is inflated, so binding only has to set values.
     */
    public class OrderItemHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        private ImageView orderTypeImage;
        private TextView shopNameText, statusText;
        private RoundedImageView itemPicView;
        private TextView titleText, copyButton;
        private TextView createTimeText, earnText, projectedText;

        public OrderItemHolder(View view) {
            super(view);
            rootView = view;
            orderTypeImage = (ImageView) view.findViewById(R.id.img_orderType);
            statusText = (TextView) view.findViewById(R.id.tv_orderStatus);
            shopNameText = (TextView) view.findViewById(R.id.tv_shopName);
            itemPicView = (RoundedImageView) view.findViewById(R.id.img_itemPicUrl);
            titleText = (TextView) view.findViewById(R.id.tv_itemTitle);
            copyButton = (TextView) view.findViewById(R.id.tv_btn_cpy_order);
            createTimeText = (TextView) view.findViewById(R.id.tv_orderCreateTime);
            earnText = (TextView) view.findViewById(R.id.tv_Earn);
            projectedText = (TextView) view.findViewById(R.id.tv_Projected);
        }
    }

}
