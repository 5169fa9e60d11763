/*
 * Offers a full-screen popup of server choices. Each choice writes a fixed label into the
 * MerchantSession singleton with setAddress, calls MiscellaneousUtils.reStartApp, and then
 * dismisses. The label string is the only difference between the five choice handlers, so a new
 * choice needs a layout row, a field and a handler with its own label. popup_hide and clicks on
 * the root view only dismiss and leave the stored address as it was.
 */
package cn.landanor.mobile.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.utils.MiscellaneousUtils;

/**
 * 服务器切换弹窗
 */

public class ServerSwitchingPopWindow extends PopupWindow {
    private View mMenuView;
    /**
     * Five of these rows map to one label each, and popup_hide is the close control.
     */
    private LinearLayout popup_hide, formal_layout, test_layout, lsw_layout, streaky_layout, zgz_layout;

    /**
     * context is final because every choice handler captures it for MerchantSession.getInstance
     * and reStartApp, and those run long after the constructor returns.
     */
    public ServerSwitchingPopWindow(final Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_server_switching, null);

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
        //点击弹出框外部区域则销毁弹出框
        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        // popup_hide closes the window without writing to the session.
        popup_hide = (LinearLayout) mMenuView.findViewById(R.id.popup_hide);
        popup_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        formal_layout = (LinearLayout) mMenuView.findViewById(R.id.formal_layout);
        formal_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is stored before reStartApp is called, so anything that call runs sees
                // the new value in the session. dismiss comes last.
                MerchantSession.getInstance(context).setAddress("正式");
                MiscellaneousUtils.reStartApp(context);
                dismiss();
            }
        });

        test_layout = (LinearLayout) mMenuView.findViewById(R.id.test_layout);
        test_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MerchantSession.getInstance(context).setAddress("测试");
                MiscellaneousUtils.reStartApp(context);
                dismiss();
            }
        });

        lsw_layout = (LinearLayout) mMenuView.findViewById(R.id.lsw_layout);
        lsw_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This handler follows the same three steps as formal_layout. Only the label
                // passed to setAddress differs, and it is passed exactly as written.
                MerchantSession.getInstance(context).setAddress("lsw");
                MiscellaneousUtils.reStartApp(context);
                dismiss();
            }
        });

        streaky_layout = (LinearLayout) mMenuView.findViewById(R.id.streaky_layout);
        streaky_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MerchantSession.getInstance(context).setAddress("五花");
                MiscellaneousUtils.reStartApp(context);
                dismiss();
            }
        });

        zgz_layout = (LinearLayout) mMenuView.findViewById(R.id.zgz_layout);
        zgz_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the last of the five choices, with the same sequence as the others. The
                // switch only takes effect through this write and the reStartApp call that follows
                // it.
                MerchantSession.getInstance(context).setAddress("加密测试");
                MiscellaneousUtils.reStartApp(context);
                dismiss();
            }
        });

    }
}
