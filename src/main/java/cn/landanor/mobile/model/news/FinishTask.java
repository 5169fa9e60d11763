/*
 * Plain reply holder in which status is an int that reads 0 when absent and content is a string
 * that may be null. The accessors neither check nor link the two.
 */
package cn.landanor.mobile.model.news;

/**
 * Answer of use/user/finishTask: status 1 with content shows the content as a toast.
 */
public class FinishTask {

    private int status;
    private String content;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
