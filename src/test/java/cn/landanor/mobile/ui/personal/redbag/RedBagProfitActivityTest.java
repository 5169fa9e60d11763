/*
 * Opens the red-envelope income screen as a logged-in user and checks that the Backend's two
 * envelopes are listed. The second test forces the network-error state and clicks the error view
 * to retry. After settle it expects the refresh layout visible again and the error view gone, so a
 * retry must both reload and swap the two views back.
 */
package cn.landanor.mobile.ui.personal.redbag;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.settle;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import cn.landanor.mobile.databinding.ActivityRedbaoProfitBinding;

import cn.landanor.mobile.ui.personal.ShadowNullTextToast;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Red-envelope income, as ProfitActivity's red_bag_layout opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class RedBagProfitActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theEnvelopesAreListed() {
        login("zhangsan@example.com", "13800138000");
        RedBagProfitActivity income = start(RedBagProfitActivity.class, new Intent());
        ActivityRedbaoProfitBinding binding = binding(income, "binding");
        assertEquals(2, binding.redbagRecycler.getAdapter().getItemCount());
    }

    @Test
    public void aRetryAfterANetworkErrorShowsTheEnvelopesAgain() {
        login("zhangsan@example.com", "13800138000");
        RedBagProfitActivity income = start(RedBagProfitActivity.class, new Intent());
        ActivityRedbaoProfitBinding binding = binding(income, "binding");
        // showNetworkError is called directly, which puts the screen into its error state without
        // a failing request.
        income.showNetworkError();
        // The view shown for the error also acts as the retry button.
        binding.uncludeNot.performClick();
        // settle runs the reload before the visibilities are read.
        settle();
        assertEquals(View.VISIBLE, binding.refreshLayout.getVisibility());
        assertEquals(View.GONE, binding.uncludeNot.getVisibility());
    }
}
