/*
 * Serializable bean for the sign-in entrance; its status is text, so states are matched as strings
 * such as "1", never as numbers.
 */
package cn.landanor.mobile.model.home;

import java.io.Serializable;

/**
 * The sign-in entrance shown at the top of a category feed. status is "1", "2" or "3".
 */
public class SignEntrance implements Serializable {

    private String title;
    private String content;
    /**
     * Picture reference as text, null until set.
     */
    private String imgUrl;
    /**
     * Null until set, which matches none of the states.
     */
    private String status;
    /**
     * The only int field; 0 when unset.
     */
    private int redEnvelopesId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getRedEnvelopesId() {
        return redEnvelopesId;
    }

    public void setRedEnvelopesId(int redEnvelopesId) {
        this.redEnvelopesId = redEnvelopesId;
    }
}
