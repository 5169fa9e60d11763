/*
 * Serializable bean that holds the version check reply in many separate fields; almost all are
 * text, so the switches are strings to compare, not booleans or numbers, and each is null until
 * set. Two fields are typed Object, and nothing in the class checks or converts any value. With no
 * serialVersionUID declared, Java derives one from the fields, so adding or retyping a field stops
 * earlier serialized copies from being read.
 */
package cn.landanor.mobile.model.home;

import java.io.Serializable;

/**
 * The version check's answer: the newest version and its download (updateType "2" forces the update), and the switches StartActivity copies into Constants.
 */
public class UpdateVersion implements Serializable {

    /**
     * The newest version as text; comparing it with the installed version needs splitting and
     * parsing, since as strings "1.10" sorts before "1.9".
     */
    private String version;
    private String downUrl;
    /**
     * A string, not an int, so test it with "2".equals(getUpdateType()), which stays false rather
     * than throwing when the field was never set.
     */
    private String updateType;
    private String system;
    private String chineseDescription;
    /**
     * status through pangleAdSdkSwitch are all text flags, each null when the reply leaves it out;
     * compare them with a literal on the left so a null flag yields false instead of a
     * NullPointerException.
     */
    private String status;
    private String courseStatus;
    private String courseIcon;
    private String courseName;
    private String mustLogin;
    private String privacyPolicy;
    private String onekeySignIn;
    private String phoneLogin;
    /**
     * invitationUrl and activityH5Url are text and stored unchecked; a null or empty value must be
     * handled before loading.
     */
    private String invitationUrl;
    private String activityH5Url;
    private String notice;
    private String androidHotFix;
    private String pangleAdSdkSwitch;
    /**
     * Typed Object, so the caller must check the runtime type before casting; when this object is
     * serialized, whatever value is stored here must itself be Serializable or writing fails with
     * NotSerializableException.
     */
    private Object platformSearch;
    private Object platformCopyTitle;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getChineseDescription() {
        return chineseDescription;
    }

    public void setChineseDescription(String chineseDescription) {
        this.chineseDescription = chineseDescription;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(String courseStatus) {
        this.courseStatus = courseStatus;
    }

    public String getCourseIcon() {
        return courseIcon;
    }

    public void setCourseIcon(String courseIcon) {
        this.courseIcon = courseIcon;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getMustLogin() {
        return mustLogin;
    }

    public void setMustLogin(String mustLogin) {
        this.mustLogin = mustLogin;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public String getOnekeySignIn() {
        return onekeySignIn;
    }

    public void setOnekeySignIn(String onekeySignIn) {
        this.onekeySignIn = onekeySignIn;
    }

    public String getPhoneLogin() {
        return phoneLogin;
    }

    public void setPhoneLogin(String phoneLogin) {
        this.phoneLogin = phoneLogin;
    }

    public String getInvitationUrl() {
        return invitationUrl;
    }

    public void setInvitationUrl(String invitationUrl) {
        this.invitationUrl = invitationUrl;
    }

    public String getActivityH5Url() {
        return activityH5Url;
    }

    public void setActivityH5Url(String activityH5Url) {
        this.activityH5Url = activityH5Url;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getAndroidHotFix() {
        return androidHotFix;
    }

    public void setAndroidHotFix(String androidHotFix) {
        this.androidHotFix = androidHotFix;
    }

    public String getPangleAdSdkSwitch() {
        return pangleAdSdkSwitch;
    }

    public void setPangleAdSdkSwitch(String pangleAdSdkSwitch) {
        this.pangleAdSdkSwitch = pangleAdSdkSwitch;
    }

    public Object getPlatformSearch() {
        return platformSearch;
    }

    public void setPlatformSearch(Object platformSearch) {
        this.platformSearch = platformSearch;
    }

    public Object getPlatformCopyTitle() {
        return platformCopyTitle;
    }

    public void setPlatformCopyTitle(Object platformCopyTitle) {
        this.platformCopyTitle = platformCopyTitle;
    }
}
