/*
 * Serializable, mutable model of one task row. The int codes identification, status and iconType
 * choose what the row shows, while amounts, counts, times and popup text are kept as strings.
 * Nothing here validates the fields or ties them together, so a status and its times or counts can
 * disagree if set that way.
 */
package cn.landanor.mobile.model.task;

import java.io.Serializable;

/**
 * One task row of a task module (EachItemTask.taskRedInfoList). identification says which task it is,\nstatus 1 finished, 2 to do, 3 waiting to be received, 4 to go; iconType 1 red packet, 2 gold.
 */
public class NoviceTask implements Serializable {

    /**
     * Int fields default to 0 when never set, and 0 is not among the status or iconType codes the
     * class comment lists, so an unfilled row matches no known case.
     */
    private int identification;
    private String title;
    private int iconType;
    private String amount;
    private String content;
    private int status;
    private String taskStatusName;
    /**
     * Both times are text in the same form, so a remaining-time display must parse both before
     * subtracting one from the other.
     */
    private String currentTime;
    private String endTime;
    /**
     * Counts are text too, so a caller must parse them before comparing; a null or non-numeric
     * value makes Integer.parseInt throw NumberFormatException.
     */
    private String completionTimes;
    private String totalNumber;
    /**
     * Kept as two separate strings; this class never joins them, so any combining happens where
     * they are shown.
     */
    private String redPopUpTitle;
    private String redPopUpTitleMoney;

    public int getIdentification() {
        return identification;
    }

    public void setIdentification(int identification) {
        this.identification = identification;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public void setTaskStatusName(String taskStatusName) {
        this.taskStatusName = taskStatusName;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCompletionTimes() {
        return completionTimes;
    }

    public void setCompletionTimes(String completionTimes) {
        this.completionTimes = completionTimes;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getRedPopUpTitle() {
        return redPopUpTitle;
    }

    public void setRedPopUpTitle(String redPopUpTitle) {
        this.redPopUpTitle = redPopUpTitle;
    }

    public String getRedPopUpTitleMoney() {
        return redPopUpTitleMoney;
    }

    public void setRedPopUpTitleMoney(String redPopUpTitleMoney) {
        this.redPopUpTitleMoney = redPopUpTitleMoney;
    }
}
