/*
 * Collects up to four BorderLine settings through chained side methods and turns them into a
 * BorderSides in build, which fills any side never set with a hidden default line. Each side
 * method replaces that side's earlier line, so the last call for a side wins.
 */
package app.ui.border;

import androidx.annotation.ColorInt;

public class BorderBuilder {
    private BorderLine left,top,right,bottom;

    public BorderSides build(){
        // Sides that were not configured share one hidden grey line
        BorderLine defaultBorderLine= new BorderLine(false,0xFF666666,0,0,0);
        // Every unset side receives the same BorderLine object, and build writes it back into
        // these fields, so a setter call on one defaulted side changes all of them, and a later
        // build returns that same object again.
        left=left==null?defaultBorderLine:left;
        top=top==null?defaultBorderLine:top;
        right=right==null?defaultBorderLine:right;
        bottom=bottom==null?defaultBorderLine:bottom;
        return new BorderSides(left,top,right,bottom);
    }

    public BorderBuilder left(boolean have, @ColorInt int color, float width, float startPadding, float endPadding) {
        left = new BorderLine(have, color, width, startPadding, endPadding);
        return this;
    }

    public BorderBuilder top(boolean have, @ColorInt int color, float width, float startPadding, float endPadding) {
        top = new BorderLine(have, color, width, startPadding, endPadding);
        return this;
    }

    public BorderBuilder right(boolean have, @ColorInt int color, float width, float startPadding, float endPadding) {
        right = new BorderLine(have, color, width, startPadding, endPadding);
        return this;
    }

    public BorderBuilder bottom(boolean have, @ColorInt int color, float width, float startPadding, float endPadding) {
        bottom = new BorderLine(have, color, width, startPadding, endPadding);
        return this;
    }


}
