/*
 * Starts the welfare screen with bannerType "free" and the clear-top flag and expects at least
 * nine goods on the first page. It then calls onLoadMore with the refresh layout and, after
 * settling, expects that layout's noMoreData member to be true, which means the second page is the
 * last.
 */
package cn.landanor.mobile.ui.home.recommend;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static cn.landanor.mobile.ui.FrameTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.landanor.mobile.R;
import cn.landanor.mobile.ui.home.HomeTesting;
import cn.landanor.mobile.ui.web.UniversaWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The community activities: the banner head, the activity pictures, and one opening its page. */
/** Welfare goods: the free goods page by page, to the last. */
@RunWith(RobolectricTestRunner.class)
public class WelfareActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theFreeGoodsShow() {
        WelfareActivity welfare = start(WelfareActivity.class, new Intent().putExtra("bannerType", "free").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        cn.landanor.mobile.databinding.ActivityIncomeBinding binding = field(welfare, "binding");
        // The check accepts any count from nine up, not an exact number.
        assertTrue(binding.cashLoadData.getAdapter().getItemCount() >= 9);

        // The real refresh layout is passed, so the screen can mark the end of the data on it.
        welfare.onLoadMore(binding.refreshLayout);
        settle();
        // field reads the member noMoreData of the refresh layout itself, not of the screen.
        assertTrue(field(binding.refreshLayout, "noMoreData"));
    }
}
