/*
 * One row of the feedback history list. FeedbackHistoryPresenter has Gson build a List of these
 * from the reply JSON and passes it to the history fragment's setData, so the reply's keys must
 * match these field names.
 */
package app.feedback.bean;

public class HistoryFeedbackBean {

    /**
     * Boxed, so a row without a feedbackId key leaves it null and toString prints feedbackId=null;
     * unboxing that value to an int would throw.
     */
    private Integer feedbackId;
    private String feedbackContent;
    private String feedbackTime;
    private String recoveryState;

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public Integer getFeedbackId() {
        return feedbackId;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public String getRecoveryState() {
        return recoveryState;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public void setFeedbackId(Integer feedbackId) {
        this.feedbackId = feedbackId;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public void setRecoveryState(String recoveryState) {
        this.recoveryState = recoveryState;
    }

    @Override
    public String toString() {
        return "HistoryFeedbackBean{" +
                "feedbackId=" + feedbackId +
                ", feedbackContent='" + feedbackContent + '\'' +
                ", feedbackTime='" + feedbackTime + '\'' +
                ", recoveryState='" + recoveryState + '\'' +
                '}';
    }
}
