/*
 * Robolectric tests of the clipboard popup. Each test builds a bare FragmentActivity host, creates
 * or obtains a ClipBoardPopup, reads its text views by id and clicks its buttons. It then checks
 * visibility and the Intent the host was asked to start. The first test goes through CopyPopUtils
 * and Backend and follows the Intent into CommodityDetailsActivity; the others build popups with
 * ClipBoardPopup's factory methods.
 */
package app.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityCommodityDetailsBinding;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.PopupData;
import cn.landanor.mobile.ui.FrameTesting;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.ui.home.ProductListActivity;
import cn.landanor.mobile.utils.CopyPopUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The popups CopyPopUtils shows for clipboard text. */
@RunWith(RobolectricTestRunner.class)
public class ClipBoardPopupTest {

    /**
     * setup brings the activity up to resumed, and the empty FrameLayout gives the popup a decor
     * view to anchor to.
     */
    private FragmentActivity host() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setContentView(new FrameLayout(activity));
        return activity;
    }

    /**
     * Finds a TextView in the popup's content by id; a wrong id fails with a null pointer or a
     * cast error.
     */
    private static String text(ClipBoardPopup popup, int id) {
        return ((TextView) popup.getContentView().findViewById(id)).getText().toString();
    }

    @Test
    public void copiedGoodsAreFoundAndOpenTheirDetails() {
        // This is the only test that starts Backend and the only one that goes through the
        // CopyPopUtils search.
        Backend.start();
        FragmentActivity activity = host();
        CopyPopUtils.getInstance().getSearchSuperTitle("洗衣液家庭装10斤", activity);
        // The popup is read only after settle, from the popwindow field of the CopyPopUtils
        // singleton.
        FrameTesting.settle();
        ClipBoardPopup popup = FrameTesting.field(CopyPopUtils.getInstance(), "popwindow");
        assertEquals("洗衣液家庭装10斤", text(popup, R.id.tv_clip_content));
        popup.getContentView().findViewById(R.id.tv_clip_collect).performClick();
        // The Intent from the collect click is handed to FrameTesting.start, and the opened
        // screen's title must end with the copied text.
        CommodityDetailsActivity details = FrameTesting.start(CommodityDetailsActivity.class, shadowOf(activity).getNextStartedActivity());
        ActivityCommodityDetailsBinding binding = FrameTesting.field(details, "binding");
        assertTrue(binding.commodityTitle.getText().toString().endsWith("洗衣液家庭装10斤"));
    }

    @Test
    public void copiedTextIsOfferedForASearch() {
        FragmentActivity activity = host();
        ClipBoardPopup popup = ClipBoardPopup.createForPopup(activity, "夏季连衣裙", new PopupData());
        // Set false in every popup this class builds itself, before the popup is shown.
        popup.fetchOnDismiss = false;
        popup.showCentered(activity.getWindow().getDecorView());
        assertEquals("夏季连衣裙", text(popup, R.id.tv_clip_content));

        // One click both dismisses the popup and starts a product list search carrying the copied
        // text as searchContent.
        popup.getContentView().findViewById(R.id.tv_clip_action).performClick();
        assertFalse(popup.isShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("夏季连衣裙", started.getStringExtra("searchContent"));
    }

    @Test
    public void aFoundItemOpensItsDetailsAndPinduoduoButtonsFollowTheirFlags() {
        FragmentActivity activity = host();
        ClassifyItemList item = new ClassifyItemList();
        item.setItemTitle("纯棉T恤");
        // With coupon "0" and rebate "1.5", the test expects the coupon view hidden and the rebate
        // shown as "返 1.5元".
        item.setCouponMoney("0");
        item.setFanliMoney("1.5");
        ClipBoardPopup popup = ClipBoardPopup.createForItem(activity, item);
        popup.fetchOnDismiss = false;
        popup.showCentered(activity.getWindow().getDecorView());
        assertEquals("纯棉T恤", text(popup, R.id.tv_clip_content));
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.tv_clip_coupon).getVisibility());
        assertEquals("返 1.5元", text(popup, R.id.tv_clip_fanli));
        popup.getContentView().findViewById(R.id.tv_clip_action).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("纯棉T恤", ((ClassifyItemList) started.getSerializableExtra("classifyItem")).getItemTitle());

        // With flags "1" and "0" the collect button is visible and the action button is gone; this
        // popup is never shown.
        ClipBoardPopup pdd = ClipBoardPopup.createWithButtons(activity, item, "1", "0");
        assertEquals(View.VISIBLE, pdd.getContentView().findViewById(R.id.tv_clip_collect).getVisibility());
        assertEquals(View.GONE, pdd.getContentView().findViewById(R.id.tv_clip_action).getVisibility());

        // A popup with no item still closes when its action button is clicked.
        ClipBoardPopup empty = ClipBoardPopup.createEmpty(activity);
        empty.fetchOnDismiss = false;
        empty.showCentered(activity.getWindow().getDecorView());
        assertTrue(empty.isShowing());
        empty.getContentView().findViewById(R.id.tv_clip_action).performClick();
        assertFalse(empty.isShowing());
    }
}
