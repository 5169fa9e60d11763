/*
 * Builds a full-screen popup from a DialogEntity, showing its main picture as the background and
 * up to two button images taken from the entity's banner details. With more than one detail, each
 * visible detail fills the left or the right button, and its tap jumps to that detail's target
 * before closing. With one detail or none, only the right button can appear, and its tap just
 * closes the window. A null entity leaves the inflated layout as it is, and a tap on the bare
 * background closes the window.
 */
package cn.landanor.mobile.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.BannerDetail;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.JumpUtils;

public class HomeReplicationPopupWindow extends PopupWindow  {
    private View mMenuView;
    private Context mContext;

    private ImageView img_bg;
    private ImageView img_left;
    private View view_Distance;
    private ImageView img_right;

    public HomeReplicationPopupWindow(@NonNull Context context, DialogEntity dialog)
    {
        this.mContext = context;
        //设置布局
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_home_replication, null);
        //设置布局
        this.setContentView(mMenuView);
        //设置弹窗的宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹窗的高度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置可以获取焦点
        this.setFocusable(true);
        //设置点击外面是否消失
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置布局裁剪的边衣
        this.setClippingEnabled(false);
        //点击PopupWindows的dimiss方法
        mMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        img_bg = (ImageView) mMenuView.findViewById(R.id.img_bg);
        img_left = (ImageView) mMenuView.findViewById(R.id.img_left);
        view_Distance = mMenuView.findViewById(R.id.view_Distance);
        img_right = (ImageView) mMenuView.findViewById(R.id.img_right);

        // Without an entity, no images load, and the three button views keep the visibility set in
        // the layout.
        if (dialog != null)
        {
            // The background loads only for a non-null, non-empty URL; otherwise img_bg keeps
            // whatever the layout gives it.
            if (dialog.mainPictureUrl != null &&  !dialog.mainPictureUrl.isEmpty())
            {
                ImageLoaderUtils.getInstance(mContext).loaderImage(dialog.mainPictureUrl,img_bg);
            }
            // Two or more entries select the two-button layout; one entry or none falls to the
            // single-button branch below.
            if (dialog.getBannerDetailList().size() > 1)
            {
                img_left.setVisibility(View.VISIBLE);
                view_Distance.setVisibility(View.VISIBLE);
                img_right.setVisibility(View.VISIBLE);

                for (BannerDetail bannerDetail : dialog.getBannerDetailList())
                {
                    // Only entries whose hide value is exactly "0" are shown; a null or empty
                    // value, or any other value, skips the entry.
                    if (bannerDetail.getHide() != null && !bannerDetail.getHide().isEmpty() && bannerDetail.getHide().equals("0"))
                    {
                        // Direction "left" claims the left button; any other direction, including
                        // null or empty, goes to the right one.
                        if (bannerDetail.getButtonDirection() != null && !bannerDetail.getButtonDirection().isEmpty() && bannerDetail.getButtonDirection().equals("left"))
                        {
                            // If several shown entries target the same side, the last one wins,
                            // because each pass reloads that image and replaces its listener.
                            ImageLoaderUtils.getInstance(mContext).loaderImage(bannerDetail.getButtonUrl(), img_left);
                            img_left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Each listener captures its own loop entry, so a tap uses the
                                    // data of the entry that installed it.
                                    JumpUtils.setJump(mContext, bannerDetail.getJumpUrl(), bannerDetail.getIsTaobao(),"1");
                                    dismiss();
                                }
                            });
                        }
                        else
                        {
                            ImageLoaderUtils.getInstance(mContext).loaderImage(bannerDetail.getButtonUrl(), img_right);
                            img_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // An isNative value of 1 hands the whole entry to
                                    // JumpUtils.setManage; any other value jumps by URL, as the
                                    // left button does.
                                    if (bannerDetail.getIsNative() == 1){
                                        //使用万能实体类跳转
                                        JumpUtils.setManage(mContext,bannerDetail);
                                    }else {
                                        JumpUtils.setJump(mContext, bannerDetail.getJumpUrl(), bannerDetail.getIsTaobao(),"1");
                                    }
                                    dismiss();
                                }
                            });
                        }
                    }
                }
            }
            else
            {
                img_left.setVisibility(View.GONE);
                view_Distance.setVisibility(View.GONE);

                // At most one entry reaches this loop, so it runs zero times or once; with an
                // empty list, img_right keeps its layout visibility.
                for (BannerDetail bannerDetail : dialog.getBannerDetailList())
                {
                    if (bannerDetail.getHide() != null && !bannerDetail.getHide().isEmpty() && bannerDetail.getHide().equals("0"))
                    {
                        ImageLoaderUtils.getInstance(mContext).loaderImage(bannerDetail.getButtonUrl(), img_right);
                        img_right.setVisibility(View.VISIBLE);
                        // In this branch the right button carries no jump target and only closes
                        // the window.
                        img_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dismiss();
                            }
                        });
                    }
                    else
                        img_right.setVisibility(View.GONE);
                }
            }
        }
    }

}
