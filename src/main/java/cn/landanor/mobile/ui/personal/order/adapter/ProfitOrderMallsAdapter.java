/*
 * Binds each RvMallsModel into an item_rv_malls_order row for BaseQuickAdapter, showing its name
 * and icon resource and reflecting its isSelected flag on the label, the TriangleView and the
 * icon.
 */
package cn.landanor.mobile.ui.personal.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.RvMallsModel;
import cn.landanor.mobile.views.TriangleView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProfitOrderMallsAdapter extends BaseQuickAdapter<RvMallsModel, BaseViewHolder> {

    public ProfitOrderMallsAdapter() {
        super(R.layout.item_rv_malls_order);
    }

    @Override
    public void convert(BaseViewHolder helper, RvMallsModel item) {
        TextView tvname=helper.getView(R.id.tv_name);
        tvname.setText(item.name);
        ImageView ivIcon= helper.getView(R.id.iv_icon);
        ivIcon.setImageResource(item.resId);

        TriangleView mTriangleView=helper.getView(R.id.triangleView);
        mTriangleView.setSelected(false);
        tvname.setSelected(item.isSelected);
        mTriangleView.setSelected(item.isSelected);
        // Selected rows show the icon fully opaque, and unselected ones fade it to 30% so the
        // chosen item stands out.
        if (item.isSelected){
            ivIcon.setAlpha(1f);
        }else {
            ivIcon.setAlpha(0.3f);
        }
    }
}
