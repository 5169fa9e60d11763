/*
 * Shows a promotional dialog stretched to the full window width that ignores outside touches. Its
 * cancel icon only dismisses it. Its order button first passes the click to a listener supplied by
 * the caller and then dismisses. Callers create it, optionally chain setOnOrderClickListener, and
 * call show(), which runs onCreate; img_Pictures stays null until then, so an image can only be
 * set after show().
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.landanor.mobile.R;

import java.util.Objects;

public class RedBagOrderDialog extends Dialog {

    private View.OnClickListener onClickListener;
    public ImageView img_Pictures;

    public RedBagOrderDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_redbag_order);
        img_Pictures = (ImageView) findViewById(R.id.img_Pictures);

        // The window size is changed after setContentView; requireNonNull throws if the dialog has
        // no window.
        WindowManager.LayoutParams attributes = Objects.requireNonNull(getWindow()).getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.tv_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so it can be set even after show(); with no
                // listener the button only dismisses.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                dismiss();
            }
        });
    }

    public RedBagOrderDialog setOnOrderClickListener(View.OnClickListener listener) {
        onClickListener = listener;
        return this;
    }
}
