/*
 * Holds two String amounts, task coins and points income, with plain accessors. Neither is parsed
 * here, so any arithmetic requires callers to convert the text and check for null first.
 */
package cn.landanor.mobile.model.task;

import java.io.Serializable;

public class Exchange implements Serializable {

    /**
     * taskGold : 任务GO币
     * goldIncome : 积分收益
     */

    private String taskGold;
    private String goldIncome;

    public String getTaskGold() {
        return taskGold;
    }

    public void setTaskGold(String taskGold) {
        this.taskGold = taskGold;
    }

    public String getGoldIncome() {
        return goldIncome;
    }

    public void setGoldIncome(String goldIncome) {
        this.goldIncome = goldIncome;
    }

}
