/*
 * Runs the settings screen with a signed-in user. The notification switch flips the stored value,
 * and the cache label follows the files in the app's cache directory, which clearing empties.
 * Logging out through the confirmation dialog ends the session, finishes the screen and starts the
 * main frame.
 */
package cn.landanor.mobile.ui.personal;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.next;
import static cn.landanor.mobile.ui.personal.PersonalTesting.settle;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.landanor.mobile.databinding.ActivitySettinBinding;
import cn.landanor.mobile.dialog.HintDialog;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.ui.TotalPageFrameActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/** Settings (the personal tab's "设置" module): the notification switch, cache size and clearing, logging out. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class SettinActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theNotificationSwitchTurnsTheStoredSettingOver() {
        login("zhangsan@example.com", "13800138000");
        SettinActivity settings = start(SettinActivity.class, new Intent());
        // The stored value is read first, so the test holds whichever state earlier tests left
        // behind; it only checks that the click flips it.
        boolean before = MerchantSession.getInstance(settings).getNoticeSwitch();

        ActivitySettinBinding binding = binding(settings, "binding");
        binding.ivOpen.performClick();
        assertEquals(!before, MerchantSession.getInstance(settings).getNoticeSwitch());
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsZero() throws Exception {
        login("zhangsan@example.com", "13800138000");
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // 64 KiB is written before the screen starts, so the cache size reads non-zero the first
        // time it is shown.
        try (FileOutputStream out = new FileOutputStream(new File(cache, "pictures.bin"))) {
            out.write(new byte[64 * 1024]);
        }
        SettinActivity settings = start(SettinActivity.class, new Intent());
        ActivitySettinBinding binding = binding(settings, "binding");
        assertNotEquals("0K", binding.tvCache.getText().toString());

        binding.clearCacheLayout.performClick();
        // Clearing takes effect at once: the label reads "0K" without settling, and no file is
        // left in the directory, pictures.bin included.
        assertEquals("0K", binding.tvCache.getText().toString());
        assertEquals(0, cache.listFiles().length);
    }

    @Test
    public void loggingOutEndsTheSessionAndReturnsToTheFrame() {
        login("zhangsan@example.com", "13800138000");
        SettinActivity settings = start(SettinActivity.class, new Intent());
        ActivitySettinBinding binding = binding(settings, "binding");

        // The exit tap only opens a HintDialog; the session ends when its confirm button is
        // clicked, and settle lets the logout finish before the assertions.
        binding.tvExit.performClick();
        ((HintDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        settle();

        assertFalse(MerchantSession.getInstance(settings).isLogin());
        assertTrue(settings.isFinishing());
        assertEquals(TotalPageFrameActivity.class.getName(), next(settings).getComponent().getClassName());
    }
}
