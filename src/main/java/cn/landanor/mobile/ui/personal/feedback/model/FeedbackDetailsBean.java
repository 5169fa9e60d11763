/*
 * Holds one feedback record as a mutable data holder: its id, time, content, reply, reply state
 * and picture URL. Each field has a plain getter and setter, and nothing is checked, so any text
 * field may be null and the id may be 0 until it is set. toString joins the id and four of the
 * text fields into one line for logging.
 */
package cn.landanor.mobile.ui.personal.feedback.model;

/**
 * 反馈详情实体类
 */
public class FeedbackDetailsBean {
    /**
     * ID
     */
    private double id;
    /**
     * 反馈时间
     */
    private String feedbackTime;
    /**
     * 反馈内容
     */
    private String feedbackContent;
    /**
     * 回复
     */
    private String reply;
    /**
     * 回复状态
     */
    private String recoveryState;
    /**
     * 图片
     */
    private String pictureUrl;

    public String getPictureUrl () {
        return pictureUrl;
    }

    public void setPictureUrl (String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public double getId () {
        return id;
    }

    /**
     * The id is kept as a double, so a whole id such as 12 reads back as 12.0 and prints that way
     * in toString.
     */
    public void setId (double id) {
        this.id = id;
    }

    public String getFeedbackTime () {
        return feedbackTime;
    }

    public void setFeedbackTime (String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public String getFeedbackContent () {
        return feedbackContent;
    }

    public void setFeedbackContent (String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getReply () {
        return reply;
    }

    public void setReply (String reply) {
        this.reply = reply;
    }

    public String getRecoveryState () {
        return recoveryState;
    }

    public void setRecoveryState (String recoveryState) {
        this.recoveryState = recoveryState;
    }

    @Override
    public String toString () {
        // Text fields print inside single quotes, and a null field prints as the word null, e.g.
        // reply='null' when no reply has been set.
        return "FeedbackDetailsBean{" +
                "id=" + id +
                ", feedbackTime='" + feedbackTime + '\'' +
                ", feedbackContent='" + feedbackContent + '\'' +
                ", reply='" + reply + '\'' +
                ", recoveryState='" + recoveryState + '\'' +
                '}';
    }
}
