/*
 * Mutable description of one border side: whether it is drawn, its colour as a packed ARGB int,
 * its width, and the padding at its start and end. Fields are public and are also reachable
 * through getters and setters, and BorderBuilder may hand one instance to several sides.
 */
package app.ui.border;

import androidx.annotation.ColorInt;

public class BorderLine {
    public int color;
    public float width;
    public float startPadding;
    public float endPadding;
    /**
     * The false initialiser is always overwritten, since the only constructor assigns this flag.
     */
    public boolean have = false;


    public BorderLine(boolean have, @ColorInt int color, float width, float startPadding, float endPadding) {
        this.have = have;
        this.color = color;
        this.width = width;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    public int getColor() {
        return color;
    }

    public float getEndPadding() {
        return endPadding;
    }

    public float getStartPadding() {
        return startPadding;
    }

    public float getWidth() {
        return width;
    }

    public boolean getHave(){return have;}

    public void setColor(int color) {
        this.color = color;
    }

    public void setEndPadding(float endPadding) {
        this.endPadding = endPadding;
    }

    public void setHave(boolean have){this.have=have;}

    public void setStartPadding(float startPadding) {
        this.startPadding = startPadding;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
