// Stand-in for CountDownTimerSupport 1.0.3 (com.dyhdyh.support.countdowntimer), which no registry
// serves: a countdown on the main thread that can be paused and resumed. It ticks at once on start,
// then every interval, and calls onFinish when the time is used up.
package com.dyhdyh.support.countdowntimer;

import android.os.Handler;
import android.os.Looper;

public class CountDownTimerSupport {

    private final long millisInFuture;
    private final long countDownInterval;
    private long millisUntilFinished;
    private boolean running;
    private boolean paused;
    private OnCountDownTimerListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (millisUntilFinished <= 0) {
                running = false;
                paused = false;
                millisUntilFinished = millisInFuture;
                if (listener != null) listener.onFinish();
                return;
            }
            if (listener != null) listener.onTick(millisUntilFinished);
            millisUntilFinished -= countDownInterval;
            handler.postDelayed(this, countDownInterval);
        }
    };

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.millisUntilFinished = millisInFuture;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    /** Starts, or goes on from where pause() stopped; does nothing while running. */
    public void start() {
        if (!running) {
            running = true;
            paused = false;
            handler.post(tick);
        }
    }

    public void pause() {
        if (running) {
            handler.removeCallbacks(tick);
            running = false;
            paused = true;
        }
    }

    /** Goes on after pause(); does nothing otherwise. */
    public void resume() {
        if (paused) {
            start();
        }
    }

    /** Cancels without calling onFinish; the next start begins from the full time. */
    public void stop() {
        handler.removeCallbacks(tick);
        running = false;
        paused = false;
        millisUntilFinished = millisInFuture;
    }

    public void reset() {
        stop();
    }
}
