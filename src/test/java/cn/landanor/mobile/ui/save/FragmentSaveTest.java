/*
 * Tests the save tab fragment under Robolectric, with the session reset before each test and the
 * stub backend started once for the class. One test hosts the fragment and taps a layout, then
 * checks the toast shown when the needed app is absent; under Robolectric no other app is
 * installed. The other test attaches and removes the fragment before any reply lands, then checks
 * that its video field stays unset.
 */
package cn.landanor.mobile.ui.save;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.host;
import static cn.landanor.mobile.ui.FrameTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;

import cn.landanor.mobile.databinding.FragmentSaveBinding;

import org.junit.BeforeClass;
import cn.landanor.mobile.ui.FrameTesting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The money-saving tab of the main frame, hosted as the frame hosts it. */
@RunWith(RobolectricTestRunner.class)
public class FragmentSaveTest {

    @Before
    public void freshSession() {
        FrameTesting.freshSession();
    }

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theTaobaoStepAsksForTaobaoWhenItIsNotInstalled() {
        // The fragment is hosted the way the frame hosts it, and field() reads its private binding
        // so the test can reach the layout to tap.
        FragmentSave save = new FragmentSave();
        host(save);
        FragmentSaveBinding binding = field(save, "binding");
        binding.taobaoLayout.performClick();
        assertEquals("当前未安装淘宝应用", toast());
    }

    @Test
    public void aTabLeftBeforeItsVideoArrivesIsNoLongerWrittenTo() {
        FrameTesting.signIn("10001", "13800138000");
        FragmentSave save = new FragmentSave();
        FragmentActivity frame = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        frame.getSupportFragmentManager().beginTransaction().add(android.R.id.content, save).commitNow();
        // A second committed transaction removes the fragment before settle() is called, so any
        // reply that arrives later finds it detached; Videourl must then still be null.
        frame.getSupportFragmentManager().beginTransaction().remove(save).commitNow();
        FrameTesting.settle();
        assertNull(field(save, "Videourl"));
    }
}
