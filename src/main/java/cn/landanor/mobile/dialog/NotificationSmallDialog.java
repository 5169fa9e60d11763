/*
 * Smaller notification prompt that ignores the back key and outside taps, leaving its two buttons
 * as the only way to close it. The acknowledge button stores the current time through
 * setNotificationSeven. The open button calls MiscellaneousUtils.openNotification instead and
 * stores no time. Unlike the larger notification dialog, it registers no dismiss listener and
 * never changes the session's notification flag.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.utils.DateUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

/**
 * <b>文 件 名：</b>NotificationSmallDialog<br>
 * <b>功能描述：</b>首页消息通知弹窗  随机领券非新手券的时候使用<br>
 */
public class NotificationSmallDialog extends Dialog implements View.OnClickListener {

    private TextView tv_know;
    private TextView tv_open;

    public NotificationSmallDialog(@NonNull Context context) {
        super(context);
    }

    public NotificationSmallDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected NotificationSmallDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notification_small);

        //设置点击和物理返回按钮不退出弹窗
        setCancelable(false);
        // Together with setCancelable(false), this means only tv_know or tv_open can close the
        // dialog.
        setCanceledOnTouchOutside(false);

        tv_know = (TextView) findViewById(R.id.tv_know);
        tv_know.setOnClickListener(this);
        tv_open = (TextView) findViewById(R.id.tv_open);
        tv_open.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the acknowledge path writes the timestamp. Tapping open just opens notification
        // settings and closes, so the stored time stays as it was.
        switch (v.getId()) {
            case R.id.tv_know:
                MerchantSession.getInstance(getContext()).setNotificationSeven(DateUtils.getCurrent());
                dismiss();

                break;

            case R.id.tv_open:
                MiscellaneousUtils.openNotification(getContext());
                dismiss();
                break;
        }
    }
}
