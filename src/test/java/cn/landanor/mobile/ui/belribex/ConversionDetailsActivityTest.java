/*
 * Opens the goods exchange page the way a user reaches it. GoldConversionActivity starts, its
 * first goods row is tapped, and the intent that tap starts is replayed into
 * ConversionDetailsActivity so it carries the goods' detail. Each test begins with the coins lists
 * cleared and user 10001 signed in, then checks what the backend kept. With a 5 red envelope in
 * coins.mallReds, the purchase goes through the confirm dialog and records one exchange and one
 * used envelope; without one, the screen shows its red-envelope popup and posts nothing.
 */
package cn.landanor.mobile.ui.belribex;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityGoldConversionBinding;
import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.Backend;

/** A goods' exchange page, opened from the gold exchange's goods list with the goods' detail. */
@RunWith(RobolectricTestRunner.class)
public class ConversionDetailsActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void signIn() {
        CoinsTesting.reset();
        FrameTesting.signIn("10001", "13800138000");
    }

    /** Taps the first goods (g1) in the gold exchange and opens the page it asks for. */
    private static ConversionDetailsActivity openFromGoldExchange() {
        // start settles the looper, so the goods list is filled and its first holder is bound
        // before it is looked up.
        GoldConversionActivity exchange = start(GoldConversionActivity.class, new Intent());
        RecyclerView goods = ((ActivityGoldConversionBinding) field(exchange, "binding")).conversionProductRecycler;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out; position 0
        // is laid out once the list has data.
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Lets any request the tap sends be answered before the started intent is read.
        settle();
        Intent detail = next(exchange);
        assertEquals(ConversionDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // Replaying the captured intent keeps its extras, which is how the page receives the
        // goods' detail.
        return start(ConversionDetailsActivity.class, detail);
    }

    @Test
    public void withAFitRedEnvelopeTheGoodsIsExchangedOnce() {
        Map<String, String> red = new LinkedHashMap<>();
        // The id m5 is the one later expected in coins.usedReds, showing that the purchase spent
        // this envelope.
        red.put("redEnvelopesId", "m5");
        red.put("money", "5");
        Backend.start().kept("coins.mallReds").add(red);
        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        // Marks the package as installed in the shadow package manager, so a lookup of it from the
        // screen succeeds.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(taobao);

        ConversionDetailsActivity screen = openFromGoldExchange();
        screen.findViewById(R.id.tv_Exchange_Purchase).performClick();
        // getLatestDialog returns the dialog the purchase click just opened, which is the confirm
        // step.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_determine).performClick();
        // The exchange request is sent from the confirm click; settle waits for the backend to
        // record it.
        settle();

        // Exactly one record: a second one would mean the purchase had been posted twice.
        assertEquals(1, Backend.start().kept("coins.goodsExchanges").size());
        assertEquals("g1", Backend.start().kept("coins.goodsExchanges").get(0).get("goodsId"));
        assertEquals("m5", Backend.start().kept("coins.usedReds").get(0).get("redId"));
    }

    @Test
    public void withoutARedEnvelopeTheUserIsSentToGetOne() {
        ConversionDetailsActivity screen = openFromGoldExchange();

        screen.findViewById(R.id.tv_Exchange_Purchase).performClick();

        // redEnvelopeDialog is the screen's private popup that asks for an envelope, so it is read
        // by reflection.
        PopupWindow needRed = field(screen, "redEnvelopeDialog");
        assertTrue(needRed.isShowing());
        // With no envelope, no exchange request reached the backend.
        assertTrue(Backend.start().kept("coins.goodsExchanges").isEmpty());
    }
}
