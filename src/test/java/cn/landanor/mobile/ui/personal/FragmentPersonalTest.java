/*
 * Drives the personal tab inside a bare FragmentActivity against the backend, once as a signed-in
 * user and once as a guest, and checks what the tab shows and which screen each tap starts. Each
 * test sets up MerchantSession before it builds the fragment, because the tab reads the session
 * when it is hosted and loads its modules and balance then.
 */
package cn.landanor.mobile.ui.personal;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.host;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.landanor.mobile.databinding.FragmentPersonalBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.ui.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** The personal tab, hosted as the main frame hosts it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class FragmentPersonalTest {

    /**
     * The backend is started once before any test, so the requests the tab makes while it is being
     * hosted get answers.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void aLoggedInUserSeesModulesBalanceAndOpensTheWithdrawal() {
        login("zhangsan@example.com", "13800138000");
        FragmentPersonal personal = new FragmentPersonal();
        FragmentActivity host = host(personal);
        FragmentPersonalBinding binding = binding(personal, "binding");

        // seven modules under parentId 5: the first five on top, the other two below
        assertEquals(5, binding.goodModulList.getAdapter().getItemCount());
        assertEquals(2, binding.modulList.getAdapter().getItemCount());
        assertTrue(binding.profitText.getText().toString().contains("128.60"));
        // Another test class may have saved a new name to the same backend, so the expected name
        // is the latest saved one, or "小蓝" as login sets it when no name was saved.
        String renamed = PersonalTesting.edited("userName");
        assertEquals(renamed == null ? "小蓝" : renamed, binding.userNameText.getText().toString());
        assertEquals(View.GONE, binding.notLoginText.getVisibility());

        // The click does not really open CashActivity; next returns the intent that Robolectric
        // recorded for it.
        binding.cashLayout.performClick();
        assertEquals(CashActivity.class.getName(), next(host).getComponent().getClassName());
    }

    @Test
    public void aGuestIsSentToLoginFromTheBalanceEntries() {
        // Marking the session logged out before hosting makes the tab draw its guest state: the
        // not-login text shows, the balance block hides, and the accumulative entry starts
        // LoginActivity.
        MerchantSession.getInstance(RuntimeEnvironment.getApplication()).setIsLogin(false);
        FragmentPersonal personal = new FragmentPersonal();
        FragmentActivity host = host(personal);
        FragmentPersonalBinding binding = binding(personal, "binding");

        assertEquals(View.VISIBLE, binding.notLoginText.getVisibility());
        assertEquals(View.GONE, binding.profitLayout.getVisibility());
        binding.accumulativeLayout.performClick();
        assertEquals(LoginActivity.class.getName(), next(host).getComponent().getClassName());
    }
}
