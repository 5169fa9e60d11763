/*
 * Dialog that shows the dialog_broadcast layout and exposes its timer view and exit button as
 * public fields for callers to set up. Both the exit and continue buttons simply dismiss. The
 * public fields are assigned in onCreate, so they stay null until show() has run.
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
import cn.landanor.mobile.views.timer.OverdueTimerView;

/**
 * <b>文 件 名：</b>BroadcastDialog<br>
 * <b>功能描述：</b>小喇叭弹窗<br>
 */
public class BroadcastDialog extends Dialog {

    /**
     * Public so callers can configure the timer and exit button, but only after show() has run
     * onCreate; before that both fields are null.
     */
    public OverdueTimerView otv;
    public TextView tv_exit;

    public BroadcastDialog(@NonNull Context context) {
        super(context);
    }

    public BroadcastDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BroadcastDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_broadcast);

        otv = (OverdueTimerView) findViewById(R.id.otv);
        tv_exit = (TextView) findViewById(R.id.tv_exit);

        // Looks up the same view that tv_exit holds. A caller that later sets a new listener on
        // tv_exit replaces this dismiss-only behaviour.
        findViewById(R.id.tv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
