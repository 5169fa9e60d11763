/*
 * Shows a countdown in days, hours, minutes and seconds, driven by an Android CountDownTimer that
 * ticks each second. init must inflate the view before start. The two attribute-taking
 * constructors call init themselves, but the context-only one does not. Each start cancels any
 * running timer and begins a new one. Every tick first reports the remaining milliseconds to the
 * listener, then splits them into units and writes them to the four TextViews. The listener also
 * hears once when the full time has elapsed, unless stop cancelled the timer first.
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

public class LimitTimerView extends LinearLayout {

    /**
     * Kept for init, which asks it for the layout inflater.
     */
    private Context context;
    private TextView dayView;
    private TextView hourTensView;
    private TextView minTensView;
    private TextView secTensView;

    private CountDownTimer timer;
    private LimitedTimeStop stopListener;

    public LimitTimerView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The attrs argument is not read. The layout is inflated into this view and its four text
     * fields are looked up by id.
     */
    public void init(AttributeSet attrs) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.view_limit, this);
        dayView = (TextView) view.findViewById(R.id.tv_day);
        hourTensView = (TextView) view.findViewById(R.id.tv_hour_decade);
        minTensView = (TextView) view.findViewById(R.id.tv_min_decade);
        secTensView = (TextView) view.findViewById(R.id.tv_sec_decade);
    }

    public void setLimitedTimeStop(LimitedTimeStop limitedTimeStop) {
        stopListener = limitedTimeStop;
    }

    /**
     * sevenTime is the total countdown length in milliseconds. Cancelling the old timer first
     * keeps two timers from writing to the same views.
     */
    public void start(long sevenTime) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        /**
         * 构造方法第一个参数是总时间 第二个参数是间隔时间
         */
        timer = new CountDownTimer(sevenTime, 1000) {
            @Override
            public void onFinish() {
                // The digits are left as the last tick set them.
                if (stopListener != null)
                    stopListener.onFinished();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                //本次回调开始计数的总值 - 每秒的计数 = 剩余的总值时间
                if (stopListener != null)
                    stopListener.onTick2(millisUntilFinished);

                // Each unit subtracts the larger units already counted. For example, 90061000 ms
                // gives day 1, hour 1, minute 1 and second 1, shown as "1", "01", "01", "01".
                long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hour = (millisUntilFinished / (1000 * 60 * 60)) - (day * 24);
                long minute = (millisUntilFinished / (1000 * 60)) - (day * 60 * 24) - (hour * 60);
                long second = (millisUntilFinished / 1000) - (day * 60 * 60 * 24) - (hour * 60 * 60) - (minute * 60);
                dayView.setText(day + "");

                // Values below 10 get a leading zero; the day count is never padded.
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
     * Setting the field to null lets the next start skip its cancel step.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface LimitedTimeStop {
        //时间显示
        void onTick2(long remain);

        void onFinished();
    }

    public LimitTimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public LimitTimerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }
}
