/*
 * Drives the search screen opened from the home tab. It checks the hint, the recommend list and
 * the hot-key flow layout, and that typing shows the correlation list of suggestions. It also
 * checks that pressing search starts the product list with the keyword and contact passed on.
 * Another test runs the start screen before opening search and reads the malls tab; the last
 * checks that an empty keyword gives a toast and starts nothing.
 */
package cn.landanor.mobile.ui.home;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static cn.landanor.mobile.ui.FrameTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivitySearchBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.ui.start.StartActivity;
import cn.landanor.mobile.views.MallsTab;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** Search as the home tab opens it: hot keys, suggestions while typing, and a keyword search. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * Every test opens search as the home tab would, with the home contact in the contact extra.
     */
    private static SearchActivity open() {
        return start(SearchActivity.class, new Intent().putExtra("contact", "首页"));
    }

    @Test
    public void hotKeysShowAndAKeywordOpensItsProductList() {
        SearchActivity search = open();
        ActivitySearchBinding binding = field(search, "binding");
        assertEquals("搜索商品名称领券", binding.searchInput.getHint().toString());
        assertEquals(2, binding.recommendRecycler.getAdapter().getItemCount());
        assertEquals(3, binding.idFlowLayout.getAdapter().getCount());

        binding.searchInput.setText("保温");
        // Suggestions for the typed text show only after settle runs the pending work.
        settle();
        assertEquals(View.VISIBLE, binding.correlationRecycler.getVisibility());
        assertEquals(2, binding.correlationRecycler.getAdapter().getItemCount());

        binding.searchInput.setText("保温杯");
        // The search uses the box's text at click time, so the second text replaces the one that
        // produced the suggestions.
        binding.searchLayout.performClick();
        Intent list = next(search);
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("保温杯", list.getStringExtra("searchContent"));
        assertEquals("首页", list.getStringExtra("contact"));
    }

    @Test
    public void theSearchOffersThePlatformsTheStartWasGiven() {
        // the start's version check, for a user who agreed to the privacy terms
        MerchantSession.getInstance(RuntimeEnvironment.getApplication()).setBoolean(false);
        // The start activity runs before search is opened, and the tabs read below depend on what
        // the start was given.
        start(StartActivity.class, new Intent(Intent.ACTION_MAIN));

        MallsTab malls = open().findViewById(R.id.mallsTab);
        List<String> tabs = new ArrayList<>();
        // Only TextView children count as tabs; any other child of the MallsTab is skipped.
        for (int i = 0; i < malls.getChildCount(); i++) {
            if (malls.getChildAt(i) instanceof TextView) {
                tabs.add(((TextView) malls.getChildAt(i)).getText().toString());
            }
        }
        assertEquals(Arrays.asList("淘宝", "京东", "拼多多", "唯品会", "苏宁", "抖音"), tabs);
    }

    @Test
    public void anEmptyKeywordIsNotSearched() {
        SearchActivity search = open();
        ActivitySearchBinding binding = field(search, "binding");
        binding.searchLayout.performClick();
        // An empty box gives a toast, and no product list is started.
        assertEquals("搜索内容不能为空", toast());
        assertNull(next(search));
    }
}
