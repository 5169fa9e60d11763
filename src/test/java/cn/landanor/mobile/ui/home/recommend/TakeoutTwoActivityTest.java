/*
 * Signs out, starts the takeaway subsidies screen and expects four rows. Clicking the head image
 * in row 1 shows a login toast and starts nothing. After signing in, the same click on the same
 * row starts HungryActivity with Partition "wmMt". The screen is not restarted between the two
 * clicks, so login is checked when the click happens, not when the list is built.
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
/** The takeaway subsidies: one entry per platform, each opening its page once the user is logged in. */
@RunWith(RobolectricTestRunner.class)
public class TakeoutTwoActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void aPlatformOpensItsSubsidyPageForALoggedInUser() {
        HomeTesting.signOut();
        TakeoutTwoActivity takeout = start(TakeoutTwoActivity.class, new Intent());
        cn.landanor.mobile.databinding.ActivityTakeoutTwoBinding binding = field(takeout, "binding");
        // Four rows for the platform entries; row 1 is the one clicked below.
        assertEquals(4, binding.recyclerView.getAdapter().getItemCount());
        HomeTesting.row(binding.recyclerView, 1).findViewById(R.id.img_head).performClick();
        assertEquals("请先登录", toast());
        // No screen is started while the user is signed out.
        assertNull(next(takeout));

        cn.landanor.mobile.ui.FrameTesting.signIn("10001", "13800138000");
        // The same row view is clicked again after signIn, with no restart.
        HomeTesting.row(binding.recyclerView, 1).findViewById(R.id.img_head).performClick();
        Intent meituan = next(takeout);
        assertEquals(HungryActivity.class.getName(), meituan.getComponent().getClassName());
        // Row 1 passes the "wmMt" partition, the value HungryActivityTest uses for the same
        // platform.
        assertEquals("wmMt", meituan.getStringExtra("Partition"));
    }
}
