/*
 * Smaller notification prompt that also blocks cancelling by back key or outside touch, leaving
 * tv_open and tv_know as the only ways out. tv_open opens notification settings through
 * MiscellaneousUtils and dismisses. tv_know stores DateUtils.getCurrent() through
 * setNotificationSeven and dismisses. No dismiss listener is set, so the setNotification flag is
 * left as it was.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.utils.DateUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

public class NotificationSmallDialog extends Dialog implements View.OnClickListener {

    private TextView openView;
    private TextView knowView;

    public NotificationSmallDialog(@NonNull Context context) {
        super(context);
    }

    public NotificationSmallDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public NotificationSmallDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_open:
                // Unlike tv_know, this path records no time in MerchantSession.
                MiscellaneousUtils.openNotification(this.getContext());
                dismiss();
                break;
            case R.id.tv_know:
                //记录七天内多次进入
                MerchantSession.getInstance(this.getContext()).setNotificationSeven( DateUtils.getCurrent());
                dismiss();
                break;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notification_small);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Both views share onClick, which tells them apart by id.
        knowView = findViewById(R.id.tv_know);
        knowView.setOnClickListener(this);
        openView = findViewById(R.id.tv_open);
        openView.setOnClickListener(this);
    }
}
