/*
 * Tests the favourites screen against the backend's twelve favourites: paging, opening a product,
 * clearing all, deleting a selection, and deleting by id when two favourites share a title. The
 * backend's kept lists last for the whole class, so a @Before clears the deletions and the added
 * favourites. Every test then starts from the same list.
 */
package cn.landanor.mobile.ui.personal.collect;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.next;
import static cn.landanor.mobile.ui.personal.PersonalTesting.settle;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityCollectBinding;
import cn.landanor.mobile.databinding.ActivityCommodityDetailsBinding;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;

import cn.landanor.mobile.ui.personal.ShadowNullTextToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Favourites (JumpUtils' favorite link): opening, managing and deleting them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class CollectActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** Each test starts from the data file's twelve favourites. */
    @Before
    public void noneDeleted() {
        // Both lists are emptied: kept deletions would hide favourites, and an added twin would
        // move the rows in later tests.
        Backend.start().kept("deletedFavorites").clear();
        Backend.start().kept("favorites").clear();
    }

    @Test
    public void loadingMoreAddsTheFavouritesAfterTheFirstTen() {
        login("zhangsan@example.com", "13800138000");
        CollectActivity collect = start(CollectActivity.class, new Intent());
        ActivityCollectBinding binding = binding(collect, "binding");
        assertEquals(10, binding.homeLoadData.getAdapter().getItemCount());

        // onLoadMore is called directly with the refresh layout, as a pull-up would call it; the
        // second page adds the other two favourites, 10 + 2 = 12.
        collect.onLoadMore(binding.refreshLayout);
        settle();
        assertEquals(12, binding.homeLoadData.getAdapter().getItemCount());
    }

    @Test
    public void aFavouriteOpensItsProductsDetail() {
        login("zhangsan@example.com", "13800138000");
        CollectActivity collect = start(CollectActivity.class, new Intent());
        ActivityCollectBinding binding = binding(collect, "binding");
        // Outside manage mode, tapping a row's Choice_layout opens the product instead of
        // selecting the row.
        binding.homeLoadData.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Choice_layout).performClick();
        Intent detail = next(collect);
        assertEquals(CommodityDetailsActivity.class.getName(), detail.getComponent().getClassName());

        // The detail screen is started with the intent the row sent, so it loads the same product:
        // its title ends with the favourite's title, and the off-shelf layout stays hidden.
        ActivityCommodityDetailsBinding product = binding(start(CommodityDetailsActivity.class, detail), "binding");
        assertTrue(product.commodityTitle.getText().toString().endsWith("保温杯316不锈钢大容量 第3款"));
        assertEquals(View.GONE, product.commodityLowershelfLayout.getVisibility());
    }

    @Test
    public void emptyingAllShowsTheEmptyLayout() {
        login("zhangsan@example.com", "13800138000");
        CollectActivity collect = start(CollectActivity.class, new Intent());
        ActivityCollectBinding binding = binding(collect, "binding");
        // emptyLayout opens a confirmation dialog; its submit button removes every favourite,
        // after which the empty notice shows and the refresh layout hides.
        binding.emptyLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        settle();

        assertEquals(View.VISIBLE, binding.notLayout.getVisibility());
        assertEquals(View.GONE, binding.refreshLayout.getVisibility());
    }

    @Test
    public void selectedFavouritesAreDeletedAndStayDeleted() {
        login("zhangsan@example.com", "13800138000");
        CollectActivity collect = start(CollectActivity.class, new Intent());
        ActivityCollectBinding binding = binding(collect, "binding");
        assertEquals(10, binding.homeLoadData.getAdapter().getItemCount());

        // myGrouponExplain turns on manage mode and shows the delete bar; choiceProtocol then
        // selects the rows on the page, which enables tvSelect.
        binding.myGrouponExplain.performClick();
        assertEquals(View.VISIBLE, binding.deleteLayout.getVisibility());
        binding.choiceProtocol.performClick();
        assertTrue(binding.tvSelect.isEnabled());
        binding.tvSelect.performClick();
        settle();

        // Deletions are recorded in the backend's deletedFavorites list. The reload leaves 12 − 10
        // = 2 rows, so all ten rows that were shown were selected and removed.
        assertTrue(Backend.start().kept("deletedFavorites").stream().anyMatch(d -> "600025".equals(d.get("goodsId"))));
        // the reload shows the two that were not on the first page
        assertEquals(2, binding.homeLoadData.getAdapter().getItemCount());
    }

    @Test
    public void onlyTheChosenOfTwoFavouritesWithOneTitleIsDeleted() {
        login("zhangsan@example.com", "13800138000");
        // A favourite with id 600099 and the same title as the first product is added before the
        // screen loads its list.
        Map<String, String> twin = new LinkedHashMap<>();
        twin.put("goodsId", "600099");
        twin.put("title", "保温杯316不锈钢大容量 第3款");
        twin.put("shopType", "C");
        twin.put("display", "1");
        Backend.start().kept("favorites").add(twin);
        CollectActivity collect = start(CollectActivity.class, new Intent());
        ActivityCollectBinding binding = binding(collect, "binding");

        binding.myGrouponExplain.performClick();
        settle();
        // Only the row at position 0 is chosen. A deletion list that holds just "600099" shows
        // that this row was the added twin, and that deletion goes by goodsId, not by title.
        binding.homeLoadData.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Choice_layout).performClick();
        binding.tvSelect.performClick();
        settle();

        assertEquals(List.of("600099"), Backend.start().kept("deletedFavorites").stream().map(d -> d.get("goodsId")).collect(Collectors.toList()));
    }
}
