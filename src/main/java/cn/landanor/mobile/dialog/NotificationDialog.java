/*
 * Notification prompt that the user cannot close with the back key or an outside tap. Only the
 * open button or the close icon closes it. Both record the current time through
 * setNotificationSeven. The open button also calls MiscellaneousUtils.openNotification. A dismiss
 * listener sets the session's notification flag to false whenever the dialog closes, whichever
 * button was used.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.utils.DateUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

/**
 * <b>文 件 名：</b>NotificationDialog<br>
 * <b>功能描述：</b>首页消息通知弹窗  随机领券新手券的时候使用<br>
 */
public class NotificationDialog extends Dialog implements View.OnClickListener {

    private TextView tv_open;
    private ImageView img_Close;

    public NotificationDialog(@NonNull Context context) {
        super(context);
    }

    public NotificationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected NotificationDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notification);

        //设置点击和物理返回按钮不退出弹窗
        setCancelable(false);
        // With both calls, the two buttons are the only way the user can close this dialog.
        setCanceledOnTouchOutside(false);

        tv_open = (TextView) findViewById(R.id.tv_open);
        tv_open.setOnClickListener(this);
        img_Close = (ImageView) findViewById(R.id.img_Close);
        img_Close.setOnClickListener(this);
        // Runs on every dismissal, including the open button's, so the notification flag is
        // cleared even when the user chose to open settings.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MerchantSession.getInstance(NotificationDialog.this.getContext()).setNotification(false);
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both cases record DateUtils.getCurrent() and dismiss, but in a different order. Close
        // dismisses before storing the time, while open stores it before dismissing. Either way
        // the dismiss listener then clears the notification flag.
        switch (v.getId()) {
            case R.id.img_Close:
                MerchantSession.getInstance(getContext()).setNotification(false);
                dismiss();
                MerchantSession.getInstance(getContext()).setNotificationSeven(DateUtils.getCurrent());
                break;

            case R.id.tv_open:
                MiscellaneousUtils.openNotification(getContext());
                MerchantSession.getInstance(getContext()).setNotificationSeven(DateUtils.getCurrent());
                dismiss();
                break;
        }
    }
}
