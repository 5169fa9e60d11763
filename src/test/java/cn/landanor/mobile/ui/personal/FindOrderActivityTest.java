/*
 * Checks finding a missing order by its number: an unknown number gets a toast and leaves the form
 * in place, and a number the backend knows switches the screen from the form to the success view.
 * The test signs in through PersonalTesting before starting the screen so the search is made for
 * that user.
 */
package cn.landanor.mobile.ui.personal;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.settle;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static cn.landanor.mobile.ui.personal.PersonalTesting.toast;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import cn.landanor.mobile.databinding.ActivityFindOrderBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Finding a missing order by its number. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class FindOrderActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void aKnownOrderNumberIsFoundAndAnUnknownOneIsReported() {
        login("zhangsan@example.com", "13800138000");
        FindOrderActivity find = start(FindOrderActivity.class, new Intent());
        ActivityFindOrderBinding binding = binding(find, "binding");

        // This number matches no order in the backend's data, so the form stays visible for
        // another try.
        binding.etInput.setText("12345");
        binding.btnCommit.performClick();
        settle();
        assertEquals("未查询到该订单，请核对订单号", toast());
        assertEquals(View.VISIBLE, binding.llContent.getVisibility());

        // This number is one of the backend's orders, so the form is hidden and the success view
        // shown.
        binding.etInput.setText("20251203003");
        binding.btnCommit.performClick();
        settle();
        assertEquals(View.GONE, binding.llContent.getVisibility());
        assertEquals(View.VISIBLE, binding.llSuccess.getVisibility());
    }
}
