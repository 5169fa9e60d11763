/*
 * Feeds a scrolling marquee with rows that each show a round user picture and a line of text from
 * a Fictitious entry. The marquee gets an empty row from createView, then calls bindView to fill
 * it for one list position, reading the list held by the base adapter.
 */
package cn.landanor.mobile.ui.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.Fictitious;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.views.customroll.MarqueeView;
import cn.landanor.mobile.views.customroll.MarqueeViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RollAdapter extends MarqueeViewAdapter<Fictitious> {
    private Context mContext;

    public RollAdapter(List<Fictitious> mDatas, Context context) {
        super(mDatas);
        mContext = context;
    }

    @Override
    public View createView(MarqueeView parent) {
        // Inflating with a null parent means the layout root's own layout parameters from the XML
        // are not attached to the returned view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cash_record, null);
        return view;
    }

    @Override
    public void bindView(View parent, View view, int position) {
        CircleImageView imgPicture = (CircleImageView) view.findViewById(R.id.img_pyq_picture);
        // position must be a valid index into datas; the picture is fetched by URL through the
        // shared image loader into the circular view.
        ImageLoaderUtils.getInstance(mContext).loaderImage(datas.get(position).getUserImgUrl(), imgPicture);
        TextView tvDataContent = (TextView) view.findViewById(R.id.tv_dataContent);
        tvDataContent.setText(datas.get(position).getDataContent());
    }


}
