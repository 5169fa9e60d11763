/*
 * Robolectric tests of FragmentHome, hosted in a bare activity by HomeTesting, with the local
 * Backend's home data behind it. They check what the tab draws from that data: category tabs,
 * tools, notices and the first category's feed with its load-more. They also check the search and
 * login navigation from its bar and tools, and the order sortListForHomeModule gives a two-row
 * tool grid. The last test expects a tab removed before its requests answer to keep a null map.
 */
package cn.landanor.mobile.ui.home;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.landanor.mobile.databinding.FragmentClassificationBinding;
import cn.landanor.mobile.databinding.FragmentHomeBinding;
import cn.landanor.mobile.ui.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** The home tab: categories, tools, notices, and the first category's feed with its load-more. */
@RunWith(RobolectricTestRunner.class)
public class FragmentHomeTest {
    /**
     * Kept so the navigation tests can read which activity was started from it.
     */
    private FragmentActivity frame;
    private FragmentHome home;

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * Makes a fresh fragment on each call and keeps both the fragment and its host for later
     * reads.
     */
    private FragmentHomeBinding open() {
        home = new FragmentHome();
        frame = HomeTesting.show(home);
        return field(home, "binding");
    }

    @Test
    public void theTabShowsCategoriesToolsNoticesAndAFeedThatLoadsMoreUntilItEnds() {
        FragmentHomeBinding binding = open();
        // Three tabs come from the backend's categories. Index 1 is the second one.
        assertEquals(3, binding.categoryIndicator.getTabCount());
        assertEquals("服饰", binding.categoryIndicator.getTitleView(1).getText().toString());
        assertEquals(6, binding.homeHeadRecycle.getAdapter().getItemCount());
        assertEquals(2, binding.smallBannerRecycler.getAdapter().getItemCount());
        assertEquals("新人首单立减3元", binding.rollingText.getText().toString());
        assertEquals(View.VISIBLE, binding.marqueeView.getVisibility());

        ClassificationFragment feed = field(home, "classificationFragment");
        FragmentClassificationBinding page = field(feed, "binding");
        // the sign-in head, 20 goods and the hot-keys row put at position 4
        assertEquals(22, page.hoemLoaddata.getAdapter().getItemCount());
        // The first load-more adds 16 rows, from 22 to 38. The second one brings nothing, so the
        // count stays 38 once the feed has ended.
        HomeTesting.loadMore(page.refreshLayout);
        assertEquals(38, page.hoemLoaddata.getAdapter().getItemCount());
        HomeTesting.loadMore(page.refreshLayout);
        assertEquals(38, page.hoemLoaddata.getAdapter().getItemCount());
    }

    @Test
    public void theSearchBarOpensTheSearchOfTheHomeTab() {
        open().searchLayout.performClick();
        Intent search = shadowOf(frame).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("首页", search.getStringExtra("contact"));
    }

    @Test
    public void aPlatformToolAsksAUserWhoIsNotLoggedInToLogIn() {
        HomeTesting.signOut();
        FragmentHomeBinding binding = open();
        // With the user signed out, tapping the first tool must start LoginActivity.
        HomeTesting.row(binding.homeHeadRecycle, 0).performClick();
        Intent login = shadowOf(frame).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void theTwoRowToolGridInterleavesTheTopAndBottomHalves() {
        FragmentHome home = new FragmentHome();
        // For 11 items the halves are 0..5 and 6..10. They are taken alternately, top then bottom,
        // column by column, with the odd top item 5 placed last.
        assertEquals(Arrays.asList(0, 6, 1, 7, 2, 8, 3, 9, 4, 10, 5), home.sortListForHomeModule(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10)));
        // For 12 items the halves are 0..5 and 6..11, so the last column holds 5 above 11.
        List<Integer> even = home.sortListForHomeModule(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11));
        assertEquals(Arrays.asList(5, 11), even.subList(10, 12));
    }

    @Test
    public void aTabLeftBeforeItsAnswersArriveIsNoLongerWrittenTo() {
        home = new FragmentHome();
        // Hosted by hand so the fragment can be added and removed before settle() lets any answer
        // arrive.
        frame = Robolectric.buildActivity(FragmentActivity.class).create().start().visible().get();
        frame.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        frame.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        settle();
        // The test expects the map field to be null after removal, so answers that arrive late
        // write nothing into it.
        assertNull(field(home, "map"));
    }
}
