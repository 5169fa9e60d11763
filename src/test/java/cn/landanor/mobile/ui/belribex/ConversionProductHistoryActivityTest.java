/*
 * Checks the exchange record screen against the backend's coins.goodsExchanges list. One kept
 * exchange of goods g1 should give one row, a hidden empty state, a 5元 envelope label and a
 * deadline; an empty list should show llEmpty. Before each test the coins lists are cleared and
 * user 10001 is signed in, and start settles so the list request is answered before the binding is
 * read.
 */
package cn.landanor.mobile.ui.belribex;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import cn.landanor.mobile.databinding.ActivityConversionProductHistoryBinding;
import cn.landanor.mobile.ui.FrameTesting;
import cn.landanor.mobile.ui.home.HomeTesting;
import cn.landanor.mobile.utils.DateUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.Backend;

/** The exchange record, opened from the gold exchange. */
@RunWith(RobolectricTestRunner.class)
public class ConversionProductHistoryActivityTest {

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
    public void anExchangedGoodsIsListed() {
        Map<String, String> exchanged = new LinkedHashMap<>();
        exchanged.put("goodsId", "g1");
        // createTime is in epoch milliseconds, given as a string; the row's deadline is derived
        // from it.
        exchanged.put("createTime", "1765770000000");
        exchanged.put("orderNumber", "E1765770000000");
        Backend.start().kept("coins.goodsExchanges").add(exchanged);

        ConversionProductHistoryActivity screen = start(ConversionProductHistoryActivity.class, new Intent());
        ActivityConversionProductHistoryBinding b = field(screen, "binding");

        assertEquals(1, b.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, b.llEmpty.getVisibility());
        View row = HomeTesting.row(b.recyclerView, 0);
        // Goods g1 is expected to be shown as a 5元 red envelope.
        assertNotNull(CoinsTesting.withText(row, "5元红包"));
        // The deadline is expected seven days after createTime: 7 × 24 × 3600 × 1000 = 604800000
        // ms, so 1765770000000 gives 1766374800000, formatted with the same DateUtils method the
        // screen uses.
        assertNotNull(CoinsTesting.withText(row, "截止时间：" + DateUtils.getFormatYMDHMS(1765770000000L + 7 * 24 * 3600 * 1000L)));
    }

    @Test
    public void noExchangeShowsTheEmptyState() {
        ConversionProductHistoryActivity screen = start(ConversionProductHistoryActivity.class, new Intent());
        ActivityConversionProductHistoryBinding b = field(screen, "binding");

        // With nothing kept, the empty block is shown instead of rows.
        assertEquals(View.VISIBLE, b.llEmpty.getVisibility());
    }
}
