/*
 * Holds one feedback entry's details, filled by Gson in FeedbackDetailPresenter from the reply
 * JSON before the detail activity shows it. Gson sets the private fields directly by their names,
 * so the reply's keys must match these field names.
 */
package app.feedback.bean;

public class FeedbackDetailBean {

    /**
     * A double, so an id of 12 prints as id=12.0 in toString. Gson fills it from the JSON key id,
     * while Java code reaches it through getFeedbackId and setFeedbackId.
     */
    private double id;
    private String feedbackTime;
    private String feedbackContent;
    private String reply;
    private String recoveryState;
    private String pictureUrl;

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public double getFeedbackId() {
        return id;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getRecoveryState() {
        return recoveryState;
    }

    public String getReply() {
        return reply;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public void setFeedbackId(double id) {
        this.id = id;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setRecoveryState(String recoveryState) {
        this.recoveryState = recoveryState;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    @Override
    public String toString() {
        return "FeedbackDetailsBean{" +
                "id=" + id +
                ", feedbackTime='" + feedbackTime + '\'' +
                ", feedbackContent='" + feedbackContent + '\'' +
                ", reply='" + reply + '\'' +
                ", recoveryState='" + recoveryState + '\'' +
                '}';
    }
}
