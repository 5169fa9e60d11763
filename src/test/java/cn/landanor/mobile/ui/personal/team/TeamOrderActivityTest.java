/*
 * Logs in, opens the team order screen with the team order title in "myOrderName", and checks the
 * first fragment the screen adds. That fragment must be an ArrivedFragment whose list holds the
 * two team orders the Backend serves.
 */
package cn.landanor.mobile.ui.personal.team;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.landanor.mobile.databinding.FragmentAllmyOrderBinding;
import cn.landanor.mobile.ui.personal.order.ArrivedFragment;

import cn.landanor.mobile.ui.personal.ShadowNullTextToast;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Team orders (JumpUtils' teamOrder link, "myOrderName" = 团队订单): the friends' orders by state. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class TeamOrderActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theFirstTabListsEveryTeamOrder() {
        login("zhangsan@example.com", "13800138000");
        TeamOrderActivity team = start(TeamOrderActivity.class, new Intent().putExtra("myOrderName", "团队订单"));
        // get(0) relies on the fragment manager listing fragments in the order the screen added
        // them.
        Fragment first = team.getSupportFragmentManager().getFragments().get(0);
        // The exact class is compared, so a subclass in the first slot would fail this check.
        assertEquals(ArrivedFragment.class, first.getClass());
        FragmentAllmyOrderBinding page = binding(first, "binding");
        // The row count is read from the fragment's own private binding, found by reflection.
        assertEquals(2, page.homeLoadDataRecycler.getAdapter().getItemCount());
    }
}
