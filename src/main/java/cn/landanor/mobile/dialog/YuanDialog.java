/*
 * Shows a purchase dialog and exposes its timer view and exit label as public fields for the
 * caller to drive. Both fields stay null until onCreate runs on the first show(), so the caller
 * must configure them after showing the dialog.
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
import cn.landanor.mobile.views.timer.YuanTimerView;

public class YuanDialog extends Dialog {


    public YuanTimerView Limit_TimerView;
    public TextView tv_exit;

    public YuanDialog(@NonNull Context context) {
        super(context);
    }

    public YuanDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected YuanDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yuan_purchase);
        tv_exit = findViewById(R.id.tv_exit);
        Limit_TimerView = findViewById(R.id.Limit_TimerView);
        // The continue button only closes the dialog; the exit label gets no handler here.
        findViewById(R.id.tv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
