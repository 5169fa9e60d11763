/*
 * Runs the same digit-by-digit countdown as SnapUpCountDownTimerView on a layout of its own. Six
 * TextViews hold the time, a java.util.Timer posts to a Handler each second, and tick borrows from
 * the seconds units upward. When all digits wrap, the timer stops, the listener hears onFinished,
 * and the view returns to 00:00:00. Its only constructor takes attributes and does all the
 * inflating and text sizing itself.
 */
package cn.landanor.mobile.views.timer;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.landanor.mobile.R;

import java.util.Timer;
import java.util.TimerTask;

public class TaskTimerView extends LinearLayout {
	private Context context;

	private int hourTens, hourUnits, minTens, minUnits, secTens, secUnits;
	/**
	 * Typed as SnapUpCountDownTimerView.LimitedTimeStop, so callers implement that interface
	 * rather than the one nested in this class.
	 */
	private SnapUpCountDownTimerView.LimitedTimeStop stopListener;
	private Timer timer;
	private TextView hourTensView, hourUnitsView, minTensView, minUnitsView,
			secTensView, secUnitsView;
	/**
	 * Bound to the Looper of the constructing thread, so tick and its view writes run there.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			tick();
		};
	};

	/**
	 * For example, 00:10:00 steps to 00:09:59. The seconds units and tens wrap, the minute units
	 * wrap from 0 to 9, and the minute tens fall from 1 to 0, which ends the chain.
	 */
	private void tick() {
		if (decrementUnits(secUnitsView) && decrementTens(secTensView)
				&& decrementUnits(minUnitsView) && decrementTens(minTensView)
				&& decrementUnits(hourUnitsView) && decrementTens(hourTensView)) {
			stop();
			if (stopListener != null)
				stopListener.onFinished();
			setTime(0, 0, 0);
		}
	}

	/**
	 * Wraps 0 to 5 for the six-valued tens digit and returns true to borrow.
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
	 * Wraps 0 to 9 and returns true to borrow.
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

	public TaskTimerView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = mInflater.inflate(R.layout.view_task, this);
		hourTensView = (TextView) view.findViewById(R.id.tv_hour_decade);
		hourUnitsView = (TextView) view.findViewById(R.id.tv_hour_unit);
		minTensView = (TextView) view.findViewById(R.id.tv_min_decade);
		minUnitsView = (TextView) view.findViewById(R.id.tv_min_unit);
		secTensView = (TextView) view.findViewById(R.id.tv_sec_decade);
		secUnitsView = (TextView) view.findViewById(R.id.tv_sec_unit);

		// Reads the size from the SnapUpCountDownTimerView styleable at index 0, with a default of
		// 12 sp.
		TypedArray times = context.obtainStyledAttributes(attrs,
				R.styleable.SnapUpCountDownTimerView);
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

	public void setLimitedTimeStop(SnapUpCountDownTimerView.LimitedTimeStop limitedTimeStop) {
		stopListener = limitedTimeStop;
	}

	public void setTime(int hour, int min, int sec) {

		// Hours are held to 0..59, like minutes and seconds.
		if (hour >= 60 || min >= 60 || sec >= 60 || hour < 0 || min < 0
				|| sec < 0)
			throw new RuntimeException("时间格式错误,请检查你的代码");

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
		// Runs only when no timer exists, so repeated start calls don't stack ticks; the first
		// tick is immediate.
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
		// Clearing the field lets start create a fresh Timer next time.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
	
	public interface LimitedTimeStop {
		void onFinished();
	}

}
