/*
 * Holds one red-envelope earnings record, with a validity end, a gold count, a description, an
 * envelope amount and a title, all as Strings behind plain getters and setters.
 */
package cn.landanor.mobile.model.personal;

import java.io.Serializable;

/**
 * 说明：总收益 红包金额 实体
 */

public class RedBagProfit implements Serializable {
    /**
     * The expiry is text, not a date type, so comparing it with the current time needs parsing in
     * an agreed format.
     */
    private String effectiveTime;   // 有效期至
    /**
     * Counts and amounts are Strings as well; parse them before any arithmetic, and expect null
     * when a field was never set.
     */
    private String goldMoney;       // 元宝数
    private String redContent;      // 红包描述
    private String redMoney;        // 红包数
    private String redTitle;        // 标题

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public String getGoldMoney() {
        return goldMoney;
    }

    public String getRedContent() {
        return redContent;
    }

    public String getRedMoney() {
        return redMoney;
    }

    public String getRedTitle() {
        return redTitle;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setGoldMoney(String goldMoney) {
        this.goldMoney = goldMoney;
    }

    public void setRedContent(String redContent) {
        this.redContent = redContent;
    }

    public void setRedMoney(String redMoney) {
        this.redMoney = redMoney;
    }

    public void setRedTitle(String redTitle) {
        this.redTitle = redTitle;
    }
}
