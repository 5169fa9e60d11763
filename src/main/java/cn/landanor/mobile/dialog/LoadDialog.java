/*
 * Shows the dialog_load layout as a progress indicator that outside taps cannot close. Nothing in
 * this class ever dismisses it, so whoever shows it must call dismiss() when loading ends. The
 * back key can still cancel it because cancelable is left at its default.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.landanor.mobile.R;

/**
 * <b>文 件 名：</b>LoadDialog<br>
 * <b>功能描述：</b>加载数据的进度条<br>
 */
public class LoadDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    public LoadDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public LoadDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public LoadDialog(Context context, int themeResId, String msssage) {
        super(context, themeResId);
        this.mContext = context;
    }

    public LoadDialog(Context context, int themeResId, String msssage, HintDialog.OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
    }

    protected LoadDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_load);
        // Set after the content view, but before the dialog is visible, so it applies from the
        // first frame.
        setCanceledOnTouchOutside(false);//外界点击

        initView();
    }

    private void initView() {
    }

    @Override
    public void onClick(View view) {

    }
}
