/*
 * Robolectric tests of AccountingInActivity's two order pages against the local Backend.
 * AllMyOrderFragment holds the user's own orders and ArrivedFragment the team's. Each test signs
 * in user 10001, lets the backend answer with settle(), and reads each page's private binding. It
 * checks the list count and whether the empty scroll view shows. The cases are the first load, a
 * recreated screen, and a load-more page that arrives after an empty first refresh.
 */
package cn.landanor.mobile.ui.personal;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.host;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.settle;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.landanor.mobile.databinding.FragmentAllmyOrderBinding;
import cn.landanor.mobile.ui.personal.order.AllMyOrderFragment;
import cn.landanor.mobile.ui.personal.order.ArrivedFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.Backend;

/** "入账中" (FragmentPersonal's Ruzhang entry): own and team orders still being credited (status 14). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class AccountingInActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theOwnTabListsOrdersBeingCreditedAndTheEmptyTeamTabSuggestsGoods() {
        login("zhangsan@example.com", "13800138000");
        AccountingInActivity accounting = start(AccountingInActivity.class, new Intent());
        FragmentAllmyOrderBinding own = null;
        FragmentAllmyOrderBinding team = null;
        // Pages are picked out by type from the fragment manager, so the test does not depend on
        // their order.
        for (Fragment page : accounting.getSupportFragmentManager().getFragments()) {
            if (page instanceof AllMyOrderFragment) {
                own = binding(page, "binding");
            } else if (page instanceof ArrivedFragment) {
                team = binding(page, "binding");
            }
        }
        // one order of data/personal.json has status 14
        assertEquals(1, own.homeLoadDataRecycler.getAdapter().getItemCount());
        // Rows are listed, so the empty view stays hidden.
        assertEquals(View.GONE, own.scrollView.getVisibility());
        // no team order has status 14: the empty view, with "guess you like"
        assertEquals(View.VISIBLE, team.scrollView.getVisibility());
        // Only checks that some suggestions are shown, not how many.
        assertTrue(team.allmyLoadDataRecycler.getAdapter().getItemCount() > 0);
    }

    @Test
    public void theOwnTabStillListsOrdersBeingCreditedWhenTheScreenIsRecreated() {
        login("zhangsan@example.com", "13800138000");
        ActivityController<AccountingInActivity> screen = Robolectric.buildActivity(AccountingInActivity.class).setup();
        settle();
        // Recreation rebuilds the activity and its fragments. The own page found afterwards must
        // still list the one order.
        screen.recreate();
        settle();
        FragmentAllmyOrderBinding own = null;
        for (Fragment page : screen.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof AllMyOrderFragment) {
                own = binding(page, "binding");
            }
        }
        assertEquals(1, own.homeLoadDataRecycler.getAdapter().getItemCount());
    }

    @Test
    public void aPageThatArrivesAfterAnEmptyFirstRefreshIsListed() {
        login("zhangsan@example.com", "13800138000");
        // The page is built with status 14 and true. The order type is set before hosting, so the
        // first refresh already asks for that type.
        AllMyOrderFragment own = new AllMyOrderFragment(14, true);
        // no JD order is being credited: the first refresh finds none
        own.orderType = "jd";
        host(own);
        FragmentAllmyOrderBinding page = binding(own, "binding");
        assertEquals(View.VISIBLE, page.scrollView.getVisibility());

        // a load-more page that brings the order being credited
        own.presenter.loadMeOrderDetail(false, "14", "all", 0, "");
        settle();
        assertEquals(View.VISIBLE, page.homeLoadDataRecycler.getVisibility());
        assertEquals(1, page.homeLoadDataRecycler.getAdapter().getItemCount());
    }
}
