/*
 * Shows a full-screen popup with a transparent background holding two images whose URLs come from
 * a PopupData, and closes it when its root view is clicked. The window is configured first, and
 * then both images are handed to the shared ImageLoaderUtils instance.
 */
package cn.landanor.mobile.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.PopupData;
import cn.landanor.mobile.utils.ImageLoaderUtils;

public class ReplicationFinishedPopupWindow extends PopupWindow {
    private View mMenuView;
    private Context mContext;
    private ImageView img_right, img_bg;

    public ReplicationFinishedPopupWindow(@NonNull Context context, PopupData popupData) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_replication_finished, null);

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为全透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setClippingEnabled(false);//允许窗体超出屏幕范围
        //点击弹出框外部区域则销毁弹出框
        mMenuView.setOnClickListener(new View.OnClickListener() {
            // Any click on the root that no child consumes dismisses the popup.
            public void onClick(View v) {
                dismiss();
            }
        });

        img_bg = (ImageView) mMenuView.findViewById(R.id.img_bg);
        img_right = (ImageView) mMenuView.findViewById(R.id.img_right);
        // With a null popupData, no image is requested and img_right keeps the visibility the
        // layout gives it. Otherwise redPopUpUrl goes to img_bg, redPopupBannerImgUrl goes to
        // img_right, and img_right is made visible in the same step.
        if (null != popupData) {
            ImageLoaderUtils.getInstance(mContext).loaderImage(popupData.redPopUpUrl, img_bg);
            ImageLoaderUtils.getInstance(mContext).loaderImage(popupData.redPopupBannerImgUrl, img_right);
            img_right.setVisibility(View.VISIBLE);
        }
    }
}
