/*
 * Shows a fixed array of picture URLs as square thumbnails. getCount reports the array length.
 * getView inflates a fresh item per position, sizes its frame from the screen width and hides the
 * addition and padlock views. It then hands the URL at that position to ImageLoaderUtils. The
 * array is kept by reference and there is no setter, so the item count is fixed when the adapter
 * is built.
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

public class FeedbackPicturesAdapter extends BaseAdapter {

    private Context context;
    private String[] pictureUrls;

    public FeedbackPicturesAdapter(Context mContext, String[] pictureUrl) {
        this.context = mContext;
        this.pictureUrls = pictureUrl;
    }

    @Override
    public int getCount() {
        // A null array throws NullPointerException here. An empty array yields zero items.
        return pictureUrls.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the URL, so getItem(2) yields the Integer 2.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_poctures, null);
        final LinearLayout additionlayout = (LinearLayout) view.findViewById(R.id.addition_layout);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.Frame_layout);
        // 设置宽高控件
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        int dmWidthPixels = dm.widthPixels;
        // Each side is a quarter of the screen width minus 50 pixels. For example, a
        // 1080-pixel-wide screen gives 1080 / 4 - 50 = 220 pixels for both height and width.
        layoutParams.height = dmWidthPixels / 4 - 50;
        layoutParams.width = dmWidthPixels / 4 - 50;
        frameLayout.setLayoutParams(layoutParams);
        additionlayout.setVisibility(View.GONE);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.Pictures_layout);
        ImageView imgPadlock = (ImageView) view.findViewById(R.id.img_padlock);
        imgPadlock.setVisibility(View.GONE);
        ImageView imgPicture = (ImageView) view.findViewById(R.id.img_picture);
        // The position indexes the array directly, relying on getCount to keep it between 0 and
        // length - 1.
        ImageLoaderUtils.getInstance(context).loaderImage(pictureUrls[position], imgPicture);
        return view;
    }
}
