/*
 * Shared Robolectric helpers for screen tests. They reset or fill the MerchantSession singleton
 * and the backend's kept sessions, open activities or host fragments, and drive the main looper
 * until the backend's replies have been delivered. start and host both end in settle, so the
 * caller gets a screen whose first requests have already been answered. next, toast and field then
 * read what the screen did: its started intent, its latest toast text, or a private field. signIn
 * must run before a screen opens, because screens read the session as they start.
 */
package cn.landanor.mobile.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.login.UserInformation;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;

/** Test support for the start, frame, news, short-video and web screens. */
public final class FrameTesting {
    private FrameTesting() {
    }

    /**
     * A fresh session store: MerchantSession is a process-wide singleton that keeps the preferences
     * of the first test's application, so each test starts from a new one.
     */
    public static void freshSession() {
        try {
            // Clearing the static field lets the next getInstance call build a new store from the
            // current test's application.
            java.lang.reflect.Field instance = MerchantSession.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure fails the test instead of going on with the previous session.
            throw new AssertionError(e);
        }
    }

    /** Signs in a user of data/frame.json as LoginActivity stores it, with a backend session. */
    public static UserInformation signIn(String userId, String phoneNumber) {
        UserInformation user = new UserInformation();
        user.setUserId(userId);
        user.setPhoneNumber(phoneNumber);
        user.setUserTaobaoAuthorization(2);
        MerchantSession session = MerchantSession.getInstance(RuntimeEnvironment.getApplication());
        session.setUserInfo(user);
        // Follows the token-<userId> pattern, and the same string is kept in the backend below so
        // the app's requests match a known session; for user 10001 both sides hold token-10001.
        session.setToken("token-" + userId);
        Map<String, String> kept = new LinkedHashMap<>();
        kept.put("token", "token-" + userId);
        kept.put("userId", userId);
        kept.put("phoneNumber", phoneNumber);
        // Appended rather than replaced, so signing in the same user twice leaves two entries with
        // the same token.
        Backend.start().kept("sessions").add(kept);
        return user;
    }

    /** Runs the main looper while the backend answers on its own threads. */
    public static void settle() {
        // 40 rounds, each of 25 ms looper time and 30 ms of real sleep, give the backend about 1.2
        // s of wall time (40 × 30 ms) to answer.
        settle(40, 25, 30);
    }

    /**
     * Runs the main looper in rounds while the backend answers. A fault in a main-thread callback
     * (an Rx observer's, say) only reaches the thread's uncaught handler, where on a device it ends
     * the app: here it fails the test.
     */
    public static void settle(int rounds, long idleMillis, long sleepMillis) {
        List<Throwable> crashes = new ArrayList<>();
        // The handler is installed on the current thread, which under Robolectric is the main
        // looper's thread, so settle must be called from the test thread.
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        // Collects every uncaught fault; only the first is rethrown after the loop.
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            for (int i = 0; i < rounds; i++) {
                // idleFor advances the paused main looper's clock and runs whatever falls due,
                // including replies posted from the backend's threads.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(idleMillis));
                try {
                    // The real sleep gives the backend's threads time to answer, since the
                    // simulated looper clock does not wait for them.
                    Thread.sleep(sleepMillis);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and keeps looping; the remaining rounds then
                    // return from sleep at once.
                    Thread.currentThread().interrupt();
                }
            }
        } finally {
            // Restored in finally, so neither a crash in idleFor nor the assertion below leaves
            // the collecting handler in place.
            main.setUncaughtExceptionHandler(before);
        }
        if (!crashes.isEmpty()) {
            throw new AssertionError("the main thread crashed", crashes.get(0));
        }
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass keeps the caller's extras and only retargets the intent, so an intent captured
        // with next can be replayed as it is.
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        settle();
        return activity;
    }

    /** Hosts a tab or page fragment in a plain FragmentActivity, as the frame would. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before settle runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return host;
    }

    public static Intent next(Activity activity) {
        // Robolectric removes the returned intent from the shadow's queue, so a second call gives
        // the next started activity, or null when there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of the latest toast (IToast's custom view, or a plain one). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A custom toast carries its text in the tv_Exchange view; any other toast falls through
        // to ShadowToast's text.
        if (toast.getView() != null && toast.getView().findViewById(R.id.tv_Exchange) != null) {
            return ((TextView) toast.getView().findViewById(R.id.tv_Exchange)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** A screen's private field, such as its data binding. */
    @SuppressWarnings("unchecked")
    public static <B> B field(Object screen, String name) {
        // Walks up the class chain because getDeclaredField sees only one class's own fields, so a
        // binding declared in a base screen is still found; the first match from the subclass
        // upward wins.
        for (Class<?> type = screen.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field f = type.getDeclaredField(name);
                f.setAccessible(true);
                // The cast is unchecked: a wrong B surfaces as a ClassCastException at the
                // caller's assignment.
                return (B) f.get(screen);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new AssertionError("no field " + name);
    }
}
