/*
 * Opens RecordOrderActivity without a session or backend and checks that tapping its text button
 * finishes it.
 */
package cn.landanor.mobile.ui.personal;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.landanor.mobile.databinding.ActivityRecordOrderBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** "记录订单": a help page whose button closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class RecordOrderActivityTest {

    @Test
    public void theButtonClosesThePage() {
        RecordOrderActivity record = start(RecordOrderActivity.class, new Intent());
        ActivityRecordOrderBinding binding = binding(record, "binding");
        // isFinishing turns true as soon as finish is called, so it shows the click closed the
        // page without waiting for the activity to be destroyed.
        binding.bkcoText.performClick();
        assertTrue(record.isFinishing());
    }
}
