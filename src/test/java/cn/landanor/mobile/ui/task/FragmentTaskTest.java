/*
 * Exercises the task tab fragment and the screens it opens, with the stub backend started once for
 * the class. The gold test resets coin data through CoinsTesting, hosts the fragment and reads its
 * private binding through field() to check the income label and the module rows. The adapter test
 * binds one view holder to two tasks in turn and checks that state left from the first bind is
 * undone. The browse and exchange tests start their activities directly with the extras the tab
 * would send, then check the lists the backend fills.
 */
package cn.landanor.mobile.ui.task;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.host;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityBrowseCommodityBinding;
import cn.landanor.mobile.databinding.ActivityExchangedetailBinding;
import cn.landanor.mobile.databinding.FragmentTaskBinding;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.task.NoviceTask;
import cn.landanor.mobile.ui.belribex.CoinsTesting;
import cn.landanor.mobile.ui.task.adapter.TaskContentAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.Backend;

/**
 * The older task tab, hosted as the main frame hosted it: the gold and the task modules; and the
 * screens only it opens, started with the intent it sends.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentTaskTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theGoldAndTheTaskModulesShow() {
        // Reset first so the income reads the backend's 1200 no matter which tests ran before.
        CoinsTesting.reset();
        FragmentTask tab = new FragmentTask();
        host(tab);
        FragmentTaskBinding binding = field(tab, "binding");
        assertEquals("1200", binding.taskTvGoldIncome.getText().toString());
        // fatherLayout holds one child per module, two here. The first is the new-user module,
        // identified by its type label and a bind-phone entry.
        assertEquals(2, binding.fatherLayout.getChildCount());
        View newUser = binding.fatherLayout.getChildAt(0);
        assertEquals("新人任务", ((TextView) newUser.findViewById(R.id.tv_type)).getText().toString());
        assertNotNull(CoinsTesting.withText(newUser, "绑定手机号"));
    }

    /** A task row's button, bound to a task to do and then recycled for one to go, takes no tap. */
    @Test
    public void aRecycledTaskRowOfAnotherStatusHasItsButtonOff() {
        NoviceTask toDo = new NoviceTask();
        // Statuses 2 and 4 are two different values, so the row must change its button when it
        // moves from the first task to the second.
        toDo.setStatus(2);
        NoviceTask toGo = new NoviceTask();
        toGo.setStatus(4);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        TaskContentAdapter adapter = new TaskContentAdapter(screen);
        adapter.setDataList(Arrays.asList(toDo, toGo));
        // View type 0 with a bare FrameLayout parent gives one row. Binding it to position 0 and
        // then to 1 stands in for recycling, so the button must be turned off again for the second
        // task.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(screen), 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertFalse(row.itemView.findViewById(R.id.btn_taskbtn).isEnabled());
    }

    /** The browse task, unfinished: the home feed; a product opened starts the minute that finishes it. */
    @Test
    public void theBrowseTaskShowsTheFeedAndCountsDownOnceAProductIsOpened() {
        // The status extra holds the unfinished value the task tab sends, which makes the screen
        // show the feed and wait for a product to be opened.
        BrowseCommodityActivity browse = start(BrowseCommodityActivity.class, new Intent().putExtra("status", "未完成"));
        ActivityBrowseCommodityBinding binding = field(browse, "binding");
        // the header, the feed's first twenty and the load-more footer
        assertEquals(22, binding.bcRv.getAdapter().getItemCount());

        // Position 1 is the first feed item, right after the header at position 0.
        binding.bcRv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.home_commodty_layout).performClick();
        // next(browse) is the intent the product tap started, and its classifyItem extra names the
        // item that was opened.
        assertEquals("600001", ((ClassifyItemList) next(browse).getSerializableExtra("classifyItem")).getItemId());
        // 61000 milliseconds is one second past the minute the task needs, so the finished label
        // must be showing by then.
        settle(1, 61000, 0);
        assertEquals(View.VISIBLE, binding.tvFinished.getVisibility());
    }

    @Test
    public void theExchangeDetailListsTheGoldLog() {
        CoinsTesting.reset();
        ActivityExchangedetailBinding binding = field(start(ExchangeDetailActivity.class, new Intent()), "binding");
        // The backend's gold log holds two entries. The first row shows that entry's title, signed
        // value and formatted time.
        assertEquals(2, binding.rvEx.getAdapter().getItemCount());
        View first = binding.rvEx.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("新人注册奖励", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("+1000", ((TextView) first.findViewById(R.id.tv_value)).getText().toString());
        assertEquals("2026-12-01 09:00", ((TextView) first.findViewById(R.id.tv_date)).getText().toString());
    }
}
