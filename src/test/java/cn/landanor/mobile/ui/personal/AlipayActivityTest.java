/*
 * Robolectric tests of AlipayActivity in binding mode against the local Backend. One test drives
 * the form: an empty name is refused with a toast and the screen stays open. A full form is then
 * sent, after which the screen finishes and the account appears both in MerchantSession and in the
 * backend's kept profile edits. The other test checks that AlipayPresenter's phone-based bind
 * signs its request for the route it calls.
 */
package cn.landanor.mobile.ui.personal;

import static cn.landanor.mobile.ui.personal.PersonalTesting.assertSignedForItsRoute;
import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.settle;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static cn.landanor.mobile.ui.personal.PersonalTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.landanor.mobile.databinding.ActivityAlipayBinding;
import cn.landanor.mobile.model.MerchantSession;

import app.personal.wallet.AlipayPresenter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Binding an Alipay account, as CashActivity opens it ("name" = 绑定支付宝, request 111). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class AlipayActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theAccountIsBoundForTheUserAndTheScreenCloses() {
        // Signed in with no account, so the bind starts from an empty one.
        login("", "13800138000");
        AlipayActivity alipay = start(AlipayActivity.class, new Intent().putExtra("name", "绑定支付宝"));
        ActivityAlipayBinding binding = binding(alipay, "binding");

        // An empty name must show the name prompt and leave the screen open.
        binding.alipayNameEditText.setText("");
        binding.bindButton.performClick();
        assertEquals("请输入支付宝姓名", toast());
        assertFalse(alipay.isFinishing());

        binding.alipayNameEditText.setText("张三");
        binding.alipayAccountEditText.setText("zhangsan@example.com");
        binding.bindButton.performClick();
        settle();

        // The finished screen, the session copy and the backend's profile record must all agree on
        // the new account.
        assertTrue(alipay.isFinishing());
        assertEquals("zhangsan@example.com", MerchantSession.getInstance(alipay).getInfo().getAlipayAccount());
        assertEquals("zhangsan@example.com", PersonalTesting.edited("alipayAccount"));
    }

    @Test
    public void bindingWithThePhoneNumberIsSignedForItsOwnRoute() {
        login("", "13800138000");
        AlipayActivity alipay = start(AlipayActivity.class, new Intent().putExtra("name", "绑定支付宝"));
        // The presenter gets a proxy AppComponent whose service only records the call. No request
        // reaches the backend, and only the signature is checked.
        assertSignedForItsRoute(app -> new AlipayPresenter(alipay, app)
                .bindAlipayWithPhone("Zhang", "zhangsan.example", "13800138000", "1234"));
    }
}
