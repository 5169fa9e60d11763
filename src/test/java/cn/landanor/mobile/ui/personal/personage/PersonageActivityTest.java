/*
 * Exercises the profile screen and the shared GenderActivity editor, which edits either the name
 * or the gender depending on the "differentiate" extra. The first test checks the Alipay binding
 * label and clicks the name row, then feeds the fired intent into GenderActivity. It checks that
 * an empty name is refused with a toast, and that a new name is both sent, as read through
 * PersonalTesting.edited, and copied into the session before the editor finishes. The second test
 * opens the editor in gender mode, picks the woman option and checks the value 2 in both places.
 */
package cn.landanor.mobile.ui.personal.personage;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.next;
import static cn.landanor.mobile.ui.personal.PersonalTesting.settle;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static cn.landanor.mobile.ui.personal.PersonalTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.landanor.mobile.databinding.ActivityGenderBinding;
import cn.landanor.mobile.databinding.ActivityPersonageBinding;
import cn.landanor.mobile.model.MerchantSession;

import cn.landanor.mobile.ui.personal.PersonalTesting;

import cn.landanor.mobile.ui.personal.ShadowNullTextToast;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** The profile (the personal tab's header) and its name and gender editors (GenderActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class PersonageActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void aNewNicknameIsSavedForTheUser() {
        login("zhangsan@example.com", "13800138000");
        PersonageActivity profile = start(PersonageActivity.class, new Intent());
        ActivityPersonageBinding binding = binding(profile, "binding");
        assertEquals("支付宝账号已绑定", binding.AlipayCorrelationText.getText().toString());

        binding.PersonageNameLayout.performClick();
        Intent edit = next(profile);
        // The profile opens the editor in name mode through "differentiate"; the second test opens
        // the same editor with the gender value, which shows the gender choices.
        assertEquals("名称", edit.getStringExtra("differentiate"));
        GenderActivity name = start(GenderActivity.class, edit);
        ActivityGenderBinding form = binding(name, "binding");

        form.genderEdit.setText("");
        form.saveText.performClick();
        // An empty field is refused with this toast and the editor stays open.
        assertEquals("请输入名称", toast());

        form.genderEdit.setText("小绿");
        // The settle between typing and clicking lets the field's queued change handling finish
        // before saving.
        settle();
        form.saveText.performClick();
        settle();
        assertEquals("小绿", PersonalTesting.edited("userName"));
        // The session's cached info must hold the new name as well as the sent copy.
        assertEquals("小绿", MerchantSession.getInstance(name).getInfo().getUserName());
        assertTrue(name.isFinishing());
    }

    @Test
    public void theChosenGenderIsSaved() {
        login("zhangsan@example.com", "13800138000");
        GenderActivity gender = start(GenderActivity.class, new Intent().putExtra("differentiate", "性别"));
        ActivityGenderBinding form = binding(gender, "binding");
        form.womanImage.performClick();
        form.genderSave.performClick();
        settle();
        // edited returns the sent value as a string, so it is parsed before comparing it with 2.
        assertEquals(2, Integer.parseInt(PersonalTesting.edited("sex")));
        assertEquals(2, MerchantSession.getInstance(gender).getInfo().getSex());
    }
}
