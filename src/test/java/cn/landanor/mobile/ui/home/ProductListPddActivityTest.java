/*
 * Tests the results screen used for one platform's search, opened with contact and searchContent
 * extras. One test sorts by price and then asks for more. It expects the end toast and no new
 * rows, since all 3 goods came in the first page. The other starts from a keyword with no results,
 * searches again from the screen's own box, and checks that paging then runs for the new keyword.
 */
package cn.landanor.mobile.ui.home;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static cn.landanor.mobile.ui.FrameTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityProductListPddBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Pinduoduo search results: the matching goods, sorted by price on request, and the end of the list. */
@RunWith(RobolectricTestRunner.class)
public class ProductListPddActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * Lays the list out and reads the title text of the row at that position.
     */
    private static String title(ActivityProductListPddBinding binding, int position) {
        return ((TextView) HomeTesting.row(binding.homeLoadData, position).findViewById(R.id.tv_home_title)).getText().toString();
    }

    @Test
    public void theGoodsSortByPriceAndTheListEnds() {
        ProductListPddActivity list = start(ProductListPddActivity.class, new Intent()
                .putExtra("contact", "拼多多").putExtra("searchContent", "保温"));
        ActivityProductListPddBinding binding = field(list, "binding");
        assertEquals(3, binding.homeLoadData.getAdapter().getItemCount());

        binding.priceOrderLayout.performClick();
        settle();
        // After the price sort, the 3rd style comes first.
        assertTrue(title(binding, 0).contains("第3款"));

        HomeTesting.loadMore(binding.refreshLayout);
        assertEquals("数据全部加载完毕", toast());
        // The end toast shows and the count stays at 3, so load-more added nothing.
        assertEquals(3, binding.homeLoadData.getAdapter().getItemCount());
    }

    @Test
    public void aSearchWithGoodsAfterAnEmptyOnePagesTheGoods() {
        ProductListPddActivity list = start(ProductListPddActivity.class, new Intent()
                .putExtra("contact", "拼多多").putExtra("searchContent", "没有这款"));
        ActivityProductListPddBinding binding = field(list, "binding");
        // The new keyword is typed into the screen's own box and the search pressed, replacing the
        // empty results.
        binding.searchEdit.setText("保温");
        binding.searchLayout.performClick();
        settle();
        assertEquals(3, binding.homeLoadData.getAdapter().getItemCount());

        HomeTesting.loadMore(binding.refreshLayout);
        // The end toast shows that load-more is answered for the new keyword's list too.
        assertEquals("数据全部加载完毕", toast());
    }
}
