/*
 * Backs a picture grid whose list mixes image URLs with a marker entry. A URL entry is shown
 * through the picture layout and loaded by ImageLoaderUtils. The marker entry shows the addition
 * layout instead. setPictures swaps the list and calls notifyDataSetChanged so the grid redraws.
 * getView inflates a new item each time and sizes its frame exactly as FeedbackPicturesAdapter
 * does.
 */
package app.ui.feedback.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.landanor.mobile.R;
import cn.landanor.mobile.utils.ImageLoaderUtils;

import java.util.List;

public class PictureListAdapter extends BaseAdapter {

    private Context context;
    private List<String> pictures;

    public PictureListAdapter(Context mContext, List<String> mStudentDataList) {
        this.context = mContext;
        this.pictures = mStudentDataList;
    }

    public void setPictures(List<String> mStudentDataList) {
        // Stores the caller's list by reference. notifyDataSetChanged then makes the attached view
        // query getCount and getView again with the new list.
        this.pictures = mStudentDataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike FeedbackPicturesAdapter, this returns the string entry itself, so callers can
        // tell the marker from a URL.
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_poctures, null);
        final LinearLayout additionlayout = (LinearLayout) view.findViewById(R.id.addition_layout);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.Pictures_layout);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.Frame_layout);
        // 设置宽高控件
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        int dmWidthPixels = dm.widthPixels;
        // On a 720-pixel-wide screen this gives 720 / 4 - 50 = 130 pixels per side.
        layoutParams.height = dmWidthPixels / 4 - 50;
        layoutParams.width = dmWidthPixels / 4 - 50;
        frameLayout.setLayoutParams(layoutParams);
        ImageView imgPicture = (ImageView) view.findViewById(R.id.img_picture);
        if (pictures != null && pictures.size() > 0) {
            // Only an entry exactly equal to the marker switches layouts; equals is case- and
            // whitespace-sensitive. A null entry throws NullPointerException here.
            if (pictures.get(position).equals("加")) {
                additionlayout.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
            } else {
                // Both visibilities are set in each branch, so an item never shows the add control
                // and a picture together.
                additionlayout.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                ImageLoaderUtils.getInstance(context).loaderImage(pictures.get(position), imgPicture);
            }
        }
        return view;
    }
}
