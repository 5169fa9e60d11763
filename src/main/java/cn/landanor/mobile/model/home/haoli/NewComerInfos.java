/*
 * Serializable holder of twelve String fields that describe one entry, each with a getter and
 * setter that store and return the value unchanged. Honorable keeps a list of these.
 */
package cn.landanor.mobile.model.home.haoli;

import java.io.Serializable;

public class NewComerInfos implements Serializable {

    /**
     * Every field is a String, including flag-like ones such as isLogin, popUp and taskStatus, so
     * checks against them must be string comparisons.
     */
    private String redType;

    private String aboveTitle;

    private String aboveContent;

    private String belowTitle;

    private String belowContent;

    /**
     * Kept as text, so it must be parsed before any arithmetic, and a non-numeric value makes
     * Integer.parseInt or Double.parseDouble throw NumberFormatException.
     */
    private String money;

    private String isLogin;

    /**
     * popUp has no default, like every field here, so it is null until set and needs a null check
     * before any comparison.
     */
    private String popUp;

    private String url;

    private String imgUrl;

    /**
     * taskStatus and taskStatusName are set on their own, so a status and its name can disagree if
     * only one of them is updated.
     */
    private String taskStatus;
    private String taskStatusName;

    public String getRedType() {
        return redType;
    }


    public String getAboveTitle() {
        return aboveTitle;
    }


    public String getAboveContent() {
        return aboveContent;
    }


    public String getBelowTitle() {
        return belowTitle;
    }


    public String getBelowContent() {
        return belowContent;
    }


    public String getMoney() {
        return money;
    }


    public String getIsLogin() {
        return isLogin;
    }


    public String getPopUp() {
        return popUp;
    }


    public String getUrl() {
        return url;
    }


    public String getImgUrl() {
        return imgUrl;
    }


    public String getTaskStatus() {
        return taskStatus;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public void setTaskStatusName(String taskStatusName) {
        this.taskStatusName = taskStatusName;
    }

    public void setRedType(String redType) {
        this.redType = redType;
    }


    public void setAboveTitle(String aboveTitle) {
        this.aboveTitle = aboveTitle;
    }


    public void setAboveContent(String aboveContent) {
        this.aboveContent = aboveContent;
    }


    public void setBelowTitle(String belowTitle) {
        this.belowTitle = belowTitle;
    }


    public void setBelowContent(String belowContent) {
        this.belowContent = belowContent;
    }


    public void setMoney(String money) {
        this.money = money;
    }


    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }


    public void setPopUp(String popUp) {
        this.popUp = popUp;
    }


    public void setUrl(String url) {
        this.url = url;
    }


    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }


    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

}
