/*
 * Feeds a list of Fictitious records to a MarqueeView. createView inflates an item_cash_record
 * row, and bindView fills the row for one position with that record's user image, loaded through
 * ImageLoaderUtils into a circular image view, and its text content.
 */
package app.personal.marquee;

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

/**
 * 虚拟数据适配器
 */
public class FictitiousMarqueeAdapter extends MarqueeViewAdapter<Fictitious> {
    /**
     * Only bindView's image loading uses this; createView takes its context from the parent view
     * instead.
     */
    private Context context;

    public FictitiousMarqueeAdapter(List<Fictitious> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public void bindView(View parent, View view, int position) {
        CircleImageView view1 = view.findViewById(R.id.img_pyq_picture);
        // datas is the list given to the super constructor; position must be a valid index into it
        // or get throws.
        ImageLoaderUtils.getInstance(context).loaderImage(datas.get(position).getUserImgUrl(), view1);
        ((TextView) view.findViewById(R.id.tv_dataContent)).setText(datas.get(position).getDataContent());
    }

    @Override
    public View createView(MarqueeView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cash_record, null);
    }
}
