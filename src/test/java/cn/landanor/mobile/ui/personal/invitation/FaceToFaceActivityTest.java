/*
 * Opens the face-to-face invite screen with only a picture address in the "Address" extra; no
 * backend is started and no one logs in. It checks that the picture view's layout width equals the
 * display width, and that clicking save requests read-external-storage as its first permission.
 */
package cn.landanor.mobile.ui.personal.invitation;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import cn.landanor.mobile.databinding.ActivityFaceToFaceBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The face-to-face invite: its picture across the screen, and saving it asks for storage. */
@RunWith(RobolectricTestRunner.class)
public class FaceToFaceActivityTest {

    @Test
    public void thePictureFillsTheWidthAndSavingAsksForStorage() {
        FaceToFaceActivity face = start(FaceToFaceActivity.class, new Intent().putExtra("Address", "https://img.example/invite.png"));
        ActivityFaceToFaceBinding binding = binding(face, "binding");
        // The layout width is compared with widthPixels, so it must be set to an exact pixel
        // value; a match-parent width would be -1 and fail.
        assertEquals(face.getResources().getDisplayMetrics().widthPixels, binding.faceToFacePicture.getLayoutParams().width);
        binding.imgSave.performClick();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(face).getLastRequestedPermission().requestedPermissions[0]);
    }
}
