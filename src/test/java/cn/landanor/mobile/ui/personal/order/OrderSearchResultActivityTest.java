/*
 * Covers the path from the order search box to the result list. An empty search must only show the
 * empty-content toast and start nothing. A search for a number must start the result screen with
 * that number in searchContent and make the history area visible. That same intent then opens the
 * result screen, which lists one order. A second test opens the results for a number with no match
 * and expects the empty layout instead of the list.
 */
package cn.landanor.mobile.ui.personal.order;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.next;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static cn.landanor.mobile.ui.personal.PersonalTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import cn.landanor.mobile.databinding.ActivityOrderSearchBinding;
import cn.landanor.mobile.databinding.ActivityOrderSearchResuBinding;
import cn.landanor.mobile.model.ORDER_TYPE;
import cn.landanor.mobile.ui.personal.OrderSearchActivity;

import cn.landanor.mobile.ui.personal.ShadowNullTextToast;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Order search: ProfitOrderActivity's search entry, then the result screen it starts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class OrderSearchResultActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void aSearchOpensTheResultsOfThatOrderNumber() {
        login("zhangsan@example.com", "13800138000");
        // Both tests pass the personal order type under the ORDER_TYPE extra; the second puts it
        // directly on the result intent because no search screen builds that intent there.
        OrderSearchActivity search = start(OrderSearchActivity.class,
                new Intent().putExtra("ORDER_TYPE", ORDER_TYPE.TYPE_PERSONALORDER));
        ActivityOrderSearchBinding searchBinding = binding(search, "binding");
        searchBinding.searchLayout.performClick();
        assertEquals("搜索内容不能为空", toast());
        // next returns null when no activity was started, which proves the empty search stopped
        // before navigating.
        assertNull(next(search));

        searchBinding.searchEditText.setText("20251202");
        searchBinding.searchLayout.performClick();
        Intent results = next(search);
        assertEquals("20251202", results.getStringExtra("searchContent"));
        // the search is kept in the history shown under the box
        assertEquals(View.VISIBLE, searchBinding.historyLayout.getVisibility());

        // Starting from the captured intent carries over the extras the search screen set.
        OrderSearchResultActivity found = start(OrderSearchResultActivity.class, results);
        ActivityOrderSearchResuBinding binding = binding(found, "binding");
        assertEquals(1, binding.orderSearchResuRecycler.getAdapter().getItemCount());
    }

    @Test
    public void anUnknownNumberShowsTheEmptyLayout() {
        login("zhangsan@example.com", "13800138000");
        // "99999" matches no order in the Backend data, so the empty layout shows and the list is
        // hidden.
        OrderSearchResultActivity found = start(OrderSearchResultActivity.class, new Intent()
                .putExtra("searchContent", "99999").putExtra("ORDER_TYPE", ORDER_TYPE.TYPE_PERSONALORDER));
        ActivityOrderSearchResuBinding binding = binding(found, "binding");
        assertEquals(View.VISIBLE, binding.nothingCommodityLayout.getVisibility());
        assertEquals(View.GONE, binding.orderSearchResuRecycler.getVisibility());
    }
}
