/*
 * countdown is a boxed Long, so it stays null until set, unlike the int fields, whose default 0
 * matches neither section code 100 nor 101.
 */
package cn.landanor.mobile.bean;

import cn.landanor.mobile.model.news.DailyTask;

import java.util.List;

/**
 * Answer of use/user/getTask: the user's gold and the task sections. A section with
 * taskIdentification 100 is the new-user task (with a countdown deadline in epoch ms), 101 the
 * daily tasks.
 */
public class NewTaskModel {

    public String gold;
    public List<NewTask> response;

    public static class NewTask {
        public int taskIdentification;
        public int taskType;
        public String taskName;
        public String taskReward;
        public String completeCount;
        public String totalCount;
        public Long countdown;
        public List<DailyTask> list;
    }
}
