/*
 * Exercises binding a phone number for a user who has none. The bind button refuses without a
 * code, a wrong code is rejected, and the code the backend sent binds the number both in the
 * session and in the saved profile. A second test picks an area code from the picker dialog.
 */
package cn.landanor.mobile.ui.personal;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.settle;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static cn.landanor.mobile.ui.personal.PersonalTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityNumberBinding;
import cn.landanor.mobile.model.MerchantSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.Backend;

/** Binding a phone number, as the personal tab opens it for a user without one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class NumberActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theNumberIsBoundWithTheCodeItWasSent() {
        // Passing empty strings leaves the session user with no phone number and no Alipay
        // account.
        login("", "");
        NumberActivity number = start(NumberActivity.class, new Intent().putExtra("name", "绑定手机号码"));
        ActivityNumberBinding binding = binding(number, "binding");

        binding.etMobile.setText("13912345678");
        binding.btnBind.performClick();
        assertEquals("请输入验证码", toast());
        binding.tvCode.performClick();
        settle();
        String sent = null;
        // The backend keeps every code it sends and the loop keeps the last one for this number,
        // so the newest code wins when several were sent; if none matches, sent stays null and the
        // next step throws.
        for (Map<String, String> code : Backend.start().kept("codes")) {
            if ("13912345678".equals(code.get("phone"))) {
                sent = code.get("code");
            }
        }

        // The wrong code is built so that it always differs from the sent one: "111111" is used
        // unless that is the sent code, in which case "222222" is used.
        binding.etCode.setText(sent.equals("111111") ? "222222" : "111111");
        binding.btnBind.performClick();
        settle();
        assertEquals("验证码错误", toast());
        // After the rejected code the session's phone number is still the empty one that login
        // set.
        assertEquals("", MerchantSession.getInstance(number).getInfo().getPhoneNumber());

        binding.etCode.setText(sent);
        binding.btnBind.performClick();
        settle();
        assertEquals("13912345678", MerchantSession.getInstance(number).getInfo().getPhoneNumber());
        assertEquals("13912345678", PersonalTesting.edited("phoneNumber"));
    }

    @Test
    public void theAreaCodeChosenInThePickerShowsInTheField() {
        login("", "");
        NumberActivity number = start(NumberActivity.class, new Intent().putExtra("name", "绑定手机号码"));
        ActivityNumberBinding binding = binding(number, "binding");

        binding.tvAreacode.performClick();
        settle();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.rv_list);
        // Measuring and laying out the list gives the RecyclerView a size, so it creates view
        // holders; without this, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The entry at position 1 is expected to put "+852" in the field and to close the dialog.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("+852", binding.tvAreacode.getText().toString());
        assertFalse(picker.isShowing());
    }
}
