/*
 * Two tests on the venue screen. Both start it with the clear-top flag. The first expects seven
 * rows, clicks the rebate text and, after settling, expects the web screen opened on the short
 * link. The second registers the app's package with the simulated package manager so the app
 * counts as installed. It then calls handleAppUrl directly with a map that holds only a short link
 * and a zero force status, and expects the same web screen.
 */
package cn.landanor.mobile.ui.home.pingduoduo;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageInfo;

import cn.landanor.mobile.databinding.ActivityPingDuoduoBinding;
import cn.landanor.mobile.ui.web.UniversaWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Backend;

import java.util.HashMap;
import java.util.Map;

/** The Pinduoduo venue: its goods, and its rebate link opened on the web without the Pinduoduo app. */
@RunWith(RobolectricTestRunner.class)
public class PingDuoDuoActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theVenueListsPddGoodsAndTheRebateOpensTheShortLink() {
        PingDuoDuoActivity venue = start(PingDuoDuoActivity.class, new Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        ActivityPingDuoduoBinding binding = field(venue, "binding");
        // The list shows seven rows for the goods the backend returns.
        assertEquals(7, binding.pingDuoduoRecycler.getAdapter().getItemCount());

        binding.pddRebateText.performClick();
        // settle lets the work queued by the click finish, so the web intent exists before next
        // reads it.
        settle();
        Intent web = next(venue);
        assertEquals(UniversaWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://u.example/pdd", web.getStringExtra("Url"));
    }

    @Test
    public void withTheAppInstalledALinkWithoutAMobileUrlOpensTheWebLink() {
        PingDuoDuoActivity venue = start(PingDuoDuoActivity.class, new Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        PackageInfo app = new PackageInfo();
        app.packageName = "com.xunmeng.pinduoduo";
        // The package is registered in Robolectric's shadow of the package manager, so an
        // installed-app check made through this screen's package manager finds it.
        Shadows.shadowOf(venue.getPackageManager()).installPackage(app);
        // The map has no mobile-url key: only shortUrl and a forceStatus of "0". This is the case
        // where the web link is chosen even though the app is present.
        Map<String, String> links = new HashMap<>();
        links.put("shortUrl", "https://u.example/pdd");
        links.put("forceStatus", "0");

        // Calling handleAppUrl directly skips the network, so the choice between app and web rests
        // only on the tag and this map.
        venue.handleAppUrl("pdd", links);
        Intent web = next(venue);
        assertEquals(UniversaWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://u.example/pdd", web.getStringExtra("Url"));
    }
}
