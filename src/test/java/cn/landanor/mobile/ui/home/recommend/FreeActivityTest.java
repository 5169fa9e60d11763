/*
 * Signs out and starts the free-order screen with the clear-top flag, then expects three goods.
 * Clicking the first good must start the login screen and not a goods page, because no user is
 * signed in.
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

/** The free-order page: its goods under the countdown, and a good asking a user who is not logged in to log in. */
@RunWith(RobolectricTestRunner.class)
public class FreeActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theFreeGoodsShowAndAGoodNeedsALogin() {
        // Signing out first makes sure no session set earlier in the run lets the click through to
        // the good.
        HomeTesting.signOut();
        FreeActivity free = start(FreeActivity.class, new Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        cn.landanor.mobile.databinding.ActivityFreeBinding binding = field(free, "binding");
        assertEquals(3, binding.rvFree.getAdapter().getItemCount());
        // The click target is the good's commodity_layout in row 0, the first of the three goods.
        HomeTesting.row(binding.rvFree, 0).findViewById(R.id.commodity_layout).performClick();
        assertEquals(cn.landanor.mobile.ui.login.LoginActivity.class.getName(), next(free).getComponent().getClassName());
    }
}
