/*
 * Checks the system-permission screen, whose rows show whether each permission is granted and,
 * when one is missing, start PermissionRequestActivity. The second test follows that request into
 * the system dialog, delivers a granted result, and checks that the request page finishes and that
 * the app-details settings screen is opened. No backend is started, since no row talks to it.
 */
package cn.landanor.mobile.ui.personal;

import static cn.landanor.mobile.ui.personal.PersonalTesting.binding;
import static cn.landanor.mobile.ui.personal.PersonalTesting.next;
import static cn.landanor.mobile.ui.personal.PersonalTesting.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityAuthorityBinding;
import cn.landanor.mobile.ui.FrameTesting;
import cn.landanor.mobile.ui.PermissionRequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** "系统权限" (SettinActivity's ll_Authority): each row shows its grant and asks for it when tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class AuthorityActivityTest {

    @Test
    public void eachRowShowsItsGrantAndAMissingOneIsRequested() {
        // Only the camera is granted, so its row and the storage row show opposite states.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AuthorityActivity authority = start(AuthorityActivity.class, new Intent());
        ActivityAuthorityBinding binding = binding(authority, "binding");

        // A granted row reads "已开启"; a missing one offers "权限设置".
        assertEquals("已开启", binding.cameraTextView.getText().toString());
        assertEquals("权限设置", binding.storageTextView.getText().toString());

        binding.storageLayout.performClick();
        assertEquals(PermissionRequestActivity.class.getName(), next(authority).getComponent().getClassName());
    }

    @Test
    public void theRequestWaitsForTheSystemAndTheGrantReachesTheRow() {
        FrameTesting.freshSession();
        AuthorityActivity authority = start(AuthorityActivity.class, new Intent());
        ActivityAuthorityBinding binding = binding(authority, "binding");
        binding.storageLayout.performClick();
        // The intent the storage row produced is used to start the request page directly, as the
        // system would.
        PermissionRequestActivity request = start(PermissionRequestActivity.class, next(authority));
        // Confirming only asks the system, so the page stays open until the result arrives.
        request.findViewById(R.id.tv_sure).performClick();
        assertFalse(request.isFinishing());

        ShadowActivity.PermissionsRequest asked = shadowOf(request).getLastRequestedPermission();
        // The permissions are granted on the application before the result is delivered, so any
        // check made in the callback sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(request.isFinishing());
        // After the result the next launch from the screen is the system's app-details settings
        // screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next(authority).getAction());
    }
}
