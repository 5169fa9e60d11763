/*
 * Exercises the red envelope list, which has usable and past envelopes in two recycler views. It
 * also covers the rule link that starts UseRulesActivity with the envelope id and the helper count
 * that opens a dialog of helpers. The code entry link is checked, and so is a help envelope pushed
 * straight into showValidRedBags. A mall-exchanged envelope is seeded through the backend's kept
 * "coins.mallReds" list before the screen starts. Every test resets the coins data and signs in
 * first, so one test's additions do not change another's counts.
 */
package cn.landanor.mobile.ui.belribex;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityRedbagBinding;
import cn.landanor.mobile.model.personal.RedBagItemModel;
import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.Backend;

/** My red envelopes, as JumpUtils and the gold exchange open it. */
@RunWith(RobolectricTestRunner.class)
public class RedBagActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void signIn() {
        CoinsTesting.reset();
        FrameTesting.signIn("10001", "13800138000");
    }

    /**
     * Returns the row view bound at that adapter position. findViewHolderForAdapterPosition
     * returns null for a row that is not laid out, so this throws a NullPointerException for such
     * a position.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void usableAndPastEnvelopesAreListedApartAndARuleOpensItsPage() {
        Map<String, String> exchanged = new LinkedHashMap<>();
        exchanged.put("redEnvelopesId", "m3");
        exchanged.put("money", "3");
        // The seeded envelope "m3" is expected at the top of the usable list, which is why the
        // rule click on row 0 must carry "m3".
        Backend.start().kept("coins.mallReds").add(exchanged);

        RedBagActivity screen = start(RedBagActivity.class, new Intent());
        ActivityRedbagBinding b = field(screen, "binding");

        assertEquals(3, b.validRecyclerView.getAdapter().getItemCount());
        // The usable list holds three rows and the past list two, and historyText must be visible
        // while past envelopes are listed.
        assertEquals(2, b.invalidRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.historyText.getVisibility());

        row(b.validRecyclerView, 0).findViewById(R.id.llRule).performClick();
        // next(screen) is read right after the click with no settle, so the rule link has to start
        // its activity synchronously.
        Intent rules = next(screen);
        assertEquals(UseRulesActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("m3", rules.getStringExtra("redEnvelopesId"));
    }

    @Test
    public void theFriendsWhoHelpedAreShown() {
        RedBagActivity screen = start(RedBagActivity.class, new Intent());
        ActivityRedbagBinding b = field(screen, "binding");

        // Row 0's assist-count area opens the helper dialog. The dialog is found as the latest
        // shown one, so another dialog opened after it would replace it here.
        row(b.validRecyclerView, 0).findViewById(R.id.ll_assist_count).performClick();
        settle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertNotNull(CoinsTesting.withText(dialog.getWindow().getDecorView(), "小明"));
        // The dialog must contain the helper's name and the progress line for the first usable
        // envelope.
        assertNotNull(CoinsTesting.withText(dialog.getWindow().getDecorView(), "2/5位好友已助力"));
    }

    @Test
    public void theCodeEntryOpensFromTheList() {
        RedBagActivity screen = start(RedBagActivity.class, new Intent());
        ActivityRedbagBinding b = field(screen, "binding");

        b.redBagCodeText.performClick();
        // The target is matched by the end of its class name rather than by a class constant.
        assertTrue(next(screen).getComponent().getClassName().endsWith("RedBagCodeActivity"));
    }

    @Test
    public void aHelpEnvelopeNobodyHasHelpedYetIsShownWithItsShareButton() {
        RedBagActivity screen = start(RedBagActivity.class, new Intent());
        ActivityRedbagBinding b = field(screen, "binding");
        // A help envelope (type 2, status 0) with count 0 of total 5 and an empty content list.
        // Gson parses it from JSON the same way a response body would be read.
        RedBagItemModel fresh = new Gson().fromJson("{\"redId\": \"r200\", \"type\": 2, \"status\": 0, \"typeName\": \"助力红包\","
                + " \"money\": \"10\", \"title\": \"邀请好友助力\", \"count\": 0, \"total\": 5, \"content\": []}", RedBagItemModel.class);
        // showValidRedBags is called directly on the running screen. The new envelope is then
        // looked up at the last adapter position, so the call must leave it as the final row.
        screen.showValidRedBags(Arrays.asList(fresh));
        settle();

        View help = row(b.validRecyclerView, b.validRecyclerView.getAdapter().getItemCount() - 1);
        // Even with no helpers yet, the row's tvShare button must be visible.
        assertEquals(View.VISIBLE, help.findViewById(R.id.tvShare).getVisibility());
    }
}
