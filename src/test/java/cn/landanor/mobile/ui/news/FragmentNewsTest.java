/*
 * Tests the message tab fragment hosted in a frame activity, once for a signed-in user and once
 * for a guest. The signed-in case checks the banner header and message rows, then taps a message
 * and checks that the backend recorded it as read and that the order screen opens. row forces a
 * measure and layout so that rows exist to be found. The session is reset before each test.
 */
package cn.landanor.mobile.ui.news;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.host;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.FragmentNewsBinding;
import cn.landanor.mobile.ui.personal.order.ProfitOrderActivity;

import org.junit.BeforeClass;
import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.Backend;

/** The message tab of the main frame, hosted as the frame hosts it. */
@RunWith(RobolectricTestRunner.class)
public class FragmentNewsTest {

    @Before
    public void freshSession() {
        FrameTesting.freshSession();
    }

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * A RecyclerView creates no child views until it is measured and laid out, so
     * findViewByPosition would return null; exact 1080 by 4000 specs give room for every row.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void aSignedInUserSeesTheBannerAndMessagesAndATapMarksItReadAndJumps() {
        // signIn puts user 10001 into the session before the fragment is created, so its first
        // load fetches that user's messages.
        signIn("10001", "13800138000");
        FragmentNews news = new FragmentNews();
        FragmentActivity frame = host(news);
        FragmentNewsBinding binding = field(news, "binding");
        RecyclerView list = binding.incomeMessageRecycler;

        // One banner header plus four messages.
        assertEquals(1 + 4, list.getAdapter().getItemCount());
        assertEquals(View.GONE, binding.abnormalLayout.getVisibility());
        // Position 0 is the banner header, so position 1 is the first message.
        View first = row(list, 1);
        assertEquals("您的订单返利 3.20 元已到账", ((TextView) first.findViewById(R.id.tv_newsContent)).getText().toString());
        // The red dot marks the message as unread before it is tapped.
        assertEquals(View.VISIBLE, first.findViewById(R.id.news_income_red).getVisibility());

        first.findViewById(R.id.Message_layout).performClick();
        settle();

        // The tap reports the message's tableId to the backend, and the last kept "readMessages"
        // entry is that report.
        List<Map<String, String>> read = Backend.start().kept("readMessages");
        assertEquals("m1", read.get(read.size() - 1).get("tableId"));
        assertEquals(ProfitOrderActivity.class.getName(), next(frame).getComponent().getClassName());
    }

    @Test
    public void aGuestLoadsNothingAndTheIncomeEntryOpensTheIncomeScreen() {
        FragmentNews news = new FragmentNews();
        FragmentActivity frame = host(news);
        FragmentNewsBinding binding = field(news, "binding");

        // With no signed-in user the list is never given an adapter, yet the income entry still
        // opens its screen.
        assertNull(binding.incomeMessageRecycler.getAdapter());
        binding.lvNew.performClick();
        assertEquals(IncomeActivity.class.getName(), next(frame).getComponent().getClassName());
    }
}
