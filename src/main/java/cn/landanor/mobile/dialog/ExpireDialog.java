/*
 * Dialog that shows the dialog_expire layout. One image closes it, and one layout is exposed
 * publicly for callers to attach their own behaviour.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.landanor.mobile.R;

/**
 * <b>文 件 名：</b>ExpireDialog<br>
 * <b>功能描述：</b>过期<br>
 */
public class ExpireDialog extends Dialog {

    /**
     * Assigned in onCreate with no listener, so it is null until show() and inert until a caller
     * sets one.
     */
    public LinearLayout ll_abandon;

    public ExpireDialog(@NonNull Context context) {
        super(context);
    }

    public ExpireDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ExpireDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_expire);

        ll_abandon = (LinearLayout) findViewById(R.id.ll_abandon);

        // This image only dismisses the dialog.
        findViewById(R.id.img_free_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
