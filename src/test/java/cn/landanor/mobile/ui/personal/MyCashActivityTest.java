/*
 * Opens the withdrawal records screen twice, once with a signed-in session and once with a token
 * the backend does not know. The first test checks the rows the adapter holds and binds one of
 * them by hand. The second checks the expired-session path: an empty list, logout, a toast and the
 * login screen.
 */
package cn.landanor.mobile.ui.personal;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.next;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static cn.landanor.mobile.ui.personal.PersonalTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityMyCashBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.ui.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;

/** The withdrawal records, as CashActivity's record entry opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class MyCashActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theRecordsShowNewestFirstWithTheirState() {
        login("zhangsan@example.com", "13800138000");
        // Withdrawals that the backend has kept from other tests also come back as rows, so the
        // counts are measured from this list; with 1 kept, the adapter holds 3 rows and the last
        // is at index 2.
        int kept = Backend.start().kept("withdrawals").size();
        MyCashActivity records = start(MyCashActivity.class, new Intent());
        ActivityMyCashBinding binding = binding(records, "binding");

        RecyclerView list = binding.cashLoadData;
        assertEquals(kept + 2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, binding.noneLayout.getVisibility());
        // The adapter is cast to a ViewHolder-typed adapter so that onCreateViewHolder and
        // onBindViewHolder can be called directly; creating the holder with the row's own view
        // type gives it the layout that row would get, without a layout pass.
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = rows.onCreateViewHolder(list, rows.getItemViewType(kept + 1));
        rows.onBindViewHolder(holder, kept + 1);
        View last = holder.itemView;
        assertEquals("提现失败", ((TextView) last.findViewById(R.id.tv_Statu)).getText().toString());
        assertEquals("支付宝账号与实名不符", ((TextView) last.findViewById(R.id.tv_Reason)).getText().toString());
    }

    @Test
    public void anExpiredSessionShowsNoRecordsAndSendsTheUserToLogIn() {
        login("zhangsan@example.com", "13800138000");
        // No kept session matches "expired", so the first request fails as a lapsed login: the
        // empty layout shows, the session is marked logged out, a toast asks for a new login and
        // LoginActivity is started.
        MerchantSession.getInstance(RuntimeEnvironment.getApplication()).setToken("expired");
        MyCashActivity records = start(MyCashActivity.class, new Intent());
        ActivityMyCashBinding binding = binding(records, "binding");

        assertEquals(View.VISIBLE, binding.noneLayout.getVisibility());
        assertFalse(MerchantSession.getInstance(records).isLogin());
        assertEquals("登录已失效，请重新登录", toast());
        assertEquals(LoginActivity.class.getName(), next(records).getComponent().getClassName());
    }
}
