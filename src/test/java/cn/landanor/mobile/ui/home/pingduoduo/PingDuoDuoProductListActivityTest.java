/*
 * Opens the product list with a searchContent extra and checks that the search box shows the same
 * text, which shows that the keyword goes from the intent into the edit field when the screen
 * starts.
 */
package cn.landanor.mobile.ui.home.pingduoduo;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.landanor.mobile.databinding.ActivityProductListBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The Pinduoduo product list shows the keyword it is opened with. */
@RunWith(RobolectricTestRunner.class)
public class PingDuoDuoProductListActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theKeywordShowsInTheSearchBox() {
        PingDuoDuoProductListActivity list = start(PingDuoDuoProductListActivity.class, new Intent().putExtra("searchContent", "洗衣液"));
        // field finds the binding by the member name "binding", so renaming that member in the
        // screen breaks this lookup.
        ActivityProductListBinding binding = field(list, "binding");
        assertEquals("洗衣液", binding.searchEdit.getText().toString());
    }
}
