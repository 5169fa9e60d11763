/*
 * Hosts the ranking fragment in a plain activity through FrameTesting.host and reads its binding
 * from the mBinding field. It checks the configured first header, that the first page lists 20
 * users, and that the first user's name is shown masked.
 */
package cn.landanor.mobile.ui.home;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.host;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.FragmentShoppingRankingBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The earnings ranking, hosted in a plain activity: the configured headers and the ranked users. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingRankingFragmentTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theHeadersAndTheFirstPageOfTheRankingShow() {
        ShoppingRankingFragment ranking = new ShoppingRankingFragment();
        host(ranking);
        FragmentShoppingRankingBinding binding = field(ranking, "mBinding");
        assertEquals("排名", binding.tvRankingName.getText().toString());
        assertEquals(20, binding.recyclerView.getAdapter().getItemCount());
        // Row 0 is laid out before its name view is read, and the name comes masked.
        TextView first = HomeTesting.row(binding.recyclerView, 0).findViewById(R.id.tv_userName);
        assertEquals("用*****1", first.getText().toString());
    }
}
