/*
 * Opens GoldConversionActivity for user 10001 after the coins lists are cleared, and exercises its
 * red-envelope list. Tapping an envelope row opens the private redDialog popup, and its exchange
 * button posts to the backend. A successful exchange records the envelope in coins.mallReds and
 * switches the row to its use state, so a second tap opens UseRulesActivity with the envelope's
 * id. An unaffordable envelope shows goldDialog instead and leaves both coins.mallReds and
 * coins.gold empty.
 */
package cn.landanor.mobile.ui.belribex;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static cn.landanor.mobile.ui.FrameTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityGoldConversionBinding;
import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Gold exchange, opened from the coins tab's exchange block. */
@RunWith(RobolectricTestRunner.class)
public class GoldConversionActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void signIn() {
        CoinsTesting.reset();
        FrameTesting.signIn("10001", "13800138000");
    }

    private static ActivityGoldConversionBinding binding(GoldConversionActivity screen) {
        return field(screen, "binding");
    }

    /** Taps the mall red envelope at this position and returns the popup it opens. */
    private static PopupWindow tapRedEnvelope(GoldConversionActivity screen, int position) {
        // The list must already be bound, which the settle inside start ensures; an unbound
        // position gives a null holder.
        RecyclerView reds = binding(screen).conversionRedRecycler;
        reds.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Read after the click, once the tap has shown the popup.
        return field(screen, "redDialog");
    }

    @Test
    public void aRedEnvelopeIsExchangedForGoldAndThenShowsItsRules() {
        GoldConversionActivity screen = start(GoldConversionActivity.class, new Intent());
        // Four envelopes and three goods are listed for this user; envelope positions 2 and 3 are
        // used below.
        assertEquals(4, binding(screen).conversionRedRecycler.getAdapter().getItemCount());
        assertEquals(3, binding(screen).conversionProductRecycler.getAdapter().getItemCount());

        // Position 2 is the 5 envelope, affordable from the starting gold; position 3 is the one
        // the second test expects to fail.
        PopupWindow popup = tapRedEnvelope(screen, 2);
        popup.getContentView().findViewById(R.id.tv_immediately_exchange).performClick();
        settle();

        assertEquals("兑换成功，可在【我的红包】中查看", toast());
        // The first kept mall envelope is the one just exchanged, worth 5.
        assertEquals("5", Backend.start().kept("coins.mallReds").get(0).get("money"));
        RecyclerView reds = binding(screen).conversionRedRecycler;
        TextView state = reds.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_conversion_gold);
        // After the exchange, the row's label turns to 去使用, the use state.
        assertEquals("去使用", state.getText().toString());

        // The same row now leads to its usage rules instead of the exchange popup.
        reds.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent rules = next(screen);
        assertEquals(UseRulesActivity.class.getName(), rules.getComponent().getClassName());
        // The envelope's id m5 travels in the redEnvelopesId extra.
        assertEquals("m5", rules.getStringExtra("redEnvelopesId"));
    }

    @Test
    public void tooLittleGoldShowsTheFailurePopupAndKeepsTheGold() {
        GoldConversionActivity screen = start(GoldConversionActivity.class, new Intent());

        tapRedEnvelope(screen, 3).getContentView().findViewById(R.id.tv_immediately_exchange).performClick();
        settle();

        PopupWindow failure = field(screen, "goldDialog");
        assertTrue(failure.isShowing());
        assertTrue(Backend.start().kept("coins.mallReds").isEmpty());
        // The test takes an empty coins.gold list to mean that no gold was taken.
        assertTrue(Backend.start().kept("coins.gold").isEmpty());
    }
}
