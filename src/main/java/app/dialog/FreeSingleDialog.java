/*
 * Shows the dialog_free_single layout and exposes only its invitation image. The field is assigned
 * in onCreate, which Dialog runs on the first show, so it is null before then and any listener or
 * image must be applied after showing. No listener is installed here.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;

public class FreeSingleDialog extends Dialog {

    public ImageView invitationImage;

    public FreeSingleDialog(@NonNull Context context) {
        super(context);
    }

    public FreeSingleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public FreeSingleDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_free_single);
        invitationImage = findViewById(R.id.invitation);
    }
}
