/*
 * Full-screen popup that shows a background image and a banner image from PopupData, and is closed
 * by tapping its root view. When popupData is non-null, both URLs go to the image loader and the
 * banner view is made visible. When it is null, only the window and dismiss wiring are set up.
 */
package app.clipboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.PopupData;
import cn.landanor.mobile.utils.ImageLoaderUtils;

public class ReplicationFinishedPopup extends PopupWindow {
    private ImageView bgImage, rightImage;
    private Context context;
    private View rootView;

    public ReplicationFinishedPopup(@NonNull Context context, PopupData popupData) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.popup_replication_finished, null);
        setContentView(rootView);
        //这里也可以设置显示的宽高，可以是像素单位,有些窗口适合 WRAP_CONTENT
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //是否可以点击外部隐藏窗口
        setFocusable(true);
        //background 为 PopupWindow 的背景，点击事件会从 PopupWindow 的空白区域向下传递，因此，为了响应 PopupWindow 消失的排除“内容区域外”的点击事件，需给 PopupWindow 设置一个背景，就算这个背景是空的（Transparent）
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setClippingEnabled(false);
        // The root spans the whole window, so any tap that no child consumes dismisses the popup.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bgImage = rootView.findViewById(R.id.img_bg);
        rightImage = rootView.findViewById(R.id.img_right);
        if (popupData != null) {
            // Unlike the home popup, the URLs are passed on without a null or empty check, so how
            // a missing URL is handled rests with ImageLoaderUtils.
            ImageLoaderUtils.getInstance(this.context).loaderImage(popupData.redPopUpUrl, bgImage);
            ImageLoaderUtils.getInstance(this.context).loaderImage(popupData.redPopupBannerImgUrl, rightImage);
            // The banner view is shown once loading is requested, whatever the outcome of the
            // load.
            rightImage.setVisibility(View.VISIBLE);
        }
    }

}
