/*
 * Checks the use rules screen, which is started with a "redEnvelopesId" string extra. A known id
 * fills in the amount, the validity line and the usage tip. An unknown id only brings a toast.
 */
package cn.landanor.mobile.ui.belribex;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static cn.landanor.mobile.ui.FrameTesting.toast;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.landanor.mobile.databinding.ActivityUseRulesBinding;
import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** A red envelope's use rules, opened with its id from the red envelope list or the gold exchange. */
@RunWith(RobolectricTestRunner.class)
public class UseRulesActivityTest {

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
    public void theEnvelopesAmountValidityAndTipAreShown() {
        // The id travels under "redEnvelopesId", the same key RedBagActivity puts on the intent
        // for its rule link.
        UseRulesActivity screen = start(UseRulesActivity.class, new Intent().putExtra("redEnvelopesId", "r101"));
        ActivityUseRulesBinding b = field(screen, "binding");

        assertEquals("2", b.moneyText.getText().toString());
        // The validity line is the expiry date followed by the suffix 前有效.
        assertEquals("2026-12-31前有效", b.useValidityText.getText().toString());
        assertEquals("下单时自动抵扣", b.useFromText.getText().toString());
    }

    @Test
    public void anUnknownEnvelopeOnlyTellsSo() {
        start(UseRulesActivity.class, new Intent().putExtra("redEnvelopesId", "nope"));

        // The only check for an unknown id is the toast text, the last one shown.
        assertEquals("红包不存在", toast());
    }
}
