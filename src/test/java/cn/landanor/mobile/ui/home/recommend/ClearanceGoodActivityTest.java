/*
 * Starts the clearance screen, checks the category title on indicator item 1, and finds the goods
 * fragment's list. It expects ten goods, then calls onLoadMore on that fragment and, after
 * settling, expects twenty. firstPage is package-level and static so that
 * TodayPurchaseActivityTest can reuse it on a screen that holds the same fragment type.
 */
package cn.landanor.mobile.ui.home.recommend;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static cn.landanor.mobile.ui.FrameTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.landanor.mobile.R;
import cn.landanor.mobile.ui.home.HomeTesting;
import cn.landanor.mobile.ui.web.UniversaWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The community activities: the banner head, the activity pictures, and one opening its page. */
/** Clearance goods: a tab per clearance category, and the first tab's goods with their load-more. */
@RunWith(RobolectricTestRunner.class)
public class ClearanceGoodActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * Walks the screen's attached fragments and returns the list of the first
     * ClearanceGoodCDFragment found. When none is attached it throws an AssertionError, so a test
     * stops with a plain message and not with a null list further on.
     */
    static androidx.recyclerview.widget.RecyclerView firstPage(androidx.fragment.app.FragmentActivity screen) {
        for (androidx.fragment.app.Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof ClearanceGoodCDFragment) {
                cn.landanor.mobile.databinding.FragmentGroupProductsBinding binding = field(page, "binding");
                return binding.loadDataRecycler;
            }
        }
        throw new AssertionError("no goods page");
    }

    @Test
    public void theFirstCategoryListsItsGoodsTenAtATime() {
        ClearanceGoodActivity clearance = start(ClearanceGoodActivity.class, new Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        cn.landanor.mobile.databinding.ActivityClearanceGoodBinding binding = field(clearance, "binding");
        // The category title is read from indicator item 1 and cast to a TextView, so that item
        // must be a text view.
        assertEquals("服饰清仓", ((android.widget.TextView) binding.categoryIndicator.getItemView(1)).getText().toString());
        androidx.recyclerview.widget.RecyclerView goods = firstPage(clearance);
        // Ten rows means the first page of goods holds ten.
        assertEquals(10, goods.getAdapter().getItemCount());
        // The fragment is looked up again because firstPage returns only its list, and onLoadMore
        // is a method of the fragment.
        ClearanceGoodCDFragment page = (ClearanceGoodCDFragment) clearance.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ClearanceGoodCDFragment).findFirst().get();
        // onLoadMore is given no refresh layout; the next page is asked for directly, without a
        // scroll.
        page.onLoadMore(null);
        settle();
        // 10 + 10 = 20: the second page is added after the first and does not replace it.
        assertEquals(20, goods.getAdapter().getItemCount());
    }
}
