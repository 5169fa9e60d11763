/*
 * Starts the ranking screen with the index extra "2" and checks the unit, the button text and the
 * own place shown for that category. It then clicks the cash layout and, after settling, expects
 * the same two views to switch to the cash category's button and amount. The views are shared by
 * the categories, so the same bindings are read again after the click.
 */
package cn.landanor.mobile.ui.home.recommend;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static cn.landanor.mobile.ui.FrameTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.landanor.mobile.R;
import cn.landanor.mobile.ui.home.HomeTesting;
import cn.landanor.mobile.ui.web.UniversaWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The community activities: the banner head, the activity pictures, and one opening its page. */
/** The rankings: the user's own place by category, ordered from the server's list. */
@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theOwnPlaceFollowsTheCategory() {
        // The index is put as the String "2"; a screen reading it with getIntExtra would get its
        // default instead.
        RankingActivity ranking = start(RankingActivity.class, new Intent().putExtra("index", "2"));
        cn.landanor.mobile.databinding.ActivityRankingBinding binding = field(ranking, "binding");
        assertEquals("单", binding.rankingIndividualCompanyText.getText().toString());
        assertEquals("继续购物", binding.rankingIndividualContinueShoppingText.getText().toString());
        // 35 is the user's place in this category, shown next to the unit above it.
        assertEquals("35", binding.rankingIndividualPlaceText.getText().toString());

        binding.cashMaxLayout.performClick();
        // settle lets the category switch finish its work before the views are read again.
        settle();
        assertEquals("我要提现", binding.rankingIndividualContinueShoppingText.getText().toString());
        // In the cash category the value is an amount with two decimals, 112.50, and not a place.
        assertEquals("112.50", binding.rankingIndividualPlaceText.getText().toString());
    }
}
