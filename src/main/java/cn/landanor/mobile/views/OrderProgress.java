/*
 * Draws an order-count progress bar between two thresholds, startFull and endFull. The bar is
 * built from stretched, tiled bitmaps with start and end icons, a label bubble showing the count,
 * and an optional red-packet image at the end. refreshPercent stores the counts and invalidates;
 * onDraw then picks one of three layouts. It uses the start layout when the count is 0 or equals
 * startFull and is below endFull, the full layout when the count reaches endFull, and otherwise a
 * partial bar whose length follows (orderCount - startFull) / range. The bar's vertical placement
 * depends on baseY from onSizeChanged, and the two setImages methods can swap the built-in images.
 */
package cn.landanor.mobile.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.landanor.mobile.R;
import cn.landanor.mobile.utils.MiscellaneousUtils;

/**
 * 绘制多单订单进度条
 */
public class OrderProgress extends View {

    private int viewWidth = 0;
    private int viewHeight = 0;
    private int baseY = 0;

    private Paint textPaint;
    private Bitmap leftBitmap;
    private Bitmap midBitmap;
    private Bitmap startBitmap;
    private Bitmap endBitmap;
    private Bitmap lightBitmap;
    private Bitmap triangleBitmap;
    private Bitmap redPacketBitmap;

    /**
     * Fill fraction from 0 to 1; onDraw sets it again before using it in the full and partial
     * layouts.
     */
    private float percent = 0;
    private int orderCount = 0;
    /**
     * endFull - startFull, the number of orders the partial layout spreads across the bar.
     */
    private int range = 0;
    private float barHeight = 20;
    //距离两侧图标中点
    private int startOffset = 30;
    //标题一半的宽度
    private int labelHalfWidth = 30;
    private int iconSize;

    private final Paint bitmapPaint = new Paint();

    /**
     * 加载资源
     */
    private void loadResources() {
        // initPaint must run before measureLabel, which measures text at the paint's size; sizes
        // are converted from dp so the bar is 10 dp tall and icons 16 dp square.
        initPaint();
        measureLabel();
        barHeight = MiscellaneousUtils.dip2px(getContext(), 10);
        iconSize = MiscellaneousUtils.dip2px(getContext(), 16);
        bitmapPaint.setAntiAlias(true);

        leftBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.missionpage_activity_ongoing_left);
        midBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.missionpage_activity_ongoing_mid);
        startBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_activity_slider_start);
        endBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_activity_slider_end);
        lightBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.missionpage_activity_ongoing_light);
        triangleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.missionpage_activity_progress_triangle);
        redPacketBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_activity_redpocket);
    }

    private void measureLabel() {
        Rect bound = new Rect();
        textPaint.getTextBounds("去下单", 0, 3, bound);
        // The icon inset from each edge and the label half-width are both half the width of the
        // start text at this paint size.
        startOffset = bound.width() / 2;
        labelHalfWidth = bound.width() / 2;
    }

    private void initPaint() {
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#C23333"));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(getResources().getDimension(R.dimen.text_size_10));
    }

    public OrderProgress(Context context) {
        this(context, null);
    }

    public OrderProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public OrderProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadResources();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Bar, tiles and icons are centred around baseY, 25 px above the bottom edge, while labels
        // and the red packet use viewHeight / 2, so they sit above the bar.
        baseY = h - 25;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }

        // 背景
        drawBackground(canvas);

        // Without the left cap bitmap only the background is drawn.
        if (leftBitmap == null) {
            return;
        }
        //左侧开始图片
        Rect rect = drawScaledBitmap(canvas, leftBitmap, 10, 10 + leftBitmap.getWidth());

        // The left cap and two fixed middle tiles are drawn in every layout, so even zero progress
        // shows a short filled stub.
        float currentDrawPos = rect.right;
        // 绘制中部静态
        for (int i=0; i<2; i++) {
            Rect re = drawScaledBitmap(canvas, midBitmap, currentDrawPos, currentDrawPos + midBitmap.getWidth());
            currentDrawPos = re.right;
        }

        // endFull 0 with orderCount 0 counts as full, so the full layout wins over the start
        // layout in that case.
        boolean isFull = endFull <= orderCount; // 订单数不小于结束预设值

        // 绘制起点
        if ((orderCount == 0 || orderCount == startFull) && !isFull) {
            //绘制起点的bg
            drawScaledBitmap(canvas, midBitmap, startOffset + startOffset + iconSize - lightBitmap.getWidth(), startOffset + startOffset + iconSize - 20);
            //绘制箭头
            drawScaledBitmap(canvas, lightBitmap, startOffset + startOffset + iconSize - lightBitmap.getWidth(), startOffset + startOffset + iconSize - 10);
            //绘制开始的bg
            Rect startRect = drawIcon(canvas, startBitmap, startOffset, startOffset + iconSize);

            // At zero orders the bubble shows the fixed start text; at exactly startFull it shows
            // the count with the 单 suffix.
            if (orderCount == 0) {
                drawLabel(canvas, "去下单", startRect.right - startRect.width() / 2);
            } else {
                drawLabel(canvas, orderCount + "单", startRect.right - startRect.width() / 2);
            }
            //绘制终点
            drawIcon(canvas, endBitmap, viewWidth - startOffset - iconSize, viewWidth - startOffset);
            //绘制红包
            drawRedPacket(canvas, viewWidth - startOffset - startRect.width() / 2f);
            // Returning here keeps the full and partial layout code from drawing over the start
            // layout.
            return;
        }

        if (isFull) { // 全满
            // 满溢
            percent = 1f;
            // Full layout: percent is fixed at 1 and tiles run to the right end, with the count
            // bubble over the end icon and no red packet.
            drawIcon(canvas, startBitmap, startOffset, startOffset + iconSize);
            // 绘制中部静态
            int num = (int) ((viewWidth - startOffset - iconSize * 2) * 1f / midBitmap.getWidth()) - 1;
            // Draws num + 1 tiles; e.g. width 600, startOffset 20, iconSize 48 and tile width 30
            // give num = (int)(484 / 30) - 1 = 15, so 16 tiles follow the three fixed pieces.
            for (int i=0; i<=num; i++) {
                Rect re = drawScaledBitmap(canvas, midBitmap, currentDrawPos, currentDrawPos + midBitmap.getWidth());
                currentDrawPos = re.right;
            }
            //绘制中间部分的bg
            drawScaledBitmap(canvas, midBitmap, currentDrawPos - 10, currentDrawPos + midBitmap.getWidth() - 10);
            //绘制箭头
            drawScaledBitmap(canvas, lightBitmap, viewWidth - lightBitmap.getWidth() - 10, viewWidth - 10);
            //绘制订单数量
            drawLabel(canvas, orderCount + "单", viewWidth - startOffset - iconSize / 2);

            drawIcon(canvas, endBitmap, viewWidth - startOffset - iconSize, viewWidth - startOffset);
            return;
        }

        // 中间进度
        percent = (orderCount - startFull) * 1f / range;

        // Partial layout: e.g. startFull 10, endFull 20 and orderCount 15 give percent 0.5; with
        // width 600, startOffset 20, iconSize 48 and tile width 30, maxLen = (int)(464 * 0.5 / 30)
        // = 7 and the loop below draws 8 tiles.
        drawIcon(canvas, startBitmap, startOffset, startOffset + iconSize);

        float processIconPoint = 0;
        // 进度
        int maxLen = (int)((viewWidth - startOffset * 2 - iconSize * 2) * percent / midBitmap.getWidth());
        for (int i=0; i<=maxLen; i++) {
            Rect re = drawScaledBitmap(canvas, midBitmap, currentDrawPos,  currentDrawPos+midBitmap.getWidth());
            currentDrawPos = re.right;
        }
        //绘制进度图标
        Rect re = drawScaledBitmap(canvas, lightBitmap, currentDrawPos - lightBitmap.getWidth(), currentDrawPos + 4);
        // The light marker overlaps the last tile and ends 4 px past it; its right edge anchors
        // the count bubble.
        processIconPoint = re.right;

        // 绘制订单量标题
        RectF labelRect = drawLabel(canvas, orderCount+ "单", (int)processIconPoint -2);

        // The red packet is skipped once the bubble's right edge reaches the packet's left edge,
        // the packet being centred on the end icon and size_26 wide.
        boolean isShow = labelRect.right < viewWidth - startOffset - iconSize / 2f - getResources().getDimension(R.dimen.size_26) / 2f;

        if (isShow) {
            // 绘制红包
            drawRedPacket(canvas, viewWidth - startOffset - iconSize / 2f);
        }
        // 绘制终点
        drawIcon(canvas, endBitmap, viewWidth - startOffset - iconSize, viewWidth - startOffset);
    }

    private void drawBackground(Canvas canvas) {
        Paint paint = new Paint();
        // A white rounded rectangle 8 px in from each side, with an orange one 10 px in drawn over
        // it, leaves a thin white border around the track.
        RectF rectF = new RectF(8, getPaddingTop() + baseY + 2 - (barHeight+1)/2, viewWidth-8, getPaddingTop() + baseY + 4 + (barHeight+1)/2);
        paint.setColor(Color.parseColor("#ffffff"));
        canvas.drawRoundRect(rectF,16, 16,paint);
        RectF rectF1 = new RectF(10, getPaddingTop() + baseY + 3 - (barHeight+1)/2, viewWidth-10, getPaddingTop() + baseY + 3 + (barHeight+1)/2);
        paint.setColor(Color.parseColor("#FB3B03"));
        canvas.drawRoundRect(rectF1,15, 15, paint);
    }

    private Rect drawScaledBitmap(Canvas canvas, Bitmap bitmap, float left, float right) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        Rect stretch = new Rect(0, 0, width, height);
        // Stretches the whole bitmap into the given horizontal span and a barHeight-tall band
        // centred 3 px below baseY; the returned rect lets callers chain tiles left to right.
        Rect rect = new Rect((int) left, (int)(baseY - barHeight / 2f + 3), (int) right, (int)(baseY + barHeight / 2f + 3));

        canvas.drawBitmap(bitmap, stretch, rect, bitmapPaint);
        return rect;
    }

    private Rect drawIcon(Canvas canvas, Bitmap bitmap, float left, float right) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        Rect stretch = new Rect(0, 0, width, height);
        // Icons fill an iconSize band around baseY, with the top pushed down 3 px, so they come
        // out 3 px shorter than iconSize.
        Rect rect = new Rect((int) left, (int)(baseY - iconSize / 2f + 3), (int) right, (int)(baseY + iconSize/ 2f) );

        canvas.drawBitmap(bitmap, stretch, rect, bitmapPaint);

        return rect;
    }

    private void drawRedPacket(Canvas canvas, float x) {

        if (redPacketBitmap == null) {
            return;
        }

        Rect r = new Rect(0, 0, redPacketBitmap.getWidth(), redPacketBitmap.getHeight());
        float wid = getResources().getDimension(R.dimen.size_26);
        // Height keeps the bitmap's aspect ratio at a width of size_26; the packet is centred 22
        // px above the view's vertical middle.
        float h = 1f * wid * redPacketBitmap.getHeight()/redPacketBitmap.getWidth();
        //绘制红包
        RectF re = new RectF(x - wid / 2f, viewHeight / 2f - 22 - h / 2f, x + wid / 2f, viewHeight / 2f  - 22 + h / 2f);
        canvas.drawBitmap(redPacketBitmap, r, re, bitmapPaint);
    }

    //绘制订单数量
    private RectF drawLabel(Canvas canvas, String label, int x) {

        Rect bounds = new Rect();
        textPaint.getTextBounds(label, 0, label.length(), bounds);

        // The shared paint turns white for the bubble and back to the text colour before the text
        // is drawn, so these calls must stay in this order.
        textPaint.setColor(Color.WHITE);

        // The bubble spans the text width plus 10 px on each side, from one text height plus 4 px
        // above the baseline at viewHeight / 2 down to 10 px below it.
        RectF rectF = new RectF(x - bounds.width() / 2f - 10, viewHeight / 2f - bounds.height() - 4, x + bounds.width() / 2f + 10, viewHeight / 2f + 10);
        canvas.drawRoundRect(rectF, 5, 5, textPaint);

        textPaint.setColor(Color.parseColor("#C23333"));
        canvas.drawText(label, x - bounds.width() / 2f, viewHeight / 2f, textPaint);

        // The triangle pointer hangs from the bubble's bottom centre.
        drawTriangle(canvas, rectF.left + rectF.width() / 2, rectF.bottom);

        return rectF;
    }

    private void drawTriangle(Canvas canvas, float x, float y) {
        Rect rect = new Rect(0, 0, triangleBitmap.getWidth(), triangleBitmap.getHeight());
        // Drawn at the bitmap's own pixel size, with its top edge at y.
        RectF rectF = new RectF(x - rect.width() / 2f, y, x + rect.width() / 2f, y + rect.height());
        canvas.drawBitmap(triangleBitmap, rect, rectF, bitmapPaint);
    }



    private int endFull;

    private int startFull;

    /**
     * 刷新进度
     */
    public void refreshPercent(int orderCount, int startFull, int endFull) {
        this.startFull = startFull;
        this.endFull = endFull;
        this.orderCount = orderCount;
        // range is 0 or negative when endFull is not above startFull; percent then stays 0 here.
        range = endFull - startFull;
        percent = 0;
        if (range > 0) {
            percent = orderCount * 1f / range;
        }
        if (percent >= 1) {
            percent = 1f;
        }
        invalidate();
    }

    /**
     * 设置活动中图片
     * @param bitmapBeginFile 开始
     * @param bitmapEndFile 结束
     * @param bitmapRedPacketFile 红包
     */
    public void setImagesBitmaps(Bitmap bitmapBeginFile, Bitmap bitmapEndFile, Bitmap bitmapRedPacketFile) {
        // A null argument keeps the current image; none of these setters invalidate, so new images
        // show on the next draw.
        if (bitmapBeginFile != null) {
            startBitmap = bitmapBeginFile;
        }
        if (bitmapEndFile != null) {
            endBitmap = bitmapEndFile;
        }
        if (bitmapRedPacketFile != null) {
            redPacketBitmap = bitmapRedPacketFile;
        }
    }

    /**
     * 设置活动中图片
     * @param bitmapBeginFile 开始图片路径
     * @param bitmapEndFile 结束图片路径
     * @param bitmapRedPacketFile 红包图片路径
     */
    public void setImagesFlies(String bitmapBeginFile, String bitmapEndFile, String bitmapRedPacketFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Empty or null paths are skipped, and a failed decode leaves the start and end images
        // unchanged.
        if (!TextUtils.isEmpty(bitmapBeginFile)) {
            Bitmap begin = BitmapFactory.decodeFile(bitmapBeginFile, options);
            if (begin != null) {
                startBitmap = begin;
            }
        }
        if (!TextUtils.isEmpty(bitmapEndFile)) {
            Bitmap end = BitmapFactory.decodeFile(bitmapEndFile, options);
            if (end != null) {
                endBitmap = end;
            }
        }
        if (!TextUtils.isEmpty(bitmapRedPacketFile)) {
            // This assigns the decode result directly, so a failed decode clears the red packet
            // and drawRedPacket then draws nothing.
            redPacketBitmap = BitmapFactory.decodeFile(bitmapRedPacketFile, options);
        }
    }


}
