/*
 * Dialog that shows the dialog_free_single layout and exposes one image view for callers to
 * configure.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;

import cn.landanor.mobile.R;

/**
 * <b>文 件 名：</b>FreeSingleDialog<br>
 * <b>功能描述：</b>免单<br>
 */
public class FreeSingleDialog extends Dialog {

    public ImageView invitation;

    public FreeSingleDialog(@NonNull Context context) {
        super(context);
    }

    public FreeSingleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected FreeSingleDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_free_single);

        // Assigned only here, so invitation is null until show() has run onCreate. It gets no
        // listener, so any tap action must come from the caller.
        invitation = (ImageView) findViewById(R.id.invitation);

    }
}
