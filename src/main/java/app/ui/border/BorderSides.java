/*
 * Plain holder for the four BorderLine values of a border, which BorderBuilder.build fills with no
 * null lines; the constructor and setters store the references as given, so a change to a line
 * object shows through every holder of it.
 */
package app.ui.border;

public class BorderSides {
    public BorderLine left, top, right, bottom;

    public BorderSides(BorderLine left, BorderLine top, BorderLine right, BorderLine bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public BorderLine getBottom() {
        return bottom;
    }

    public BorderLine getLeft() {
        return left;
    }

    public BorderLine getRight() {
        return right;
    }

    public BorderLine getTop() {
        return top;
    }

    public void setBottom(BorderLine bottom) {
        this.bottom = bottom;
    }

    public void setLeft(BorderLine left) {
        this.left = left;
    }

    public void setRight(BorderLine right) {
        this.right = right;
    }

    public void setTop(BorderLine top) {
        this.top = top;
    }
}
