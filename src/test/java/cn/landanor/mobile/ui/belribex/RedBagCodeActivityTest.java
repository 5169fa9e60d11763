/*
 * Drives the red envelope code screen. The confirm button follows the entered text. An unknown
 * code brings a dialog with the refusal message and leaves the screen open. A known code brings a
 * success dialog, and a RedBagActivity started afterwards lists the claimed envelope first. That
 * second step shows the claim lives in shared backend state rather than in the code screen.
 */
package cn.landanor.mobile.ui.belribex;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import cn.landanor.mobile.databinding.ActivityRedbagBinding;
import cn.landanor.mobile.databinding.ActivityRedbagCodeBinding;
import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The red envelope code entry, opened from my red envelopes: a known code's envelope joins them. */
@RunWith(RobolectricTestRunner.class)
public class RedBagCodeActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void signIn() {
        CoinsTesting.reset();
        FrameTesting.signIn("10001", "13800138000");
    }

    @Test
    public void theAreaIsShownAndAnUnknownCodeIsRefused() {
        RedBagCodeActivity screen = start(RedBagCodeActivity.class, new Intent());
        ActivityRedbagCodeBinding b = field(screen, "binding");
        assertEquals("红包口令", b.tvTitle.getText().toString());
        b.etCode.setText("  ");
        // Whitespace-only input keeps tvEnsure disabled, and any non-blank text enables it, as the
        // next assertion shows.
        assertFalse(b.tvEnsure.isEnabled());

        b.etCode.setText("没有这个口令");
        assertTrue(b.tvEnsure.isEnabled());
        b.tvEnsure.performClick();
        settle();

        // The refusal dialog is looked up only after settle, as the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(CoinsTesting.withText(dialog.getWindow().getDecorView(), "口令不存在或已过期"));
        // A refused code must not finish the screen, so the entry stays open for another try.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aKnownCodesEnvelopeJoinsMyRedEnvelopes() {
        RedBagCodeActivity screen = start(RedBagCodeActivity.class, new Intent());
        ActivityRedbagCodeBinding b = field(screen, "binding");
        b.etCode.setText("蓝蓝红包");
        b.tvEnsure.performClick();
        settle();
        // A known code shows the success dialog, which says the envelope now sits in my red
        // envelopes.
        assertNotNull(CoinsTesting.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "领取成功，红包已存入我的红包"));

        RedBagActivity bags = start(RedBagActivity.class, new Intent());
        ActivityRedbagBinding list = field(bags, "binding");
        // After the claim there are three usable rows, with the code envelope at position 0. A
        // newly claimed envelope therefore appears ahead of the ones already held.
        assertEquals(3, list.validRecyclerView.getAdapter().getItemCount());
        assertNotNull(CoinsTesting.withText(list.validRecyclerView.findViewHolderForAdapterPosition(0).itemView, "口令红包"));
    }
}
