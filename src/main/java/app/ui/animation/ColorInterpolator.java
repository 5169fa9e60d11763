/*
 * Computes intermediate colours between two ARGB colours over a fixed number of steps. The
 * constructor splits both colours into alpha, red, green and blue once, and interpolate blends
 * each channel linearly and reassembles a colour. The getters return the constructor arguments
 * unchanged.
 */
package app.ui.animation;

import android.graphics.Color;

/**
 * 颜色插值计算
 */
public class ColorInterpolator {
    private int startColor, endColor;
    /**
     * Channel order is alpha, red, green, blue, matching the argument order of Color.argb.
     */
    private int[] startChannels, endChannels;
    private int steps;

    public ColorInterpolator(int startColor, int endColor, int steps) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.steps = steps;
        startChannels = toChannels(startColor);
        endChannels = toChannels(endColor);
    }

    private int[] toChannels(int color) {
        return new int[]{Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)};
    }

    public int interpolate(int step) {
        int[] currentChannels = new int[4];
        for (int i = 0; i < endChannels.length; i++) {
            // Example with start alpha 200, end 100, steps 4 and step 1: 200 + (-100 / 4.0) * 1 =
            // 175. With start 0, end 255, steps 10 and step 5, 127.5 is truncated to 127. Step 0
            // yields the start channel and step equal to steps yields the end channel.
            currentChannels[i] = (int) (startChannels[i] + ((endChannels[i] - startChannels[i]) * 1.0 / steps) * step);
            // 注意，这里 (endChannels[i] - startChannels[i]) 可能是负数
        }
        return Color.argb(currentChannels[0], currentChannels[1], currentChannels[2], currentChannels[3]);
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }

    public int getSteps() {
        return steps;
    }
}
