/*
 * Signs in and opens post c2, then checks its title, author and a like count of 10. It likes the
 * post and, after settling, expects 11. Last, it clicks the goods area and expects the goods
 * detail screen with itemId 600002.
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
/** A grass-planting post: its text, a like kept and shown back, and its good opening the detail. */
@RunWith(RobolectricTestRunner.class)
public class SpeciesGrassDetailsActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void thePostShowsItsLikeIsKeptAndItsGoodOpens() {
        cn.landanor.mobile.ui.FrameTesting.signIn("10001", "13800138000");
        // The communityId extra chooses the post; c2 is not the first post of the list test, which
        // is c1.
        SpeciesGrassDetailsActivity post = start(SpeciesGrassDetailsActivity.class, new Intent().putExtra("communityId", "c2"));
        cn.landanor.mobile.databinding.ActivitySpeciesGrassDetailsBinding binding = field(post, "binding");
        assertEquals("冬天的羽绒服怎么挑", binding.tvSpecialTitle.getText().toString());
        assertEquals("阿青", binding.tvName.getText().toString());
        // The count before the like is 10.
        assertEquals("10", binding.tvPraise.getText().toString());

        binding.praiseLayouit.performClick();
        settle();
        // One like adds one: 10 becomes 11, shown in the same view.
        assertEquals("11", binding.tvPraise.getText().toString());

        // The goods area of the post opens the detail for the post's good.
        binding.MerchandiseLayout.performClick();
        Intent detail = next(post);
        assertEquals(cn.landanor.mobile.ui.commodity.CommodityDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("600002", detail.getStringExtra("itemId"));
    }
}
