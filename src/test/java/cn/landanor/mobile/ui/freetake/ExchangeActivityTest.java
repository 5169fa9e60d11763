/*
 * Checks the free-take record. A taken goods entry is appended to the backend's kept
 * "coins.freeTakes" list before the screen starts, and the list must then show it above a record
 * that is already used. Coins data is reset and the user signed in before each test, so the seeded
 * entry is the only addition.
 */
package cn.landanor.mobile.ui.freetake;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityExchangeBinding;
import cn.landanor.mobile.ui.FrameTesting;
import cn.landanor.mobile.ui.belribex.CoinsTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.Backend;

/** The free-take record, opened from free take. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeActivityTest {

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
    public void aTakenGoodsWaitsToBeUsedAboveTheUsedOnes() {
        Map<String, String> taken = new LinkedHashMap<>();
        taken.put("goodsScopeId", "a1");
        taken.put("time", "1765770000000");
        // The entry carries the goodsScopeId and its time as a string. It is added before start so
        // the screen's first load includes it.
        Backend.start().kept("coins.freeTakes").add(taken);

        ExchangeActivity screen = start(ExchangeActivity.class, new Intent());
        ActivityExchangeBinding b = field(screen, "binding");

        // With records present, the empty layout is gone.
        assertEquals(View.GONE, b.noDataLayout.getVisibility());
        // Two rows are shown: the taken "a1" goods waiting at position 0 and a used record after
        // it. Waiting records therefore sort above used ones.
        assertEquals(2, b.exchangeList.getAdapter().getItemCount());
        View first = b.exchangeList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("洗衣液 2kg", ((TextView) first.findViewById(R.id.tv_scopeName)).getText().toString());
        assertEquals("待使用", ((TextView) first.findViewById(R.id.tv_The_keys)).getText().toString());
        View second = b.exchangeList.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("已使用", ((TextView) second.findViewById(R.id.tv_The_keys)).getText().toString());
    }
}
