/*
 * Routes each permission-gated action of PermissionRequestActivity. A ...WithPermissionCheck
 * method runs the action at once if every permission in its group is already held; otherwise it
 * asks the system, using that group's request code. The activity must forward its
 * onRequestPermissionsResult here. That method uses the code to pick the group, then calls the
 * action on a full grant, the never-ask-again handler when no rationale may be shown, or the
 * refuse handler otherwise. Each request code is paired with the permission array beside it.
 */
package cn.landanor.mobile.ui;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * PermissionsDispatcher's class for PermissionRequestActivity, written by hand as its processor would generate it
 * (no annotation processor runs in this build).
 */
final class PermissionRequestActivityPermissionsDispatcher {
  /**
   * Each code must differ from the others, or the results of two groups would land in the same
   * case.
   */
  private static final int REQUEST_STARTWRITERSTORAGE = 0;

  private static final String[] PERMISSION_STARTWRITERSTORAGE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_STARTRILIPERMISS = 1;

  private static final String[] PERMISSION_STARTRILIPERMISS = new String[] {"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};

  private static final int REQUEST_STARTAUDIOPERMISS = 2;

  private static final String[] PERMISSION_STARTAUDIOPERMISS = new String[] {"android.permission.RECORD_AUDIO"};

  private static final int REQUEST_STARTCAMERAPERMISS = 3;

  private static final String[] PERMISSION_STARTCAMERAPERMISS = new String[] {"android.permission.CAMERA"};

  private static final int REQUEST_STARTPHONEPERMISS = 4;

  private static final String[] PERMISSION_STARTPHONEPERMISS = new String[] {"android.permission.READ_PHONE_STATE"};

  private static final int REQUEST_STARTCANERAPICPERMISS = 5;

  /**
   * Camera and storage together: the action runs only when both are held, and a denial of either
   * sends the whole group to the refusal handlers.
   */
  private static final String[] PERMISSION_STARTCANERAPICPERMISS = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Private constructor; only the static methods are used.
   */
  private PermissionRequestActivityPermissionsDispatcher() {
  }

  static void startWriterStorageWithPermissionCheck(@NonNull PermissionRequestActivity target) {
    // hasSelfPermissions checks every entry of the array, so a partly granted group still leads to
    // a request.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTWRITERSTORAGE)) {
      target.startWriterStorage();
    } else {
      // No action runs now; the outcome arrives later through onRequestPermissionsResult with code
      // 0.
      ActivityCompat.requestPermissions(target, PERMISSION_STARTWRITERSTORAGE, REQUEST_STARTWRITERSTORAGE);
    }
  }

  /**
   * For example, with READ_CALENDAR held but WRITE_CALENDAR missing, the check fails and both are
   * requested under code 1.
   */
  static void startRiLiPermissWithPermissionCheck(@NonNull PermissionRequestActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTRILIPERMISS)) {
      target.startRiLiPermiss();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTRILIPERMISS, REQUEST_STARTRILIPERMISS);
    }
  }

  static void startAudioPermissWithPermissionCheck(@NonNull PermissionRequestActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTAUDIOPERMISS)) {
      target.startAudioPermiss();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTAUDIOPERMISS, REQUEST_STARTAUDIOPERMISS);
    }
  }

  static void startCameraPermissWithPermissionCheck(@NonNull PermissionRequestActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCAMERAPERMISS)) {
      target.startCameraPermiss();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTCAMERAPERMISS, REQUEST_STARTCAMERAPERMISS);
    }
  }

  static void startPhonePermissWithPermissionCheck(@NonNull PermissionRequestActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTPHONEPERMISS)) {
      target.startPhonePermiss();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTPHONEPERMISS, REQUEST_STARTPHONEPERMISS);
    }
  }

  static void startCaneraPicPermissWithPermissionCheck(@NonNull PermissionRequestActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCANERAPICPERMISS)) {
      target.startCaneraPicPermiss();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTCANERAPICPERMISS, REQUEST_STARTCANERAPICPERMISS);
    }
  }

  /**
   * Only the grant results are passed, not the permission names, because the request code already
   * fixes which array applies.
   */
  static void onRequestPermissionsResult(@NonNull PermissionRequestActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTWRITERSTORAGE:
      // verifyPermissions is true only when every result is PERMISSION_GRANTED.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startWriterStorage();
      } else {
        // After a denial, if no rationale may be shown the user has chosen never to be asked
        // again, so the never-ask handler runs; otherwise it was a plain refusal that can be asked
        // again later.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTWRITERSTORAGE)) {
          target.showStorageNeverAskAgain();
        } else {
          target.refuseWriterStorage();
        }
      }
      break;
      case REQUEST_STARTRILIPERMISS:
      // Calendar read and write are granted or refused as one group.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startRiLiPermiss();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTRILIPERMISS)) {
          target.showRiLiPermissNeverAskAgain();
        } else {
          target.refuseRiLiPermiss();
        }
      }
      break;
      case REQUEST_STARTAUDIOPERMISS:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startAudioPermiss();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTAUDIOPERMISS)) {
          target.showAudioPermissNeverAskAgain();
        } else {
          target.refuseAudioPermiss();
        }
      }
      break;
      case REQUEST_STARTCAMERAPERMISS:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startCameraPermiss();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCAMERAPERMISS)) {
          target.showCameraPermissNeverAskAgain();
        } else {
          target.refuseCameraPermiss();
        }
      }
      break;
      case REQUEST_STARTPHONEPERMISS:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startPhonePermiss();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTPHONEPERMISS)) {
          target.showPhonePermissNeverAskAgain();
        } else {
          target.refusePhonePermiss();
        }
      }
      break;
      case REQUEST_STARTCANERAPICPERMISS:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startCaneraPicPermiss();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCANERAPICPERMISS)) {
          target.showCaneraPicPermissNeverAskAgain();
        } else {
          target.refuseCameraPicPermiss();
        }
      }
      break;
      // Codes from other requests of the activity are ignored here.
      default:
      break;
    }
  }
}
