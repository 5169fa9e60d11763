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

import cn.landanor.mobile.databinding.ActivityRedbagCodeBinding;
import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The red envelope code entry, opened from my red envelopes. */
@RunWith(RobolectricTestRunner.class)
public class RedBagCodeActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void signIn() {
        FrameTesting.signIn("10001", "13800138000");
    }

    @Test
    public void theAreaIsShownAndAnUnknownCodeIsRefused() {
        RedBagCodeActivity screen = start(RedBagCodeActivity.class, new Intent());
        ActivityRedbagCodeBinding b = field(screen, "binding");
        assertEquals("红包口令", b.tvTitle.getText().toString());
        b.etCode.setText("  ");
        assertFalse(b.tvEnsure.isEnabled());

        b.etCode.setText("没有这个口令");
        assertTrue(b.tvEnsure.isEnabled());
        b.tvEnsure.performClick();
        settle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(CoinsTesting.withText(dialog.getWindow().getDecorView(), "口令不存在或已过期"));
        assertFalse(screen.isFinishing());
    }
}
