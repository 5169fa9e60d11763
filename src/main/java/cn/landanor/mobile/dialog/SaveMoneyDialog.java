/*
 * Displays the dialog_save_money layout, which ignores outside touches and is closed by its close
 * icon or the back key. Creating the dialog clears the save-money flag in MerchantSession.
 * img_Copy is exposed for the caller to wire up, but it is null until show() has run onCreate.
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
import cn.landanor.mobile.model.MerchantSession;

public class SaveMoneyDialog extends Dialog {

    private ImageView img_Close;
    public ImageView img_Copy;

    public SaveMoneyDialog(@NonNull Context context) {
        super(context);
    }

    public SaveMoneyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

    }

    protected SaveMoneyDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_save_money);

        img_Close = (ImageView) findViewById(R.id.img_Close);
        img_Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        img_Copy = (ImageView) findViewById(R.id.img_Copy);

        // Runs once per instance, on its first show(), because Dialog calls onCreate only once;
        // showing the same dialog again does not clear the flag again.
        MerchantSession.getInstance(getContext()).setSaveMoney(false);
    }
}
