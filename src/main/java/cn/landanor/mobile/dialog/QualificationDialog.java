/*
 * Shows a qualification-check prompt that can only be left through its two image buttons. Each
 * button is reported to an optional OnCloseListener through its own callback. The prompt text
 * comes from the constructor and replaces the layout's default hint only when non-empty. The
 * dialog never dismisses itself, so closing is left to the listener.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.landanor.mobile.R;

/**
 * 资质验证弹框
 */
public class QualificationDialog extends Dialog implements View.OnClickListener {
    private OnCloseListener closeListener;
    private Context context;
    private String content;
    private TextView hintView;
    private ImageView ordersIssuedView, continueView;

    public QualificationDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.context = context;
        // Only this constructor sets content; the other leaves it null, which keeps the layout's
        // own hint text.
        this.content = content;
    }

    public QualificationDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    /**
     * Each callback receives the dialog so the handler can dismiss it; both buttons pass confirm
     * as true.
     */
    public interface OnCloseListener {
        void onOrdersIssued(Dialog dialog, boolean confirm);

        void onContinue(Dialog dialog, boolean confirm);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qualification);
        // Back and outside taps are disabled, so the dialog can close only through what the
        // listener callbacks do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initViews();
    }

    private void initViews() {
        hintView = findViewById(R.id.tv_Hint);
        ordersIssuedView = findViewById(R.id.img_Orders_issued);
        ordersIssuedView.setOnClickListener(this);
        continueView = findViewById(R.id.img_continue);
        continueView.setOnClickListener(this);
        // TextUtils.isEmpty treats both null and "" as empty, so either one keeps the default
        // hint.
        if (!TextUtils.isEmpty(content)) {
            hintView.setText(content);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_Orders_issued:
                if (closeListener != null) {
                    closeListener.onOrdersIssued(QualificationDialog.this, true);
                }
                break;
            case R.id.img_continue:
                if (closeListener != null) {
                    closeListener.onContinue(QualificationDialog.this, true);
                }
                break;
        }
    }
}
