/*
 * Shows a non-cancelable update prompt with a title, update notes, a confirm button, a progress
 * bar and a close icon. The confirm listener comes from the three-argument constructor and is
 * attached in onCreate; the one-argument constructor leaves it null. Callers set the text through
 * setTitleText and setUpdateInfo and the download display through setProgress, and reach the
 * public views directly to change them. Each close records the current time in the session.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.utils.DateUtils;
import cn.landanor.mobile.views.update.NumberProgressBar;

public class UpdateAppDialog extends Dialog {
    /**
     * Kept for the MerchantSession lookups in the close and dismiss handlers.
     */
    private android.content.Context context;
    public TextView confirmButton;
    private ImageView closeImgView;
    public LinearLayout closeLayout;
    private View.OnClickListener confirmClickListener;
    private FrameLayout contentLayout;
    private TextView titleView;
    private TextView updateInfoView;
    public NumberProgressBar progressBar;

    public UpdateAppDialog(Context context) {
        super(context);
        this.context = context;
    }

    public UpdateAppDialog(Context context, int theme, View.OnClickListener confirmClickListener) {
        super(context, theme);
        this.context = context;
        this.confirmClickListener = confirmClickListener;
    }

    public void setUpdateInfo(String updateInfo) {
        if (titleView != null) {
            updateInfoView.setText(updateInfo);
        } else {
            updateInfoView = (TextView) findViewById(R.id.tv_update_info);
            if (titleView != null) {
                updateInfoView.setText(updateInfo);
            }
        }
    }

    /**
     * When titleView is not yet cached it is looked up first. If it still isn't found, the text is
     * dropped.
     */
    public void setTitleText(String text) {
        if (titleView != null) {
            titleView.setText(text);
        } else {
            titleView = (TextView) findViewById(R.id.tv_title);
            if (titleView != null) {
                titleView.setText(text);
            }
        }
    }

    /**
     * Takes a fraction: 0.456 becomes Math.round(45.6) = 46 on a 0–100 bar. Before onCreate,
     * progressBar is null and the call is ignored.
     */
    public void setProgress(float progress) {
        if (progressBar != null) {
            int percentage = Math.round(progress * 100);
            progressBar.setProgress(percentage);
            progressBar.setMax(100);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_updateapp);
        // Neither the back key nor an outside touch closes the dialog, so it closes only through
        // dismiss(), as the close icon does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        titleView = (TextView) findViewById(R.id.tv_title);
        updateInfoView = (TextView) findViewById(R.id.tv_update_info);
        closeImgView = (ImageView) findViewById(R.id.iv_close);
        confirmButton = (TextView) findViewById(R.id.btn_ok);
        confirmButton.setOnClickListener(confirmClickListener);
        progressBar = (NumberProgressBar) findViewById(R.id.npb);
        closeLayout = (LinearLayout) findViewById(R.id.ll_close);

        closeImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() also fires the dismiss listener set below, so a close from this icon
                // writes the time through both paths.
                dismiss();
                MerchantSession.getInstance(context).setCurrentTime(DateUtils.getCurrent());
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Every dismissal, whatever its cause, stores the value of DateUtils.getCurrent()
                // in the session.
                dismiss();
                MerchantSession.getInstance(context).setCurrentTime(DateUtils.getCurrent());
            }
        });
    }
}
