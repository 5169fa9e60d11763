/*
 * Supplies the views for a MarqueeView that scrolls PushPush entries, each shown as an image.
 * createView inflates an item_text_rolling view. bindView loads the entry's image into it with
 * Glide and wires its click area to the optional OnItemClickListener. Entries are read by position
 * from the superclass field datas.
 */
package cn.landanor.mobile.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.PushPush;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.views.customroll.MarqueeView;
import cn.landanor.mobile.views.customroll.MarqueeViewAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

public class TextAdapter extends MarqueeViewAdapter<PushPush> {

    private Context context;
    private TextAdapter.OnItemClickListener listener;

    public TextAdapter(List<PushPush> pushPushes, Context context) {
        super(pushPushes);
        this.context = context;
    }

    @Override
    public void bindView(View parent, View view, final int position) {
        ImageView rockView = view.findViewById(R.id.img_Rolling_img);
        // The context is cast to Activity, so it must be one; the image load is skipped when the
        // context is null or MiscellaneousUtils.isDestroy reports it destroyed.
        if (context != null && !MiscellaneousUtils.isDestroy((Activity) context)) {
            // A URL containing ".gif" anywhere is decoded as an animated GIF. Both paths skip
            // Glide's memory cache, so each bind reloads the image from the disk cache or the
            // network.
            if (datas.get(position).getImg().contains(".gif")) {
                Glide.with(rockView).asGif().skipMemoryCache(true).load(datas.get(position).getImg()).into(rockView);
            } else {
                Glide.with(rockView).load(datas.get(position).getImg()).skipMemoryCache(true).into(rockView);
            }
        }

        LinearLayout clickLayout = view.findViewById(R.id.click_layout);
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, taps do nothing; position is final, so the click
                // reports the entry this view was bound to.
                if (listener != null) {
                    listener.onItemClick(datas.get(position));
                }
            }
        });
    }

    @Override
    public View createView(MarqueeView parent) {
        // With a null root, the layout_ attributes on the layout's root view are not applied when
        // it is inflated.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_rolling, null);
    }


    /**
     * Can be set after construction; bindView's click handler reads the field at click time, so
     * views bound earlier also use the newest listener.
     */
    public void setOnItemClickListener(TextAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(PushPush pushPush);
    }
}
