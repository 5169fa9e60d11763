/*
 * Keeps a tab strip (Indicator) and a ViewPager on the same page in both directions. The
 * constructor wires both listeners at once: a tab selection moves the pager without animation, and
 * each page selection and scroll frame is pushed back to the indicator, so the tabs follow a swipe
 * as it happens. setAdapter takes an IndicatorPagerAdapter whose two adapters must report the same
 * count; IndicatorFragmentPagerAdapter ensures that by sending both counts to one abstract
 * getCount. currentItem is the only state kept here, and it lets the page-change listener receive
 * both the old and the new position.
 */
package cn.landanor.mobile.views.indicatorView;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Joins an Indicator to a ViewPager: a tapped tab turns the page, a turned page selects its tab.
 */
public class IndicatorViewPager {
    protected Indicator indicatorView;
    protected ViewPager viewPager;
    private OnIndicatorPageChangeListener onIndicatorPageChangeListener;
    /**
     * Last page reported by onPageSelected. It starts at 0, so selecting page 0 first notifies no
     * listener.
     */
    private int currentItem;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicatorView = indicator;
        this.viewPager = viewPager;
        indicator.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View selectItemView, int select, int preSelect) {
                // Not animated, since a tab tap should jump straight there. If the page changes,
                // ViewPager calls onPageSelected below, which moves the indicator's selection as
                // well.
                IndicatorViewPager.this.viewPager.setCurrentItem(select, false);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Saved before it is overwritten so the listener gets both pages. Going from 0 to
                // 2 reports (0, 2), and selecting 2 again reports nothing.
                int pre = currentItem;
                currentItem = position;
                indicatorView.setCurrentItem(position, true);
                if (onIndicatorPageChangeListener != null && pre != position) {
                    onIndicatorPageChangeListener.onIndicatorPageChange(pre, position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forwards every scroll frame so the indicator can follow a swipe between position
                // and position + 1, with positionOffset running from 0 to 1.
                indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
    }

    /**
     * Both sides come from one IndicatorPagerAdapter, so the page count and the tab count agree.
     */
    public void setAdapter(IndicatorPagerAdapter adapter) {
        viewPager.setAdapter(adapter.getPagerAdapter());
        indicatorView.setAdapter(adapter.getIndicatorAdapter());
    }

    /**
     * Sets both sides directly, animated as asked. A changed page also comes back through
     * onPageSelected, which updates currentItem and notifies the listener.
     */
    public void setCurrentItem(int item, boolean anim) {
        viewPager.setCurrentItem(item, anim);
        indicatorView.setCurrentItem(item, anim);
    }

    /**
     * Only one listener is held. A new call replaces the old one, and null turns notifications
     * off.
     */
    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
        this.onIndicatorPageChangeListener = listener;
    }

    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    public interface IndicatorPagerAdapter {
        PagerAdapter getPagerAdapter();

        Indicator.IndicatorAdapter getIndicatorAdapter();
    }

    /** One fragment per page and one tab view per page. */
    public static abstract class IndicatorFragmentPagerAdapter implements IndicatorPagerAdapter {
        /**
         * Built in the constructor around the given FragmentManager. FragmentPagerAdapter calls
         * getItem, and so getFragment, only when no fragment exists yet for that position.
         */
        private final FragmentPagerAdapter pagerAdapter;
        private final Indicator.IndicatorAdapter indicatorAdapter = new Indicator.IndicatorAdapter() {
            @Override
            public int getCount() {
                return IndicatorFragmentPagerAdapter.this.getCount();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return getTabView(position, convertView, parent);
            }
        };

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return getFragment(position);
                }

                @Override
                public int getCount() {
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }
            };
        }

        /**
         * The one source of the page count for both the pager and the tab strip. It must stay
         * stable while both adapters are in use.
         */
        public abstract int getCount();

        public abstract Fragment getFragment(int position);

        public abstract View getTabView(int position, View convertView, ViewGroup container);

        @Override
        public PagerAdapter getPagerAdapter() {
            return pagerAdapter;
        }

        @Override
        public Indicator.IndicatorAdapter getIndicatorAdapter() {
            return indicatorAdapter;
        }
    }
}
