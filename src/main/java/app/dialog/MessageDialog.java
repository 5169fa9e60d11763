/*
 * Single-button message dialog. Its text comes from setMessage or setError, is copied into the
 * view once in onCreate, and the confirm click closes the dialog before calling back.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.landanor.mobile.R;

import java.io.IOException;

/**
 * Shows the server's answer to a red-bag code, or why the request failed. The confirm button
 * closes it and then runs the optional listener.
 */
public class MessageDialog extends Dialog {
    /**
     * Read only in onCreate, so set it before the first show(). A later setMessage or setError
     * changes this field but not the visible text. A null message leaves the text view empty.
     */
    private CharSequence message;
    private View.OnClickListener confirmClickListener;

    public MessageDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
    }

    public MessageDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /** A network failure reads as such; anything else as a busy server. */
    public MessageDialog setError(Throwable error) {
        // The check is on type, so subclasses such as UnknownHostException or
        // SocketTimeoutException count as network failures. A null error is not an IOException and
        // gets the busy-server text.
        this.message = error instanceof IOException ? "网络连接失败，请检查网络后重试" : "服务繁忙，请稍后再试";
        return this;
    }

    public MessageDialog setOnConfirmClickListener(View.OnClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        // Only outside taps are blocked. The back key still cancels the dialog, and that path
        // never reaches the confirm listener.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        findViewById(R.id.tv_message_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the callback, so a listener that opens another dialog or
                // finishes the activity does so after this one has been closed.
                dismiss();
                if (confirmClickListener != null) {
                    confirmClickListener.onClick(v);
                }
            }
        });
    }
}
