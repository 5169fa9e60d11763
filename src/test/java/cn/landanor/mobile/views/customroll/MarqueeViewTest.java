/*
 * Checks the rolling notice view with an adapter over plain strings. Setting the adapter makes the
 * view create one child per notice through createView and fill it through bindView. With two or
 * more notices the view flips between them. Replacing the data through setDatas rebuilds the
 * children, and with a single notice the view stops flipping.
 */
package cn.landanor.mobile.views.customroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** The rolling notices of the home and personal tabs. */
@RunWith(RobolectricTestRunner.class)
public class MarqueeViewTest {

    @Test
    public void rollsThroughSeveralNoticesAndHoldsASingleOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MarqueeView marquee = new MarqueeView(activity);
        activity.setContentView(marquee);
        // The anonymous adapter creates a bare TextView per notice and binds it from the adapter's
        // own datas list at the given position.
        MarqueeViewAdapter<String> adapter = new MarqueeViewAdapter<String>(new ArrayList<>(Arrays.asList("用户甲 领取了红包", "用户乙 省了12元"))) {
            @Override
            public View createView(MarqueeView parent) {
                return new TextView(parent.getContext());
            }

            @Override
            public void bindView(View parent, View view, int position) {
                ((TextView) view).setText(datas.get(position));
            }
        };
        marquee.setAdapter(adapter);
        // Two notices give two children, bound in list order, so child 1 holds the second notice.
        assertEquals(2, marquee.getChildCount());
        assertEquals("用户乙 省了12元", ((TextView) marquee.getChildAt(1)).getText().toString());
        assertTrue(marquee.isFlipping());

        // setDatas notifies the view, which drops the old children and rebuilds them from the new
        // list.
        adapter.setDatas(Collections.singletonList("用户丙 邀请了好友"));
        assertEquals(1, marquee.getChildCount());
        assertEquals("用户丙 邀请了好友", ((TextView) marquee.getChildAt(0)).getText().toString());
        // A single notice is held still, so the view stops flipping.
        assertFalse(marquee.isFlipping());
    }
}
