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

import cn.landanor.mobile.databinding.ActivitySearchBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Search as the home tab opens it: hot keys, suggestions while typing, and a keyword search. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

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
        settle();
        assertEquals(View.VISIBLE, binding.correlationRecycler.getVisibility());
        assertEquals(2, binding.correlationRecycler.getAdapter().getItemCount());

        binding.searchInput.setText("保温杯");
        binding.searchLayout.performClick();
        Intent list = next(search);
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("保温杯", list.getStringExtra("searchContent"));
        assertEquals("首页", list.getStringExtra("contact"));
    }

    @Test
    public void anEmptyKeywordIsNotSearched() {
        SearchActivity search = open();
        ActivitySearchBinding binding = field(search, "binding");
        binding.searchLayout.performClick();
        assertEquals("搜索内容不能为空", toast());
        assertNull(next(search));
    }
}
