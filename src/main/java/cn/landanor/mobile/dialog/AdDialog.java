/*
 * Shows a full-width promotional dialog that the user can leave only through its ensure or cancel
 * button. A checkbox on it is saved to the merchant session on either exit. onCreate builds the
 * window and wires the views. The optional OnDialogClick listener is told which button was
 * pressed, and the checkbox flag is written after that callback and before the dialog is
 * dismissed.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;

import java.util.Objects;

public class AdDialog extends Dialog{

    /**
     * Optional; when null, both buttons still save the checkbox state and dismiss the dialog.
     */
    private OnDialogClick clickListener;


    public void setClickListener(OnDialogClick clickListener) {
        this.clickListener = clickListener;
    }

    public AdDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ad);
        Window window = getWindow();
        // Throws a NullPointerException if the dialog has no window, before its layout params are
        // read.
        Objects.requireNonNull(window);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        // Back presses cannot close the dialog, so every exit goes through the two buttons below
        // and records the checkbox.
        setCancelable(false);
        final CheckBox checkBox = findViewById(R.id.checkbox);
        LinearLayout llCheckBox = findViewById(R.id.ll_checkbox);
        // Tapping anywhere on the surrounding row flips the checkbox, so the label area toggles it
        // too.
        llCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        });
        findViewById(R.id.tv_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null){
                    clickListener.onDialogEnsure();
                }
                MerchantSession.getInstance(getContext()).setIsNotShowAdDialog(checkBox.isChecked());
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null){
                    clickListener.onDialogCancel();
                }
                MerchantSession.getInstance(getContext()).setIsNotShowAdDialog(checkBox.isChecked());
                dismiss();
            }
        });

    }

    public interface OnDialogClick{
        void onDialogEnsure();
        void onDialogCancel();
    }

}
