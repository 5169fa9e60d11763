/*
 * Tests the sign-in screen against the test backend, starting from the SMS-code form. Before each
 * test the session is reset and Constants.STATUS and Constants.onekeySignIn are set so the SMS
 * form is shown, then a fresh LoginActivity is started. enterCodeFor asks the backend for a code
 * and types the code the backend recorded. Each phone number maps to a different account on the
 * backend: an active one, a disabled one, and one whose appeal was refused.
 */
package cn.landanor.mobile.ui.login;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static cn.landanor.mobile.ui.FrameTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.databinding.ActivityLoginBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import backend.Backend;

/** Sign-in as the main frame and the other screens open it (startActivityForResult, code 40). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity login;
    private ActivityLoginBinding binding;

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void openTheSmsForm() {
        FrameTesting.freshSession();
        // These two flags pick the starting form: STATUS "1" with no one-key flag opens the SMS
        // form, while the last test flips both to get the WeChat form.
        Constants.STATUS = "1";
        Constants.onekeySignIn = null;
        login = start(LoginActivity.class, new Intent());
        binding = field(login, "binding");
    }

    /** Asks the backend for a code for the number and types the code it sent. */
    private void enterCodeFor(String phone) {
        binding.phoneEditText.setText(phone);
        // The code button only enables once a number has been typed.
        assertTrue(binding.retrievePasswordVerificationText.isEnabled());
        binding.retrievePasswordVerificationText.performClick();
        settle();
        // The code is not shown to the user here; it is read back from the backend's kept "codes"
        // record, taking the last one sent.
        List<Map<String, String>> sent = Backend.start().kept("codes");
        binding.verificationEditText.setText(sent.get(sent.size() - 1).get("code"));
    }

    @Test
    public void theSmsCodeSignsInAndReturnsToTheCaller() {
        assertEquals(View.VISIBLE, binding.numberRelativeLayout.getVisibility());
        enterCodeFor("13800138000");
        // Ticking the terms box is required: without it sign-in stops with a toast, as the next
        // test shows.
        binding.phoneCheckBox.setChecked(true);
        binding.signText.performClick();
        settle();

        MerchantSession session = MerchantSession.getInstance(login);
        assertTrue(session.isLogin());
        assertEquals("10001", session.getInfo().getUserId());
        // the Taobao grant on record (personal.json's taobaoAuth) comes with the login
        assertEquals(2, session.getInfo().getUserTaobaoAuthorization());
        assertFalse(session.getToken().isEmpty());
        // The screen answers its caller with result code 41 and finishes, which is what screens
        // opening it with request 40 wait for.
        assertEquals(41, shadowOf(login).getResultCode());
        assertTrue(login.isFinishing());
    }

    @Test
    public void signInWaitsForTheTermsToBeTicked() {
        enterCodeFor("13800138000");
        binding.signText.performClick();
        settle();

        assertEquals("请勾选下方服务条款", toast());
        assertFalse(MerchantSession.getInstance(login).isLogin());
    }

    @Test
    public void aWrongCodeOrNumberIsRefusedByTheServer() {
        // A number starting with 2 is refused on the client before any code is asked for.
        binding.phoneEditText.setText("23456789012");
        binding.retrievePasswordVerificationText.performClick();
        settle();
        assertEquals("请输入正确的手机号", toast());

        enterCodeFor("13800138000");
        // The real code was typed by enterCodeFor and is overwritten here so the server rejects
        // it.
        binding.verificationEditText.setText("000000x");
        binding.phoneCheckBox.setChecked(true);
        binding.signText.performClick();
        settle();

        assertEquals("验证码错误", toast());
        assertFalse(MerchantSession.getInstance(login).isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aDisabledAccountIsOfferedAnAppeal() {
        // This number belongs to the disabled user 10002: the session keeps that user id without
        // being signed in, which the appeal screen then reads.
        enterCodeFor("13900139000");
        binding.phoneCheckBox.setChecked(true);
        binding.signText.performClick();
        settle();

        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertFalse(MerchantSession.getInstance(login).isLogin());
        assertEquals("10002", MerchantSession.getInstance(login).getUserId());
        hint.findViewById(R.id.tv_hint_confirm).performClick();
        assertEquals(AppealActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void aRefusedAppealIsLetGoAndTheDialogCloses() {
        // This number belongs to user 10003, whose appeal was refused; choosing "算了" closes the
        // dialog and starts nothing.
        enterCodeFor("13700137000");
        binding.phoneCheckBox.setChecked(true);
        binding.signText.performClick();
        settle();

        Dialog hint = ShadowDialog.getLatestDialog();
        TextView letGo = hint.findViewById(R.id.tv_hint_cancel);
        assertEquals("算了", letGo.getText().toString());
        letGo.performClick();
        assertFalse(hint.isShowing());
        assertNull(next(login));
    }

    @Test
    public void oneKeyAndWechatSignInAreUnavailableSoTheSmsFormIsUsed() {
        // With STATUS null and the one-key flag set, the WeChat form is shown first instead of the
        // SMS form.
        Constants.STATUS = null;
        Constants.onekeySignIn = "1";
        login = start(LoginActivity.class, new Intent());
        binding = field(login, "binding");
        assertEquals(View.VISIBLE, binding.weChatLayout.getVisibility());

        binding.wechatCheckBox.setChecked(true);
        binding.weChatSignLayout.performClick();
        // No WeChat app is installed in the test environment, so the WeChat button only shows a
        // toast.
        assertEquals("未检测到微信", toast());

        // Switching to number sign-in shows the SMS form and hides the WeChat one.
        binding.numberLoginText.performClick();
        settle();
        assertEquals(View.VISIBLE, binding.numberRelativeLayout.getVisibility());
        assertEquals(View.GONE, binding.weChatLayout.getVisibility());
    }
}
