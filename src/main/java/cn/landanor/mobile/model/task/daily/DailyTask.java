/*
 * Daily task payload: a single EachItemTask module, rather than a list as in Task, plus a list of
 * DialogEntity banner entries. Both fields are null until their setters run.
 */
package cn.landanor.mobile.model.task.daily;

import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.task.EachItemTask;

import java.io.Serializable;
import java.util.List;

public class DailyTask implements Serializable {


    /**
     * bannnerList : [{"bannnerUrl":"图片链接","toBeLinked":"链接地址"}]
     */

    private EachItemTask taskModuleInfo;

    public EachItemTask getTaskModuleInfo() {
        return taskModuleInfo;
    }

    public void setTaskModuleInfo(EachItemTask taskModuleInfo) {
        this.taskModuleInfo = taskModuleInfo;
    }

    /**
     * The field and accessor names share the same spelling, so the bean property is bannnerList.
     * Any key matched against it has to use that exact spelling.
     */
    private List<DialogEntity> bannnerList;

    public List<DialogEntity> getBannnerList() {
        return bannnerList;
    }

    public void setBannnerList(List<DialogEntity> bannnerList) {
        this.bannnerList = bannnerList;
    }
}
