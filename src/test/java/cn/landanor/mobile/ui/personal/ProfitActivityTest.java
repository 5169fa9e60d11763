/*
 * Checks the income totals of ProfitActivity and the order lists that it and the personal order
 * entry open. Each screen is started with the intent the previous one would send. The first
 * fragment that ProfitOrderActivity holds is then read as its AllMyOrderFragment, and its row
 * count is checked.
 */
package cn.landanor.mobile.ui.personal;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.next;
import static cn.landanor.mobile.ui.personal.PersonalTesting.settle;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.landanor.mobile.databinding.ActivityProfitBinding;
import cn.landanor.mobile.databinding.ActivityProfitOrderBinding;
import cn.landanor.mobile.databinding.FragmentAllmyOrderBinding;
import cn.landanor.mobile.model.ORDER_TYPE;
import cn.landanor.mobile.ui.personal.order.AllMyOrderFragment;
import cn.landanor.mobile.ui.personal.order.ProfitOrderActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** "累计收益" (FragmentPersonal's accumulative entry) and the income orders it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class ProfitActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theIncomeShowsAndMyIncomeOpensTheOrders() {
        login("zhangsan@example.com", "13800138000");
        ProfitActivity profit = start(ProfitActivity.class, new Intent());
        ActivityProfitBinding binding = binding(profit, "binding");
        // For user 10001 the screen shows 128.60 as the total, 96.10 as own income with a yuan
        // sign, and 6 orders.
        assertEquals("128.60", binding.tvCumulativeProfit.getText().toString());
        assertEquals("¥96.10", binding.tvMyProfit.getText().toString());
        assertEquals("6", binding.tvOrderNumber.getText().toString());

        binding.myProfitLayout.performClick();
        // The click is only recorded, not run; the recorded intent carries "我的收益" as myOrderName
        // and is then passed to start, so the order screen opens just as the click would open it.
        Intent orders = next(profit);
        assertEquals("我的收益", orders.getStringExtra("myOrderName"));

        ProfitOrderActivity list = start(ProfitOrderActivity.class, orders);
        // The order screen's first fragment is taken as the order page; a different fragment there
        // would fail this cast.
        AllMyOrderFragment all = (AllMyOrderFragment) list.getSupportFragmentManager().getFragments().get(0);
        FragmentAllmyOrderBinding page = binding(all, "binding");
        assertEquals(4, page.homeLoadDataRecycler.getAdapter().getItemCount());
    }

    @Test
    public void theJdMallListsTheJdOrders() {
        login("zhangsan@example.com", "13800138000");
        // as JumpUtils opens "我的订单"
        ProfitOrderActivity list = start(ProfitOrderActivity.class, new Intent().putExtra("myOrderName", "我的订单")
                .putExtra("ORDER_TYPE", ORDER_TYPE.TYPE_PERSONALORDER));
        ActivityProfitOrderBinding binding = binding(list, "binding");
        // After the tap on the fourth mall entry, settling lets that mall's orders load, which
        // leaves a single row on the order page.
        binding.mallsRecyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        settle();

        AllMyOrderFragment all = (AllMyOrderFragment) list.getSupportFragmentManager().getFragments().get(0);
        FragmentAllmyOrderBinding page = binding(all, "binding");
        assertEquals(1, page.homeLoadDataRecycler.getAdapter().getItemCount());
    }
}
