/*
 * Starts the venue screen with an empty intent and checks that its list holds seven rows. It then
 * clicks the good in row 1 and expects the other-goods detail screen, with the type extra naming
 * the venue. Last, it clicks the rule text, lets the queued work run, and expects a started screen
 * whose Url extra is the rule link. The backend is started once for the class, before the screen
 * loads anything.
 */
package cn.landanor.mobile.ui.home.jd;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityJdBinding;
import cn.landanor.mobile.ui.commodity.CommodityDetailsOtherActivity;
import cn.landanor.mobile.ui.home.HomeTesting;
import cn.landanor.mobile.ui.web.UniversaWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The JD venue: JD goods under the banners, a good opening its detail, and the JD rule link without the JD app. */
@RunWith(RobolectricTestRunner.class)
public class JdActivityTest {

    /**
     * JUnit runs this once, before any test in the class starts a screen.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theVenueListsJdGoodsAndOpensTheirDetailAndTheRule() {
        JdActivity venue = start(JdActivity.class, new Intent());
        ActivityJdBinding binding = field(venue, "binding");
        // The list holds seven rows, and row 1 is clicked below as a good, so the goods begin
        // after row 0.
        assertEquals(7, binding.recyclerView.getAdapter().getItemCount());

        HomeTesting.row(binding.recyclerView, 1).findViewById(R.id.home_commodty_layout).performClick();
        // next reads the intent the click asked the venue to start; the detail screen itself is
        // not run.
        Intent detail = next(venue);
        assertEquals(CommodityDetailsOtherActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("jd", detail.getStringExtra("type"));

        binding.tvToWph.performClick();
        // settle lets the work queued by the click run, so the rule link has been asked for before
        // next is read.
        settle();
        assertEquals("https://u.example/jd/rule", next(venue).getStringExtra("Url"));
    }
}
