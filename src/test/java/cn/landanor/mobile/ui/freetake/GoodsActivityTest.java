/*
 * Drives the free-take flow under Robolectric. The free-take list starts first, and the test
 * clicks the invite view of its second row. The intent that click started is then used to open the
 * goods page, so the page gets the extras the list passes. The test checks the page's texts and
 * that its button opens the share popup rather than placing a request.
 */
package cn.landanor.mobile.ui.freetake;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.PopupWindow;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityFreeGoodsBinding;
import cn.landanor.mobile.databinding.ActivityFreeTakeBinding;
import cn.landanor.mobile.ui.FrameTesting;
import cn.landanor.mobile.ui.belribex.CoinsTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** A free-take goods page, opened from free take's activated goods that still need invites. */
@RunWith(RobolectricTestRunner.class)
public class GoodsActivityTest {

    /**
     * Runs once for the class, because every screen here reads its answers from this backend.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void signIn() {
        // Runs before each test: the coins test state is reset first, then a user signs in.
        CoinsTesting.reset();
        FrameTesting.signIn("10001", "13800138000");
    }

    @Test
    public void theMissingInvitesAreShownAndTheButtonSharesTheInvite() {
        FreeTakeActivity freeTake = start(FreeTakeActivity.class, new Intent());
        ActivityFreeTakeBinding list = field(freeTake, "binding");
        // Row 1 is clicked, not row 0, and next(freeTake) then gives the intent that this click
        // started.
        list.proceedRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_invite).performClick();
        GoodsActivity screen = start(GoodsActivity.class, next(freeTake));
        ActivityFreeGoodsBinding b = field(screen, "binding");

        assertEquals("继续邀请", b.tvFreetake.getText().toString());
        assertEquals("2", b.tvPeopleNumber.getText().toString());
        assertEquals("洗发水 750ml", b.tvName.getText().toString());
        // The bar's maximum is 5, while the people count shows the 2 invites still missing.
        assertEquals(5, b.progressBar.getMax());

        b.tvFreetake.performClick();
        // The click's pending work is run before the popup field is read.
        settle();

        PopupWindow share = field(screen, "sharePopup");
        assertTrue(share.isShowing());
        // The backend keeps nothing under coins.freeTakes, so the button only shared the invite
        // and placed no free take.
        assertTrue(Backend.start().kept("coins.freeTakes").isEmpty());
    }
}
