/*
 * Starts the daily task activity under Robolectric against the local test backend and reads its
 * list through the private view binding. The backend is started once for the class. The coin data
 * is reset before the activity starts, so the daily module's tasks and the goods count are fixed.
 */
package cn.landanor.mobile.ui.task;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityDailyTaskBinding;
import cn.landanor.mobile.ui.belribex.CoinsTesting;
import cn.landanor.mobile.ui.home.HomeTesting;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The daily tasks screen: the daily module at the head, the goods below it. */
@RunWith(RobolectricTestRunner.class)
public class DailyTaskActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theDailyTasksShowAboveTheGoods() {
        CoinsTesting.reset();
        DailyTaskActivity daily = start(DailyTaskActivity.class, new Intent());
        ActivityDailyTaskBinding binding = field(daily, "binding");
        // HomeTesting.row takes the view at adapter position 0. That is the daily module head, not
        // a good, so its type label and a share task row can be looked up inside it.
        View head = HomeTesting.row(binding.DailyTasksRe, 0);
        assertEquals("日常任务", ((TextView) head.findViewById(R.id.tv_type)).getText().toString());
        assertNotNull(CoinsTesting.withText(head, "每日分享"));
        // the head, twenty goods and the footer
        assertEquals(22, binding.DailyTasksRe.getAdapter().getItemCount());
    }
}
