/*
 * Tests the category feed fragment that the home tab builds for its pager. The home fragment is
 * hosted in a bare activity and the pager is moved to index 1. The fragment held in the home's
 * classificationFragment field is then read for its Cid argument, its list and its click
 * behaviour. The second test edits the feed's signEntrance in place, rebuilds the list to reach
 * the head at row 0, and answers the confirm dialog.
 */
package cn.landanor.mobile.ui.home;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.FragmentClassificationBinding;
import cn.landanor.mobile.databinding.FragmentHomeBinding;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.SignEntrance;
import cn.landanor.mobile.ui.FrameTesting;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** A category page of the home tab: its own goods, and a good opening the product detail. */
@RunWith(RobolectricTestRunner.class)
public class ClassificationFragmentTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void aCategoryListsItsGoodsAndOpensTheDetailOfOne() {
        FragmentHome home = new FragmentHome();
        FragmentActivity frame = HomeTesting.show(home);
        FragmentHomeBinding binding = field(home, "binding");
        // Index 1 is the second category; after settle the field holds that page's fragment, whose
        // Cid argument is 2.
        binding.productsGroupViewPager.setCurrentItem(1);
        settle();
        ClassificationFragment clothes = field(home, "classificationFragment");
        assertEquals("2", clothes.getArguments().getString("Cid"));
        FragmentClassificationBinding page = field(clothes, "binding");
        assertEquals(12, page.hoemLoaddata.getAdapter().getItemCount());

        HomeTesting.row(page.hoemLoaddata, 0).findViewById(cn.landanor.mobile.R.id.home_commodty_layout).performClick();
        // The intent is read from the hosting activity's shadow, because the fragment starts the
        // detail through it; its extras mark the source as feeds and carry the clicked good.
        Intent detail = shadowOf(frame).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("feeds", detail.getStringExtra("source"));
        ClassifyItemList good = (ClassifyItemList) detail.getSerializableExtra("classifyItem");
        assertTrue(good.getItemTitle().startsWith("羽绒服女中长款加厚"));
    }

    @Test
    public void aRedEnvelopeHeadAnsweredYesIsNoLongerShown() {
        // Unlike the first test, this one needs a fresh session with a signed-in user.
        FrameTesting.freshSession();
        FrameTesting.signIn("10001", "13800138000");
        FragmentHome home = new FragmentHome();
        HomeTesting.show(home);
        ClassificationFragment feed = field(home, "classificationFragment");
        FragmentClassificationBinding page = field(feed, "binding");
        // the head of a red envelope not yet opened, which offers to hide itself
        ((SignEntrance) field(feed, "signEntrance")).setStatus("2");
        // The adapter is told its data changed, so row 0 is bound again with status 2 when it is
        // laid out.
        page.hoemLoaddata.getAdapter().notifyDataSetChanged();
        View head = HomeTesting.row(page.hoemLoaddata, 0);
        assertEquals(View.VISIBLE, head.findViewById(R.id.home_sign).getVisibility());

        // The padlock opens a dialog, and its confirm text is checked before the confirm is
        // pressed.
        head.findViewById(R.id.ll_padlock).performClick();
        TextView yes = ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint_confirm);
        assertEquals("是", yes.getText().toString());
        yes.performClick();
        // Row 0 is laid out again after the answer, and its sign area is now GONE.
        assertEquals(View.GONE, HomeTesting.row(page.hoemLoaddata, 0).findViewById(R.id.home_sign).getVisibility());
    }
}
