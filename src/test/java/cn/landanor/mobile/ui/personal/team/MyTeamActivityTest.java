/*
 * Two tests of the team screen. The first opens StartActivity as a logged-in user who agreed to
 * the privacy terms, so the start's version check runs and supplies the invite link. It then
 * checks that the continue-inviting button on the team screen opens InvitationActivity. The second
 * checks the three member rows and follows the member count to GoodFriendActivity. It then counts
 * the rows on each friends page that screen hosts, telling the pages apart by their orderType
 * field.
 */
package cn.landanor.mobile.ui.personal.team;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.next;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.landanor.mobile.databinding.ActivityMyTeamBinding;
import cn.landanor.mobile.databinding.FragmentGoodFriendBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.ui.personal.invitation.InvitationActivity;
import cn.landanor.mobile.ui.start.StartActivity;

import cn.landanor.mobile.ui.personal.ShadowNullTextToast;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;

/** "我的团队" (JumpUtils' team link), and the friends screen its member count opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class MyTeamActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void continuingToInviteOpensTheLinkTheStartWasGiven() {
        login("zhangsan@example.com", "13800138000");
        // the start's version check, for a user who agreed to the privacy terms
        MerchantSession.getInstance(RuntimeEnvironment.getApplication()).setBoolean(false);
        // The start screen must run before the team screen, since the continue button opens the
        // link the start was given.
        start(StartActivity.class, new Intent(Intent.ACTION_MAIN));

        MyTeamActivity team = start(MyTeamActivity.class, new Intent());
        ActivityMyTeamBinding binding = binding(team, "binding");
        binding.tvContinueInvitation.performClick();
        assertEquals(InvitationActivity.class.getName(), next(team).getComponent().getClassName());
    }

    @Test
    public void theTeamListsItsMembersAndTheCountOpensTheFriendsByState() {
        login("zhangsan@example.com", "13800138000");
        MyTeamActivity team = start(MyTeamActivity.class, new Intent());
        ActivityMyTeamBinding binding = binding(team, "binding");
        assertEquals(3, binding.recyclerView.getAdapter().getItemCount());

        binding.seeNumberLayout.performClick();
        Intent friends = next(team);
        assertEquals(GoodFriendActivity.class.getName(), friends.getComponent().getClassName());

        GoodFriendActivity good = start(GoodFriendActivity.class, friends);
        // -1 marks a page that was never seen, so a missing page fails the checks instead of
        // passing as zero.
        int active = -1;
        int waiting = -1;
        for (Fragment page : good.getSupportFragmentManager().getFragments()) {
            FragmentGoodFriendBinding list = binding(page, "binding");
            // A page whose list has no adapter yet counts as zero rows rather than throwing a null
            // pointer.
            int rows = list.loadDataRecycler.getAdapter() == null ? 0 : list.loadDataRecycler.getAdapter().getItemCount();
            // Only orderType 12 goes to active; every other page is counted as waiting, so with
            // more than two pages the last one read wins.
            if ((int) binding(page, "orderType") == 12) {
                active = rows;
            } else {
                waiting = rows;
            }
        }
        assertEquals(2, active);
        assertEquals(1, waiting);
    }
}
