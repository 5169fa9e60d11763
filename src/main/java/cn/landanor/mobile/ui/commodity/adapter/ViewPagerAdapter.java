/*
 * Feeds a ViewPager from a fixed list of prebuilt views. A page's view is added to the container
 * when instantiated and removed when destroyed, and the view itself serves as the page key.
 */
package cn.landanor.mobile.ui.commodity.adapter;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter{

	private List<View> viewLists;
	
	public ViewPagerAdapter(List<View> viewLists)
	{
		this.viewLists = viewLists;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView(viewLists.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		container.addView(viewLists.get(position));
		return viewLists.get(position);
	}
	
	@Override
	public int getCount()
	{
		// A null list counts as zero pages rather than failing.
		return viewLists!=null? viewLists.size():0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// instantiateItem returns the view itself as the key, so an identity check matches a page
		// to its view.
		return view == object;
	}
	
}
