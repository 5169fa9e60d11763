/*
 * Rotates a list of notice strings one at a time in a TextSwitcher, sliding each new line up from
 * below while the old line slides out the top. Calls must come in order. setText(size, padding,
 * color) must come before setAnimTime, because setAnimTime installs this view as the factory and
 * makeView reads those fields at that moment. setTextStillTime must come before startAutoScroll or
 * stopAutoScroll, because those use the Handler it creates. The Handler drives a self-rescheduling
 * loop that advances currentIndex, and the click listener reads the same index to report which
 * item is showing.
 */
package cn.landanor.mobile.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 *公告自动播放，带入场动画效果
 */
public class NoticeView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private Context context;
    private ArrayList<String> texts;
    private float textSize = 16;
    private int padding = 5;
    private int textColor = 0xFF0000FF;
    /**
     * Count of ticks taken so far, -1 before the first; the shown item is currentIndex modulo the
     * list size, so the counter keeps growing instead of wrapping.
     */
    private int currentIndex = -1;
    private OnItemClickListener itemClickListener;
    public Handler handler;
    /**
     * Remembers whether scrolling was requested, so the loop can resume when the view is
     * reattached to a window.
     */
    private boolean autoScrolling;

    //循环消息类型
    private static final int scrollMessage = 0;
    //停止消息类型
    private static final int stopMessage = 1;

    public NoticeView(Context context) {
        this(context, null);
        this.context = context;
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        texts = new ArrayList<>();
    }

    @Override
    public View makeView() {
        // Called by the ViewSwitcher to build its child views; the style fields are copied in now,
        // so a later setText(float, int, int) does not restyle views that already exist.
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        tv.setMaxLines(1);
        tv.setPadding(padding, padding, padding, padding);
        tv.setTextColor(textColor);
        tv.setTextSize(textSize);
        tv.setClickable(true);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports a position only once a text has been shown; e.g. with 3 texts and
                // currentIndex 7 the listener gets position 1.
                if (itemClickListener != null && texts.size() > 0 && currentIndex != -1) {
                    itemClickListener.onItemClick(currentIndex % texts.size());
                }
            }
        });
        return tv;
    }

    /*
     * 动画出现时间
     */
    public void setAnimTime(long animDuration) {
        // Registers the factory here, so this must run before any text is shown. The Y offsets
        // below reuse animDuration as a pixel distance: with 400 the new line enters from 400 px
        // below and the old line leaves 400 px upward, each over 400 ms.
        this.setFactory(this);
        //入场Y轴移动距离
        Animation in = new TranslateAnimation(0, 0, animDuration, 0);
        //入场时间
        in.setDuration(animDuration);
        //入场动画类型
        in.setInterpolator(new AccelerateInterpolator());
        //离场Y轴移动距离
        Animation out = new TranslateAnimation(0, 0, 0, -animDuration);
        //出场时间
        out.setDuration(animDuration);
        //出场动画类型
        out.setInterpolator(new AccelerateInterpolator());
        //入场动画
        this.setInAnimation(in);
        //出场动画
        this.setOutAnimation(out);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
    }

    /**
     * Refills the existing list and resets currentIndex to -1, so the next tick shows the first
     * new item.
     */
    public void setTextList(ArrayList<String> textList) {
        texts.clear();
        texts.addAll(textList);
        currentIndex = -1;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    @SuppressLint("HandlerLeak")
    public void setTextStillTime(final long time) {
        // time is the delay in milliseconds between ticks and is captured by this handler, so
        // changing it means calling this method again before startAutoScroll.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case scrollMessage:
                        // With an empty list the tick changes nothing but still reschedules
                        // itself, so items supplied later through setTextList start appearing
                        // without a restart.
                        if (texts.size() > 0) {
                            currentIndex++;
                            //取余防止越界
                            NoticeView.this.setText(texts.get(currentIndex % texts.size()));
                        }
                        handler.sendEmptyMessageDelayed(scrollMessage, time);
                        break;
                    case stopMessage:
                        // Dropping the pending tick breaks the loop; the stop message itself goes
                        // through the queue, so a tick already due ahead of it may still run once.
                        handler.removeMessages(scrollMessage);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    public void startAutoScroll() {
        autoScrolling = true;
        // Clearing pending ticks first keeps a single loop alive if start is called twice, and the
        // first item shows at once rather than after a delay.
        handler.removeMessages(scrollMessage);
        handler.sendEmptyMessage(scrollMessage);
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        handler.sendEmptyMessage(stopMessage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the loop after reattachment if scrolling was requested and no tick is pending;
        // handler is null if setTextStillTime was never called.
        if (autoScrolling && handler != null && !handler.hasMessages(scrollMessage)) {
            handler.sendEmptyMessage(scrollMessage);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks while the view is off-screen but leaves autoScrolling set, so
        // onAttachedToWindow can restart them.
        if (handler != null) {
            handler.removeMessages(scrollMessage);
        }
        super.onDetachedFromWindow();
    }

}
