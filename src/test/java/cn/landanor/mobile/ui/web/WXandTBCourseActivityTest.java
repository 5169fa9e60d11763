/*
 * Checks the combined course screen under Robolectric against the local test backend, signed in.
 * The first course loads from the Url extra with the user id appended, and its tab block is
 * visible. Clicking the other title swaps the visible block and loads that course's own page,
 * again with the user id. A share link caught by the WebViewClient fetches the invitation and
 * shows the share popup.
 */
package cn.landanor.mobile.ui.web;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.signIn;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import cn.landanor.mobile.databinding.ActivityWechatandtbCourseBinding;

import org.junit.BeforeClass;
import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The Taobao and WeChat course pages in one screen, opened with a "Url" extra. */
@RunWith(RobolectricTestRunner.class)
public class WXandTBCourseActivityTest {

    @Before
    public void freshSession() {
        FrameTesting.freshSession();
    }

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theTabsSwitchTheCourseAndItsShareLinkFetchesTheInvitation() {
        signIn("10001", "13800138000");
        WXandTBCourseActivity course = start(WXandTBCourseActivity.class, new Intent().putExtra("Url", "http://127.0.0.1/course/tb"));
        ActivityWechatandtbCourseBinding binding = field(course, "binding");
        WebView web = binding.forumContext;
        // The signed-in user's id is appended as userId, so the loaded address ends with
        // userId=10001.
        assertEquals("http://127.0.0.1/course/tb?userId=10001", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, binding.llTb.getVisibility());

        // Clicking the second title switches the tab blocks and reloads the web view with the
        // second course page.
        binding.tvWxtitle.performClick();
        assertEquals(View.VISIBLE, binding.llWx.getVisibility());
        // The hidden block is made INVISIBLE rather than GONE, so it keeps its place in the
        // layout.
        assertEquals(View.INVISIBLE, binding.llTb.getVisibility());
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("xsjc2.html?userId=10001"));

        // Only the side effect is checked here: after the invitation request settles, the popup in
        // sharePopupWindow shows.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/course/shareWidget");
        settle();
        PopupWindow share = field(course, "sharePopupWindow");
        assertTrue(share.isShowing());
    }
}
