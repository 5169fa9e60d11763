/*
 * Backs a ViewPager with a fixed list of CateFragment pages and a parallel list of titles. Both
 * lists are read by position, so titles needs at least as many entries as fragments or
 * getPageTitle throws.
 */
package cn.landanor.mobile.ui.tiktok.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.landanor.mobile.ui.tiktok.fragment.CateFragment;

import java.util.List;

/**
 * Pages of the short-video tab: page i is fragments.get(i), titled titles.get(i).
 */
public class TikTokFragmentAdapter extends FragmentPagerAdapter {
    private List<CateFragment> fragments;
    private List<String> titles;

    public TikTokFragmentAdapter(FragmentManager fragmentManager, List<CateFragment> fragments, List<String> titles) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the shown page resumed, and the other
        // pages go no further than started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
