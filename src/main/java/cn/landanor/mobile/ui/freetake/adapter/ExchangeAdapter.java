/*
 * Shows a user's exchange records, one row per record, with the item image and name, a status
 * button, a time line and, for used records, an order number with a copy control. The status code
 * picks the button style and which time is shown. Status 0 gives an enabled button and the end
 * time, 1 a disabled button and the end time, and 2 a disabled button, the order time and the
 * order row. The owner can grow the list page by page through appendRecords and receives
 * status-button clicks through OnItemClickListener.
 */
package cn.landanor.mobile.ui.freetake.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.invitation.ConvertRecord;
import cn.landanor.mobile.utils.DateUtils;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 兑换记录适配器
 */
public class ExchangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    // 兑换记录列表
    private List<ConvertRecord> records;
    // 点击事件
    private OnItemClickListener itemClickListener;

    /**
     * Holds the caller's list by reference. appendRecords writes into this same list, so it must
     * be non-null and support addAll.
     */
    public ExchangeAdapter(Context mContext, List<ConvertRecord> convertRecordList) {
        this.context = mContext;
        this.records = convertRecordList;
    }

    public void appendRecords(List<ConvertRecord> convertRecordList) {
        records.addAll(convertRecordList);
        // Rebinds all rows, not just the appended range, so every visible row is redrawn after
        // each page.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here. appendRecords and onBindViewHolder still need it to be
        // non-null.
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExchangeViewHolder) {
            ExchangeViewHolder viewHolder = (ExchangeViewHolder) holder;
            // A null record leaves the row views unchanged, but the two click listeners below are
            // still attached.
            final ConvertRecord record = records.get(position);
            if (record != null) {
                // 使用 ImageLoaderUtils 加载图片
                ImageLoaderUtils.getInstance(context).loaderImage(record.getScopeImg(), viewHolder.scopeImage);
                viewHolder.scopeNameText.setText(record.getScopeName());
                // 待使用
                if (record.getStatus() == 0) {
                    viewHolder.actionButton.setEnabled(true);
                    viewHolder.actionButton.setBackgroundResource(R.drawable.bg_click_sign);
                    viewHolder.actionButton.setText("待使用");
                    viewHolder.actionButton.setTextColor(Color.parseColor("#FB2E3D"));
                    // The order row is hidden for unused records, so a holder recycled from a used
                    // record does not keep showing its order number.
                    viewHolder.orderLayout.setVisibility(View.GONE);
                    if (record.getEndTime() != null && !record.getEndTime().isEmpty()) {
                        // The end time arrives as a numeric string. It is parsed to a long and
                        // formatted by DateUtils, and a non-numeric string throws
                        // NumberFormatException.
                        long endTime = Long.valueOf(record.getEndTime());
                        viewHolder.createTimeText.setText("截至时间：" + DateUtils.getFormatYMDHMS1(endTime));
                    }
                } else if (record.getStatus() == 1) {
                    // 过期
                    viewHolder.actionButton.setEnabled(false);
                    // Expired records get the grey style and a disabled button.
                    viewHolder.actionButton.setBackgroundResource(R.drawable.bg_conversion_copy);
                    viewHolder.actionButton.setText("已过期");
                    viewHolder.actionButton.setTextColor(Color.parseColor("#999999"));
                    viewHolder.orderLayout.setVisibility(View.GONE);
                    if (record.getEndTime() != null && !record.getEndTime().isEmpty()) {
                        long endTime = Long.valueOf(record.getEndTime());
                        viewHolder.createTimeText.setText("截至时间：" + DateUtils.getFormatYMDHMS1(endTime));
                    }
                } else if (record.getStatus() == 2) {
                    // 已使用
                    viewHolder.actionButton.setEnabled(false);
                    viewHolder.actionButton.setBackgroundResource(R.drawable.bg_conversion_copy);
                    viewHolder.actionButton.setText("已使用");
                    viewHolder.actionButton.setTextColor(Color.parseColor("#999999"));
                    if (record.getOrderTime() != null && !record.getOrderTime().isEmpty()) {
                        // Used records show the order time instead of the end time, in the same
                        // text view.
                        long endTime = Long.valueOf(record.getOrderTime());
                        viewHolder.createTimeText.setText("下单时间：" + DateUtils.getFormatYMDHMS1(endTime));
                    }
                    // The order number and its row appear only for used records, the only status
                    // that makes orderLayout visible.
                    viewHolder.orderIdText.setText("订单编号：" + record.getOrderId());
                    viewHolder.orderLayout.setVisibility(View.VISIBLE);
                }
            }

            // Copies this record's order number. The copy control sits in the order row, which is
            // visible only for status 2.
            viewHolder.copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 一键复制
                    MiscellaneousUtils.copyText(context, record.getOrderId());
                }
            });

            // Only status 0 leaves the button enabled, and a disabled view delivers no clicks, so
            // only unused records reach onActionClick.
            viewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onActionClick(record);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_exchange, viewGroup, false);
        return new ExchangeViewHolder(view);
    }

    public class ExchangeViewHolder extends RecyclerView.ViewHolder {
        // 订单号布局
        public LinearLayout orderLayout;
        // 图片
        public RoundedImageView scopeImage;
        // 名称
        public TextView scopeNameText;
        // 下单时间 or 截至时间
        public TextView createTimeText;
        // 订单号
        public TextView orderIdText;
        // 复制订单
        public TextView copyButton;
        // 状态按钮
        public TextView actionButton;

        public ExchangeViewHolder(View view) {
            super(view);
            orderLayout = (LinearLayout) view.findViewById(R.id.ll_orderId);
            scopeImage = (RoundedImageView) view.findViewById(R.id.img_itemPicUrl);
            scopeNameText = (TextView) view.findViewById(R.id.tv_scopeName);
            createTimeText = (TextView) view.findViewById(R.id.tv_orderCreateTime);
            orderIdText = (TextView) view.findViewById(R.id.tv_orderId);
            copyButton = (TextView) view.findViewById(R.id.tv_Replication);
            actionButton = (TextView) view.findViewById(R.id.tv_The_keys);
        }
    }

    /**
     * Receives the record whose status button was clicked.
     */
    public interface OnItemClickListener {
        // 点击状态按钮
        void onActionClick(ConvertRecord convertRecord);
    }

    /**
     * 设置item的点击事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
