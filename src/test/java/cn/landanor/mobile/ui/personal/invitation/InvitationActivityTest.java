/*
 * Robolectric test of InvitationActivity and the income screen its "more" entry opens, against the
 * local Backend with user 10001 signed in. It reads both screens' private bindings and follows the
 * intent the click starts into a fresh InvitationIncomeActivity. It checks that both screens list
 * the same two rewards. It then drives the footer's load-more and checks the presenter's pageNum,
 * and finally checks the signature of the summary request.
 */
package cn.landanor.mobile.ui.personal.invitation;

import static cn.landanor.mobile.ui.personal.PersonalTesting.assertSignedForItsRoute;
import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.next;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import cn.landanor.mobile.databinding.ActivityInvitationBinding;
import cn.landanor.mobile.databinding.ActvityInvitationIncomeBinding;

import cn.landanor.mobile.ui.home.HomeTesting;
import cn.landanor.mobile.ui.personal.ShadowNullTextToast;

import app.invitation.presenter.InvitationIncomePresenter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Inviting friends (JumpUtils' invite link) and the income list its "more" entry opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class InvitationActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theInvitedFriendsListAndTheIncomeScreenShowTheSameRewards() {
        login("zhangsan@example.com", "13800138000");
        InvitationActivity invitation = start(InvitationActivity.class, new Intent());
        // This screen names its binding field invitationBinding, not binding.
        ActivityInvitationBinding binding = binding(invitation, "invitationBinding");
        assertEquals(View.VISIBLE, binding.listLayout.getVisibility());
        assertEquals(2, binding.listRv.getAdapter().getItemCount());

        binding.tvMore.performClick();
        // The started intent is reused to open the income screen, so that screen gets exactly the
        // extras the invitation screen sent.
        Intent more = next(invitation);
        assertEquals(InvitationIncomeActivity.class.getName(), more.getComponent().getClassName());
        InvitationIncomeActivity income = start(InvitationIncomeActivity.class, more);
        ActvityInvitationIncomeBinding list = binding(income, "binding");
        assertEquals(View.GONE, list.noDataView.getVisibility());
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());

        // the footer's load-more asks the presenter for the rows after the first 20
        HomeTesting.loadMore(list.refreshLayout);
        // pageNum is read by reflection and must be 20, the offset of the rows after the first
        // page. The backend holds only two rows, so the list stays at 2.
        assertEquals(20, (int) binding(income.presenter, "pageNum"));
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());
        // the counters at its top come from the invitation summary, signed for that route
        assertSignedForItsRoute(app -> new InvitationIncomePresenter(income, app).loadInvite());
    }
}
