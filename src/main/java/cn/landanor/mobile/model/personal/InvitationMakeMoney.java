/*
 * Page model that pairs two picture links and a countdown value with the list of commodities.
 * getList hands out the stored list itself, so a caller that changes the list changes this
 * object's state too.
 */
package cn.landanor.mobile.model.personal;

import java.io.Serializable;
import java.util.List;

/**
 * The free-order page: its pictures, the countdown end (ms) and the goods.
 */
public class InvitationMakeMoney implements Serializable {

    private String freeTopImg;
    private String freeGuideImg;
    /**
     * countdownTime is a string, so it must be parsed to a number before any remaining time can be
     * computed from it.
     */
    private String countdownTime;
    private List<InvitationCommodity> list;

    public String getFreeTopImg() {
        return freeTopImg;
    }

    public void setFreeTopImg(String freeTopImg) {
        this.freeTopImg = freeTopImg;
    }

    public String getFreeGuideImg() {
        return freeGuideImg;
    }

    public void setFreeGuideImg(String freeGuideImg) {
        this.freeGuideImg = freeGuideImg;
    }

    public String getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(String countdownTime) {
        this.countdownTime = countdownTime;
    }

    public List<InvitationCommodity> getList() {
        return list;
    }

    public void setList(List<InvitationCommodity> list) {
        this.list = list;
    }
}
