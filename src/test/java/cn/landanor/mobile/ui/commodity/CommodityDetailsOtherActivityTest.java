/*
 * Tests the detail screen for the other platforms, always opened through the static start2 starter
 * with a platform type. Each test builds the intent through start2 and starts the screen from it.
 * The tests check a "jd" item's fields, the collect toggle against the backend's kept favourites
 * and the buy link. They also check the command text that the share screen shows, the off-shelf
 * state for an id under the wrong type, and the command a "DY" item copies from its share dialog.
 */
package cn.landanor.mobile.ui.commodity;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityCommodityDetailsOtherBinding;
import cn.landanor.mobile.databinding.ActivityShareBinding;
import cn.landanor.mobile.dialog.DYShareDialog;
import cn.landanor.mobile.ui.FrameTesting;
import cn.landanor.mobile.ui.web.UniversaWebActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The other platforms' detail, opened as the platform pages open it (start2 with the platform's type). */
@RunWith(RobolectricTestRunner.class)
public class CommodityDetailsOtherActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void signIn() {
        FrameTesting.signIn("10001", "13800138000");
    }

    /** Starts the screen with the intent the static starter builds. */
    private static CommodityDetailsOtherActivity open(String itemId, String type) {
        // A bare Activity is built and set up only to be the context start2 launches from.
        // next(from) then returns the intent start2 built, so the screen under test gets exactly
        // the extras start2 writes.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The arguments are the item id, "1", an empty string and the platform type, passed as
        // they stand.
        CommodityDetailsOtherActivity.start2(from, itemId, "1", "", type);
        return FrameTesting.start(CommodityDetailsOtherActivity.class, next(from));
    }

    private static ActivityCommodityDetailsOtherBinding binding(Activity screen) {
        return field(screen, "binding");
    }

    @Test
    public void aJdItemIsShownCollectedBoughtOnJdAndShared() {
        CommodityDetailsOtherActivity screen = open("600003", "jd");
        ActivityCommodityDetailsOtherBinding b = binding(screen);
        // endsWith allows other text before the product name in the title view.
        assertTrue(b.tvCommodotyTitle.getText().toString().endsWith("无线蓝牙耳机降噪"));
        assertEquals("立即购买", b.tvPurchase.getText().toString());
        assertEquals("蓝店4号", b.tvShopName.getText().toString());

        // On this screen llShareBackhome toggles the favourite. The first click shows "已收藏" and
        // puts 600003 into the backend favourites, and the second click brings back "收藏".
        b.llShareBackhome.performClick();
        settle();
        assertEquals("已收藏", b.tvShare.getText().toString());
        assertTrue(Backend.start().kept("favorites").stream().anyMatch(f -> "600003".equals(f.get("goodsId"))));
        b.llShareBackhome.performClick();
        settle();
        assertEquals("收藏", b.tvShare.getText().toString());

        b.collarPurchaseLayout.performClick();
        settle();
        Intent web = next(screen);
        assertEquals(UniversaWebActivity.class.getName(), web.getComponent().getClassName());
        // The buy area starts UniversaWebActivity with the item's mobile product page in the "Url"
        // extra.
        assertEquals("https://item.m.jd.com/product/600003", web.getStringExtra("Url"));

        b.shareLayout.performClick();
        // The share intent is started by hand so the share screen's binding can be read. For the
        // "jd" type its command text must include the open-app line.
        ShareActivity share = FrameTesting.start(ShareActivity.class, next(screen));
        ActivityShareBinding s = field(share, "binding");
        assertTrue(s.tvTklShare.getText().toString().contains("打开京东"));
    }

    @Test
    public void anItemOfAnotherPlatformIsOffTheShelf() {
        ActivityCommodityDetailsOtherBinding b = binding(open("600003", "pdd"));
        // The same id under type "pdd" is off the shelf, so the lookup depends on both the id and
        // the type. The network error view stays hidden.
        assertEquals(View.VISIBLE, b.commodityLowershelfLayout.getVisibility());
        assertEquals(View.GONE, b.includeNetwork.getVisibility());
    }

    @Test
    public void aDouyinItemSharesItsCommand() {
        CommodityDetailsOtherActivity screen = open("600012", "DY");
        binding(screen).shareLayout.performClick();
        // The share click shows a DYShareDialog straight away, since it is cast without settle.
        // Tapping its command entry then copies text containing the item's "#DY" command to the
        // clipboard.
        DYShareDialog dialog = (DYShareDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_dy_kouling).performClick();
        settle();

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("#DY600012#"));
    }
}
