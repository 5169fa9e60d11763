/*
 * Serializable bean for one sign-in day, with every field text and null until set; it shares its
 * simple name with the class in the belribex package, so an import decides which one is used.
 */
package cn.landanor.mobile.model.home.recommend;

import java.io.Serializable;

/**
 * One day of the sign-in week: date, coins and status ("1" signed). redStatus is the seventh day's
 * red envelope state ("2" received, "3" to open).
 */
public class GoldDateInfoList implements Serializable {

    private String dataTime;
    private String gold;
    private String status;
    /**
     * redStatus is separate from status, so a day carries both values independently.
     */
    private String redStatus;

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

    public String getRedStatus() {
        return redStatus;
    }

    public void setRedStatus(String redStatus) {
        this.redStatus = redStatus;
    }
}
