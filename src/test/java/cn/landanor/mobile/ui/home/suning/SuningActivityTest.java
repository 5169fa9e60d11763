/*
 * Two tests on the venue screen. The first expects four rows, clicks the good in row 1, and
 * expects the other-goods detail screen with type "sn". The second starts from a fresh session
 * with a signed-in user and clicks the venue link. After settling, it takes the rules dialog as
 * the latest one, clicks its buy button, and expects the web screen opened on the promotion link.
 */
package cn.landanor.mobile.ui.home.suning;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import android.app.Dialog;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivitySuningBinding;
import cn.landanor.mobile.ui.FrameTesting;
import cn.landanor.mobile.ui.commodity.CommodityDetailsOtherActivity;
import cn.landanor.mobile.ui.home.HomeTesting;
import cn.landanor.mobile.ui.web.UniversaWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The Suning venue: Suning goods under the banners, a good opening its detail, and "去苏宁" opening Suning's promoted page after its rules. */
@RunWith(RobolectricTestRunner.class)
public class SuningActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theVenueListsSuningGoodsAndOpensTheirDetail() {
        SuningActivity venue = start(SuningActivity.class, new Intent());
        ActivitySuningBinding binding = field(venue, "binding");
        // Four rows; row 1 is clicked below as a good.
        assertEquals(4, binding.recyclerView.getAdapter().getItemCount());
        HomeTesting.row(binding.recyclerView, 1).findViewById(R.id.home_commodty_layout).performClick();
        Intent detail = next(venue);
        assertEquals(CommodityDetailsOtherActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("sn", detail.getStringExtra("type"));
    }

    @Test
    public void goingToSuningShowsTheRulesThenOpensThePromotedPage() {
        // A fresh session comes before signIn, so this test does not reuse a session left by
        // another test.
        FrameTesting.freshSession();
        FrameTesting.signIn("10001", "13800138000");
        SuningActivity venue = start(SuningActivity.class, new Intent());
        ActivitySuningBinding binding = field(venue, "binding");
        binding.tvToWph.performClick();
        // settle lets the click's work run, so the rules dialog has been shown before it is read.
        settle();

        Dialog rules = ShadowDialog.getLatestDialog();
        // Clicking tv_to_buy in the rules dialog is what starts the web screen; the venue link
        // alone only shows the rules.
        rules.findViewById(R.id.tv_to_buy).performClick();
        Intent web = next(venue);
        assertEquals(UniversaWebActivity.class.getName(), web.getComponent().getClassName());
        // The target page is passed percent-encoded in the url query parameter, so its colon and
        // slashes appear as %3A and %2F.
        assertEquals("https://u.example/sn?url=https%3A%2F%2Fm.suning.com%2F", web.getStringExtra("Url"));
    }
}
