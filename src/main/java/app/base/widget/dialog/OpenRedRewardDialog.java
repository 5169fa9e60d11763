/*
 * Shows a dialog whose child views are found in onCreate and exposed as public fields, and whose
 * window show() then stretches to full width. Dialog calls onCreate during the first show(), so
 * every field is still null until show() has run.
 */
package app.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.landanor.mobile.R;

/**
 * The red reward after it is opened: amount, message, time and a button that closes it. The
 * caller fills the views after show().
 */
public class OpenRedRewardDialog extends Dialog {

    public ImageView backgroundImage;
    public ImageView openImage;
    public TextView moneyText;
    public TextView messageText;
    public TextView timeText;
    public TextView buttonText;

    public OpenRedRewardDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside the dialog does not close it; the button text and the close icon are
        // the two views wired to dismiss it.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_open_redreward);
        backgroundImage = findViewById(R.id.img_bg);
        openImage = findViewById(R.id.ivOpen);
        moneyText = findViewById(R.id.tv_money);
        messageText = findViewById(R.id.tv_message);
        timeText = findViewById(R.id.tv_time);
        buttonText = findViewById(R.id.tv_button);
        // A single listener instance serves both close controls, so both behave the same way.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        buttonText.setOnClickListener(close);
        findViewById(R.id.iv_close).setOnClickListener(close);
    }

    @Override
    public void show() {
        // The window attributes are changed only after super.show(), once onCreate has run and the
        // window is on screen.
        super.show();
        // 宽度为屏宽、居中显示
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Clearing the decor view's padding lets MATCH_PARENT content reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        // setAttributes pushes the changed gravity and sizes to the window that is already
        // showing.
        window.setAttributes(wlp);
    }
}
