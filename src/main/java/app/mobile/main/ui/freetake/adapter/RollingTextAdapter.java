/*
 * Supplies the rows shown by a MarqueeView from a list of strings. createView inflates one
 * item_freetake_rolling row, and bindView puts the string at the given position into that row's
 * tv_Text.
 */
package app.mobile.main.ui.freetake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.customroll.MarqueeView;
import cn.landanor.mobile.views.customroll.MarqueeViewAdapter;

import java.util.List;

/**
 * 功能：自由领取滚动
 *
 */


public class RollingTextAdapter extends MarqueeViewAdapter<String> {

    private Context context;

    public RollingTextAdapter(List<String> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public View createView(MarqueeView marqueeView) {
        // With a null parent, the row root's layout_ attributes from the XML are not turned into
        // layout parameters.
        return LayoutInflater.from(marqueeView.getContext()).inflate(R.layout.item_freetake_rolling, null);
    }

    @Override
    public void bindView(View parent, View view, int pos) {
        // The view is looked up on every bind; it must come from createView, since only that
        // layout is known to hold tv_Text.
        TextView tvText = view.findViewById(R.id.tv_Text);
        tvText.setText(datas.get(pos));
    }
}
