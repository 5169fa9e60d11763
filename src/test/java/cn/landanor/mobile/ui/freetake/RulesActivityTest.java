/*
 * Opens the rules screen with a picture address in the rulesPicture extra and checks that its
 * return image finishes the activity.
 */
package cn.landanor.mobile.ui.freetake;

import static cn.landanor.mobile.ui.FrameTesting.field;
import static cn.landanor.mobile.ui.FrameTesting.start;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.landanor.mobile.databinding.ActivityRulesBinding;
import cn.landanor.mobile.ui.FrameTesting;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The free-take rules picture, opened from free take and its goods page. */
@RunWith(RobolectricTestRunner.class)
public class RulesActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void theReturnButtonClosesTheRules() {
        FrameTesting.signIn("10001", "13800138000");
        // The picture arrives through the rulesPicture extra, and the screen only needs one to
        // start.
        RulesActivity screen = start(RulesActivity.class, new Intent().putExtra("rulesPicture", "https://img.example/free-take-rule.png"));
        ActivityRulesBinding b = field(screen, "rulesBinding");

        b.returnImage.performClick();

        // isFinishing being true shows that the click called finish().
        assertTrue(screen.isFinishing());
    }
}
