/*
 * Shows a single picture in a dialog that ignores outside touches and is closed by its close icon
 * or the back key, which stays enabled. The caller loads the image into the public img_Pictures
 * after show(), because the field is assigned in onCreate and is null before that.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.landanor.mobile.R;

public class SingleGraphDialog extends Dialog {
    private ImageView img_Close;
    public ImageView img_Pictures;

    public SingleGraphDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * themeResId is passed to Dialog, so the caller picks the window style; the one-argument form
     * uses the default dialog theme.
     */
    public SingleGraphDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

    }

    protected SingleGraphDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_single_graph);

        img_Close = (ImageView) findViewById(R.id.img_Close);
        img_Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        img_Pictures = (ImageView) findViewById(R.id.img_Pictures);
    }
}
