/*
 * Shows the launch dialog twice against one activity and one MerchantSession. Refusing dismisses
 * it and leaves getBoolean true; agreeing dismisses it and turns getBoolean false.
 */
package app.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The privacy dialog of the first start: only agreeing clears the first-run flag. */
@RunWith(RobolectricTestRunner.class)
public class LaunchDialogTest {

    @Test
    public void agreeingClearsTheFlagAndRefusingKeepsIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MerchantSession session = MerchantSession.getInstance(activity);
        // Precondition: a fresh session must read true, otherwise the refuse half would prove
        // nothing.
        assertTrue(session.getBoolean());

        LaunchDialog dialog = new LaunchDialog(activity, R.style.dialog);
        dialog.show();
        dialog.findViewById(R.id.tv_launch_refuse).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(session.getBoolean());

        // A new dialog is built because the first was dismissed by the refuse click; the session
        // is the same object, so the agree click acts on the same flag.
        dialog = new LaunchDialog(activity, R.style.dialog);
        dialog.show();
        dialog.findViewById(R.id.tv_launch_agree).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(session.getBoolean());
    }
}
