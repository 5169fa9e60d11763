/*
 * Carries a set of plain fields: several texts, a gold value and count kept as strings, an int day
 * count and a list of GoldDateInfoList entries. No method derives one field from another, so
 * whoever fills the object must keep days, list and goldNumber consistent.
 */
package cn.landanor.mobile.model.belribex;

import java.util.List;

public class SignIn {

    private String gold;
    private String siginExplain;
    /**
     * ifDouble, pushStatus and sign are strings, not booleans, so any flag meaning they carry has
     * to be compared as text by callers.
     */
    private String ifDouble;
    private String pushStatus;
    private String sign;
    private String siginTitle;
    private String goldNumber;
    /**
     * This defaults to 0, and list defaults to null, when the fields are never set.
     */
    private int days;
    private List<GoldDateInfoList> list;

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getSiginExplain() {
        return siginExplain;
    }

    public void setSiginExplain(String siginExplain) {
        this.siginExplain = siginExplain;
    }

    public String getIfDouble() {
        return ifDouble;
    }

    public void setIfDouble(String ifDouble) {
        this.ifDouble = ifDouble;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSiginTitle() {
        return siginTitle;
    }

    public void setSiginTitle(String siginTitle) {
        this.siginTitle = siginTitle;
    }

    public String getGoldNumber() {
        return goldNumber;
    }

    public void setGoldNumber(String goldNumber) {
        this.goldNumber = goldNumber;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public List<GoldDateInfoList> getList() {
        return list;
    }

    public void setList(List<GoldDateInfoList> list) {
        this.list = list;
    }

}
