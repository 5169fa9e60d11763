/*
 * Starts the subsidy page with a platform code in the code extra. For a known code, it checks the
 * name and subsidy texts and that ordering opens the web screen with the platform's short link.
 * For a code that has no page, it checks that the name stays empty.
 */
package cn.landanor.mobile.ui.home;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.landanor.mobile.databinding.ActivityMiddlePageBinding;
import cn.landanor.mobile.ui.web.UniversaWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** A platform's subsidy page: its texts, ordering through the platform's short link, and a code without a page. */
@RunWith(RobolectricTestRunner.class)
public class MiddlePageActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theSubsidyPageShowsAndOrderingOpensThePlatformsLink() {
        // The code extra picks the platform, and dd gives the page checked below.
        MiddlePageActivity page = start(MiddlePageActivity.class, new Intent().putExtra("code", "dd"));
        ActivityMiddlePageBinding binding = field(page, "binding");
        assertEquals("当当", binding.nameTextView.getText().toString());
        assertEquals("下单去当当，最高补贴20%", binding.subsidiesTextView.getText().toString());

        binding.placeOrderImageView.performClick();
        // The link is ready only after settle runs the pending work, so the next intent is read
        // afterwards.
        settle();
        Intent web = next(page);
        assertEquals(UniversaWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://u.example/dd", web.getStringExtra("Url"));
    }

    @Test
    public void aCodeWithoutAPageLeavesTheScreenEmpty() {
        // the answer is read on the main thread, where a fault would fail settle()
        MiddlePageActivity page = start(MiddlePageActivity.class, new Intent().putExtra("code", "yjy"));
        ActivityMiddlePageBinding binding = field(page, "binding");
        // An empty name means nothing from the answer was filled into the screen.
        assertEquals("", binding.nameTextView.getText().toString());
    }
}
