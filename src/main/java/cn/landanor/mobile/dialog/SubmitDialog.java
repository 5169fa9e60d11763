/*
 * Inflates dialog_submit in onCreate, which Dialog runs on the first show(), and wires its only
 * button to dismiss the dialog and then call the optional OnCloseListener.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.landanor.mobile.R;

/**
 * 申诉结果弹框: a title, a text and one button that closes it and tells the listener. The views
 * are set in onCreate, so callers reach them after show().
 */
public class SubmitDialog extends Dialog {
    public TextView titleTextView, contentTextView;
    private OnCloseListener closeListener;

    public interface OnCloseListener {
        void onClick();
    }

    public SubmitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_submit);
        // Only outside taps are blocked; the dialog stays cancelable, so the back key still closes
        // it without calling the listener.
        setCanceledOnTouchOutside(false);
        titleTextView = findViewById(R.id.tv_submit_title);
        contentTextView = findViewById(R.id.tv_submit_content);
        findViewById(R.id.tv_submit_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the listener runs with this dialog already
                // closing; with no listener set, the button only closes it.
                dismiss();
                if (closeListener != null) {
                    closeListener.onClick();
                }
            }
        });
    }
}
