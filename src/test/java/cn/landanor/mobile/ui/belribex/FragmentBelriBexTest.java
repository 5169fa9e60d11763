/*
 * Hosts FragmentBelriBex in a bare FragmentActivity and calls initLoginmanage by hand, as choosing
 * the tab does, then settles so the backend's gold, sign-in, task and reward data are on screen.
 * Each test taps one control, settles again and checks both the binding's texts and the coins.*
 * list where the backend recorded the request. openTab clears those lists and signs in user 10001
 * first, so every test starts from 1200 gold with nothing signed, finished or received.
 */
package cn.landanor.mobile.ui.belribex;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.FragmentBelriBexBinding;
import cn.landanor.mobile.ui.FrameTesting;
import cn.landanor.mobile.ui.freetake.FreeTakeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The coins tab as the main frame shows it: hosted, then initLoginmanage when its tab is chosen. */
@RunWith(RobolectricTestRunner.class)
public class FragmentBelriBexTest {

    /**
     * Both the fragment and its host are rebuilt for every test in openTab.
     */
    private FragmentBelriBex tab;
    private FragmentActivity host;

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void openTab() {
        CoinsTesting.reset();
        FrameTesting.signIn("10001", "13800138000");
        tab = new FragmentBelriBex();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow creates the views synchronously, so the binding can be read on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The gold icon's pulse repeats for ever, which the host would animate frame by frame.
        binding().imgGainGold.clearAnimation();
        // Called after the views exist, as the frame calls it when the tab is chosen; settle then
        // waits for the replies.
        tab.initLoginmanage();
        settle();
    }

    private FragmentBelriBexBinding binding() {
        return field(tab, "binding");
    }

    /** The row of the daily task list that shows this task name. */
    private View dailyTask(String name) {
        // Only rows attached as children are searched, so the task has to be laid out on screen to
        // be found.
        RecyclerView list = binding().dailyTasksRecycler;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((android.widget.TextView) row.findViewById(R.id.tv_taskName)).getText())) {
                // Returns the row's Finished_layout, the part the tests click, not the row itself.
                return row.findViewById(R.id.Finished_layout);
            }
        }
        throw new AssertionError("no task " + name);
    }

    @Test
    public void signingInEarnsTheDaysGoldAndLocksTheButton() {
        // 1200 is the starting balance for user 10001 after the reset.
        assertEquals("1200", binding().goldNumber.getText().toString());
        assertEquals("立即签到", binding().promptlySign.getText().toString());

        binding().promptlySign.performClick();
        settle();

        assertEquals(1, Backend.start().kept("coins.signIns").size());
        // Signing in is expected to pay 10 gold (1200 becomes 1210), show the day count on the
        // button and disable it.
        assertEquals("已签到1天", binding().promptlySign.getText().toString());
        assertFalse(binding().promptlySign.isEnabled());
        assertEquals("1210", binding().goldNumber.getText().toString());
    }

    @Test
    public void aTaskWaitingToBeReceivedPaysOnceAndAFinishedOneIgnoresClicks() {
        dailyTask("复制淘宝链接").performClick();
        settle();

        // The copy-link task pays 20 gold: 1200 + 20 = 1220.
        assertEquals("任务完成，获得20金币", toast());
        assertEquals("1220", binding().goldNumber.getText().toString());
        assertEquals(1, Backend.start().kept("coins.finishedTasks").size());

        // A second click on the now-finished task must not post again, so the finished-task count
        // stays at 1.
        dailyTask("复制淘宝链接").performClick();
        settle();
        assertEquals(1, Backend.start().kept("coins.finishedTasks").size());
    }

    @Test
    public void theSignInReminderSwitchesOnAndSaysSo() {
        binding().imgSwitch.performClick();
        settle();

        assertEquals("签到提醒已开启", toast());
        assertEquals("已开启提醒  如7天签到中断，奖励会减少哦~", binding().switchTip.getText().toString());
    }

    @Test
    public void theFreeTakeTaskOpensFreeTake() {
        dailyTask("邀请好友免费拿").performClick();

        // next(host) works because a fragment starts activities through its host; no settle is
        // needed before reading it.
        assertEquals(FreeTakeActivity.class.getName(), next(host).getComponent().getClassName());
    }

    @Test
    public void theOrderRewardIsReceivedOnce() {
        assertEquals("领取奖励", binding().action.getText().toString());

        binding().action.performClick();
        settle();

        // The order reward is 300 gold, recorded in coins.activity11.
        assertEquals("领取成功，获得300金币", toast());
        assertEquals("已领取", binding().action.getText().toString());
        assertFalse(binding().action.isEnabled());
        assertTrue(Backend.start().kept("coins.activity11").size() == 1);
    }
}
