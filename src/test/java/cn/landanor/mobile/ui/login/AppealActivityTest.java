/*
 * Exercises the appeal screen for a disabled account against the test backend. open puts a user id
 * into the merchant session before starting the activity, and that id decides which appeal state
 * the backend reports. The session is reset before each test, so one test's user id does not leak
 * into the next. Results are read from the screen's binding, the latest dialog, toasts and the
 * records the backend kept.
 */
package cn.landanor.mobile.ui.login;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static cn.landanor.mobile.ui.FrameTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityAppealBinding;
import cn.landanor.mobile.model.MerchantSession;

import org.junit.BeforeClass;
import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The appeal of a disabled account, opened from the sign-in screen's dialog. */
@RunWith(RobolectricTestRunner.class)
public class AppealActivityTest {

    @Before
    public void freshSession() {
        FrameTesting.freshSession();
    }

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * The user id must be set before the activity starts, because the screen reads it from the
     * session when it loads the previous appeal.
     */
    private static AppealActivity open(String userId) {
        MerchantSession.getInstance(RuntimeEnvironment.getApplication()).setUserId(userId);
        return start(AppealActivity.class, new Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Test
    public void aRefusedAppealShowsWhyAndANewOneIsKeptAndClosesThePage() {
        // User 10003 has a refused appeal on record, so the reason block is visible, and submit
        // stays disabled until both the text and the phone are filled.
        AppealActivity appeal = open("10003");
        ActivityAppealBinding binding = field(appeal, "binding");
        assertEquals(View.VISIBLE, binding.refuseReasonLayout.getVisibility());
        assertEquals("申诉理由不充分，请补充账号的使用情况", binding.refuseReasonTextView.getText().toString());
        assertFalse(binding.submitTextView.isEnabled());

        binding.inputContentEditText.setText("账号一直自己在用，没有违规");
        binding.inputPhoneEditText.setText("13700137000");
        assertTrue(binding.submitTextView.isEnabled());
        binding.submitTextView.performClick();
        settle();

        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("提交成功", ((TextView) done.findViewById(R.id.tv_submit_title)).getText().toString());
        // kept("appeals") lists the appeals the backend recorded in arrival order, so the last
        // entry is the one just submitted.
        java.util.List<java.util.Map<String, String>> kept = Backend.start().kept("appeals");
        assertEquals("10003", kept.get(kept.size() - 1).get("userId"));
        // A successful submission clears the typed reason.
        assertEquals("", binding.inputContentEditText.getText().toString());
        // Acknowledging the success dialog is what finishes the page.
        done.findViewById(R.id.tv_submit_know).performClick();
        assertTrue(appeal.isFinishing());
    }

    @Test
    public void aMalformedPhoneNumberIsRefusedAndTheTextKept() {
        AppealActivity appeal = open("10002");
        ActivityAppealBinding binding = field(appeal, "binding");
        binding.inputContentEditText.setText("请解封");
        // A three-digit number fails the phone check, so a toast is shown and the typed reason is
        // left in place for the user to correct only the number.
        binding.inputPhoneEditText.setText("138");
        binding.submitTextView.performClick();
        settle();

        assertEquals("请输入正确的手机号", toast());
        assertEquals("请解封", binding.inputContentEditText.getText().toString());
        assertFalse(appeal.isFinishing());
    }
}
