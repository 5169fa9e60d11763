/*
 * Two tests of the invitation ranking page against the Backend. The first marks the session as
 * logged out and checks the arrived total, the user count and the four leaderboard rows. It then
 * clicks the invite button and expects the log-in toast. The second opens the rules dialog and
 * checks that the picture Glide was asked to load into it is the rulePic served under
 * personal.inviteRank.
 */
package cn.landanor.mobile.ui.personal.invitation;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.settle;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;

import cn.landanor.mobile.ui.personal.ShadowNullTextToast;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The invitation ranking page (JumpUtils' new-invite link): totals, leaderboard, invite button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class NewInvitationActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theRankingShowsAndAGuestIsAskedToLogIn() {
        // The login flag is set directly on the shared MerchantSession singleton, so the page
        // opens for a guest while still loading the ranking.
        MerchantSession.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setIsLogin(false);
        NewInvitationActivity page = start(NewInvitationActivity.class, new Intent());
        assertEquals("88.00", ((TextView) page.findViewById(R.id.tv_arrived)).getText().toString());
        assertEquals("3", ((TextView) page.findViewById(R.id.tv_userCount)).getText().toString());
        assertEquals(4, ((RecyclerView) page.findViewById(R.id.recyclerView_invitation)).getAdapter().getItemCount());

        page.findViewById(R.id.tv_invitation).performClick();
        // settle lets the click's queued handling run, so the toast exists before it is read.
        settle();
        assertEquals("请先登录！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRulesShowThePictureThatCameWithTheRanking() {
        NewInvitationActivity page = start(NewInvitationActivity.class, new Intent());
        page.findViewById(R.id.showRulerDialog).performClick();
        ImageView picture = ShadowDialog.getLatestDialog().findViewById(R.id.img_ruleImgPath);

        // Glide keeps its request on the target view under this tag; the request's model field
        // holds what it was asked to load.
        Object load = picture.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // The expected value is read from the same Backend data, so the test does not repeat the
        // address.
        String rulePic = Backend.data("personal").getAsJsonObject().getAsJsonObject("inviteRank").get("rulePic").getAsString();
        assertEquals(rulePic, binding(load, "model"));
    }
}
