/*
 * Checks TagFlowLayout's row wrapping and its two-row limit with tags of a fixed size. The adapter
 * turns each word into a 100×40 TextView. The layout is then measured at an exact width of 350 and
 * laid out, so the row counts follow from three tags per row. The first test also lifts the limit,
 * rebuilds the tags and checks that a tap reports its position; the second covers a short list and
 * an empty one.
 */
package cn.landanor.mobile.views.flowlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The search page's history tags: rows of tags, two rows while limited, a tap names its tag. */
@RunWith(RobolectricTestRunner.class)
public class TagFlowLayoutTest {
    /**
     * With zero margins, a 350 px row holds three 100 px tags (300 px), so ten tags need ceil(10 /
     * 3) = 4 rows and four tags need 2.
     */
    private static final int TAG_WIDTH = 100, TAG_HEIGHT = 40, WIDTH = 350;

    private TagFlowLayout tags(List<String> words) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TagFlowLayout layout = new TagFlowLayout(activity, null);
        layout.setAdapter(new TagAdapter<String>(words) {
            @Override
            public View getView(FlowLayout parent, int position, String word) {
                TextView view = new TextView(parent.getContext());
                view.setText(word);
                view.setLayoutParams(new ViewGroup.MarginLayoutParams(TAG_WIDTH, TAG_HEIGHT));
                return view;
            }
        });
        return layout;
    }

    private static void layOut(FlowLayout layout) {
        // The width is exact and the height unspecified, so the measured height is whatever the
        // layout's own rows ask for.
        layout.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, WIDTH, layout.getMeasuredHeight());
    }

    @Test
    public void tenTagsShowTwoRowsUntilTheLimitIsLifted() {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            words.add("tag" + i);
        }
        TagFlowLayout layout = tags(words);
        // A one-element array lets the anonymous listener write the position back to the test; -1
        // means no tap yet.
        final int[] clicked = {-1};
        layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                clicked[0] = position;
            }
        });
        layOut(layout);

        // Three tags fit a row of 350 px, so ten tags need four rows; two are shown.
        assertTrue(layout.isLimit());
        assertTrue(layout.isOverFlow());
        assertEquals(2 * TAG_HEIGHT, layout.getMeasuredHeight());
        // Child 5 is the third tag of row two: left 2 × 100 = 200, top one row of 40.
        assertEquals(200, layout.getChildAt(5).getLeft());
        assertEquals(TAG_HEIGHT, layout.getChildAt(5).getTop());
        // Child 6 would begin row three, past the limit, so it is given no width.
        assertEquals(0, layout.getChildAt(6).getWidth());

        // The arrow lifts the limit and has the adapter build the tags again.
        layout.setLimit(false);
        layout.getAdapter().notifyDataChanged();
        layOut(layout);
        // After the rebuild all ten children are laid out, and row three begins at child 6: top 2
        // × 40 = 80, full width 100.
        assertEquals(10, layout.getChildCount());
        assertEquals(4 * TAG_HEIGHT, layout.getMeasuredHeight());
        assertEquals(2 * TAG_HEIGHT, layout.getChildAt(6).getTop());
        assertEquals(TAG_WIDTH, layout.getChildAt(6).getWidth());

        layout.getChildAt(7).performClick();
        assertEquals(7, clicked[0]);
    }

    @Test
    public void aFewTagsDoNotOverflow() {
        TagFlowLayout layout = tags(Arrays.asList("a", "b", "c", "d"));
        layOut(layout);
        assertFalse(layout.isOverFlow());
        // Four tags wrap as three and then one, which stays within two rows, so nothing overflows.
        assertEquals(2 * TAG_HEIGHT, layout.getMeasuredHeight());

        layout = tags(new ArrayList<String>());
        layOut(layout);
        assertFalse(layout.isOverFlow());
        // An empty adapter gives no rows and a measured height of zero.
        assertEquals(0, layout.getMeasuredHeight());
    }
}
