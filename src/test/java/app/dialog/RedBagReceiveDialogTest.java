/*
 * Builds RedBagReceiveDialog from a JSON string and checks several things. The money, unit and
 * endDate keys must fill their TextViews, and a key absent from the JSON must leave its TextView
 * empty. Tapping the open image must dismiss the dialog before the open listener runs.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.landanor.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The red bag a code or a takeaway share brings, as the search and takeaway presenters show it. */
@RunWith(RobolectricTestRunner.class)
public class RedBagReceiveDialogTest {

    /**
     * Reads the text of one of the dialog's views by id; a view that is not a TextView would throw
     * ClassCastException here.
     */
    private static String text(RedBagReceiveDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheBagFromItsJsonAndOpeningLeadsOn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final boolean[] openedAfterClose = {false};
        final RedBagReceiveDialog dialog = new RedBagReceiveDialog(activity)
                .setJson("{\"money\":\"8.8\",\"unit\":\"元\",\"endDate\":\"2026-12-31\"}");
        // The listener records whether the dialog was already closed when it was called, so the
        // assertion after the click checks the order: close first, then the listener.
        dialog.setOpenClickListener(v -> openedAfterClose[0] = !dialog.isShowing());
        dialog.show();
        assertEquals("8.8", text(dialog, R.id.tvMoney));
        assertEquals("元", text(dialog, R.id.tvUnit));
        assertEquals("2026-12-31", text(dialog, R.id.tvEndTime));
        // A key the answer leaves out clears its text.
        assertEquals("", text(dialog, R.id.tvTip));

        // The click targets ivOpen, the image, not a text view.
        dialog.findViewById(R.id.ivOpen).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(openedAfterClose[0]);
    }
}
