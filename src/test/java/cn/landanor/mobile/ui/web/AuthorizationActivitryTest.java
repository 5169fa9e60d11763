/*
 * Checks the authorization web screen under Robolectric against the local test backend. The screen
 * loads the page URL from its Url extra. Every page start is passed to its public webViewClient,
 * which is called here directly. A page that is not the callback leaves the screen open with no
 * result. A callback page carries the grant in its fragment; the screen forwards it to the
 * backend, then sets result 898 and finishes.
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
import android.webkit.WebView;

import cn.landanor.mobile.databinding.ActivityWebUniversaBinding;

import org.junit.BeforeClass;
import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.Backend;

/** Taobao authorization, opened from the profile with the authorization page's "Url" (request 898). */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationActivitryTest {

    @Before
    public void freshSession() {
        FrameTesting.freshSession();
    }

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theCallbackPageHandsTheGrantToTheServerAndReturns898() {
        // The grant is sent for a signed-in user, so the session is set up before the screen
        // starts.
        signIn("10001", "13800138000");
        AuthorizationActivitry auth = start(AuthorizationActivitry.class, new Intent().putExtra("Url", "http://127.0.0.1/oauth"));
        WebView web = ((ActivityWebUniversaBinding) field(auth, "binding")).freeOfChargeWebView;
        assertEquals("http://127.0.0.1/oauth", shadowOf(web).getLastLoadedUrl());

        // A start that is not the callback page must not set a result. The result code stays 0.
        auth.webViewClient.onPageStarted(web, "http://127.0.0.1/oauth/next", null);
        settle();
        assertEquals(0, shadowOf(auth).getResultCode());

        // The callback address carries the token, open uid, user id, nick and state as fragment
        // parameters. The screen parses these and forwards them.
        auth.webViewClient.onPageStarted(web, "http://web.shopapp.example/callback/taobaomobile#access_token=AbC123"
                + "&taobao_open_uid=u1&taobao_user_id=42&taobao_user_nick=tb&state=7", null);
        settle();
        // The backend keeps every grant it receives. The newest entry must hold the user id parsed
        // from the fragment, here 42.
        List<Map<String, String>> kept = Backend.start().kept("taobaoAuth");
        assertEquals("42", kept.get(kept.size() - 1).get("taobao_user_id"));
        // Result 898 is set only after the grant has been sent, which is why settle runs first.
        assertEquals(898, shadowOf(auth).getResultCode());
        assertTrue(auth.isFinishing());
    }
}
