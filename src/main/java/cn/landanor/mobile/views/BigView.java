/*
 * Shows a large image by decoding only the strip that is visible, scaled so the image width fills
 * the view, and lets the user drag or fling it vertically. setImage or setImagePath creates the
 * BitmapRegionDecoder and records the image size, then requestLayout leads to onMeasure, which
 * computes scale and the starting visibleRect. Touches pass through onTouch to the
 * GestureDetector: onScroll moves visibleRect directly, while onFling starts the Scroller, whose
 * positions computeScroll copies into visibleRect. onDraw decodes visibleRect on every frame and
 * draws it through a scale matrix.
 */
package cn.landanor.mobile.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

public class BigView extends View implements GestureDetector.OnGestureListener, View.OnTouchListener {

    /**
     * Measured in image pixels, not view pixels; its height is kept at viewHeight / scale so the
     * decoded strip fills the view.
     */
    private Rect visibleRect = new Rect();
    private int viewWidth;
    private int viewHeight;
    private int imageWidth;
    private int imageHeight;
    /**
     * View pixels per image pixel, viewWidth / imageWidth. For example, a 1080-wide view and a
     * 540-wide image give 2.0, so a 1920-high view shows 960 image rows.
     */
    private float scale;
    /**
     * Shared by the bounds-only pass in setImagePath and by every region decode; onDraw sets
     * inBitmap on it.
     */
    private BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    private Bitmap regionBitmap;
    private BitmapRegionDecoder regionDecoder;
    private GestureDetector gestureDetector;
    private Scroller scroller;

    public BigView(Context context) {
        this(context, null);
    }

    public BigView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BigView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        gestureDetector = new GestureDetector(context, this);
        setOnTouchListener(this);
        scroller = new Scroller(context);
    }

    @Override
    public void computeScroll() {
        // No fling is running, so there is nothing to advance.
        if (scroller.isFinished()) {
            return;
        }

        // computeScrollOffset moves the scroller to the current time. The new top is an image row,
        // and bottom is recomputed to keep the height. invalidate leads to another draw, which
        // calls computeScroll again, and this repeats until the fling ends.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            visibleRect.top = y;
            visibleRect.bottom = visibleRect.top + (int) (viewHeight / scale);
            invalidate();
        }

    }

    @Override
    public boolean onDown(MotionEvent e) {
        // A new touch stops any running fling so the finger takes over. Returning true makes the
        // detector go on delivering the rest of the gesture.
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (regionDecoder == null) {
            return;
        }

        // The previous region bitmap is offered as the decode target so it can be reused instead
        // of allocating a new one each frame.
        decodeOptions.inBitmap = regionBitmap;
        regionBitmap = regionDecoder.decodeRegion(visibleRect, decodeOptions);

        // The decoded region is in image pixels, so it is scaled back up to view pixels and drawn
        // at the view's origin.
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);

        canvas.drawBitmap(regionBitmap, matrix, null);
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        // The velocity is negated because a downward finger fling should move the window toward
        // earlier rows. maxY keeps the bottom inside the image: with imageHeight 5000 and 960
        // visible rows, top stops at 4040.
        scroller.fling(
                0, visibleRect.top,
                0, (int) -velocityY,
                0, 0,
                0, imageHeight - (int) (viewHeight / scale));

        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The view size is stored on every pass. The image geometry below is computed only once a
        // decoder has supplied the image dimensions.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        if (regionDecoder == null) {
            return;
        }

        // The window starts at the top of the image and spans its full width.
        visibleRect.left = 0;
        visibleRect.top = 0;
        visibleRect.right = imageWidth;
        scale = (float) viewWidth / imageWidth;
        visibleRect.bottom = (int) (viewHeight / scale);

    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceY is the previous y minus the current y, so dragging the finger upward gives a
        // positive value and moves the window down the image.
        visibleRect.offset(0, (int) distanceY);

        // Past the bottom, the window is pinned to the image's last rows and keeps its height.
        if (visibleRect.bottom > imageHeight) {
            visibleRect.bottom = imageHeight;
            visibleRect.top = imageHeight - (int) (viewHeight / scale);
        }

        // This check runs second, so if the image is shorter than the window, the top wins. With
        // imageHeight 500 and 960 visible rows, the first check sets top to -460, and this one
        // resets the window to 0..960.
        if (visibleRect.top < 0) {
            visibleRect.top = 0;
            visibleRect.bottom = (int) (viewHeight / scale);
        }

        invalidate();

        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every touch is handed to the detector, whose result becomes this listener's result.
        return gestureDetector.onTouchEvent(event);
    }

    public void setImage(InputStream inputStream) {
        // The stream is read only once, by the region decoder, which then reports the image size.
        // inJustDecodeBounds is cleared so region decodes return pixels.
        try {
            regionDecoder = BitmapRegionDecoder.newInstance(inputStream, false);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (regionDecoder != null) {
            imageWidth = regionDecoder.getWidth();
            imageHeight = regionDecoder.getHeight();
        }
        // A mutable bitmap can be passed back as inBitmap in onDraw. RGB_565 uses two bytes per
        // pixel.
        decodeOptions.inMutable = true;
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        decodeOptions.inJustDecodeBounds = false;

        // A new layout pass lets onMeasure recompute scale and the window for the new image size.
        requestLayout();
    }

    public void setImagePath(String path) {
        // This bounds-only pass reads just the header to fill outWidth and outHeight. The options
        // are then switched back below so the same object can serve region decodes.
        decodeOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, decodeOptions);
        imageWidth = decodeOptions.outWidth;
        imageHeight = decodeOptions.outHeight;
        decodeOptions.inMutable = true;
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        decodeOptions.inJustDecodeBounds = false;

        try {
            regionDecoder = BitmapRegionDecoder.newInstance(path, false);
        } catch (IOException e) {
            e.printStackTrace();
        }

        requestLayout();
    }
}
