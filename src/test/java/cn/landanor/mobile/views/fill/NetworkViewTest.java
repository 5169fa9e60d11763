/*
 * Drives one NetworkView through a run of failures and checks the reminder text each one sets. The
 * same view is reused, so each call must overwrite what the one before it left. An unknown host
 * must show the settings row, whose link starts the system settings screen. A timeout must hide
 * that row again. HTTP 429, HTTP 503 and any other exception each get their own text.
 */
package cn.landanor.mobile.views.fill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.landanor.mobile.R;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import retrofit2.Response;

/** The error page the screens show when a request fails: no network, timeout, busy, server error. */
@RunWith(RobolectricTestRunner.class)
public class NetworkViewTest {

    /**
     * Builds a retrofit HttpException with the given status code; the body is a fixed empty JSON
     * object, and only the code changes between calls.
     */
    private static HttpException http(int code) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), "{}")));
    }

    @Test
    public void eachFailureGetsItsOwnTextAndOnlyAMissingNetworkOffersTheSettings() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NetworkView view = new NetworkView(activity);
        activity.setContentView(view);
        TextView reminder = view.findViewById(R.id.tv_reminder);
        View networkLayout = view.findViewById(R.id.ll_Network);

        view.setErrorShow(new UnknownHostException("api"));
        assertEquals("你的网络开小差啦！", reminder.getText().toString());
        assertEquals(View.VISIBLE, networkLayout.getVisibility());
        view.findViewById(R.id.tv_Settin).performClick();
        // Robolectric records started intents instead of launching them, so the click is checked
        // through the action of the next started activity.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // Uses the two-argument overload with an empty second argument; the row the unknown host
        // made visible must go back to GONE.
        view.setErrorShow(new SocketTimeoutException(), "");
        assertEquals("sorry!\n当前请求超时！点空白处再试试~", reminder.getText().toString());
        assertEquals(View.GONE, networkLayout.getVisibility());

        view.setErrorShow(http(429));
        assertEquals("服务繁忙!\n请您点击空白试试噢~", reminder.getText().toString());
        view.setErrorShow(http(503));
        assertEquals("服务出错啦!\n不要着急,点击空白处再试一下!", reminder.getText().toString());
        view.setErrorShow(new IllegalStateException("bad json"));
        assertEquals("oops!\n网络出错啦！点空白处重试噢", reminder.getText().toString());
    }
}
