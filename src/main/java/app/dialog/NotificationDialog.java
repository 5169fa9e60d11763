/*
 * Asks the user to turn on notifications and blocks cancelling by back key or outside touch, so
 * only the tv_open and img_Close views close it. Both store DateUtils.getCurrent() through
 * setNotificationSeven on the MerchantSession singleton. The dismiss listener set in onCreate
 * calls setNotification(false) on every dismissal, so that flag ends up false after either button.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.utils.DateUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

public class NotificationDialog extends Dialog implements View.OnClickListener{

    private TextView openView;
    private ImageView closeView;
    public NotificationDialog(@NonNull Context context) {
        super(context);
    }

    public NotificationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public NotificationDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_open:
                // Settings are opened with the dialog's context before the time is stored and the
                // dialog dismissed.
                MiscellaneousUtils.openNotification(this.getContext());
                //记录七天内多次进入
                MerchantSession.getInstance(this.getContext()).setNotificationSeven( DateUtils.getCurrent());
                dismiss();
                break;
            case R.id.img_Close:
                // Clears the flag directly before dismissing; the dismiss listener clears it
                // again.
                MerchantSession.getInstance(this.getContext()).setNotification(false);
                dismiss();
                //记录七天内多次进入
                MerchantSession.getInstance(this.getContext()).setNotificationSeven( DateUtils.getCurrent());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notification);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        openView = findViewById(R.id.tv_open);
        openView.setOnClickListener(this);
        closeView = findViewById(R.id.img_Close);
        closeView.setOnClickListener(this);
        // Installed in onCreate, so it replaces any dismiss listener a caller set before the first
        // show.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MerchantSession.getInstance(getContext()).setNotification(false);
                dismiss();
            }
        });
    }
}
