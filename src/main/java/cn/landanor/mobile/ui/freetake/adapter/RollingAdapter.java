/*
 * Feeds a list of strings to a MarqueeView. createView inflates one row layout, and bindView sets
 * the string at the given position into that row's text view.
 */
package cn.landanor.mobile.ui.freetake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.customroll.MarqueeView;
import cn.landanor.mobile.views.customroll.MarqueeViewAdapter;

import java.util.List;

public class RollingAdapter extends MarqueeViewAdapter<String> {
    private Context mContext;

    public RollingAdapter(List<String> datas, Context context) {
        // The list goes to the superclass, whose datas field bindView reads.
        super(datas);
        this.mContext = context;
    }

    @Override
    public View createView(MarqueeView marqueeLayout) {
        // With a null root, layout_* attributes on the layout's top view are not applied, and the
        // view is not attached here.
        View view = LayoutInflater.from(marqueeLayout.getContext()).inflate(R.layout.item_freetake_rolling, null);
        return view;
    }

    @Override
    public void bindView(final View parent, final View child, final int position) {
        TextView Text = (TextView) child.findViewById(R.id.tv_Text);
        // The position indexes datas directly, so it must be below the list size.
        Text.setText(datas.get(position));
    }

}
