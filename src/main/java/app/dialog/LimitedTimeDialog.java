/*
 * Offer dialog themed with dialog_style. It creates its countdown view at construction and adds it
 * to the layout only when onCreate runs.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.timer.LimitTimerView;

/**
 * Tells the user how long the free-order offer lasts. The caller starts countdownView with the
 * remaining time and handles closeButton.
 */
public class LimitedTimeDialog extends Dialog {

    public LimitTimerView countdownView;
    public TextView closeButton;

    public LimitedTimeDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        // Created in the constructor, not in onCreate, so the caller can reach countdownView
        // before show(). onCreate then adds it to the ll_limit_time container.
        countdownView = new LimitTimerView(context);
        countdownView.init(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_limited_time);
        ((LinearLayout) findViewById(R.id.ll_limit_time)).addView(countdownView);
        // Stays null until onCreate, which Dialog runs on the first show(), so the caller must
        // attach its click listener after showing.
        closeButton = findViewById(R.id.tv_limit_close);
    }
}
