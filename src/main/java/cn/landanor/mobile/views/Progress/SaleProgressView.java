/*
 * Draws a sales bar from the two counts set by setTotalAndCurrentCount, which also requests a
 * redraw. onDraw paints the full rounded track, then a fill whose width is getScale times the view
 * width, then the centred label from getText. The text size is 60% of the view's height.
 */
package cn.landanor.mobile.views.Progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded bar filled by the share of the stock already sold, with the sold count written on it.
 */
public class SaleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int totalCount;
    private int currentCount;

    public SaleProgressView(Context context) {
        this(context, null);
    }

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTotalAndCurrentCount(int totalCount, int currentCount) {
        this.totalCount = totalCount;
        // current is capped at total, so 150 of 100 draws as a full bar. A negative current is
        // kept here and clamped only in getScale.
        this.currentCount = Math.min(currentCount, totalCount);
        invalidate();
    }

    /** The sold share, 0 to 1; 0 when there is no stock. */
    public float getScale() {
        // For example, 30 sold of 120 gives 0.25.
        return totalCount <= 0 ? 0 : Math.max(0, currentCount) / (float) totalCount;
    }

    public String getText() {
        // Reaching or passing the total shows the sold-out label, as does a total of 0 with
        // nothing sold. Otherwise the label shows the count.
        return currentCount >= totalCount ? "已抢光" : "已抢" + currentCount + "件";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#FFDBD6"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Only the right edge changes, so the fill shares the track's top, bottom and corner
        // radius.
        rect.right = getWidth() * getScale();
        paint.setColor(Color.parseColor("#FF4D3A"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(getHeight() * 0.6f);
        // Subtracting half of descent plus ascent shifts the baseline so the text's vertical
        // middle sits on the view's centre line.
        canvas.drawText(getText(), getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
