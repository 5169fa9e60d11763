/*
 * Dialog that shows the dialog_binding layout and hands its single button to a caller-supplied
 * click listener.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.landanor.mobile.R;

/**
 * <b>文 件 名：</b>BindingDialog<br>
 * <b>功能描述：</b>绑定弹窗<br>
 */
public class BindingDialog extends Dialog {

    private TextView tv_immediately_binding;

    /**
     * Set only by the three-argument constructor. With the other constructors it stays null, so
     * the button responds to taps but does nothing. The listener is also responsible for
     * dismissing, because nothing here does.
     */
    private View.OnClickListener onClickListener;

    public BindingDialog(@NonNull Context context) {
        super(context);
    }

    public BindingDialog(@NonNull Context context, int themeResId, View.OnClickListener listener) {
        super(context, themeResId);
        this.onClickListener = listener;
    }

    protected BindingDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_binding);
        tv_immediately_binding = (TextView) findViewById(R.id.tv_immediately_binding);
        tv_immediately_binding.setOnClickListener(onClickListener);

    }
}
