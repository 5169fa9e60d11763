/*
 * A RecyclerView that, once start() is called, waits 5 seconds and then scrolls itself 20 pixels
 * every 100 ms, and it swallows all touch input. The RxJava interval subscription is kept in one
 * field. start() replaces any running timer, and stop() disposes it and clears the field.
 */
package cn.landanor.mobile.views.automatic;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 自动滚动
 */
public class AutoScrollRecyclerView extends RecyclerView {
    private Disposable mAutoTask;
    boolean autoScroll = true;

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public void start() {
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
        }
        // The first tick comes after 5000 ms and later ticks every 100 ms. Ticks are moved to the
        // main thread because smoothScrollBy touches the view.
        mAutoTask = Observable.interval(5000,100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        smoothScrollBy(0, 20);
                    }
                });
    }

    public void stop() {
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
            mAutoTask = null;
        }
    }

    /**
     * Returning true without calling super consumes every event, so children never receive taps
     * and the list cannot be dragged by hand.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return true;
    }


}
