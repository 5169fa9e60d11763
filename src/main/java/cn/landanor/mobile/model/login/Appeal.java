/*
 * Plain bean for an appeal record: the reason given, its status, a phone number, the refusal
 * reason, and the title, content and status of a pop-up. All seven fields are strings, including
 * both status fields, so callers compare status values as text; nothing here validates or converts
 * them.
 */
package cn.landanor.mobile.model.login;

public class Appeal {

    private String appealReason;
    /**
     * Held as a String rather than a number, so it reads null when never set.
     */
    private String appealStatus;
    private String phone;
    private String popUpContent;
    private String popUpStatus;
    private String popUpTitle;
    private String refuseReason;

    public String getAppealReason() {
        return appealReason;
    }

    public String getAppealStatus() {
        return appealStatus;
    }

    public String getPhone() {
        return phone;
    }

    public String getPopUpContent() {
        return popUpContent;
    }

    public String getPopUpStatus() {
        return popUpStatus;
    }

    public String getPopUpTitle() {
        return popUpTitle;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setAppealReason(String appealReason) {
        this.appealReason = appealReason;
    }

    public void setAppealStatus(String appealStatus) {
        this.appealStatus = appealStatus;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPopUpContent(String popUpContent) {
        this.popUpContent = popUpContent;
    }

    public void setPopUpStatus(String popUpStatus) {
        this.popUpStatus = popUpStatus;
    }

    public void setPopUpTitle(String popUpTitle) {
        this.popUpTitle = popUpTitle;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
