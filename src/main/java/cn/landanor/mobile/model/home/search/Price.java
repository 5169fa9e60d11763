/*
 * One price range option, with floor and ceiling as ints, desc as the label and select as the
 * mutable pick flag; nothing checks that floor is at most ceiling.
 */
package cn.landanor.mobile.model.home.search;

import java.io.Serializable;

/**
 * A price range choice of the search filter (floor and ceiling in yuan).
 */
public class Price implements Serializable {

    private String desc;
    private int floor;
    /**
     * Both bounds default to 0 on a new instance, so an unset range reads as 0 to 0.
     */
    private int ceiling;
    private boolean select;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getCeiling() {
        return ceiling;
    }

    public void setCeiling(int ceiling) {
        this.ceiling = ceiling;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
