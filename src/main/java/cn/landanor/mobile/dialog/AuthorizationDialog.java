/*
 * Shows an authorization notice with two actions: a re-authorize option handed to an optional
 * OnCloseListener, and an acknowledge option that just dismisses the dialog.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;

/**
 * 授权弹框
 */
public class AuthorizationDialog extends Dialog {

    private OnCloseListener closeListener;
    private TextView anewAuthorizationView, knowView;

    public AuthorizationDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_authorization);
        // 初始化UI
        anewAuthorizationView = findViewById(R.id.tv_anew_authorization);
        // Does not dismiss itself; the listener receives this dialog and decides whether to close
        // it, and with no listener set the tap does nothing.
        anewAuthorizationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (closeListener != null) {
                    closeListener.onClose(AuthorizationDialog.this);
                }
            }
        });
        knowView = findViewById(R.id.tv_know);
        // The acknowledge button needs no listener and always closes the dialog.
        knowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public interface OnCloseListener {
        void onClose(Dialog dialog);
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    /**
     * Unlike the one-argument constructor, this applies the given theme; every constructor leaves
     * the listener unset until setOnCloseListener is called.
     */
    public AuthorizationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public AuthorizationDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
