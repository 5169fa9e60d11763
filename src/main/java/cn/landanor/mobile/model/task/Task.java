/*
 * Top-level task page data: a service group, cash-exchange text, current coins, a description
 * text, a follow-content code and a list of EachItemTask modules. Each module carries its own
 * NoviceTask list, and the sample above nests two such modules, one per category. Values are
 * stored exactly as given; nothing here converts codes or amounts.
 */
package cn.landanor.mobile.model.task;

import java.io.Serializable;
import java.util.List;

public class Task implements Serializable {
    /**
     * kefuGroup : 客服qq群
     * exchangeMoney : 金币兑现
     * gold : 现有金币
     * textContent : 任务描述
     * followContent : 待关注M码  0:描述指向我的邀请码 ，1：描述指向绑定我的支付宝账户跟微信账户
     * taskModuleInfo : [{"noviceMission":"新手任务","taskCarry":"任务进行中","taskEntire":"全部任务","taskRedInfoList":[{"redId":"石头","taskStatus":"状态(1:未开始 2:进行中 3:已完成 4:待完成  待完成状态只有修改密码任务独有)","taskGold":"金币","taskReward":"0.20","taskName":"名称","taskDescribe":"描述","taskUnit":"奖励单位"},{"redId":"石头","taskStatus":"状态(1:未开始 2:进行中 3:已完成  4:待完成  待完成状态只有修改密码任务独有)","taskGold":"金币","taskReward":"0.10","taskName":"名称","taskDescribe":"描述","taskUnit":"奖励单位"}]},{"noviceMission":"任务分类","taskCarry":"任务进行中","taskEntire":"全部任务","taskRedInfoList":[{"redId":"石头","taskStatus":"状态（1:未开始2:进行中 3:已完成4:待完成  待完成状态只有修改密码任务独有)","taskGold":"金币","taskReward":"0.25","taskName":"名称","taskDescribe":"描述","taskUnit":"奖励单位"},{"redId":"搜索","taskStatus":"状态（1:未开始2:进行中 3:已完成 4:待完成待完成状态只有修改密码任务独有)","taskGold":"积分","taskReward":"0.25","taskName":"名称","taskDescribe":"描述","taskUnit":"奖励单位"}]}]
     */

    private String kefuGroup;
    private String exchangeMoney;
    private String gold;
    private String textContent;
    /**
     * followContent is a String code that selects between the two descriptions listed above. A
     * caller branching on it must compare text, and should also handle null or any other value.
     */
    private String followContent;
    /**
     * This list is the outer level of a two-level structure: each EachItemTask inside holds its
     * own task list. An empty list means there are no modules, and null means the value was never
     * set.
     */
    private List<EachItemTask> taskModuleInfo;


    public String getKefuGroup() {
        return kefuGroup;
    }

    public void setKefuGroup(String kefuGroup) {
        this.kefuGroup = kefuGroup;
    }

    public String getExchangeMoney() {
        return exchangeMoney;
    }

    public void setExchangeMoney(String exchangeMoney) {
        this.exchangeMoney = exchangeMoney;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }


    public List<EachItemTask> getTaskModuleInfo() {
        return taskModuleInfo;
    }

    public void setTaskModuleInfo(List<EachItemTask> taskModuleInfo) {
        this.taskModuleInfo = taskModuleInfo;
    }

    @Override
    public String toString() {
        // toString includes only kefuGroup, exchangeMoney, gold and taskModuleInfo. textContent
        // and followContent do not appear in logged output.
        return "Task{" +
                "kefuGroup='" + kefuGroup + '\'' +
                ", exchangeMoney='" + exchangeMoney + '\'' +
                ", gold='" + gold + '\'' +
                ", taskModuleInfo=" + taskModuleInfo +
                '}';
    }



    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getFollowContent() {
        return followContent;
    }

    public void setFollowContent(String followContent) {
        this.followContent = followContent;
    }

}
