/*
 * Starting the sign-in screen shows the sign dialog straight away. The test reads the gold and
 * continuous-sign texts from that dialog, then checks that the list has 21 rows and that its head
 * row shows today's gold as 10, the same amount the dialog names.
 */
package cn.landanor.mobile.ui.home.recommend;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.ui.home.HomeTesting;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Daily sign-in: today's sign dialog, and the week's head above the goods. */
@RunWith(RobolectricTestRunner.class)
public class DailySignActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void todaysSignShowsInItsDialogAndAboveTheGoods() {
        DailySignActivity sign = start(DailySignActivity.class, new Intent());
        // getLatestDialog returns the dialog shown last, so the sign dialog must be the last one
        // shown while the screen starts; any later dialog would be read here instead.
        Dialog signed = ShadowDialog.getLatestDialog();
        assertEquals("今日签到得10金币", ((TextView) signed.findViewById(R.id.tv_gold)).getText().toString());
        assertEquals("连续签到7天得红包", ((TextView) signed.findViewById(R.id.tv_Continuous_Sign)).getText().toString());
        cn.landanor.mobile.databinding.ActivityDailySignBinding binding = field(sign, "binding");
        // the week's head and twenty goods
        assertEquals(21, binding.allmyLoaddata.getAdapter().getItemCount());
        // Row 0 is the week's head, so today's gold is looked up in that row.
        TextView today = HomeTesting.row(binding.allmyLoaddata, 0).findViewById(R.id.tv_todayGold);
        // The head shows the bare number 10, while the dialog carries it inside its sentence.
        assertEquals("10", today.getText().toString());
    }
}
