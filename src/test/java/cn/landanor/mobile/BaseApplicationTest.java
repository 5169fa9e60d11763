/*
 * Checks the application object that Robolectric builds from the manifest, plus two of its
 * behaviours, after Backend.start has run once for the class. One test signs a version request and
 * decodes the reply with JsonUtils, using the same AES key for both. The other sends an activity
 * to the background twice and reads MiscellaneousUtils.getClipContent after each.
 */
package cn.landanor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.utils.DeviceInfoUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import backend.Backend;

/** The application as Robolectric creates it from the manifest, with the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theApplicationStartsWithItsServiceAndPushChannels() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The static accessor must hand back the very object the runtime created.
        assertSame(app, BaseApplication.getInstance());
        assertNotNull(app.sharedPreferences);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Both push channel ids must exist once the app is created; getNotificationChannel returns
        // null for an id that was never registered.
        assertNotNull(notifications.getNotificationChannel("bxs_channel_push_id"));
        assertNotNull(notifications.getNotificationChannel("bxs_resource_push_id"));

        // the component's service is signed and answered by the stand-in, as StartPresenter asks for the version
        String aes = DeviceInfoUtils.getAES();
        // The same t goes into the signature map and into the call, so the signature covers the
        // timestamp the request carries.
        long t = System.currentTimeMillis();
        // The signature map holds the method, the route, the time and every query parameter;
        // params holds only the query parameter itself.
        Map<String, Object> sign = new HashMap<>();
        sign.put("m", "GET");
        sign.put("r", "/mobile/v/crtVersion");
        sign.put("t", t);
        sign.put("platform", "1");
        Map<String, Object> params = new HashMap<>();
        params.put("platform", "1");
        // blockingFirst waits for the first emission, so the assertions below run on the actual
        // reply.
        String reply = app.getAppComponent().getSystemApiService()
                .getcrtVersion(t, DeviceInfoUtils.getEncrypt(aes), DeviceInfoUtils.getHMACSHA256(sign), params).blockingFirst();
        // The aes key encrypted into the request is the one needed to read back both the status
        // and the body.
        assertEquals(200, JsonUtils.getInstance(app).getStatu(reply, aes));
        assertEquals("1.0", com.alibaba.fastjson.JSON.parseObject(JsonUtils.getInstance(app).getAnalysis(reply, aes)).getString("version"));
    }

    @Test
    public void goingToTheBackgroundClearsAnOutsideClipButKeepsTheAppsOwnCopy() {
        Context app = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);

        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        // copyText1 places the text as the app's own copy, and the test expects it to survive a
        // stop.
        MiscellaneousUtils.copyText1(screen.get(), "复制的订单号 20201201");
        screen.pause().stop();
        // Idling the main looper runs whatever the stop posted, before the clipboard is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("复制的订单号 20201201", MiscellaneousUtils.getClipContent());

        screen.restart().resume();
        // The session's replication value is reset before a clip from elsewhere is placed; the
        // assertion after the second stop expects that clip to be gone.
        MerchantSession.getInstance(app).setReplication("");
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "别的应用复制的口令"));
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", MiscellaneousUtils.getClipContent());
    }
}
