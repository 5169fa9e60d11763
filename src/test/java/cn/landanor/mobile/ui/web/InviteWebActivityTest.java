/*
 * Checks that the invitation screen, started without a Url extra, loads its fixed default
 * invitation page. It also checks that its close icon finishes the screen. The loaded address is
 * read from the Robolectric shadow of the binding's web view. The session is fresh, so no user
 * data enters the address.
 */
package cn.landanor.mobile.ui.web;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.landanor.mobile.databinding.ActivityInviteWebBinding;

import cn.landanor.mobile.ui.FrameTesting;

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
        // With no Url extra, the screen falls back to its own invitation page address. No user id
        // is appended to it.
        assertEquals("http://appmd.shopapp.example/inviteNew", shadowOf(binding.webView).getLastLoadedUrl());

        binding.ivClose.performClick();
        assertTrue(invite.isFinishing());
    }
}
