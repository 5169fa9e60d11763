/*
 * Checks the income messages screen for a signed-in user: the first page loads on start, loading
 * more past the end leaves the list as it was, and tapping a row opens the cash screen. The
 * session is reset before each test and user 10001 is signed in before the activity starts.
 */
package cn.landanor.mobile.ui.news;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.signIn;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityIncomeBinding;
import cn.landanor.mobile.ui.personal.MyCashActivity;

import org.junit.BeforeClass;
import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The income messages, opened from the message tab's income entry. */
@RunWith(RobolectricTestRunner.class)
public class IncomeActivityTest {

    @Before
    public void freshSession() {
        FrameTesting.freshSession();
    }

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theMessagesPageInAndLoadingPastTheEndAddsNothing() {
        signIn("10001", "13800138000");
        IncomeActivity income = start(IncomeActivity.class, new Intent());
        ActivityIncomeBinding binding = field(income, "binding");
        RecyclerView list = binding.cashLoadData;
        // All four of the user's income messages arrive on the first page, and the empty view
        // stays hidden.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.GONE, binding.noTimeInclude.getVisibility());

        // onLoadMore is called directly rather than through a gesture; with no further page the
        // count must stay at four instead of duplicating rows.
        income.onLoadMore(binding.refreshLayout);
        settle();
        assertEquals(4, list.getAdapter().getItemCount());

        // The list is measured and laid out so that its rows exist for findViewByPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.Message_layout).performClick();
        assertEquals(MyCashActivity.class.getName(), next(income).getComponent().getClassName());
    }
}
