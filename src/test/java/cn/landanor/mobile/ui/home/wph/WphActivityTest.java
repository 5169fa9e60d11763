/*
 * Starts the Vipshop venue screen against the shared test backend and checks its banner text and
 * the number of goods it lists.
 */
package cn.landanor.mobile.ui.home.wph;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.landanor.mobile.databinding.ActivityWphBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The Vipshop venue: its goods and its banner tooltip. */
@RunWith(RobolectricTestRunner.class)
public class WphActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theVenueListsVipshopGoods() {
        WphActivity venue = start(WphActivity.class, new Intent());
        ActivityWphBinding binding = field(venue, "binding");
        assertEquals("去唯品会购物最高补贴30%", binding.toWphText.getText().toString());
        // The adapter is cast to BaseQuickAdapter so that only data items are counted;
        // getItemCount on that adapter would also count any header, footer or empty views.
        assertEquals(3, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) binding.recyclerView.getAdapter()).getData().size());
    }
}
