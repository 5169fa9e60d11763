/*
 * Three tests on the takeaway subsidy screen, which chooses its platform from the Partition extra.
 * With "wmMt", the five-row plan and the tip show, and clicking order starts the web screen on the
 * short link. With "wmElm", clicking order without the required app shows a toast and starts
 * nothing. The third test resets coin state, pauses frames, claims the fifth plan row and opens
 * its reward from the dialog that appears. It then checks the amount shown and that the row reads
 * as claimed.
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

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.ui.belribex.CoinsTesting;
import cn.landanor.mobile.ui.home.HomeTesting;
import cn.landanor.mobile.ui.web.UniversaWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The community activities: the banner head, the activity pictures, and one opening its page. */
/** The takeaway subsidy page for Meituan: its five-order plan, the tip, and ordering through the short link; the fifth order's reward. */
@RunWith(RobolectricTestRunner.class)
public class HungryActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void thePlanShowsAndOrderingOpensTheMeituanLink() {
        // The "wmMt" partition picks that platform's plan, tip and order link; the other tests
        // pass "wmElm".
        HungryActivity hungry = start(HungryActivity.class, new Intent().putExtra("Partition", "wmMt"));
        cn.landanor.mobile.databinding.ActivityHungryBinding binding = field(hungry, "binding");
        // Five rows, one for each order in the plan.
        assertEquals(5, binding.rvSignPlan.getAdapter().getItemCount());
        assertEquals("领取后mt下单可用", binding.tvTip.getText().toString());
        binding.imgOrder.performClick();
        Intent web = next(hungry);
        assertEquals(UniversaWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://u.example/mt", web.getStringExtra("Url"));
    }

    @Test
    public void elemeOrderingNeedsTheTaobaoApp() {
        HungryActivity hungry = start(HungryActivity.class, new Intent().putExtra("Partition", "wmElm"));
        cn.landanor.mobile.databinding.ActivityHungryBinding binding = field(hungry, "binding");
        binding.imgOrder.performClick();
        // toast reads the text of the latest toast; it is the only sign that the missing app
        // stopped the order.
        assertEquals("请安装淘宝", toast());
        // A null from next shows that the click started no screen.
        assertNull(next(hungry));
    }

    @Test
    public void theFifthOrdersRewardOpensOnce() {
        // Coin state is reset first, so the fifth reward starts unclaimed.
        CoinsTesting.reset();
        HungryActivity hungry = start(HungryActivity.class, new Intent().putExtra("Partition", "wmElm"));
        cn.landanor.mobile.databinding.ActivityHungryBinding binding = field(hungry, "binding");
        // the reward dialogs pulse for ever: frames then wait for the clock instead of running at once
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // Row 4 is the fifth order, since rows count from 0. Clicking its ll_Get claims it and
        // shows a dialog.
        HomeTesting.row(binding.rvSignPlan, 4).findViewById(R.id.ll_Get).performClick();
        // The dialog shown by the claim is now the latest, and clicking its ivOpen leads to the
        // reward dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivOpen).performClick();
        // settle runs the queued reward work; with frames paused, the pulsing dialogs do not keep
        // it busy.
        settle();

        // The reward dialog has replaced the open dialog as the latest.
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("0.50", ((TextView) reward.findViewById(R.id.tvMoney)).getText().toString());
        // The same row is looked up again and must now read as claimed.
        assertEquals("已领取", ((TextView) HomeTesting.row(binding.rvSignPlan, 4).findViewById(R.id.tv_dataTime)).getText().toString());
    }
}
