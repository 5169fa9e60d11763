/*
 * Backs a grid of picture cells where entries are either image URLs or the add-placeholder string.
 * getView inflates item_poctures for each position, sizes its frame as a square from the screen
 * width, and for the placeholder shows the add area in place of the picture area; other entries
 * are loaded by URL through ImageLoaderUtils. addAll swaps in a new list and asks the attached
 * view to redraw.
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

import java.util.List;

public class FeedbackPicturesAdapter extends BaseAdapter{


    private Context mContext;
    private List<String> mStudentDataList;
    public FeedbackPicturesAdapter(Context mContext, List<String> mStudentDataList) {
        this.mContext = mContext;
        this.mStudentDataList = mStudentDataList;
    }

    /**
     * Replaces the list reference instead of appending its items, so later changes the caller
     * makes to the passed list show up here after the next notify.
     */
    public void addAll(List<String> mStudentDataList) {
        this.mStudentDataList = mStudentDataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null at this point, since its size is read directly.
        return mStudentDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mStudentDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_poctures, null);
        LinearLayout additionLayout = (LinearLayout) view.findViewById(R.id.addition_layout);
        RelativeLayout picturesLayout = (RelativeLayout) view.findViewById(R.id.Pictures_layout);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.Frame_layout);

        // square cell sized from a quarter of the screen width
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams linearParams = frameLayout.getLayoutParams();
        // For example, a 720 px wide screen gives 720 / 4 - 50 = 130 px for both width and height.
        linearParams.height = dm.widthPixels / 4 - 50;
        linearParams.width = dm.widthPixels / 4 - 50;
        frameLayout.setLayoutParams(linearParams);

        ImageView imgPicture= (ImageView) view.findViewById(R.id.img_picture);
        if (mStudentDataList != null && mStudentDataList.size() > 0) {
            // the "加" entry is the placeholder for adding a new picture
            if (mStudentDataList.get(position).equals("加")) {
                additionLayout.setVisibility(View.VISIBLE);
                picturesLayout.setVisibility(View.GONE);
            } else {
                additionLayout.setVisibility(View.GONE);
                picturesLayout.setVisibility(View.VISIBLE);
                // Only entries other than the placeholder are treated as image addresses and
                // handed to the loader.
                ImageLoaderUtils.getInstance(mContext).loaderImage(mStudentDataList.get(position),imgPicture);
            }
        }
        return view;
    }
}
