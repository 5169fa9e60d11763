/*
 * Logs in, opens the invitation-code screen and walks through a bind. The rule text must match, a
 * five-character code leaves save disabled, and a six-character one allows saving. Saving shows a
 * confirmation dialog, and confirming it sends the code, which the test reads back through
 * PersonalTesting.edited under superInviteCode. The screen must then finish with result code 514
 * for its caller.
 */
package cn.landanor.mobile.ui.personal.personage;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.settle;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityBindInvitationCodeBinding;
import cn.landanor.mobile.ui.personal.PersonalTesting;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Binding the inviter's code: the rule, the code's length, the inviter to confirm, the code kept. */
@RunWith(RobolectricTestRunner.class)
public class BindInvitationCodeActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void aConfirmedCodeIsBoundToTheUser() {
        login("", "13800138000");
        BindInvitationCodeActivity bind = start(BindInvitationCodeActivity.class, new Intent());
        ActivityBindInvitationCodeBinding binding = binding(bind, "binding");
        assertEquals("邀请码由 6 位字母和数字组成，绑定后不可修改", binding.tvRule.getText().toString());
        binding.evGender.setText("LD123");
        // "LD123" has five characters, one short of the six the rule names, so save must stay
        // disabled.
        assertFalse(binding.tvGenderSave.isEnabled());
        binding.evGender.setText("LD1234");
        binding.tvGenderSave.performClick();
        // settle lets the confirmation dialog appear before it is fetched as the latest dialog.
        settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("LD1234", PersonalTesting.edited("superInviteCode"));
        // The result code is read from the shadow, which records what the screen set before
        // finishing.
        assertEquals(514, shadowOf(bind).getResultCode());
        assertTrue(bind.isFinishing());
    }
}
