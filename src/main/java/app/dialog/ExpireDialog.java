/*
 * Shows the dialog_expire layout. abandonLayout is assigned in onCreate, which Dialog runs on the
 * first show, so callers attach the abandon action to it only after showing the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;

public class ExpireDialog extends Dialog {

    //放弃领取
    public LinearLayout abandonLayout;

    public ExpireDialog(@NonNull Context context) {
        super(context);
    }

    public ExpireDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ExpireDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_expire);
        abandonLayout = findViewById(R.id.ll_abandon);
        // The img_free_take view only closes the dialog, with no hook for the caller.
        findViewById(R.id.img_free_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
