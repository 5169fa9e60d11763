/*
 * Carries an envelope's amount and texts as plain strings through getters and setters, with
 * nothing parsed or validated. It is Serializable and all its fields are strings, so an instance
 * serializes with no further work.
 */
package cn.landanor.mobile.model.home.recommend;

import java.io.Serializable;

/**
 * The red envelope a sign-in gives: amount, text and whether it pops up ("1").
 */
public class RedEnvelopes implements Serializable {

    private String money;
    private String content;
    private String illustrate;
    /**
     * isPopup is kept as the raw string, so any test of its value is left to the caller, and a
     * null value passes through unchanged.
     */
    private String isPopup;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIllustrate() {
        return illustrate;
    }

    public void setIllustrate(String illustrate) {
        this.illustrate = illustrate;
    }

    public String getIsPopup() {
        return isPopup;
    }

    public void setIsPopup(String isPopup) {
        this.isPopup = isPopup;
    }
}
