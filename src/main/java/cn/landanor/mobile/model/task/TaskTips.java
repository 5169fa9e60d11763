/*
 * Single-field mutable holder for tip text; content is null until set.
 */
package cn.landanor.mobile.model.task;

/**
 * Answer of use/user/getTaskTips; its content is kept in Constants.CONTENT.
 */
public class TaskTips {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
