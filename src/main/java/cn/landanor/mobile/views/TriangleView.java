/*
 * Draws a stroked line along the bottom edge in color_f6 at width size_1. When the view is
 * selected, it cuts an upward triangle notch into the middle of that line.
 */
package cn.landanor.mobile.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.landanor.mobile.R;

public class TriangleView extends View {
    private Paint paint;

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.color_f6));
        paint.setStrokeWidth(getResources().getDimension(R.dimen.size_1));
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The notch is twice the view height wide, with its apex at the top centre; e.g. width 100
        // and height 10 give segments 0 to 40, up to (50, 0), down to 60, then 60 to 100.
        if (isSelected()) {
            int center = width / 2;
            int bottomY = height;
            // 三角左边的线
            canvas.drawLine(0, bottomY, center - height, bottomY, paint);
            canvas.drawLine(center - height, bottomY, center, 0, paint);
            canvas.drawLine(center, 0, center + height, bottomY, paint);

            canvas.drawLine(center + height, bottomY, width, bottomY, paint);
        } else {
            int bottomY = height;
            // Unselected, the view is just a straight line across the full width at the bottom
            // edge.
            canvas.drawLine(0, bottomY, width, bottomY, paint);
        }
    }
}
