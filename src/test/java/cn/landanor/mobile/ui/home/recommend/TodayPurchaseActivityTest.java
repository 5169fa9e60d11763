/*
 * Starts today's hot goods screen with the differentiate extra and the clear-top flag. It borrows
 * ClearanceGoodActivityTest.firstPage, because this screen holds the same goods fragment type. It
 * expects ten goods, checks that the first good has panic_rob_light hidden, and clicks it,
 * expecting the goods detail screen with itemId 600001.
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
/** Today's hot goods: the explosions categories and the first one's goods, a good still on offer opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class TodayPurchaseActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void todaysHotGoodsList() {
        TodayPurchaseActivity today = start(TodayPurchaseActivity.class, new Intent().putExtra("differentiate", "今日爆款").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // firstPage fails with an AssertionError if this screen has no ClearanceGoodCDFragment
        // attached.
        androidx.recyclerview.widget.RecyclerView goods = ClearanceGoodActivityTest.firstPage(today);
        assertEquals(10, goods.getAdapter().getItemCount());

        View first = HomeTesting.row(goods, 0);
        // GONE on panic_rob_light marks a good still on offer, and that good is the one clicked
        // next.
        assertEquals(View.GONE, first.findViewById(R.id.panic_rob_light).getVisibility());
        first.findViewById(R.id.commodity_layout).performClick();
        Intent detail = next(today);
        assertEquals(cn.landanor.mobile.ui.commodity.CommodityDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The good's id reaches the detail screen through the itemId extra.
        assertEquals("600001", detail.getStringExtra("itemId"));
    }
}
