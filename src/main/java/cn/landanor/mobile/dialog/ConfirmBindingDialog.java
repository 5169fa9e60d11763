/*
 * Confirmation dialog with a title and submit and cancel buttons. onCreate inflates and wires the
 * layout, and copies any title given through setTitle into the name view at that point. Cancel
 * dismisses the dialog, while submit hands the dialog to the caller's OnCloseListener.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.jpush.android.api.CustomMessage;

public class ConfirmBindingDialog extends Dialog implements
        View.OnClickListener {
    private TextView tv_Name;
    private TextView cancelTxt, submitTxt;
    /**
     * Receives submit clicks; when it is null, submit does nothing and the dialog stays open.
     */
    private OnCloseListener listener;
    private Context mContext;
    private String title;
    private CustomMessage customMessag;

    public ConfirmBindingDialog(Context context, CustomMessage customMessag, OnCloseListener listener) {
        super(context);
        mContext = context;
        this.customMessag = customMessag;
        this.listener = listener;
    }

    public ConfirmBindingDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    public ConfirmBindingDialog(Context context, int themeResId, CustomMessage customMessag, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.customMessag = customMessag;
        this.listener = listener;
    }

    protected ConfirmBindingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    /**
     * Only stores the title for initView, so it must be called before the dialog is first shown,
     * because a later call leaves the visible text unchanged. Returns this so it can be chained
     * after construction.
     */
    public ConfirmBindingDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_confirm_binding);
        // Taps outside the window do not close it, so the buttons decide how it ends.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        tv_Name = findViewById(R.id.tv_Name);
        tv_Name.getPaint().setFakeBoldText(true);

        submitTxt = findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        // A null or empty title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            tv_Name.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                if (listener != null) {
                    // Submit does not dismiss; the listener gets the dialog and must close it
                    // itself if it should close.
                    listener.onClick(this);
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog);
    }
}
