/*
 * Shows the dialog_load layout and adds no wiring of its own. Outside taps do not cancel it.
 * Cancelling with the back key is left to Dialog's default or to the cancelable argument of the
 * three-argument constructor.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.landanor.mobile.R;
import cn.landanor.mobile.dialog.HintDialog;

public class LoadDialog extends Dialog implements View.OnClickListener {

    private Context context;

    public LoadDialog(Context context) {
        super(context);
        this.context = context;
    }

    public LoadDialog(Context context, int theme) {
        super(context, theme);
    }

    public LoadDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.context = context;
    }

    public LoadDialog(Context context, int themeResId, String content, HintDialog.OnCloseListener closeListener) {
        super(context, themeResId);
        this.context = context;
    }

    public LoadDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_load);
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
    }

    @Override
    public void onClick(View v) {
    }
}
