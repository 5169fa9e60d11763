/*
 * Shows a full-screen popup that lists the commodities of a DialogEntity in a vertical
 * RecyclerView, above a bottom image, with a header block whose height is set in code. The popup
 * registers itself as the FreeAdapter's listener, so item taps arrive in onCommodityClick. Both
 * the bottom image and every item pass entity.url and isTaobao to JumpUtils.setJump with the fixed
 * argument "1" and then dismiss, but only when the url is non-empty. Taps that reach the root view
 * dismiss without jumping. It changes no window alpha.
 */
package app.clipboard;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.home.free.FreeCommodity;
import cn.landanor.mobile.popup.adapter.FreeAdapter;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StringUtils;

/**
 * Class note:免单界面
 */
public class FreePopup extends PopupWindow implements FreeAdapter.FreeListener {

    private View contentView;
    private Context context;
    private FreeAdapter adapter;
    private RecyclerView listView;
    private ImageView bottomImage;
    private FrameLayout headImageLayout;
    private LinearLayout headLayout;
    /**
     * Kept for onCommodityClick, which reads the same url and isTaobao as the bottom image.
     */
    private DialogEntity entity;


    public FreePopup(final Context context, final DialogEntity dialogEntity) {
        super(context);
        this.context = context;
        entity = dialogEntity;
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_free, null);
        bottomImage = (ImageView) contentView.findViewById(R.id.free_Bottom_layout);
        headImageLayout = (FrameLayout) contentView.findViewById(R.id.free_head_img);
        headLayout = (LinearLayout) contentView.findViewById(R.id.free_head_layout);
        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // Without clipping, the window may reach past the screen bounds, for example under the
        // status bar.
        this.setClippingEnabled(false);
        // 点击根布局关闭弹出框
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();

        int headLayoutHeight = MiscellaneousUtils.dip2px(context, 80f);
        int imageHeightNum = 3;
        // Sized for three rows of 113 dp: if dip2px turns 113 dp into 339 px at density 3, the
        // header becomes 1017 px tall.
        int imageHeight = MiscellaneousUtils.dip2px(context, 113f) * imageHeightNum;
        ViewGroup.LayoutParams params = headImageLayout.getLayoutParams();
        params.height = imageHeight;
        headImageLayout.setLayoutParams(params);
        // With an empty url the tap does nothing and the popup stays open.
        bottomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //底部图片点击之后进行跳转
                if (!StringUtils.isEmpty(dialogEntity.url)) {
                    JumpUtils.setJump(FreePopup.this.context, dialogEntity.url, dialogEntity.isTaobao, "1");
                    dismiss();
                }
            }
        });
        listView = (RecyclerView) contentView.findViewById(R.id.cash_Loaddata);
        listView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FreeAdapter(context, this);
        adapter.setCommodities(dialogEntity.getList());
        listView.setAdapter(adapter);
    }

    @Override
    public void onCommodityClick(FreeCommodity freeCommodity) {
        if (!StringUtils.isEmpty(entity.url)) {
            JumpUtils.setJump(context, entity.url, entity.isTaobao, "1");
            dismiss();
        }
    }

}
