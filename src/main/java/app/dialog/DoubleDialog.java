/*
 * Shows a fixed card whose texts and picture are public fields for the caller to fill. Those
 * fields are set only in onCreate, so they are null until the dialog has been shown. Touching
 * outside does not close it; the close icon and the picture both dismiss it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;

public class DoubleDialog extends Dialog {

    private ImageView closeButton;

    public ImageView pictureImage;

    public TextView subsidyText;

    public TextView amountText;

    public TextView dateText;

    public DoubleDialog(@NonNull Context context) {
        super(context);
    }

    public DoubleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public DoubleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_double);
        closeButton = findViewById(R.id.img_Close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        pictureImage = findViewById(R.id.img_Pictures);
        pictureImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Subsidy, amount and date texts get no values here, so the layout's own text shows until
        // the caller sets them.
        subsidyText = findViewById(R.id.tv_Subsidy);

        amountText = findViewById(R.id.tv_Amount);

        dateText = findViewById(R.id.tv_Date);
    }
}
