/*
 * A text span that draws a drawable resource in place of its characters, scaled to a fixed height
 * and positioned against the line. getDrawable loads the resource once and sizes its bounds from
 * size and textSize. draw obtains the drawable through a weak-reference wrapper, translates the
 * canvas according to the alignment mode and paints it. Scaling and offset fields are only final
 * after the first successful load.
 */
package app.ui.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import java.lang.ref.WeakReference;

/**
 * 在文本中显示Emoji表情图片的Span
 */
public class EmojiSpan extends DynamicDrawableSpan {
    private final Context context;
    private final int size;
    private final int resourceId;
    private final int textSize;
    /**
     * Both start at size and are recomputed from the drawable's aspect ratio on the first load.
     */
    private int scaledWidth;
    private int scaledHeight;
    private int verticalOffset;
    /**
     * Strong reference that keeps the loaded drawable; while it is set, the weak reference below
     * keeps resolving to it.
     */
    private Drawable drawableCache;
    private WeakReference<Drawable> weakDrawable;

    public EmojiSpan(Context context, int resourceId, int size, int verticalAlignment, int textSize) {
        super(verticalAlignment);
        this.context = context;
        this.resourceId = resourceId;
        this.size = size;
        this.scaledHeight = size;
        this.scaledWidth = size;
        this.textSize = textSize;
    }

    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = weakDrawable;
        Drawable d = null;

        if (wr != null)
            d = wr.get();

        if (d == null) {
            d = getDrawable();
            weakDrawable = new WeakReference<Drawable>(d);
        }
        return d;
    }

    /**
     * 该函数主要作用是绘制表情
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getCachedDrawable();
        canvas.save();
        // Default bottom alignment puts the drawable's bottom bound on the line's bottom.
        int transY = bottom - d.getBounds().bottom;

        /**
         *  mVerticalAlignment代表DynamicDrawableSpan的对齐方式
         *  ALIGN_BOTTOM表底部对齐，ALIGN_BASELINE表基线对齐
         *  基线对齐时，表情在top与bottom之间垂直居中，再上移verticalOffset
         */
        if (mVerticalAlignment == ALIGN_BASELINE) {
            // Example: top 0, bottom 40, bounds 5 to 35 and verticalOffset 5 give 20 - 15 - 5 = 0.
            // Since the bounds already start at 5, the image covers 5 to 35, centred in the line.
            transY = (top + (bottom - top) / 2) - (d.getBounds().bottom - d.getBounds().top) / 2 - verticalOffset;
        }
        // save and restore around the translate keep the shift from affecting later drawing on the
        // same canvas.
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }

    /**
     * 获取Drawable对象
     */
    @Override
    public Drawable getDrawable() {
        if (drawableCache == null) {
            try {
                drawableCache = context.getResources().getDrawable(resourceId);
                /** 高度取size，宽度按图片比例缩放，并在textSize内垂直居中 */
                scaledHeight = size;
                // Example: an intrinsic size of 64 by 32 with size 20 gives a width of 20 * 64 /
                // 32 = 40; integer division truncates.
                scaledWidth = scaledHeight * drawableCache.getIntrinsicWidth() / drawableCache.getIntrinsicHeight();
                // With textSize 30 and size 20 the offset is 5, giving bounds 0, 5, 40, 25. A size
                // larger than textSize makes the offset negative.
                verticalOffset = (textSize - scaledHeight) / 2;
                drawableCache.setBounds(0, verticalOffset, scaledWidth, scaledHeight + verticalOffset);
            } catch (Exception e) {
                // 加载失败时忽略
            }
        }
        // After a failed load this is null, and the next call tries to load again.
        return drawableCache;
    }
}
