/*
 * Builds the assist share dialog from dialog_action with the dialog_style theme. It has a
 * chainable listener setter, and the buttons are wired in onCreate, which Dialog runs on the first
 * show().
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import cn.landanor.mobile.R;

/**
 * Asks the user to share an assist red packet with friends. Confirming runs the listener, then
 * closes the dialog; the close button only closes it.
 */
public class ActionDialog extends Dialog {

    /**
     * Read when the button is tapped, not in onCreate, so it can be set or replaced before or
     * after show(). Null means the confirm button only closes the dialog.
     */
    private View.OnClickListener confirmClickListener;

    public ActionDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
    }

    public ActionDialog setOnConfirmClickListener(View.OnClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_action);
        findViewById(R.id.tv_action_confirm).setOnClickListener(view -> {
            if (confirmClickListener != null) {
                confirmClickListener.onClick(view);
            }
            // Runs whether or not a listener is set, and only after the listener returns.
            dismiss();
        });
        findViewById(R.id.iv_action_close).setOnClickListener(view -> dismiss());
    }
}
