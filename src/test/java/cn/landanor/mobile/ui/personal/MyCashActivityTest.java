package cn.landanor.mobile.ui.personal;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityMyCashBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The withdrawal records, as CashActivity's record entry opens them. */
@RunWith(RobolectricTestRunner.class)
public class MyCashActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theRecordsShowNewestFirstWithTheirState() {
        login("zhangsan@example.com", "13800138000");
        int kept = Backend.start().kept("withdrawals").size();
        MyCashActivity records = start(MyCashActivity.class, new Intent());
        ActivityMyCashBinding binding = binding(records, "binding");

        RecyclerView list = binding.cashLoadData;
        assertEquals(kept + 2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, binding.noneLayout.getVisibility());
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = rows.onCreateViewHolder(list, rows.getItemViewType(kept + 1));
        rows.onBindViewHolder(holder, kept + 1);
        View last = holder.itemView;
        assertEquals("提现失败", ((TextView) last.findViewById(R.id.tv_Statu)).getText().toString());
        assertEquals("支付宝账号与实名不符", ((TextView) last.findViewById(R.id.tv_Reason)).getText().toString());
    }
}
