// Stand-in for CountDownTimerSupport 1.0.3 (com.dyhdyh.support.countdowntimer), which no registry serves.
package com.dyhdyh.support.countdowntimer;

public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();
}
