/*
 * Walks a fresh session through the app by synthetic touches and audits every window on the way.
 * Screens are started through FrameTesting, and tabs are hosted in plain FragmentActivity
 * instances. Each window passes through usable, whose recursive check records any clickable,
 * editable or checkable view that is zero-sized, off the screen, or covered by another touch
 * target. Faults are collected in a static list and asserted empty only at the end, so one failure
 * reports them all. Touches go through the root's dispatchTouchEvent, so a covered control is
 * really missed and the walk finds no next screen.
 */
package cn.landanor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.jzvd.Jzvd;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.ui.FrameTesting;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.belribex.FragmentBelriBex;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.ui.guide.GuideActivity;
import cn.landanor.mobile.ui.home.FragmentHome;
import cn.landanor.mobile.ui.home.SearchActivity;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.news.FragmentNews;
import cn.landanor.mobile.ui.personal.FragmentPersonal;
import cn.landanor.mobile.ui.save.FragmentSave;
import cn.landanor.mobile.ui.start.StartActivity;
import cn.landanor.mobile.ui.tiktok.fragment.TikTokFragment;
import cn.landanor.mobile.ui.web.WebTabFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * A new user's way in by touch on a 360 x 740 dp phone: the privacy dialog, the guide, the main
 * frame's tabs (behind its signature check, each hosted as the frame would), search, a product of
 * the home feed and sign-in.
 * On each screen every control shown is larger than 0 px, on the screen, and a touch at its centre
 * reaches it; the way on is taken by such touches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class StartWalkTest {
    /**
     * Fault messages for the whole walk, appended by the static helpers and compared with an empty
     * list only at the end.
     */
    private static final List<String> faults = new ArrayList<>();

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void aNewUserReachesEachControlByTouchFromTheStart() {
        // The session is reset first; the test then expects the start screen to have shown the
        // privacy dialog, and getLatestDialog returning null would throw on the next line.
        FrameTesting.freshSession();
        Activity splash = FrameTesting.start(StartActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        Dialog privacy = ShadowDialog.getLatestDialog();
        usable(privacy, privacy.getWindow().getDecorView());
        touch(privacy.getWindow().getDecorView(), privacy.findViewById(R.id.tv_launch_agree));

        // The agree touch must have made the start screen start the guide; FrameTesting.next
        // supplies that intent.
        Activity guide = FrameTesting.start(GuideActivity.class, FrameTesting.next(splash));
        Intent frame = null;
        // Up to five guide pages: each page is audited and its visible go button touched, and the
        // loop ends once the guide has started an activity.
        for (int page = 0; page < 5 && frame == null; page++) {
            usable(guide, guide.getWindow().getDecorView());
            // shown picks the go button whose centre lies within the window, since several may
            // exist.
            touch(guide.getWindow().getDecorView(), shown(guide.getWindow().getDecorView(), R.id.btn_guide_go));
            frame = FrameTesting.next(guide);
        }
        // If five touches started nothing, frame is still null and getComponent throws, failing
        // the test.
        assertEquals(TotalPageFrameActivity.class.getName(), frame.getComponent().getClassName());

        // The frame itself is never started; its tabs are hosted one by one, in its order.
        FragmentActivity home = tab(new FragmentHome());
        touch(home.getWindow().getDecorView(), shown(home.getWindow().getDecorView(), R.id.Search_layout));
        screen(FrameTesting.next(home), SearchActivity.class);
        // The swipe scrolls the feed so that a product row's centre comes within the window for
        // shown to find.
        swipeUp(home.getWindow().getDecorView());
        touch(home.getWindow().getDecorView(), shown(home.getWindow().getDecorView(), R.id.home_commodty_layout));
        screen(FrameTesting.next(home), CommodityDetailsActivity.class);

        tab(new FragmentBelriBex());
        tab(new FragmentSave());
        tab(new WebTabFragment(Constants.activityH5Url));
        TikTokFragment videos = new TikTokFragment();
        // An empty Bundle gives the fragment arguments without needBack.
        videos.setArguments(new Bundle());
        tab(videos);
        tab(new FragmentNews());

        FragmentActivity personal = tab(new FragmentPersonal());
        touch(personal.getWindow().getDecorView(), shown(personal.getWindow().getDecorView(), R.id.tv_not_login));
        screen(FrameTesting.next(personal), LoginActivity.class);
        // Comparing the list's text with "[]" reports every collected fault in one failure
        // message.
        assertEquals("controls not usable", "[]", faults.toString());
    }

    private static FragmentActivity tab(Fragment fragment) {
        // frames at the display's pace while the looper idles: the coins tab's pulse would otherwise draw without end
        ShadowChoreographer.setPaused(true);
        // shown but not resumed: the home tab's onResume hands a listener to the main frame itself
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().start().visible().get();
        // commitNow creates the fragment's views synchronously; settle then lets its loading
        // finish before the audit.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FrameTesting.settle();
        usable(fragment, host.getWindow().getDecorView());
        return host;
    }

    private static void screen(Intent intent, Class<? extends Activity> expected) {
        // A null intent means the touch opened nothing; the message names the screen that was
        // expected.
        assertNotNull("a touch opens " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The opened screen is started from the recorded intent and audited in turn.
        Activity screen = FrameTesting.start(expected, intent);
        usable(screen, screen.getWindow().getDecorView());
    }

    /** The view with this id whose centre is shown, of several (a guide page or a list row each, say). */
    private static View shown(View root, int id) {
        // A match also needs its centre strictly within the window's height, which skips copies
        // scrolled above or below. The search is depth-first and the first match wins.
        if (root.getId() == id && root.isShown()) {
            int y = centre(root)[1];
            if (y > 0 && y < root.getRootView().getHeight()) {
                return root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap at the centre of the control, dispatched from the window's root as a finger's. */
    private static void touch(View root, View control) {
        assertNotNull("the control is shown", control);
        int[] at = centre(control);
        long now = SystemClock.uptimeMillis();
        // DOWN and UP share one down time and one point, with the UP 50 ms later, so the view
        // receives a tap rather than a move or a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        FrameTesting.settle();
    }

    /** A finger's drag from near the foot of the window to near its top. */
    private static void swipeUp(View root) {
        // The drag runs down the middle of the root, from 90% of its height through twenty moves
        // of 4% each, 16 ms apart, to 10% at 400 ms. For example, a 2220 px root is dragged from
        // 1998 px to 222 px.
        int x = root.getWidth() / 2;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, root.getHeight() * 0.9f, 0));
        for (int step = 1; step <= 20; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 16, MotionEvent.ACTION_MOVE, x, root.getHeight() * (0.9f - step * 0.04f), 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, x, root.getHeight() * 0.1f, 0));
        FrameTesting.settle();
    }

    /** Every control shown under the root: not 0 px, on the screen, and first to take a touch at its centre. */
    private static void usable(Object screen, View root) {
        // Starts the recursion at the root with scrolled false, so the top-level controls get the
        // position and cover checks.
        check(screen, root, root, false);
    }

    private static void check(Object screen, View root, View view, boolean scrolled) {
        // A hidden or gone view and everything under it are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (control(view)) {
            String name = screen.getClass().getSimpleName() + ": " + name(view);
            // A zero-sized control is reported even inside a scroller; the position and cover
            // checks apply only outside one, because content that has been scrolled away may
            // legitimately lie off the screen.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " is 0 px");
            } else if (!scrolled && !onScreen(view)) {
                faults.add(name + " is off the screen");
            } else if (!scrolled) {
                // Finds what a touch at the control's centre would reach; the control passes if
                // that is the control itself or one of its descendants.
                View reached = reached(root, centre(view));
                if (!isWithin(reached, view)) {
                    faults.add(name + " is covered by " + name(reached));
                }
            }
        }
        // the video player's own controls come from its library's layout, the play button over the poster
        if (view instanceof ViewGroup && !(view instanceof Jzvd)) {
            // what a list, a pager or a collapsing app bar moves off the screen is reached by a swipe
            boolean scroller = scrolled || view instanceof AdapterView || view.canScrollVertically(1)
                    || view.canScrollHorizontally(1) || view.getClass().getName().matches(".*(Pager|RecyclerView|AppBarLayout)");
            // Once a scroller is met, scrolled stays true for its whole subtree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(screen, root, ((ViewGroup) view).getChildAt(i), scroller);
            }
        }
    }

    private static boolean control(View view) {
        // A control is any view with a click listener, any text field, or any checkable button
        // such as a CheckBox or Switch.
        return view.hasOnClickListeners() || view instanceof EditText || view instanceof CompoundButton;
    }

    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        // The view's whole rectangle must lie inside the root's. For example, a 300 px wide view
        // at x 900 in a 1080 px root ends at 1200, so it is off the screen.
        return at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight();
    }

    private static int[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The halves use integer division: a 101 x 51 view at (10, 20) has its centre at (60, 45).
        return new int[] {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    /** The view a touch at this point reaches first: the top-most one that takes touches, as dispatch finds it. */
    private static View reached(View view, int[] point) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The point and each view's position are both in window coordinates, so nested offsets
        // need no summing.
        if (view.getVisibility() != View.VISIBLE || point[0] < at[0] || point[1] < at[1]
                || point[0] >= at[0] + view.getWidth() || point[1] >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // Children are tried from last to first, as the last child draws on top and dispatch
            // asks it first.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View reached = reached(((ViewGroup) view).getChildAt(i), point);
                if (reached != null) {
                    return reached;
                }
            }
        }
        // A hit view that takes no touches returns null, so the search moves on to the siblings
        // beneath it and then falls back to the parent.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean isWithin(View view, View control) {
        // Climbs from the reached view through its parents; meeting the control means the touch
        // lands inside it. A null reached view is never within.
        for (View up = view; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
            if (up == control) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        if (view == null) {
            return "nothing that takes touches";
        }
        // Ids made by View.generateViewId have a zero top byte and no resource name, so only ids
        // with a package byte are looked up by name.
        String id = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }
}
