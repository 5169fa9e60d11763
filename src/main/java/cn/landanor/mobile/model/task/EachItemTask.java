/*
 * Describes one task module: three display labels and a list of NoviceTask entries. Task holds a
 * list of these modules and DailyTask holds a single one, so both reuse this shape. toString
 * prints every field and delegates the list to its own toString, which gives a readable dump for
 * logging.
 */
package cn.landanor.mobile.model.task;

import java.io.Serializable;
import java.util.List;

public class EachItemTask implements Serializable {
    /**
     * noviceMission : 新手任务
     * taskCarry : 任务进行中
     * taskEntire : 全部任务
     * taskRedInfoList : [{"redId":"石头","taskStatus":"状态(1:未开始 2:进行中 3:已完成 4:待完成  待完成状态只有修改密码任务独有)","taskGold":"金币","taskReward":"0.20","taskName":"名称","taskDescribe":"描述","taskUnit":"奖励单位"},{"redId":"石头","taskStatus":"状态(1:未开始 2:进行中 3:已完成  4:待完成  待完成状态只有修改密码任务独有)","taskGold":"金币","taskReward":"0.10","taskName":"名称","taskDescribe":"描述","taskUnit":"奖励单位"}]
     */

    private String noviceMission;
    private String taskCarry;
    private String taskEntire;
    /**
     * The sample above shows each entry carrying a status code as text. This class stores the list
     * as given and interprets none of its entries.
     */
    private List<NoviceTask> taskRedInfoList;

    public String getNoviceMission() {
        return noviceMission;
    }

    public void setNoviceMission(String noviceMission) {
        this.noviceMission = noviceMission;
    }

    public String getTaskCarry() {
        return taskCarry;
    }

    public void setTaskCarry(String taskCarry) {
        this.taskCarry = taskCarry;
    }

    public String getTaskEntire() {
        return taskEntire;
    }

    public void setTaskEntire(String taskEntire) {
        this.taskEntire = taskEntire;
    }

    public List<NoviceTask> getTaskRedInfoList() {
        return taskRedInfoList;
    }

    public void setTaskRedInfoList(List<NoviceTask> taskRedInfoList) {
        this.taskRedInfoList = taskRedInfoList;
    }

    @Override
    public String toString() {
        // String concatenation turns null fields into the text "null" instead of throwing, so
        // toString is usable on a partly filled object.
        return "EachItemTask{" +
                "noviceMission='" + noviceMission + '\'' +
                ", taskCarry='" + taskCarry + '\'' +
                ", taskEntire='" + taskEntire + '\'' +
                ", taskRedInfoList=" + taskRedInfoList +
                '}';
    }
}
