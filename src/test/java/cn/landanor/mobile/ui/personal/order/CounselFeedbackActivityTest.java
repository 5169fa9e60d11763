/*
 * Logs in, opens the order-question screen and checks that its qrCodeUrl field holds the address
 * the Backend served. It then clicks the WeChat button and expects the install-WeChat toast, since
 * WeChat is not installed in the Robolectric environment.
 */
package cn.landanor.mobile.ui.personal.order;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static cn.landanor.mobile.ui.personal.PersonalTesting.toast;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.landanor.mobile.databinding.ActivityCoinselFeedbackBinding;

import cn.landanor.mobile.ui.personal.ShadowNullTextToast;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** The order-question page (JumpUtils' consult link): the service's QR code and the WeChat button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class CounselFeedbackActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theQrCodeComesFromTheServiceAndWeChatMustBeInstalled() {
        login("zhangsan@example.com", "13800138000");
        CounselFeedbackActivity counsel = start(CounselFeedbackActivity.class, new Intent());
        // qrCodeUrl is a private field read by reflection; it is already filled when start
        // returns.
        assertEquals("https://example.invalid/service-qr.png", binding(counsel, "qrCodeUrl"));

        ActivityCoinselFeedbackBinding binding = binding(counsel, "binding");
        binding.wechatImage.performClick();
        // toast reads the latest toast text, so this confirms the click stopped at the install
        // check.
        assertEquals("请安装微信", toast());
    }
}
