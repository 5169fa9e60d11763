/*
 * Shows whether the camera, storage, microphone and notification permissions are on, and lets the
 * user tap a row to request one or reach the system settings. onCreate binds the layout, and
 * initView wires the five row clicks and draws the first state. A tap maps the row to an internal
 * code (100 storage, 101 microphone, 102 camera), and requestPermission hands it to
 * PermissionRequestActivity. On success, that flow either asks for the runtime permission or opens
 * the app's settings page. refreshPermissionState redraws every row when a request is granted and
 * on onRestart, so changes made in system settings appear on return.
 */
package cn.landanor.mobile.ui.personal;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityAuthorityBinding;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.PermissionRequestActivity;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.PermissionListener;
import cn.landanor.mobile.utils.StatusBarUtil;

/**
 * Each permission row has a status text view and an arrow image, which refreshPermissionState
 * switches between a granted look and a prompt look.
 */
public class AuthorityActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate before initView runs; every method that touches a view reads it.
     */
    private ActivityAuthorityBinding binding;

    /** 刷新各个权限的显示状态 */
    private void refreshPermissionState() {
        // 相机权限
        if (isPermissionGranted(Manifest.permission.CAMERA)) {
            // Granted look: the text reads "已开启" in the grey tone and the arrow is hidden but
            // still takes up space.
            binding.cameraTextView.setText("已开启");
            binding.cameraTextView.setTextColor(Color.parseColor("#666666"));
            binding.cameraImageView.setVisibility(View.INVISIBLE);
        } else {
            // Prompt look: the text reads "权限设置" in the highlight colour and the arrow shows that
            // the row is tappable.
            binding.cameraTextView.setText("权限设置");
            binding.cameraTextView.setTextColor(Color.parseColor("#FF4E3A"));
            binding.cameraImageView.setVisibility(View.VISIBLE);
        }

        // 存储权限
        if (isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // A single READ_EXTERNAL_STORAGE check drives both the photo album row and the storage
            // row, so the two always show the same state.
            binding.photoalbumTextView.setText("已开启");
            binding.photoalbumTextView.setTextColor(Color.parseColor("#666666"));
            binding.photoalbumImageView.setVisibility(View.INVISIBLE);

            binding.storageTextView.setText("已开启");
            binding.storageTextView.setTextColor(Color.parseColor("#666666"));
            binding.storageImageView.setVisibility(View.INVISIBLE);

        } else {
            binding.photoalbumTextView.setText("权限设置");
            binding.photoalbumTextView.setTextColor(Color.parseColor("#FF4E3A"));
            binding.photoalbumImageView.setVisibility(View.VISIBLE);

            binding.storageTextView.setText("权限设置");
            binding.storageTextView.setTextColor(Color.parseColor("#FF4E3A"));
            binding.storageImageView.setVisibility(View.VISIBLE);
        }

        // 麦克风权限
        if (isPermissionGranted(Manifest.permission.RECORD_AUDIO)) {
            binding.microphoneTextView.setText("已开启");
            binding.microphoneTextView.setTextColor(Color.parseColor("#666666"));
            binding.microphoneImageView.setVisibility(View.INVISIBLE);
        } else {
            binding.microphoneTextView.setText("权限设置");
            binding.microphoneTextView.setTextColor(Color.parseColor("#FF4E3A"));
            binding.microphoneImageView.setVisibility(View.VISIBLE);
        }

        // 通知权限
        if (MiscellaneousUtils.isNotificationEnabled(context) == true
                || MiscellaneousUtils.isNotificationEnabled2(context) == true) {
            // Notifications count as on if either utility check returns true.
            binding.notificationTextView.setText("已开启");
            binding.notificationTextView.setTextColor(Color.parseColor("#666666"));
            binding.notificationImageView.setVisibility(View.INVISIBLE);
        } else {
            binding.notificationTextView.setText("权限设置");
            binding.notificationTextView.setTextColor(Color.parseColor("#FF4E3A"));
            binding.notificationImageView.setVisibility(View.VISIBLE);
        }

    }

    /** 直接打开系统的权限设置页面 */
    private void openAppSettings() {
        // Opens the system details page for this package, built as the URI
        // "package:<packageName>", where every permission can be toggled by hand.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    /**
     * Static entry point that the listener callbacks in requestPermission use to reach the private
     * openAppSettings.
     */
    public static void goToSettings(AuthorityActivity authorityActivity) {
        authorityActivity.openAppSettings();
    }

    /**
     * requestCode is internal to this class: 100 is storage, 101 microphone and 102 camera; any
     * other value does nothing. The method does nothing if the activity is already destroyed.
     */
    private void requestPermission(final int requestCode) {
        if (MiscellaneousUtils.isDestroy(AuthorityActivity.this))
            return;

        if (requestCode == 100) {
            // The second argument tells PermissionRequestActivity which permission type to handle
            // (0 for storage); the listener reacts to its outcome.
            PermissionRequestActivity.startAct(AuthorityActivity.this, 0,
                    new PermissionListener() {
                        // If read access is still missing, asks for read and write together with
                        // request code 1. If it is already granted, nothing is left to request, so
                        // the user is sent to settings instead.
                        @Override
                        public void onSuccess() {

                            //检测是否已获得读取存储权限
                            if (ContextCompat.checkSelfPermission(AuthorityActivity.this,
                                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                // 直接调起申请读取文件权限
                                ActivityCompat.requestPermissions(AuthorityActivity.this,
                                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        1);
                            } else {
                                // 已获得权限，打开应用设置页面
                                goToSettings(AuthorityActivity.this);
                            }
                        }

                        // A failed request leaves the rows as they are.
                        @Override
                        public void onFail() {

                        }
                    });
        } else if (requestCode == 101) {

            // Microphone flow uses type 2 and asks for RECORD_AUDIO with request code 2.
            PermissionRequestActivity.startAct(AuthorityActivity.this, 2,
                    new PermissionListener() {
                        @Override
                        public void onSuccess() {

                            //检测是否已获得录音权限
                            if (ContextCompat.checkSelfPermission(AuthorityActivity.this,
                                    Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                                // 直接调起申请语音权限
                                ActivityCompat.requestPermissions(AuthorityActivity.this,
                                        new String[]{Manifest.permission.RECORD_AUDIO}, 2);
                            } else {
                                // 已获得权限，打开应用设置页面
                                goToSettings(AuthorityActivity.this);
                            }

                        }

                        @Override
                        public void onFail() {

                        }
                    });
        } else if (requestCode == 102) {

            // Camera flow uses type 3 and also asks with request code 2;
            // onRequestPermissionsResult does not look at the code.
            PermissionRequestActivity.startAct(AuthorityActivity.this, 3,
                    new PermissionListener() {
                        @Override
                        public void onSuccess() {
                            //检测是否已获得相机权限
                            if (ContextCompat.checkSelfPermission(AuthorityActivity.this,
                                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                // 直接调起申请相机权限
                                ActivityCompat.requestPermissions(AuthorityActivity.this,
                                        new String[]{Manifest.permission.CAMERA}, 2);
                            } else {
                                // 已获得权限，打开应用设置页面
                                goToSettings(AuthorityActivity.this);
                            }

                        }

                        @Override
                        public void onFail() {

                        }
                    });
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * All five rows share this activity as their click listener; the refresh at the end draws the
     * initial state.
     */
    private void initView() {
        binding.cameraLayout.setOnClickListener(this);
        binding.photoalbumLayout.setOnClickListener(this);
        binding.microphoneLayout.setOnClickListener(this);
        binding.notificationLayout.setOnClickListener(this);
        binding.storageLayout.setOnClickListener(this);

        refreshPermissionState();
    }

    public boolean isPermissionGranted(String permission) {
        // checkCallingOrSelfPermission on the app's own process reports this app's own grant.
        return checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The photo album and storage rows lead to the same storage request.
            case R.id.ll_Photoalbum:
            case R.id.ll_Storage:
                //申请读取文件权限
                requestPermission(100);
                break;
            case R.id.ll_Camera:
                //申请相机权限
                requestPermission(102);
                break;
            case R.id.ll_Microphone:
                //申请麦克风权限
                requestPermission(101);
                break;
            // Notifications are not a runtime permission here; the utility opens the system
            // notification settings instead.
            case R.id.ll_notification:
                if (binding != null && binding.notificationTextView != null) {
                    MiscellaneousUtils.openNotification(context);
                }
                break;
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is styled before the content view is set.
        StatusBarUtil.StatusBarLightMode(AuthorityActivity.this, 3);
        StatusBarUtil.setStatusBarColor(AuthorityActivity.this, R.color.color_white);
        // binding must exist before initView, which dereferences it straight away.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authority);
        setBlackTitleBar("系统权限", true);
        initView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, so for the storage request the outcome follows
        // READ_EXTERNAL_STORAGE. A denial, or an empty result when the dialog is cancelled, sends
        // the user to settings.
        if (grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            refreshPermissionState();
        } else {
            // 直接打开系统的权限设置页面
            openAppSettings();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Covers the return from the settings page, where the user may have changed permissions
        // without any result callback.
        refreshPermissionState();
    }

}
