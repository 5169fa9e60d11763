/*
 * Mutable row of text fields with plain accessors; gold and time arrive as strings, so any
 * arithmetic or date formatting is left to the caller.
 */
package cn.landanor.mobile.model.task;

/**
 * One row of the gold exchange detail list: where the gold came from, how much, and when.
 */
public class Amount {

    private String source;
    private String gold;
    private String dataTime;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }
}
