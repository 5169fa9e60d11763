/*
 * Starts the community screen and reads its list through the member named recyclerBinding,
 * expecting five rows. It then clicks the picture in row 1 and expects the web screen opened on an
 * activity page whose link ends in 0. Row 0 is the banner head, so row 1 is the first activity.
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
@RunWith(RobolectricTestRunner.class)
public class CommunityActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theActivitiesListUnderTheBannerAndOneOpensItsPage() {
        CommunityActivity community = start(CommunityActivity.class, new Intent());
        // This screen keeps its list binding in a member named recyclerBinding, not binding, and
        // field must be given that exact name.
        cn.landanor.mobile.databinding.ViewRecyclerBinding binding = field(community, "recyclerBinding");
        // the banner head, three activities and the trailing slot
        assertEquals(5, binding.dailyTasksRecycler.getAdapter().getItemCount());
        // Row 1 is the first activity, because the banner head takes row 0.
        HomeTesting.row(binding.dailyTasksRecycler, 1).findViewById(R.id.img_drawing).performClick();
        Intent page = next(community);
        assertEquals(UniversaWebActivity.class.getName(), page.getComponent().getClassName());
        // The page link reaches the web screen through the Url extra.
        assertEquals("https://h5.example/activism/0", page.getStringExtra("Url"));
    }
}
