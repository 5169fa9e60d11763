/*
 * Shows a full-screen popup built from a DialogEntity: a header area with a computed height, a
 * list of the entity's commodities fed to FreeAdapter, and a bottom image. The constructor does
 * all setup, so the window is ready to show once built. The bottom image and every commodity row
 * lead to the same jump to the entity's URL, after which the window closes, while a tap on the
 * bare background just closes it. When the URL is empty, those taps do nothing and the window
 * stays open.
 */
package cn.landanor.mobile.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.home.free.FreeCommodity;
import cn.landanor.mobile.popup.adapter.FreeAdapter;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StringUtils;

public class FreePopupWindow extends PopupWindow implements FreeAdapter.FreeListener {
    private View mMenuView;
    private Context mContext;
    private ImageView free_Bottom_layout;
    private FrameLayout free_head_img;
    private LinearLayout free_head_layout;
    private RecyclerView cash_Loaddata;
    private FreeAdapter freeAdapter;
    private DialogEntity dialogEntity;

    public FreePopupWindow(Context context, DialogEntity dialogEntity) {
        super(context);
        this.mContext = context;
        this.dialogEntity = dialogEntity;
        //设置布局
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_free, null);
        free_Bottom_layout = mMenuView.findViewById(R.id.free_Bottom_layout);
        free_head_img = (FrameLayout) mMenuView.findViewById(R.id.free_head_img);
        free_head_layout = (LinearLayout) mMenuView.findViewById(R.id.free_head_layout);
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
                // The root spans the whole screen, so a tap that lands on it rather than on a
                // child that handles clicks closes the window.
                dismiss();
            }
        });
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels - MiscellaneousUtils.dip2px(mContext, 80);
        // The header height is three times the scaled 113 value; if dip2px(mContext, 113) returns
        // 339, the header gets 1017 pixels.
        int height = MiscellaneousUtils.dip2px(mContext, 113) * 3;
        // The header's existing layout params are edited in place and set back, so the new height
        // takes effect on the next layout.
        ViewGroup.LayoutParams layoutParams = free_head_img.getLayoutParams();
        layoutParams.height = height;
        free_head_img.setLayoutParams(layoutParams);
        free_Bottom_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty URL makes the tap a no-op and leaves the window open.
                if (!StringUtils.isEmpty(dialogEntity.url)) {
                    // The entity's isTaobao flag and the trailing "1" go to JumpUtils unchanged,
                    // and the window closes only after the jump has been started.
                    JumpUtils.setJump(mContext, dialogEntity.url,dialogEntity.isTaobao,"1");
                    dismiss();
                }
            }
        });
        cash_Loaddata = mMenuView.findViewById(R.id.cash_Loaddata);
        cash_Loaddata.setLayoutManager(new LinearLayoutManager(context));
        freeAdapter = new FreeAdapter(context, this);
        // Commodities are handed to the adapter before it is attached, so the first layout pass
        // already has the rows.
        freeAdapter.setCommodities(dialogEntity.getList());
        cash_Loaddata.setAdapter(freeAdapter);
    }

    @Override
    public void onCommodityClick(FreeCommodity freeCommodity) {
        // The clicked commodity is not consulted: every row sends the user to the same dialog URL
        // as the bottom image.
        if (!StringUtils.isEmpty(dialogEntity.url)) {
            JumpUtils.setJump(mContext, dialogEntity.url,dialogEntity.isTaobao,"1");
            dismiss();
        }
    }
}
