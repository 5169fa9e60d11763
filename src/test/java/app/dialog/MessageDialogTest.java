/*
 * Drives MessageDialog through its chained setters. setMessage's text must appear in tv_message,
 * and a confirm click must dismiss the dialog before the confirm listener runs. setError must map
 * the exception type to one of two fixed messages.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.landanor.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.UnknownHostException;

/** The answer to a red-bag code as RedBagCodeActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class MessageDialogTest {

    @Test
    public void confirmingClosesTheAnswerAndThenLeavesThePage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the lambda record a result, since a captured local must be
        // effectively final.
        final boolean[] left = {false};
        final MessageDialog dialog = new MessageDialog(activity).setMessage("红包已领取");
        // The listener stores whether the dialog was already closed when it ran, so left[0] being
        // true proves dismissal comes before the callback.
        dialog.setOnConfirmClickListener(v -> left[0] = !dialog.isShowing());
        dialog.show();
        assertEquals("红包已领取", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.findViewById(R.id.tv_message_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(true, left[0]);
    }

    @Test
    public void aFailedRequestSaysWhetherTheNetworkOrTheServerFailed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An UnknownHostException must produce the network-failure text.
        MessageDialog offline = new MessageDialog(activity).setError(new UnknownHostException("api"));
        offline.show();
        assertEquals("网络连接失败，请检查网络后重试", ((TextView) offline.findViewById(R.id.tv_message)).getText().toString());

        // An exception unrelated to the network, here IllegalStateException, must produce the
        // server-busy text instead.
        MessageDialog busy = new MessageDialog(activity).setError(new IllegalStateException("bad json"));
        busy.show();
        assertEquals("服务繁忙，请稍后再试", ((TextView) busy.findViewById(R.id.tv_message)).getText().toString());
    }
}
