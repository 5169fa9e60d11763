/*
 * A modal dialog that shows the login layout and can be closed only through its image. onCreate
 * disables back-press and outside-touch cancelling, and a tap on the image reports onClick(dialog,
 * false) to the optional OnCloseListener before dismissing.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.landanor.mobile.R;

public class LoginDialog extends Dialog implements View.OnClickListener {
    private OnCloseListener onClickListener;


    public LoginDialog(Context context) {
        super(context);
    }

    public LoginDialog(Context context, int themeResId, OnCloseListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login);
        // With these two calls the dialog cannot close by back-press or an outside tap, so the
        // image click is its only close path in this class.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ImageView imageView =  findViewById(R.id.dialog_img);
        imageView.setOnClickListener(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_img:
                if (onClickListener != null) {
                    // The confirm flag is false here because the image is the only control
                    // handled.
                    onClickListener.onClick(this, false);
                }
                dismiss();
                break;
        }
    }

    /**
     * Callback that receives the dialog and a flag; this class only ever passes false.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

}
