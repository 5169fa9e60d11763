/*
 * Checks how ObserverString turns the backend's answers into screen behaviour by opening real
 * screens whose presenters send requests to the Backend, which is started once for the class. A
 * token the backend does not know is expected to end in status 205: the session is cleared, a
 * toast is shown and LoginActivity opens. A kept session for user 10002 is expected to end in 302
 * and the appeal screen. A request to a port where nothing listens should show the network error
 * view and leave the session signed in. All tests share the MerchantSession singleton and the
 * backend's kept sessions.
 */
package cn.landanor.mobile.remotedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.landanor.mobile.databinding.FragmentNewsBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.ui.FrameTesting;
import cn.landanor.mobile.ui.login.AppealActivity;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.news.FragmentNews;
import cn.landanor.mobile.ui.personal.PersonalTesting;
import cn.landanor.mobile.ui.personal.invitation.InvitationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.Backend;

/**
 * ObserverString hands the server's status to the screen (BaseActivity's IView), through real
 * requests against the backend stand-in: the invitation screen's (InvitationPresenter) and the
 * message tab's (FragmentNewsPresenter).
 */
@RunWith(RobolectricTestRunner.class)
public class ObserverStringTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * The same singleton the screens read, so a token set here is the one their requests carry.
     */
    private static MerchantSession session() {
        return MerchantSession.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void status205SignsTheUserOutAndOpensTheLogin() {
        PersonalTesting.login("", "13800138000");
        // No kept session holds this token, so the screen's first request is expected to be
        // refused.
        session().setToken("a-token-the-server-never-gave");

        // start runs the looper until the backend has answered, so the session and the next intent
        // are already settled when it returns.
        InvitationActivity invitation = PersonalTesting.start(InvitationActivity.class, new Intent());

        assertFalse(session().isLogin());
        assertEquals("登录已失效，请重新登录", PersonalTesting.toast());
        assertEquals(LoginActivity.class.getName(), PersonalTesting.next(invitation).getComponent().getClassName());
    }

    @Test
    public void status302SignsADisabledAccountOutAndOpensTheAppeal() {
        PersonalTesting.login("", "13900139000");
        Map<String, String> disabled = new LinkedHashMap<>();
        disabled.put("token", "token-10002");
        disabled.put("userId", "10002");
        // Registers token-10002 for user 10002 in the backend's kept sessions; the test expects
        // that user to be treated as disabled.
        Backend.start().kept("sessions").add(disabled);
        session().setToken("token-10002");

        InvitationActivity invitation = PersonalTesting.start(InvitationActivity.class, new Intent());

        assertFalse(session().isLogin());
        assertEquals(AppealActivity.class.getName(), PersonalTesting.next(invitation).getComponent().getClassName());
    }

    @Test
    public void aConnectionFailureReachesTheScreenAsANetworkError() throws Exception {
        FrameTesting.signIn("10001", "13800138000");
        // Binding port 0 makes the system pick a free port, and the try-with-resources closes it
        // at once, leaving a port with most likely no listener, so connections to it are refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Points the app's base URL at that closed port through the property Backend.URL_PROPERTY
        // names, so the request fails before any status reaches ObserverString.
        System.setProperty(Backend.URL_PROPERTY, "http://127.0.0.1:" + closedPort + "/");
        try {
            FragmentNews news = new FragmentNews();
            FrameTesting.host(news);
            FragmentNewsBinding binding = FrameTesting.field(news, "binding");
            // includeNetwork is the tab's network-error block, expected to be shown after a
            // connection failure.
            assertEquals(View.VISIBLE, binding.includeNetwork.getVisibility());
            // Unlike 205 and 302, a failed connection must not sign the user out.
            assertTrue(session().isLogin());
        } finally {
            // Runs even when an assertion fails, so later tests are not left pointing at the
            // closed port; the test relies on Backend.start() putting the URL back.
            Backend.start();
        }
    }
}
