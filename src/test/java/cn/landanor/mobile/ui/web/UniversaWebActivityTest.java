/*
 * Checks the general web screen under Robolectric against the local test backend. The page address
 * comes from the Url extra, and a Distinction extra of "1" makes the screen append the signed-in
 * user's id. Navigations are checked by calling the installed WebViewClient through the
 * Robolectric shadow. A share link is intercepted and fetches the invitation before showing the
 * share popup. A page needing a user sends a guest to login, and a custom back scheme closes the
 * screen. The page title from the WebChromeClient fills the title bar.
 */
package cn.landanor.mobile.ui.web;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.signIn;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityWebUniversaBinding;
import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.ui.login.LoginActivity;

import org.junit.BeforeClass;
import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The general web page, opened with a "Url" extra (and "Distinction" to pass the user id). */
@RunWith(RobolectricTestRunner.class)
public class UniversaWebActivityTest {

    @Before
    public void freshSession() {
        FrameTesting.freshSession();
    }

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void thePageLoadsWithTheUserIdAndItsShareLinkOpensTheShareMenu() {
        signIn("10001", "13800138000");
        UniversaWebActivity page = start(UniversaWebActivity.class,
                new Intent().putExtra("Url", "http://127.0.0.1/course").putExtra("Distinction", "1"));
        WebView web = ((ActivityWebUniversaBinding) field(page, "binding")).freeOfChargeWebView;
        // With Distinction "1", the user id 10001 is added as the userId query parameter.
        assertEquals("http://127.0.0.1/course?userId=10001", shadowOf(web).getLastLoadedUrl());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // A link containing shareWidget is intercepted. shouldOverrideUrlLoading returns true, so
        // the web view does not navigate itself.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://127.0.0.1/course?shareWidget"));
        settle();
        // After the invitation request settles, the share popup is showing.
        PopupWindow share = field(page, "sharePopup");
        assertTrue(share.isShowing());
        InviteDeta invite = field(page, "inviteDetail");
        // The fetched invitation detail is kept in inviteDetail and must carry a non-empty
        // redirect URL to share.
        assertTrue(!invite.getRedirectUrl().isEmpty());
    }

    @Test
    public void aPageThatNeedsAUserAsksAGuestToSignIn() {
        // Without Distinction, the address is loaded unchanged and no user id is added.
        UniversaWebActivity page = start(UniversaWebActivity.class, new Intent().putExtra("Url", "http://127.0.0.1/rule"));
        WebView web = ((ActivityWebUniversaBinding) field(page, "binding")).freeOfChargeWebView;
        assertEquals("http://127.0.0.1/rule", shadowOf(web).getLastLoadedUrl());

        // The u=nouser parameter marks a page that needs a user. A guest is sent to the login
        // screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/rule?u=nouser");
        assertEquals(LoginActivity.class.getName(), next(page).getComponent().getClassName());
        // The back scheme link finishes the screen instead of loading anything.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "baoxs://back");
        assertTrue(page.isFinishing());
    }

    @Test
    public void thePageTitleShowsInTheBarWhoseBackButtonClosesThePage() {
        UniversaWebActivity page = start(UniversaWebActivity.class, new Intent().putExtra("Url", "http://127.0.0.1/rule"));
        WebView web = ((ActivityWebUniversaBinding) field(page, "binding")).freeOfChargeWebView;
        // The title the page reports through the chrome client is copied into the title bar text.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "活动规则");
        assertEquals("活动规则", ((TextView) page.findViewById(R.id.title_bar_title)).getText().toString());

        page.findViewById(R.id.title_bar_back).performClick();
        assertTrue(page.isFinishing());
    }
}
