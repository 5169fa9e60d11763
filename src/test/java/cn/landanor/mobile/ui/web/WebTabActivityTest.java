/*
 * Tests the web tab activity, whose pager holds five tabs, each hosting a web fragment that loads
 * one course page. The first test turns to the second tab, searches all attached fragments for the
 * one whose web view last loaded a given course page, and checks that it is a WebTabFragment. The
 * second test recreates the activity and checks that every restored fragment loaded a course url
 * again.
 */
package cn.landanor.mobile.ui.web;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.landanor.mobile.databinding.ActivityWebTabBinding;
import cn.landanor.mobile.databinding.FragmentWebTabBinding;

import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The platform courses, one web tab per platform. */
@RunWith(RobolectricTestRunner.class)
public class WebTabActivityTest {

    @Before
    public void freshSession() {
        FrameTesting.freshSession();
    }

    @Test
    public void eachPlatformTabLoadsItsOwnCourse() {
        WebTabActivity tabs = start(WebTabActivity.class, new Intent());
        ActivityWebTabBinding binding = field(tabs, "binding");
        assertEquals(5, binding.webTabViewPager.getAdapter().getCount());

        binding.webTabViewPager.setCurrentItem(1);
        // settle() after turning the pager gives it time to create and attach the page's fragment
        // before the search below.
        settle();
        Fragment jd = null;
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            FragmentWebTabBinding page = field(f, "binding");
            // Each fragment is matched by the page its web view last loaded, not by its place in
            // the fragment list.
            if (shadowOf(page.webTab).getLastLoadedUrl().endsWith("xsjc_jd.html")) {
                jd = f;
            }
        }
        assertEquals(WebTabFragment.class, jd.getClass());
    }

    @Test
    public void recreatedTabsLoadTheirCoursesAgain() {
        ActivityController<WebTabActivity> tabs = Robolectric.buildActivity(WebTabActivity.class).setup();
        settle();
        // recreate() destroys and rebuilds the activity, so the fragments come back from saved
        // state rather than from the adapter.
        tabs.recreate();
        settle();
        // Checking for a non-empty list first keeps the loop below from passing with no fragments
        // at all.
        assertTrue(!tabs.get().getSupportFragmentManager().getFragments().isEmpty());
        for (Fragment f : tabs.get().getSupportFragmentManager().getFragments()) {
            FragmentWebTabBinding page = field(f, "binding");
            // String.valueOf turns a missing url into the text null, so a fragment that loaded
            // nothing fails the assertion instead of throwing.
            assertTrue(String.valueOf(shadowOf(page.webTab).getLastLoadedUrl()).startsWith("http://www.guide.example/app-xsjc/xsjc_"));
        }
    }
}
