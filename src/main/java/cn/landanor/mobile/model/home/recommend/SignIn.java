/*
 * Holds a sign-in result: an accumulated day count and its display text, today's award, a popup
 * flag, a push status, an explanatory text and a list of per-entry GoldDateInfoList records. Every
 * value except the list is a String that is only stored and returned; nothing here parses or
 * validates it. The class is not Serializable, unlike several sibling models.
 */
package cn.landanor.mobile.model.home.recommend;

import java.util.List;

public class SignIn {
    /**
     * content : 积分
     * goldDateInfoList : [{"goldId":"数据主键","receiveDate":"领取时间","goldNumber":"领取金币数"},{"goldId":"数据主键","receiveDate":"领取时间","goldNumber":"领取金币数"}]
     * illustrate : 说明
     * isPopup : 是否弹出提示  0：不会；1：会
     * siginDays : 累计签到天数
     * todayGold : 今天领取积分数
     */

    private String content;
    /**
     * The popup flag is kept as a String, so a check must compare text such as "1" rather than
     * test a boolean. It reads null when it was never set.
     */
    private String isPopup;
    private String siginDays;
    private String todayGold;
    private String illustrate;
    /**
     * The list is null until setGoldDateInfoList runs, so code iterating it needs a null check
     * first.
     */
    private List<GoldDateInfoList> goldDateInfoList;
    private String siginDaysContent;


    /**
     * pushStatus has no entry in the key list above. It is stored and returned unchanged, with no
     * values defined in this class.
     */
    private String pushStatus;


    public void setSiginDaysContent(String siginDaysContent) {
        this.siginDaysContent = siginDaysContent;
    }

    public String getSiginDaysContent() {
        return siginDaysContent;
    }

    public String getGoldNumber() {
        return goldNumber;
    }

    public void setGoldNumber(String goldNumber) {
        this.goldNumber = goldNumber;
    }

    /**
     * goldNumber is declared after its own accessors, which Java allows. It is a separate field
     * from todayGold, and setting one does not change the other.
     */
    private String goldNumber;


    public String getTodayGold() {
        return todayGold;
    }

    public void setTodayGold(String todayGold) {
        this.todayGold = todayGold;
    }

    public String getSiginDays() {
        return siginDays;
    }

    public void setSiginDays(String siginDays) {
        this.siginDays = siginDays;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsPopup() {
        return isPopup;
    }

    public void setIsPopup(String isPopup) {
        this.isPopup = isPopup;
    }


    public List<GoldDateInfoList> getGoldDateInfoList() {
        return goldDateInfoList;
    }

    public void setGoldDateInfoList(List<GoldDateInfoList> goldDateInfoList) {
        this.goldDateInfoList = goldDateInfoList;
    }

    public String getIllustrate() {
        return illustrate;
    }

    public void setIllustrate(String illustrate) {
        this.illustrate = illustrate;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
    }


}
