/*
 * Walks the four-page guide under Robolectric. One test pages through with the go button and
 * checks that no other screen opens before the last page. On the last page, the main frame opens,
 * the isFirstGuide preference is set and the guide finishes. The other test skips from the first
 * page with a deep-link intent and checks that the link's query string reaches the main frame as
 * the data extra.
 */
package cn.landanor.mobile.ui.guide;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.landanor.mobile.common.ISharedPreferences;
import cn.landanor.mobile.databinding.ActivityGuideBinding;
import cn.landanor.mobile.ui.TotalPageFrameActivity;

import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The four guide pages that the launcher opens on a first run. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Before
    public void freshSession() {
        // Each test starts from a fresh session.
        FrameTesting.freshSession();
    }

    @Test
    public void goPagesThroughTheGuideAndTheLastPageOpensTheMainFrame() {
        GuideActivity guide = start(GuideActivity.class, new Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        ActivityGuideBinding binding = field(guide, "binding");
        assertEquals(4, binding.vpGuide.getAdapter().getCount());

        // Pages 1 to 3: each click moves exactly one page and starts no other screen.
        for (int page = 1; page < 4; page++) {
            binding.btnGuideGo.performClick();
            settle();
            assertEquals(page, binding.vpGuide.getCurrentItem());
            assertNull(next(guide));
        }
        // On the last page the skip button is gone, so go is the only way out.
        assertEquals(View.GONE, binding.btnGuideSkip.getVisibility());

        // This fourth click, made on page 3, leaves the guide.
        binding.btnGuideGo.performClick();
        assertEquals(TotalPageFrameActivity.class.getName(), next(guide).getComponent().getClassName());
        assertTrue(ISharedPreferences.getInstance(guide).getBoolean("isFirstGuide", false));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void skipLeavesOnTheFirstPageAndPassesTheLinksQueryOn() {
        GuideActivity guide = start(GuideActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("landanor://open?page=home")));
        ActivityGuideBinding binding = field(guide, "binding");
        binding.btnGuideSkip.performClick();

        Intent frame = next(guide);
        assertEquals(TotalPageFrameActivity.class.getName(), frame.getComponent().getClassName());
        // Only the query, page=home, is passed on, not the scheme or host of the link.
        assertEquals("page=home", frame.getStringExtra("data"));
    }
}
