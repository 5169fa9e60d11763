/*
 * Tests withdrawals from the cash screen against the test backend. left reads the balance out of
 * the balance text after the ¥ sign, and the tests compare it before and after, or use it to build
 * amounts just above or at the limit. Client checks (empty, malformed or too large amounts, and a
 * missing Alipay account) stop the request with a toast, while a balance that changed on the
 * server side since the screen loaded produces the server's refusal dialog. The withdrawals the
 * backend kept prove whether a request went out.
 */
package cn.landanor.mobile.ui.personal;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.settle;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static cn.landanor.mobile.ui.personal.PersonalTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;

import cn.landanor.mobile.databinding.ActivityCashBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.Backend;

/** Withdrawal: FragmentPersonal's "可提现" entry starts CashActivity with a plain intent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class CashActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * Everything after the ¥ sign is parsed, so a text ending "¥12.30" gives 12.30, with the scale
     * of two kept.
     */
    private static BigDecimal left(ActivityCashBinding binding) {
        String text = binding.butCashText.getText().toString();
        return new BigDecimal(text.substring(text.indexOf('¥') + 1));
    }

    @Test
    public void aWithdrawalWithinTheBalanceIsSentAndTheBalanceDrops() {
        login("zhangsan@example.com", "13800138000");
        CashActivity cash = start(CashActivity.class, new Intent());
        ActivityCashBinding binding = binding(cash, "binding");
        BigDecimal before = left(binding);
        // The amount field starts filled with the whole balance.
        assertEquals(before.toPlainString(), binding.searchEditText.getText().toString());

        // "1.5" is sent as "1.50", which is what the kept withdrawal records.
        binding.searchEditText.setText("1.5");
        binding.cashWithdrawalText.performClick();
        settle();

        // BigDecimal.equals also compares scale, so this relies on the shown balance keeping two
        // decimals: 12.30 minus 1.50 gives 10.80.
        assertEquals(before.subtract(new BigDecimal("1.50")), left(binding));
        assertTrue(Backend.start().kept("withdrawals").stream().anyMatch(w -> "1.50".equals(w.get("amount"))));
    }

    @Test
    public void aWithdrawalTheServerRefusesShowsItsReason() {
        login("zhangsan@example.com", "13800138000");
        CashActivity cash = start(CashActivity.class, new Intent());
        ActivityCashBinding binding = binding(cash, "binding");
        // the balance drops elsewhere after the screen showed it
        Map<String, String> elsewhere = new LinkedHashMap<>();
        elsewhere.put("userId", "10001");
        elsewhere.put("amount", "1.00");
        Backend.start().kept("withdrawals").add(elsewhere);

        binding.searchEditText.setText(left(binding).toPlainString());
        binding.cashWithdrawalText.performClick();
        settle();

        MaterialDialog refused = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("提现金额超过可提现金额", refused.getContentView().getText().toString());
    }

    @Test
    public void theAmountChecksStopTheRequestBeforeItIsSent() {
        login("zhangsan@example.com", "13800138000");
        CashActivity cash = start(CashActivity.class, new Intent());
        ActivityCashBinding binding = binding(cash, "binding");
        int sent = Backend.start().kept("withdrawals").size();

        // Each amount check runs on click before any request: empty, then a lone dot, then one
        // more than the balance.
        binding.searchEditText.setText("");
        binding.cashWithdrawalText.performClick();
        assertEquals("请输入您要提现的金额", toast());
        binding.searchEditText.setText(".");
        binding.cashWithdrawalText.performClick();
        assertEquals("请输入正确的金额", toast());
        binding.searchEditText.setText(left(binding).add(BigDecimal.ONE).toPlainString());
        binding.cashWithdrawalText.performClick();
        assertEquals("你还没有这么多钱o(╥﹏╥)o", toast());
        // Settling before counting makes sure no request was merely still pending when the count
        // was taken.
        settle();
        assertEquals(sent, Backend.start().kept("withdrawals").size());
    }

    @Test
    public void withoutAnAlipayAccountItAsksToBindOne() {
        login("", "13800138000");
        CashActivity cash = start(CashActivity.class, new Intent());
        ActivityCashBinding binding = binding(cash, "binding");
        // With no Alipay account the account line asks for one, and a withdrawal attempt is
        // stopped with a toast.
        assertEquals("请绑定支付宝账号", binding.accountNumberText.getText().toString());
        binding.searchEditText.setText("1");
        binding.cashWithdrawalText.performClick();
        assertEquals("请先绑定支付宝", toast());
    }
}
