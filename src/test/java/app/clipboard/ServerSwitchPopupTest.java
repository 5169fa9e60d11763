/*
 * Opens the server picker popup over a bare activity, taps one server row, and checks three
 * effects of that single click. The chosen address is stored in the MerchantSession, the popup
 * dismisses itself, and the activity's next started intent targets StartActivity.
 */
package app.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.ui.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The server picker of the settings screen: a choice is stored and the app starts again. */
@RunWith(RobolectricTestRunner.class)
public class ServerSwitchPopupTest {

    @Test
    public void choosingTheTestServerStoresItAndRestarts() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setContentView(new FrameLayout(activity));
        ServerSwitchPopup popup = new ServerSwitchPopup(activity);
        // The position is centred with zero offsets; the assertions depend only on the popup
        // showing before the click.
        popup.showAtLocation(activity.getWindow().getDecorView(), android.view.Gravity.CENTER, 0, 0);

        // The row is looked up in the popup's own content view, because it belongs to the popup's
        // layout and not to the activity's.
        popup.getContentView().findViewById(R.id.test_layout).performClick();
        assertEquals("测试", MerchantSession.getInstance(activity).getAddress());
        assertFalse(popup.isShowing());
        // getNextStartedActivity returns the first intent Robolectric recorded for startActivity;
        // if nothing was started, getComponent throws and the test fails.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
    }
}
