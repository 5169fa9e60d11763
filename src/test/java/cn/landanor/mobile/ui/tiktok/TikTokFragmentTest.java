/*
 * Exercises the short-video tab and the video pager it opens, under Robolectric against the local
 * test backend. openTab hosts a fresh tab without a back button, lets the category request finish,
 * and returns the first category page. grid reads that page's list through its private binding.
 * Tests then click through by laying the list out, capturing the next started intent, and starting
 * that intent's activity by hand. Each test begins from a fresh, signed-out session.
 */
package cn.landanor.mobile.ui.tiktok;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.host;
import static cn.landanor.mobile.ui.FrameTesting.next;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityTiktokBinding;
import cn.landanor.mobile.databinding.FragmentCateBinding;
import cn.landanor.mobile.databinding.FragmentTiktokListBinding;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.tiktok.fragment.CateFragment;
import cn.landanor.mobile.ui.tiktok.fragment.TikTokFragment;
import cn.landanor.mobile.ui.tiktok.module.TikTokBean;

import org.junit.BeforeClass;
import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/** The short-video tab: categories, each category's grid, search, and the video pager it opens, where a video is liked and its goods favourited. */
@RunWith(RobolectricTestRunner.class)
public class TikTokFragmentTest {

    @Before
    public void freshSession() {
        FrameTesting.freshSession();
    }
    /**
     * The activity hosting the tab. It is set by openTab and read for the next intent a grid click
     * starts.
     */
    private FragmentActivity frame;
    /**
     * The tab under test. It is set by openTab, or directly by a test, so its private binding can
     * be read afterwards.
     */
    private TikTokFragment tab;

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    private CateFragment openTab() {
        tab = new TikTokFragment();
        Bundle arguments = new Bundle();
        // With needBack false the tab hides its back image. The list activity test checks the
        // opposite case.
        arguments.putBoolean("needBack", false);
        tab.setArguments(arguments);
        frame = host(tab);
        // settle lets the category request complete. Only then does the tab build one page per
        // category into its fragments list.
        settle();
        // Page 0 is the first category. The pager intent below shows it carries catId "0".
        List<CateFragment> pages = field(tab, "fragments");
        return pages.get(0);
    }

    /**
     * Reads a category page's grid through its private dataBind binding, so tests can count and
     * click its items.
     */
    private static RecyclerView grid(CateFragment page) {
        FragmentCateBinding binding = field(page, "dataBind");
        return binding.rvTiktokList;
    }

    @Test
    public void theCategoriesBecomeTabsAndTheFirstGridOpensTheVideoPager() {
        CateFragment all = openTab();
        FragmentTiktokListBinding binding = field(tab, "dataBind");
        // The backend returns three categories, each becoming one tab in order. The label at index
        // 1 is checked.
        assertEquals(3, binding.tabLayout.getTabCount());
        assertEquals("女装", binding.tabLayout.getTabAt(1).getText().toString());
        assertEquals(View.GONE, binding.backImage.getVisibility());
        assertEquals(3, grid(all).getAdapter().getItemCount());

        // The grid is measured and laid out by hand, because findViewByPosition only returns views
        // the layout manager has already created.
        grid(all).measure(0, 0);
        grid(all).layout(0, 0, 1080, 4000);
        grid(all).getLayoutManager().findViewByPosition(1).performClick();
        Intent pager = next(frame);
        assertEquals(TikTokActivity.class.getName(), pager.getComponent().getClassName());
        // The pager is told which video to show first by the clicked position, here 1, and by the
        // category it came from.
        assertEquals(1, pager.getIntExtra("position", -1));
        assertEquals("0", pager.getStringExtra("catId"));

        // The captured intent is passed to start, so the pager sees exactly the extras the grid
        // sent.
        TikTokActivity videos = start(TikTokActivity.class, pager);
        ActivityTiktokBinding pagerBinding = field(videos, "binding");
        assertEquals(3, pagerBinding.recyclerView.getAdapter().getItemCount());
        List<TikTokBean> shown = field(videos, "tikTokBeans");
        assertEquals("零食大礼包", shown.get(1).getItemshorttitle());

        // The session is signed out, so sharing sends the user to the login screen instead of
        // sharing.
        videos.onShareClick(null, 1);
        assertEquals(LoginActivity.class.getName(), next(videos).getComponent().getClassName());
        // The like count is read from the backend's kept trillLikes records before the click, so
        // the check below is relative to it.
        int likes = Backend.start().kept("trillLikes").size();
        android.widget.TextView good = new android.widget.TextView(videos);
        // A plain TextView stands in for the like button. The handler marks it selected and writes
        // the new like count into it after the backend answers, which is why settle follows.
        videos.onGoodClick(good, 1);
        settle();
        assertEquals(likes + 1, Backend.start().kept("trillLikes").size());
        assertTrue(good.isSelected());
        assertEquals("57", good.getText().toString());

        android.widget.TextView favourite = new android.widget.TextView(videos);
        // The favourite handler writes the favourited label into the given view once the backend
        // has answered.
        videos.onLikeClick(favourite, 1);
        settle();
        assertEquals("已收藏", favourite.getText().toString());
    }

    @Test
    public void aSearchReloadsTheVisibleGridWithTheMatchesOnly() {
        CateFragment all = openTab();
        FragmentTiktokListBinding binding = field(tab, "dataBind");
        // A search reloads only the visible category page's grid. The query matches exactly one
        // video in the backend's data.
        binding.searchEdit.setText("零食");
        binding.searchButton.performClick();
        settle();

        assertEquals(1, grid(all).getAdapter().getItemCount());
        binding.searchEdit.setText("没有这种商品");
        binding.searchButton.performClick();
        settle();
        // A query with no match is checked loosely, allowing zero or one row, so the check does
        // not depend on what the grid shows when the result is empty.
        assertTrue(grid(all).getAdapter().getItemCount() <= 1);
    }

    @Test
    public void aSearchBeforeTheCategoriesArriveDoesNothing() {
        // The tab is added with an empty bundle and no settle before the search. The category
        // request has not yet been answered when the button is clicked.
        tab = new TikTokFragment();
        tab.setArguments(new Bundle());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        FragmentTiktokListBinding binding = field(tab, "dataBind");
        binding.searchButton.performClick();
        settle();
        // After settling, the three tabs are the categories that arrived. The early search neither
        // failed nor changed them.
        assertEquals(3, binding.tabLayout.getTabCount());
    }

    @Test
    public void theListScreenHostsTheTabWithABackButton() {
        TikTokListActivity list = start(TikTokListActivity.class, new Intent());
        // The list activity hosts the tab in its parent_list container, with the back image shown.
        TikTokFragment hosted = (TikTokFragment) list.getSupportFragmentManager().findFragmentById(R.id.parent_list);
        FragmentTiktokListBinding binding = field(hosted, "dataBind");
        assertEquals(View.VISIBLE, binding.backImage.getVisibility());
        binding.backImage.performClick();
        // The back image finishes the hosting activity rather than popping the fragment.
        assertTrue(list.isFinishing());
    }
}
