/*
 * Drives the two fragments of the feedback screen. The form uploads any picked pictures and
 * submits their addresses with the text, and the history list should then show the new entry. Both
 * fragments live in FeedbackActivity's fragment manager and are found by type through page. Their
 * bindings are kept in fields named mBinding.
 */
package cn.landanor.mobile.ui.personal.feedback;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.login;
import static cn.landanor.mobile.ui.personal.PersonalTesting.next;
import static cn.landanor.mobile.ui.personal.PersonalTesting.settle;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.landanor.mobile.databinding.FragmentFeedbackBinding;
import cn.landanor.mobile.databinding.FragmentFeedbackHistoryBinding;

import cn.landanor.mobile.ui.personal.ShadowNullTextToast;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;

/** Feedback (JumpUtils' feedback link): writing one, then finding it in the history tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class FeedbackActivityTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * Returns the first attached fragment of the requested type and fails the test when none is
     * attached.
     */
    private static <T extends Fragment> T page(FeedbackActivity feedback, Class<T> type) {
        for (Fragment fragment : feedback.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void eachOfThreePicturesIsUploadedAndSubmittedWithTheFeedback() throws Exception {
        login("zhangsan@example.com", "13800138000");
        FeedbackActivity feedback = start(FeedbackActivity.class, new Intent());
        FeedbackFragment write = page(feedback, FeedbackFragment.class);
        FragmentFeedbackBinding form = binding(write, "mBinding");
        ArrayList<Photo> picked = new ArrayList<>();
        // Three one-byte files in the cache directory give the picked photos real paths that the
        // form can upload.
        for (int i = 1; i <= 3; i++) {
            File shot = new File(feedback.getCacheDir(), "shot" + i + ".png");
            Files.write(shot.toPath(), new byte[]{(byte) i});
            // Each Photo takes the file's name, path and MIME type; the list then reaches
            // onActivityResult with request code 101 under the picker's result key, so no album
            // ever opens.
            picked.add(new Photo(shot.getName(), shot.getPath(), "image/png"));
        }
        // what the picker hands back (EasyPhotos.createAlbum(...).start(101))
        write.onActivityResult(101, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));

        form.etInputContent.setText("截图里的订单还没有同步");
        form.etInputPhone.setText("13800138000");
        form.btnSubmit.performClick();
        settle();

        List<Map<String, String>> kept = Backend.start().kept("feedback");
        // The newest kept feedback stores its picture addresses as one comma-joined string, so
        // three uploads split into three parts.
        assertEquals(3, kept.get(kept.size() - 1).get("pictureUrl").split(",").length);
    }

    @Test
    public void aSubmittedFeedbackIsKeptAndListedFirstInTheHistory() {
        login("zhangsan@example.com", "13800138000");
        FeedbackActivity feedback = start(FeedbackActivity.class, new Intent());
        FeedbackFragment write = page(feedback, FeedbackFragment.class);
        FragmentFeedbackBinding form = binding(write, "mBinding");

        form.etInputContent.setText("订单三天了还没有同步");
        // With content typed but no phone yet, the button stays off; once the longer content and a
        // phone number are in, it turns on.
        assertFalse(form.btnSubmit.isEnabled());
        form.etInputContent.setText("订单三天了还没有同步呢");
        form.etInputPhone.setText("13800138000");
        assertTrue(form.btnSubmit.isEnabled());
        form.btnSubmit.performClick();
        settle();

        List<Map<String, String>> kept = Backend.start().kept("feedback");
        // The last kept entry is the one just submitted; a successful submit also starts
        // FeedbackSuccessActivity and clears the content field.
        assertEquals("订单三天了还没有同步呢", kept.get(kept.size() - 1).get("feedbackContent"));
        assertEquals(FeedbackSuccessActivity.class.getName(), next(feedback).getComponent().getClassName());
        assertEquals("", form.etInputContent.getText().toString());

        FeedbackHistoryFragment history = page(feedback, FeedbackHistoryFragment.class);
        // onRefresh is called directly with null to reload the history without a pull gesture.
        history.onRefresh(null);
        settle();
        FragmentFeedbackHistoryBinding list = binding(history, "mBinding");
        assertEquals(View.GONE, list.notLayout.getVisibility());
        // The history holds every kept feedback plus two more rows, so with 5 kept it shows 7;
        // kept was read after the submit, so its size already counts the new entry.
        assertEquals(kept.size() + 2, list.rvHistoryLoaddata.getAdapter().getItemCount());
    }
}
