/*
 * Serializable bean whose every field, amounts and times included, is text and null until set; the
 * two uses fill different fields, so each list leaves the others null.
 */
package cn.landanor.mobile.model.belribex;

import java.io.Serializable;

/**
 * One day of the 7-day sign-in plan (dataTime, gold, status "1" signed) and one row of the gold\ndetail list (source, gold, createTime).
 */
public class GoldDateInfoList implements Serializable {

    private String dataTime;
    /**
     * Coins as text; parse before adding or comparing amounts.
     */
    private String gold;
    /**
     * Text, not a number: a signed day is the string "1", and an unset status is null.
     */
    private String status;
    private String source;
    private String createTime;

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
