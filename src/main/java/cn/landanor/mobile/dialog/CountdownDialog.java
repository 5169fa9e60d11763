/*
 * Shows layout dialog_countdown with a timer view that exists from construction but is placed into
 * the layout only when onCreate runs.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.timer.OverdueTimerView;

/**
 * Tells the user how long the activated free-take goods stay valid. The caller starts
 * countdownView with the remaining time and handles confirmButton.
 */
public class CountdownDialog extends Dialog {

    public OverdueTimerView countdownView;
    public ImageView confirmButton;

    public CountdownDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Made here rather than in onCreate, so the caller can configure the timer before show().
        countdownView = new OverdueTimerView(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_countdown);
        ((LinearLayout) findViewById(R.id.ll_countdown)).addView(countdownView);
        // Null until onCreate runs on the first show(), so set its listener after that.
        confirmButton = findViewById(R.id.img_confirm);
    }
}
