/*
 * Robolectric tests of CommodityDetailsActivity against the local Backend. The screen is opened
 * the two ways the lists open it: with a ClassifyItemList built from the backend's home data, or
 * with only an item id and a model type. Each test first signs in user 10001 and drives views
 * through the private data binding. It then lets the backend answer with settle() and checks both
 * the screen and what the backend kept. The cases are collecting and uncollecting, an unknown id
 * shown off the shelf, buying through a promotion link, a page destroyed before that link arrives,
 * the new-user gift command, sharing after a grant, and a cap on open detail pages.
 */
package cn.landanor.mobile.ui.commodity;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static cn.landanor.mobile.ui.FrameTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityCommodityDetailsBinding;
import cn.landanor.mobile.databinding.ActivityWebUniversaBinding;
import cn.landanor.mobile.dialog.QualificationDialog;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.personal.collect.FindFavorite;
import cn.landanor.mobile.ui.FrameTesting;
import cn.landanor.mobile.ui.personal.collect.CollectActivity;
import cn.landanor.mobile.ui.web.AuthorizationActivitry;
import cn.landanor.mobile.ui.web.UniversaWebActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The product detail as the lists open it: from the listed item, or by id (favourites). */
@RunWith(RobolectricTestRunner.class)
public class CommodityDetailsActivityTest {

    /**
     * Makes sure the server runs before any test. The helpers and tests call Backend.start() again
     * later to reach its kept data.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void signIn() {
        // Runs before every test, so each one starts with user 10001 signed in. The share test
        // signs in another user on top of that.
        FrameTesting.signIn("10001", "13800138000");
    }

    /** A product as the home lists receive it from the backend. */
    static ClassifyItemList listed(String itemId) {
        // Walks the products array of the backend's "home" data and turns the object whose itemId
        // matches into a ClassifyItemList with Gson. The extra therefore carries what the lists
        // receive.
        for (JsonElement e : Backend.data("home").getAsJsonObject().getAsJsonArray("products")) {
            if (itemId.equals(e.getAsJsonObject().get("itemId").getAsString())) {
                return new Gson().fromJson(e, ClassifyItemList.class);
            }
        }
        // An id missing from the home data fails the test here, instead of opening the screen with
        // a null item.
        throw new AssertionError(itemId);
    }

    /** Opened as ProductListActivity opens a Taobao item. */
    private static CommodityDetailsActivity openListed(String itemId, String modelType) {
        // The model type and the source go along with the item extra. start() builds the activity
        // and settles it.
        return start(CommodityDetailsActivity.class, new Intent().putExtra("classifyItem", listed(itemId))
                .putExtra("modelType", modelType).putExtra("source", "search"));
    }

    private static ActivityCommodityDetailsBinding binding(CommodityDetailsActivity screen) {
        // Reads the activity's private "binding" field by reflection.
        return field(screen, "binding");
    }

    private static boolean collected(String itemId) {
        // Checks server state, not the screen: true when any favourite the backend kept has this
        // goodsId.
        return Backend.start().kept("favorites").stream().anyMatch(f -> itemId.equals(f.get("goodsId")));
    }

    @Test
    public void aListedItemShowsItsDetailAndIsCollectedThenUncollected() {
        ActivityCommodityDetailsBinding b = binding(openListed("600002", "sytj"));

        assertTrue(b.commodityTitle.getText().toString().endsWith("羽绒服女中长款加厚"));
        assertEquals("领券购买", b.purchaseText.getText().toString());
        assertEquals("10", b.couponText.getText().toString());
        assertEquals("宝贝描述 4.9", b.describeText.getText().toString());
        assertEquals("收藏", b.shareText.getText().toString());

        // The first click collects and the second uncollects. settle() after each lets the request
        // answer before the label and the backend are read.
        b.collectionLayout.performClick();
        settle();
        assertEquals("已收藏", b.shareText.getText().toString());
        assertTrue(collected("600002"));
        // 我的收藏 shows it first
        List<FindFavorite> favorites = field(start(CollectActivity.class, new Intent()), "favorites");
        assertEquals("600002", favorites.get(0).getGoodsId());

        b.collectionLayout.performClick();
        settle();
        assertEquals("收藏", b.shareText.getText().toString());
        assertFalse(collected("600002"));
    }

    @Test
    public void anItemOpenedByIdIsDrawnAndAnUnknownOneIsOffTheShelf() {
        // as the favourites list opens an item: its id and model type only
        ActivityCommodityDetailsBinding b = binding(start(CommodityDetailsActivity.class,
                new Intent().putExtra("itemId", "600005").putExtra("modelType", "1")));
        // An id-only start makes the screen load the item itself. A known id is drawn, with the
        // exclusive label shown and the off-shelf layout hidden.
        assertTrue(b.commodityTitle.getText().toString().endsWith("运动跑步鞋男"));
        assertEquals(View.VISIBLE, b.homeExclusiveText.getVisibility());
        assertEquals(View.GONE, b.commodityLowershelfLayout.getVisibility());

        // 999999 is not in the backend's data, so the off-shelf layout shows and the network error
        // view stays hidden.
        b = binding(start(CommodityDetailsActivity.class, new Intent().putExtra("itemId", "999999").putExtra("modelType", "1")));
        assertEquals(View.VISIBLE, b.commodityLowershelfLayout.getVisibility());
        assertEquals(View.GONE, b.networkView.getVisibility());
    }

    @Test
    public void aPinduoduoItemIsBoughtThroughItsPromotionLink() {
        CommodityDetailsActivity screen = start(CommodityDetailsActivity.class,
                new Intent().putExtra("classifyItem", listed("600004")).putExtra("modelType", "pdd"));
        ActivityCommodityDetailsBinding b = binding(screen);
        assertEquals("领券购买", b.purchaseText.getText().toString());

        // The click asks for the promotion link. settle() lets that answer arrive before the
        // started web intent is read.
        b.collarPurchaseLayout.performClick();
        settle();
        Intent web = next(screen);
        assertEquals(UniversaWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://p.pinduoduo.com/goods?goods_id=600004", web.getStringExtra("Url"));

        // the coupon row under the price buys the same way
        screen.findViewById(R.id.Coupon_layout).performClick();
        settle();
        assertEquals("https://p.pinduoduo.com/goods?goods_id=600004", next(screen).getStringExtra("Url"));
    }

    @Test
    public void aPageLeftWhileItsPromotionLinkLoadsOpensNoWebPage() {
        // Built by hand with an ActivityController so the test can destroy the activity while the
        // link request is still pending.
        ActivityController<CommodityDetailsActivity> page = Robolectric.buildActivity(CommodityDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class)
                        .putExtra("classifyItem", listed("600004")).putExtra("modelType", "pdd")).setup();
        settle();
        binding(page.get()).collarPurchaseLayout.performClick();
        // Destroying before settle() means the answer reaches a finished screen. That screen must
        // start no activity.
        page.pause().stop().destroy();
        settle();
        assertNull(next(page.get()));
    }

    @Test
    public void theNewUserGiftAsksForItsCommandAndIsClaimedOnce() {
        // The test expects this item to offer the new-user gift, so the exchange layout and the
        // qualification dialog appear on opening.
        CommodityDetailsActivity screen = openListed("600001", "sytj");
        ActivityCommodityDetailsBinding b = binding(screen);
        assertEquals(View.VISIBLE, b.exchangeLayout.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() instanceof QualificationDialog);

        // Clicking with the command field empty must show the prompt toast.
        b.freeExchangeText.performClick();
        assertEquals("请输入口令", toast());

        // Installs a package under that name in Robolectric's package manager, so the screen's
        // check for that app passes for the rest of the test.
        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(taobao);
        // A wrong command is answered with the error toast. The right one then puts this goodsId
        // into the backend's cashGiftGot list.
        b.passwordInput.setText("LANDIAN6");
        b.freeExchangeText.performClick();
        settle();
        assertEquals("口令错误，请核对后再试", toast());

        b.passwordInput.setText("LANDIAN5");
        b.freeExchangeText.performClick();
        settle();
        assertTrue(Backend.start().kept("cashGiftGot").stream().anyMatch(g -> "600001".equals(g.get("goodsId"))));

        // A second claim of the same gift must be refused with the already-claimed toast.
        b.freeExchangeText.performClick();
        settle();
        assertEquals("您已领取过新人礼金", toast());
    }

    @Test
    public void aTaobaoItemIsSharedOnceTheServerKeptTheUsersGrant() {
        // Signs in another user, then feeds the authorization WebViewClient a callback address
        // that carries a token fragment, as a redirect from the grant page would. settle() lets
        // the app pass the grant to the backend.
        FrameTesting.signIn("20000001", "13100131000");
        AuthorizationActivitry auth = start(AuthorizationActivitry.class, new Intent().putExtra("Url", "http://127.0.0.1/oauth"));
        auth.webViewClient.onPageStarted(((ActivityWebUniversaBinding) field(auth, "binding")).freeOfChargeWebView,
                "http://web.shopapp.example/callback/taobaomobile#access_token=T1&taobao_open_uid=u2&taobao_user_id=43"
                        + "&taobao_user_nick=tb&state=8", null);
        settle();

        // Once the grant is kept, the share click must go straight to ShareActivity.
        CommodityDetailsActivity screen = openListed("600002", "sytj");
        binding(screen).shareLayout.performClick();
        settle();
        assertEquals(ShareActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void atMostThreeDetailPagesStayOpen() {
        // With three detail pages open, the first one stays alive. Opening a fourth must make the
        // oldest one finish.
        CommodityDetailsActivity first = openListed("600002", "sytj");
        openListed("600005", "sytj");
        openListed("600017", "sytj");
        assertFalse(first.isFinishing());

        openListed("600013", "sytj");
        assertTrue(first.isFinishing());
    }
}
