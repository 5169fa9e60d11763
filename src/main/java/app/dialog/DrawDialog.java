/*
 * Inflates a draw card and exposes its texts and images as public fields. No click handlers are
 * set here, so callers attach actions to thinkButton and confirmButton themselves. They must do so
 * after show, once onCreate has assigned the fields; before that the fields are null.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;

public class DrawDialog extends Dialog {

    public TextView exchangeText;

    public TextView inviteNumberText;

    public ImageView drawPicture;

    public ImageView thinkButton;

    public ImageView confirmButton;

    public DrawDialog(@NonNull Context context) {
        super(context);
    }

    public DrawDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public DrawDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_draw);

        exchangeText = findViewById(R.id.tv_exchange);

        inviteNumberText = findViewById(R.id.tv_invite_number);

        drawPicture = findViewById(R.id.img_draw_picture);

        thinkButton = findViewById(R.id.img_think);

        confirmButton = findViewById(R.id.img_confirm);
    }
}
