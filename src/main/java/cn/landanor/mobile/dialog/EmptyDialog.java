/*
 * Two-button dialog: submit runs a caller-supplied listener, and cancel closes the dialog.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cn.landanor.mobile.R;

/**
 * <b>文 件 名：</b>EmptyDialog<br>
 * <b>功能描述：</b>空<br>
 */
public class EmptyDialog extends Dialog {

    private TextView submit;
    private TextView cancel;

    /**
     * Supplied only by the three-argument constructor. With the one-argument constructor, submit
     * gets a null listener and does nothing. The listener must dismiss the dialog itself if it
     * should close.
     */
    private View.OnClickListener onClickListener;

    public EmptyDialog(@NonNull Context context) {
        super(context);
    }

    public EmptyDialog(@NonNull Context context, int themeResId, View.OnClickListener listener) {
        super(context, themeResId);
        this.onClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_empty);
        submit = (TextView) findViewById(R.id.submit);
        submit.setOnClickListener(onClickListener);

        cancel = (TextView) findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
