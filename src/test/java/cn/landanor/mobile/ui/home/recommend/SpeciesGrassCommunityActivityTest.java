/*
 * Signs in and starts the grass-planting screen, expecting four posts. It likes the first post
 * and, after settling, expects its like count to read 6. It then clicks the post and expects the
 * details screen with communityId c1. Row 0 is looked up again after each step, so the check reads
 * whatever view the list holds at that moment.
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
/** Grass planting: the posts, a like kept and shown back, and a post opening its details. */
@RunWith(RobolectricTestRunner.class)
public class SpeciesGrassCommunityActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void aLikeIsKeptAndAPostOpensItsDetails() {
        // The session is set before the screen starts, so the screen is built for a signed-in
        // user.
        cn.landanor.mobile.ui.FrameTesting.signIn("10001", "13800138000");
        SpeciesGrassCommunityActivity community = start(SpeciesGrassCommunityActivity.class, new Intent());
        // The binding is cast inline because only its list is needed.
        androidx.recyclerview.widget.RecyclerView posts = ((cn.landanor.mobile.databinding.ActivitySpeciesGrassCommunityBinding) field(community, "binding")).speciesGrassRec;
        assertEquals(4, posts.getAdapter().getItemCount());

        HomeTesting.row(posts, 0).findViewById(R.id.praise_layout).performClick();
        // settle lets the like request finish before the count is read.
        settle();
        // The row is fetched again after settling, because the list may have rebound it after the
        // like.
        assertEquals("6", ((android.widget.TextView) HomeTesting.row(posts, 0).findViewById(R.id.tv_species_grass_give)).getText().toString());

        HomeTesting.row(posts, 0).findViewById(R.id.Community_click).performClick();
        Intent details = next(community);
        assertEquals(SpeciesGrassDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The first post's id reaches the details screen through the communityId extra.
        assertEquals("c1", details.getStringExtra("communityId"));
    }
}
