/*
 * Carries unread-message counts for three categories as ints, plus a list of NewSMessage entries.
 * The counts default to 0 when never set, so a missing value reads the same as zero unread. The
 * list instead stays null.
 */
package cn.landanor.mobile.model.news;

import java.io.Serializable;
import java.util.List;

public class NewSMessageRed implements Serializable {
    /**
     * economyMessage : 1
     * activityMessage : 2
     * message : [{"messageTitle":"","messageContent":"","createTime":""},{"messageTitle":"","messageContent":"","createTime":""}]
     */

    private int incomeMessage;
    private int economyMessage;
    private int activityMessage;
    private List<NewSMessage> message;

    public int getIncomeMessage() {
        return incomeMessage;
    }

    public void setIncomeMessage(int incomeMessage) {
        this.incomeMessage = incomeMessage;
    }

    public int getEconomyMessage() {
        return economyMessage;
    }

    public void setEconomyMessage(int economyMessage) {
        this.economyMessage = economyMessage;
    }

    public int getActivityMessage() {
        return activityMessage;
    }

    public void setActivityMessage(int activityMessage) {
        this.activityMessage = activityMessage;
    }

    public List<NewSMessage> getMessage() {
        return message;
    }

    public void setMessage(List<NewSMessage> message) {
        this.message = message;
    }

}
