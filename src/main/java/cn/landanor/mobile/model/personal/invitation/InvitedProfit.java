/*
 * Serializable, mutable row for one invitation earning, with plain get/set and no validation, so
 * each field holds whatever value was last stored.
 */
package cn.landanor.mobile.model.personal.invitation;

import java.io.Serializable;

/**
 * 说明：邀请收益一项 (redType 1/2, invitedStatus "1".."4")
 */
public class InvitedProfit implements Serializable {
    private String userName;
    private String userImgUrl;
    private String writtenWords;
    /**
     * The amount is text, not a number, so any sum or comparison needs parsing by the caller.
     */
    private String money;
    /**
     * Defaults to 0 if never set, a value outside the 1/2 range the class comment lists.
     */
    private int redType;
    /**
     * Held as a String, unlike redType, so checks against "1".."4" need equals, and the field is
     * null until set.
     */
    private String invitedStatus;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

    public String getWrittenWords() {
        return writtenWords;
    }

    public void setWrittenWords(String writtenWords) {
        this.writtenWords = writtenWords;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getRedType() {
        return redType;
    }

    public void setRedType(int redType) {
        this.redType = redType;
    }

    public String getInvitedStatus() {
        return invitedStatus;
    }

    public void setInvitedStatus(String invitedStatus) {
        this.invitedStatus = invitedStatus;
    }
}
