/*
 * Describes one daily task: name, content, icon, button label, reward, completion condition, and
 * the title plus amount shown in a pop-up once the task is done. taskIdentification, taskStatus
 * and taskType are ints that default to 0 when unset, while every other field is a string that
 * defaults to null; the class only stores and returns these values.
 */
package cn.landanor.mobile.model.news;

public class DailyTask {
    private String extParam;// 跳转页面类型
    /**
     * inviteState is text, unlike the int taskStatus.
     */
    private String inviteState;//邀请好友状态
    private String redPopUpTitle;// 任务达成后的固定标题
    /**
     * Stored as text apart from redPopUpTitle; nothing here combines the two.
     */
    private String redPopUpTitleMoney; // 任务达成后标题动态金额
    private String taskButtonName;// 任务按钮名称
    private String taskContent;// 任务内容
    private int taskIdentification; // 任务标识
    private String taskImgUrl;// 任务图标
    private String taskName;// 任务名称
    /**
     * taskReward is a string, so a numeric reward must be parsed by the caller.
     */
    private String taskReward;// 任务奖励
    /**
     * Status is an int with no values defined here; callers compare it against their own codes,
     * and an unset status reads 0.
     */
    private int taskStatus;
    private int taskType;// 任务完成条件

    public String getExtParam() {
        return extParam;
    }

    public String getInviteState() {
        return inviteState;
    }

    public String getRedPopUpTitle() {
        return redPopUpTitle;
    }

    public String getRedPopUpTitleMoney() {
        return redPopUpTitleMoney;
    }

    public String getTaskButtonName() {
        return taskButtonName;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public int getTaskIdentification() {
        return taskIdentification;
    }

    public String getTaskImgUrl() {
        return taskImgUrl;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskReward() {
        return taskReward;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setExtParam(String extParam) {
        this.extParam = extParam;
    }

    public void setInviteState(String inviteState) {
        this.inviteState = inviteState;
    }

    public void setRedPopUpTitle(String redPopUpTitle) {
        this.redPopUpTitle = redPopUpTitle;
    }

    public void setRedPopUpTitleMoney(String redPopUpTitleMoney) {
        this.redPopUpTitleMoney = redPopUpTitleMoney;
    }

    public void setTaskButtonName(String taskButtonName) {
        this.taskButtonName = taskButtonName;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public void setTaskIdentification(int taskIdentification) {
        this.taskIdentification = taskIdentification;
    }

    public void setTaskImgUrl(String taskImgUrl) {
        this.taskImgUrl = taskImgUrl;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskReward(String taskReward) {
        this.taskReward = taskReward;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }
}
