/*
 * Checks how the divider decoration turns the sides returned by getDivider into item offsets. A
 * three-item list is measured and laid out at 480 by 800 pixels so its children exist. The
 * decoration then gives each item's offsets from the border returned for its position. An enabled
 * side adds its width in dp, converted to pixels and rounded; sides not enabled add nothing.
 * Returning null for a position leaves all four offsets at zero.
 */
package cn.landanor.mobile.views.divideritemdecoration;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.border.BorderBuilder;
import app.ui.border.BorderSides;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The daily task and sign-in grids space their items by the sides getDivider enables, in dp. */
@RunWith(RobolectricTestRunner.class)
public class Y_DividerItemDecorationTest {

    @Test
    public void enabledSidesTakeTheirWidthInPixelsAndTheRestNone() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // getDivider is overridden per position: item 0 has a zero-width bottom, item 1 has left,
        // top and right sides, and item 2 has no border.
        Y_DividerItemDecoration decoration = new Y_DividerItemDecoration(activity) {
            @Override
            public BorderSides getDivider(int itemPosition) {
                if (itemPosition == 0) {
                    // The bottom side is enabled with width 0, so the converted offset is (int)(0
                    // + 0.5) = 0. Enabling a side does not by itself add space.
                    return new BorderBuilder().bottom(true, 0, 0f, 0f, 0f).build();
                }
                if (itemPosition == 1) {
                    return new BorderBuilder()
                            .left(true, Color.LTGRAY, 10f, 0f, 0f)
                            .top(true, Color.LTGRAY, 10f, 0f, 0f)
                            .right(true, Color.LTGRAY, 5f, 0f, 0f)
                            .build();
                }
                // Null stands for no border, which the decoration must treat as no offsets.
                return null;
            }
        };
        list.addItemDecoration(decoration);
        // Exact measure specs and a layout pass make the list create its child views, so
        // getChildAt returns items.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // Widths are given in dp, so the expected pixels follow the screen density. At density 1,
        // 10 dp gives (int)(10 + 0.5) = 10 px; at density 2 it gives (int)(20.5) = 20 px.
        float density = activity.getResources().getDisplayMetrics().density;
        Rect offsets = new Rect();
        decoration.getItemOffsets(offsets, list.getChildAt(1), list, new RecyclerView.State());
        // Item 1 gets 10 dp left, 10 dp top and 5 dp right. Its bottom is not enabled, so it stays
        // 0.
        assertEquals(new Rect((int) (10 * density + 0.5f), (int) (10 * density + 0.5f), (int) (5 * density + 0.5f), 0), offsets);

        // The same Rect is reused. getItemOffsets must overwrite every side, or item 1's values
        // would leak into these checks.
        decoration.getItemOffsets(offsets, list.getChildAt(0), list, new RecyclerView.State());
        assertEquals(new Rect(0, 0, 0, 0), offsets);
        decoration.getItemOffsets(offsets, list.getChildAt(2), list, new RecyclerView.State());
        assertEquals(new Rect(0, 0, 0, 0), offsets);
    }
}
