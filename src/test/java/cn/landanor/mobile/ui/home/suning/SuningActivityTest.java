package cn.landanor.mobile.ui.home.suning;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivitySuningBinding;
import cn.landanor.mobile.ui.commodity.CommodityDetailsOtherActivity;
import cn.landanor.mobile.ui.home.HomeTesting;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The Suning venue: Suning goods under the banners, and a good opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class SuningActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theVenueListsSuningGoodsAndOpensTheirDetail() {
        SuningActivity venue = start(SuningActivity.class, new Intent());
        ActivitySuningBinding binding = field(venue, "binding");
        assertEquals(4, binding.recyclerView.getAdapter().getItemCount());
        HomeTesting.row(binding.recyclerView, 1).findViewById(R.id.home_commodty_layout).performClick();
        Intent detail = next(venue);
        assertEquals(CommodityDetailsOtherActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("sn", detail.getStringExtra("type"));
    }
}
