/*
 * Counts down hours, minutes and seconds held as six single digits in TextViews, whose text is the
 * real countdown state. start schedules a java.util.Timer that posts an empty message to a Handler
 * immediately and then every second. The Handler runs tick on its own thread, and tick decrements
 * the digits with borrows from right to left. When every digit borrows, the count has passed zero:
 * the timer is stopped, the listener is told, and the display is reset to 00:00:00. tick parses
 * the digit texts, so setTime is expected to have filled them first.
 */
package cn.landanor.mobile.views.timer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.landanor.mobile.R;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("HandlerLeak")
public class SnapUpCountDownTimerView extends LinearLayout {

    private Context context;

    /**
     * Set by setTime from its arguments; the countdown itself reads and writes only the TextViews.
     */
    private int hourTens, hourUnits, minTens, minUnits, secTens, secUnits;
    private LimitedTimeStop stopListener;
    private Timer timer;
    private TextView hourTensView, hourUnitsView, minTensView, minUnitsView, secTensView, secUnitsView;
    /**
     * Created with no Looper argument, so it is bound to the Looper of the thread that constructs
     * the view. tick runs there rather than on the Timer thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            tick();
        }
    };

    /**
     * The && chain only moves on to a higher digit while the lower one wrapped, so it acts as a
     * borrow. For example, 01:00:00 becomes 00:59:59 once the hour units step from 1 to 0 and
     * return false. All six digits wrap only at 00:00:00.
     */
    private void tick() {
        if (decrementUnits(secUnitsView) && decrementTens(secTensView) && decrementUnits(minUnitsView)
                && decrementTens(minTensView) && decrementUnits(hourUnitsView) && decrementTens(hourTensView)) {
            stop();
            if (stopListener != null)
                stopListener.onFinished();
            setTime(0, 0, 0);
        }
    }

    /**
     * Tens of minutes and seconds wrap to 5 because they range over 0..5. Returns true when the
     * digit wrapped, so the caller borrows from the next digit.
     */
    private boolean decrementTens(TextView tv) {
        String str = tv.getText().toString();
        int i = Integer.valueOf(str) - 1;
        if (i < 0) {
            tv.setText(5 + "");
            return true;
        }
        tv.setText(i + "");
        return false;
    }

    /**
     * Units digits wrap from 0 to 9 and return true to signal a borrow.
     */
    private boolean decrementUnits(TextView tv) {
        String str = tv.getText().toString();
        int i = Integer.valueOf(str) - 1;
        if (i < 0) {
            tv.setText(9 + "");
            return true;
        }
        tv.setText(i + "");
        return false;
    }

    public SnapUpCountDownTimerView(Context context) {
        super(context);
        this.context = context;
    }

    public void init(AttributeSet attrs) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.view_countdowntimer, this);

        hourTensView = (TextView) view.findViewById(R.id.tv_hour_decade);
        hourUnitsView = (TextView) view.findViewById(R.id.tv_hour_unit);
        minTensView = (TextView) view.findViewById(R.id.tv_min_decade);
        minUnitsView = (TextView) view.findViewById(R.id.tv_min_unit);
        secTensView = (TextView) view.findViewById(R.id.tv_sec_decade);
        secUnitsView = (TextView) view.findViewById(R.id.tv_sec_unit);

        // Index 0 of the SnapUpCountDownTimerView attribute set gives the size, 12 by default.
        // setTextSize with a bare number treats it as sp.
        TypedArray times = context.obtainStyledAttributes(attrs, R.styleable.SnapUpCountDownTimerView);
        int sizeInt = times.getInteger(0, 12);

        ((TextView) view.findViewById(R.id.tv_hour_decade)).setTextSize(sizeInt);
        ((TextView) view.findViewById(R.id.tv_hour_unit)).setTextSize(sizeInt);

        ((TextView) view.findViewById(R.id.tv_min_decade)).setTextSize(sizeInt);
        ((TextView) view.findViewById(R.id.tv_min_unit)).setTextSize(sizeInt);

        ((TextView) view.findViewById(R.id.tv_sec_decade)).setTextSize(sizeInt);
        ((TextView) view.findViewById(R.id.tv_sec_unit)).setTextSize(sizeInt);

        ((TextView) view.findViewById(R.id.colon_minute)).setTextSize(sizeInt);
        ((TextView) view.findViewById(R.id.colon_hour)).setTextSize(sizeInt);

    }

    public void setLimitedTimeStop(LimitedTimeStop limitedTimeStop) {
        stopListener = limitedTimeStop;
    }

    public void setTime(int hour, int min, int sec) {

        // Each part must lie in 0..59, hours included; anything else throws.
        if (hour >= 60 || min >= 60 || sec >= 60 || hour < 0 || min < 0 || sec < 0)
            throw new RuntimeException("时间格式错误,请检查你的代码");

        // Splits each value into tens and units; for example, 45 gives tens 4 and units 5.
        hourTens = hour / 10;
        hourUnits = hour - hourTens * 10;

        minTens = min / 10;
        minUnits = min - minTens * 10;

        secTens = sec / 10;
        secUnits = sec - secTens * 10;

        hourTensView.setText(hourTens + "");
        hourUnitsView.setText(hourUnits + "");
        minTensView.setText(minTens + "");
        minUnitsView.setText(minUnits + "");
        secTensView.setText(secTens + "");
        secUnitsView.setText(secUnits + "");

    }

    // 开始计时
    public void start() {
        // A second call while running is ignored. The first message is sent at once, so the shown
        // time drops by one second right after start.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        handler.sendEmptyMessage(0);
                    } catch (IllegalStateException e) {

                    }
                }
            }, 0, 1000);
        }
    }

    // 停止计时
    public void stop() {
        // After cancel the Timer is discarded, so a later start builds a new one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface LimitedTimeStop {
        void onFinished();
    }

    public SnapUpCountDownTimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public SnapUpCountDownTimerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }
}
