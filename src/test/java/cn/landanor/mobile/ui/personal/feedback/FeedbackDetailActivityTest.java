/*
 * Drives the feedback detail screen under Robolectric against the Backend test data. A logged-in
 * user opens feedback "3" through the same "feedbackId" extra the history list uses. The test
 * reads the screen's private view binding and checks the content text and the reply text. It then
 * clicks the resolved row and checks that the row hides and that the result handed back to the
 * opener carries recoveryState "2".
 */
package cn.landanor.mobile.ui.personal.feedback;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.settle;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.landanor.mobile.databinding.ActivityFeedbackDetailBinding;

import cn.landanor.mobile.ui.personal.ShadowNullTextToast;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** A replied feedback, as the history list opens it (extra "feedbackId"); marking it resolved. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class FeedbackDetailActivityTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the whole class, before any screen is created; the values asserted
        // below come from the data it serves.
        Backend.start();
    }

    @Test
    public void theReplyShowsAndResolvingItIsKept() {
        login("zhangsan@example.com", "13800138000");
        FeedbackDetailActivity detail = start(FeedbackDetailActivity.class, new Intent().putExtra("feedbackId", "3"));
        ActivityFeedbackDetailBinding binding = binding(detail, "binding");
        assertEquals("订单一直没有同步", binding.contentText.getText().toString());
        // Only the end of the reply text is matched, so anything the screen puts before the reply
        // does not affect the check.
        assertTrue(binding.replyText.getText().toString().endsWith("回复:已为您补录订单"));
        assertEquals(View.VISIBLE, binding.resolvedLayout.getVisibility());

        binding.resolvedLayout.performClick();
        // settle runs the work the click queues, so the visibility and the result intent below
        // reflect the click's outcome.
        settle();
        assertEquals(View.GONE, binding.resolvedLayout.getVisibility());
        assertEquals("2", shadowOf(detail).getResultIntent().getStringExtra("recoveryState"));
    }
}
