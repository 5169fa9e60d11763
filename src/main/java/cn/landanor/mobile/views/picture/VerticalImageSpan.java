/*
 * Makes an image sit centred on the middle of the text. getSize reports the drawable's width and,
 * when the line asks for metrics, sets them around the text's centre so the image fits. draw works
 * out the same centre from the baseline y and shifts the canvas so the drawable's middle lands on
 * it.
 */
package cn.landanor.mobile.views.picture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image in a line of text, centred on the text's height instead of sitting on the baseline.
 */
public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        // The drawable's bounds give the size, and rect.right serves as the width, which equals it
        // when the bounds start at 0.
        android.graphics.Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            // Ascent is negative, so the centre is measured from the baseline: ascent -20 and
            // descent 6 give a height of 26 and a centre of -7.
            int centerY = fmPaint.ascent + fontHeight / 2;
            // The metrics are spread around the image's centre, so an image taller than the text
            // makes the line taller.
            fm.ascent = centerY - rect.height() / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + rect.height() / 2;
            fm.descent = fm.bottom;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        int fontHeight = fmPaint.descent - fmPaint.ascent;
        // The same centre in canvas terms: y is the baseline, and descent 6 with height 26 gives y
        // + 6 - 13 = y - 7, as in getSize.
        int centerY = y + fmPaint.descent - fontHeight / 2;
        int transY = centerY - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
        // The save and restore keep this shift from reaching later drawing.
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
