/*
 * Runs the app screen by screen and records what each screen shows. step1Launch feeds a launcher
 * intent to follow twice. follow builds each started activity, answers a privacy dialog, pages
 * through the guide or presses the ad skip button, then moves on to the intent that activity
 * started. The later steps each host one tab fragment in a bare FragmentActivity. Every screen
 * passes through settle, which advances the looper clock and real time together, and then through
 * show. NAME_ASCENDING keeps the stepN methods in sequence.
 */
package cn.landanor.mobile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.belribex.FragmentBelriBex;
import cn.landanor.mobile.ui.home.FragmentHome;
import cn.landanor.mobile.ui.news.FragmentNews;
import cn.landanor.mobile.ui.personal.FragmentPersonal;
import cn.landanor.mobile.ui.save.FragmentSave;
import cn.landanor.mobile.ui.start.StartActivity;
import cn.landanor.mobile.ui.tiktok.fragment.TikTokFragment;
import cn.landanor.mobile.ui.web.WebTabFragment;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not a test: surefire's default includes skip it). Boots the program
 * under Robolectric with the backend stand-in, starts the launcher, follows the intents the program
 * sends up to the main frame, whose signature check stays in force (it is not started), then shows
 * the main frame's tabs, each in a plain FragmentActivity. Prints each screen's visible texts and
 * saves its picture under target/tour/.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartTour {
    /**
     * Output directory relative to the working directory; only step1Launch creates it, so the
     * other steps depend on running after it.
     */
    private static final File OUT = new File("target/tour");
    /**
     * Rising picture number, so the file names sort in the order the pictures were taken.
     */
    private static int shot;

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void step1Launch() throws Exception {
        OUT.mkdirs();
        // first launch: privacy dialog, guide, then the main frame
        follow(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), StartActivity.class));
        // second launch: the ad splash, then the main frame
        follow(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), StartActivity.class));
    }

    // The main frame's tabs in its order, each in a fresh Application.

    @Test
    public void step2Home() throws Exception {
        tab(new FragmentHome());
    }

    @Test
    public void step3BelriBex() throws Exception {
        tab(new FragmentBelriBex());
    }

    @Test
    public void step4Save() throws Exception {
        tab(new FragmentSave());
    }

    @Test
    public void step5WebTab() throws Exception {
        tab(new WebTabFragment(cn.landanor.mobile.common.Constants.activityH5Url));
    }

    @Test
    public void step6TikTok() throws Exception {
        tab(tikTok());
    }

    @Test
    public void step7News() throws Exception {
        tab(new FragmentNews());
    }

    @Test
    public void step8Personal() throws Exception {
        tab(new FragmentPersonal());
    }

    private void tab(Fragment tab) throws Exception {
        // Used for both the printed header and the picture file name.
        String name = "tab " + tab.getClass().getSimpleName();
        // A RuntimeException from hosting, settling or drawing is caught and printed, so the step
        // still passes and the output keeps a line for that tab.
        try {
            // frames at the display's pace while the looper idles: the coins tab's endless animation
            // would otherwise draw without end
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            // shown but not resumed: FragmentHome's onResume hands a listener to the main frame itself
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().start().visible().get();
            // commitNow attaches the fragment under the content frame synchronously, so its views
            // exist before settle runs.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            // 1500 ms gives requests started by the tab time to answer and post their results to
            // the looper.
            settle(1500);
            show(name, host.getWindow().getDecorView());
        } catch (RuntimeException e) {
            // a tab that needs the main frame itself as its host
            System.out.println("== " + name + ": not shown: " + e);
        }
    }

    private static Fragment tikTok() {
        TikTokFragment fragment = new TikTokFragment();
        android.os.Bundle arguments = new android.os.Bundle();
        // The arguments are set before the fragment is added; needBack is the only one supplied.
        arguments.putBoolean("needBack", false);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** Starts the intent's screen and each screen it starts, up to the main frame. */
    @SuppressWarnings("unchecked")
    private void follow(Intent intent) throws Exception {
        // Each pass starts one activity and ends with the intent that activity started; null ends
        // the loop.
        while (intent != null) {
            // The class is taken from the intent's component name, so every intent followed must
            // name its component explicitly, or getComponent returns null and this line throws.
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (screen == TotalPageFrameActivity.class) {
                System.out.println("== " + screen.getSimpleName() + ": not started (its signature check exits; tabs below)");
                return;
            }
            // setup runs create, start, post-create, resume and visible, so the screen is fully
            // shown before it is pictured.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            settle(1500);
            show(screen.getSimpleName(), activity.getWindow().getDecorView());
            // getLatestDialog returns the last dialog shown anywhere in the run, possibly one left
            // over from an earlier screen, hence the isShowing check.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show(screen.getSimpleName() + " dialog", dialog.getWindow().getDecorView());
                // A dialog without tv_launch_agree is only pictured, not answered.
                View agree = dialog.findViewById(R.id.tv_launch_agree);
                if (agree != null) {
                    agree.performClick();
                }
                settle(1500);
            }
            View go = activity.findViewById(R.id.btn_guide_go);
            // Taps the guide's go button up to four times, with 300 ms after each, while no
            // started activity has been recorded.
            for (int page = 0; go != null && page < 4 && shadowOf(activity).getNextStartedActivity() == null; page++) {
                go.performClick();
                settle(300);
            }
            View skip = activity.findViewById(R.id.ll_Jump);
            // A hidden ll_Jump means no ad on this screen, so the button is pictured and pressed
            // only while it is visible.
            if (skip != null && skip.getVisibility() == View.VISIBLE) {
                show(screen.getSimpleName() + " ad", activity.getWindow().getDecorView());
                skip.performClick();
            }
            settle(500);
            // Takes the intent this activity recorded as the next screen; null ends the walk.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Runs the main looper while the backend answers. */
    private static void settle(long millis) throws InterruptedException {
        // Advances in 50 ms slices, so 1500 ms makes 30 slices. idleFor moves the looper clock and
        // runs the tasks that fall due, while the real sleep gives background threads wall time to
        // post their results.
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private void show(String name, View root) throws Exception {
        System.out.println("== " + name);
        texts(root);
        // a screen fills the display (1080 x 1920); a dialog keeps its own size within that
        int mode = name.endsWith("dialog") ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY;
        android.util.DisplayMetrics display = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, mode),
                View.MeasureSpec.makeMeasureSpec(display.heightPixels, mode));
        // Layout at the measured size must happen before draw, so the drawing uses the size just
        // measured.
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Produces names such as 03-StartActivity-dialog.png: the counter padded to two digits,
        // followed by the name with spaces turned into hyphens.
        File file = new File(OUT, String.format("%02d-%s.png", ++shot, name.replace(' ', '-')));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file.getPath());
    }

    private static void texts(View view) {
        // A view that is not visible prunes its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so the printout holds only readable text, in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
