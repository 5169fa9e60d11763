/*
 * Pages a fixed array of Fragments in a ViewPager and uses each Fragment's root view as the page
 * object. instantiateItem adds a Fragment to the FragmentManager the first time it is needed,
 * forces that transaction to run, and puts the view into the container. destroyItem only detaches
 * the view, so the Fragment stays added and is reused when its page returns.
 */
package cn.landanor.mobile.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

public class ViewPagerAdapter extends PagerAdapter {
    private Fragment[] fragments;
    private FragmentManager fragmentManager;

    public ViewPagerAdapter(FragmentManager fragmentManager, Fragment[] fragments){
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(fragments[position].getView());
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments[position];
        if(!fragment.isAdded()){
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Added with no container id and the class's simple name as tag; the view is placed
            // into the pager by hand below.
            ft.add(fragment, fragment.getClass().getSimpleName());
            ft.commitAllowingStateLoss();
            // Runs the add now, so the Fragment's view exists before getView is read below.
            fragmentManager.executePendingTransactions();
        }
        fragment.getView();

        // A view that is still attached to a parent is not added again, which would throw.
        if(fragment.getView().getParent() == null){
            container.addView(fragment.getView());
        }
        return fragment.getView();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the view itself as the page key.
        return view == object;
    }
}
