/*
 * Mutable holder of a status code and message text; status is a String, so checks against "1", "2"
 * or "3" need equals, and a null status matches none of them.
 */
package cn.landanor.mobile.model.task;

/**
 * Answer of the browse-task finish: status "1" or "2" shows the content in the task-success dialog, "3" is waiting to be received.
 */
public class TmissionTask {

    private String status;
    private String content;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
