/*
 * Serializable holder for a total-contribution figure and two integer counts, each read and
 * written through a plain getter and setter.
 */
package cn.landanor.mobile.model.personal;

import java.io.Serializable;

public class PartyData implements Serializable {
    private double zgx;// 总贡献
    /**
     * Both counts are ints, so they read as 0 when never set, not as null.
     */
    private int zrzsfszrs;
    private int zsfszrs;

    public double getZgx() {
        return zgx;
    }

    public int getZrzsfszrs() {
        return zrzsfszrs;
    }

    public int getZsfszrs() {
        return zsfszrs;
    }

    public void setZgx(long zgx) {
        this.zgx = zgx;
    }

    public void setZrzsfszrs(int zrzsfszrs) {
        this.zrzsfszrs = zrzsfszrs;
    }

    public void setZsfszrs(int zsfszrs) {
        this.zsfszrs = zsfszrs;
    }
}
