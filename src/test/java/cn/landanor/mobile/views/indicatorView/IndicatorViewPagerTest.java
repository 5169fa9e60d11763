/*
 * Builds a tab indicator and a view pager by hand in a plain activity, links them through
 * IndicatorViewPager with a three-page fragment adapter, and checks that they stay in step.
 * PlainTabTransition colors each tab's text, so the text color shows which tab is selected. The
 * test taps a tab, turns the pager directly, and then sets the item through the wrapper. It idles
 * the main looper after each step so pending work runs, and it records every page change reported
 * to the listener.
 */
package cn.landanor.mobile.views.indicatorView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.ui.indicator.tab.PlainTabTransition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The category tabs over the product pages, wired as the clearance and today's-picks screens do. */
@RunWith(RobolectricTestRunner.class)
public class IndicatorViewPagerTest {
    /**
     * Distinct colors, so a tab's current text color tells the selected tab from the others.
     */
    private static final int SELECTED = Color.RED, UNSELECTED = Color.GRAY;

    @Test
    public void aTappedTabTurnsThePageAndATurnedPageSelectsItsTab() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollIndicatorView indicator = new ScrollIndicatorView(activity);
        ViewPager pager = new ViewPager(activity);
        // A fragment pager adapter places its fragments into the container by that container's id,
        // so the pager needs a real one.
        pager.setId(View.generateViewId());
        root.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        // Fixed heights give both views a size once the activity lays them out.
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        activity.setContentView(root);

        final List<String> categories = Arrays.asList("女装", "男装", "美食");
        indicator.setOnTransitionListener(new PlainTabTransition(null).setColors(SELECTED, UNSELECTED));
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicator, pager);
        indicatorViewPager.setAdapter(new IndicatorViewPager.IndicatorFragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public Fragment getFragment(int position) {
                return new Fragment();
            }

            @Override
            public View getTabView(int position, View convertView, ViewGroup container) {
                // A new TextView is built on every call, ignoring convertView, and shows the
                // category at that position.
                TextView tab = new TextView(container.getContext());
                tab.setText(categories.get(position));
                return tab;
            }
        });
        // Page 0 is selected before the listener is registered, so this change is never recorded.
        indicatorViewPager.setCurrentItem(0, true);
        final List<String> changes = new ArrayList<>();
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // Each entry is written as previous>current, so one tap from 0 to 2 records 0>2.
                changes.add(preItem + ">" + currentItem);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("男装", ((TextView) indicator.getItemView(1)).getText().toString());
        assertEquals(SELECTED, ((TextView) indicator.getItemView(0)).getCurrentTextColor());
        assertEquals(UNSELECTED, ((TextView) indicator.getItemView(2)).getCurrentTextColor());

        // Tapping tab 2 must turn the pager to page 2 and recolor the tabs: tab 2 becomes SELECTED
        // and tab 0 UNSELECTED.
        indicator.getItemView(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, indicator.getCurrentItem());
        assertEquals(SELECTED, ((TextView) indicator.getItemView(2)).getCurrentTextColor());
        assertEquals(UNSELECTED, ((TextView) indicator.getItemView(0)).getCurrentTextColor());

        // Turning the pager directly must move the indicator too, the reverse of the tap above.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, indicator.getCurrentItem());

        indicatorViewPager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Trace: the tap went 0 to 2, the pager turn 2 to 1, and the wrapper call 1 to 0, giving
        // three entries in that order.
        assertEquals(Arrays.asList("0>2", "2>1", "1>0"), changes);
    }
}
