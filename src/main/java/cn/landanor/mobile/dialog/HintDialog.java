/*
 * Builds a two-button prompt from layout dialog_hint. onCreate fills in the message and optional
 * title from values given beforehand. The pressed button is reported through OnCloseListener.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.landanor.mobile.R;

/**
 * 确认提示弹框: a message with a cancel and a confirm button. The title stays hidden unless a
 * caller shows it. The views are set in onCreate, so callers reach them after show().
 */
public class HintDialog extends Dialog implements View.OnClickListener {
    private String content, title;
    private OnCloseListener closeListener;
    public TextView titleText, messageText, confirmButton, cancelButton;

    public interface OnCloseListener {
        /**
         * confirm is true only for the tv_hint_confirm button. Every other click passes false.
         */
        void onClick(Dialog dialog, boolean confirm);
    }

    public HintDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public HintDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.closeListener = listener;
    }

    /** Shows the title with this text; call it before show(). */
    public HintDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    /**
     * Replaces any listener given to the constructor.
     */
    public void setOnCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint);
        // Outside taps do not close the dialog. Back may still cancel it, which dismisses without
        // calling the listener.
        setCanceledOnTouchOutside(false);
        titleText = findViewById(R.id.tv_hint_title);
        messageText = findViewById(R.id.tv_hint_message);
        confirmButton = findViewById(R.id.tv_hint_confirm);
        cancelButton = findViewById(R.id.tv_hint_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // With no content, the layout's own message text stays.
        if (!TextUtils.isEmpty(content)) {
            messageText.setText(content);
        }
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Either button closes the dialog, then tells the listener which one it was.
        dismiss();
        // The dialog is already dismissed when the listener runs. With a null listener, either
        // button is a plain close.
        if (closeListener != null) {
            closeListener.onClick(this, view.getId() == R.id.tv_hint_confirm);
        }
    }
}
