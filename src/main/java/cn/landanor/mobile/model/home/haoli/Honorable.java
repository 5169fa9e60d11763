/*
 * Serializable aggregate of a NewComerInfos list, a title URL, a Timestamp and a ThreeMealGold.
 * Each sits behind a getter and setter with no logic or defaults, so all four are null until set.
 */
package cn.landanor.mobile.model.home.haoli;

import java.io.Serializable;
import java.util.List;

public class Honorable implements Serializable {

    private List<NewComerInfos> comerInfos;

    private String titleUrl;

    /**
     * No import brings in a Timestamp type, so this resolves to the Timestamp class in this same
     * package, not java.sql.Timestamp.
     */
    private Timestamp timestampInfo;

    private ThreeMealGold threeMealGold;

    public List<NewComerInfos> getComerInfos() {
        return comerInfos;
    }


    public String getTitleUrl() {
        return titleUrl;
    }


    public Timestamp getTimestampInfo() {
        return timestampInfo;
    }


    public ThreeMealGold getThreeMealGold() {
        return threeMealGold;
    }


    public void setComerInfos(List<NewComerInfos> comerInfos) {
        this.comerInfos = comerInfos;
    }


    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }


    public void setTimestampInfo(Timestamp timestampInfo) {
        this.timestampInfo = timestampInfo;
    }


    public void setThreeMealGold(ThreeMealGold threeMealGold) {
        this.threeMealGold = threeMealGold;
    }

}
