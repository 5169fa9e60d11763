/*
 * Tests the invite web activity. With no url extra it loads its default invitation page, and the
 * close button finishes it. The token test signs in, starts the activity twice, and calls the
 * getToken bridge handler taken from the web view's handler map. It compares the reply on the
 * default page with the reply when an outside url is given.
 */
package cn.landanor.mobile.ui.web;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.signIn;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.landanor.mobile.databinding.ActivityInviteWebBinding;

import cn.landanor.mobile.ui.FrameTesting;

import com.github.lzyzsd.jsbridge.BridgeHandler;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The invitation page, opened from the coins tab or a jump link. */
@RunWith(RobolectricTestRunner.class)
public class InviteWebActivityTest {

    @Before
    public void freshSession() {
        FrameTesting.freshSession();
    }

    @Test
    public void withoutAUrlTheInvitationPageLoadsAndCloseLeaves() {
        InviteWebActivity invite = start(InviteWebActivity.class, new Intent());
        ActivityInviteWebBinding binding = field(invite, "binding");
        assertEquals("http://appmd.shopapp.example/inviteNew", shadowOf(binding.webView).getLastLoadedUrl());

        binding.ivClose.performClick();
        assertTrue(invite.isFinishing());
    }

    @Test
    public void theTokenBridgeAnswersOnlyTheAppsOwnPages() {
        signIn("10001", "13800138000");
        assertTrue(tokenAnswer(new Intent()).contains("token-10001"));
        // The default page's reply contains the signed-in user's token, while an outside page gets
        // only an empty string.
        assertEquals("", tokenAnswer(new Intent().putExtra("url", "http://pages.other.example/invite")));
    }

    private static String tokenAnswer(Intent intent) {
        ActivityInviteWebBinding binding = field(start(InviteWebActivity.class, intent), "binding");
        // handlers is the web view's private map from bridge name to handler, read through
        // field().
        Map<String, BridgeHandler> handlers = field(binding.webView, "handlers");
        // A one-element array lets the callback lambda store the reply. The test reads it right
        // after the call, so it relies on getToken answering before handler() returns.
        String[] answer = new String[1];
        handlers.get("getToken").handler(null, data -> answer[0] = data);
        return answer[0];
    }
}
