/*
 * Opens the all-categories screen and follows the path from a subcategory to the product list. The
 * second-level list holds one row per group, each with its own inner list of subcategories, so two
 * levels of RecyclerView are laid out before the click. The product list intent must carry the
 * subcategory's name as searchContent and its category id as Cid.
 */
package cn.landanor.mobile.ui.home;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityMoreBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** All categories: the first level, the selected one's subcategories, and a subcategory's search. */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void aSubcategorySearchesItsName() {
        MoreActivity more = start(MoreActivity.class, new Intent());
        ActivityMoreBinding binding = field(more, "binding");
        assertEquals(2, binding.firstCategoryRecyclerView.getAdapter().getItemCount());
        // Only the selected first-level category's subcategories are listed, which gives a single
        // row.
        assertEquals(1, binding.secondCategoryRecyclerView.getAdapter().getItemCount());

        // item_re is the inner list inside that row, and it is laid out in turn before its first
        // entry is clicked.
        RecyclerView sons = HomeTesting.row(binding.secondCategoryRecyclerView, 0).findViewById(R.id.item_re);
        HomeTesting.row(sons, 0).findViewById(R.id.more_layout).performClick();
        Intent list = next(more);
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("羽绒服", list.getStringExtra("searchContent"));
        assertEquals("1", list.getStringExtra("Cid"));
    }
}
