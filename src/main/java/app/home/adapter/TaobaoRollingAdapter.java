/*
 * Feeds a list of strings to a MarqueeView: createView inflates an item_taobao_rolling row from
 * the marquee's own context, and bindView writes the string at the given position into that row's
 * tv_Text view.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.customroll.MarqueeView;
import cn.landanor.mobile.views.customroll.MarqueeViewAdapter;

import java.util.List;

public class TaobaoRollingAdapter extends MarqueeViewAdapter<String> {
    private Context context;
    public TaobaoRollingAdapter(List<String> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public void bindView(View parent, View view, int position) {
        TextView textView=view.findViewById(R.id.tv_Text);
        textView.setText(datas.get(position));
    }

    @Override
    public View createView(MarqueeView marqueeView) {
        // Inflated with no parent, so the row is not attached here and its root layout params are
        // not taken from a parent.
        View view= LayoutInflater.from(marqueeView.getContext()).inflate(R.layout.item_taobao_rolling,null);
        return view;
    }
}
