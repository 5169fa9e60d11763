/*
 * Counts down from a given number of milliseconds with an Android CountDownTimer and shows the
 * remainder as hours, minutes and seconds, with whole days folded into the hour field. Each start
 * cancels the previous timer and records the mode. On every one-second tick, the remaining
 * milliseconds go to the listener only when mode is 0, and then the views are updated. The
 * listener is also told once when the time runs out. The context-only constructor skips init, so
 * in that case the views must be inflated before start.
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

public class OverdueTimerView extends LinearLayout {

    private Context context;
    private TextView hourTensView;
    private TextView minTensView;
    private TextView secTensView;

    private CountDownTimer timer;
    private LimitedTimeStop stopListener;
    private int mode;

    public OverdueTimerView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Inflates the layout into this view and caches its three text fields for the ticks to write.
     */
    public void init() {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.view_overdue, this);
        hourTensView = (TextView) view.findViewById(R.id.tv_hour_decade);
        minTensView = (TextView) view.findViewById(R.id.tv_min_decade);
        secTensView = (TextView) view.findViewById(R.id.tv_sec_decade);
    }

    public void setLimitedTimeStop(LimitedTimeStop limitedTimeStop) {
        stopListener = limitedTimeStop;
    }

    public void start(long sevenTime, final int mode) {
        this.mode = mode;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(sevenTime, 1000) {
            @Override
            public void onFinish() {
                if (stopListener != null)
                    stopListener.onFinished();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Uses the mode passed to this start call, so any mode other than 0 gets no
                // per-tick callback.
                if (mode == 0) {
                    if (stopListener != null)
                        stopListener.onTick3(millisUntilFinished);
                }
                // Days are added back into the hour, so 25 hours remaining shows as 25.
                // Example: 3723000 ms gives "1", "2", "3".
                long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hour = (millisUntilFinished / (1000 * 60 * 60)) - (day * 24);
                long minute = (millisUntilFinished / (1000 * 60)) - (day * 60 * 24) - (hour * 60);
                long second = (millisUntilFinished / 1000) - (day * 60 * 60 * 24) - (hour * 60 * 60) - (minute * 60);
                // No zero padding is added here, so 65000 ms shows hour "0", minute "1" and second
                // "5".
                hourTensView.setText((day * 24 + hour) + "");
                minTensView.setText(minute + "");
                secTensView.setText(second + "");
            }
        }.start();

    }

    /**
     * Cancelling a CountDownTimer does not trigger onFinish, so no onFinished follows a stop.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface LimitedTimeStop {
        //时间显示
        void onTick3(long remain);

        void onFinished();
    }

    public OverdueTimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public OverdueTimerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }
}
