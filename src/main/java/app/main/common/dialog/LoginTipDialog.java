/*
 * Login prompt built from dialog_login_tip with a theme the caller chooses. It exposes its two
 * views instead of handling clicks itself.
 */
package app.main.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.landanor.mobile.R;

/**
 * Invites a signed-out user to log in. The caller wires closeImage and loginButton after show().
 */
public class LoginTipDialog extends Dialog {
    public ImageView closeImage;
    public TextView loginButton;

    public LoginTipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login_tip);
        // Only outside taps are ignored. The back key still closes the dialog without touching
        // either view.
        setCanceledOnTouchOutside(false);
        // Both fields are null until onCreate, so calling a method on them before show() throws
        // NullPointerException.
        closeImage = findViewById(R.id.iv_login_tip_close);
        loginButton = findViewById(R.id.tv_login_tip_login);
    }
}
