/*
 * Two-button confirm dialog: tvSure runs the listener passed to the three-argument constructor,
 * and tvCanCel only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.landanor.mobile.R;

public class HotFixSuccessDialog extends Dialog {

    private View.OnClickListener clickListener;
    private TextView cancelText,sureText;

    /**
     * This constructor leaves clickListener null, so tvSure gets no action and its taps do
     * nothing.
     */
    public HotFixSuccessDialog(@NonNull Context context) {
        super(context);

    }

    public HotFixSuccessDialog(@NonNull Context context, int themeResId, View.OnClickListener clickListener) {
        super(context, themeResId);
        this.clickListener = clickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hot_fix_success);
        sureText = (TextView) findViewById(R.id.tvSure);
        // The sure button does not dismiss on its own; the given listener must close the dialog if
        // that is wanted.
        sureText.setOnClickListener(clickListener);
        cancelText = findViewById(R.id.tvCanCel);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
