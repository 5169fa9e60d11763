/*
 * Shows a fixed array of picture URLs as read-only grid cells. getCount follows the array length,
 * and getView inflates the item_poctures layout for each position, hides its add-picture area and
 * padlock icon, sizes the frame as a square and loads the URL at that position into the image view
 * through ImageLoaderUtils.
 */
package cn.landanor.mobile.ui.personal.feedback.adapter;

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

public class FeedbackDetailAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Must be non-null, since getCount reads its length directly; an empty array gives an empty
     * grid.
     */
    private String[] pictureUrl;

    public FeedbackDetailAdapter(Context mContext, String[] pictureUrl) {
        this.mContext = mContext;
        this.pictureUrl = pictureUrl;
    }

    @Override
    public int getCount() {
        return pictureUrl.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the URL, so a caller that needs the address has
        // to index pictureUrl with it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_poctures, null);
        LinearLayout additionLayout = (LinearLayout) view.findViewById(R.id.addition_layout);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.Frame_layout);

        // square cell sized from a quarter of the screen width
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams linearParams = frameLayout.getLayoutParams();
        // With a 1080 px wide screen this is 1080 / 4 - 50 = 220 px for each side; integer
        // division drops any remainder before the subtraction.
        linearParams.height = dm.widthPixels / 4 - 50;
        linearParams.width = dm.widthPixels / 4 - 50;
        frameLayout.setLayoutParams(linearParams);

        // The same layout backs FeedbackPicturesAdapter, where this area is the add-picture cell;
        // this adapter has no such entry, so the area is hidden on every cell.
        additionLayout.setVisibility(View.GONE);
        RelativeLayout picturesLayout = (RelativeLayout) view.findViewById(R.id.Pictures_layout);
        ImageView imgPadlock = (ImageView) view.findViewById(R.id.img_padlock);
        imgPadlock.setVisibility(View.GONE);

        ImageView imgPicture = (ImageView) view.findViewById(R.id.img_picture);
        ImageLoaderUtils.getInstance(mContext).loaderImage(pictureUrl[position], imgPicture);

        return view;
    }
}
