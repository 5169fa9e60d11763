/*
 * Binds a red-packet exchange row: the packet amount and an action label whose text, colour and
 * background follow the item's status.
 */
package cn.landanor.mobile.ui.belribex.adapter;

import android.graphics.Color;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.belribex.MallRed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ConversionRedAdapter extends BaseQuickAdapter<MallRed, BaseViewHolder> {

    public ConversionRedAdapter() {
        super(R.layout.item_conversion_red);
    }

    @Override
    public void convert(BaseViewHolder helper, MallRed item) {
        if (getData().size() > 0) {
            TextView tvCount = helper.getView(R.id.tv_money);
            // String.valueOf turns the amount into text, so setText never takes it as a string
            // resource id.
            tvCount.setText(String.valueOf(item.getAmount()));

            TextView tvConversion = helper.getView(R.id.tv_conversion_gold);
            // Status 0 shows the gold cost and 1 shows "去使用", both with red text and background; 2
            // shows "已使用" in grey with another frame. Any other status sets nothing, so a recycled
            // row keeps the label of the item it showed before.
            if (item.getStatus() == 0) {
                tvConversion.setText(item.getGold());
                tvConversion.setTextColor(Color.parseColor("#FF4D3A"));
                tvConversion.setBackgroundResource(R.drawable.bg_50_width_ff4d3a);
            } else if (item.getStatus() == 1) {
                tvConversion.setText("去使用");
                tvConversion.setTextColor(Color.parseColor("#FF4D3A"));
                tvConversion.setBackgroundResource(R.drawable.bg_50_width_ff4d3a);
            } else if (item.getStatus() == 2) {
                tvConversion.setText("已使用");
                tvConversion.setTextColor(Color.parseColor("#666666"));
                tvConversion.setBackgroundResource(R.drawable.delete_frame);
            }
        }

    }
}
