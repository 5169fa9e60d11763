/*
 * Shows an invitation picture whose URL arrives in the "Address" intent extra, stretched to the
 * screen width, and saves that picture when the save button is tapped. A tap goes to
 * checkReadPermission. If read access is already granted, it calls doTakePhoto at once. Otherwise
 * it requests storage access under code 222, and onRequestPermissionsResult calls doTakePhoto only
 * when the first result is granted. Address is read by both the image loader and the save path.
 */
package cn.landanor.mobile.ui.personal.invitation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityFaceToFaceBinding;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.download.PictureUtils;

import com.meiqia.meiqiasdk.util.MQUtils;

public class FaceToFaceActivity extends BaseActivity {
    private ActivityFaceToFaceBinding binding;
    private String Address;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_to_face);
        setWhiteActionBarStyle("面对面邀请", true);

        // Null when the extra is absent; the save path checks for this.
        Address = getIntent().getStringExtra("Address");
        ImageLoaderUtils.getInstance(context).loaderImage(Address,binding.faceToFacePicture);
        // Only the width is overridden, so the picture spans the screen while its height stays as
        // the layout defines it.
        ViewGroup.LayoutParams layoutParams = binding.faceToFacePicture.getLayoutParams();
        layoutParams.width =  MQUtils.getScreenWidth(this);
        binding.faceToFacePicture.setLayoutParams(layoutParams);

        binding.imgSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkReadPermission();


            }
        });
    }

    @SuppressLint("NewApi")
    private void checkReadPermission() {
        // Only read access is checked, but when it is missing both read and write access are
        // requested together under code 222, the code onRequestPermissionsResult matches.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 222);
        } else {
            doTakePhoto();
        }
    }

    public void doTakePhoto() {
        // A null Address shows a toast instead of saving.
        if (Address != null){
            PictureUtils.setSave(context,Address);
        }else {
            IToast.show(this, "无法保存");
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 222://存储权限请求
                // Only the first entry, read access, decides the outcome; an empty result array
                // counts as a denial.
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //已允许存储权限，保存图片
                    doTakePhoto();

                } else {
                    //权限被禁止
                    IToast.show(this, "权限被禁止，无法保存");
                }
                break;
        }

    }

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {


    }
}
