/*
 * Hands PushMessageReceiver a NotificationMessage whose extras JSON carries a type "0" entry with
 * a jumpLink. It then checks, through the application's shadow, which activity the receiver
 * started and which "Url" extra it passed.
 */
package cn.landanor.mobile.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.jpush.android.api.NotificationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push notification opened from the tray, as JPush hands it to the receiver. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    @Test
    public void aPushedLinkOpensItsPageInANewTask() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"type\":\"0\",\"data\":{\"jumpLink\":\"https://www.mall.example/sale.html\",\"isLogin\":\"0\"}}";
        // Called with the Application rather than an Activity, so the started intent is recorded
        // on the application's shadow, where getNextStartedActivity reads it.
        new PushMessageReceiver().onNotifyMessageOpened(app, message);

        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(UniversaWebActivity.class.getName(), page.getComponent().getClassName());
        // The link must reach the web screen unchanged, under the "Url" extra key.
        assertEquals("https://www.mall.example/sale.html", page.getStringExtra("Url"));
    }
}
