/*
 * Supplies rows to a MarqueeView: createView inflates one item_taobao_rolling row, and bindView
 * puts the string at the given position into its tv_Text label.
 */
package cn.landanor.mobile.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.customroll.MarqueeView;
import cn.landanor.mobile.views.customroll.MarqueeViewAdapter;

import java.util.List;

/**
 * Describe: 首页轮播adapter
 */
public class TaobaoRollingAdapter extends MarqueeViewAdapter<String> {
    private Context mContext;

    public TaobaoRollingAdapter(List<String> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View createView(MarqueeView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_taobao_rolling, null);
    }

    @Override
    public void bindView(View parent, View view, int position) {
        // view is a row produced by createView, so it holds the tv_Text label; position must lie
        // within datas.
        final TextView textView = view.findViewById(R.id.tv_Text);
        // datas is the list handed to the superclass constructor, indexed by row position.
        final String data = datas.get(position);
        textView.setText(data);
    }
}
