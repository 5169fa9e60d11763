/*
 * Exercises the search results screen, opened with a contact, a keyword and a Distinction extra.
 * The first test compares the full result list with the coupon-tab list by item count and by the
 * title the first row hands to the detail screen. The second uses a keyword with no matches and
 * follows the fallback list as it loads more, until the refresh layout records no more data. The
 * third reads the filter set built for a platform contact and checks that none is built for the
 * home contact.
 */
package cn.landanor.mobile.ui.home;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityProductListBinding;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.search.Screening;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * The search results as search opens them: the matching Taobao goods by sales, the coupon tab, each
 * good opening its detail; nothing found, the goods one may like instead; the filters of the keyword.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** Opens the first good and gives the title of the detail it opens. */
    private static String openFirst(ProductListActivity list, ActivityProductListBinding binding) {
        // Row 0 is laid out and clicked, and its good arrives in the detail intent as the
        // serializable classifyItem extra.
        HomeTesting.row(binding.homeLoadData, 0).findViewById(R.id.home_commodty_layout).performClick();
        Intent detail = next(list);
        assertEquals(CommodityDetailsActivity.class.getName(), detail.getComponent().getClassName());
        return ((ClassifyItemList) detail.getSerializableExtra("classifyItem")).getItemTitle();
    }

    @Test
    public void theMatchingGoodsListAndTheCouponTabKeepsThoseWithACoupon() {
        ProductListActivity list = start(ProductListActivity.class, new Intent()
                .putExtra("contact", "首页").putExtra("searchContent", "羽绒服").putExtra("Distinction", "超级"));
        ActivityProductListBinding binding = field(list, "binding");
        // The keyword gives 6 rows, and the first one is the 3rd style.
        assertEquals(6, binding.homeLoadData.getAdapter().getItemCount());
        assertEquals("羽绒服男短款 第3款", openFirst(list, binding));

        // The coupon tab reloads the list: 4 of the 6 remain, and the first is now the 2nd style,
        // so the 3rd style is not among those kept.
        binding.ticketLayout.performClick();
        settle();
        assertEquals(4, binding.homeLoadData.getAdapter().getItemCount());
        assertEquals("羽绒服男短款 第2款", openFirst(list, binding));
    }

    @Test
    public void nothingFoundShowsTheGoodsOneMayLikePageByPage() {
        ProductListActivity list = start(ProductListActivity.class, new Intent()
                .putExtra("contact", "首页").putExtra("searchContent", "没有这种商品").putExtra("Distinction", "超级"));
        ActivityProductListBinding binding = field(list, "binding");
        // The fallback goods have their own refresh layout and list, separate from homeLoadData.
        assertEquals(View.VISIBLE, binding.productRefreshLayout.getVisibility());
        assertEquals(21, binding.productLoadData.getAdapter().getItemCount());

        HomeTesting.loadMore(binding.productRefreshLayout);
        // The list holds 21 rows, then 37 after one page, so each load adds 16.
        assertEquals(37, binding.productLoadData.getAdapter().getItemCount());
        HomeTesting.loadMore(binding.productRefreshLayout);
        // The second load-more finds nothing more, which the layout records in its noMoreData
        // field.
        assertTrue(field(binding.productRefreshLayout, "noMoreData"));
    }

    @Test
    public void theFiltersAreThoseOfTheKeywordsGoodsOnThePlatform() {
        ProductListActivity list = start(ProductListActivity.class, new Intent()
                .putExtra("contact", "拼多多").putExtra("searchContent", "洗衣液").putExtra("Distinction", "超级"));
        // Read right after start: with the platform contact, the filters hold one platform class
        // and two price ranges.
        Screening pdd = list.getScreeningForMall();
        assertEquals(1, pdd.getSettingPlatformClass().size());
        assertEquals("拼多多", pdd.getSettingPlatformClass().get(0).getContent());
        assertEquals(2, pdd.getSettingPriceRange().size());
        assertEquals("50元以上", pdd.getSettingPriceRange().get(1).getDesc());

        ProductListActivity taobao = start(ProductListActivity.class, new Intent()
                .putExtra("contact", "首页").putExtra("searchContent", "洗衣液").putExtra("Distinction", "超级"));
        // The same keyword under the home contact gives null.
        assertNull(taobao.getScreeningForMall());
    }
}
