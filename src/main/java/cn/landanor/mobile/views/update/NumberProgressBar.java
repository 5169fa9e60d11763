/*
 * Draws a horizontal bar split at progress / max, with the percentage text placed at the split.
 * The reached segment, the text and the rest share one Paint whose colour changes between parts.
 * The text's width is taken out of the bar's length, so the text always fits between the two
 * segments.
 */
package cn.landanor.mobile.views.update;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A download bar: the reached part, the percentage, then the part still to go.
 */
public class NumberProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 scaled pixels, so the text follows the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(int max) {
        // Zero or negative values are ignored, which keeps the divisions in onDraw away from zero.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        // Values outside 0..max are dropped, not clamped.
        if (progress >= 0 && progress <= max) {
            this.progress = progress;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is one line of text plus padding; the bar itself is a sixth of the view's height.
        int height = (int) (paint.descent() - paint.ascent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The long multiplication keeps large progress values from overflowing, and integer
        // division rounds down: 37 of 120 gives 3700 / 120 = 30%.
        String text = progress * 100L / max + "%";
        float textWidth = paint.measureText(text);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerY = getHeight() / 2f;
        float barHeight = getHeight() / 6f;
        // Example: inner width 300, text 40 wide and progress 50 of 100 put the reached end at the
        // left padding plus 130.
        float reachedEnd = getPaddingLeft() + (width - textWidth) * progress / max;
        paint.setColor(Color.parseColor("#FF4D3A"));
        canvas.drawRect(getPaddingLeft(), centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, paint);
        // Starts at reachedEnd, and the baseline offset centres the text on centerY.
        canvas.drawText(text, reachedEnd, centerY - (paint.descent() + paint.ascent()) / 2, paint);
        paint.setColor(Color.parseColor("#CCCCCC"));
        // The part still to go starts after the text and runs to the inner right edge.
        canvas.drawRect(reachedEnd + textWidth, centerY - barHeight / 2, getPaddingLeft() + width, centerY + barHeight / 2, paint);
    }
}
