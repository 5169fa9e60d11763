/*
 * A PagerAdapter base that reuses page views through a ViewRecycler. instantiateItem asks the
 * recycler, via obtainScrapView, for a view of the page's type and hands it to the subclass's
 * getView as convertView. destroyItem gives removed views back through addScrapView. Subclasses
 * implement getView and may override the two type methods. A page whose type is NO_TYPE (-1)
 * bypasses the recycler entirely.
 */
package cn.landanor.mobile.views.indicatorView.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.ui.recycle.ViewRecycler;

public abstract class RecyclingPagerAdapter extends PagerAdapter {
    private final ViewRecycler recycleBin;
    public static final int NO_TYPE = -1;

    public RecyclingPagerAdapter() {
        this(new ViewRecycler());
    }

    public RecyclingPagerAdapter(ViewRecycler viewRecycler) {
        this.recycleBin = viewRecycler;
        // This runs inside the constructor, so an override of getViewTypeCount executes before the
        // subclass's own fields are initialised and must not rely on them.
        this.recycleBin.setViewTypeCount(this.getViewTypeCount());
    }

    public abstract View getView(int position, View convertView, ViewGroup container);

    public int getViewTypeCount() {
        return 1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        int viewType = this.getItemViewType(position);
        View view = null;
        // Pages of type -1 always receive a null convertView, so getView must build them from
        // scratch.
        if (viewType != -1) {
            view = this.recycleBin.obtainScrapView(position, viewType);
        }

        view = this.getView(position, view, container);
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View)object;
        container.removeView(view);
        int viewType = this.getItemViewType(position);
        if (viewType != -1) {
            this.recycleBin.addScrapView(view, position, viewType);
        }

    }

    @Override
    public void notifyDataSetChanged() {
        // Runs before the pager re-queries its pages, so views the recycler holds as active are
        // moved to scrap first.
        this.recycleBin.moveActiveToScrap();
        super.notifyDataSetChanged();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }
}
