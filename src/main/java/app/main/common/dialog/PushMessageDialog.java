/*
 * Notice dialog that copies the title and text of a JPush CustomMessage into dialog_push_message
 * when first shown.
 */
package app.main.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.jpush.android.api.CustomMessage;
import cn.landanor.mobile.R;

/**
 * Shows the title and text of the last custom push message; its button closes it.
 */
public class PushMessageDialog extends Dialog {
    /**
     * Read only in onCreate and never replaced, so showing different content means building a new
     * dialog.
     */
    private final CustomMessage message;

    public PushMessageDialog(@NonNull Context context, int themeResId, CustomMessage message) {
        super(context, themeResId);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_push_message);
        // A null message leaves both text views with the layout's own text instead of failing.
        if (message != null) {
            ((TextView) findViewById(R.id.tv_push_title)).setText(message.title);
            ((TextView) findViewById(R.id.tv_push_content)).setText(message.message);
        }
        findViewById(R.id.tv_push_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's only job is to close the dialog; nothing is reported back to the
                // caller.
                dismiss();
            }
        });
    }
}
