/*
 * Consent dialog built from dialog_launch with a theme the caller chooses. Both buttons share one
 * click handler, which tells them apart by view id.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;

/**
 * The privacy dialog shown until the user agrees. Agreeing clears MerchantSession's first-run
 * flag; refusing leaves it set. Either button closes the dialog, and the caller's dismiss
 * listener reads the flag.
 */
public class LaunchDialog extends Dialog implements View.OnClickListener {

    public LaunchDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_launch);
        // With cancelling and outside touches both off, the back key and taps outside do nothing,
        // so only one of the two buttons can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_launch_agree).setOnClickListener(this);
        findViewById(R.id.tv_launch_refuse).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the agree button writes false to the session. Any other id skips the write and just
        // dismisses.
        if (view.getId() == R.id.tv_launch_agree) {
            MerchantSession.getInstance(getContext()).setBoolean(false);
        }
        dismiss();
    }
}
