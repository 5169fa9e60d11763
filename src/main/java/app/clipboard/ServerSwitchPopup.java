/*
 * Full-screen popup that lets the user pick one of five address labels. Each option stores its
 * fixed label through MerchantSession.setAddress, asks MiscellaneousUtils to restart the app, then
 * dismisses. The close view and the backdrop only dismiss. How a label maps to a server is decided
 * in MerchantSession.
 */
package app.clipboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.utils.MiscellaneousUtils;

public class ServerSwitchPopup extends PopupWindow {
    private View rootView;
    private LinearLayout lswLayout, testLayout, formalLayout, streakyLayout, zgzLayout;
    private LinearLayout hideLayout;

    /**
     * context is captured by every option listener, for both the session lookup and the restart.
     */
    public ServerSwitchPopup(final Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.popup_server_switching, null);
        setContentView(rootView);
        //这里也可以设置显示的宽高，可以是像素单位,有些窗口适合 WRAP_CONTENT
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //是否可以点击外部隐藏窗口
        setFocusable(true);
        //background 为 PopupWindow 的背景，点击事件会从 PopupWindow 的空白区域向下传递，因此，为了响应 PopupWindow 消失的排除“内容区域外”的点击事件，需给 PopupWindow 设置一个背景，就算这个背景是空的（Transparent）
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Any tap on the root that no option consumes closes the popup without changing the stored
        // label.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 关闭popup
        hideLayout = rootView.findViewById(R.id.popup_hide);
        hideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // 正式服
        formalLayout = rootView.findViewById(R.id.formal_layout);
        formalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is saved before reStartApp is called, so it is already stored when the
                // restart begins; dismiss runs last.
                MerchantSession.getInstance(context).setAddress("正式");
                MiscellaneousUtils.reStartApp(context);
                dismiss();
            }
        });
        //测试服
        testLayout = rootView.findViewById(R.id.test_layout);
        testLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MerchantSession.getInstance(context).setAddress("测试");
                MiscellaneousUtils.reStartApp(context);
                dismiss();
            }
        });
        lswLayout = rootView.findViewById(R.id.lsw_layout);
        lswLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The five option listeners differ only in the label they store; adding an option
                // means repeating this save, restart and dismiss sequence.
                MerchantSession.getInstance(context).setAddress("lsw");
                MiscellaneousUtils.reStartApp(context);
                dismiss();
            }
        });
        streakyLayout = rootView.findViewById(R.id.streaky_layout);
        streakyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MerchantSession.getInstance(context).setAddress("五花");
                MiscellaneousUtils.reStartApp(context);
                dismiss();
            }
        });
        // 加密测试
        zgzLayout = rootView.findViewById(R.id.zgz_layout);
        zgzLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This label is passed as the literal string shown, like the other four; nothing
                // here validates it.
                MerchantSession.getInstance(context).setAddress("加密测试");
                MiscellaneousUtils.reStartApp(context);
                dismiss();
            }
        });
    }

}
