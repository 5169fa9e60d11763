/*
 * ViewPager adapter over page views built in advance. Each page's image is set when the page is
 * instantiated, and the page is removed from the container when the pager drops it.
 */
package cn.landanor.mobile.ui.guide.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.landanor.mobile.R;

import java.util.List;

/**
 * Pages of the guide: page i is pageViews.get(i) (an item_guide view) showing pageImageIds.get(i).
 */
public class GuideAdapter extends PagerAdapter {

    private List<View> pageViews;
    private List<Integer> pageImageIds;

    public GuideAdapter(List<View> pageViews, List<Integer> pageImageIds) {
        this.pageViews = pageViews;
        this.pageImageIds = pageImageIds;
    }

    @Override
    public int getCount() {
        // The count follows pageViews only, so pageImageIds must be at least as long, or
        // instantiateItem throws IndexOutOfBoundsException.
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = pageViews.get(position);
        ImageView image = view.findViewById(R.id.img_guide);
        image.setImageResource(pageImageIds.get(position));
        // The same View object is added again if the page comes back, so destroyItem must have
        // removed it first; a view cannot be added to a second parent.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
