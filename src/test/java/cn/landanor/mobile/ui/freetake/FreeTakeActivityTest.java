/*
 * Tests the free-take screen, whose rows carry an invite button. A row with enough invites reads
 * "点击领取" and, after a confirm dialog, adds its goods to the backend's kept "coins.freeTakes". A
 * row short of invites reads "继续邀请" and opens GoodsActivity with its ActivationList instead. The
 * rules link and the record icon at the top open their screens. The coins data is reset before
 * each test so the kept list starts the same way every time.
 */
package cn.landanor.mobile.ui.freetake;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;

import android.content.Intent;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityFreeTakeBinding;
import cn.landanor.mobile.model.commodity.ActivationList;
import cn.landanor.mobile.ui.FrameTesting;
import cn.landanor.mobile.ui.belribex.CoinsTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Free take, opened from the coins tab (its icon and the free-take task). */
@RunWith(RobolectricTestRunner.class)
public class FreeTakeActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void signIn() {
        CoinsTesting.reset();
        FrameTesting.signIn("10001", "13800138000");
    }

    private static TextView inviteButton(ActivityFreeTakeBinding b, int position) {
        // Returns the invite button of the row at that adapter position. A row that is not laid
        // out has a null view holder, and this then throws a NullPointerException.
        return b.proceedRecycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_invite);
    }

    @Test
    public void enoughInvitesTakeTheActivatedGoods() {
        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        // The shopping app's package is registered before the screen starts, so the claim runs as
        // on a device that has the app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(taobao);
        FreeTakeActivity screen = start(FreeTakeActivity.class, new Intent());
        ActivityFreeTakeBinding b = field(screen, "binding");
        // The invite count shows 3, and row 0 offers the claim.
        assertEquals("3", b.inviteNumberText.getText().toString());
        assertEquals("点击领取", inviteButton(b, 0).getText().toString());

        inviteButton(b, 0).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The claim click opens a confirm dialog, and only img_confirm in it goes ahead. settle
        // then lets the claim reach the backend.
        confirm.findViewById(R.id.img_confirm).performClick();
        settle();

        // The claimed goods "a1" becomes the first kept free-take entry.
        assertEquals("a1", Backend.start().kept("coins.freeTakes").get(0).get("goodsScopeId"));
    }

    @Test
    public void tooFewInvitesOpenTheGoodsPage() {
        FreeTakeActivity screen = start(FreeTakeActivity.class, new Intent());
        ActivityFreeTakeBinding b = field(screen, "binding");
        assertEquals("继续邀请", inviteButton(b, 1).getText().toString());

        // Row 1 is short of invites, so its button opens the goods page and claims nothing.
        inviteButton(b, 1).performClick();

        Intent goods = next(screen);
        assertEquals(GoodsActivity.class.getName(), goods.getComponent().getClassName());
        // The row's ActivationList travels as the serializable "activationList" extra with
        // goodsScopeId "a2", and the free-take list stays empty.
        assertEquals("a2", ((ActivationList) goods.getSerializableExtra("activationList")).getGoodsScopeId());
        assertTrue(Backend.start().kept("coins.freeTakes").isEmpty());
    }

    @Test
    public void theRulesAndTheRecordOpenFromTheTop() {
        FreeTakeActivity screen = start(FreeTakeActivity.class, new Intent());
        ActivityFreeTakeBinding b = field(screen, "binding");

        b.rulesText.performClick();
        Intent rules = next(screen);
        assertEquals(RulesActivity.class.getName(), rules.getComponent().getClassName());
        // rulesText starts RulesActivity with the rules image address in the "rulesPicture" extra.
        assertEquals("https://img.example/free-take-rule.png", rules.getStringExtra("rulesPicture"));

        b.exchangeImage.performClick();
        // exchangeImage opens the free-take record, ExchangeActivity.
        assertEquals(ExchangeActivity.class.getName(), next(screen).getComponent().getClassName());
    }
}
