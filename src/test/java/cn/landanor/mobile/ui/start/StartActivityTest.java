/*
 * Drives the launcher activity through its first-run and returning-user paths. On a first run a
 * privacy dialog appears. Agreeing opens the guide and stores isFirst as false, while refusing
 * finishes the activity with no next intent. returningUser() seeds the stored values so the splash
 * shows the backend's ad instead. Tapping the ad, or letting the countdown run out, opens the main
 * frame, and only the tap carries a DialogEntity extra. The last test removes the backend's
 * version data and listens on the EventBus for the ErrorInfo that follows.
 */
package cn.landanor.mobile.ui.start;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.landanor.mobile.R;
import cn.landanor.mobile.common.ISharedPreferences;
import cn.landanor.mobile.databinding.ActivityStartBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.guide.GuideActivity;

import app.web.universa.message.ErrorInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.BeforeClass;
import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The launcher: privacy consent, then the guide on a first run, or the ad splash and the main frame. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Runs before every test so stored session state from one test never reaches the next.
     */
    @Before
    public void freshSession() {
        FrameTesting.freshSession();
    }

    /**
     * Static and run once per class, so the stub backend and its data object are shared by all
     * tests here.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * Mirrors the intent sent when the app icon is tapped, with action MAIN and category LAUNCHER.
     */
    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /**
     * Writes through the application context, before start(), the three values that take the
     * launcher past first run: the session flag false, isFirst false and isFirstGuide true.
     */
    private static void returningUser() {
        MerchantSession.getInstance(RuntimeEnvironment.getApplication()).setBoolean(false);
        ISharedPreferences.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isFirst", false);
        ISharedPreferences.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isFirstGuide", true);
    }

    @Test
    public void aFirstRunAsksForConsentThenOpensTheGuide() {
        StartActivity splash = start(StartActivity.class, launcher());
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // While the dialog waits, nothing has been started yet, so next() still returns null.
        assertNull(next(splash));

        privacy.findViewById(R.id.tv_launch_agree).performClick();
        settle();

        Intent guide = next(splash);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The getBoolean default is true, so this passes only if agreeing actually wrote false.
        assertTrue(!ISharedPreferences.getInstance(splash).getBoolean("isFirst", true));
    }

    @Test
    public void refusingConsentClosesTheAppWithoutAnotherScreen() {
        StartActivity splash = start(StartActivity.class, launcher());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_launch_refuse).performClick();
        settle();

        assertNull(next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aReturningUserSeesTheBackendsAdAndSkipsToTheMainFrame() {
        returningUser();
        StartActivity splash = start(StartActivity.class, launcher());
        ActivityStartBinding binding = field(splash, "binding");

        // A visible llJump shows the ad splash was chosen rather than the consent dialog.
        assertEquals(View.VISIBLE, binding.llJump.getVisibility());
        binding.ivAd.performClick();

        Intent frame = next(splash);
        assertEquals(TotalPageFrameActivity.class.getName(), frame.getComponent().getClassName());
        assertEquals(302, ((DialogEntity) frame.getSerializableExtra("DialogEntity")).bannerId);
    }

    @Test
    public void theAdCountsDownAndThenOpensTheMainFrameWithoutIt() {
        returningUser();
        StartActivity splash = start(StartActivity.class, launcher());
        ActivityStartBinding binding = field(splash, "binding");
        // Right after start the countdown shows one digit from 1 to 3. Idling the main looper for
        // three seconds lets it run out without any tap.
        assertTrue(binding.tvCountdown.getText().toString().matches("[1-3]"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent frame = next(splash);
        assertEquals(TotalPageFrameActivity.class.getName(), frame.getComponent().getClassName());
        assertNull(frame.getSerializableExtra("DialogEntity"));
    }

    /**
     * Collects, in arrival order, the message of every ErrorInfo posted on the default EventBus
     * while it is registered.
     */
    public static class Events {
        final List<String> messages = new ArrayList<>();

        @Subscribe
        public void on(ErrorInfo info) {
            messages.add(info.message);
        }
    }

    @Test
    public void aVersionReplyWithoutDataStillLetsTheMainFrameGoOn() {
        returningUser();
        JsonObject core = Backend.data("core").getAsJsonObject();
        // remove() both mutates the shared data and returns the removed element, which the finally
        // block puts back so later tests see the full reply.
        JsonElement version = core.remove("version");
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            start(StartActivity.class, launcher());
            // The test passes if a receivePrivacy error was posted during start, which shows the
            // flow went on past the version reply that had no data.
            assertTrue(events.messages.contains("receivePrivacy"));
        } finally {
            // Unregistering in finally keeps this collector from receiving events in later tests,
            // even when the assertion fails.
            EventBus.getDefault().unregister(events);
            core.add("version", version);
        }
    }
}
