/*
 * Checks the gold detail screen against the in-process backend. A spending entry is appended to
 * the backend's kept "coins.gold" list before the screen starts. The test then reads the screen's
 * private binding to compare the shown balance, the number of rows and the amount on the first
 * row. Class setup starts the backend once, and each test resets the coins data and signs the same
 * user in first.
 */
package cn.landanor.mobile.ui.belribex;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityGoldDetailBinding;
import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.Backend;

/** The gold detail, opened from the coins tab: what was earned and spent, newest first. */
@RunWith(RobolectricTestRunner.class)
public class GoldDetailActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void signIn() {
        // The reset runs before the sign-in and before anything is added, so the counts asserted
        // below start from the same coins data in every test.
        CoinsTesting.reset();
        FrameTesting.signIn("10001", "13800138000");
    }

    @Test
    public void theLatestEntryComesFirstWithTheBalance() {
        Map<String, String> spent = new LinkedHashMap<>();
        spent.put("source", "兑换1元红包");
        spent.put("gold", "-100");
        spent.put("createTime", "2026-12-15 10:00");
        // The entry is added before the screen is started, so the screen's first load can already
        // include it.
        Backend.start().kept("coins.gold").add(spent);

        GoldDetailActivity screen = start(GoldDetailActivity.class, new Intent());
        settle();

        ActivityGoldDetailBinding b = field(screen, "binding");
        // 1100 is the balance the screen must show with the added -100 entry present.
        assertEquals("1100", b.goldNumberText.getText().toString());
        RecyclerView list = b.exchangeRecycler;
        // Three rows are expected, with the added spending entry at position 0, so the newest
        // entry must sort ahead of the older ones.
        assertEquals(3, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_redMoney);
        assertEquals("-100", first.getText().toString());
    }
}
