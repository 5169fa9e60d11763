/*
 * Opens the browsing footprints screen, which uses the same layout binding as favourites, checks
 * its rows and clears them through the confirmation dialog. The backend records each removed
 * footprint in its deletedFootprints list, which the test checks along with the now empty adapter.
 */
package cn.landanor.mobile.ui.personal.collect;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.settle;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityCollectBinding;

import cn.landanor.mobile.ui.personal.ShadowNullTextToast;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Browsing footprints: listed, then cleared after the confirmation dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class FootprintsActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void clearingAfterConfirmationRemovesEveryFootprint() {
        login("zhangsan@example.com", "13800138000");
        FootprintsActivity footprints = start(FootprintsActivity.class, new Intent());
        ActivityCollectBinding binding = binding(footprints, "binding");
        // the day's header row and its two goods
        assertEquals(3, binding.homeLoadData.getAdapter().getItemCount());

        // As on the favourites screen, emptyLayout opens a dialog whose submit button confirms;
        // settle lets the delete request and the reload that follows finish.
        binding.emptyLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        settle();

        assertTrue(Backend.start().kept("deletedFootprints").stream().anyMatch(d -> "600030".equals(d.get("goodsId"))));
        // After the reload the adapter holds no rows at all, the day's header row included.
        assertEquals(0, binding.homeLoadData.getAdapter().getItemCount());
    }
}
