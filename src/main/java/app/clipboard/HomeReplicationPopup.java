/*
 * Full-screen, transparent popup that shows a dialog's main picture and one or two banner buttons
 * built from a DialogEntity. All the work happens in the constructor. It inflates and sizes the
 * window, loads the background image, then walks the banner list to fill the image slots. With
 * more than one banner, each banner whose hide value is "0" goes to the left slot when its
 * direction is "left" and to the right slot otherwise; with one banner or none, only the right
 * slot is used. Tapping the backdrop closes the popup; tapping a paired button first navigates
 * through JumpUtils and then closes it.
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
import cn.landanor.mobile.model.home.BannerDetail;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.JumpUtils;

public class HomeReplicationPopup extends PopupWindow {
    private ImageView bgImage, leftImage, rightImage;
    private Context context;
    private View rootView, distanceView;

    /**
     * dialogEntity may be null, and then only the backdrop-dismiss wiring is done. A non-null
     * entity must return a list from getBannerDetailList(), because size() and the loops call it
     * without a check.
     */
    public HomeReplicationPopup(@NonNull Context context, DialogEntity dialogEntity) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.popup_home_replication, null);
        setContentView(rootView);
        //这里也可以设置显示的宽高，可以是像素单位,有些窗口适合 WRAP_CONTENT
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //是否可以点击外部隐藏窗口
        setFocusable(true);
        //background 为 PopupWindow 的背景，点击事件会从 PopupWindow 的空白区域向下传递，因此，为了响应 PopupWindow 消失的排除“内容区域外”的点击事件，需给 PopupWindow 设置一个背景，就算这个背景是空的（Transparent）
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Turning clipping off lets the window extend past the screen edges, so the full-screen
        // content is not cut at the screen bounds.
        setClippingEnabled(false);
        // The root view spans the whole window, so any tap that no child consumes closes the
        // popup.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bgImage = rootView.findViewById(R.id.img_bg);
        leftImage = rootView.findViewById(R.id.img_left);
        distanceView = rootView.findViewById(R.id.view_Distance);
        rightImage = rootView.findViewById(R.id.img_right);
        if (dialogEntity != null) {
            // Only a non-empty URL reaches the loader; a null or empty one leaves bgImage with
            // whatever the layout gives it.
            if (dialogEntity.mainPictureUrl != null && !dialogEntity.mainPictureUrl.isEmpty())
                ImageLoaderUtils.getInstance(this.context).loaderImage(dialogEntity.mainPictureUrl, bgImage);

            // Two or more banners switch on the paired layout: left button, spacer and right
            // button. For example, a list of two shown banners with directions "left" and "right"
            // fills each slot once.
            if (dialogEntity.getBannerDetailList().size() > 1) {
                leftImage.setVisibility(View.VISIBLE);
                distanceView.setVisibility(View.VISIBLE);
                rightImage.setVisibility(View.VISIBLE);
                // Each match overwrites its slot's image and click listener, so when several shown
                // banners map to one slot, the last in list order wins. For example, for
                // directions "left", "right" and null, the null banner replaces the "right" one.
                for (BannerDetail banner : dialogEntity.getBannerDetailList()) {
                    if (banner.getHide() != null && !banner.getHide().isEmpty()) {
                        // Only a hide value of exactly "0" counts as shown; null, empty or any
                        // other value skips the banner, and its slot keeps no image or listener
                        // from it.
                        if (banner.getHide().equals("0")) {
                            // Any direction other than exactly "left", including null or empty,
                            // falls through to the right slot.
                            if (banner.getButtonDirection() != null && !banner.getButtonDirection().isEmpty() && banner.getButtonDirection().equals("left")) {
                                ImageLoaderUtils.getInstance(this.context).loaderImage(banner.getButtonUrl(), leftImage);
                                leftImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The left button always takes the URL jump path; it never
                                        // uses the native branch that the right button checks.
                                        JumpUtils.setJump(HomeReplicationPopup.this.context, banner.getJumpUrl(), banner.getIsTaobao(), "1");
                                        dismiss();
                                    }
                                });
                            } else {
                                ImageLoaderUtils.getInstance(this.context).loaderImage(banner.getButtonUrl(), rightImage);
                                rightImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The right button uses setManage with the whole banner
                                        // when isNative is 1, and the URL jump otherwise.
                                        if (banner.getIsNative() == 1)
                                            JumpUtils.setManage(HomeReplicationPopup.this.context, banner);
                                        else
                                            JumpUtils.setJump(HomeReplicationPopup.this.context, banner.getJumpUrl(), banner.getIsTaobao(), "1");
                                        dismiss();
                                    }
                                });
                            }
                        }
                    }
                }
            } else {
                // With one banner, or an empty list, the left slot and spacer are removed so the
                // right image stands alone. On an empty list the loop never runs, and rightImage
                // keeps its layout visibility.
                leftImage.setVisibility(View.GONE);
                distanceView.setVisibility(View.GONE);
                for (BannerDetail detail : dialogEntity.getBannerDetailList()) {
                    // Every banner rewrites the right slot's visibility, so with one banner a hide
                    // of "0" shows it and anything else hides it.
                    if (detail.getHide() != null && !detail.getHide().isEmpty() && detail.getHide().equals("0")) {
                        ImageLoaderUtils.getInstance(this.context).loaderImage(detail.getButtonUrl(), rightImage);
                        rightImage.setVisibility(View.VISIBLE);
                        rightImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // In single mode the button only closes the popup; no navigation
                                // is attempted.
                                dismiss();
                            }
                        });
                    } else
                        rightImage.setVisibility(View.GONE);
                }
            }
        }
    }

}
