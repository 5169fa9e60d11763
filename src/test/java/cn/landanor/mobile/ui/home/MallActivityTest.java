/*
 * Opens the malls activity for a signed-in user and works through its nested lists. The outer list
 * has one row per mall group, and each row holds an inner list of malls. mall() lays out both
 * levels to reach a single mall's view. One test checks the tab count and that a mall with a plain
 * link opens the web screen; the other checks that the first mall shows a toast and starts
 * nothing.
 */
package cn.landanor.mobile.ui.home;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.signIn;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static cn.landanor.mobile.ui.FrameTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityMallBinding;
import cn.landanor.mobile.ui.web.UniversaWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The malls page: a tab and a row per mall group, and a mall opening its link. */
@RunWith(RobolectricTestRunner.class)
public class MallActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * group picks the outer row and position picks the mall inside that row's
     * recyclerView_title_mall list; both levels are laid out through HomeTesting.row.
     */
    private static View mall(ActivityMallBinding binding, int group, int position) {
        RecyclerView malls = HomeTesting.row(binding.mallRecyclerView, group).findViewById(R.id.recyclerView_title_mall);
        return HomeTesting.row(malls, position);
    }

    @Test
    public void theGroupsBecomeTabsAndAMallOpensItsLink() {
        signIn("10001", "13800138000");
        MallActivity malls = start(MallActivity.class, new Intent());
        ActivityMallBinding binding = field(malls, "binding");
        // Two groups give two tabs and two outer rows.
        assertEquals(2, binding.mallTabLayout.getTabCount());
        assertEquals(2, binding.mallRecyclerView.getAdapter().getItemCount());

        mall(binding, 0, 1).performClick();
        // The web screen is started only after pending work runs, so settle comes before the next
        // intent is read.
        settle();
        Intent web = next(malls);
        assertEquals(UniversaWebActivity.class.getName(), web.getComponent().getClassName());
        // The mall's link is passed on in the Url extra.
        assertEquals("https://mall.example/jddj", web.getStringExtra("Url"));
    }

    @Test
    public void aTaobaoMallNeedsTheTaobaoApp() {
        signIn("10001", "13800138000");
        MallActivity malls = start(MallActivity.class, new Intent());
        mall(field(malls, "binding"), 0, 0).performClick();
        settle();
        // No such app is installed in the test environment, so the click ends in a toast instead
        // of a started screen.
        assertEquals("请安装淘宝", toast());
        assertNull(next(malls));
    }
}
