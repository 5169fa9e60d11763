/*
 * Shows a countdown in days, hours, minutes and seconds, driven by an Android CountDownTimer that
 * ticks every second. init inflates the layout and finds the four TextViews. The attribute-taking
 * constructors call it, but the context-only constructor does not. start replaces any running
 * timer, and each tick splits the remaining milliseconds into units and writes them. The listener
 * is called only once, when the time is up; stop cancels without notifying.
 */
package cn.landanor.mobile.views.timer;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.landanor.mobile.R;

public class YuanTimerView extends LinearLayout {
    private Context context;
    private TextView dayView;
    private TextView hourTensView;
    private TextView minTensView;
    private TextView secTensView;

    private CountDownTimer timer;
    private LimitedTimeStop stopListener;

    public YuanTimerView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * attrs is not read; only the layout and its text fields are set up.
     */
    public void init(AttributeSet attrs) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.view_yuan, this);
        dayView = (TextView) view.findViewById(R.id.tv_day);
        hourTensView = (TextView) view.findViewById(R.id.tv_hour_decade);
        minTensView = (TextView) view.findViewById(R.id.tv_min_decade);
        secTensView = (TextView) view.findViewById(R.id.tv_sec_decade);
    }

    public void setLimitedTimeStop(LimitedTimeStop limitedTimeStop) {
        stopListener = limitedTimeStop;
    }

    /**
     * The argument is the total time in milliseconds. Any earlier timer is cancelled first, so
     * only one timer updates the views.
     */
    public void start(long sevenTime) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(sevenTime, 1000) {

            @Override
            public void onFinish() {
                // The views keep the text from the last tick.
                if (stopListener != null)
                    stopListener.onFinished();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Worked example: 3725000 ms yields day 0, hour 1, minute 2 and second 5,
                // displayed as "0", "01", "02", "05".
                long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hour = (millisUntilFinished / (1000 * 60 * 60)) - (day * 24);
                long minute = (millisUntilFinished / (1000 * 60)) - (day * 60 * 24) - (hour * 60);
                long second = (millisUntilFinished / 1000) - (day * 60 * 60 * 24) - (hour * 60 * 60) - (minute * 60);
                dayView.setText(day + "");

                // Only values of 10 and up are shown bare; smaller ones are zero-padded to two
                // characters.
                if (hour > 9) {
                    hourTensView.setText(hour + "");
                } else {
                    hourTensView.setText("0" + hour + "");
                }
                if (minute > 9) {
                    minTensView.setText(minute + "");
                } else {
                    minTensView.setText("0" + minute + "");
                }
                if (second > 9) {
                    secTensView.setText(second + "");
                } else {
                    secTensView.setText("0" + second + "");
                }
            }
        }.start();

    }

    /**
     * Clearing the field lets a later start skip its cancel step.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface LimitedTimeStop {
        void onFinished();
    }

    public YuanTimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public YuanTimerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }
}
