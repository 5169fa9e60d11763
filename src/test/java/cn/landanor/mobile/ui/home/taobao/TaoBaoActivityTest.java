/*
 * Drives the Taobao venue screen under Robolectric against the shared test backend and checks its
 * paged goods list and its rule link. The backend is started once for the class, before any
 * activity is started, so the first page of goods can load when the screen starts. The screen's
 * binding field is read through FrameTesting.field, and the launched intent is taken with next
 * after settle.
 */
package cn.landanor.mobile.ui.home.taobao;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.landanor.mobile.databinding.ActivityTaobaoBinding;
import cn.landanor.mobile.ui.home.HomeTesting;
import cn.landanor.mobile.ui.web.UniversaWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The Taobao venue: its goods page by page under the banners, and its rule link. */
@RunWith(RobolectricTestRunner.class)
public class TaoBaoActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theVenuePagesThroughTaobaoGoodsAndOpensItsRule() {
        TaoBaoActivity venue = start(TaoBaoActivity.class, new Intent());
        ActivityTaobaoBinding binding = field(venue, "binding");
        assertEquals("去淘宝购物最高补贴30%", binding.toWphText.getText().toString());
        // the banners' head and the first ten goods
        assertEquals(11, binding.recyclerView.getAdapter().getItemCount());
        // The count rising from 11 to 16 means the next page is appended rather than replacing the
        // list, with five goods on the second page.
        HomeTesting.loadMore(binding.refreshLayout);
        assertEquals(16, binding.recyclerView.getAdapter().getItemCount());

        binding.toWphText.performClick();
        // The click is settled before the started intent is read, so the assertion sees the launch
        // the click caused.
        settle();
        Intent rule = next(venue);
        // The rule opens in the app's web screen, with the address passed under the "Url" extra.
        assertEquals(UniversaWebActivity.class.getName(), rule.getComponent().getClassName());
        assertEquals("https://h5.example/tb/rule", rule.getStringExtra("Url"));
    }
}
